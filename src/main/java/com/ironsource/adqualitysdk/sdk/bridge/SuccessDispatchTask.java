/*
 * Task that delivers a successful HttpResponse to the caller's ResponseListener; ResponseCallback
 * posts it to the main thread after removing the sent records from the store.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SuccessDispatchTask extends Task {
    private ResponseCallback owner;
    private HttpResponse response;

    SuccessDispatchTask(ResponseCallback responseCallback, HttpResponse httpResponse) {
        this.owner = responseCallback;
        this.response = httpResponse;
    }

    @Override
    public final void execute() {
        this.owner.owner.listener.onResponse(this.response);
    }
}
