/*
 * When executed, calls onInfo on the wrapper's listener, passing the info source and media player
 * captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerInfoTask extends Task {
    private PlayerInfoListenerWrapper outer;
    private PlayerInfoSource source;
    private MediaPlayer player;

    PlayerInfoTask(PlayerInfoListenerWrapper playerInfoListenerWrapper, PlayerInfoSource infoSource, MediaPlayer mediaPlayer) {
        this.outer = playerInfoListenerWrapper;
        this.source = infoSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        // No exception is caught here, so anything the listener throws leaves execute.
        this.outer.listener.onInfo(this.source, this.player);
    }
}
