/*
 * Ad network identifiers as public string constants; AdsHelper reads fb_interstitial when building
 * its interstitial ad.
 */
package com.velvilor.thumbnailmaker.AdsLib;

// Placeholders, no real ids.
public class constant_value {
    public static final String app_id_admob = "ADMOB_APP_ID_PLACEHOLDER";
    public static final String startApp_id = "STARTAPP_ID_PLACEHOLDER";
    public static final String bnr_mopub = "MOPUB_AD_UNIT_PLACEHOLDER";
    public static final String fb_interstitial = "FB_INTERSTITIAL_PLACEHOLDER";
}
