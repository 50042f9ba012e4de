/*
 * Deferred task that flushes the tracker held by the ActivityTrackerTask it was created with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TrackerFlushTask extends Task {
    private ActivityTrackerTask outer;

    TrackerFlushTask(ActivityTrackerTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.tracker.flush();
    }
}
