package com.mopub.common.logging;

/** Stand-in for MoPub's log levels. */
public class MoPubLog {
    public enum LogLevel { INFO }
}
