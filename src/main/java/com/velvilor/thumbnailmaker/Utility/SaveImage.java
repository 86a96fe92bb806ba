/*
 * Renders the sticker canvas into a bitmap of the requested size, writes it as a PNG in the
 * library folder, reports the outcome in a toast, and then asks the ad helper for its interstitial
 * whether or not the write worked.
 */
package com.velvilor.thumbnailmaker.Utility;

import android.app.Activity;
import android.graphics.*;
import android.widget.Toast;

import com.velvilor.thumbnailmaker.AdsLib.AdsHelper;
import com.xiaopo.flying.sticker.StickerLayout;

import java.io.*;

public class SaveImage {
    private final Activity activity;
    private final StickerLayout drawingSpace;
    private final AdsHelper adsHelper;

    public SaveImage(Activity activity, StickerLayout drawingSpace, AdsHelper adsHelper) {
        this.activity = activity;
        this.drawingSpace = drawingSpace;
        this.adsHelper = adsHelper;
    }

    public void SaveNow(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Maps the view onto the bitmap: a 640 by 360 view saved at 1280 by 720 draws at twice its
        // size on both axes.
        canvas.scale(width / (float) drawingSpace.getWidth(), height / (float) drawingSpace.getHeight());
        // The handles' frame is not part of the picture.
        drawingSpace.setStickerIcons(null, null, null, null);
        drawingSpace.draw(canvas);

        File folder = Constants.libraryFolder();
        // The millisecond timestamp keeps names apart between saves.
        File file = new File(folder, "Thumbnail_" + System.currentTimeMillis() + ".png");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(activity, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Not saved: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        adsHelper.showFbInterstitialAd();
    }
}
