package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The ad a script context runs for, as far as the scripts read it: its tag.
 */
public final class AdData2 {
    private final String tag;

    public AdData2(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }
}
