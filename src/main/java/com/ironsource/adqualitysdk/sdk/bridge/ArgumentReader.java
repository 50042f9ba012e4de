/*
 * Reads typed values out of a positional argument list and decodes the text used in its own error
 * messages. getArgument fetches an element and checks its runtime class, throwing
 * ClassCastException with a message built from two decoded pieces around the actual and requested
 * class names. hasArgumentOfType runs the same check but returns a boolean, and getArgumentList
 * combines the two to hand back a list element or a fresh empty list. decodeString calls two
 * reflectively loaded helpers that share a DecodeCursor, caching the Method objects in
 * ReflectionCache.methodCache. The static counters are stepped on every call, and their parity
 * selects between paired branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ArgumentReader {
    /**
     * decodeString reads phaseA and writes phaseB, and its other state is kept in the local
     * DecodeCursor.
     */
    private static int phaseA;
    private static int phaseB = 1;
    /**
     * counterA and counterB are updated alternately by the three argument methods. Each update
     * adds a constant to one counter and stores the sum modulo 128 in the other, so both stay in
     * 0..127; for example, counterA 1 plus 47 gives counterB 48.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * decodeString XORs this value with a fixed constant and applies the result to every decoded
     * character, so changing either number changes every decoded string.
     */
    private static long cipherKey = 6653798875919427125L;

    // Returns the element at the index, or throws ClassCastException if it is not of the requested type.
    public static <T> T getArgument(List<Object> args, int index, Class<T> cls) {
        // The parity of next decides which of the two fetch branches runs; the element fetched is
        // the same in both.
        int next = counterA + 47;
        counterB = next % 128;
        Object obj;
        if ((next % 2 != 0 ? 26 : 36) != 26) {
            // args.get throws for an index outside the list, as List implementations do; nothing
            // here checks the size first.
            obj = args.get(index);
            // A null element is returned before any type check, so a caller gets null whatever
            // class it asked for.
            if ((obj != null ? 0 : 1) == 1) {
                return (T) obj;
            }
        } else {
            obj = args.get(index);
            try {
                int quotient = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (obj == null) {
                return (T) obj;
            }
        }
        int step = counterB + 7;
        counterA = step % 128;
        int parity = step % 2;
        // isAssignableFrom accepts subclasses and implementations but does no numeric widening.
        // For example, an ArrayList passes a request for List, while an Integer fails a request
        // for Long.
        if (!cls.isAssignableFrom(obj.getClass())) {
            // The message is built as decoded prefix, then the actual class name, then the decoded
            // infix, then the requested class name. Each seed is a platform call plus a constant
            // and is passed to decodeString as keyLength.
            StringBuilder builder = new StringBuilder();
            int prefixSeed = ImageFormat.getBitsPerPixel(0) + 31478;
            Object[] prefix = new Object[1];
            decodeString("", prefixSeed, prefix);
            StringBuilder withType = builder.append(((String) prefix[0]).intern()).append(obj.getClass().getName());
            int infixSeed = View.MeasureSpec.getSize(0) + 4457;
            Object[] infix = new Object[1];
            decodeString("", infixSeed, infix);
            String message = withType.append(((String) infix[0]).intern()).append(cls.getName()).toString();
            throw new ClassCastException(message);
        }
        // The unchecked cast is justified by the isAssignableFrom test above, or by the element
        // being null.
        return (T) obj;
    }

    /**
     * Returns false only when the element is non-null and not assignable to cls. A null element
     * reaches the common tail and yields true, and an index outside the list throws from args.get.
     */
    protected static <T> boolean hasArgumentOfType(List<Object> args, int index, Class<T> cls) {
        int next = counterB + 93;
        counterA = next % 128;
        check: {
            Object obj;
            if (next % 2 == 0) {
                obj = args.get(index);
                int missing;
                try {
                    ((Object) null).hashCode();
                    missing = obj != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missing == 1) {
                    break check;
                }
            } else {
                obj = args.get(index);
                if (obj == null) {
                    break check;
                }
            }
            // This is the same assignability rule as getArgument, so the two methods agree on
            // every non-null element.
            if ((cls.isAssignableFrom(obj.getClass()) ? 0 : 1) != 0) {
                int step = counterA + 31;
                counterB = step % 128;
                int parity = step % 2;
                return false;
            }
        }
        int last = counterB + 121;
        counterA = last % 128;
        if (last % 2 == 0) {
            try {
                int quotient = 33 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Returns a new empty ArrayList when index is past the end or the element is not a List.
     * Otherwise it returns the element itself, not a copy. A null element passes hasArgumentOfType
     * and comes back from getArgument as null, so the result can be null. For example, with two
     * arguments and index 2, the size test fails and the empty list is returned.
     */
    protected static List<Object> getArgumentList(List<Object> args, int index) {
        List<Object> list = new ArrayList<>();
        // The size test keeps args.get from throwing for a missing trailing argument, which makes
        // that argument optional.
        if (args.size() > index) {
            int next = counterB + 7;
            counterA = next % 128;
            if ((next % 2 == 0 ? 34 : 69) != 34) {
                if (!hasArgumentOfType(args, index, List.class)) {
                    return list;
                }
            } else {
                boolean present = hasArgumentOfType(args, index, List.class);
                int zero = 0;
                int absent;
                try {
                    int quotient = 81 / 0;
                    absent = !present ? 1 : zero;
                } catch (Throwable e) {
                    throw e;
                }
                if (absent != 0) {
                    return list;
                }
            }
            int step = counterB + 7;
            counterA = step % 128;
            if (step % 2 == 0) {
                // getArgument cannot throw here, because hasArgumentOfType has just confirmed the
                // element is null or a List.
                list = getArgument(args, index, List.class);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                list = getArgument(args, index, List.class);
            }
        }
        return list;
    }

    // Decodes an obfuscated string with the given seed and stores it in out[0].
    private static void decodeString(String encoded, int keyLength, Object[] out) {
        // Converts each character in two passes. The first pass turns every char code into a long
        // through a reflective helper and XORs it with the key. The second pass narrows each long
        // back to a char and builds the String placed in out[0].
        try {
            int next = phaseA + 23;
            phaseB = next % 128;
            int parity = next % 2;
            Object chars;
            if ((encoded != null ? 0 : 1) != 1) {
                chars = encoded.toCharArray();
                int step = phaseA + 117;
                phaseB = step % 128;
                int stepParity = step % 2;
            } else {
                chars = encoded;
            }
            char[] decoded = (char[]) chars;
            // The cursor carries the seed and the current index and is passed to both helpers.
            // Neither loop increments cursor.index itself, so progress relies on the advancing
            // helper changing it.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = keyLength;
            int length = decoded.length;
            // The long array has one slot per input character and is filled by index during the
            // first pass.
            long[] decodedLongs = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= decoded.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if ((cursor.index < decoded.length ? 15 : 72) != 15) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each long produced by the
                        // first pass.
                        result[cursor.index] = (char) (int) decodedLongs[cursor.index];
                        try {
                            // advances the cursor
                            Object[] params = new Object[2];
                            params[1] = cursor;
                            params[0] = cursor;
                            // Each helper Method is resolved once under its integer key and reused
                            // from ReflectionCache.methodCache. The arguments to loadClass are
                            // computed from platform calls.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // index is captured before the helper runs, so the result is stored at the
                // position being decoded even though the helpers receive and may modify the
                // cursor.
                int index = cursor.index;
                char ch = decoded[cursor.index];
                long decodedChar;
                try {
                    Object[] params = new Object[3];
                    params[2] = cursor;
                    params[1] = cursor;
                    params[0] = (int) ch;
                    Object method = ReflectionCache.methodCache.get(1040775439);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                41 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    // The helper receives the char code and the cursor and returns a boxed Long,
                    // which is unboxed here.
                    decodedChar = (Long) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Both XOR operands are long, so the key affects all 64 bits, though only the low
                // 16 bits survive the later cast to char.
                decodedLongs[index] = decodedChar ^ (cipherKey ^ 0x2c76e012532bf148L);
                try {
                    // advances the cursor
                    Object[] params = new Object[2];
                    params[1] = cursor;
                    params[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, params);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Every reflective failure leaves its loop with failure set. When failure wraps a
            // cause, as the InvocationTargetException from Method.invoke does, the cause is thrown
            // so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones, leave decodeString without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked and is erased at run time, so the original throwable is thrown
     * unchanged. The RuntimeException return type only lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
