/*
 * Shows the files in the app's folder on external storage as a four-column grid and opens a share
 * screen for the tapped item. onCreate lists the folder, builds the grid with a LibraryAdapter and
 * attaches a touch listener that passes the tapped position to openShareActivity. When the share
 * screen returns, onActivityResult lists the folder again and swaps in a new adapter, so the grid
 * shows the folder's contents as they are then.
 */
package com.velvilor.thumbnailmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvilor.thumbnailmaker.Adapters.LibraryAdapter;
import com.velvilor.thumbnailmaker.Adapters.RecyclerItemClickListener;
import com.velvilor.thumbnailmaker.Utility.UtilitiFunctions;

import java.io.File;

public class MyText extends Activity {
    RecyclerView mRecyclerView;
    File[] libraryFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_text);
        new UtilitiFunctions().fullScreenActivity(this);

        String libraryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Thumbnail_Maker_VelviLor";
        //GET ALL FILE
        File libDirectory = new File(libraryPath);
        // listFiles returns null when the folder is missing or unreadable, and that null is handed
        // to the adapter unchanged.
        libraryFiles = libDirectory.listFiles();

        mRecyclerView = findViewById(R.id.recycleView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mRecyclerView.setAdapter(new LibraryAdapter(libraryFiles, this));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openShareActivity(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String libraryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Thumbnail_Maker_VelviLor";
        //GET ALL FILE
        File libDirectory = new File(libraryPath);
        // Runs for every result, whatever the request or result code.
        libraryFiles = libDirectory.listFiles();
        mRecyclerView.setAdapter(new LibraryAdapter(libraryFiles, this));
    }

    public void openShareActivity(int pos){
        Intent shareIntent = new Intent(this, ShareActivity.class);
        // Only the grid index travels, under IMG_ID, not the file itself.
        shareIntent.putExtra("IMG_ID", pos);
        startActivityForResult(shareIntent, 444);
    }



}
