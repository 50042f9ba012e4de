package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Signature HttpRequester appends to a posted payload.
 */
public final class Digest {
    private Digest() {
    }

    // The SDK's own signing scheme is not in this copy, and none is made up for it.
    public static String digest(String text) {
        throw new UnsupportedOperationException("the SDK's payload signature is not shown in this copy");
    }
}
