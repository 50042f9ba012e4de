/*
 * Carries one JSON object produced by a BatchPayloadTask and, when executed, hands it to that
 * generator's listener through onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventGeneratedTask extends Task {
    private BatchPayloadTask outer;
    private JSONObject json;

    EventGeneratedTask(BatchPayloadTask generator, JSONObject jSONObject) {
        this.outer = generator;
        this.json = jSONObject;
    }

    @Override
    public final void execute() {
        this.outer.listener.onEventGenerated(this.json);
    }
}
