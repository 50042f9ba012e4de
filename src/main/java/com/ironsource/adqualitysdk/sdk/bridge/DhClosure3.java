package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class DhClosure3 implements CompletionHost.CompletionListener {
    final CompletionHost.CompletionListener val$listener;
    private WebViewBridge this$0;

    DhClosure3(WebViewBridge bridge, CompletionHost.CompletionListener completionListener) {
        this.this$0 = bridge;
        this.val$listener = completionListener;
    }

    @Override
    public final void onCompletion(CompletionHost completionHost, MediaPlayer mediaPlayer) {
        ThreadPoster.runOffMainThread(new PlayerCompletionTask(this, completionHost, mediaPlayer));
    }
}
