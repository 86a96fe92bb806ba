/*
 * A dialog fragment whose view is a pager with one page per title in the given list; page n is a
 * new ItemTab_1 for the same item kind with n as its row, so the list must not have more titles
 * than that kind has rows.
 */
package com.velvilor.thumbnailmaker.AppDialogs;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.*;
import androidx.viewpager.widget.ViewPager;

import com.velvilor.thumbnailmaker.ItemTabs.ItemTab_1;
import com.velvilor.thumbnailmaker.R;

public class BackgroundsDialog {
    public static class setBgDialog extends DialogFragment {
        private final String[] list;
        private final int ItemID;

        public setBgDialog(String[] list, int ItemID) {
            this.list = list;
            this.ItemID = ItemID;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewPager pager = (ViewPager) inflater.inflate(R.layout.dialog_backgrounds, container, false);
            // Uses the child fragment manager because the pages are fragments nested inside this
            // dialog fragment.
            pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return new ItemTab_1(ItemID, position);
                }

                @Override
                public int getCount() {
                    return list.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return list[position];
                }
            });
            return pager;
        }
    }
}
