package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CtClosure7x4 extends Task {
    private ActivityTrackerCallbacks owner;
    private String eventName;
    private List args;

    CtClosure7x4(ActivityTrackerCallbacks owner, String eventName, List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void execute() {
        ActivityTrackerCallbacks.access$3400(this.owner, this.eventName, this.args);
    }
}
