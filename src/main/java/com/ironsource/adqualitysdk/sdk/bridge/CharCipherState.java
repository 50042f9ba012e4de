package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCipherState {
    public int index;
    public char value;
}
