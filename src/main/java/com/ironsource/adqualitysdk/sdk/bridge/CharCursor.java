package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCursor {
    public int index;
    public int position;
    public char value;
    public char current;
    public char currentChar;
    public char cipherValue;
    public char flag;
}
