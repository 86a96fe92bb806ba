package com.mopub.common;

import android.content.Context;

/** Stand-in for MoPub: no ad network, so start-up finishes at once. */
public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
