/*
 * Receives named script events and sends each one out three times: once immediately, then as two
 * queued ScriptEventTasks that differ in their forced flag and in the flag passed to postTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptEventListener implements EventCallback {

    /**
     * Left package-visible so ScriptEventTask can reach the context through its outer reference.
     */
    final Context2 context;

    ScriptEventListener(Context2 c) {
        this.context = c;
    }

    @Override
    public final void onEvent(String name, List<Object> args) {
        // Dispatch right away, then schedule two follow-up tasks.
        Context2.deliverEvent(this.context, name, true, false, args);
        Context2.postTask(this.context, new ScriptEventTask(this, name, false, args), false);
        Context2.postTask(this.context, new ScriptEventTask(this, name, true, args), true);
    }
}
