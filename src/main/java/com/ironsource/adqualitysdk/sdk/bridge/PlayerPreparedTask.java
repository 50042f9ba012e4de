/*
 * When executed, calls onPrepared on the listener held by the prepared-listener wrapper, passing
 * the host and media player stored at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerPreparedTask extends Task {
    private PlayerPreparedListenerWrapper outer;
    private PreparedHost source;
    private MediaPlayer player;

    PlayerPreparedTask(PlayerPreparedListenerWrapper playerPreparedListener, PreparedHost preparedSource, MediaPlayer mediaPlayer) {
        this.outer = playerPreparedListener;
        this.source = preparedSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        // The listener is read from the wrapper when execute runs, not captured when the task is
        // created.
        this.outer.listener.onPrepared(this.source, this.player);
    }
}
