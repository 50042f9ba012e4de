package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of stored records and stripped JSON. Their values were decoded strings, blank in this copy.
 */
public final class Constants2 {
    public static final String keyPrimary = "";
    public static final String keySecondary = "";
    public static final String DEFAULT_KEY = "";
    public static final String STRIPPED = "";

    private Constants2() {
    }
}
