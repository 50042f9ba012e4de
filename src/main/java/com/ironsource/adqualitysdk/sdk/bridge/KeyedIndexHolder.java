package com.ironsource.adqualitysdk.sdk.bridge;

public final class KeyedIndexHolder {
    public int index;
    public int key;
}
