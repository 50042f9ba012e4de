package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerPreparedTask extends AsyncTask2 {
    private PlayerPreparedListener outer;
    private PlayerPreparedSource source;
    private MediaPlayer player;

    PlayerPreparedTask(PlayerPreparedListener playerPreparedListener, PlayerPreparedSource preparedSource, MediaPlayer mediaPlayer) {
        this.outer = playerPreparedListener;
        this.source = preparedSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.outer.listener.onPrepared(this.source, this.player);
    }
}
