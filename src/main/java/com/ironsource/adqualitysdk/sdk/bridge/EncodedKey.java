package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where a script node comes from: the script's name and the line of its first token.
 */
public final class EncodedKey {
    private final String source;
    private final int index;

    private EncodedKey(String source, int index) {
        this.source = source;
        this.index = index;
    }

    public static EncodedKey create(String source, int index) {
        return new EncodedKey(source, index);
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        return this.source + ":" + this.index;
    }
}
