package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStartTask extends AsyncTask2 {
    private ActivityTracker.Callbacks outer;
    private Activity activity;

    ActivityStartTask(ActivityTracker.Callbacks callbacks, Activity activity) {
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        TouchBounds.onActivityStarted(this.activity);
    }
}
