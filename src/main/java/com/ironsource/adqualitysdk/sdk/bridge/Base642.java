package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

/**
 * Base64 text of the encrypted values SecureCipher stores.
 */
public final class Base642 {
    private Base642() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    // Bad input is a DecodeException, which SecureCipher.decrypt catches.
    public static byte[] decode(String text) throws DecodeException {
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new DecodeException(e.getMessage());
        }
    }
}
