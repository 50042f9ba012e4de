/*
 * Supplies the RelationalOperator hooks: matchesOrder accepts positive orders, and describe2
 * rebuilds its text from a five-char literal. decodeText hands the chars, n and a seed derived
 * from wrongLong to DecodeState2.decodeWords. It then walks the returned array from index 4,
 * XORing each char with one of the first four and passing it, with its offset and wrongLong, to a
 * method w. The first four chars are left out of the result. w and the step method v are found by
 * name through ReflectionCache and kept in its method cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringDecryptorC extends RelationalOperator {
    /**
     * Rolling counters shared by every instance, kept in 0 to 127 by % 128. Their parity picks the
     * branch in matchesOrder, describe2 and decodeText.
     */
    private static int branchIndex;
    private static int branchOrderIndex = 1;
    private static int index;
    private static int valueIndex = 1;
    /**
     * Passed unchanged to w, and XORed with a fixed mask to form the seed for decodeWords.
     */
    private static long wrongLong = 2311455065733190339L;

    public StringDecryptorC(final Resolver resolver, final Resolver resolver2, final EncodedKey encodedKey) {
        super(resolver, resolver2, encodedKey);
    }

    /**
     * On the else-if path only n > 0 returns true, so zero and negatives give false. The parity of
     * valueIndex + 41 picks the branch.
     */
    @Override
    final boolean matchesOrder(final int n) {
        int order = StringDecryptorC.valueIndex;
        final int step = order + 41;
        StringDecryptorC.index = step % 128;
        if (step % 2 != 0) {
            int positive;
            try {
                int length = ((Object[]) null).length;
                positive = n > 0 ? 95 : 28;
            } catch (Throwable t) {
                throw t;
            }
            if (positive != 28) {
                return true;
            }
        } else if ((n > 0 ? 53 : 94) == 53) {
            return true;
        }
        order += 125;
        StringDecryptorC.index = order % 128;
        if (order % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable t) {
                throw t;
            }
        }
        return false;
    }

    /**
     * Both branches decode the same literal and differ only in the third argument to
     * TextUtils.getCapsMode. Its result becomes the n passed through decodeText to decodeWords.
     * The text is interned before it is returned.
     */
    @Override
    public final String describe2() {
        final int step = StringDecryptorC.valueIndex + 45;
        StringDecryptorC.index = step % 128;
        Object o;
        if ((step % 2 != 0 ? 9 : 50) != 50) {
            final int capsMode = TextUtils.getCapsMode("", 0, 1);
            final Object[] array = new Object[1];
            decodeText("\u2e4e\u7f2f\u0448\u2e70\u300c", capsMode, array);
            o = array[0];
        } else {
            final int capsMode = TextUtils.getCapsMode("", 0, 0);
            final Object[] array = new Object[1];
            decodeText("\u2e4e\u7f2f\u0448\u2e70\u300c", capsMode, array);
            o = array[0];
        }
        final String s = ((String) o).intern();
        final int step2 = StringDecryptorC.index + 31;
        StringDecryptorC.valueIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 68 : 31) != 68) {
            return s;
        }
        try {
            int quotient = 56 / 0;
            return s;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes s and stores the text after its four-char header in array[0].
    private static void decodeText(final String s, final int n, final Object[] array) {
        try {
            Object source = s;
            final int step = StringDecryptorC.branchIndex + 39;
            StringDecryptorC.branchOrderIndex = step % 128;
            convert: {
                if ((step % 2 == 0 ? 91 : 29) != 29) {
                    try {
                        int quotient = 92 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                    // A null s skips the conversion, so null reaches decodeWords as the char
                    // array.
                    if (s == null) {
                        break convert;
                    }
                } else if (s == null) {
                    break convert;
                }
                source = s.toCharArray();
                final int step2 = StringDecryptorC.branchIndex + 101;
                StringDecryptorC.branchOrderIndex = step2 % 128;
                final int parity = step2 % 2;
            }
            final char[] charArray = (char[]) source;
            final DecodeState2 decodeState2 = new DecodeState2();
            // decodeWords returns the array that the loop then rewrites in place from index 4
            // onward.
            final char[] array2 = DecodeState2.decodeWords(StringDecryptorC.wrongLong ^ 0xd9054af8bfb68abL, charArray, n);
            decodeState2.pos = 4;
            Throwable error;
            while (true) {
                // The first four chars form a header and are left out of the result. A returned
                // array shorter than four gives a negative count, which the String constructor
                // rejects; exactly four gives an empty string.
                if ((decodeState2.pos < array2.length ? 86 : 52) != 86) {
                    array[0] = new String(array2, 4, array2.length - 4);
                    return;
                }
                // offset counts from the first char after the header, so pos 4 gives offset 0. pos
                // % 4 picks one of the four header chars, repeating every four positions; for
                // example, pos 6 uses array2[2].
                decodeState2.offset = decodeState2.pos - 4;
                final int pos = decodeState2.pos;
                final long mixed = array2[decodeState2.pos] ^ array2[decodeState2.pos % 4];
                final long offset = decodeState2.offset;
                final long key = StringDecryptorC.wrongLong;
                char charValue;
                try {
                    final Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // w turns the XORed char, its offset and wrongLong into the final char, which
                    // is written back at pos.
                    Object method = ReflectionCache.methodCache.get(-95847284);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) TextUtils.getOffsetAfter("", 0), 41 - View.getDefaultSize(0, 0)))
                                .getMethod("w", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-95847284, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                array2[pos] = charValue;
                // v receives the state twice. Nothing else in the loop changes pos, so the loop's
                // progress comes from v.
                try {
                    final Object[] args = new Object[2];
                    args[1] = decodeState2;
                    args[0] = decodeState2;
                    Object method = ReflectionCache.methodCache.get(-490860009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                .getMethod("v", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-490860009, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Failures from w or v end the loop here. The cause from the reflective wrapper is
            // thrown in its place.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked through erasure and never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
