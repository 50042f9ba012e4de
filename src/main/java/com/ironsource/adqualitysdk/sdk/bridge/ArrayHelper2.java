package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArrayHelper2 {
    public int pos;
    public int offset;
    public int noiseData;
}
