package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    // A posted task whose body throws hands the throwable to onError (which reports it) instead of crashing the looper.
    @Test
    public void throwingBodyIsReportedNotThrown() {
        final IllegalStateException failure = new IllegalStateException("body failed");
        final Throwable[] reported = new Throwable[1];
        ThreadPoster.postToMain(new Task() {
            @Override
            protected void execute() {
                throw failure;
            }

            @Override
            public void onError(Throwable th) {
                reported[0] = th;
                super.onError(th);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(failure, reported[0]);
    }
}
