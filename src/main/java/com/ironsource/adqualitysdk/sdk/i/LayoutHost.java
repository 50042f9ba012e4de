package com.ironsource.adqualitysdk.sdk.i;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of an InterceptLayout: keeps the touch events the layout intercepts.
 */
final class LayoutHost {
    private final List<MotionEvent> events = new ArrayList<>();

    static void recordTouchEvent(LayoutHost host, MotionEvent event) {
        host.events.add(MotionEvent.obtain(event));
    }
}
