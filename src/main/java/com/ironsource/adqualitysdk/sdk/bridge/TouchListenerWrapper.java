/*
 * Wraps a touch listener so that each touch is forwarded from a TouchEventTask queued with
 * ThreadPoster.runInBackground. The task carries the dispatcher, view and motion event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerWrapper implements TouchDispatcher.TouchListener {
    private WebViewBridge outer;
    final TouchDispatcher.TouchListener listener;

    TouchListenerWrapper(WebViewBridge webViewBridge, TouchDispatcher.TouchListener touchListener) {
        this.outer = webViewBridge;
        this.listener = touchListener;
    }

    @Override
    public final boolean onTouch(TouchDispatcher dispatcher, View view, MotionEvent motionEvent) {
        ThreadPoster.runInBackground(new TouchEventTask(this, dispatcher, view, motionEvent));
        // Always returns false, whatever the wrapped listener decides, since its result is
        // discarded in TouchEventTask.
        return false;
    }
}
