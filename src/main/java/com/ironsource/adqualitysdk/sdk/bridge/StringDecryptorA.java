/*
 * Supplies the comparison hooks that CompareOperator overrides, plus a describe2 text that is
 * rebuilt at call time from char literals. matchesOrder accepts only order 0. compareStrings
 * compares by content with String.equals, and compareObjects compares by reference. describe2
 * computes a seed char and a sign, passes them with three literals to decodeChars, and interns the
 * string that decodeChars leaves in a one-element array. decodeChars runs a per-char loop whose
 * index choice and table updates are done by static methods that are looked up by name through
 * ReflectionCache and kept in its method cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecryptorA extends CompareOperator {
    /**
     * Rolling counters shared by every instance. Each update adds a constant to one counter and
     * stores the sum % 128 in another, so values stay in 0 to 127: for example, 1 + 109 = 110 is
     * kept as is, while 100 + 109 = 209 becomes 81. In compareObjects, the parity of such a sum
     * picks which branch runs.
     */
    private static int obfIndex;
    private static int obfOrderIndex = 1;
    private static int valueOrderIndex = 1;
    private static int wrongIndex;
    /**
     * wrongInteger, wrongLong and wrongValue are read only in decodeChars. There each is XORed
     * with the same 64-bit mask when an output char is formed.
     */
    private static char wrongInteger = 0xF2F8;
    private static int wrongLong = -691863529;
    private static long wrongValue = 0x0ED67E16F54AF2F8L;

    /**
     * Passes both resolvers and the encoded key to CompareOperator unchanged. All fields here are
     * static, so this class adds no instance state.
     */
    public StringDecryptorA(final Resolver resolver, final Resolver resolver2, final EncodedKey encodedKey) {
        super(resolver, resolver2, encodedKey);
    }

    /**
     * Returns true only for n == 0. The ternary maps 0 to 40 and anything else to 19, so every
     * non-zero order fails the first test. The two wrongIndex writes that follow do not change the
     * result, and the second overwrites the first.
     */
    @Override
    final boolean matchesOrder(final int n) {
        if ((n == 0 ? 40 : 19) != 40) {
            return false;
        }
        final int order = StringDecryptorA.valueOrderIndex;
        final int step = order + 109;
        StringDecryptorA.wrongIndex = step % 128;
        final int parity = step % 2;
        final int step2 = order + 57;
        StringDecryptorA.wrongIndex = step2 % 128;
        final int parity2 = step2 % 2;
        return true;
    }

    /**
     * Content decides equality. A null first argument raises NullPointerException, while a null
     * second argument just yields false. The counter updates before and after the test do not
     * change the result.
     */
    @Override
    final boolean compareStrings(final String s, final String s2) {
        final int step = StringDecryptorA.valueOrderIndex + 67;
        StringDecryptorA.wrongIndex = step % 128;
        final int parity = step % 2;
        final boolean equals = s.equals(s2);
        final int step2 = StringDecryptorA.wrongIndex + 105;
        StringDecryptorA.valueOrderIndex = step2 % 128;
        final int parity2 = step2 % 2;
        return equals;
    }

    /**
     * On the else-if path the test is o == o2. Two distinct objects with equal contents therefore
     * compare as different, and two nulls compare as equal. The parity of valueOrderIndex + 93
     * decides which path runs.
     */
    @Override
    final boolean compareObjects(final Object o, final Object o2) {
        int order = StringDecryptorA.valueOrderIndex;
        final int step = order + 93;
        StringDecryptorA.wrongIndex = step % 128;
        if ((step % 2 != 0 ? 45 : 84) != 84) {
            int same;
            try {
                int length = ((Object[]) null).length;
                same = o == o2 ? 1 : 0;
            } catch (Throwable t) {
                throw t;
            }
            if (same == 0) {
                return false;
            }
        } else if ((o == o2 ? 1 : 0) != 1) {
            return false;
        }
        order += 13;
        StringDecryptorA.wrongIndex = order % 128;
        if (order % 2 != 0) {
            try {
                int quotient = 12 / 0;
                return true;
            } catch (Throwable t) {
                throw t;
            }
        }
        return true;
    }

    /**
     * Builds its arguments for decodeChars from platform calls. The seed c is Color.green(0) plus
     * a fixed offset, and n is the sign (-1, 0 or 1) of the packed position for group 0, found
     * with nested ternaries. Interning means repeated calls return the same String instance for
     * equal text.
     */
    @Override
    public final String describe2() {
        final int step = StringDecryptorA.wrongIndex + 3;
        StringDecryptorA.valueOrderIndex = step % 128;
        final int parity = step % 2;
        final char c = (char) (Color.green(0) + 48827);
        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        final int sign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        final Object[] array = new Object[1];
        decodeChars(c, "\0\0\0\0", "\u92f5\u9e0c", sign, "\u2fc8\ud1bb\ubbf4\uf5be", array);
        final String s = ((String) array[0]).intern();
        final int step2 = StringDecryptorA.valueOrderIndex + 101;
        StringDecryptorA.wrongIndex = step2 % 128;
        final int parity2 = step2 % 2;
        return s;
    }

    // Decodes s2 with the key s3 and the table s, storing the resulting string in array[0].
    private static void decodeChars(final char c, final String s, final String s2, final int n, final String s3, final Object[] array) {
        // Everything sits in one try, so any throwable, checked or not, leaves through sneakyThrow
        // with its type unchanged.
        try {
            final int step = StringDecryptorA.obfOrderIndex + 99;
            StringDecryptorA.obfIndex = step % 128;
            Object keySource;
            // Both branches turn a non-null key string into a char array and pass null through. A
            // null key therefore ends in NullPointerException at keyChars.length.
            if (step % 2 != 0) {
                int present;
                try {
                    ((Object) null).hashCode();
                    present = s3 != null ? 0 : 90;
                } catch (Throwable t) {
                    throw t;
                }
                if (present != 90) {
                    keySource = s3.toCharArray();
                } else {
                    keySource = s3;
                }
            } else if ((s3 != null ? 1 : 0) == 1) {
                keySource = s3.toCharArray();
            } else {
                keySource = s3;
            }
            final char[] keyChars = (char[]) keySource;
            final char[] dataChars = (char[]) (s2 != null ? s2.toCharArray() : s2);
            Object tableSource;
            if ((s != null ? 65 : 25) != 25) {
                final int step2 = StringDecryptorA.obfOrderIndex + 107;
                StringDecryptorA.obfIndex = step2 % 128;
                final int parity2 = step2 % 2;
                tableSource = s.toCharArray();
            } else {
                tableSource = s;
            }
            final char[] tableChars = (char[]) tableSource;
            final DecodeState3 state = new DecodeState3();
            final int keyLength = keyChars.length;
            final char[] key = new char[keyLength];
            final int tableLength = tableChars.length;
            final char[] table = new char[tableLength];
            // Working copies keep the tweaks and loop writes local. key needs at least one char
            // for key[0], and table needs at least three for table[2]; shorter input raises
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The seed char is XORed into the first key char and the sign is added to the third
            // table char, so the same literals decode differently for a different seed. For
            // example, n = -1 lowers table[2] by one, wrapping modulo 65536.
            key[0] ^= c;
            table[2] += (char) n;
            final int dataLength = dataChars.length;
            final char[] result = new char[dataLength];
            // state.index is the loop position, and the increment at the end of each round
            // advances it.
            state.index = 0;
            while ((state.index < dataLength ? 1 : 0) != 0) {
                final int loopStep = StringDecryptorA.obfIndex + 109;
                StringDecryptorA.obfOrderIndex = loopStep % 128;
                final int loopParity = loopStep % 2;
                Throwable error;
                round: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        final Object[] args = {state};
                        // Each method is fetched by an integer key from
                        // ReflectionCache.methodCache. On a miss, the class is loaded, the named
                        // method is found with getMethod and stored, so later chars reuse it. Here
                        // q and r take the state and return the two table indexes for this round.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1), 41 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("q", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        final Object[] args2 = {state};
                        Object method2 = ReflectionCache.methodCache.get(-1888362205);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) View.combineMeasuredStates(0, 0),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("r", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    // s receives the state, the key char at index % 4 multiplied by 32718, and the
                    // table char at firstIndex. Once the data is four or more chars long, key must
                    // hold at least four chars.
                    final int product = key[state.index % 4] * 32718;
                    final char tableChar = table[firstIndex];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0), (char) KeyEvent.keyCodeFromString(""),
                                    Color.red(0) + 41)).getMethod("s", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    // p combines the scaled key char at secondIndex with the table char at
                    // firstIndex to give the new table char at secondIndex. key[secondIndex] then
                    // takes state.value. So each round rewrites one table slot and one key slot,
                    // and later rounds read them.
                    final int product2 = key[secondIndex] * 32718;
                    final char tableChar2 = table[firstIndex];
                    char charValue;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = product2;
                        Object method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.lastIndexOf("", '0', 0) + 42)).getMethod("p", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    table[secondIndex] = charValue;
                    key[secondIndex] = state.value;
                    final int position = state.index;
                    final char dataChar = dataChars[state.index];
                    // The output char is the freshly written key char XORed with the data char and
                    // with the three static fields, each first XORed with the same mask. The casts
                    // narrow the result to 16 bits.
                    final long mixed = key[secondIndex] ^ dataChar ^ (StringDecryptorA.wrongValue ^ 0xed67e16f54af2f8L);
                    result[position] = (char) (int) ((int) (StringDecryptorA.wrongLong ^ 0xed67e16f54af2f8L) ^ mixed
                            ^ (char) (int) (StringDecryptorA.wrongInteger ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps exceptions raised by the called method in
                // InvocationTargetException. The cause, when there is one, is thrown instead of
                // the wrapper; lookup failures without a cause are thrown as they are.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every data char is written. An empty data string gives an empty
            // result.
            array[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure lets this throw any Throwable, checked ones included, without a throws clause at the
     * call site. It never returns; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
