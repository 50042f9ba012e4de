/*
 * Detects app foreground and background transitions from activity lifecycle events and reports
 * them to a listener. The constructor registers a lifecycle callback with ActivityTracker2. When
 * an activity pauses, the callback posts a task on a main-thread handler. After 500 ms that task
 * marks the app as backgrounded and calls onBackground. Creating, starting, resuming or destroying
 * an activity before then cancels the pending task. A later resume while the flag is set clears it
 * and calls onForeground, and dispose() stops the tracking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Activity watcher class, can be used to notify a listener when application go background and
 * foreground.
 */
public final class ActivityWatcher {

    ActivityLifecycleListener listener;
    private Handler handler;
    /**
     * Set only by the delayed pause task and cleared on resume, so onForeground fires once per
     * background period.
     */
    boolean inBackground = false;

    private ActivityVisibilityListener callback;

    /**
     * Create new instance.
     *
     * @param listener Listener to notify when app goes background or foreground
     */
    public ActivityWatcher(ActivityLifecycleListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());

        final ActivityWatcher watcher = this;

        // Instantiate callback
        this.callback = new ActivityCallbackBase() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                watcher.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStopped(final Activity activity) {
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                watcher.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                watcher.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                // Checked before cancelling: a resume within 500 ms of a pause finds the flag
                // still false, so neither event is sent for that short switch.
                if (watcher.inBackground) {
                    watcher.inBackground = false;
                    if (watcher.listener != null) {
                        watcher.listener.onForeground(activity);
                    }
                }

                watcher.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityPaused(final Activity activity) {

                // Post delayed in case onResume will be called shortly
                watcher.handler.postDelayed(new Task() {
                    @Override
                    public final void execute() {
                        watcher.inBackground = true;
                        if (watcher.listener != null) {
                            watcher.listener.onBackground(activity);
                        }
                    }
                }, 500);
            }
        };

        // register callback
        ActivityTracker2.getInstance().register(callback);
    }

    /**
     * Disposes.
     */
    public final void dispose() {
        // Drops a pending pause task first so onBackground cannot fire after disposal; nulling the
        // callback makes a second call skip unregistering.
        handler.removeCallbacksAndMessages(null);
        if (null != this.callback) {
            ActivityTracker2.getInstance().unregister(callback);
            this.callback = null;
        }
    }
}
