package com.ironsource.adqualitysdk.sdk.bridge;

public final class MixState {
    public int position;
    public char value;
}
