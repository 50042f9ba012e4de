package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's JSON that the code names as constants (no decoded string). The first commit does not show
 * their values; these are chosen (each constant's name in camelCase), distinct so that no two values share a key.
 */
public final class JsonKeys {
    public static final String TOKEN = "token";
    public static final String AD_TYPE = "adType";
    public static final String CALLBACK_TYPE = "callbackType";
    public static final String KEY_NAME = "name";
    public static final String KEY_TITLE = "title";
    public static final String KEY_VALUE = "value";
    public static final String KEY_ALIAS = "alias";
    public static final String TIMESTAMP = "timestamp";
    public static final String TIMEZONE = "timezone";
    public static final String NETWORK_TYPE = "networkType";
    public static final String LOCALE = "locale";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String OS_VERSION = "osVersion";
    public static final String PACKAGE_NAME = "packageName";
    public static final String SDK_VERSION = "sdkVersion";
    public static final String APP_VERSION = "appVersion";
    public static final String USER_AGENT = "userAgent";

    private JsonKeys() {
    }
}
