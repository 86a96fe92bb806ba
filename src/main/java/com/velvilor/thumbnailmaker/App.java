/*
 * Sets up the ad networks once for the whole process when the application starts, before any
 * activity runs. AdMob and StartApp start from ids kept in constant_value, and StartApp's splash
 * ad is turned off right after init. A test device is registered with Audience Network. MoPub is
 * started last, from a configuration built around the banner id with INFO logging, and it reports
 * back through the listener that initSdkListener returns.
 */
package com.velvilor.thumbnailmaker;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.velvilor.thumbnailmaker.AdsLib.constant_value;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Extends MultiDexApplication so the app's classes can span more than one dex file.
 */
public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        //AdMob Init
        MobileAds.initialize(this, constant_value.app_id_admob);

//        AudienceNetwork init
        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

//        Startapp init
        StartAppSDK.init(this,constant_value.startApp_id,false);
        StartAppAd.disableSplash();

//        MoPub Init
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(constant_value.bnr_mopub);
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        SdkConfiguration sdkConfiguration = configBuilder.build();



        // Initialize the MoPub SDK
        MoPub.initializeSdk(this,sdkConfiguration,initSdkListener());
    }


    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized. */
            }
        };

    }




}
