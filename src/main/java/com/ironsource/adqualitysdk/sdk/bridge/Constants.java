package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constants of the storage cipher.
 */
public final class Constants {
    // The salt of SecureCipher; its value is not in this copy (blank, like the decoded constants).
    public static final byte[] CIPHER_SEED = {};

    private Constants() {
    }
}
