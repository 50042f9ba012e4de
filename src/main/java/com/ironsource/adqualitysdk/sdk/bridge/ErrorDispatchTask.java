/*
 * Task that, when run, passes a transport failure and its message to the ResponseListener of the
 * EventSendCallback behind the given ResponseCallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ErrorDispatchTask extends Task {
    private ResponseCallback owner;
    private HttpResponse response;
    private String message;

    ErrorDispatchTask(ResponseCallback responseCallback, HttpResponse httpResponse, String str) {
        this.owner = responseCallback;
        this.response = httpResponse;
        this.message = str;
    }

    @Override
    public final void execute() {
        this.owner.owner.listener.onFailure(this.response, this.message);
    }
}
