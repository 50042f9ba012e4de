package com.ironsource.adqualitysdk.sdk.bridge;

public final class COLLAPSE_TYPE {
    public int index;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
