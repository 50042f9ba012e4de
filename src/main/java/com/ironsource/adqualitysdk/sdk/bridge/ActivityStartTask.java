/*
 * Wraps one activity so that TouchBounds.onActivityStarted can be called for it later, when
 * execute runs. Any exception from that call propagates out of execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStartTask extends Task {
    private ActivityTracker2 outer;
    private Activity activity;

    ActivityStartTask(ActivityTracker2 callbacks, Activity activity) {
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        TouchBounds.onActivityStarted(this.activity);
    }
}
