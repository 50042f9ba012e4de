/*
 * Wraps an error listener so that player errors reach it from a background task rather than from
 * the calling thread. onError copies the source, the player and both int codes into a
 * PlayerErrorTask, which later passes them on unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class PlayerErrorListenerWrapper implements PlayerErrorSource.ErrorListener {
    private WebViewBridge outer;
    final PlayerErrorSource.ErrorListener listener;

    PlayerErrorListenerWrapper(WebViewBridge webViewBridge, PlayerErrorSource.ErrorListener errorListener) {
        this.outer = webViewBridge;
        this.listener = errorListener;
    }

    @Override
    public final boolean onError(PlayerErrorSource errorSource, MediaPlayer mediaPlayer, int i, int i2) {
        ThreadPoster.runInBackground(new PlayerErrorTask(this, errorSource, mediaPlayer, i, i2));
        // Always returns false, because the wrapped listener's own return value is dropped inside
        // PlayerErrorTask.
        return false;
    }
}
