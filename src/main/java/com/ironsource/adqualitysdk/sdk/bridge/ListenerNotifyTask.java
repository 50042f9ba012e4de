/*
 * Task that calls onReady on one ReadyListener; ResponseCallback posts one such task per listener
 * to the main thread when a send gets HTTP 403.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerNotifyTask extends Task {
    private ResponseCallback owner;
    private ReadyListener readyListener;

    ListenerNotifyTask(ResponseCallback responseCallback, ReadyListener readyListener) {
        this.owner = responseCallback;
        this.readyListener = readyListener;
    }

    @Override
    public final void execute() {
        this.readyListener.onReady();
    }
}
