package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface Invocation<T> {
    /**
     * @return the field
     */
    Field getField();

    /**
     * @return the value
     */
    T getValue();
}
