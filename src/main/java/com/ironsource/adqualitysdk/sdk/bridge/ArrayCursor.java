package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArrayCursor {
    public int index;
    public int length;
}
