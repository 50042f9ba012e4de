package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ConfigHolder {
    private JSONObject config;
    private ConfigProvider p;

    public synchronized void setConfig(final JSONObject config) {
        this.config = config;
    }

    public final synchronized JSONObject getConfig() {
        return this.config;
    }

    public final ConfigProvider getProvider() {
        return this.p;
    }

    public final void setProvider(final ConfigProvider cs) {
        this.p = cs;
    }
}
