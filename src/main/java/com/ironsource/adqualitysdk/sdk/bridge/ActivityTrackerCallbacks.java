package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Owner of the CtClosure7x4 tasks: hands an activity event with its arguments to the script context.
 */
final class ActivityTrackerCallbacks extends ActivityCallbackBase {
    private final Context2 context;

    ActivityTrackerCallbacks(Context2 context) {
        this.context = context;
    }

    static void access$3400(ActivityTrackerCallbacks owner, String eventName, List args) {
        Context2.access$3700(owner.context, eventName, false, false, args);
    }
}
