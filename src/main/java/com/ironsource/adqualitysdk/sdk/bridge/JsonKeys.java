package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the device parameters ReflectiveBridge reports. Their values were decoded strings, blank in this copy.
 */
public final class JsonKeys {
    public static final String TIMEZONE = "";
    public static final String NETWORK_TYPE = "";
    public static final String LOCALE = "";
    public static final String COUNTRY_CODE = "";
    public static final String OS_VERSION = "";
    public static final String PACKAGE_NAME = "";
    public static final String SDK_VERSION = "";
    public static final String APP_VERSION = "";
    public static final String USER_AGENT = "";

    private JsonKeys() {
    }
}
