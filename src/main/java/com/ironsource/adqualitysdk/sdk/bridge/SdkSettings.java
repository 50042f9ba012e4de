/*
 * Holds three feature settings read once from a JSON object: two flags and a label, with read-only
 * getters. Each JSON key is produced at construction time by the private decode method, which runs
 * an encoded character table through reflective per-character transforms, an optional mask stage,
 * rotation, reversal and a shift. The static counters stateA, stateB, decodeCounter and
 * decodeState are shared by every instance and rewritten on each getter call, so concurrent calls
 * race on them but the returned field values are unaffected. Failures inside decode are rethrown
 * unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Instances are immutable after construction; all mutable state is static.
 */
public final class SdkSettings {

    /**
     * Read by decode as the base of decodeState; never written in the shown code, so it stays at
     * its default of 0.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Source table for decode; it must be set by initEncodedChars before any constructor runs,
     * which the static initializer guarantees.
     */
    private static char[] encodedChars;
    /**
     * stateA and stateB are rewritten by the getters, always modulo 128, so they stay within 0 to
     * 127.
     */
    private static int stateA;
    private static int stateB;

    private boolean enabled;
    private boolean verbose;
    private String label;

    static {
        stateB = 1;
        // Runs before any instance exists, so decode always sees a non-null table.
        initEncodedChars();
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 == 0) {
            try {
                int unused = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public SdkSettings(JSONObject settingsJson) {
        super();
        int[] enabledParams = {};
        Object[] enabledKey = new Object[1];
        decode("", false, enabledParams, enabledKey);
        // optBoolean yields false when the key is absent or not a boolean, so a missing setting
        // means disabled.
        this.enabled = settingsJson.optBoolean(((String) enabledKey[0]).intern());
        int[] verboseParams = {};
        Object[] verboseKey = new Object[1];
        // The second argument is true, so this key's characters are reversed after rotation and
        // before the shift.
        decode("", true, verboseParams, verboseKey);
        this.verbose = settingsJson.optBoolean(((String) verboseKey[0]).intern());
        int[] labelParams = {};
        Object[] labelKey = new Object[1];
        decode("", false, labelParams, labelKey);
        // optString yields an empty string for an absent key; the result then goes through
        // StringPool.intern.
        this.label = StringPool.intern(settingsJson.optString(((String) labelKey[0]).intern()));
    }

    public boolean isEnabled() {
        // Updates the shared counter; with stateB at 1 this gives 84, so stateA becomes 84.
        int i = stateB + 83;
        stateA = i % 128;
        boolean result = enabled;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public boolean isVerbose() {
        int i = stateA;
        int next = i + 73;
        stateB = next % 128;
        boolean result = verbose;
        if (next % 2 == 0) {
            try {
                int unused = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 19;
        stateB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getLabel() {
        int i = stateB + 69;
        // stateA takes i modulo 128, and the chained value feeds the next stateB update.
        int next = stateA = i % 128;
        String result = label;
        int after = next + 81;
        stateB = after % 128;
        return result;
    }

    /**
     * Decodes a slice of the encoded character table into out[0].
     * params holds offset, length, shift and rotation.
     */
    private static void decode(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            // ISO-8859-1 maps each char to one byte, so mask positions line up with character
            // positions; a null mask skips the mask stage entirely.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The reflective method is looked up once and cached under a fixed
                            // key, so later characters and later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // The class to load is chosen from runtime values; the sign of
                                // AudioTrack.getMinVolume() maps to 1, 0 or -1.
                                method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        41 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                // Only the slice starting at offset is kept; for offset 2 and length 3, table
                // entries 2, 3 and 4 are copied.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A mask byte of 1 selects one cached transform, and any other value
                        // selects a second one; each receives the current character and the
                        // previous output character.
                        if (maskBytes[cursor.index] == 1) {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.getTrimmedLength("") + 41)).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        }
                        // Feeding the previous output into the next step chains the characters, so
                        // changing one output alters every later one.
                        previous = masked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        41 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            // advances the cursor
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation: for "abcde" with rotation 2, split is 3, giving
                // "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    int next = decodeCounter + 5;
                    decodeState = next % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so order matters: "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every character code; with shift 3, 'd' becomes 'a'. The
                // loop reads params[2] directly, which holds the same value as shift.
                if (shift > 0) {
                    int next = decodeCounter + 35;
                    decodeState = next % 128;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the inner cause is
            // thrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged in type, via the unchecked
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
