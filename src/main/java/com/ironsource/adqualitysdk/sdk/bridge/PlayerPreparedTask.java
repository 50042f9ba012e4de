package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerPreparedTask extends Task {
    private DhClosure outer;
    private PreparedHost source;
    private MediaPlayer player;

    PlayerPreparedTask(DhClosure playerPreparedListener, PreparedHost preparedSource, MediaPlayer mediaPlayer) {
        this.outer = playerPreparedListener;
        this.source = preparedSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.outer.listener.onPrepared(this.source, this.player);
    }
}
