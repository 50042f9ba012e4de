package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeCursor {
    public int index;
    public int pos;
    public int position;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int seed;
    public int key;
    public int base;
}
