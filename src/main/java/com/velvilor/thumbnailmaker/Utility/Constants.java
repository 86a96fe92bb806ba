/*
 * Static tables for the pickers and the save location: tab titles, drawable ids grouped one row
 * per tab, text patterns, and the external-storage folder where thumbnails are written and listed.
 */
package com.velvilor.thumbnailmaker.Utility;

import static com.velvilor.thumbnailmaker.R.drawable.*;

import android.os.Environment;

import java.io.File;

public class Constants {
    public static final String[] BACK_ITEM_TABS = {"Colours", "Greys"};
    public static final String[] EMO_ITEM_TABS = {"Warm", "Cool"};

    /**
     * One row per BACK_ITEM_TABS title: 22 backgrounds, then 4.
     */
    public static final int[][] BACKGROUNDS = {
            {bg_1, bg_2, bg_3, bg_4, bg_5, bg_6, bg_7, bg_8, bg_9, bg_10, bg_11, bg_12, bg_13, bg_14, bg_15, bg_16,
                    bg_17, bg_18, bg_19, bg_20, bg_21, bg_22},
            {bg_23, bg_24, bg_25, bg_26}};

    public static final int[][] emoji_list = {
            {emoji_1, emoji_2, emoji_3, emoji_4},
            {emoji_5, emoji_6, emoji_7, emoji_8}};

    public static final int[] TEXTPATTERN = {pattern_1, pattern_2, pattern_3, pattern_4};

    /**
     * Builds the path only; the folder is created when a thumbnail is saved.
     */
    public static File libraryFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Thumbnail_Maker_VelviLor");
    }
}
