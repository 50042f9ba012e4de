package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payload of the SDK's init event: the path it was started with and whether this is the first run.
 * The JSON keys were decoded strings; they are blank in this copy (EventKeys).
 */
public final class PayloadBuilder {
    private PayloadBuilder() {
    }

    public static JSONObject buildPayload(String path, SdkController sdk, boolean firstRun, SessionConfig session) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(EventKeys.PATH, path);
            payload.put(EventKeys.FIRST_RUN, firstRun);
        } catch (JSONException e) {
            ErrorReporter.logWarningWithCause(PayloadBuilder.class.getSimpleName(), String.valueOf(path), e);
        }
        return payload;
    }
}
