package com.ironsource.adqualitysdk.sdk.bridge;

// The tables of DecryptingInputStream's block cipher. Its decryptBlock is the table form of the AES
// inverse cipher (four column tables, a last round through the inverse S-box, PKCS#7 padding), so
// these are the AES tables, computed here from the field arithmetic instead of written out.
final class CipherTables {
    static final byte[] sbox = new byte[256];
    static final int[] tableA = new int[256];
    static final int[] tableB = new int[256];
    static final int[] tableC = new int[256];
    static final int[] tableD = new int[256];
    private static final int[] forward = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int inverse = i == 0 ? 0 : power(i, 254);
            int s = inverse ^ rotate(inverse, 1) ^ rotate(inverse, 2) ^ rotate(inverse, 3) ^ rotate(inverse, 4) ^ 0x63;
            forward[i] = s;
            sbox[s] = (byte) i;
        }
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xff;
            int word = multiply(s, 14) << 24 | multiply(s, 9) << 16 | multiply(s, 13) << 8 | multiply(s, 11);
            tableA[i] = word;
            tableB[i] = word >>> 8 | word << 24;
            tableC[i] = word >>> 16 | word << 16;
            tableD[i] = word >>> 24 | word << 8;
        }
    }

    private CipherTables() {
    }

    // the decryption round keys, last encryption round first, inner rounds through InvMixColumns
    static int[] expandKey(byte[] key, int rounds) {
        int words = key.length / 4;
        int[] w = new int[4 * (rounds + 1)];
        for (int i = 0; i < words; i++) {
            w[i] = (key[4 * i] & 0xff) << 24 | (key[4 * i + 1] & 0xff) << 16 | (key[4 * i + 2] & 0xff) << 8
                    | key[4 * i + 3] & 0xff;
        }
        for (int i = words, rcon = 1; i < w.length; i++) {
            int t = w[i - 1];
            if (i % words == 0) {
                t = substitute(t << 8 | t >>> 24) ^ rcon << 24;
                rcon = multiply(rcon, 2);
            } else if (words > 6 && i % words == 4) {
                t = substitute(t);
            }
            w[i] = w[i - words] ^ t;
        }
        int[] result = new int[w.length];
        for (int round = 0; round <= rounds; round++) {
            for (int j = 0; j < 4; j++) {
                int word = w[4 * (rounds - round) + j];
                if (round > 0 && round < rounds) {
                    word = tableA[forward[word >>> 24]] ^ tableB[forward[word >>> 16 & 0xff]]
                            ^ tableC[forward[word >>> 8 & 0xff]] ^ tableD[forward[word & 0xff]];
                }
                result[4 * round + j] = word;
            }
        }
        return result;
    }

    private static int substitute(int word) {
        return forward[word >>> 24] << 24 | forward[word >>> 16 & 0xff] << 16 | forward[word >>> 8 & 0xff] << 8
                | forward[word & 0xff];
    }

    private static int rotate(int b, int n) {
        return (b << n | b >>> 8 - n) & 0xff;
    }

    private static int multiply(int a, int b) {
        int product = 0;
        for (; b != 0; b >>= 1) {
            if ((b & 1) != 0) {
                product ^= a;
            }
            a = (a & 0x80) != 0 ? (a << 1 ^ 0x11b) & 0xff : a << 1;
        }
        return product;
    }

    private static int power(int a, int n) {
        int result = 1;
        for (int i = 0; i < n; i++) {
            result = multiply(result, a);
        }
        return result;
    }
}
