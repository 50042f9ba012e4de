package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairCipherState {
    public int index;
}
