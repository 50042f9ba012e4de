package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class BlClosure4 extends Task {

    private AdEventDispatcher dispatcher;
    private String eventName;
    private JSONObject data;

    BlClosure4(AdEventDispatcher dispatcher, String eventName, JSONObject data) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void execute() {
        AdEventDispatcher.access$3400(dispatcher, eventName, data);
    }
}
