package com.ironsource.adqualitysdk.sdk;

/**
 * Ad type reported to {@link ISAdQualityAdListener}; the SDK carries it as an int.
 */
public enum ISAdQualityAdType {
    UNKNOWN(-1),
    RICH_MEDIA(0),
    INTERSTITIAL(1),
    APP_OPEN(2),
    REWARDED_VIDEO(3),
    BANNER(4),
    NATIVE(5);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
