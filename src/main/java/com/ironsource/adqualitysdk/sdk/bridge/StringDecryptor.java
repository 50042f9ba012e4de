package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Opens the route a ClickTracker look-up answers with (FetchTask.parseResponse).
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    // The route cipher (token, tag, data, key) is not in this copy; nothing local shows it.
    public static String decryptString(String token, String tag, String data, String key) {
        throw new UnsupportedOperationException("route cipher not in this copy");
    }
}
