package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockDecoder {
    public int position;
    public int offset;

    // Key-stream setup of the long-key decoders: its formula is not in the first commit.
    public static char[] prepare(long key, char[] input, int offset) {
        throw new UnsupportedOperationException();
    }
}
