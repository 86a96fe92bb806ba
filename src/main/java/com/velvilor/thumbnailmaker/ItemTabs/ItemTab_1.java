/*
 * One page of a picker: a four-column grid of drawables from row RowID of the backgrounds table
 * when ItemID is 0, or of the emoji table for any other ItemID. A tap on a cell sends item kind,
 * row and position to the hosting activity.
 */
package com.velvilor.thumbnailmaker.ItemTabs;

import android.net.Uri;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.*;

import com.velvilor.thumbnailmaker.Adapters.PatternAdapter;
import com.velvilor.thumbnailmaker.Adapters.RecyclerItemClickListener;
import com.velvilor.thumbnailmaker.OnComponentAddedListener;
import com.velvilor.thumbnailmaker.Utility.Constants;

public class ItemTab_1 extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    private final int ItemID, RowID;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public ItemTab_1(int ItemID, int RowID) {
        this.ItemID = ItemID;
        this.RowID = RowID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // For example ItemID 1 with RowID 1 shows emoji_list[1], four emoji; a RowID past the
        // table's last row throws here.
        grid.setAdapter(new PatternAdapter((ItemID == 0 ? Constants.BACKGROUNDS : Constants.emoji_list)[RowID], getContext()));
        grid.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), grid, this));
        return grid;
    }

    /**
     * Requires the host activity to implement OnComponentAddedListener, or the cast throws.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((OnComponentAddedListener) requireActivity()).onAnyItemAdded(ItemID, RowID, position);
    }

    @Override
    public void onLongItemClick(View view, int position) {
    }
}
