/*
 * Builds the strings this StringProvider returns through a private static decode routine, and
 * supplies the Presage class and a PresageHandle made from a decoded string. Each accessor calls
 * decode with a mask source, a reverse flag, a parameter array and a one-slot output array, then
 * interns the resulting String. decode maps the whole static character table through reflectively
 * loaded, cached methods, copies a slice of it, and may then chain a per-character transform,
 * rotate, reverse and subtract a shift. Static counters are stepped modulo 128 on each call, and
 * their parity picks between decode variants. getDescription reaches decode through the static
 * dispatch method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

import java.lang.reflect.Method;

/**
 * Provides the Presage SDK class and its identifying strings, which are decoded at runtime.
 */
public final class PresageProbe implements StringProvider {
    /**
     * Source characters for every decode call; each call maps the entire table before taking its
     * slice, so the work grows with the table length and not with the requested length.
     */
    private static char[] charTable = {};
    /**
     * sequence and sequenceBase are advanced by fixed offsets modulo 128, so they stay in 0..127,
     * and their parity chooses which decode variant an accessor runs; they are shared static state
     * with no synchronization, so concurrent callers can interleave updates.
     */
    private static int sequence = 1;
    private static int sequenceBase = 0;
    /**
     * Stepped inside decode; the parity of these values selects which transform the mask loop
     * applies.
     */
    private static int decodeStepA = 0;
    private static int decodeStepB = 1;

    /**
     * Only args[0] is read. Worked example: with sequenceBase 0, sequence becomes 13, which is
     * odd, so branch is 3 and decode runs with reverse set to true.
     */
    public static Object dispatch(Object[] args, int key, int check, int identity) {
        PresageProbe probe = (PresageProbe) args[0];
        sequence = (sequenceBase + 13) % 128;
        int branch = sequence % 2 == 0 ? 26 : 3;
        String description;
        if (branch == 26) {
            description = (String) decode((String) null, false, new int[]{}, new Object[1])[0];
        } else {
            description = (String) decode((String) null, true, new int[]{}, new Object[1])[0];
        }

        // Interning makes equal decoded strings share one instance across calls.
        description = description.intern();
        return description;
    }

    @Override
    public String getName() {
        // Worked example: with sequenceBase 0, sequence becomes 55, which is odd, so branch is 94
        // and reverse is true; afterwards sequenceBase is (55 + 27) % 128 = 82.
        sequence = (sequenceBase + 55) % 128;
        int branch = sequence % 2 == 0 ? 77 : 94;
        String name;
        if (branch == 77) {
            name = (String) decode((String) null, false, new int[]{}, new Object[1])[0];
        } else {
            name = (String) decode((String) null, true, new int[]{}, new Object[1])[0];
        }

        name = name.intern();
        sequenceBase = (sequence + 27) % 128;
        return name;
    }

    @Override
    public Class getClassRef() {
        // Both branches return Presage.class, so the result does not depend on the counters; only
        // the shared counter state changes.
        int counter = sequence;
        sequenceBase = (counter + 9) % 128;
        Class type;
        if (sequenceBase % 2 == 0) {
            type = Presage.class;
        } else {
            type = Presage.class;
            int fault = 87 / 0;
        }

        counter += 5;
        sequenceBase = counter % 128;
        if (sequenceBase % 2 != 0) {
            int fault = 71 / 0;
        }

        return type;
    }

    @Override
    public Keys.NamePair getPair() {
        // The two strings are decoded in order and passed to NamePair as first and second, so
        // swapping these calls swaps the pair.
        String first = (String) decode("", true, new int[]{}, new Object[1])[0];
        first = first.intern();
        String second = (String) decode("", true, new int[]{}, new Object[1])[0];
        second = second.intern();
        Keys.NamePair pair = new Keys.NamePair(first, second);
        sequence = (sequenceBase + 11) % 128;
        return pair;
    }

    @Override
    public FunctionBridge getValue() {
        // A new PresageHandle is built around the decoded value on every call.
        String value = (String) decode((String) null, true, new int[]{}, new Object[1])[0];
        value = value.intern();
        PresageHandle handle = new PresageHandle(value);
        sequenceBase = (sequence + 65) % 128;
        return handle;
    }

    /**
     * params must hold at least four ints, read as offset, length, shift and rotation, and out
     * needs at least one slot; the result is stored in out[0] and out itself is returned. Steps
     * run in a fixed order (map the table, slice, mask transform, rotate, reverse, shift), and
     * reordering them changes the output, since rotating before reversing does not give the same
     * string as reversing first.
     */
    private static Object[] decode(String maskSource, boolean reverse, int[] params, Object[] out) {
        try {
            // ISO-8859-1 encodes each char in 0..255 as exactly one byte, so mask[i] lines up with
            // character i; a null maskSource skips the mask step entirely.
            byte[] mask = maskSource != null ? maskSource.getBytes("ISO-8859-1") : null;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            // A failure in any reflective call records the Throwable and breaks out of this block,
            // skipping every later step; the success path returns from inside the block.
            decoding: {
                if (source != null) {
                    decodeStepA = (decodeStepB + 79) % 128;
                    char[] mapped;
                    if (decodeStepA % 2 != 0) {
                        mapped = new char[source.length];
                    } else {
                        mapped = new char[source.length];
                    }

                    // Each table character is passed as an int to a one-argument method that
                    // returns a Character; the mapped array replaces source only for this call,
                    // and charTable itself is left unchanged.
                    for (int position = 0; position < source.length; position++) {
                        char current = source[position];
                        char value;
                        try {
                            Object[] callArgs = {(int) current};
                            // The reflective helper is resolved once and then cached
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            // When the cache has no entry, the class is loaded from three computed
                            // arguments and the method is stored under the same key, so every
                            // later character reuses the cached Method.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[position] = value;
                    }

                    source = mapped;
                }

                // System.arraycopy throws IndexOutOfBoundsException if offset plus length runs
                // past the mapped table.
                char[] buffer = new char[length];
                System.arraycopy(source, offset, buffer, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';

                    // Each position goes to a two-argument method that takes the current character
                    // and the previously decoded one; previous starts at '\0', so the first
                    // character is chained against zero.
                    while (holder.index < length) {
                        int step = decodeStepA + 125;
                        decodeStepB = step % 128;
                        // When step is even, a mask byte other than 0 takes the first method; when
                        // it is odd, a byte other than 1 does. Example: with decodeStepA 0, step
                        // is 125, which is odd, so a mask byte of 1 goes to the second method.
                        if (step % 2 == 0 ? mask[holder.index] != 0 : mask[holder.index] != 1) {
                            int position = holder.index;
                            char current = buffer[holder.index];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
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
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(trimmedLength,
                                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = value;
                        }

                        // previous is taken from the decoded output, so every character depends on
                        // the one decoded before it, and a change at one position alters all later
                        // ones.
                        previous = decoded[holder.index];
                        // Moves the holder to the next position through the reflective helper
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = holder;
                            callArgs[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                int jumpTap = ViewConfiguration.getJumpTapTimeout() >> 16;
                                long elapsed = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(jumpTap,
                                        (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
                                        41 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }

                    // From here on the later steps work on the mask-transformed characters.
                    buffer = decoded;
                }

                // Left rotation by rotation places. Example: length 5, rotation 2, "abcde":
                // copy[0..2) "ab" moves to buffer[3..5) and copy[2..5) "cde" moves to
                // buffer[0..3), which gives "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, length - rotation);
                }

                // Position i takes the character at length - i - 1, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;

                    while (holder.index < length) {
                        decodeStepA = (decodeStepB + 7) % 128;
                        reversed[holder.index] = buffer[length - holder.index - 1];
                        ++holder.index;
                    }

                    buffer = reversed;
                }

                // Each character is lowered by params[2]. Example: a shift of 3 turns 'd' (100)
                // into 'a' (97).
                if (shift > 0) {
                    decodeStepB = (decodeStepA + 73) % 128;

                    for (holder.index = 0; holder.index < length; ++holder.index) {
                        buffer[holder.index] = (char) (buffer[holder.index] - params[2]);
                    }
                }

                // The new String holds the final buffer contents.
                out[0] = new String(buffer);
                return out;
            }

            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown when present and callers see the
            // underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getDescription() {
        try {
            // The identity hash of this instance is passed along with this as the single element
            // of the argument array.
            int identity = System.identityHashCode(this);
            return (String) dispatch(new Object[]{this}, -1481461189, 1481461189, identity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Because generics are erased, the cast to T is unchecked and any Throwable, checked ones
     * included, propagates without being declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
