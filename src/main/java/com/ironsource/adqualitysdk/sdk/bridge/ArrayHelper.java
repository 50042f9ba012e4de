package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArrayHelper {
    public int index;
}
