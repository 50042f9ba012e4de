package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class AiClosure extends Task {
    private ActivityTracker tracker;
    private Activity activity;

    AiClosure(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityTracker.access$3400(tracker, activity)) {
            ActivityTracker.access$3800(tracker).onActivityDestroyed(activity);
            if (ActivityTracker.access$3600(tracker) && ActivityTracker.access$4400(tracker) && activity.isFinishing()) {
                tracker.finishTracking(activity);
            }
        }
    }
}
