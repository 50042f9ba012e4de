package com.ironsource.adqualitysdk.sdk.bridge;

public final class IndexHolder2 {
    public int index;
    public int value;
}
