package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The web-view script's section of the server config.
 */
public final class WebConfig extends ConfigHolder {
    // Key of the value in the config: a decoded string in the original, blank in this copy.
    private static final String VALUE_KEY = "";

    public WebConfig(ConfigProvider provider) {
        setProvider(provider);
    }

    public final String getValue() {
        return getConfig().optString(VALUE_KEY);
    }
}
