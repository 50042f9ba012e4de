package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeBuilderState {
    public int count;
    public int pos;
    public char current;
    public int previous;
}
