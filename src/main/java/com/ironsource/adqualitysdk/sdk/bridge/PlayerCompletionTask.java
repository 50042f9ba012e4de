/*
 * Holds a completion host and a media player so that onCompletion can be delivered for them later,
 * when execute runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerCompletionTask extends Task {
    private PlayerCompletionListenerWrapper outer;
    private CompletionHost source;
    private MediaPlayer player;

    PlayerCompletionTask(PlayerCompletionListenerWrapper playerCompletionListener, CompletionHost completionSource, MediaPlayer mediaPlayer) {
        this.outer = playerCompletionListener;
        this.source = completionSource;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        // The wrapped listener is read from the wrapper at run time, not captured when the task is
        // built.
        this.outer.listener.onCompletion(this.source, this.player);
    }
}
