package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK prints to Logcat, from ERROR (least) to VERBOSE (most).
 */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * @return whether a message of the given level is printed at this level
     */
    public final boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.ordinal() <= ordinal();
    }
}
