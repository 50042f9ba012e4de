/*
 * Builds the strings this StringProvider returns through a private static decode routine, and
 * supplies the SmaatoSdk class and a SmaatoHandle made from a decoded string. Accessors call
 * decode with a mask source, a reverse flag, a parameter array and a one-slot output array, then
 * intern the result. decode maps the static character table through reflectively loaded, cached
 * methods, slices it, and may then chain a per-character transform selected by mask bytes, rotate,
 * reverse and subtract a shift. Static counters stepped modulo 128 are shared by all instances,
 * and their parity picks branches. getPair goes through the static dispatchPair method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

import java.lang.reflect.Method;

/**
 * Provides the Smaato SDK class and its identifying strings, which are decoded at runtime.
 */
public final class SmaatoProbe implements StringProvider {
    /**
     * Every decode call maps this entire table before slicing, so the work scales with the table
     * length.
     */
    private static char[] charTable = {};
    /**
     * The counters start at sequence 0 and sequenceBase 1, and every update keeps them within
     * 0..127 through % 128; they are static, unsynchronized and shared across instances.
     */
    private static int sequence = 0;
    private static int sequenceBase = 1;
    private static int decodeStepA = 0;
    private static int decodeStepB = 1;

    /**
     * Only args[0] is read. The first string is decoded with reverse true and the second with
     * reverse false, then both are passed to NamePair in that order.
     */
    public static Object dispatchPair(Object[] args, int key, int check, int identity) {
        SmaatoProbe probe = (SmaatoProbe) args[0];
        String first = (String) decode("", true, new int[]{}, new Object[1])[0];
        first = first.intern();
        String second = (String) decode("", false, new int[]{}, new Object[1])[0];
        second = second.intern();
        Keys.NamePair pair = new Keys.NamePair(first, second);
        sequence = (sequenceBase + 77) % 128;
        return pair;
    }

    @Override
    public String getName() {
        // Worked example: with sequenceBase 1, sequence becomes 46, which is even, so branch is 89
        // and reverse is false; afterwards sequenceBase is (46 + 49) % 128 = 95.
        sequence = (sequenceBase + 45) % 128;
        int branch = sequence % 2 == 0 ? 89 : 82;
        String name;
        if (branch == 82) {
            name = (String) decode("", true, new int[]{}, new Object[1])[0];
        } else {
            name = (String) decode("", false, new int[]{}, new Object[1])[0];
        }

        name = name.intern();
        sequenceBase = (sequence + 49) % 128;
        int check = sequenceBase % 2 == 0 ? 53 : 16;
        if (check != 16) {
            int length = ((Object[]) null).length;
        }

        return name;
    }

    @Override
    public Class getClassRef() {
        // Worked example: with sequenceBase 95, sequence becomes 202 % 128 = 74, then sequenceBase
        // becomes (74 + 87) % 128 = 33; SmaatoSdk.class is returned on both branches.
        sequence = (sequenceBase + 107) % 128;
        Class type;
        if (sequence % 2 != 0) {
            type = SmaatoSdk.class;
            int length = ((Object[]) null).length;
        } else {
            type = SmaatoSdk.class;
        }

        sequenceBase = (sequence + 87) % 128;
        int check = sequenceBase % 2 == 0 ? 19 : 21;
        if (check != 21) {
            int fault = 64 / 0;
        }

        return type;
    }

    @Override
    public FunctionBridge getValue() {
        // A new SmaatoHandle wraps the decoded value on every call.
        String value = (String) decode("", true, new int[]{}, new Object[1])[0];
        value = value.intern();
        SmaatoHandle handle = new SmaatoHandle(value);
        sequenceBase = (sequence + 115) % 128;
        return handle;
    }

    @Override
    public String getDescription() {
        // The second assignment below overwrites this one, so after the call sequenceBase equals
        // (sequence + 115) % 128.
        sequenceBase = (sequence + 35) % 128;
        String description = (String) decode("", true, new int[]{}, new Object[1])[0];
        description = description.intern();
        sequenceBase = (sequence + 115) % 128;
        return description;
    }

    /**
     * params must hold at least four ints, read as offset, length, shift and rotation; the result
     * goes into out[0] and out is returned. The step order (map, slice, mask transform, rotate,
     * reverse, shift) determines the output, so reordering the steps changes every decoded string.
     */
    private static Object[] decode(String maskSource, boolean reverse, int[] params, Object[] out) {
        try {
            // decodeStepA is advanced on entry, before any work, so it moves even when a later
            // step fails.
            decodeStepA = (decodeStepB + 81) % 128;
            // ISO-8859-1 gives one byte per char, so mask[i] pairs with character i; a null
            // maskSource skips the mask step.
            byte[] mask = maskSource != null ? maskSource.getBytes("ISO-8859-1") : null;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            // Any reflective failure is stored and breaks out of this block, and the code after
            // the block rethrows it; on success decode returns from inside.
            decoding: {
                if (source != null) {
                    decodeStepB = (decodeStepA + 73) % 128;
                    char[] mapped = new char[source.length];

                    // Each table character goes as an int to a cached one-argument method;
                    // decodeStepA is advanced once per character, so the table length affects the
                    // counter values that later steps read.
                    for (int position = 0; position < source.length; ++position) {
                        char current = source[position];
                        char value;
                        try {
                            Object[] callArgs = {(int) current};
                            // The reflective helper is resolved once and then cached
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            // The class is loaded and the method resolved only on the first miss,
                            // then cached under the same key for later characters and calls.
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[position] = value;
                        decodeStepA = (decodeStepB + 83) % 128;
                    }

                    decodeStepB = (decodeStepA + 23) % 128;
                    source = mapped;
                }

                // The slice of length characters starting at offset must fit inside the mapped
                // table, or System.arraycopy throws IndexOutOfBoundsException.
                char[] buffer = new char[length];
                System.arraycopy(source, offset, buffer, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';

                    // The loop runs while holder.index is below length.
                    while ((holder.index < length ? 0 : 1) != 1) {
                        // A mask byte of exactly 1 selects the method cached under 1862837516, and
                        // any other byte value selects the method cached under 230381263. Both
                        // receive the current character and the previous decoded one, with
                        // previous starting at '\0'.
                        if (mask[holder.index] == 1) {
                            int position = holder.index;
                            char current = buffer[holder.index];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 41)).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = value;
                        } else {
                            int position = holder.index;
                            char current = buffer[holder.index];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    int pressedState = ViewConfiguration.getPressedStateDuration() >> 16;
                                    char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(pressedState, touchSlop,
                                            42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = value;
                        }

                        // Chaining on the decoded output makes each character depend on all
                        // earlier ones in the slice.
                        previous = decoded[holder.index];
                        // Moves the holder to the next position through the reflective helper
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = holder;
                            callArgs[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        TextUtils.getOffsetAfter("", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }

                    // The later steps now work on the mask-transformed characters.
                    buffer = decoded;
                }

                if (rotation > 0) {
                    decodeStepA = (decodeStepB + 77) % 128;
                    char[] copy;
                    if (decodeStepA % 2 != 0) {
                        copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 1, length);
                        System.arraycopy(copy, 0, buffer, length % rotation, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, length >> rotation);
                    } else {
                        // When decodeStepA is even, the buffer is rotated left by rotation places.
                        // Example: length 6, rotation 1, "abcdef" becomes "bcdefa".
                        copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, length - rotation);
                    }
                }

                // Position i takes the character at length - i - 1, so "bcdefa" becomes "afedcb".
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;

                    while (holder.index < length) {
                        reversed[holder.index] = buffer[length - holder.index - 1];
                        ++holder.index;
                    }

                    // decodeStepB is only updated when reverse is true, so the flag also affects
                    // the counter values that later calls see.
                    decodeStepB = (decodeStepA + 33) % 128;
                    buffer = reversed;
                }

                if (shift > 0) {
                    holder.index = 0;

                    // state 59 means continue and 50 means stop, so this loop visits every index
                    // from 0 to length - 1 exactly once.
                    for (int state = holder.index < length ? 59 : 50; state == 59; state = holder.index < length ? 59 : 50) {
                        // Each character is lowered by params[2]. Example: a shift of 2 turns 'c'
                        // (99) into 'a' (97).
                        buffer[holder.index] = (char) (buffer[holder.index] - params[2]);
                        holder.index = holder.index + 1;
                    }
                }

                String result = new String(buffer);
                out[0] = result;
                return out;
            }

            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException; the cause is rethrown when present so callers see the
            // original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Keys.NamePair getPair() {
        try {
            // This instance and its identity hash are passed to dispatchPair, which builds the
            // NamePair.
            int identity = System.identityHashCode(this);
            return (Keys.NamePair) dispatchPair(new Object[]{this}, 1155804804, -1155804804, identity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to an erased T lets checked throwables leave without a throws clause; the
     * method never returns, and callers write throw only for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
