package com.ironsource.adqualitysdk.sdk.bridge;

public final class ByteCipherState {
    public int index;
}
