package com.ironsource.adqualitysdk.sdk.bridge;

final class BmClosure2 extends Task {

    private AdStateManager manager;

    BmClosure2(AdStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {

        this.manager.entries.clear();
        AdStateManager.access$3400(this.manager);
    }
}
