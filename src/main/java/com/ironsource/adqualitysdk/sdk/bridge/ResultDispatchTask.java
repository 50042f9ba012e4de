/*
 * Delivers one HTTP response to a listener. The listener and response are captured at
 * construction. Execute calls onResponse with them and lets any exception it throws propagate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultDispatchTask extends Task {
    private ResponseDispatcher outer;
    private ResponseListener listener;
    private HttpResponse response;

    ResultDispatchTask(ResponseDispatcher responseDispatcher, ResponseListener responseListener, HttpResponse httpResponse) {
        this.outer = responseDispatcher;
        this.listener = responseListener;
        this.response = httpResponse;
    }

    @Override
    public final void execute() throws Exception {
        this.listener.onResponse(this.response);
    }
}
