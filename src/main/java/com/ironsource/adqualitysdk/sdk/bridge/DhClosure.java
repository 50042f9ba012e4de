package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class DhClosure implements PreparedHost.PreparedListener {
    final PreparedHost.PreparedListener listener;
    private WebViewBridge this$0;

    DhClosure(WebViewBridge bridge, PreparedHost.PreparedListener preparedListener) {
        this.this$0 = bridge;
        this.listener = preparedListener;
    }

    @Override
    public final void onPrepared(PreparedHost preparedHost, MediaPlayer mediaPlayer) {
        ThreadPoster.runInBackground(new PlayerPreparedTask(this, preparedHost, mediaPlayer));
    }
}
