package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * EventManager's event sender: takes each generated event.
 */
public interface EventTracker {
    void trySend(JSONObject event);
}
