/*
 * Stores a Double with its EncodedKey by passing both to Constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleValue extends Constant<Double> {

    public DoubleValue(Double value, EncodedKey key) {
        super(value, key);
    }
}
