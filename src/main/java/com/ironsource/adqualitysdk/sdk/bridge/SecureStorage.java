/*
 * Keeps values encrypted with a SecureCipher inside a SettingsDatabase named after the app. The
 * cipher is built from a fixed seed, the package name, the device identifier from
 * Logger2.getAndroidId and the caller's secret. Every method catches Throwable and turns a failure
 * into a default result: 0, null, a skipped entry or no write.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * Stores values encrypted in a {@link SettingsDatabase}.
 */
public final class SecureStorage {
    private SecureCipher cipher;
    private SettingsDatabase storage;
    private String secret;
    private Context context;

    /**
     * Keeps the application context rather than the caller's; building the cipher calls
     * getAndroidId, which may read or create the stored UUID.
     */
    public SecureStorage(Context context, String appName, String secret) {
        this.context = context.getApplicationContext();
        this.secret = secret;
        this.storage = new SettingsDatabase(this.context, appName);
        this.cipher = new SecureCipher(Constants.CIPHER_SEED, this.context.getPackageName(), Logger2.getAndroidId(this.context), this.secret);
    }

    public final int getInt(String key) {
        try {
            return storage.queryCount(key);
        } catch (Throwable t) {
        }
        return 0;
    }

    /**
     * Entries with null or empty ciphertext, or that fail to decrypt, are left out; a failure of
     * the query itself gives null rather than an empty map.
     */
    public final HashMap<String, String> getMap(String key, int fetchSize) {
        try {
            final AbstractMap cursor = storage.queryMap(key, fetchSize);
            final HashMap<String, String> results = new HashMap<>();
            for (String k : (Set<String>) cursor.keySet()) {
                String encrypted = (String) cursor.get(k);
                if (encrypted == null || TextUtils.isEmpty(encrypted)) {
                    continue;
                }

                try {
                    results.put(k, cipher.decrypt(encrypted));
                } catch (SecureCipher.DecryptionException ex) {
                }
            }
            return results;
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * A decryption failure gives "", a stored null or empty value is returned as is, and any other
     * error gives null.
     */
    public final String getString(String key) {
        try {
            String encrypted = storage.queryString(key);
            if (encrypted != null && !TextUtils.isEmpty(encrypted)) {
                try {
                    return cipher.decrypt(encrypted);
                } catch (SecureCipher.DecryptionException ignored) {
                    return "";
                }
            }
            return encrypted;
        } catch (Throwable t) {
        }
        return null;
    }

    public final void remove(String key) {
        try {
            storage.deleteRows(key);
        } catch (Throwable t) {
        }
    }

    /**
     * The value is encrypted before the upsert; if encryption or the write throws, nothing is
     * reported and the value may not be stored.
     */
    public final void putString(String key, String value) {
        try {
            String encrypted = cipher.encrypt(value);
            storage.upsertValue(key, encrypted);
        } catch (Throwable t) {
        }
    }
}
