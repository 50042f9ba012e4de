package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState2 {
    public int index;
    public int pos;
    public int position;
    public int offset;
    public int cursor;
    public int step;

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] transform(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] decodeWords(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] decode(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] prepare(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }
}
