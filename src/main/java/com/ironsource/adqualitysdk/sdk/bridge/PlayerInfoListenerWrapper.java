/*
 * Wraps an info listener so that each onInfo call is forwarded from a PlayerInfoTask queued with
 * ThreadPoster.runInBackground. That task gets this wrapper and reads the package-visible final
 * listener from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class PlayerInfoListenerWrapper implements PlayerInfoSource.InfoListener {
    private WebViewBridge outer;
    final PlayerInfoSource.InfoListener listener;

    PlayerInfoListenerWrapper(WebViewBridge webViewBridge, PlayerInfoSource.InfoListener infoListener) {
        this.outer = webViewBridge;
        this.listener = infoListener;
    }

    @Override
    public final void onInfo(PlayerInfoSource infoSource, MediaPlayer mediaPlayer) {
        ThreadPoster.runInBackground(new PlayerInfoTask(this, infoSource, mediaPlayer));
    }
}
