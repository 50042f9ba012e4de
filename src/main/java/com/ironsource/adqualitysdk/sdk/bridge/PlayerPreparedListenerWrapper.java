/*
 * Wraps a PreparedHost.PreparedListener so that each prepared callback becomes a
 * PlayerPreparedTask holding this wrapper, the host and the MediaPlayer, posted through
 * ThreadPoster.runInBackground rather than run on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class PlayerPreparedListenerWrapper implements PreparedHost.PreparedListener {
    final PreparedHost.PreparedListener listener;
    private WebViewBridge bridge;

    PlayerPreparedListenerWrapper(WebViewBridge bridge, PreparedHost.PreparedListener preparedListener) {
        this.bridge = bridge;
        this.listener = preparedListener;
    }

    @Override
    public final void onPrepared(PreparedHost preparedHost, MediaPlayer mediaPlayer) {
        // Returns at once; the posted task runs later on a background thread, not inside the
        // player's callback.
        ThreadPoster.runInBackground(new PlayerPreparedTask(this, preparedHost, mediaPlayer));
    }
}
