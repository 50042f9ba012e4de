package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered once with the Application: hands every activity callback to the registered listeners
 * and tells them when the app goes to the background (last started activity stopped) and back.
 */
public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker2 instance;
    private final List<ActivityVisibilityListener> listeners = new ArrayList<>();
    private Application application;
    private int startedCount;

    private ActivityTracker2() {
    }

    public static synchronized ActivityTracker2 getInstance() {
        if (instance == null) {
            instance = new ActivityTracker2();
        }
        return instance;
    }

    public final synchronized void init(Context context) {
        if (this.application == null) {
            this.application = (Application) context.getApplicationContext();
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final synchronized void register(ActivityVisibilityListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void unregister(ActivityVisibilityListener listener) {
        this.listeners.remove(listener);
    }

    private synchronized List<ActivityVisibilityListener> copyListeners() {
        return new ArrayList<>(this.listeners);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadPoster.postToMain(new ActivityStartTask(this, activity));
        boolean foregrounded = this.startedCount++ == 0;
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityStarted(activity);
            if (foregrounded) {
                listener.onForegrounded(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        TouchBounds.onActivityStopped(activity);
        this.startedCount = Math.max(0, this.startedCount - 1);
        boolean backgrounded = this.startedCount == 0;
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityStopped(activity);
            if (backgrounded) {
                listener.onBackgrounded(activity);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (ActivityVisibilityListener listener : copyListeners()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
