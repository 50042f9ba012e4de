/*
 * Supplies the AdColony entry for the StringProvider interface: the class reference, a name pair,
 * a description, a name reached through decodeLookupName, and a BannerFormatType value. Each text
 * accessor works out a length and a byte offset from an integer literal adjusted by a platform
 * call, passes them to decodeInto, reads the result from a one-element array and interns it.
 * decodeInto first turns the class's table and grid size into chars through a reflected
 * int-to-char method. It then maps input characters two at a time through the decoded table and
 * finishes with a per-character XOR pass. Reflected Method objects are kept in
 * ReflectionCache.methodCache under fixed integer keys, so a lookup happens only on a cache miss.
 * The static counters are stepped modulo 128 on calls and pick which branch runs, so every
 * accessor shares and changes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColony;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AdColonyNetworkAdapter implements StringProvider {
    /**
     * Step counters used only inside decodeInto; each update stores (other counter + constant) %
     * 128, so values stay within 0..127.
     */
    private static int callCounterA;
    private static int callCounterB = 1;
    /**
     * Encoded grid side length; decodeInto converts it through the reflected char method before
     * using it as the row stride in row * gridSize + column.
     */
    private static char encodedGridSize = '\u8ec8';
    /**
     * stateIndexA and stateIndexB are stepped against each other by the accessors, each write
     * being the other plus a constant, modulo 128.
     */
    private static int stateIndexA = 1;
    private static int stateIndexB;
    /**
     * Encoded substitution table; decodeInto builds a freshly converted copy on every call and
     * never writes back to this field, and that copy is indexed by row * gridSize + column.
     */
    private static char[] encodedTable = {};

    /**
     * The three int seeds are not read; the call is handed straight to resolveLookupName with the
     * argument array.
     */
    public static Object decodeLookupName(Object[] args, int seedA, int seedB, int seedC) {
        return resolveLookupName(args);
    }

    private static Object resolveLookupName(Object[] args) {
        AdColonyNetworkAdapter adapter = (AdColonyNetworkAdapter) args[0];
        // With the initial stateIndexA of 1, index is 120, so stateIndexB becomes 120.
        int index = stateIndexA + 119;
        stateIndexB = index % 128;
        int parity = index % 2;
        int length = 25 - KeyEvent.getDeadChar(0, 0);
        byte offset = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 73);
        Object[] out = new Object[1];
        decodeInto(length, offset, "",
                out);
        // Interning makes repeated calls return one shared String instance for equal text.
        String name = ((String) out[0]).intern();
        // Continuing the example, next = 120 + 37 = 157, which is odd, so the ternary yields 0 and
        // the method returns at the final statement.
        int next = stateIndexB + 37;
        stateIndexA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                int quotient = 45 / 0;
                return name;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return name;
    }

    @Override
    public final Class getClassRef() {
        // Both branches return AdColony.class; the sum's parity only decides which branch runs,
        // e.g. stateIndexB 120 gives 139, which is odd and selects the else branch.
        int index = stateIndexB + 19;
        stateIndexA = index % 128;
        Class<AdColony> classRef;
        if ((index % 2 == 0 ? 85 : 89) != 89) {
            classRef = AdColony.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            classRef = AdColony.class;
        }
        return classRef;
    }

    @Override
    public final Keys.NamePair getPair() {
        // The name and the description are decoded separately, with lengths built from 19 and 3,
        // and then combined into one NamePair.
        int length = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte offset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 124);
        Object[] out = new Object[1];
        decodeInto(length, offset, "",
                out);
        String name = ((String) out[0]).intern();
        int length2 = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte offset2 = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 58);
        Object[] out2 = new Object[1];
        decodeInto(length2, offset2, "", out2);
        String description = ((String) out2[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(name, description);
        // stateIndexB is updated from stateIndexA + 101 modulo 128 before the pair is returned.
        int next = stateIndexA + 101;
        stateIndexB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 20 / 0;
                return pair;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return pair;
    }

    @Override
    public final FunctionBridge getValue() {
        // The decoded text names the BannerFormatType, which is returned through its
        // FunctionBridge type.
        int length = 8 - Color.alpha(0);
        byte offset = (byte) (Color.blue(0) + 51);
        Object[] out = new Object[1];
        decodeInto(length, offset, "", out);
        String name = ((String) out[0]).intern();
        BannerFormatType bannerType = new BannerFormatType(name);
        int next = stateIndexB + 87;
        stateIndexA = next % 128;
        int parity = next % 2;
        return bannerType;
    }

    @Override
    public final String getDescription() {
        // Index parity chooses how length and offset are computed; an even index takes the first
        // branch.
        int index = stateIndexA + 97;
        stateIndexB = index % 128;
        Object decoded;
        if ((index % 2 != 0 ? 0 : 1) != 0) {
            long uptime = SystemClock.uptimeMillis();
            // For a positive uptime the signum part is 1, so length = 9 - 1 = 8.
            int length = 9 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
            byte offset = (byte) (View.MeasureSpec.getSize(0) + 51);
            Object[] out = new Object[1];
            decodeInto(length, offset, "", out);
            decoded = out[0];
        } else {
            long uptime = SystemClock.uptimeMillis();
            // For an uptime above 1 ms the divisor is 1, so length = 90 % 1 = 0, and with
            // MeasureSpec.getSize(1) = 1 the offset is 112 % 1 = 0.
            int length = 90 % (uptime < 1L ? -1 : (uptime == 1L ? 0 : 1));
            byte offset = (byte) (112 % View.MeasureSpec.getSize(1));
            Object[] out = new Object[1];
            decodeInto(length, offset, "", out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    // Decodes the input pairwise through a substitution grid, then applies a final XOR pass.
    private static void decodeInto(int length, byte offset, String input, Object[] out) {
        try {
            // A null input is kept as null rather than converted; otherwise the chars are copied
            // out for indexed reads.
            char[] inputChars = (char[]) ((input != null ? 1 : 0) != 0 ? input.toCharArray() : input);
            // The cursor carries the current position, the two characters of the pair and their
            // row and column fields between this method and the reflected helpers, which receive
            // it as arguments.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = encodedTable;
            Throwable failure;
            // Every reflective failure below breaks out of this labeled block with failure set; a
            // successful decode returns from inside it, so the code after the block runs only on
            // failure.
            decode: {
                // Each table char is passed through the reflected int-to-char method, and the
                // converted copy replaces table for the lookups that follow.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char tableChar = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // Key -881546301 caches that converter; on a miss the class is loaded
                            // through ReflectionCache and the method is stored, so later calls
                            // skip the lookup.
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                        (char) TextUtils.indexOf("", ""),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The grid size goes through the same cached converter as the table, and either
                // lookup can be the one that fills the cache.
                char sizeChar = encodedGridSize;
                char gridSize;
                try {
                    Object[] args = {(int) sizeChar};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        int size = View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class) ReflectionCache.loadClass(size,
                                (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)),
                                41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves the last character without a partner; it is only shifted by
                // offset, e.g. length 25 gives pairedLength 24 and output[24] = input[24] -
                // offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (inputChars[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pair processing is skipped unless at least one full pair exists.
                if (pairedLength > 1) {
                    int step = callCounterA + 69;
                    callCounterB = step % 128;
                    int parity = step % 2;
                    cursor.pos = 0;
                    // The loop advances two positions per pass, so it covers indices
                    // 0..pairedLength-1.
                    while ((cursor.pos < pairedLength ? 0 : 1) != 1) {
                        int round = callCounterB + 47;
                        callCounterA = round % 128;
                        pair: {
                            if (round % 2 != 0) {
                                cursor.first = inputChars[cursor.pos];
                                cursor.second = inputChars[cursor.pos - 0];
                                if (cursor.first == cursor.second) {
                                    output[cursor.pos] = (char) (cursor.first - offset);
                                    output[cursor.pos + 1] = (char) (cursor.second - offset);
                                    break pair;
                                }
                            } else {
                                // Two equal characters are not looked up in the grid; each is
                                // simply shifted down by offset.
                                cursor.first = inputChars[cursor.pos];
                                cursor.second = inputChars[cursor.pos + 1];
                                if (cursor.first == cursor.second) {
                                    output[cursor.pos] = (char) (cursor.first - offset);
                                    output[cursor.pos + 1] = (char) (cursor.second - offset);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // The reflected 13-argument helper gets the cursor and the grid
                                // size and returns a column; the row and column fields read below
                                // are those held in the cursor after this call.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) gridSize;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) gridSize;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) gridSize;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) gridSize;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    long elapsed = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(trimmedLength,
                                            (char) (1 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1))),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            // When the returned column matches cursor.secondColumn, the pair is
                            // handled as sharing a column: a second reflected helper gives the
                            // first index and the second index is computed directly.
                            if ((column == cursor.secondColumn ? 0 : 1) != 1) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) gridSize;
                                    args[8] = cursor;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(
                                                ExpandableListView.getPackedPositionType(0L),
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                // Example: gridSize 5, secondRow 2 and secondColumn 3 give index 2
                                // * 5 + 3 = 13.
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                output[cursor.pos] = table[firstIndex];
                                output[cursor.pos + 1] = table[secondIndex];
                            } else if ((cursor.firstRow == cursor.secondRow ? 73 : 59) != 59) {
                                // Same row: shift both columns back by one
                                cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize;
                                // Adding gridSize before subtracting 1 keeps the value
                                // non-negative, so column 0 wraps to the last column, e.g.
                                // gridSize 5 gives (0 + 5 - 1) % 5 = 4.
                                cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = cursor.firstRow * gridSize + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                output[cursor.pos] = table[firstIndex];
                                output[cursor.pos + 1] = table[secondIndex];
                            } else {
                                // Rectangle: swap the columns
                                int firstIndex = cursor.firstRow * gridSize + cursor.secondColumn;
                                // Example: gridSize 5, first at row 1 col 0, second at row 3 col 4
                                // gives indices 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                int secondIndex = cursor.secondRow * gridSize + cursor.firstColumn;
                                output[cursor.pos] = table[firstIndex];
                                output[cursor.pos + 1] = table[secondIndex];
                            }
                        }
                        // Both the equal-character path and the grid paths reach this step through
                        // break pair, so every pair advances the cursor by two.
                        cursor.pos += 2;
                    }
                }
                // The final pass covers all length characters, including an unpaired trailing one.
                int i = 0;
                while (i < length) {
                    // callCounterB is not changed inside this loop, so step and its parity are the
                    // same on every iteration, and one call takes a single branch throughout.
                    int counter = callCounterB;
                    int step = counter + 89;
                    callCounterA = step % 128;
                    if (step % 2 != 0) {
                        output[i] &= 0x34b3;
                        i += 97;
                    } else {
                        // In the even branch each character is XORed with a fixed mask, one
                        // position at a time.
                        output[i] ^= 0x359a;
                        i++;
                    }
                    counter += 65;
                    callCounterA = counter % 128;
                    int parity = counter % 2;
                }
                // Callers read the result from out[0] and intern it.
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the wrapped cause is thrown when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any checked throwable leave this method without being declared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The identity hash is passed as the last seed, which decodeLookupName ignores; the
        // reflective call's checked exceptions are the ones this method declares.
        return (String) decodeLookupName(new Object[]{this}, -1778880457, 1778880457,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Because generics are erased, the cast to T does nothing at run time and the throwable is
     * thrown unchanged; the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
