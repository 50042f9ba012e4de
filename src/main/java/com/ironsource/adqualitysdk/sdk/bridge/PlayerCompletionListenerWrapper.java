/*
 * Wraps a CompletionHost.CompletionListener so that each playback-completion callback becomes a
 * PlayerCompletionTask holding this wrapper, the host and the MediaPlayer, posted through
 * ThreadPoster.runInBackground instead of running on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.media.MediaPlayer;

final class PlayerCompletionListenerWrapper implements CompletionHost.CompletionListener {
    final CompletionHost.CompletionListener listener;
    private WebViewBridge bridge;

    PlayerCompletionListenerWrapper(WebViewBridge bridge, CompletionHost.CompletionListener completionListener) {
        this.bridge = bridge;
        this.listener = completionListener;
    }

    @Override
    public final void onCompletion(CompletionHost completionHost, MediaPlayer mediaPlayer) {
        // Returns without waiting for the posted task, so whatever that task does happens after
        // this callback may already have returned.
        ThreadPoster.runInBackground(new PlayerCompletionTask(this, completionHost, mediaPlayer));
    }
}
