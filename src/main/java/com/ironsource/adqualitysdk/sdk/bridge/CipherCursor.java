package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherCursor {
    public int position;
}
