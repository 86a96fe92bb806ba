/*
 * Callback for passing a colour chosen in a dialog.
 */
package com.velvilor.thumbnailmaker;

public interface OnComponentChangeListener {
    void onColorChanged(int color);
}
