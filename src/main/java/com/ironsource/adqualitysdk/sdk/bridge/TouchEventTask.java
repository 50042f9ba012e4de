/*
 * Replays one touch on the wrapper's listener. It passes on the dispatcher, view and motion event
 * that the wrapper's onTouch captured, and the listener's boolean result is discarded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class TouchEventTask extends Task {
    private TouchListenerWrapper outer;
    private TouchDispatcher dispatcher;
    private View view;
    /**
     * Stored by reference: the task sees the same MotionEvent object that onTouch received.
     */
    private MotionEvent event;

    TouchEventTask(TouchListenerWrapper touchListenerWrapper, TouchDispatcher touchDispatcher, View view, MotionEvent motionEvent) {
        this.outer = touchListenerWrapper;
        this.dispatcher = touchDispatcher;
        this.view = view;
        this.event = motionEvent;
    }

    @Override
    public final void execute() {
        this.outer.listener.onTouch(this.dispatcher, this.view, this.event);
    }
}
