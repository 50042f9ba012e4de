package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Defaults the config readers fall back on when the server config lacks a value.
 * The original defaults were decoded strings and lists; none is in this copy, so they are blank/empty.
 */
public final class ConfigProvider {
    private EventSink eventSink;

    public static Object dispatch(Object[] args, int first, int second, int seed) {
        ConfigProvider provider = (ConfigProvider) args[0];
        return provider.getProviderConfig();
    }

    public static Object getItems(Object[] args, int first, int second, int seed) {
        return new ArrayList<String>();
    }

    private JSONObject getProviderConfig() {
        return new JSONObject();
    }

    public final String getDefaultUrl() {
        return "";
    }

    // Same 3000 ms the config falls back on when it has no provider (AdQualityConfig.getSessionTimeout).
    public final int getTimeout() {
        return 3000;
    }

    public final synchronized void setEventSink(EventSink sink) {
        this.eventSink = sink;
    }

    public final List<String> getSecondaryStringList() {
        return new ArrayList<>();
    }

    public final List<String> getStringList() {
        return new ArrayList<>();
    }

    public final List<String> getNameList() {
        return new ArrayList<>();
    }

    public final int getCountValue() {
        return 0;
    }

    public final int getTotalFlag() {
        return 0;
    }
}
