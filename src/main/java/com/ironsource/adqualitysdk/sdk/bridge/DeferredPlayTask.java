package com.ironsource.adqualitysdk.sdk.bridge;

final class DeferredPlayTask extends AsyncTask2 {
    private ResponseCallback outer;

    DeferredPlayTask(ResponseCallback responseCallback) {
        this.outer = responseCallback;
    }

    @Override
    public final void execute() {
        this.outer.outer.process(this.outer.request, this.outer.response, false);
    }
}
