/*
 * Stores an Integer with its EncodedKey by passing both to Constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerValue extends Constant<Integer> {

    public IntegerValue(Integer value, EncodedKey key) {
        super(value, key);
    }

}
