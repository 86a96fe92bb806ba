package com.mopub.common;

/** Stand-in for MoPub's start-up callback. */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
