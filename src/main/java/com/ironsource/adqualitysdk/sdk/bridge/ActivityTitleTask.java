/*
 * Deferred task that delivers one named event to the owner's context, with the stored activity as
 * the only argument and both delivery flags false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityTitleTask extends Task {

    private WebBridgeTaskOwner outer;
    private String title;
    private Activity activity;

    ActivityTitleTask(WebBridgeTaskOwner client, String title2, Activity activity2) {
        super();
        this.outer = client;
        this.title = title2;
        this.activity = activity2;
    }

    @Override
    public final void execute() {
        // singletonList gives a one-element list, so handlers always receive exactly one argument:
        // the activity.
        Context2.deliverEvent(this.outer.context, this.title, false, false, Collections.singletonList(this.activity));
    }
}
