/*
 * Hides the status bar by setting the fullscreen flag on the given activity's window.
 */
package com.velvilor.thumbnailmaker.Utility;

import android.app.Activity;
import android.view.WindowManager.LayoutParams;

public class UtilitiFunctions {
    public void fullScreenActivity(Activity activity) {
        activity.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
    }
}
