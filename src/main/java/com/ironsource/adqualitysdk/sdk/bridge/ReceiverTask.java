package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Handles one connectivity broadcast off the main thread: records whether a network is up.
 */
final class ReceiverTask extends Task {
    final ConnectivityReceiver outer;
    private final Intent intent;
    private final Context context;

    ReceiverTask(ConnectivityReceiver receiver, Intent intent, Context context) {
        this.outer = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    protected final void execute() throws Exception {
        if (ConnectivityReceiver.checkActiveNetwork(outer, context)) {
            new ConnectedTask(this).execute();
        } else {
            new DisconnectedTask(this).execute();
        }
    }
}
