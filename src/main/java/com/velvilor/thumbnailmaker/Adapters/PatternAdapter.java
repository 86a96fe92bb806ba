/*
 * Fills a RecyclerView with drawable resources, one per cell: each cell is a bare ImageView built
 * in code rather than inflated, and binding sets the resource at the cell's position.
 */
package com.velvilor.thumbnailmaker.Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class PatternAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int[] drawables;
    private final Context context;

    public PatternAdapter(int[] drawables, Context context) {
        this.drawables = drawables;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(context);
        // 72 dp in pixels, truncated: density 2.0 gives 144 px, 1.5 gives 108.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }
}
