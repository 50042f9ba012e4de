package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class DhClosure11 implements ViewHost.ClickListener {
    final ViewHost.ClickListener val$listener;
    private WebViewBridge this$0;

    DhClosure11(WebViewBridge bridge, ViewHost.ClickListener clickListener) {
        this.this$0 = bridge;
        this.val$listener = clickListener;
    }

    @Override
    public final void onClick(ViewHost viewHost, View view) {
        ThreadPoster.runOffMainThread(new ViewClickTask(this, viewHost, view));
    }
}
