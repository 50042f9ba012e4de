package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Receives the outcome of a request sent through NetworkDispatcher.
 */
public interface ResponseListener {
    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String message);
}
