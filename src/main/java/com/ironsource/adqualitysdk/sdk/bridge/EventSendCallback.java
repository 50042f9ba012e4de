/*
 * Takes each generated event as JSON, hands it to the manager's event tracker and posts it over
 * the network to a path built from the manager's path. A ResponseCallback built on this object
 * carries the result back to its listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventSendCallback implements EventReporter.EventListener {
    final EventManager eventManager;
    final JSONArray events;
    /**
     * EventRecord entries sent with this batch; their holders are removed from the manager's store
     * only after a 2xx response.
     */
    final List listeners;
    final ResponseListener listener;

    EventSendCallback(EventManager eventManager, JSONArray jSONArray, List list, ResponseListener responseListener) {
        this.eventManager = eventManager;
        this.events = jSONArray;
        this.listeners = list;
        this.listener = responseListener;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        ((EventTracker) EventManager.dispatch(new Object[]{this.eventManager}, 1787627643, -1787627638, (int) System.currentTimeMillis())).trySend(jSONObject);
        EventManager.getNetwork(this.eventManager).dispatch(((StringDecoder) EventManager.dispatch(new Object[]{this.eventManager}, 1577006461, -1577006460, (int) System.currentTimeMillis())).composeLabel(EventManager.getPath(this.eventManager)), jSONObject, new ResponseCallback(this));
    }
}
