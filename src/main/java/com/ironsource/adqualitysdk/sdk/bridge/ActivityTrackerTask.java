package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

/**
 * Posted when a session's activity finishes: flushes the session on the main thread.
 */
final class ActivityTrackerTask extends Task {
    final ActivityTracker tracker;

    ActivityTrackerTask(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    protected final void execute() {
        ThreadPoster.runOnMain(new TrackerFlushTask(this));
    }
}
