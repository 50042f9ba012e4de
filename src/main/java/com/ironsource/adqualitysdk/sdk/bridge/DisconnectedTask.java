/*
 * Background task that clears the receiver's connected flag and then walks its listener snapshot
 * without calling any listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectedTask extends Task {
    private ReceiverTask owner;

    DisconnectedTask(ReceiverTask receiverTask) {
        this.owner = receiverTask;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.updateConnected(this.owner.outer, false);
        this.owner.outer.visitListeners();
    }
}
