package com.ironsource.adqualitysdk.sdk.bridge;

final class PostRunTask extends AsyncTask2 {
    final SdkController outer;

    PostRunTask(SdkController sdkController) {
        this.outer = sdkController;
    }

    @Override
    public final void execute() {
        ThreadPoster.runOnMainThread(new BfClosure13x3(this));
    }
}
