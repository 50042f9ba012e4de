/*
 * Deferred unit of work that, when run, hands its stored event name and JSON payload to the
 * dispatcher's static delivery method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class AdEventSendTask extends Task {

    private AdEventDispatcher dispatcher;
    private String eventName;
    private JSONObject data;

    AdEventSendTask(AdEventDispatcher dispatcher, String eventName, JSONObject data) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void execute() {
        // Only the JSONObject reference is kept, so what gets delivered is the object's contents
        // at run time, not at construction.
        AdEventDispatcher.deliverAdEvent(dispatcher, eventName, data);
    }
}
