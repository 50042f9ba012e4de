/*
 * A RelativeLayout that reports each touch event reaching its intercept stage to its LayoutHost,
 * then leaves the intercept decision to the default behaviour.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class InterceptLayout extends RelativeLayout {
    private LayoutHost host;

    InterceptLayout(LayoutHost layoutHost, Context context) {
        super(context);
        this.host = layoutHost;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        LayoutHost.recordTouchEvent(this.host, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
