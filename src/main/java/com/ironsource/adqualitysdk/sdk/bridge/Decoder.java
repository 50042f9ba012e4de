package com.ironsource.adqualitysdk.sdk.bridge;

public final class Decoder {
    public int pos;
    public int cursor;
    public int offset;
    public int prev;

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] expand(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] decode(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }
}
