package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState6 {
    public int index;
    public int pos;
    public char current;
    public int previous;
    public int decodeIndex;
    public int decodeMark;
    public char decodeCurrent;
    public int decodePrevious;
}
