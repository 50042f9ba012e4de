package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import org.json.JSONObject;

/**
 * One POST of NetworkDispatcher: sends on a worker, answers the listener on the main thread.
 */
final class ResponseDispatcher extends Task {
    private final String url;
    private final JSONObject body;
    private final ResponseListener listener;

    ResponseDispatcher(String url, JSONObject body, ResponseListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    @Override
    protected final void execute() {
        HttpResponse response = HttpRequester.postJson(body, url);
        if (response == null) {
            ThreadPoster.runOnMain(new Task() {
                @Override
                protected final void execute() {
                    listener.onFailure(null, url);
                }
            });
            return;
        }
        ThreadPoster.runOnMain(new ResultDispatchTask(this, listener, response));
    }
}
