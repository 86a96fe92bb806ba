package com.facebook.ads;

/** Stand-in for Audience Network's settings: no ad network, so nothing is kept. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
