package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCursor {
    public int index;
    public char current;
}
