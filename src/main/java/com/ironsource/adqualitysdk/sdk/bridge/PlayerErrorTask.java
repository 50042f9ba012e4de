/*
 * Replays one player error on the wrapper's listener, passing on the source, the player and the
 * two codes that the wrapper's onError captured.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerErrorTask extends Task {
    private PlayerErrorListenerWrapper outer;
    private PlayerErrorSource source;
    private MediaPlayer player;
    private int what;
    private int extra;

    PlayerErrorTask(PlayerErrorListenerWrapper playerErrorListenerWrapper, PlayerErrorSource errorSource, MediaPlayer mediaPlayer, int i, int i2) {
        this.outer = playerErrorListenerWrapper;
        this.source = errorSource;
        this.player = mediaPlayer;
        this.what = i;
        this.extra = i2;
    }

    @Override
    public final void execute() {
        // The boolean that the listener returns is discarded here. It cannot change what the
        // wrapper already returned.
        this.outer.listener.onError(this.source, this.player, this.what, this.extra);
    }
}
