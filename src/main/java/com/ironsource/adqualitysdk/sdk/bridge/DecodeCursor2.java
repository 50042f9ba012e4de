package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeCursor2 {
    public int index;
    public int pos;
}
