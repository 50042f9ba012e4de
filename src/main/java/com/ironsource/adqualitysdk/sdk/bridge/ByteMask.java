/*
 * Flips data[i] by XOR with mask wherever bit i of enabledBits is set; Java wraps long shift
 * counts at 64, so index 64 tests bit 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ByteMask {
    public static void applyMask(byte[] data, byte mask, long enabledBits) {
        for (int i = 0; i < data.length; i++) {
            if ((enabledBits & (1L << i)) != 0L) {
                data[i] = (byte) (data[i] ^ mask);
            }
        }
    }
}
