package com.ironsource.adqualitysdk.sdk.bridge;

public interface EventCallback {
    void onEvent(String event);
}
