package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class AkClosure3 implements EventReporter.EventListener {
    final EventManager manager;

    AkClosure3(EventManager eventManager) {
        manager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ((EventTracker) EventManager.dispatch(new Object[]{manager}, 1787627643, -1787627638,
                (int) System.currentTimeMillis())).trySend(event);
        EventManager.access$4700(manager, event, new Task() {
            @Override
            public final void execute() {
                EventManager.access$4500(manager);
            }
        });
    }
}
