package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.bridge.Task;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPostingTest {

    private static Task recording(final List<String> log, final String name) {
        return new Task() {
            @Override
            protected void execute() {
                log.add(name);
            }
        };
    }

    // Main-thread posting runs the task (inline on main, or from the main looper); the background
    // thread's name decodes from blanked data in this copy, so a background post fails before the task is queued.
    @Test
    public void mainPostsRunAndBackgroundPostFailsOnBlankedThreadName() {
        List<String> log = new ArrayList<>();
        ThreadPoster.runOnMain(recording(log, "inline"));
        ThreadPoster.postToMain(recording(log, "posted"));
        assertEquals(1, log.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("inline", log.get(0));
        assertEquals("posted", log.get(1));
        try {
            ThreadPoster.postToBackground(recording(log, "background"));
            fail("background thread was created from a blanked name");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertTrue(log.size() == 2);
        }
    }
}
