package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class TrackedActivityDestroyedTask extends Task {
    private ActivityTracker tracker;
    private Activity activity;

    TrackedActivityDestroyedTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityTracker.isTracked(tracker, activity)) {
            ActivityTracker.getCallback(tracker).onActivityDestroyed(activity);
            if (ActivityTracker.isTracking(tracker) && ActivityTracker.isLastActivity(tracker) && activity.isFinishing()) {
                tracker.finishTracking(activity);
            }
        }
    }
}
