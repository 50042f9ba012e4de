/*
 * Stores a Long with its EncodedKey by passing both to Constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongValue extends Constant<Long> {

    public LongValue(Long value, EncodedKey key) {
        super(value, key);
    }
}
