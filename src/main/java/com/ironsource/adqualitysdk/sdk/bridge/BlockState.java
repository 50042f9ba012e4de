package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockState {
    public int index;
    public int blockIndex;
    public int left;
    public int right;

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void reverseKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void expandKey(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void prepareKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Reverses the order of the round keys (decryption runs the schedule backwards).
    public static void permuteKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int roundFunction(int half) {
        throw new UnsupportedOperationException();
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int substitute(int half) {
        throw new UnsupportedOperationException();
    }

    // Round function of the 16-round block decoders: its tables are not in the first commit.
    public static int transform(int half) {
        throw new UnsupportedOperationException();
    }
}
