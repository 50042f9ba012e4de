package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.z;

final class PostRunTask extends Task {
    final SdkController sdk;

    PostRunTask(SdkController sdkController) {
        this.sdk = sdkController;
    }

    @Override
    public final void execute() {
        z.ﾒ(new BfClosure13x3(this));
    }
}
