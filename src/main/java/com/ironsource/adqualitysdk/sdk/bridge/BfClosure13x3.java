package com.ironsource.adqualitysdk.sdk.bridge;

final class BfClosure13x3 extends Task {
    private PostRunTask owner;

    BfClosure13x3(PostRunTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (!SdkController.access$3600(this.owner.sdk)) {
            SdkController.dispatch(new Object[]{this.owner.sdk}, -245841297, 245841305, (int) System.currentTimeMillis());
        } else {
            SdkController.access$3900(this.owner.sdk);
        }
    }
}
