/*
 * Writes messages to android.util.Log at error, info, debug and verbose levels, with warnings also
 * written through Log.e. Each public entry point funnels into an emit helper. When LogSettings
 * reports logging enabled, the helper logs under debugTag. Otherwise it logs under tag only if the
 * helper's respectLogLevel gate (if it has one) is set and the configured ISAdQualityLogLevel
 * allows the level. Tags get a decoded prefix from buildTag, and some entry points route through
 * dispatch, which picks a helper from a selector computed from three ints. The index and counter
 * fields are stepped on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;

public final class ErrorReporter {
    // Counters stepped by decryptString.
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * keyChar and charTable are assigned in initFields, and both go through the reflective mapping
     * in decryptString before use.
     */
    private static char keyChar;
    // Counters stepped on every call; their parity picks branches that throw on purpose.
    private static int counter = 1;
    private static char[] charTable;
    private static int index;

    static {
        // initFields runs first in the static initializer, so keyChar and charTable are set before
        // buildTag or emitDebugValue can decode anything.
        initFields();
        SystemClock.elapsedRealtime();
        View.combineMeasuredStates(0, 0);
        int next = counter + 115;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Routes to one of the logging helpers, chosen by a value computed from the three ints.
    public static Object dispatch(Object[] args, int code, int offset, int seed) {
        // The selector mixes code, offset and seed with multiplications and bitwise NOT/OR terms,
        // so only the computed integer decides which case runs. The case bodies read args
        // positionally: case 1 expects tag, message and a Boolean; cases 2 and 3 expect tag and
        // message; default expects tag, message and a value.
        int notOffset = ~offset;
        int notSeed = ~seed;
        int selector = code * 677 + offset * -675 + (code | seed | notOffset) * -676 + (~(notOffset | code) | ~(notSeed | code)) * 676
                + (~(code | offset | seed) | (~(~code | notOffset) | ~(notOffset | notSeed))) * 676;
        Object object = null;
        switch (selector) {
            case 1: {
                // dispatchLogError unboxes args[2], so that slot must hold a non-null Boolean.
                object = ErrorReporter.dispatchLogError(args);
                break;
            }
            case 2: {
                object = ErrorReporter.dispatchLogInfo(args);
                break;
            }
            case 3: {
                String tag = (String) args[0];
                String message = (String) args[1];
                int next = index + 45;
                counter = next % 128;
                int parity = next % 2;
                // Re-dispatches with the value slot set to null and the same code and offset that
                // logFormatted uses.
                ErrorReporter.dispatch(new Object[]{tag, message, null}, 891112307, -891112307, (int) System.currentTimeMillis());
                next = counter + 49;
                index = next % 128;
                parity = next % 2;
                break;
            }
            default: {
                String tag = (String) args[0];
                String message = (String) args[1];
                Object value = args[2];
                int next = counter + 83;
                index = next % 128;
                int parity = next % 2;
                // Passes respectLogLevel false, so a message taking this path is printed only when
                // LogSettings reports logging enabled.
                ErrorReporter.emitDebugValue(tag, tag, message, value, false);
            }
        }
        return object;
    }

    /**
     * The singleton is read on every call, so a change to the configured level applies to the next
     * message.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int next = index + 37;
        counter = next % 128;
        ISAdQualityLogLevel level;
        if (next % 2 == 0) {
            level = LogSettings.getInstance().getLogLevel();
            int trap = 78 / 0;
        } else {
            level = LogSettings.getInstance().getLogLevel();
        }
        return level;
    }

    /**
     * Like getLogLevel, this is queried per message rather than cached.
     */
    private static boolean isLoggingEnabled() {
        int next = index + 31;
        counter = next % 128;
        int parity = next % 2;
        boolean enabled = LogSettings.getInstance().isLoggingEnabled();
        next = index + 23;
        counter = next % 128;
        parity = next % 2;
        return enabled;
    }

    /**
     * Delegates with a null cause, which Log.e accepts and then prints no stack trace.
     */
    public static void logError(String tag, String message) {
        int next = index + 79;
        counter = next % 128;
        int parity = next % 2;
        ErrorReporter.logErrorWithCause(tag, message, (Throwable) null);
        next = index + 49;
        counter = next % 128;
        parity = next % 2;
    }

    /**
     * Passes respectLogLevel true, so with logging disabled the message still prints if the
     * configured level allows ERROR.
     */
    public static void logErrorWithCause(String tag, String message, Throwable cause) {
        int next = index + 123;
        counter = next % 128;
        int parity = next % 2;
        ErrorReporter.emitError(tag, tag, message, cause, true);
        next = counter + 79;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Warnings are written through the same error path as errors.
     */
    public static void logWarning(String tag, String message) {
        int next = index + 93;
        counter = next % 128;
        boolean even = next % 2 == 0;
        ErrorReporter.logWarningWithCause(tag, message, (Throwable) null);
        if (even) {
            int trap = 29 / 0;
        }
    }

    /**
     * Uses emitError with respectLogLevel false, so warnings go to Log.e and appear only while
     * logging is enabled; the level setting never lets them through.
     */
    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        int next = index + 45;
        counter = next % 128;
        int parity = next % 2;
        ErrorReporter.emitError(tag, tag, message, cause, false);
        next = counter + 37;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * args[0] and args[1] must be Strings or the casts throw ClassCastException.
     */
    private static Object dispatchLogError(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        boolean respectLogLevel = (Boolean) args[2];
        int next = counter + 41;
        index = next % 128;
        int parity = next % 2;
        // The same tag fills both the debugTag and tag parameters, so the printed tag does not
        // depend on which branch of emitError logs.
        ErrorReporter.logTagged(tag, tag, message, respectLogLevel);
        next = index + 41;
        counter = next % 128;
        if (next % 2 != 0) return null;
        int trap = 87 / 0;
        return null;
    }

    /**
     * debugTag is used when logging is enabled and tag when only the level check passes, which
     * lets callers log under two different names.
     */
    public static void logTagged(String debugTag, String tag, String message, boolean respectLogLevel) {
        int next = index + 25;
        counter = next % 128;
        int parity = next % 2;
        ErrorReporter.emitError(debugTag, tag, message, null, respectLogLevel);
        next = counter + 27;
        index = next % 128;
        parity = next % 2;
    }

    /**
     * The caller decides via respectLogLevel whether the level setting can let the message through
     * while logging is disabled.
     */
    public static void logWithCause(String tag, String message, Throwable cause, boolean respectLogLevel) {
        int next = index + 27;
        counter = next % 128;
        boolean even = next % 2 == 0;
        ErrorReporter.emitError(tag, tag, message, cause, respectLogLevel);
        if (even) {
            int trap = 33 / 0;
        }
        next = counter + 93;
        index = next % 128;
        if (next % 2 == 0) return;
        int trap = 45 / 0;
    }

    /**
     * With logging enabled, the message is always written under debugTag. With logging disabled,
     * it is written under tag only when respectLogLevel is true and the level allows ERROR;
     * otherwise nothing is printed. Only the ERROR level is checked, including for warnings.
     */
    private static void emitError(String debugTag, String tag, String message, Throwable cause, boolean respectLogLevel) {
        int next = index + 77;
        counter = next % 128;
        int parity = next % 2;
        if (!ErrorReporter.isLoggingEnabled()) {
            if (respectLogLevel) {
                next = counter + 65;
                index = next % 128;
                if (next % 2 == 0) {
                    if (!ErrorReporter.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                        return;
                    }
                } else {
                    boolean shouldPrint = ErrorReporter.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR);
                    int trap = 41 / 0;
                    if (!shouldPrint) {
                        return;
                    }
                }
                // This line is reached only after the level check passed. The early returns above
                // skip it when the check fails.
                Log.e(ErrorReporter.buildTag(tag), message, cause);
            }
            return;
        }
        Log.e(ErrorReporter.buildTag(debugTag), message, cause);
        next = index + 75;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 11 / 0;
        }
    }

    /**
     * Logs through emitInfo at Log.i with respectLogLevel true, so the INFO level check, not
     * DEBUG, decides whether it prints while logging is disabled.
     */
    public static void logDebug(String tag, String message) {
        int next = counter + 121;
        index = next % 128;
        int parity = next % 2;
        ErrorReporter.emitInfo(tag, tag, message, true);
        next = counter + 57;
        index = next % 128;
        if (next % 2 == 0) return;
        int length = ((Object[]) null).length;
    }

    /**
     * Builds the three-slot args array that dispatch's value-carrying case reads. The current time
     * is passed as seed.
     */
    public static void logFormatted(String tag, String message, Object value) {
        ErrorReporter.dispatch(new Object[]{tag, message, value}, 891112307, -891112307, (int) System.currentTimeMillis());
    }

    /**
     * Each of these wrappers differs only in the code and offset pair, which fixes the dispatch
     * case that receives tag and message.
     */
    public static void logEvent(String tag, String message) {
        ErrorReporter.dispatch(new Object[]{tag, message}, -147288487, 147288490, (int) System.currentTimeMillis());
    }

    public static void logNotice(String tag, String message) {
        ErrorReporter.dispatch(new Object[]{tag, message}, -211567472, 211567474, (int) System.currentTimeMillis());
    }

    /**
     * respectLogLevel is boxed into args[2] and read back by dispatchLogError.
     */
    public static void logFlagged(String tag, String message, boolean respectLogLevel) {
        ErrorReporter.dispatch(new Object[]{tag, message, respectLogLevel}, -2084116148, 2084116149, (int) System.currentTimeMillis());
    }

    /**
     * Passes a null value, so emitObject logs the bare message with no separator appended.
     */
    private static Object dispatchLogInfo(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        int next = index + 111;
        counter = next % 128;
        boolean even = next % 2 == 0;
        ErrorReporter.emitObject(tag, tag, message, null);
        if (even) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Passes respectLogLevel false, so this message prints only while logging is enabled.
     */
    public static void logInfo(String tag, String message) {
        int next = counter + 49;
        index = next % 128;
        int parity = next % 2;
        ErrorReporter.emitInfo(tag, tag, message, false);
        next = counter + 21;
        index = next % 128;
        if (next % 2 == 0) return;
        int length = ((Object[]) null).length;
    }

    /**
     * With logging enabled, the message goes to Log.i under debugTag. Otherwise it prints under
     * tag only when respectLogLevel is true and the level allows INFO.
     */
    private static void emitInfo(String debugTag, String tag, String message, boolean respectLogLevel) {
        if (ErrorReporter.isLoggingEnabled()) {
            int next = counter + 59;
            index = next % 128;
            if (next % 2 != 0) {
                Log.i(ErrorReporter.buildTag(debugTag), message);
                int trap = 90 / 0;
            } else {
                Log.i(ErrorReporter.buildTag(debugTag), message);
            }
            next = counter + 97;
            index = next % 128;
            int parity = next % 2;
            return;
        }
        if (respectLogLevel && ErrorReporter.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(ErrorReporter.buildTag(tag), message);
            int next = counter + 57;
            index = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Goes through emitObject, which always passes respectLogLevel true to emitDebugValue.
     */
    public static void logObject(String tag, String message, Object value) {
        int next = index + 99;
        counter = next % 128;
        int parity = next % 2;
        ErrorReporter.emitObject(tag, tag, message, value);
        next = counter + 89;
        index = next % 128;
        parity = next % 2;
    }

    private static void emitObject(String debugTag, String tag, String message, Object value) {
        int next = counter + 71;
        index = next % 128;
        int parity = next % 2;
        ErrorReporter.emitDebugValue(debugTag, tag, message, value, true);
        next = index + 119;
        counter = next % 128;
        if (next % 2 != 0) return;
        int length = ((Object[]) null).length;
    }

    /**
     * A non-null value is appended to the message after a decoded separator using
     * value.toString(). A null value leaves the message unchanged. Printing then follows the same
     * enabled/level rule as the other emit helpers, at Log.d and the DEBUG level.
     */
    public static void emitDebugValue(String debugTag, String tag, String message, Object value, boolean respectLogLevel) {
        int next = counter + 97;
        index = next % 128;
        int parity = next % 2;
        if (value != null) {
            StringBuilder stringBuilder = new StringBuilder().append(message);
            // The decode length comes from a platform call plus a constant, and the shift comes
            // from a platform value subtracted from a constant.
            int length = 1 - View.resolveSize(0, 0);
            byte shift = (byte) (91 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] result = new Object[1];
            ErrorReporter.decryptString(length, shift, "", result);
            message = stringBuilder.append(((String) result[0]).intern()).append(value.toString()).toString();
        }
        if (ErrorReporter.isLoggingEnabled()) {
            Log.d(ErrorReporter.buildTag(debugTag), message);
            return;
        }
        // When logging is disabled and respectLogLevel is false, the message is dropped before the
        // level is consulted.
        if (!respectLogLevel) return;
        next = index + 85;
        counter = next % 128;
        parity = next % 2;
        if (!ErrorReporter.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) return;
        next = counter + 47;
        index = next % 128;
        if (next % 2 == 0) {
            Log.d(ErrorReporter.buildTag(tag), message);
            return;
        }
        Log.d(ErrorReporter.buildTag(tag), message);
        ((Object) null).hashCode();
    }

    /**
     * Verbose messages carry no respectLogLevel flag.
     */
    public static void logVerbose(String tag, String message) {
        int next = index + 17;
        counter = next % 128;
        boolean even = next % 2 == 0;
        ErrorReporter.emitVerbose(tag, tag, message);
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * With logging disabled, the VERBOSE level check alone decides, because no caller flag gates
     * it.
     */
    private static void emitVerbose(String debugTag, String tag, String message) {
        int next = counter + 103;
        index = next % 128;
        boolean enabled;
        if (next % 2 == 0) {
            enabled = ErrorReporter.isLoggingEnabled();
        } else {
            enabled = ErrorReporter.isLoggingEnabled();
            int length = ((Object[]) null).length;
        }
        if (enabled) {
            Log.v(ErrorReporter.buildTag(debugTag), message);
            next = counter + 87;
            index = next % 128;
            int parity = next % 2;
            return;
        }
        if (ErrorReporter.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(ErrorReporter.buildTag(tag), message);
        }
    }

    /**
     * The tag is the decoded prefix followed by the caller's tag. intern only canonicalises the
     * prefix String instance and does not change its text.
     */
    private static String buildTag(String tag) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 88);
        Object[] result = new Object[1];
        ErrorReporter.decryptString(length, shift, "", result);
        String fullTag = stringBuilder.append(((String) result[0]).intern()).append(tag).toString();
        int next = counter + 9;
        index = next % 128;
        if (next % 2 == 0) {
            return fullTag;
        }
        int trapLength = ((Object[]) null).length;
        return fullTag;
    }

    // Decodes an encoded string through a keyed character table and stores it in result[0].
    private static void decryptString(int length, byte shift, String encoded, Object[] result) {
        // Decodes in three stages. First, every charTable entry and keyChar go through a
        // reflective mapping helper. Next, the first length characters are decoded two at a time
        // using the mapped table, read as rows of width key. Last, each output char is XORed with
        // a fixed constant. The String goes into result[0].
        try {
            int next = sequenceB + 91;
            sequenceA = next % 128;
            int parity = next % 2;
            char[] input;
            if (encoded == null) {
                input = null;
            } else {
                next = sequenceB + 19;
                sequenceA = next % 128;
                parity = next % 2;
                input = encoded.toCharArray();
            }
            DecryptorState decryptorState = new DecryptorState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // A null table skips the mapping stage, and the pair stage then reads table
                // unmapped.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char c = table[j];
                        char converted;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                int classIndex = 48 - AndroidCharacter.getMirror('0');
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            // The mapped copy replaces table only after every entry converts
                            // successfully; any failure leaves this stage through break decode.
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[j] = converted;
                    }
                    table = mapped;
                }
                char c = keyChar;
                char key;
                try {
                    Object[] callArgs = {(int) c};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(1
                                - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                41 - View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    // key is the mapped keyChar and is used as the row width: a cell at row r and
                    // column c lives at table[r * key + c].
                    key = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one unpaired final character, which is decoded by
                // subtracting shift alone. For example, with length 5, pairLength is 4, output[4]
                // comes from input[4], and the pairs start at positions 0 and 2.
                if (length % 2 == 0) {
                    pairLength = length;
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                }
                if (pairLength > 1) {
                    next = sequenceA + 69;
                    sequenceB = next % 128;
                    parity = next % 2;
                    decryptorState.position = 0;
                    next = sequenceA + 33;
                    sequenceB = next % 128;
                    parity = next % 2;
                    while (decryptorState.position < pairLength) {
                        decryptorState.first = input[decryptorState.position];
                        decryptorState.second = input[decryptorState.position + 1];
                        // Two identical characters are not looked up in the table; each is simply
                        // shifted down by shift.
                        if (decryptorState.first == decryptorState.second) {
                            next = sequenceB + 29;
                            sequenceA = next % 128;
                            parity = next % 2;
                            output[decryptorState.position] = (char) (decryptorState.first - shift);
                            output[decryptorState.position + 1] = (char) (decryptorState.second - shift);
                        } else {
                            int column;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = decryptorState;
                                callArgs[11] = (int) key;
                                callArgs[10] = decryptorState;
                                callArgs[9] = decryptorState;
                                callArgs[8] = (int) key;
                                callArgs[7] = decryptorState;
                                callArgs[6] = decryptorState;
                                callArgs[5] = (int) key;
                                callArgs[4] = decryptorState;
                                callArgs[3] = decryptorState;
                                callArgs[2] = (int) key;
                                callArgs[1] = decryptorState;
                                callArgs[0] = decryptorState;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(offsetBefore,
                                            (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                            -16777175 - Color.rgb(0, 0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                // This helper receives the shared state and key. The rowA, rowB,
                                // colA and colB values tested below are read from decryptorState
                                // and are set only by the helpers, not in this method.
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // When the returned value equals colB, a second helper supplies the
                            // first index, and the second index is rowB * key + colB.
                            if (column == decryptorState.colB) {
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = decryptorState;
                                    callArgs[9] = (int) key;
                                    callArgs[8] = decryptorState;
                                    callArgs[7] = (int) key;
                                    callArgs[6] = (int) key;
                                    callArgs[5] = decryptorState;
                                    callArgs[4] = decryptorState;
                                    callArgs[3] = (int) key;
                                    callArgs[2] = (int) key;
                                    callArgs[1] = decryptorState;
                                    callArgs[0] = decryptorState;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) - 1,
                                                (char) (-1 - TextUtils.indexOf("", '0')),
                                                41 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = decryptorState.rowB * key + decryptorState.colB;
                                output[decryptorState.position] = table[firstIndex];
                                output[decryptorState.position + 1] = table[secondIndex];
                            } else if (decryptorState.rowA == decryptorState.rowB) {
                                // In the same-row case each column moves one step left, wrapping
                                // at the edge. For example, with key 5 and colA 0, (0 + 5 - 1) % 5
                                // gives 4, the last column.
                                decryptorState.colA = (decryptorState.colA + key - 1) % key;
                                decryptorState.colB = (decryptorState.colB + key - 1) % key;
                                int firstIndex = decryptorState.rowA * key + decryptorState.colA;
                                int secondIndex = decryptorState.rowB * key + decryptorState.colB;
                                output[decryptorState.position] = table[firstIndex];
                                output[decryptorState.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = decryptorState.rowA * key + decryptorState.colB;
                                int secondIndex = decryptorState.rowB * key + decryptorState.colA;
                                output[decryptorState.position] = table[firstIndex];
                                output[decryptorState.position + 1] = table[secondIndex];
                            }
                        }
                        // The position advances by two because every iteration writes two output
                        // characters.
                        decryptorState.position += 2;
                        next = sequenceB + 83;
                        sequenceA = next % 128;
                        parity = next % 2;
                    }
                }
                // The XOR also applies to the unpaired final character, since the loop covers all
                // length positions.
                for (int j = 0; j < length; j++) {
                    output[j] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // When the failure wraps a cause, as Method.invoke does, the cause is thrown instead
            // of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again resets keyChar and charTable to these
     * values.
     */
    static void initFields() {
        keyChar = '\u8ec8';
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
