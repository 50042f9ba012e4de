package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class RuleBroadcastReceiver extends BroadcastReceiver {
    final Context2 val$context;
    final List val$params;
    final ConfigRule val$receiveTask;
    private boolean val$runOnBackgroundThread;
    final ConfigNode val$task;
    private WebViewBridge bridge;

    RuleBroadcastReceiver(WebViewBridge bridge, boolean z, ConfigRule configRule, ConfigNode task, Context2 context2, List list) {
        this.bridge = bridge;
        this.val$runOnBackgroundThread = z;
        this.val$receiveTask = configRule;
        this.val$task = task;
        this.val$context = context2;
        this.val$params = list;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (this.val$runOnBackgroundThread) {
            dispatchReceive(this.val$receiveTask, this.val$task, this.val$context, this.val$params, context, intent);
        } else {
            ThreadPoster.runInBackground(new Task() {
                @Override
                public final void execute() {
                    dispatchReceive(val$receiveTask, val$task, val$context, val$params, context, intent);
                }
            });
        }
    }

    private void dispatchReceive(ConfigRule configRule, ConfigNode request, Context2 context2, List<Object> list, Context context, Intent intent) {
        configRule.evaluate(request, context2, WebViewBridge.prependCallArgs(list, new Object[]{this, context, intent}));
    }
}
