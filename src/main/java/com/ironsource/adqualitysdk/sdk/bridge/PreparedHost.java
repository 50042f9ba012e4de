package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Installed as a MediaPlayer's prepared listener by MediaUtils: tells the SDK's listener, then the player's
 * previous listener.
 */
public final class PreparedHost implements MediaPlayer.OnPreparedListener {
    private final MediaPlayer.OnPreparedListener original;
    private final PreparedListener listener;

    PreparedHost(MediaPlayer.OnPreparedListener original, PreparedListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.listener.onPrepared(this, player);
        if (this.original != null) {
            this.original.onPrepared(player);
        }
    }

    public interface PreparedListener {
        void onPrepared(PreparedHost host, MediaPlayer player);
    }
}
