package com.ironsource.adqualitysdk.sdk.bridge;

public final class Counter {
    public int index;
}
