package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.view.View;

final class DhClosure11 implements ViewHost.ClickListener {
    final ViewHost.ClickListener listener;
    private WebViewBridge this$0;

    DhClosure11(WebViewBridge bridge, ViewHost.ClickListener clickListener) {
        this.this$0 = bridge;
        this.listener = clickListener;
    }

    @Override
    public final void onClick(ViewHost viewHost, View view) {
        ThreadPoster.runInBackground(new ViewClickTask(this, viewHost, view));
    }
}
