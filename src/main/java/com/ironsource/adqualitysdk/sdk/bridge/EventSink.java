package com.ironsource.adqualitysdk.sdk.bridge;


/**
 * Where ConfigProvider hands the tracking sessions' events.
 */
public interface EventSink {
}
