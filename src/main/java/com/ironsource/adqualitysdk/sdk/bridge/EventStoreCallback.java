/*
 * Receives each generated event and hands it to an EventTracker, obtained through
 * EventManager.dispatch, for an immediate send attempt. It then stores the event through
 * EventManager.storeEvent along with a task that flushes the manager's stored events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventStoreCallback implements EventReporter.EventListener {
    final EventManager manager;

    EventStoreCallback(EventManager eventManager) {
        manager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ((EventTracker) EventManager.dispatch(new Object[]{manager}, 1787627643, -1787627638,
                (int) System.currentTimeMillis())).trySend(event);
        EventManager.storeEvent(manager, event, new Task() {
            @Override
            public final void execute() {
                EventManager.flushEvents(manager);
            }
        });
    }
}
