/*
 * Stores a Callback2, a JSONObject and three objects when built, and on execute passes them in the
 * same order to the callback's onFinishDetailed, the detailed counterpart of the plain finish
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class FinishDetailedCallbackTask extends Task {
    private Context2.HandleGCommand owner;
    private Callback2 callback;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;


    FinishDetailedCallbackTask(Context2.HandleGCommand owner, Callback2 callback, JSONObject json, Object first, Object second, Object third) {
        this.owner = owner;
        this.callback = callback;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The throws clause lets the reflection exceptions named there pass from onFinishDetailed to
     * whoever runs this task, instead of being handled here.
     */
    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.callback.onFinishDetailed(this.json, this.first, this.second, this.third);
    }
}
