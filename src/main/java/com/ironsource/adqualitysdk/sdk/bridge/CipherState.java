package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState {
    public int index;
    public int pos;
    public int pairIndex;
    public int first;
    public int second;
    public int charA;
    public int charB;
    public int rowA;
    public int rowB;
    public int colA;
    public int colB;
    public int left;
    public int right;
    public int length;
    public int key;
    public int seed;
    public char value;

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void permuteKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int scramble(int half) {
        throw new UnsupportedOperationException();
    }
}
