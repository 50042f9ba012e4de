package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class AiClosure9 extends Task {
    private ActivityTracker tracker;
    private Activity activity;

    AiClosure9(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityTracker.access$3400(tracker, activity)) {
            ActivityTracker.access$3800(tracker).onActivityPaused(activity);
        }
    }
}
