package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's event JSON. Their values were decoded strings, blank in this copy.
 */
public final class EventKeys {
    public static final String EVENT_TIME = "";
    public static final String CATEGORY = "";
    public static final String ACTION = "";
    public static final String LABEL = "";
    public static final String VALUE = "";
    public static final String PATH = "";
    public static final String FIRST_RUN = "";

    private EventKeys() {
    }
}
