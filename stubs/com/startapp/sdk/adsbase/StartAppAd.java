package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's ads: no splash ad shows. */
public class StartAppAd {
    public static void disableSplash() {
    }
}
