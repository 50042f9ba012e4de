package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What HttpRequester got back: body, status code and message, and the round-trip time in ms.
 */
public final class HttpResponse {
    private final String body;
    private final int code;
    private final String message;
    private final long elapsedTime;

    public HttpResponse(String body, int code, String message, long elapsedTime) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.elapsedTime = elapsedTime;
    }

    public final String getBody() {
        return body;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }
}
