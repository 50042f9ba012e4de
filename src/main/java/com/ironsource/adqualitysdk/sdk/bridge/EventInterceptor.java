package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Sees each ad event AdEventDispatcher sends and may return fields to merge into it.
 */
public interface EventInterceptor {
    JSONObject dispatch(String eventName, JSONObject data);
}
