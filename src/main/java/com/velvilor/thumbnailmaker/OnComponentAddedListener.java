/*
 * Callbacks by which the pickers and dialogs report a choice back to the editing screen.
 */
package com.velvilor.thumbnailmaker;

import android.graphics.Typeface;

public interface OnComponentAddedListener {
    void onAnyItemAdded(int type,int RowID,int ColID);
    void onTextSelected(String text,Boolean isEdit);
    void onFontSelected(Typeface font);
    void onEmojiSelected(int row,int col);
    void onGalleryBackgroundAdded();
    void onGalleryStickerAdded();
}
