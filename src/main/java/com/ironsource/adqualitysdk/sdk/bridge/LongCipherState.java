package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongCipherState {
    public int index;
    public int seed;
}
