package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityWatcherTest {

    // The Application's lifecycle callbacks reach ActivityWatcher through ActivityTracker2: a pause not followed by a
    // resume within 500 ms (Home: pause, stop, save state) reports background; the next resume reports foreground.
    @Test
    public void reportsBackgroundThenForeground() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The tracker is a process-wide singleton; this test's Application is a new one.
        Field registered = ActivityTracker2.class.getDeclaredField("application");
        registered.setAccessible(true);
        registered.set(ActivityTracker2.getInstance(), null);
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
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop().saveInstanceState(new android.os.Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        controller.restart().start().resume();
        watcher.dispose();
        assertEquals(List.of("background", "foreground"), events);
    }

    // The device state BaseReporter sends says an activity is showing from its start until its stop.
    @Test
    public void deviceStateShowsAnActivityFromStartUntilStop() throws Exception {
        Field registered = ActivityTracker2.class.getDeclaredField("application");
        registered.setAccessible(true);
        registered.set(ActivityTracker2.getInstance(), null);
        ActivityTracker2.getInstance().init(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(TouchBounds.getDeviceState());
        controller.pause().stop();
        assertFalse(TouchBounds.getDeviceState());
    }
}
