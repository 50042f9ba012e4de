package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Binds a listener to a ViewTracker session: {session, listener}.
 */
final class ListenerBinder {

    private ListenerBinder() {
    }

    static Object dispatch(Object[] args, int first, int second, int seed) {
        Object session = args[0];
        if (session instanceof ActivityTracker) {
            ((ActivityTracker) session).listener = (Callback2) args[1];
        } else if (session instanceof ActivitySession) {
            ((ActivitySession) session).listener = (WebViewEventListener) args[1];
        } else if (session instanceof PageSession) {
            ((PageSession) session).listener = (ViewEventListener) args[1];
        }
        return null;
    }
}
