package com.ironsource.adqualitysdk.sdk.bridge;

final class AiClosure3x1 extends AsyncTask2 {
    private ActivityTrackerTask outer;

    AiClosure3x1(ActivityTrackerTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.tracker.flush();
    }
}
