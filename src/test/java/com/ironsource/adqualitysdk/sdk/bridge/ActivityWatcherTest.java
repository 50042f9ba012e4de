package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityWatcherTest {

    // The Application's callbacks reach ActivityWatcher through ActivityTracker2: a pause not followed by a
    // resume within 500 ms (Home: pause, stop, save state) reports background; the next resume reports foreground.
    @Test
    public void reportsBackgroundThenForeground() {
        Application application = RuntimeEnvironment.getApplication();
        ActivityTracker2.getInstance().init(application);
        final List<String> events = new ArrayList<>();
        ActivityWatcher watcher = new ActivityWatcher(new ActivityLifecycleListener() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityTracker2 tracker = ActivityTracker2.getInstance();
        tracker.onActivityResumed(activity);
        tracker.onActivityPaused(activity);
        tracker.onActivityStopped(activity);
        tracker.onActivitySaveInstanceState(activity, new android.os.Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tracker.onActivityResumed(activity);
        watcher.dispose();
        assertEquals(List.of("background", "foreground"), events);
    }
}
