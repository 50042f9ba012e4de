package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventGeneratedTask extends AsyncTask2 {
    private EventGeneratorA outer;
    private JSONObject json;

    EventGeneratedTask(EventGeneratorA generator, JSONObject jSONObject) {
        this.outer = generator;
        this.json = jSONObject;
    }

    @Override
    public final void execute() {
        this.outer.listener.onEventGenerated(this.json);
    }
}
