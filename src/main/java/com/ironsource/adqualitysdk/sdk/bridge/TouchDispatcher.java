package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Installed as a View's touch listener by MediaUtils: the SDK's listener sees each touch first; the View's
 * previous listener gets it unless the SDK's listener consumed it.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    private final View.OnTouchListener original;
    private final TouchListener listener;

    TouchDispatcher(View.OnTouchListener original, TouchListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.listener.onTouch(this, view, event)) {
            return true;
        }
        return this.original != null && this.original.onTouch(view, event);
    }

    public interface TouchListener {
        boolean onTouch(TouchDispatcher dispatcher, View view, MotionEvent event);
    }
}
