package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/** Stand-in for MoPub's start-up settings: none is kept. */
public class SdkConfiguration {
    public static class Builder {
        /**
         * Ignores adUnitId, which MoPub's builder keeps.
         */
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
