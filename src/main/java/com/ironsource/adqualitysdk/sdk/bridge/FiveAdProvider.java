package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.FiveAd;

import java.lang.reflect.Method;

/**
 * Supplies the strings and values that describe the imported FiveAd class through the
 * StringProvider methods. Every string is built by reflectDecode from the shared charTable,
 * steered by a reverse flag and a parameter array, and then interned. getValue goes through
 * dispatch and createAdFormat, which wrap a decoded string in a FiveAdBridge, and getPair pairs
 * two decoded strings. getClassRef returns the class literal with no decoding. The public methods
 * update the static counters stateA and stateB, while reflectDecode updates cursorA and cursorB,
 * and the parity of these counters chooses between branches.
 */
public final class FiveAdProvider implements StringProvider {
    /**
     * Source characters for reflectDecode, which passes each one through a reflected one-argument
     * method before copying from it.
     */
    private static char[] charTable = {};
    /**
     * cursorA and cursorB are changed only inside reflectDecode, always reduced modulo 128; their
     * parity chooses between the two rotation branches and the starting index of the shift step.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * stateA and stateB are changed by the public methods, always reduced modulo 128, and shared
     * by every instance because they are static.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * The seed and key arguments are ignored; args is passed on whole, and args[0] must be a
     * FiveAdProvider or the cast in createAdFormat throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int seed, int keyA, int keyB) {
        return createAdFormat(args);
    }

    private static Object createAdFormat(Object[] args) {
        FiveAdProvider provider = (FiveAdProvider) args[0];
        Object[] out = new Object[1];
        reflectDecode("", true, new int[0], out);
        // Interning returns one canonical instance, so repeated calls give back the same String
        // object.
        String value = ((String) out[0]).intern();
        FiveAdBridge format = new FiveAdBridge(value);
        // With stateA at 0, i is 93, so stateB becomes 93 and the odd result skips the branch
        // below.
        int i = stateA + 93;
        stateB = i % 128;
        if (i % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return format;
    }

    @Override // StringProvider
    public final String getName() {
        // With stateB at 1, i is 114, so stateA becomes 114.
        int i = stateB + 113;
        stateA = i % 128;
        int i2 = i % 2;
        Object[] out = new Object[1];
        // Unlike getDescription, the decoded characters are not reversed.
        reflectDecode("", false, new int[0], out);
        String result = ((String) out[0]).intern();
        int i3 = stateA + 101;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // StringProvider
    public final Class getClassRef() {
        // Both updates start from the same stateB snapshot, so the write at 58 is overwritten and
        // stateA ends as (stateB + 85) % 128.
        int i = stateB;
        int i2 = i + 97;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Class<FiveAd> c = FiveAd.class;
        int i4 = i + 85;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return c;
    }

    @Override // StringProvider
    public final FunctionBridge getValue() {
        // The identity hash is fetched reflectively and passed as keyB, but dispatch does not read
        // it; the FiveAdBridge built in createAdFormat is returned through this cast.
        try {
            return (FunctionBridge) dispatch(new Object[]{this}, 1652804036, -1652804036,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls pass through unchanged and need no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override // StringProvider
    public final String getDescription() {
        int i = stateB + 123;
        stateA = i % 128;
        Object[] out = new Object[1];
        // Same decode call as createAdFormat, with reversal switched on.
        reflectDecode("", true, new int[0], out);
        return ((String) out[0]).intern();
    }

    // Builds a string from charTable using params {offset, count, shift, rotation}, the per-char flags in
    // cipherText and an optional reversal; the text is stored in result[0].
    private static void reflectDecode(String cipherText, boolean reverse, int[] params, Object[] result) {
        try {
            // ISO-8859-1 maps each char to one byte, so flags[k] lines up with output position k;
            // a null cipherText leaves flags null, which skips the per-character pass at 136.
            byte[] flags = (byte[]) (cipherText != null ? cipherText.getBytes("ISO-8859-1") : cipherText);
            CharDecodeState state = new CharDecodeState();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            // Any failure inside a reflected call leaves this block by break and is unwrapped at
            // 248 instead of reaching result.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int i4 = cursorA + 43;
                    cursorB = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = 0;
                    while (i6 < length) {
                        char c = table[i6];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached by integer key, so the class is loaded and the
                            // method looked up only on the first cache miss and reused for every
                            // later character.
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            failure = cause;
                            break decode;
                        }
                        mapped[i6] = charValue;
                        i6++;
                        int i7 = cursorB + 119;
                        cursorA = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    table = mapped;
                }
                // Takes count characters starting at offset; System.arraycopy throws if offset +
                // count runs past the table.
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                // A flag of 1 sends the character to the helper cached under 1862837516, any other
                // flag to the one under 230381263; both receive the current character and the
                // previous output character.
                if (flags != null) {
                    char[] out = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < count) {
                        if (flags[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            android.os.Process.getGidForName("") + 42))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decode;
                            }
                            out[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            41 - View.MeasureSpec.getSize(0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decode;
                            }
                            out[position] = charValue;
                        }
                        // The previous output, not the previous input, is fed to the next step, so
                        // each character depends on everything decoded before it.
                        previous = out[state.index];
                        // Nothing else in this loop changes state.index, so the loop relies on
                        // this reflected call, given the state object twice, to move it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            failure = cause;
                            break decode;
                        }
                    }
                    chars = out;
                }
                if (rotation > 0) {
                    int i4 = cursorA + 55;
                    cursorB = i4 % 128;
                    // The odd branch rotates left by rotation: with count 5, rotation 2 and
                    // "abcde", rest is 3, copy[0..2) lands at 3..5 and copy[2..5) at 0..3, giving
                    // "cdeab".
                    if (i4 % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int rest = count - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        int rest = count + rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                }
                // Reverses in place of chars, using state.index as the counter; for example "abc"
                // becomes "cba".
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        reversed[state.index] = chars[count - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each character, for example 'd' minus 3 gives 'a'; on
                // the odd branch counting starts at 1, so the first character keeps its value.
                if (shift > 0) {
                    int i4 = cursorB + 125;
                    cursorA = i4 % 128;
                    if (i4 % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < count) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
            // is rethrown when there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // StringProvider
    public final Keys.NamePair getPair() {
        // The first string is decoded without reversal; the second is decoded from a null
        // cipherText, so it skips the flag pass, and it is reversed; the pair keeps them in that
        // order.
        Object[] out = new Object[1];
        reflectDecode("", false, new int[0], out);
        String s = ((String) out[0]).intern();
        Object[] out2 = new Object[1];
        reflectDecode(null, true, new int[0], out2);
        String s2 = ((String) out2[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(s, s2);
        int i = stateB + 47;
        stateA = i % 128;
        if (i % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return pair;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
