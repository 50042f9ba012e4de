/*
 * Stores a Callback2, a JSONObject and three objects when built, and on execute passes them in the
 * same order to the callback's onImpressionDetailed, the detailed counterpart of the plain
 * impression task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ImpressionDetailedCallbackTask extends Task {
    private Context2.HandleHCommand owner;
    private Callback2 callback;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;


    ImpressionDetailedCallbackTask(Context2.HandleHCommand owner, Callback2 callback, JSONObject json, Object first, Object second, Object third) {
        this.owner = owner;
        this.callback = callback;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        this.callback.onImpressionDetailed(this.json, this.first, this.second, this.third);
    }
}
