package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Forwards message 1 to the {@link Dispatcher}.
 */
final class Dispatcher$3 extends Handler {
    private Dispatcher dispatcher;

    Dispatcher$3(Dispatcher dispatcher, Looper mainLooper) {
        super(mainLooper);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Dispatcher.access$3400(dispatcher);
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
