package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the intents Broadcaster sends and delivers them from the main thread (BroadcastHandler, message 1) as
 * broadcasts of the app's own package.
 */
final class Dispatcher {
    private static Dispatcher instance;
    private final Context context;
    private final List<Intent> pending = new ArrayList<>();
    private final BroadcastHandler handler;

    private Dispatcher(Context context) {
        this.context = context;
        this.handler = new BroadcastHandler(this, Looper.getMainLooper());
    }

    static synchronized Dispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new Dispatcher(context.getApplicationContext());
        }
        return instance;
    }

    final void send(Intent intent) {
        synchronized (this.pending) {
            this.pending.add(intent);
            if (!this.handler.hasMessages(1)) {
                this.handler.sendEmptyMessage(1);
            }
        }
    }

    static void deliverPending(Dispatcher dispatcher) {
        List<Intent> intents;
        synchronized (dispatcher.pending) {
            intents = new ArrayList<>(dispatcher.pending);
            dispatcher.pending.clear();
        }
        for (Intent intent : intents) {
            dispatcher.context.sendBroadcast(intent.setPackage(dispatcher.context.getPackageName()));
        }
    }
}
