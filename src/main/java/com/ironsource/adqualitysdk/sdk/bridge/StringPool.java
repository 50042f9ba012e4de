/*
 * Interns strings through a static HashMap so equal keys return the first instance stored. Null is
 * accepted as a key, and entries are never removed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Returns one shared instance for equal strings.
 */
public final class StringPool {
    private static Map<String, String> cache = new HashMap<>();

    public static String intern(String key) {
        String cached = cache.get(key);
        if (cached == null) {
            cache.put(key, key);
        } else {
            key = cached;
        }

        return key;
    }
}
