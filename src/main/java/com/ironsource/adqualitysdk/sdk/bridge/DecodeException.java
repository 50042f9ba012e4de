/*
 * Checked exception that carries only an optional message and adds no fields of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeException extends Exception {
    public DecodeException() {
    }

    public DecodeException(final String message) {
        super(message);
    }
}
