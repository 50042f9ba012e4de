/*
 * Reads typed settings (ints, longs, strings and string lists) out of the JSON object returned by
 * the inherited getConfig(). Each lookup key, and some default strings, are produced at run time
 * by one of two private decoders, decryptKey and decryptSeededKey. A reader fetches the config,
 * decodes a key into a one-element result array, interns it and passes it to an opt* call with a
 * fallback, so a missing or unusable entry yields the fallback instead of an exception. The list
 * readers append the config's array to a list obtained from the provider set in the constructor.
 * Static counters are stepped modulo 128 on most calls and their parity picks between two branches
 * in several readers, while the decoders share key fields that initKeys fills during class
 * initialization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Gets getConfig, getProvider and setProvider from ConfigHolder; the decoders, their key fields
 * and the counters stay private to this class.
 */
public final class ConfigReader extends ConfigHolder {

    /**
     * Both counter pairs advance the same way: a constant is added to one counter and the sum
     * modulo 128 is stored in the other, keeping each in 0..127. Only the parity of these sums
     * changes control flow.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int stateCounterA = 1;
    /**
     * Key material for the decoders; xorKeyLong, xorKeyChar and xorKeyInt feed decryptKey's final
     * XOR and seedKey feeds decryptSeededKey. All four stay zero until initKeys runs.
     */
    private static long xorKeyLong;
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long seedKey;
    private static int stateCounterB;
    /**
     * Fallback for readIntDefault: 120 seconds converted to milliseconds, which is 120000.
     */
    private final int defaultTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    /**
     * Fallback for readIntFallback on its even branch; the odd branch uses 58.
     */
    private final int defaultAttempts = 40;
    /**
     * Fallback for readIntPrimary on its even branch; the odd branch uses 26080.
     */
    private final int defaultLimit = 9850;
    /**
     * Decoded and interned once in the constructor, before the provider is stored.
     */
    private final String configKeyA;
    private final String configKeyB;

    static {
        // Runs first so the decoder key fields hold their values before anything in this class
        // decodes.
        initKeys();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.green(0);
        TextUtils.getCapsMode("", 0, 0);
        // Advances the reader counters at class load: with stateCounterA at 1 the step is 30, so
        // stateCounterB becomes 30 and the parity test below is false.
        int step = stateCounterA + 29;
        stateCounterB = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads from the ConfigReader in args[0]. Tracing the selector bit by bit, every combination
     * of bits gives the sum of the first and second bits and ignores the third, so the test
     * reduces to first + second. readLongReflective passes -747325007 and 747325008, which sum to
     * 1. readStringListReflective passes -215474949 and 215474949, which sum to 0.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int inverted = ~first;
        Object value;
        // Mixed boolean-arithmetic selector: 1 picks the long lookup, anything else the list lookup
        if (first * -380 + second * 382 + (second | third | inverted) * -381
                + (~(first | second) | (~(~third | second) | ~(~second | inverted))) * 381
                + ~(inverted | second) * 381 != 1) {
            // List branch: appends the config's string array under a decoded key to the provider's
            // secondary list. JsonUtils.optStringList receives a fresh empty list as its default.
            ConfigHolder holder = (ConfigReader) args[0];
            List<String> list = holder.getProvider().getSecondaryStringList();
            // The value returned is the same list object that receives the added entries, so the
            // caller sees them.
            value = list;
            JSONObject cfg = holder.getConfig();
            // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the mask is
            // 48373.
            char keyMask = (char) (48373 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            // MeasureSpec.getSize(0) is 0, so shift is -1128484268.
            int shift = View.MeasureSpec.getSize(0) - 1128484268;
            Object[] result = new Object[1];
            decryptKey(keyMask, "", "", shift, "", result);
            list.addAll(JsonUtils.optStringList(cfg, ((String) result[0]).intern(), new ArrayList()));
            int step = stateCounterB + 65;
            stateCounterA = step % 128;
            int parity = step % 2;
        } else {
            // Long branch: the parity of the step picks how the seed is computed before decoding
            // the key.
            ConfigHolder holder = (ConfigReader) args[0];
            int step = stateCounterB + 99;
            stateCounterA = step % 128;
            int branch = step % 2 == 0 ? 1 : 0;
            JSONObject cfg = holder.getConfig();
            Object key;
            if (branch != 1) {
                // The double-tap timeout is well under 65536 ms, so the shift yields 0 and the
                // seed is 1.
                int seed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                key = result[0];
            } else {
                int seed = 1 / (ViewConfiguration.getDoubleTapTimeout() - 106);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                key = result[0];
            }
            // optLong gives 0 when the key is absent or its value is not numeric.
            long number = cfg.optLong(((String) key).intern(), 0L);
            int next = stateCounterA + 75;
            stateCounterB = next % 128;
            int parity = next % 2;
            // Boxed to Long so that readLongReflective can cast and unbox it.
            value = number;
        }
        return value;
    }

    /**
     * Decodes both instance keys first and stores the provider last, through the inherited
     * setProvider.
     */
    public ConfigReader(ConfigProvider source) {
        char keyMask = (char) TextUtils.getOffsetAfter("", 0);
        // The highest key code is far below 65536, so the shift stays 482963441.
        int shift = 482963441 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        this.configKeyA = ((String) result[0]).intern();
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 gives a mask of
        // 0.
        char keyMaskB = (char) (Color.rgb(0, 0, 0) + 16777216);
        // Color.alpha(0) is 0, which leaves the shift at 1088802479.
        int shiftB = 1088802479 - Color.alpha(0);
        Object[] resultB = new Object[1];
        decryptKey(keyMaskB, "", "", shiftB, "", resultB);
        this.configKeyB = ((String) resultB[0]).intern();
        setProvider(source);
    }

    /**
     * Returns the config int under a decoded key, or defaultTimeoutMillis (120000) when the entry
     * is absent or not numeric.
     */
    public final int readIntDefault() {
        int step = stateCounterA + 27;
        stateCounterB = step % 128;
        int parity = step % 2;
        JSONObject cfg = getConfig();
        // The minimum fling velocity is far below 65536, so the shift contributes 0 and the mask
        // is 30378.
        char keyMask = (char) (30378 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        // Gravity.getAbsoluteGravity(0, 0) is 0, so shift is -666022509.
        int shift = Gravity.getAbsoluteGravity(0, 0) - 666022509;
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        int value = cfg.optInt(((String) result[0]).intern(), defaultTimeoutMillis);
        int next = stateCounterB + 93;
        stateCounterA = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * The parity of stateCounterA + 63 picks both the key and the fallback: even gives
     * defaultAttempts (40), odd gives 58. For example, with stateCounterA at 1 the step is 64,
     * which takes the even branch.
     */
    public final int readIntFallback() {
        int step = stateCounterA + 63;
        stateCounterB = step % 128;
        JSONObject cfg;
        String key;
        int fallback;
        if (step % 2 == 0) {
            cfg = getConfig();
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the mask is 32219.
            char keyMask = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32219);
            int shift = TextUtils.indexOf("", "", 0, 0) + 1442331336;
            Object[] result = new Object[1];
            decryptKey(keyMask, "", "", shift, "", result);
            key = ((String) result[0]).intern();
            fallback = defaultAttempts;
        } else {
            cfg = getConfig();
            float minVolume = AudioTrack.getMinVolume();
            // Here 0.0 is compared with 1.0, which gives a shift count of -1. Java masks that to
            // 31, so only the low bit of 13463 survives, at bit 31, and the char cast leaves a
            // mask of 0.
            char keyMask = (char) (13463 << (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1));
            int shift = TextUtils.indexOf("", "", 0, 1) + 1442331336;
            Object[] result = new Object[1];
            decryptKey(keyMask, "", "", shift, "", result);
            key = ((String) result[0]).intern();
            fallback = 58;
        }
        // optInt falls back to the branch's default when the key is absent or not numeric.
        int value = cfg.optInt(key, fallback);
        int next = stateCounterA + 47;
        stateCounterB = next % 128;
        int parity = next % 2;
        return value;
    }

    // Decodes an obfuscated string whose first four chars seed the decoding; writes it to out[0]
    private static void decryptSeededKey(String cipher, int seed, Object[] out) {
        // Expands the input through SeedCursor.expand, keyed by seedKey XOR a constant and by
        // seed, then rewrites every char from index 4 onward in place. The result is the text
        // after index 4.
        try {
            Object source = cipher;
            int step = decodeCounterB + 7;
            int next = step % 128;
            decodeCounterA = next;
            int parity = step % 2;
            // A null cipher passes through as a null char array.
            if (cipher != null) {
                next += 75;
                decodeCounterB = next % 128;
                int nextParity = next % 2;
                source = cipher.toCharArray();
            }
            char[] chars = (char[]) source;
            SeedCursor cursor = new SeedCursor();
            char[] decoded = SeedCursor.expand(seedKey ^ 0xd9054af8bfb68abL, chars, seed);
            // Indices 0 to 3 are read through position % 4 by every later step and are left out of
            // the result.
            cursor.position = 4;
            int loopStep = decodeCounterA + 111;
            decodeCounterB = loopStep % 128;
            int loopParity = loopStep % 2;
            while (cursor.position < decoded.length) {
                int iterStep = decodeCounterA + 103;
                decodeCounterB = iterStep % 128;
                int iterParity = iterStep % 2;
                // offset counts from the first output char; for example, position 7 gives offset
                // 3.
                cursor.offset = cursor.position - 4;
                int target = cursor.position;
                // XORs the current char with one of the first four chars; for example, position 6
                // uses decoded[2].
                long mixed = decoded[cursor.position] ^ decoded[cursor.position % 4];
                long offset = cursor.offset;
                long key = seedKey;
                Throwable failure;
                round: {
                    char decodedChar;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The Method is resolved once, cached in ReflectionCache.methodCache under
                        // a fixed int id, and reused in later rounds and later calls.
                        Object method = ReflectionCache.methodCache.get(-95847284);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0),
                                    (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-95847284, method);
                        }
                        // Invoked as a static method (null receiver) with mixed, offset and key
                        // boxed as longs; the result is unboxed as a Character.
                        decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    decoded[target] = decodedChar;
                    // The loop never changes cursor.position itself, so only this call, which
                    // receives the cursor as both arguments, can move it forward.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Skips the failure handling and goes on to the next round.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Exceptions from invoke arrive wrapped; the underlying cause is rethrown when
                // present, so callers see the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Odd steps decode with seed 0 and fall back to 26080; even steps decode with seed 1 and fall
     * back to defaultLimit (9850).
     */
    public final int readIntPrimary() {
        int step = stateCounterA + 113;
        stateCounterB = step % 128;
        JSONObject cfg;
        String key;
        int fallback;
        if (step % 2 != 0) {
            cfg = getConfig();
            // The mantissa bits of 1 (data >> 8) are zero, so the fraction is 0.0 and seed becomes
            // 0.
            float fraction = TypedValue.complexToFraction(1, 1.0F, 0.0F);
            int seed = 0 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decryptSeededKey("", seed, result);
            key = ((String) result[0]).intern();
            fallback = 26080;
        } else {
            cfg = getConfig();
            // complexToFraction(0, ...) is 0.0, so seed becomes 1.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
            Object[] result = new Object[1];
            decryptSeededKey("", seed, result);
            key = ((String) result[0]).intern();
            fallback = defaultLimit;
        }
        return cfg.optInt(key, fallback);
    }

    /**
     * Appends the config's string array under a decoded key to the list from
     * getProvider().getStringList() and returns that same list.
     */
    public final List<String> readStringList() {
        List<String> out = getProvider().getStringList();
        JSONObject cfg = getConfig();
        // The key-repeat timeout is far below 65536 ms, so the mask is 59721.
        char keyMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59721);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // Depends on process CPU time: when it is positive the shift is -1204252143, and when it
        // is zero the shift is -1204252144.
        int shift = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1204252144;
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        out.addAll(JsonUtils.optStringList(cfg, ((String) result[0]).intern(), new ArrayList<String>()));
        int step = stateCounterA + 25;
        stateCounterB = step % 128;
        int parity = step % 2;
        return out;
    }

    /**
     * Looks for a nested JSON object under a decoded key. If one exists, returns its string under
     * a second decoded key, with a decoded default; otherwise it returns a separately decoded
     * fallback string.
     */
    public final String readString() {
        int step = stateCounterB + 101;
        stateCounterA = step % 128;
        JSONObject nested;
        // Breaking out of this block skips the fallback. Falling through means optJSONObject
        // returned null because the key was absent or not an object.
        lookup: {
            if (step % 2 != 0) {
                JSONObject cfg = getConfig();
                int seed = 1 - TextUtils.getOffsetAfter("", 0);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                nested = cfg.optJSONObject(((String) result[0]).intern());
                if (nested != null) {
                    break lookup;
                }
            } else {
                JSONObject cfg = getConfig();
                int seed = 1 >>> TextUtils.getOffsetAfter("", 1);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                nested = cfg.optJSONObject(((String) result[0]).intern());
                if (nested != null) {
                    break lookup;
                }
            }
            // resolveSize(0, 0) and makeMeasureSpec(0, 0) are both 0, giving mask 0 and shift
            // 482963441.
            char keyMask = (char) View.resolveSize(0, 0);
            int shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 482963441;
            Object[] result = new Object[1];
            decryptKey(keyMask, "", "", shift, "", result);
            String fallback = ((String) result[0]).intern();
            int next = stateCounterB + 43;
            stateCounterA = next % 128;
            int parity = next % 2;
            return fallback;
        }
        char keyMask = (char) (37099 - TextUtils.lastIndexOf("", '0', 0));
        // The touch slop is far below 256 px, so the shift is 1585864008.
        int shift = (ViewConfiguration.getTouchSlop() >> 8) + 1585864008;
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        String key = ((String) result[0]).intern();
        char defaultMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        // getBitsPerPixel returns -1 for the unknown format 0, so the default's shift is
        // 482963441.
        int defaultShift = ImageFormat.getBitsPerPixel(0) + 482963442;
        Object[] defaultResult = new Object[1];
        decryptKey(defaultMask, "", "", defaultShift, "", defaultResult);
        // optString returns the decoded default when the nested object lacks the key.
        return nested.optString(key, ((String) defaultResult[0]).intern());
    }

    /**
     * Follows the same nested-object-or-fallback pattern as readString, with different decoding
     * parameters.
     */
    public final String readStringFallback() {
        int step = stateCounterA + 39;
        stateCounterB = step % 128;
        JSONObject nested;
        lookup: {
            if (step % 2 != 0) {
                JSONObject cfg = getConfig();
                int seed = 1 % Color.alpha(0);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                nested = cfg.optJSONObject(((String) result[0]).intern());
                if (nested != null) {
                    break lookup;
                }
            } else {
                JSONObject cfg = getConfig();
                // Color.alpha(0) is 0, so seed is 1.
                int seed = 1 - Color.alpha(0);
                Object[] result = new Object[1];
                decryptSeededKey("", seed, result);
                nested = cfg.optJSONObject(((String) result[0]).intern());
                if (nested != null) {
                    break lookup;
                }
            }
            // The scrollbar size is far below 256 px, so the mask is 0 and, with the fling
            // velocity shifted to 0, the shift is 1088802479.
            char keyMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int shift = 1088802479 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decryptKey(keyMask, "", "", shift, "", result);
            String fallback = ((String) result[0]).intern();
            int next = stateCounterB + 85;
            stateCounterA = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return fallback;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return fallback;
        }
        // The scroll delay is far below 65536 ms, so the mask is 3869.
        char keyMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3869);
        int shift = TextUtils.getCapsMode("", 0, 0) - 2007032517;
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        String key = ((String) result[0]).intern();
        // Color.green(0) is 0 and the delay again shifts to 0, so the default decodes with mask 0
        // and shift 1088802479.
        char defaultMask = (char) Color.green(0);
        int defaultShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1088802479;
        Object[] defaultResult = new Object[1];
        decryptKey(defaultMask, "", "", defaultShift, "", defaultResult);
        return nested.optString(key, ((String) defaultResult[0]).intern());
    }

    /**
     * Returns the config long under a decoded key, or 0 when it is absent or not numeric.
     */
    public final long readLong() {
        int step = stateCounterA + 21;
        stateCounterB = step % 128;
        int parity = step % 2;
        JSONObject cfg = getConfig();
        // PointF.length(0, 0) is 0.0, so the mask is 49144.
        float length = PointF.length(0.0F, 0.0F);
        char keyMask = (char) (49144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int shift = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] result = new Object[1];
        decryptKey(keyMask, "", "", shift, "", result);
        long value = cfg.optLong(((String) result[0]).intern(), 0L);
        int next = stateCounterB + 37;
        stateCounterA = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final long readLongDefault() {
        int step = stateCounterA + 45;
        stateCounterB = step % 128;
        int parity = step % 2;
        JSONObject cfg = getConfig();
        // The touch slop shifted right by 8 is 0, so seed is 1.
        int seed = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decryptSeededKey("", seed, result);
        long value = cfg.optLong(((String) result[0]).intern(), 0L);
        int next = stateCounterB + 1;
        stateCounterA = next % 128;
        if (next % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // Decodes an obfuscated string with a key, a lookup table and a cipher text; writes it to out[0]
    private static void decryptKey(char keyMask, String table, String cipher, int tableShift, String key,
            Object[] out) {
        // Copies the key and the table, adjusts one char of each with the caller's parameters,
        // then turns each cipher char into one output char in order. Reflective helpers draw two
        // indices from the cursor, update the cursor and lookup, and the output char is the cipher
        // char XORed with mask[second] and the static keys.
        try {
            int step = decodeCounterA + 75;
            decodeCounterB = step % 128;
            int parity = step % 2;
            Object keySource;
            // Null key, cipher or table strings pass through as null arrays.
            if (key != null) {
                keySource = key.toCharArray();
                int keyStep = decodeCounterB + 35;
                decodeCounterA = keyStep % 128;
                int keyParity = keyStep % 2;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            Object cipherSource;
            if (cipher != null) {
                cipherSource = cipher.toCharArray();
                int cipherStep = decodeCounterA + 125;
                decodeCounterB = cipherStep % 128;
                int cipherParity = cipherStep % 2;
            } else {
                cipherSource = cipher;
            }
            char[] cipherChars = (char[]) cipherSource;
            Object tableSource;
            if (table != null) {
                int tableStep = decodeCounterB + 123;
                decodeCounterA = tableStep % 128;
                if (tableStep % 2 != 0) {
                    tableSource = table.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    tableSource = table.toCharArray();
                }
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            XorCursor cursor = new XorCursor();
            int keyLength = keyChars.length;
            char[] mask = new char[keyLength];
            int tableLength = tableChars.length;
            char[] lookup = new char[tableLength];
            // mask and lookup are overwritten while decoding, so both are fresh copies.
            System.arraycopy(keyChars, 0, mask, 0, keyLength);
            System.arraycopy(tableChars, 0, lookup, 0, tableLength);
            // Only mask[0] and lookup[2] take the caller's keyMask and tableShift; every other
            // char comes from the key and table strings.
            mask[0] ^= keyMask;
            lookup[2] += (char) tableShift;
            int outLength = cipherChars.length;
            char[] decoded = new char[outLength];
            cursor.index = 0;
            while (true) {
                int position = cursor.index;
                int one = 1;
                if (position < outLength) {
                    Throwable failure;
                    round: {
                        int first;
                        int second;
                        try {
                            Object[] firstArgs = {cursor};
                            Object method = ReflectionCache.methodCache.get(-2099713118);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) (-1 - TextUtils.indexOf("", '0')),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-2099713118, method);
                            }
                            // first indexes lookup, and second later indexes both lookup and mask,
                            // so both must fall inside those arrays.
                            first = (Integer) ((Method) method).invoke(null, firstArgs);
                            Object[] secondArgs = {cursor};
                            Object secondMethod = ReflectionCache.methodCache.get(-1888362205);
                            if (secondMethod == null) {
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                int packedSign = packed < 0L ? -1 : packed == 0L ? 0 : 1;
                                char flag = (char) View.combineMeasuredStates(0, 0);
                                float value = TypedValue.complexToFloat(0);
                                secondMethod = ((Class) ReflectionCache.loadClass(packedSign, flag,
                                        (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-1888362205, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        // The mask char at index % 4 is multiplied by 32718 and passed, with
                        // lookup[first], to a call that also receives the cursor.
                        int scaled = mask[cursor.index % 4] * 32718;
                        char tableChar = lookup[first];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = (int) tableChar;
                            callArgs[1] = scaled;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1613970820);
                            if (method == null) {
                                int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char flag = (char) KeyEvent.normalizeMetaState(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(offset, flag,
                                        41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(1613970820, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        int scaledMask = mask[second] * 32718;
                        char swapped = lookup[first];
                        char mixedChar;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) swapped;
                            callArgs[0] = scaledMask;
                            Object method = ReflectionCache.methodCache.get(2005388625);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) View.MeasureSpec.getMode(0), Drawable.resolveOpacity(0, 0) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(2005388625, method);
                            }
                            // Combines the scaled mask[second] with lookup[first] into the char
                            // that replaces lookup[second].
                            mixedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        // lookup[second] and mask[second] are rewritten every round, so each round
                        // depends on the ones before it and chars must be decoded in order.
                        lookup[second] = mixedChar;
                        // cursor.current is read after the three-argument call above, which
                        // received the cursor.
                        mask[second] = cursor.current;
                        int target = cursor.index;
                        char cipherChar = cipherChars[cursor.index];
                        // XORs the cipher char with mask[second] and with the three static keys,
                        // each first XORed with the same constant; the char cast keeps the low 16
                        // bits.
                        decoded[target] = (char) (int) (mask[second] ^ cipherChar ^ (xorKeyLong ^ 0xed67e16f54af2f8L)
                                ^ (int) (xorKeyInt ^ 0xed67e16f54af2f8L)
                                ^ (char) (int) (xorKeyChar ^ 0xed67e16f54af2f8L));
                        // This increment is what ends the loop once every cipher char has been
                        // written.
                        cursor.index++;
                        continue;
                    }
                    // Unwraps the invoke failure, as in decryptSeededKey, so the original
                    // exception reaches the caller.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String text = new String(decoded);
                int endStep = decodeCounterA + 75;
                decodeCounterB = endStep % 128;
                if ((endStep % 2 == 0 ? 0 : one) != 0) {
                    out[0] = text;
                    return;
                }
                try {
                    int trap = 17 / 0;
                    out[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything, checked or not, through sneakyThrow without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the decoder keys; calling it again rewrites the same values.
     */
    static void initKeys() {
        xorKeyInt = -179637512;
        xorKeyLong = 1069180598616781560L;
        xorKeyChar = '\u895c';
        seedKey = 900408991141824672L;
    }

    /**
     * Passes the instance's identity hash as third, a value the selector ignores. Because first +
     * second = 1, dispatch returns the boxed config long, which is unboxed here.
     */
    public final long readLongReflective()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return ((Long) dispatch(new Object[]{this}, -747325007, 747325008,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue())).longValue();
    }

    /**
     * first + second = 0 sends dispatch to the list branch, so the result is the provider's
     * secondary list with the config entries appended.
     */
    public final List<String> readStringListReflective()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (List) dispatch(new Object[]{this}, -215474949, 215474949,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape as if unchecked. The
     * RuntimeException return type only allows callers to write throw sneakyThrow(...); no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
