/*
 * Wraps one Audience Network interstitial built from the fb_interstitial id; loading is a separate
 * request, and showing does nothing until the ad reports itself loaded.
 */
package com.velvilor.thumbnailmaker.AdsLib;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

public class AdsHelper {
    private final InterstitialAd interstitialAd;

    public AdsHelper(Activity activity) {
        interstitialAd = new InterstitialAd(activity, constant_value.fb_interstitial);
    }

    public void loadFbInterstitialAd() {
        interstitialAd.loadAd();
    }

    public void showFbInterstitialAd() {
        if (interstitialAd.isAdLoaded())
            interstitialAd.show();
    }
}
