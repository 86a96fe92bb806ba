/*
 * Lists image files in the 72 dp square cells that PatternAdapter creates, passing it an empty
 * drawable array and overriding only binding and count; a null file array gives an empty grid.
 */
package com.velvilor.thumbnailmaker.Adapters;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

public class LibraryAdapter extends PatternAdapter {
    private final File[] files;

    public LibraryAdapter(File[] files, Context context) {
        super(new int[0], context);
        this.files = files;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageURI(Uri.fromFile(files[position]));
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.length;
    }
}
