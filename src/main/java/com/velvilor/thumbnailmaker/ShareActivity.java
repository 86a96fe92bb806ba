/*
 * Full-screen preview of one saved thumbnail, picked by the IMG_ID extra as an index into the
 * library folder's file listing, with button handlers that send the file through the share chooser
 * or delete it and close.
 */
package com.velvilor.thumbnailmaker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velvilor.thumbnailmaker.Utility.Constants;
import com.velvilor.thumbnailmaker.Utility.UtilitiFunctions;

import java.io.File;

public class ShareActivity extends Activity {
    File image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        new UtilitiFunctions().fullScreenActivity(this);

        // Without IMG_ID the first listed file is used; an index at or past the listing's length
        // throws.
        image = Constants.libraryFolder().listFiles()[getIntent().getIntExtra("IMG_ID", 0)];
        ((ImageView) findViewById(R.id.share_image)).setImageURI(Uri.fromFile(image));
    }

    public void shareImage(View view) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        startActivity(Intent.createChooser(share, "Share Thumbnail"));
    }

    public void deleteImage(View view) {
        image.delete();
        finish();
    }
}
