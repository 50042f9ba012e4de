package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventGeneratedTask2 extends Task {
    private AqClosure5 outer;
    private JSONObject json;

    EventGeneratedTask2(AqClosure5 generator, JSONObject jSONObject) {
        this.outer = generator;
        this.json = jSONObject;
    }

    @Override
    public final void execute() {
        this.outer.listener.onEventGenerated(this.json);
    }
}
