/*
 * Turns each received broadcast into one evaluation of a configured rule: receiveRule.evaluate
 * gets the stored request and script context plus an argument list that
 * WebViewBridge.prependCallArgs builds from extraArgs and this receiver, the Context and the
 * Intent. The runInline flag, fixed at construction, decides whether that evaluation runs inside
 * onReceive or in a Task posted to ThreadPoster.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class RuleBroadcastReceiver extends BroadcastReceiver {
    final Context2 scriptContext;
    final List extraArgs;
    final ConfigRule receiveRule;
    private boolean runInline;
    final ConfigNode request;
    private WebViewBridge bridge;

    RuleBroadcastReceiver(WebViewBridge bridge, boolean z, ConfigRule configRule, ConfigNode task, Context2 context2, List list) {
        this.bridge = bridge;
        this.runInline = z;
        this.receiveRule = configRule;
        this.request = task;
        this.scriptContext = context2;
        this.extraArgs = list;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The inline path blocks onReceive until the rule finishes; the other path returns at once
        // and evaluates later with the same captured context and intent.
        if (this.runInline) {
            dispatchReceive(this.receiveRule, this.request, this.scriptContext, this.extraArgs, context, intent);
        } else {
            ThreadPoster.runInBackground(new Task() {
                @Override
                public final void execute() {
                    dispatchReceive(receiveRule, request, scriptContext, extraArgs, context, intent);
                }
            });
        }
    }

    private void dispatchReceive(ConfigRule configRule, ConfigNode request, Context2 context2, List<Object> list, Context context, Intent intent) {
        // A fresh array is built per broadcast, so each evaluation sees the receiver, context and
        // intent of the broadcast that triggered it.
        configRule.evaluate(request, context2, WebViewBridge.prependCallArgs(list, new Object[]{this, context, intent}));
    }
}
