package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/**
 * The SDK's clock: wall time and time since boot, in ms.
 */
public final class TimeSource {
    private TimeSource() {
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
