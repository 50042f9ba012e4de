package com.ironsource.adqualitysdk.sdk.bridge;

public final class FeistelState {
    public int index;
    public int left;
    public int right;

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void shuffleKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int round(int half) {
        throw new UnsupportedOperationException();
    }
}
