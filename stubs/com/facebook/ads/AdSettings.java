package com.facebook.ads;

/** Stand-in for Audience Network's settings: none is kept. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
