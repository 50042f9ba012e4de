package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState5 {
    public int index;
    public int length;
    public int A;
    public int sequence;
    public int left;
    public int right;

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void key1(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int mix(int half) {
        throw new UnsupportedOperationException();
    }
}
