package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerCompletionTask extends AsyncTask2 {
    private PlayerCompletionListener outer;
    private PlayerCompletionSource source;
    private MediaPlayer player;

    PlayerCompletionTask(PlayerCompletionListener playerCompletionListener, PlayerCompletionSource completionSource, MediaPlayer mediaPlayer) {
        this.outer = playerCompletionListener;
        this.source = completionSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.outer.listener.onCompletion(this.source, this.player);
    }
}
