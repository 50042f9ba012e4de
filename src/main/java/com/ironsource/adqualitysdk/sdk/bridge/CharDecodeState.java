package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharDecodeState {
    public int index;
}
