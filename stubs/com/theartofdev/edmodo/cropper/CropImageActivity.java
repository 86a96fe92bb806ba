package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.soundcloud.android.crop.Crop;

import java.io.File;

/** Stand-in for the cropper's screen: picks a picture, then android-crop crops it at the asked ratio. */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            Crop.pickImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            Crop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "cropped_background")))
                    .withAspect(getIntent().getIntExtra(CropImage.ASPECT_X, 1), getIntent().getIntExtra(CropImage.ASPECT_Y, 1))
                    .start(this);
            return;
        }
        // The cropped Uri goes in the data field here; the library returns it inside a parcelable
        // result extra.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK)
            setResult(RESULT_OK, new Intent().setData(Crop.getOutput(data)));
        else if (resultCode == Crop.RESULT_ERROR)
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.ERROR, Crop.getError(data)));
        finish();
    }
}
