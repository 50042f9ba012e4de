/*
 * Stores a Callback2, a JSONObject and two objects when built, and on execute passes them in the
 * same order to the callback's onClick, so the click is delivered by whoever runs the Task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ClickCallbackTask extends Task {
    private Context2.HandleBCommand owner;
    private Callback2 callback;
    private JSONObject json;
    private Object first;
    private Object second;


    ClickCallbackTask(Context2.HandleBCommand owner, Callback2 callback, JSONObject json, Object first, Object second) {
        this.owner = owner;
        this.callback = callback;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onClick(this.json, this.first, this.second);
    }
}
