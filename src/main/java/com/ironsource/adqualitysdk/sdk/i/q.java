package com.ironsource.adqualitysdk.sdk.i;

public final class q {
    public int ﻐ;
    public int ﾇ;
    public int ﻛ;
}
