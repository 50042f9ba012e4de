package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * An activity session of ViewTracker: keeps its configuration and the listener ListenerBinder binds to it
 * until it is closed.
 */
final class ActivitySession {
    private JSONObject config;
    WebViewEventListener listener;

    ActivitySession(JSONObject config) {
        this.config = config;
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    // Closes the session: {ActivitySession}.
    static Object dispatch(Object[] args, int first, int second, int seed) {
        ActivitySession session = (ActivitySession) args[0];
        session.listener = null;
        return null;
    }
}
