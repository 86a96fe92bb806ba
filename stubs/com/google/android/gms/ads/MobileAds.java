package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob: no ad network, so starting does nothing. */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
