package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// The loader/cache every in-file string decoder goes through: the map holds the helper's steps by
// cache key, filled in advance so that a lookup never has to name the method. Keys whose step the
// first commit does not determine are not in the map: their lookup asks the helper class for the
// method name the decoder spells out and fails there.
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    static {
        Class<?> o = Object.class;
        Class<?> i = int.class;
        Class<?> l = long.class;
        try {
            put(-881546301, "a", i);
            put(-1705462189, "b", o, o, i, o, o, i, o, o, i, o, o, i, o);
            put(1445588609, "c", o, o, i, i, o, o, i, i, o, i, o);
            put(1040775439, "u", i, o, o);
            put(1802873829, "D", o, o);
            put(-881456928, "d", i);
            put(1751674375, "e", l, l, l, i);
            put(-1520726776, "g", o, o);
            put(-810904765, "B", i, i, i, i);
            put(290860264, "G", o, o);
            put(-881307973, "i", i);
            put(975333835, "j", i, i);
            put(1568265895, "f", o, i, i, o);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(int key, String name, Class<?>... types) throws NoSuchMethodException {
        methodCache.put(key, DecodeHelper.class.getMethod(name, types));
    }

    public static Object loadClass(int start, char mode, int length) {
        return DecodeHelper.class;
    }
}
