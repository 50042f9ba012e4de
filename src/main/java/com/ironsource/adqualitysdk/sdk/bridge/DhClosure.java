package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class DhClosure implements PreparedHost.PreparedListener {
    final PreparedHost.PreparedListener val$listener;
    private WebViewBridge this$0;

    DhClosure(WebViewBridge bridge, PreparedHost.PreparedListener preparedListener) {
        this.this$0 = bridge;
        this.val$listener = preparedListener;
    }

    @Override
    public final void onPrepared(PreparedHost preparedHost, MediaPlayer mediaPlayer) {
        ThreadPoster.runOffMainThread(new PlayerPreparedTask(this, preparedHost, mediaPlayer));
    }
}
