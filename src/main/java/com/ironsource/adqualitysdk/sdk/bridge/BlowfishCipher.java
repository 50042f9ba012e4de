/*
 * Encrypts or decrypts one 64-bit block, given as two int halves, with a caller-supplied P-array
 * and four S-boxes, and writes the two output halves into res.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishCipher {

    // Runs the Feistel rounds on one 64-bit block; the P-array is reversed while decrypting.
    public static void crypt(int xl, int xr, boolean encrypt, int rounds, int[] pbox, int[][] sbox, int[] res) {
        // Reversing the P-array in place lets the same round loop decrypt. It is reversed back
        // before returning, so the caller's array is changed only during the call.
        if (!encrypt) {
            reverse(pbox);
        }

        // pbox needs at least rounds plus two entries, and each sbox row needs 256 entries because
        // the indexes are bytes 0..255.
        for (int i = 0; i < rounds; i++) {
            xl ^= pbox[i];
            int k =
                    sbox[0][xl >>> 24]
                            + sbox[1][xl >>> 16 & 255];
            xr ^= (k ^ sbox[2][xl >>> 8 & 255]) + sbox[3][xl & 255];
            int t = xl;
            xl = xr;
            xr = t;
        }

        xl ^= pbox[pbox.length - 2];
        xr ^= pbox[pbox.length - 1];

        if (!encrypt) {
            reverse(pbox);
        }

        // The halves are stored swapped, which undoes the exchange made in the last round.
        res[0] = xr;
        res[1] = xl;
    }

    private static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            int j = array.length - i - 1;
            array[i] = array[j];
            array[j] = tmp;
        }
    }
}
