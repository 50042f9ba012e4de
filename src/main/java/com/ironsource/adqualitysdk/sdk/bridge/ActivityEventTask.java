/*
 * Stores an event name and its argument list when built, and on execute hands them, with the
 * stored ActivityTrackerCallbacks, to ActivityTrackerCallbacks.sendActivityEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityEventTask extends Task {
    private ActivityTrackerCallbacks owner;
    private String eventName;
    private List args;

    ActivityEventTask(ActivityTrackerCallbacks owner, String eventName, List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void execute() {
        ActivityTrackerCallbacks.sendActivityEvent(this.owner, this.eventName, this.args);
    }
}
