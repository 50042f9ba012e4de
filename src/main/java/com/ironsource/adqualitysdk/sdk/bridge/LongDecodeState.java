package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongDecodeState {
    public int index;
    public int seed;
}
