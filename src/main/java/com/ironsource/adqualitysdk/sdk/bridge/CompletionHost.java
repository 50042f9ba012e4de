package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Installed as a MediaPlayer's completion listener by MediaUtils: tells the SDK's listener, then the player's
 * previous listener.
 */
public final class CompletionHost implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer.OnCompletionListener original;
    private final CompletionListener listener;

    CompletionHost(MediaPlayer.OnCompletionListener original, CompletionListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.listener.onCompletion(this, player);
        if (this.original != null) {
            this.original.onCompletion(player);
        }
    }

    public interface CompletionListener {
        void onCompletion(CompletionHost host, MediaPlayer player);
    }
}
