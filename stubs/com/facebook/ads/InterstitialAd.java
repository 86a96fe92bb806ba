package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's interstitial: no ad network, so it never loads. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
