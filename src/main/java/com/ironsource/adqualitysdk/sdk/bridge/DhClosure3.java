package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class DhClosure3 implements CompletionHost.CompletionListener {
    final CompletionHost.CompletionListener listener;
    private WebViewBridge this$0;

    DhClosure3(WebViewBridge bridge, CompletionHost.CompletionListener completionListener) {
        this.this$0 = bridge;
        this.listener = completionListener;
    }

    @Override
    public final void onCompletion(CompletionHost completionHost, MediaPlayer mediaPlayer) {
        ThreadPoster.runInBackground(new PlayerCompletionTask(this, completionHost, mediaPlayer));
    }
}
