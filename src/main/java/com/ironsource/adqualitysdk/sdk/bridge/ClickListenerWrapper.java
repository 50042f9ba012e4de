/*
 * Wraps a ViewHost.ClickListener so that each click is not handled on the caller's thread but
 * packed with this wrapper, the host and the clicked view into a ViewClickTask posted through
 * ThreadPoster.runInBackground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.view.View;

final class ClickListenerWrapper implements ViewHost.ClickListener {
    final ViewHost.ClickListener listener;
    private WebViewBridge bridge;

    ClickListenerWrapper(WebViewBridge bridge, ViewHost.ClickListener clickListener) {
        this.bridge = bridge;
        this.listener = clickListener;
    }

    @Override
    public final void onClick(ViewHost viewHost, View view) {
        ThreadPoster.runInBackground(new ViewClickTask(this, viewHost, view));
    }
}
