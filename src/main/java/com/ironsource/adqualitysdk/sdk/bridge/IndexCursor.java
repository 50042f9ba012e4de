package com.ironsource.adqualitysdk.sdk.bridge;

public final class IndexCursor {
    public int index;
    public int pos;
    public int position;
}
