package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp: no ad network, so starting does nothing. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
