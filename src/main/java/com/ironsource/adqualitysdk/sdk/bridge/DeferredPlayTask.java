/*
 * When executed, calls load on the stored callback's owner with that callback's context and
 * session, passing false as the last argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeferredPlayTask extends Task {
    private ConfigResponseCallback outer;

    DeferredPlayTask(ConfigResponseCallback responseCallback) {
        this.outer = responseCallback;
    }

    @Override
    public final void execute() {
        this.outer.owner.load(this.outer.context, this.outer.session, false);
    }
}
