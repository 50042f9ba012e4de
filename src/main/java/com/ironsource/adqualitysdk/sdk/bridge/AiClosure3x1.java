package com.ironsource.adqualitysdk.sdk.bridge;

final class AiClosure3x1 extends Task {
    private ActivityTrackerTask outer;

    AiClosure3x1(ActivityTrackerTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.tracker.flush();
    }
}
