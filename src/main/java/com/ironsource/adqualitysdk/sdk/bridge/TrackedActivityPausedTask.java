/*
 * Deferred task that forwards an activity pause to the tracker's callback, but only if
 * ActivityTracker.isTracked still reports that activity as tracked when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class TrackedActivityPausedTask extends Task {
    private ActivityTracker tracker;
    private Activity activity;

    TrackedActivityPausedTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityTracker.isTracked(tracker, activity)) {
            ActivityTracker.getCallback(tracker).onActivityPaused(activity);
        }
    }
}
