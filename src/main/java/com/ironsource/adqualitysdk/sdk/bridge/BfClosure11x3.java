package com.ironsource.adqualitysdk.sdk.bridge;

final class BfClosure11x3 extends Task {
    private BfClosure11 owner;

    BfClosure11x3(BfClosure11 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (SdkController.access$3600(this.owner.sdk)) {
            SdkController.dispatch(new Object[]{this.owner.sdk}, -245841297, 245841305, (int) System.currentTimeMillis());
        }
    }
}
