package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState3 {
    public int index;
    public int pos;
    public int position;
    public char value;
    public char current;
}
