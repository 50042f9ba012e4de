package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecryptorState {
    public int position;
    public int first;
    public int second;
    public int rowA;
    public int colA;
    public int rowB;
    public int colB;
}
