/*
 * Provides a device identifier and error reporting. getAndroidId reads a value from
 * Settings.Secure under a key name built at runtime by decode; if that value is null it logs a
 * warning and falls back to getOrCreateUuid, which keeps a random UUID in private
 * SharedPreferences and creates it on first use. decode turns pairs of input chars into output
 * chars through sixteen rounds that mix in the four key chars and call a method loaded by
 * reflection and cached in ReflectionCache.methodCache. The static initializer runs initKeys, so
 * the keys are set before any decode call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

public final class Logger2 {
    private static int decodeTickA;
    private static int decodeTickB = 1;
    private static char keyC;
    private static char keyB;
    private static char keyD;
    private static char keyA;
    private static int tickA;
    private static int tickB;

    static {
        tickB = 1;
        initKeys();
        android.os.Process.getGidForName("");
        int tick = tickA + 79;
        tickB = tick % 128;
    }

    /**
     * Passes the tag and message in an Object array to ErrorReporter.dispatch, together with fixed
     * int arguments and the current time in milliseconds truncated to int.
     */
    public static void dispatch(String tag, String message) {
        int tick = tickB + 119;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            ErrorReporter.dispatch(new Object[]{tag, message}, -147288487, 147288490, (int) System.currentTimeMillis());
            // throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            ErrorReporter.dispatch(new Object[]{tag, message}, -147288487, 147288490, (int) System.currentTimeMillis());
        }
    }

    /**
     * Reports through ErrorReporter.logWarning rather than the dispatch path used by the public
     * method.
     */
    private static void dispatchSilently(String tag, String message) {
        int tick = tickA + 41;
        tickB = tick % 128;
        ErrorReporter.logWarning(tag, message);
        tick = tickA + 69;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses the application context so the resolver and preferences do not depend on the caller's
     * context lifetime. Each branch looks up a Settings.Secure value under a decoded key and
     * returns it when it is non-null; only a null result reaches the fallback below.
     */
    public static String getAndroidId(Context context) {
        int tick = tickB + 15;
        tickA = tick % 128;
        String id;
        if (tick % 2 == 0) {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            int nameLength = 10 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] nameOut = new Object[1];
            decode("", nameLength, nameOut);
            id = Settings.Secure.getString(resolver, ((String) nameOut[0]).intern());
            if (id != null) {
                tick = tickB + 121;
                tickA = tick % 128;
                return id;
            }
        } else {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            int nameLength = 28 - KeyEvent.getMaxKeyCode() * 39;
            Object[] nameOut = new Object[1];
            decode("", nameLength, nameOut);
            id = Settings.Secure.getString(resolver, ((String) nameOut[0]).intern());
            if (id != null) {
                tick = tickB + 121;
                tickA = tick % 128;
                return id;
            }
        }
        // Fallback path: a tag and message are decoded and logged as a warning before the stored
        // UUID is read or created, so once that UUID is saved the identifier returned here stays
        // the same across calls.
        int tagLength = 33 - TextUtils.indexOf("", "");
        Object[] tagOut = new Object[1];
        decode("", tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageLength = 46 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] messageOut = new Object[1];
        decode("", messageLength, messageOut);
        dispatchSilently(tag, ((String) messageOut[0]).intern());
        id = getOrCreateUuid(context);
        tick = tickB + 121;
        tickA = tick % 128;
        return id;
    }

    // Decodes an obfuscated string and stores the first length chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        // Any Throwable raised inside, including checked ones from reflection, is rethrown
        // unchanged through sneakyThrow, so callers see the original error without it being
        // declared.
        try {
            Object source;
            if (encoded != null) {
                int tick = decodeTickA + 95;
                decodeTickB = tick % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each step consumes two chars, so the input length must be even; with an odd length,
            // reading cursor.index + 1 fails on the last char. The loop body never advances
            // cursor.index itself, so progress depends on the reflected call that receives the
            // cursor after each pair.
            while (cursor.index < input.length) {
                int tick = decodeTickA + 107;
                decodeTickB = tick % 128;
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // sum starts at a fixed value and drops by a fixed step after each of the sixteen
                // rounds, so every round mixes in a different constant.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        // Each half-round combines the other half, shifted left by four and right
                        // by five, with sum and one key char, and the reflected method folds this
                        // into the half being updated; the right half is updated first, then the
                        // left half from the new right.
                        int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
                        int shifted = pair[0] >>> 5;
                        char roundKey = keyC;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The reflected method is looked up once and stored under a fixed int key,
                        // so later rounds and later decode calls reuse it instead of loading the
                        // class again.
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        pair[1] = (Character) ((Method) method).invoke(null, args);

                        char left = pair[0];
                        mixed = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyD ^ 0x27a9b000c0cd3254L);
                        shifted = pair[1] >>> 5;
                        roundKey = keyB;
                        args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) left;
                        method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    (char) View.resolveSize(0, 0), 41 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                        sum -= 40503;
                        tick = decodeTickB + 121;
                        decodeTickA = tick % 128;
                    }
                    output[cursor.index] = pair[0];
                    output[cursor.index + 1] = pair[1];
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(290860264);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                -16777175 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                    tick = decodeTickA + 55;
                    decodeTickB = tick % 128;
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars of the output become the result, so length must not
            // exceed the number of decoded chars.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the identifier from a private (mode 0) preferences file under a decoded name; when it
     * is missing or empty, a new random UUID is generated and written with commit, which saves it
     * synchronously before the method returns.
     */
    private static String getOrCreateUuid(Context context) {
        int tick = tickB + 73;
        tickA = tick % 128;
        int nameLength = 11 - TextUtils.indexOf("", "");
        Object[] nameOut = new Object[1];
        decode("", nameLength, nameOut);
        SharedPreferences preferences = context.getSharedPreferences(((String) nameOut[0]).intern(), 0);
        int keyLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] keyOut = new Object[1];
        decode("", keyLength, keyOut);
        String id = preferences.getString(((String) keyOut[0]).intern(), null);
        if (TextUtils.isEmpty(id)) {
            tick = tickB + 43;
            tickA = tick % 128;
            id = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            int writeKeyLength = TextUtils.indexOf("", '0') + 19;
            Object[] writeKeyOut = new Object[1];
            decode("", writeKeyLength, writeKeyOut);
            editor.putString(((String) writeKeyOut[0]).intern(), id).commit();
        }
        return id;
    }

    /**
     * Sets the four key chars read by decode; the static initializer calls it.
     */
    static void initKeys() {
        keyA = '\ud2b3';
        keyB = '\u8e7b';
        keyC = '\u2981';
        keyD = '\u2ae8';
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * without being declared; the method never returns, and its return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
