package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Installed as a MediaPlayer's info listener by MediaUtils: tells the SDK's listener, then hands the info on
 * to the player's previous listener.
 */
public final class PlayerInfoSource implements MediaPlayer.OnInfoListener {
    private final MediaPlayer.OnInfoListener original;
    private final InfoListener listener;

    PlayerInfoSource(MediaPlayer.OnInfoListener original, InfoListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        this.listener.onInfo(this, player);
        return this.original != null && this.original.onInfo(player, what, extra);
    }

    public interface InfoListener {
        void onInfo(PlayerInfoSource source, MediaPlayer player);
    }
}
