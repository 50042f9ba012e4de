package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ConfigHolder {
    private JSONObject config;
    private ConfigSource p;

    public synchronized void setConfig(final JSONObject config) {
        this.config = config;
    }

    public final synchronized JSONObject getConfig() {
        return this.config;
    }

    public final ConfigSource getProvider() {
        return this.p;
    }

    public final void setProvider(final ConfigSource cs) {
        this.p = cs;
    }
}
