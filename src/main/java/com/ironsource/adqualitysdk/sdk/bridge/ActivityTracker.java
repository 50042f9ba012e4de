package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A view session of ViewTracker: from track() on, follows the activities created or started while it runs and
 * hands their callbacks to the script's callback; ends when its last activity finishes or close() is called.
 */
final class ActivityTracker {
    private JSONObject config;
    private EventSink sink;
    Callback2 listener;
    private ActivityCallbackBase callback;
    private final List<Activity> activities = new ArrayList<>();
    private boolean tracking;
    private final ActivityCallbackBase lifecycle = new ActivityCallbackBase() {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
            callback.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
            callback.onActivityStarted(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            if (activities.contains(activity)) {
                callback.onActivityResumed(activity);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            ThreadPoster.runOnMain(new TrackedActivityPausedTask(ActivityTracker.this, activity));
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            if (activities.contains(activity)) {
                callback.onActivityStopped(activity);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            ThreadPoster.runOnMain(new TrackedActivityDestroyedTask(ActivityTracker.this, activity));
        }
    };

    ActivityTracker(JSONObject config, EventSink sink) {
        this.config = config;
        this.sink = sink;
    }

    final void setEventSink(EventSink sink) {
        this.sink = sink;
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    final void track(ActivityCallbackBase callback) {
        this.callback = callback;
        if (!this.tracking) {
            this.tracking = true;
            ActivityTracker2.getInstance().register(this.lifecycle);
        }
    }

    final void finishTracking(Activity activity) {
        this.activities.remove(activity);
        ThreadPoster.runInBackground(new ActivityTrackerTask(this));
    }

    // Ends the session once no tracked activity is left.
    final void flush() {
        if (this.activities.isEmpty()) {
            close();
        }
    }

    final void close() {
        this.tracking = false;
        ActivityTracker2.getInstance().unregister(this.lifecycle);
        this.activities.clear();
    }

    static boolean isTracked(ActivityTracker tracker, Activity activity) {
        return tracker.activities.contains(activity);
    }

    static boolean isTracking(ActivityTracker tracker) {
        return tracker.tracking;
    }

    static ActivityCallbackBase getCallback(ActivityTracker tracker) {
        return tracker.callback;
    }

    // Whether the activity is the last one the session follows.
    static boolean isLastActivity(ActivityTracker tracker) {
        return tracker.activities.size() == 1;
    }
}
