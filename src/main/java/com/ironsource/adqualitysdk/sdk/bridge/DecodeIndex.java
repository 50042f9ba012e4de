package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeIndex {
    public int index;
}
