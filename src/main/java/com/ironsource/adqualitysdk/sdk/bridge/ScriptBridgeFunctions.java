/*
 * Exposes script-callable functions that turn a ConfigRule, or a Task passed in as is, into a Task
 * and hand it to ThreadPoster to run on the main thread or in the background, at once, posted, or
 * after a delay. Each entry point calls createCallback. The delayed variants also read a delay
 * through readLong. stateCounterA and stateCounterB are shared static state that nearly every
 * method rewrites, and their parity picks between branches. The keys and byte table set by
 * initTables feed decodeString, which builds the message logged when createCallback fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class ScriptBridgeFunctions extends ArgumentReader {

    /**
     * decodeString reads this table in place of encodedBytes whenever encodedBytes is null.
     */
    private static short[] shortTable;
    /**
     * Filled by initTables from the static initializer. decodeString XORs each entry with one
     * fixed constant before use and walks it from a high index down.
     */
    private static byte[] encodedBytes;
    /**
     * Enters decodeString both as a start-index offset and as an argument to the reflective j
     * call.
     */
    private static int keyInt;
    /**
     * decodeString passes this key to j with lengthKey, and adds it to a length that is read from
     * a table.
     */
    private static int keyIntB;
    /**
     * Passed to the reflective f call that produces the first character of a decoded string.
     */
    private static int keyIntC;
    /**
     * These counters are updated modulo 128 across the class, and the parity of a counter plus a
     * constant picks a branch. The order of earlier calls therefore decides which branch a later
     * call takes, including which argument index readLong checks.
     */
    private static int flowCounterA = 1, flowCounterB, stateCounterA, stateCounterB = 1;

    // Reads the delay argument: index 1 when it holds an Integer, otherwise index 2, else 0.
    public static Object readLong(Object[] params, int key, int keyComplement, int salt) {
        // Only the list in params[0] is read. The parity of stateCounterA + 29 decides whether the
        // Integer check looks at index 0 or index 1 before index 1 is read. For example, with
        // stateCounterA at 1 the sum is 30, which is even, so index 0 is checked. The int is
        // widened to long and boxed as a Long, which the callers cast back.
        List arguments = (List) params[0];
        int step = stateCounterA + 25;
        stateCounterB = step % 128;
        int parity = step % 2;
        long value = 0L;
        // A list with one element or none skips every lookup and yields 0.
        if (arguments.size() > 1) {
            int checkStep = stateCounterA + 29;
            stateCounterB = checkStep % 128;
            if (checkStep % 2 == 0 ? hasArgumentOfType(arguments, 0, Integer.class) : hasArgumentOfType(arguments, 1, Integer.class)) {
                value = getArgument(arguments, 1, Integer.class).intValue();
                int exitStep = stateCounterA + 125;
                stateCounterB = exitStep % 128;
                int exitParity = exitStep % 2;
                return value;
            }
        }
        // This fallback runs when the checked slot is not an Integer. A list of three or more then
        // gives its index 2 value. A two-element list gives 0.
        if (arguments.size() > 2) {
            value = getArgument(arguments, 2, Integer.class).intValue();
        }
        return value;
    }

    /**
     * Returns the Task at args[0] as is. Otherwise args[0] is read as a ConfigRule and wrapped,
     * together with the argument list taken from index 2 (when more than two arguments are given)
     * or from index 1, in a new Task. Any exception while reading the arguments is logged under
     * the context's name and null is returned, and the callers pass that null straight on to
     * ThreadPoster.
     */
    public final Task createCallback(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterB + 119;
        stateCounterA = step % 128;
        int parity = step % 2;
        try {
            if (hasArgumentOfType(args, 0, Task.class)) {
                return getArgument(args, 0, Task.class);
            }
            final ConfigRule execute = getArgument(args, 0, ConfigRule.class);
            final List<Object> argumentList;
            // With more than two arguments, getArgumentList is asked for index 2 instead of 1.
            if (args.size() > 2) {
                int branchStep = stateCounterB + 123;
                stateCounterA = branchStep % 128;
                int branchParity = branchStep % 2;
                argumentList = getArgumentList(args, 2);
            } else {
                argumentList = getArgumentList(args, 1);
                int branchStep = stateCounterA + 19;
                stateCounterB = branchStep % 128;
                int branchParity = branchStep % 2;
            }
            // The callback passes itself as the first argument while the rule runs.
            return new Task() {
                @Override
                protected final void execute() {
                    // One list object serves every run of this Task. The insert at 0 before
                    // evaluate and the removal after it bring the list back to its prior contents.
                    // If evaluate throws, the Task stays at index 0.
                    argumentList.add(0, this);
                    execute.evaluate(call, ctx, argumentList);
                    argumentList.remove(0);
                }
            };
        } catch (Exception e) {
            // decodeString writes the message into decoded[0]. The constants and platform-call
            // results here form its arguments, and intern returns the canonical copy before
            // logging.
            String label = ctx.getName();
            short shift = (short) (68 - ImageFormat.getBitsPerPixel(0));
            int seed = 2018483238 - View.MeasureSpec.getMode(0);
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1358273486;
            byte mask = (byte) (72 - android.os.Process.getGidForName(""));
            int lengthKey = -89 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] decoded = new Object[1];
            decodeString(shift, seed, offset, mask, lengthKey, decoded);
            Logger.logError(label, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Hands the built callback to ThreadPoster.runOnMain. The script receives null.
     */
    public final Object runCallbackOnMainThread(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterA + 35;
        stateCounterB = step % 128;
        int parity = step % 2;
        ThreadPoster.runOnMain(createCallback(ctx, args, call));
        int exitStep = stateCounterA + 9;
        stateCounterB = exitStep % 128;
        if (exitStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Both parity branches post the same Task through ThreadPoster.postToMain. The parity of
     * stateCounterB + 81 only decides which branch runs.
     */
    public final Object postCallbackToMainThread(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterB + 81;
        stateCounterA = step % 128;
        if (step % 2 != 0) {
            ThreadPoster.postToMain(createCallback(ctx, args, call));
            int length = ((Object[]) null).length;
        } else {
            ThreadPoster.postToMain(createCallback(ctx, args, call));
        }
        return null;
    }

    /**
     * Pairs the Task and the delay from readLong in one Object array for
     * ThreadPoster.postDelayedToMain. The delay is read from the same args list that
     * createCallback uses.
     */
    public final Object postCallbackDelayedOnMainThread(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterB + 7;
        stateCounterA = step % 128;
        int parity = step % 2;
        // Array initializer elements are evaluated left to right, so createCallback runs before
        // readLong, and a null callback is still paired with a delay.
        ThreadPoster.postDelayedToMain(new Object[]{createCallback(ctx, args, call), Long.valueOf(((Long) readLong(new Object[]{args}, 2130095187, -2130095187, (int) System.currentTimeMillis())).longValue())}, 362364318, -362364318, (int) System.currentTimeMillis());
        int exitStep = stateCounterB + 1;
        stateCounterA = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            return null;
        }
        return null;
    }

    /**
     * Hands the built callback to ThreadPoster.runInBackground and returns null.
     */
    public final Object runCallbackOffMainThread(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterA + 25;
        stateCounterB = step % 128;
        int parity = step % 2;
        ThreadPoster.runInBackground(createCallback(ctx, args, call));
        int exitStep = stateCounterA + 59;
        stateCounterB = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * Both branches post the same Task through ThreadPoster.postToBackground. Only the counter
     * parity differs between them.
     */
    public final Object postCallbackToBackground(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterA + 37;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            ThreadPoster.postToBackground(createCallback(ctx, args, call));
            ((Object) null).hashCode();
        } else {
            ThreadPoster.postToBackground(createCallback(ctx, args, call));
        }
        return null;
    }

    /**
     * Mirrors postCallbackDelayedOnMainThread, but passes the Task and the delay as two separate
     * arguments to postToBackground.
     */
    public final Object postCallbackDelayedToBackground(Context2 ctx, List<Object> args, ConfigNode call) {
        int step = stateCounterA + 121;
        stateCounterB = step % 128;
        int parity = step % 2;
        ThreadPoster.postToBackground(createCallback(ctx, args, call), ((Long) readLong(new Object[]{args}, 2130095187, -2130095187, (int) System.currentTimeMillis())).longValue());
        int exitStep = stateCounterB + 61;
        stateCounterA = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private static void decodeString(short shift, int seed, int offset, byte mask, int lengthKey, Object[] out) {
        // Every reflective step funnels its failure to one exit. The step stores its Throwable and
        // leaves the labelled block, and the code after the block rethrows that Throwable's cause
        // when present, otherwise the Throwable itself.
        try {
            DecodeState6 decodeState6 = new DecodeState6();
            StringBuilder sb = new StringBuilder();
            int key = keyIntB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = key;
                    invokeArgs[0] = lengthKey;
                    // Reflective methods are resolved once, through ReflectionCache.loadClass and
                    // a lookup by name and parameter types, and kept in methodCache under a fixed
                    // integer key. Key 975333835 is shared with the later lookup of j, so
                    // whichever runs first fills it for both.
                    Object method = ReflectionCache.methodCache.get(975333835);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, (char) (MotionEvent.axisFromString("") + 1), 41 - KeyEvent.normalizeMetaState(0))).getMethod("j", int.class, int.class);
                        ReflectionCache.methodCache.put(975333835, method);
                    }
                    // j maps lengthKey and keyIntB to the string length. A result of -1 sends the
                    // code to read the length from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                boolean lengthFromTable = length == -1;
                if (lengthFromTable) {
                    int step = flowCounterA + 49;
                    flowCounterB = step % 128;
                    int parity = step % 2;
                    byte[] bArr = encodedBytes;
                    if (bArr != null) {
                        int count = bArr.length;
                        byte[] bArr2 = new byte[count];
                        // Each byte of encodedBytes goes through the reflective i method into a
                        // fresh array of the same size. encodedBytes itself is not modified.
                        for (int index = 0; index < count; index++) {
                            int loopStep = flowCounterA + 83;
                            flowCounterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = bArr[index];
                            byte byteValue;
                            try {
                                Object[] invokeArgs = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-881307973);
                                if (method == null) {
                                    int classIndex = TextUtils.lastIndexOf("", '0') + 1;
                                    char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("i", int.class);
                                    ReflectionCache.methodCache.put(-881307973, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            bArr2[index] = byteValue;
                        }
                        bArr = bArr2;
                    }
                    int tableStep;
                    // Without a byte table, the length comes from shortTable at offset plus the
                    // keyInt term. Otherwise it comes from encodedBytes at the index j returns for
                    // offset and keyInt. Both paths XOR the entry with the same constant, add the
                    // keyIntB term and narrow the result, so a byte-table length lies in
                    // -128..127.
                    if (bArr == null) {
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyInt ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L) + (int) (keyIntB ^ 0x6ed78f9bdace2L));
                        tableStep = flowCounterA + 65;
                    } else {
                        byte[] table = encodedBytes;
                        int tableKey = keyInt;
                        int tableIndex;
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = tableKey;
                            invokeArgs[0] = offset;
                            Object method = ReflectionCache.methodCache.get(975333835);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classIndex, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 41 - View.getDefaultSize(0, 0))).getMethod("j", int.class, int.class);
                                ReflectionCache.methodCache.put(975333835, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6ed78f9bdace2L) + (int) (keyIntB ^ 0x6ed78f9bdace2L));
                        tableStep = flowCounterA + 101;
                    }
                    flowCounterB = tableStep % 128;
                    int tableParity = tableStep % 2;
                }
                // A length of zero or below skips all reading, and out[0] receives an empty
                // string.
                if (length > 0) {
                    // Reading starts at offset + length - 2 plus the keyInt term, with one more
                    // when the length came from a table. For example, if offset plus that term is
                    // 10 and the length is 5, start is 13, and a table-derived length makes the
                    // first mark 14.
                    int start = offset + length - 2 + (int) (keyInt ^ 0x6ed78f9bdace2L);
                    int extra;
                    if (lengthFromTable) {
                        int step = flowCounterB + 101;
                        flowCounterA = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    decodeState6.decodeMark = start + extra;
                    int firstKey = keyIntC;
                    Object firstResult;
                    try {
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = sb;
                        invokeArgs[2] = firstKey;
                        invokeArgs[1] = seed;
                        invokeArgs[0] = decodeState6;
                        Object method = ReflectionCache.methodCache.get(1568265895);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) TextUtils.getOffsetBefore("", 0), 40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("f", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1568265895, method);
                        }
                        // f receives the state, seed, keyIntC and the builder. Its result is cast
                        // to StringBuilder, and the first character is then appended from
                        // decodeCurrent and kept as decodePrevious.
                        firstResult = ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(decodeState6.decodeCurrent);
                    decodeState6.decodePrevious = decodeState6.decodeCurrent;
                    // This XORed copy only sets hasBytes. The loop below reads encodedBytes
                    // directly and applies the XOR itself.
                    byte[] bArr3 = encodedBytes;
                    if (bArr3 != null) {
                        int step = flowCounterA + 37;
                        flowCounterB = step % 128;
                        int parity = step % 2;
                        int count = bArr3.length;
                        byte[] bArr4 = new byte[count];
                        for (int index = 0; index < count; index++) {
                            bArr4[index] = (byte) (int) (bArr3[index] ^ 0x6ed78f9bdace2L);
                        }
                        bArr3 = bArr4;
                    }
                    boolean hasBytes = bArr3 != null;
                    decodeState6.decodeIndex = 1;
                    // decodeIndex starts at 1 because f supplied the first character, so length
                    // characters come out in all. Each new character is the previous one plus
                    // (entry + shift, narrowed) XOR mask, a running sum. For example, a previous
                    // 'A' (65) with entry + shift = 3 and mask 1 gives 3 ^ 1 = 2, so the next
                    // character is 'C' (67).
                    while (decodeState6.decodeIndex < length) {
                        int loopStep = flowCounterB + 101;
                        int counter = loopStep % 128;
                        flowCounterA = counter;
                        next: {
                            if (loopStep % 2 == 0) {
                                int trap = 13 / 0;
                                if (!hasBytes) {
                                    short value = (short) (int) (shortTable[decodeState6.decodeMark--] ^ 0x6ed78f9bdace2L);
                                    decodeState6.decodeCurrent = (char) (decodeState6.decodePrevious + ((short) (value + shift) ^ mask));
                                    break next;
                                }
                            } else if (!hasBytes) {
                                short value = (short) (int) (shortTable[decodeState6.decodeMark--] ^ 0x6ed78f9bdace2L);
                                decodeState6.decodeCurrent = (char) (decodeState6.decodePrevious + ((short) (value + shift) ^ mask));
                                break next;
                            }
                            counter += 101;
                            flowCounterB = counter % 128;
                            int parity = counter % 2;
                            byte value = (byte) (int) (encodedBytes[decodeState6.decodeMark--] ^ 0x6ed78f9bdace2L);
                            decodeState6.decodeCurrent = (char) (decodeState6.decodePrevious + ((byte) (value + shift) ^ mask));
                        }
                        sb.append(decodeState6.decodeCurrent);
                        decodeState6.decodePrevious = decodeState6.decodeCurrent;
                        decodeState6.decodeIndex++;
                    }
                }
                // This line is reached only when no reflective step failed.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // Unwrapping the cause surfaces the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets the three keys and the byte table read by decodeString. The static initializer calls
     * this before anything else in the class runs.
     */
    static void initTables() {
        keyInt = 1454885072;
        keyIntB = -105010027;
        keyIntC = 2114832637;
        encodedBytes = new byte[]{-119, 28, -31, -105, -26, -119, -25, 52, 82, -107, -21, -102, -29, -114, 93, 73, -119, -27, -107, -9, -110, -105, -29, 39, 64, -25, -115, -26, -3, 51, -96, -93, 58, 56, -46, 51, -85, 61, -90, -33, 44, -89, 16, -7, 7, -37, -89, -48, 4, -39, 47, 13, -4, 45, 40, -89, -72, 93, 40, -77, -123, 91, -72, 32, -114, 95, 36, -71, 92, -115, 74, -68, 64, -66, -75, 92, 109, 124, 125, 106, 100, 82, 109, 117, 99, 126, 65, 112, 121, -116, 39, -103, 83, 123, 109, 81, 24, -31, 78, 64, -14, 83, 76, 64, 53, 117, -23, 21, -24, 124, -29, 77, 55, 4, 87, 80, 21, 98, -97, -110, 101, 119, -127, 100, 107, 119, -66, 126, -70, 96, 103, -98, 107, -102, -101, 96, 66, -116, 109, 102, 66, -73, 119, -119, -111, 107, -33, 110, 103, -47, 100, -33, -127, -45, -41, 113, -96, -47, 109, -30, -30, -30, -30, -30, -30, -30, -30};
    }

    /**
     * Performs the same delay lookup the delayed post methods use, unboxing readLong's Long to a
     * primitive long.
     */
    private static long readDelayMillis(List<Object> list) {
        return ((Long) readLong(new Object[]{list}, 2130095187, -2130095187, (int) System.currentTimeMillis())).longValue();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged without a checked
        // declaration. The RuntimeException return type lets callers write throw rethrow(t), which
        // marks that path as ending for the compiler.
        throw (T) thrown;
    }

    static {
        // Runs initTables first, so the keys and table are set before any decode can happen. The
        // results of the platform calls that follow are discarded.
        initTables();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "");
        SystemClock.elapsedRealtime();
        KeyEvent.normalizeMetaState(0);
        ImageFormat.getBitsPerPixel(0);
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Color.red(0);
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        PointF.length(0.0F, 0.0F);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        SystemClock.uptimeMillis();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.getOffsetBefore("", 0);
        // stateCounterA is still 0 here, so step is 119 and stateCounterB starts out at 119.
        int step = stateCounterA + 119;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 26 / 0;
        }
    }
}
