package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page session of ViewTracker: keeps its configuration, its ad listener, the listener ListenerBinder binds
 * to it and the list its PageSessionTask last handed over, until it is closed.
 */
final class PageSession {
    private JSONObject config;
    private AdListener2 adListener;
    ViewEventListener listener;
    private List items = new ArrayList();

    PageSession(JSONObject config, AdListener2 adListener) {
        this.config = config;
        this.adListener = adListener;
    }

    final void update(JSONObject config, AdListener2 adListener) {
        this.config = config;
        this.adListener = adListener;
    }

    final void close() {
        this.listener = null;
        this.adListener = null;
        this.items.clear();
    }

    static void setItems(PageSession session, List list) {
        session.items = new ArrayList(list);
    }
}
