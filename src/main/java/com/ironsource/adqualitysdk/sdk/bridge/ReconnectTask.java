/*
 * Background task that walks the receiver's listener snapshot first and only then clears the
 * connected flag, without calling any listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReconnectTask extends Task {
    private ReceiverTask owner;

    ReconnectTask(ReceiverTask receiverTask) {
        this.owner = receiverTask;
    }

    @Override
    public final void execute() {
        this.owner.outer.visitListeners();
        ConnectivityReceiver.updateConnected(this.owner.outer, false);
    }
}
