/*
 * Carries one JSON object produced by an EventPayloadTask and, when executed, hands it to that
 * generator's listener through onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventGeneratedTask2 extends Task {
    private EventPayloadTask outer;
    private JSONObject json;

    EventGeneratedTask2(EventPayloadTask generator, JSONObject jSONObject) {
        this.outer = generator;
        this.json = jSONObject;
    }

    @Override
    public final void execute() {
        this.outer.listener.onEventGenerated(this.json);
    }
}
