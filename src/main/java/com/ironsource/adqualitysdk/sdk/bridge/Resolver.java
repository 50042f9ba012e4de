/*
 * Resolves configuration requests through chains of resolvers. Each subclass supplies evaluate,
 * and resolve keeps evaluating whatever Resolver the returned Variant wraps until it gets a plain
 * value or null. An optional EncodedKey backs getId and describe. concat and describe build text
 * from strings made by the private decodeString, which runs a 16-round pairwise transform. That
 * transform goes through reflected methods cached in ReflectionCache. The static char keys feed
 * that transform, and the static int fields are counters shared by the static and instance
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A resolver whose result may be another resolver that continues the resolution.
 */
public abstract class Resolver {

    /**
     * Round keys for decodeString. keyB and keyC are XORed with a long constant and narrowed to
     * char before mixing. keyA and keyD go in unchanged as the fourth argument of the reflected
     * round method.
     */
    private static char keyA = '\ubb4c';
    private static char keyB = '\ubc9d';
    private static char keyC = '\u2e4d';
    private static char keyD = '\uafb2';
    /**
     * decodeString advances these by fixed steps modulo 128, but the string it produces is not
     * computed from them.
     */
    private static int counterB = 1;
    private static int counterA;
    /**
     * The instance methods and concat advance these modulo 128.
     */
    private static int indexA = 1;
    private static int indexB;

    /**
     * May be null; getId then returns -1 and describe returns an empty string.
     */
    private EncodedKey source;

    public Resolver(EncodedKey key) {
        source = key;
    }

    /**
     * Performs one resolution step. If the result wraps another Resolver, resolve evaluates that
     * one next with the same request and context.
     */
    public abstract Variant evaluate(ConfigNode request, Context2 context);

    /**
     * Resolves the entire chain.
     * Starts with <code>this</code> element and keeps resolving while the
     * result holds another resolver.
     *
     * @param request the request to be resolved.
     * @param context the context against which the request is going to be resolved
     * @return the last result, or null when a resolver in the chain returned null.
     */
    public final Variant resolve(ConfigNode request, Context2 context) {
        Resolver current = this;
        Variant value;
        while (true) {
            value = current.evaluate(request, context);
            // The ternaries reduce to value == null || !(value.getValue() instanceof Resolver), so
            // a null result or any non-resolver value ends the chain.
            if ((value != null ? 41 : 69) == 69 || (value.getValue() instanceof Resolver ? 94 : 20) != 94) {
                break;
            }
            int step = indexA + 91;
            indexB = step % 128;
            int parity = step % 2;
            // Example: A's result wraps B, and B's result wraps the Integer 7, so the loop runs
            // twice and returns B's Variant.
            current = (Resolver) value.getValue();
        }
        int step = indexA + 85;
        indexB = step % 128;
        int parity = step % 2;
        return value;
    }

    /**
     * Joins the parts with decoded separators; string parts are wrapped in decoded delimiters.
     */
    static String concat(Object[] parts) {
        StringBuilder builder = new StringBuilder();
        int length = parts.length;
        int step = indexB + 91;
        indexA = step % 128;
        int parity = step % 2;
        int index = 0;
        // first is 1 only for the first element, so a separator goes between parts, never before
        // the first. For {1, "a"} the output is 1, separator, opening delimiter, a, closing
        // delimiter.
        int first = 1;
        while (index < length) {
            Object part = parts[index];
            if ((first == 0 ? 31 : 17) == 31) {
                int next = indexA + 103;
                indexB = next % 128;
                int nextParity = next % 2;
                // resolveOpacity returns its argument when both opacities are equal, so this
                // length is 2.
                int separatorLength = 2 - Drawable.resolveOpacity(0, 0);
                Object[] separator = new Object[1];
                decodeString("", separatorLength, separator);
                builder.append(((String) separator[0]).intern());
            }
            // Non-strings, null included, go through StringBuilder.append(Object), so a null part
            // appears as "null" with no delimiters.
            if ((part instanceof String ? 0 : 1) != 0) {
                builder.append(part);
            } else {
                int next = indexA + 11;
                indexB = next % 128;
                int nextParity = next % 2;
                int openLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                Object[] open = new Object[1];
                decodeString("", openLength, open);
                builder.append(((String) open[0]).intern());
                builder.append(part);
                int closeLength = 1 - TextUtils.indexOf("", "");
                Object[] close = new Object[1];
                decodeString("", closeLength, close);
                builder.append(((String) close[0]).intern());
            }
            index++;
            first = 0;
        }
        return builder.toString();
    }

    /**
     * @return the index of the source key, or -1 when there is none.
     */
    public final int getId() {
        EncodedKey key = source;
        if ((key != null ? 52 : 95) != 95) {
            int step = indexA + 59;
            indexB = step % 128;
            int parity = step % 2;
            int id = key.getIndex();
            int next = indexA + 39;
            indexB = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int fault = 61 / 0;
                    return id;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return id;
        }
        return -1;
    }

    /**
     * @return a decoded prefix followed by the source key, or an empty string when there is no key.
     */
    public final String describe() {
        int step = indexA + 1;
        int stepIndex = step % 128;
        indexB = stepIndex;
        int parity = step % 2;
        if (source != null) {
            StringBuilder builder = new StringBuilder();
            // normalizeMetaState(0) is 0, so the prefix is decoded to 11 characters.
            int prefixLength = 11 - KeyEvent.normalizeMetaState(0);
            Object[] prefix = new Object[1];
            decodeString("", prefixLength, prefix);
            // The key is appended through its toString.
            return builder.append(((String) prefix[0]).intern()).append(source).toString();
        }
        stepIndex += 13;
        indexA = stepIndex % 128;
        int nextParity = stepIndex % 2;
        return "";
    }

    /**
     * Decodes an obfuscated string pair by pair in 16 rounds, using reflectively loaded routines.
     */
    private static void decodeString(String encoded, int length, Object[] output) {
        try {
            Object input;
            if ((encoded != null ? 0 : 1) != 0) {
                input = encoded;
            } else {
                int step = counterB + 35;
                counterA = step % 128;
                int parity = step % 2;
                input = encoded.toCharArray();
                int next = counterA + 85;
                counterB = next % 128;
                int nextParity = next % 2;
            }
            // Characters are consumed in pairs, so an odd-length input reads past the end and
            // throws ArrayIndexOutOfBoundsException.
            char[] chars = (char[]) input;
            // The cursor is passed to the reflected advance call after each pair; nothing else in
            // this method moves cursor.pos.
            IndexCursor cursor = new IndexCursor();
            char[] decoded = new char[chars.length];
            cursor.pos = 0;
            char[] pair = new char[2];
            while ((cursor.pos < chars.length ? 77 : 38) == 77) {
                pair[0] = chars[cursor.pos];
                pair[1] = chars[cursor.pos + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                // 17721 in round two and -589824 after the last. This stays within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    fail: {
                        if (round < 16) {
                            int step = counterB + 93;
                            counterA = step % 128;
                            int parity = step % 2;
                            char second = pair[1];
                            // First half-round: the new second char is computed from the old
                            // second char, the first char mixed with sum and keyB, the first char
                            // shifted right by 5, and keyA.
                            int mixedFirst = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyB ^ 0x27a9b000c0cd3254L);
                            int shiftedFirst = pair[0] >>> 5;
                            char firstRoundKey = keyA;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstRoundKey;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                // Both half-rounds share cache key -810904765, so the class is
                                // loaded once and the cached Method is reused for every later
                                // round.
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 41))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            pair[1] = newSecond;
                            char firstChar = pair[0];
                            // Second half-round: this mirrors the first, using the updated second
                            // char with keyC and keyD to replace the first char.
                            int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyC ^ 0x27a9b000c0cd3254L);
                            int shiftedSecond = pair[1] >>> 5;
                            char secondRoundKey = keyD;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstChar;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    char axis = (char) (-1 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(repeatShift, axis,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all 16 rounds is the pair written back at the positions it
                        // was read from.
                        decoded[cursor.pos] = pair[0];
                        decoded[cursor.pos + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reflective calls wrap errors in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters are kept. A length greater than the input throws
            // StringIndexOutOfBoundsException.
            String result = new String(decoded, 0, length);
            int step = counterB + 37;
            counterA = step % 128;
            int parity = step % 2;
            output[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the erased type variable lets checked throwables leave methods that do not
     * declare them. It never returns; callers write throw rethrow(...) only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
