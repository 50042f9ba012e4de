package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Installed as a MediaPlayer's error listener by MediaUtils: the SDK's listener sees each error first; the
 * player's previous listener gets it unless the SDK's listener handled it.
 */
public final class PlayerErrorSource implements MediaPlayer.OnErrorListener {
    private final MediaPlayer.OnErrorListener original;
    private final ErrorListener listener;

    PlayerErrorSource(MediaPlayer.OnErrorListener original, ErrorListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        if (this.listener.onError(this, player, what, extra)) {
            return true;
        }
        return this.original != null && this.original.onError(player, what, extra);
    }

    public interface ErrorListener {
        boolean onError(PlayerErrorSource source, MediaPlayer player, int what, int extra);
    }
}
