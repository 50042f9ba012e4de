package com.ironsource.adqualitysdk.sdk;

/**
 * Ad type reported to {@link ISAdQualityAdListener}; the SDK carries it as an int. The code of this copy
 * names no ad type but UNKNOWN, so every value reads as UNKNOWN.
 */
public enum ISAdQualityAdType {
    UNKNOWN;

    public static ISAdQualityAdType fromInt(int value) {
        return UNKNOWN;
    }
}
