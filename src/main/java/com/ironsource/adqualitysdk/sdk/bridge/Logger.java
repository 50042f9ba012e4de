/*
 * Gives static debug and error logging that puts a generated prefix in front of each tag before
 * handing off to ErrorReporter.logInfo or ErrorReporter2.reportObject. Both paths get the prefix
 * from decodeString, which builds it one char at a time from a DecodeState3, three reflective
 * helpers cached in ReflectionCache.methodCache, and the static keys that initKeys sets in the
 * static initializer. Around each call, the static counter pairs index/counter and seed/tick are
 * reassigned, and every new value is reduced mod 128. Because decodeString depends on the keys,
 * the static initializer has to finish before any logging call, and the JVM guarantees this.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Logger {
    /**
     * seed is read by decodeString at its start and again at its end, and tick receives each of
     * those sums reduced mod 128.
     */
    private static int tick;
    private static int seed = 1;
    /**
     * These three keys are XORed into every decoded char. They have no initializer of their own
     * and get their values only from initKeys.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * index and counter are reassigned alternately by each method, so each stays in 0..127 after
     * its first update.
     */
    private static int index = 1;
    private static int counter;

    static {
        // This has to come before any decodeString call, because each output char mixes in
        // charKey, longKey and intKey.
        initKeys();
        Color.red(0);
        SystemClock.elapsedRealtime();
        int i = index + 33;
        // Example: index starts at 1, so i = 34 and counter becomes 34 % 128 = 34.
        counter = i % 128;
        int parity = i % 2;
    }

    /**
     * Decodes a prefix, appends tag, and passes prefix+tag with the unchanged message to
     * ErrorReporter.logInfo.
     */
    public static void logDebug(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        // Platform calls combined with constants give the mask and the shift. decodeString XORs
        // the mask into the first key char and adds the shift to the third table char.
        char mask = (char) (16725 - MotionEvent.axisFromString(""));
        int green = Color.green(0);
        Object[] result = new Object[1];
        decodeString(mask, "", "", green, "", result);
        // intern returns the canonical instance of the decoded prefix, so repeated calls yield one
        // shared String object.
        ErrorReporter.logInfo(sb.append(((String) result[0]).intern()).append(tag).toString(), message);
        int i = counter + 87;
        // Example: counter 34 gives i = 121, so index becomes 121 % 128 = 121.
        index = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * All real work goes to reportError. The counter updates before and after it do not change
     * what is reported.
     */
    public static void logError(String tag, String message, Throwable th) {
        int i = index + 31;
        counter = i % 128;
        int parity = i % 2;
        reportError(tag, message, th);
        int i2 = index + 5;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds prefix+tag the same way logDebug does, then passes it to ErrorReporter2.reportObject
     * along with the message, the hex form of the message's hash, the throwable, null and false.
     */
    private static void reportError(String tag, String message, Throwable th) {
        StringBuilder sb = new StringBuilder();
        char mask = (char) (View.resolveSize(0, 0) + 23542);
        int blue = Color.blue(0);
        Object[] result = new Object[1];
        decodeString(mask, "", "", blue, "", result);
        // message must be non-null because its hashCode is taken. Example: a hash of 255 is passed
        // as "ff", and a negative hash becomes eight hex digits in two's complement.
        ErrorReporter2.reportObject(sb.append(((String) result[0]).intern()).append(tag).toString(), message,
                Integer.toHexString(message.hashCode()), th, null, false);
        int i = counter + 89;
        index = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char mask, String tableText, String input, int shift, String keyText, Object[] result) {
        // Any Throwable is rethrown unchecked through sneakyThrow, including causes unwrapped from
        // reflective calls, so the method needs no throws clause.
        try {
            int i = seed + 33;
            tick = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            // A null keyText, input or tableText stays null here and then fails with
            // NullPointerException at the length reads below.
            char[] keyChars = (char[]) (keyText == null ? keyText : keyText.toCharArray());
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            DecodeState3 decodeState = new DecodeState3();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The later steps edit these working copies in place.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The key needs at least one char and the table at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = inputChars.length;
            // Each input char produces exactly one output char, so the result is as long as input.
            char[] out = new char[length];
            decodeState.pos = 0;
            // In each pass, two reflective helpers are given the DecodeState3 and return indices
            // first and second. A third helper is then called and its result discarded. A fourth
            // derives a char that overwrites tableCopy[second], and the key char at second is
            // updated before the output char is formed.
            while (decodeState.pos < length) {
                int first;
                int second;
                try {
                    Object[] args = {decodeState};
                    // The lookup is keyed by a fixed int, and getMethod runs only when the cache
                    // has no entry, so later passes and later calls reuse the Method object.
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                (char) (android.os.Process.myPid() >> 22),
                                (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 41))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {decodeState};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method2 = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1,
                                (char) Color.green(0), 41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    second = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // pos % 4 cycles through key positions 0 to 3, so the key must hold at least four
                // chars. Example: pos 5 reads keyCopy[1].
                int keyValue = keyCopy[decodeState.pos % 4] * 32718;
                char tableValue = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = keyValue;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                        char metaMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class) ReflectionCache.loadClass(touchSlop, metaMask,
                                (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 41))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The helper's arguments are the key char at second and the table char at first,
                // both read before this pass changes them.
                int keyValue2 = keyCopy[second] * 32718;
                char tableValue2 = tableCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableValue2;
                    args[0] = keyValue2;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(argb, mirror,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing the result back changes the table that later passes read through first.
                tableCopy[second] = charValue;
                // The output on the next line uses this updated key char, not the one read earlier
                // in the pass.
                keyCopy[second] = decodeState.current;
                int position = decodeState.pos;
                char inputChar = inputChars[decodeState.pos];
                // The output char is the updated key char XOR the input char XOR all three static
                // keys, each first XORed with the same 64-bit constant, and the casts narrow the
                // result to 16 bits.
                out[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (longKey ^ 0xed67e16f54af2f8L)
                        ^ (int) (intKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                // The loop advances only through this increment.
                decodeState.pos++;
            }
            String decoded = new String(out);
            int i2 = seed + 69;
            tick = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            result[0] = decoded;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The values are fixed, so calling this again puts the keys back to the same state.
     */
    static void initKeys() {
        intKey = -179637512;
        longKey = 1679689321634027469L;
        charKey = '\uf2f8';
    }

    /**
     * Throws the given Throwable unchecked through a generic cast and never returns normally. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
