/*
 * Stores a Callback2, a JSONObject and two objects when built, and on execute passes them in the
 * same order to the callback's onFailure, so the failure is delivered by whoever runs the Task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class FailureCallbackTask extends Task {
    private Context2.HandleECommand owner;
    private Callback2 callback;
    private JSONObject json;
    private Object first;
    private Object second;


    FailureCallbackTask(Context2.HandleECommand owner, Callback2 callback, JSONObject json, Object first, Object second) {
        this.owner = owner;
        this.callback = callback;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onFailure(this.json, this.first, this.second);
    }
}
