package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharState {
    public int index;
    public int shift;
    public int value;
}
