/*
 * Runs on the looper passed at construction, so a message with code 1 makes
 * Dispatcher.deliverPending run for the stored dispatcher on that looper's thread; every other
 * code goes to the base Handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Forwards message 1 to the {@link Dispatcher}.
 */
final class BroadcastHandler extends Handler {
    private Dispatcher dispatcher;

    BroadcastHandler(Dispatcher dispatcher, Looper mainLooper) {
        super(mainLooper);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Dispatcher.deliverPending(dispatcher);
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
