package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairCursor {
    public int index;
    public int position;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
