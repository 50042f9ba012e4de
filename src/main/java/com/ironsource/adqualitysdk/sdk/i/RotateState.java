package com.ironsource.adqualitysdk.sdk.i;

public final class RotateState {
    public int index;
    public int rotation;
    public int current;
}
