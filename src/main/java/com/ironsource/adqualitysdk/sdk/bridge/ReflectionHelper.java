/*
 * Reflection helpers driven by positional argument lists, plus a private string builder used for
 * error messages. invokeMethod reads a class, an optional argument list and an optional
 * parameter-type list, and either dispatches through ReflectUtils or instantiates the class; any
 * failure is logged with a tag taken from Context2 and yields null. The message pieces come from
 * decode, which slices a static character table, transforms each character through reflectively
 * loaded and cached methods, then rotates, reverses and shifts the result. rethrow lets decode
 * pass on checked throwables without declaring them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionHelper extends ArgumentReader {

    /**
     * Character table that decode slices; it is filled by initTable during static initialization,
     * before any method can run.
     */
    private static char[] table;

    static {
        initTable();
    }

    /**
     * args[0] is the target class, args[1] an optional list of call arguments (an empty list when
     * absent), and args[2] an optional list of parameter types. The declared checked exceptions
     * come from the reflective lookup in the catch block, which is outside the try and so
     * propagates.
     */
    @SuppressWarnings("unchecked")
    public static Object invokeMethod( Context2 context2, List<Object> args)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class type = getArgument(args, 0, Class.class);
        List<Object> methodArgs = new ArrayList<>();
        if (args.size() > 1) {
            methodArgs = getArgument(args, 1, List.class);
        }
        List<Class> paramTypes = null;
        if (args.size() > 2) {
            paramTypes = getArgument(args, 2, List.class);
        }

        Object object;

        try {
            // When parameter types are given they are copied into a Class array for
            // ReflectUtils.dispatch, together with the class and arguments. The last key is the
            // low 32 bits of the current time.
            if (paramTypes != null) {
                Class[] paramTypesArray = new Class[paramTypes.size()];
                paramTypes.toArray(paramTypesArray);

                object = ReflectUtils.dispatch(new Object[]{type, methodArgs, paramTypesArray},
                        2096053138, -2096053138, (int) System.currentTimeMillis());
            } else {
                // Without parameter types, the class is instantiated directly with the given
                // arguments.
                object = ReflectUtils.instantiate(type, methodArgs);
            }

        } catch (Exception cause) {
            // Any exception from dispatch or instantiation ends here. The log tag is fetched from
            // Context2.dispatch, keyed by the identity hash code of context2, which is obtained by
            // calling System.identityHashCode reflectively.
            final String CLASS_NAME = "java.lang.System";
            final String METHOD_NAME = "identityHashCode";

            String identityName = ((AdData2) Context2.dispatch(
                    new Object[]{context2},
                    -1956854372,
                    1956854372,
                    ((int) Class.forName(CLASS_NAME)
                            .getMethod(METHOD_NAME, Object.class)
                            .invoke(null, context2))
            )).getTag();

            // The message joins decoded fragments with the class name, the argument list and, when
            // present, the parameter types.
            StringBuilder stringBuilder = new StringBuilder();

            Object[] firstPart = new Object[1];
            decode("", false, new int[]{}, firstPart);
            stringBuilder.append(((String) firstPart[0]).intern())
                    .append(type.getName());

            Object[] secondPart = new Object[1];
            decode("", true, new int[]{}, secondPart);
            stringBuilder.append(((String) secondPart[0]).intern())
                    .append(methodArgs);

            if (paramTypes != null) {
                Object[] typesPart = new Object[1];
                decode("", false, new int[]{}, typesPart);
                stringBuilder.append(((String) typesPart[0]).intern())
                        .append(paramTypes);
            }

            // After logging, the caller receives null instead of an exception.
            Logger.logError(identityName, stringBuilder.toString(), cause);

            return null;
        }

        return object;
    }

    /**
     * Narrows through intValue, so only the low 16 bits survive, e.g. 65601 becomes 65, the
     * character 'A'.
     */
    public static char toChar( List<Object> objects) {
        Number number = getArgument(objects, 0, Number.class);

        return (char) number.intValue();
    }

    /**
     * Creates a zero-length array only to read its class, e.g. String.class gives String[].class.
     */
    public static Class toArrayClass( List<Object> objects) {
        Class type = getArgument(objects, 0, Class.class);
        Object array = Array.newInstance(type, 0);

        return array.getClass();
    }

    /**
     * Expects the target object, a method name and a list of parameter types, in that order;
     * returns true when ReflectUtils.findMethod finds a match.
     */
    public static boolean hasMethod( List<Object> arguments) {
        Object object = getArgument(arguments, 0, Object.class);

        String name = getArgument(arguments, 1, String.class);

        List<Class> argList = getArgument(arguments, 2, List.class);

        return ReflectUtils.findMethod(object, name, argList) != null;
    }

    // Rebuilds a string from the character table using the given keys and writes it to result[0].
    private static void decode(String input, boolean reverse, int[] keys, Object[] result) {
        try {
            // Each byte of input, read as ISO-8859-1, later picks the transform for the character
            // at the same position. A null input skips that per-character pass.
            byte[] flags = input != null ? input.getBytes("ISO-8859-1") : null;
            Counter counter = new Counter();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] chars = table;
            try {
                // When the table is set, it is first copied through a per-character mapping into a
                // fresh array, so the static table itself is never modified.
                if (chars != null) {
                    char[] mapped = new char[chars.length];
                    for (int i = 0; i < chars.length; i++) {
                        // The one-argument static method is fetched once and kept in
                        // ReflectionCache.methodCache under a fixed key; later iterations and
                        // calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-881337764);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881337764, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, (int) chars[i]);
                    }
                    chars = mapped;
                }
                // Takes length characters starting at offset from the mapped table; offset plus
                // length must fit the table or arraycopy throws.
                char[] output = new char[length];
                System.arraycopy(chars, offset, output, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    counter.index = 0;
                    char previous = '\0';
                    // Each character is transformed together with the previously decoded
                    // character, so output chains left to right; the first uses '\0' as its
                    // predecessor.
                    while (counter.index < length) {
                        int position = counter.index;
                        char current = output[counter.index];
                        // each flag byte selects one of two character transforms
                        if (flags[counter.index] != 1) {
                            Object method = ReflectionCache.methodCache.get(230381263);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(230381263, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } else {
                            Object method = ReflectionCache.methodCache.get(1862837516);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                        (char) Color.argb(0, 0, 0, 0),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1862837516, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        }
                        // The next character's transform depends on this decoded value, not the
                        // raw one.
                        previous = decoded[counter.index];
                        // The counter is advanced by a cached reflective call on the counter
                        // object rather than by incrementing it here; the loop ends only through
                        // that call.
                        Object advance = ReflectionCache.methodCache.get(-249786610);
                        if (advance == null) {
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            char kind = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            advance = ((Class) ReflectionCache.loadClass(absoluteGravity, kind,
                                    42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-249786610, advance);
                        }
                        ((Method) advance).invoke(null, counter, counter);
                    }
                    output = decoded;
                }
                // Rotates left by rotation places, e.g. "abcde" with rotation 2 becomes "cdeab":
                // copy[0..2) goes to positions 3 and 4, and copy[2..5) goes to positions 0 to 2.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, output, split, rotation);
                    System.arraycopy(copy, rotation, output, 0, split);
                }
                // Reversal runs after rotation, so the two steps do not commute.
                if (reverse) {
                    char[] reversed = new char[length];
                    counter.index = 0;
                    while (counter.index < length) {
                        reversed[counter.index] = output[length - counter.index - 1];
                        counter.index++;
                    }
                    output = reversed;
                }
                // Subtracts the shift from every character, e.g. 'd' (100) with shift 3 becomes
                // 'a' (97).
                if (shift > 0) {
                    counter.index = 0;
                    while (counter.index < length) {
                        output[counter.index] = (char) (output[counter.index] - keys[2]);
                        counter.index++;
                    }
                }
                result[0] = new String(output);
            } catch (Throwable failure) {
                // Reflective invoke wraps failures, so the underlying cause is thrown when there
                // is one, otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw statement only satisfies the compiler, and
            // the original throwable escapes unchanged.
            throw rethrow(undeclared);
        }
    }

    static void initTable() {
        table = new char[]{};
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without being wrapped or declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
