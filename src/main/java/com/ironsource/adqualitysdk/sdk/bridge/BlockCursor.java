package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCursor {
    public int position;
}
