package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Owner of the ActivityEventTask tasks: hands an activity event with its arguments to the script context.
 */
final class ActivityTrackerCallbacks extends ActivityCallbackBase {
    private final Context2 context;

    ActivityTrackerCallbacks(Context2 context) {
        this.context = context;
    }

    static void sendActivityEvent(ActivityTrackerCallbacks owner, String eventName, List args) {
        Context2.deliverEvent(owner.context, eventName, false, false, args);
    }
}
