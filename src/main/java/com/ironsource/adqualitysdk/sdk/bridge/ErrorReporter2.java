/*
 * Collects error reports from SDK code, optionally logs them through ErrorReporter, and forwards
 * them to a weakly held AdEventDispatcher. The public entry points pack their arguments into an
 * Object array and call dispatch. Dispatch's arithmetic on key and check picks dispatchSimple or
 * dispatchFull. dispatchFull unpacks eight slots, writes a detailed log when its debug flag is
 * set, then calls sendEvent on the listener if the one stored by setListener is still alive.
 * Message fragments come from decryptString, which maps characters through decodeTable and a
 * reflectively obtained shift and writes the result to out[0]. Static counters are updated on
 * nearly every call without any locking and only steer branch choices; most entry points swallow
 * failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class ErrorReporter2 {
    // Counters that only drive the opaque branch conditions below.
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Held weakly so reporting does not keep the dispatcher alive; it is null until setListener
     * runs, and get() returns null once the dispatcher is collected.
     */
    private static WeakReference<AdEventDispatcher> listenerRef;
    /**
     * Together with decodeFromBytes this picks the input decryptString reads: decodeFromBytes is
     * tested first, then this flag, and if both are false the int keys array is used.
     */
    private static boolean decodeFromChars = true;
    /**
     * Lookup table for decryptString; each call translates it into a fresh copy, so its entries
     * are read here but never reassigned.
     */
    private static char[] decodeTable = {};
    private static boolean decodeFromBytes = true;
    /**
     * Not used directly as an offset: decryptString passes it through a cached reflective method
     * and subtracts the returned value from every decoded character.
     */
    private static int decodeKey = 881237912;

    // The expression evaluates to 1 for the full report path and to anything else for the simple one.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // The bitwise terms reduce bit by bit to key + check, because all eight combinations of
        // key, check and seed bits give key-bit plus check-bit. So seed has no effect, and the
        // full path runs exactly when key + check == 1 under int overflow. Example: -1793261506 +
        // 1793261507 = 1 selects dispatchFull, and 1510469968 + -1510469968 = 0 selects
        // dispatchSimple.
        int notKey = ~key;
        int notSeed = ~seed;
        int mixed = ~(~check | seed);
        return key * -574 + check * -574 + (~(notKey | notSeed) | mixed) * 1150 + (~(check | notSeed) | mixed) * -575
                + (~(key | notSeed) | ~(notKey | seed)) * 575 != 1 ? dispatchSimple(args) : dispatchFull(args);
    }

    /*
     * override the event dispatcher
     */
    public static void setListener(AdEventDispatcher dispatcher) {
        // Each call replaces the previous listener; a null argument gives a reference whose get()
        // is null, which stops listener notifications.
        listenerRef = new WeakReference<>(dispatcher);
        int next = flowSeed + 105;
        flowState = next % 128;
        if ((next % 2 != 0 ? 97 : 80) != 80) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Follows getCause() until it reaches a throwable that has no cause and returns that innermost
     * one; t must be non-null, and a throwable without a cause is returned as is.
     */
    public static Throwable rootCause(Throwable t) {
        while ((t.getCause() != null ? 94 : 56) != 56) {
            int next = flowState + 11;
            flowSeed = next % 128;
            int parity = next % 2 == 0 ? 1 : 0;
            t = t.getCause();
            if (parity != 1) {
                continue;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 63;
        flowSeed = next % 128;
        return t;
    }

    /**
     * Entry point for plain error reports: it delegates with skipVerbose false and swallows any
     * Throwable raised by the delegate.
     */
    public static void report(String where, String step, Throwable e, boolean debuggable) {
        int next = flowState + 97;
        flowSeed = next % 128;
        try {
            reportWithFlags(where, step, e, debuggable, false);
        } catch (Throwable ignored) {
            return;
        }
        int after = flowSeed + 47;
        flowState = after % 128;
        if ((after % 2 != 0 ? 41 : 76) != 76) {
            try {
                int quotient = 39 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Both parity branches make the same call, so emit always receives allowUnsafe false from here
     * whatever the counter value.
     */
    public static void reportWithFlags(String where, String step, Throwable e, boolean debuggable, boolean skipVerbose) {
        int next = flowState + 71;
        flowSeed = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        try {
            if (parity != 0) {
                emit(where, step, e, debuggable, skipVerbose, false);
            } else {
                emit(where, step, e, debuggable, skipVerbose, false);
            }
        } catch (Throwable ignored) {
            return;
        }
        int after = flowSeed + 91;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Logs first, then forwards. With debuggable set it calls ErrorReporter.dispatch with where,
     * step and allowUnsafe, and, only when e is non-null, also logs a decoded message with the
     * cause. Without it, step and e go straight to logWithCause. Unless a logging call throws, it
     * then sends the report through dispatch's full path.
     */
    public static void emit(String where, String step, Throwable e, boolean debuggable, boolean skipVerbose, boolean allowUnsafe) {
        int next = flowSeed + 49;
        int state = next % 128;
        flowState = state;
        logged: {
            if ((debuggable ? 52 : 69) != 69) {
                state += 23;
                flowSeed = state % 128;
                try {
                    ErrorReporter.dispatch(new Object[]{where, step, allowUnsafe}, -2084116148, 2084116149, (int) System.currentTimeMillis());
                    if ((e != null ? 0 : 1) != 0) {
                        // A null throwable skips the log that carries the cause but still reaches
                        // the forwarding step after the labelled block.
                        break logged;
                    }
                } catch (Throwable ignored) {
                    // A failure while logging ends the call here, so the report is not forwarded.
                    return;
                }
                int after = flowState + 23;
                flowSeed = after % 128;
                try {
                    int mask = TextUtils.indexOf("", "", 0, 0) + 127;
                    Object[] decoded = new Object[1];
                    decryptString(null, null, mask, "", decoded);
                    ErrorReporter.logWithCause(where, ((String) decoded[0]).intern(), e, allowUnsafe);
                } catch (Throwable ignored) {
                    return;
                }
            } else {
                try {
                    ErrorReporter.logWithCause(where, step, e, allowUnsafe);
                } catch (Throwable ignored) {
                    return;
                }
            }
        }
        try {
            StringBuilder builder = new StringBuilder();
            // The length of the zero vector is 0, so the sign term is 0 and mask becomes 127.
            float length = PointF.length(0.0F, 0.0F);
            int mask = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString(null, null, mask, "", decoded);
            // The constant pair sums to 1, so this reaches dispatchFull with slots where, step, a
            // url built from decoded text plus where, e, no JSON, debug off, enforce set to
            // skipVerbose and allow set to allowUnsafe.
            dispatch(new Object[]{where, step, builder.append(((String) decoded[0]).intern()).append(where).toString(), e, null, false, skipVerbose, allowUnsafe}, -1793261506, 1793261507, (int) System.currentTimeMillis());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends a report with a JSON payload through the full path. The flag pair depends on the
     * parity of the incremented counter: an even value sends debug off and enforce on, and an odd
     * value sends debug on (adding a detailed log) and enforce off, so repeated calls can differ.
     */
    public static void reportObject(String where, String step, String url, Throwable e, JSONObject response, boolean allowUnsafe) {
        int next = flowState + 71;
        flowSeed = next % 128;
        int branch = next % 2 == 0 ? 41 : 66;
        try {
            if (branch != 66) {
                dispatch(new Object[]{where, step, url, e, response, false, true, allowUnsafe}, -1793261506, 1793261507, (int) System.currentTimeMillis());
            } else {
                dispatch(new Object[]{where, step, url, e, response, true, false, allowUnsafe}, -1793261506, 1793261507, (int) System.currentTimeMillis());
            }
        } catch (Throwable ignored) {
            return;
        }
        int after = flowSeed + 123;
        flowState = after % 128;
    }

    /**
     * Reads only the first four slots, so a four-element array is enough; it re-enters dispatch
     * through logSimple, which fills the remaining slots with null and false.
     */
    private static Object dispatchSimple(Object[] args) {
        String where = (String) args[0];
        String step = (String) args[1];
        String url = (String) args[2];
        Throwable e = (Throwable) args[3];
        int next = flowSeed + 3;
        flowState = next % 128;
        try {
            logSimple(where, step, url, e, false);
        } catch (Throwable ignored) {
            return null;
        }
        int after = flowState + 83;
        flowSeed = after % 128;
        return null;
    }

    /**
     * The full-path call passes null JSON and false for debug, enforce and allow, so dispatchFull
     * writes no debug log and only notifies the listener.
     */
    private static void logSimple(String where, String step, String url, Throwable e, boolean unused) {
        int next = flowSeed + 107;
        flowState = next % 128;
        try {
            dispatch(new Object[]{where, step, url, e, null, false, false, false}, -1793261506, 1793261507, (int) System.currentTimeMillis());
        } catch (Throwable ignored) {
            return;
        }
        int after = flowSeed + 11;
        flowState = after % 128;
    }

    /**
     * Expects eight slots in the order where, step, url, Throwable, JSONObject, debug, enforce,
     * allow; the casts run before the try, so a short array or a wrong slot type throws out to
     * dispatch's caller.
     */
    private static Object dispatchFull(Object[] args) {
        String where = (String) args[0];
        String step = (String) args[1];
        String url = (String) args[2];
        Throwable e = (Throwable) args[3];
        JSONObject params = (JSONObject) args[4];
        boolean dbg = (boolean) args[5];
        boolean enforce = (boolean) args[6];
        boolean allow = (boolean) args[7];
        notified: {
            try {
                if (dbg) {
                    // In debug mode url is reassigned to url, then decoded text, then where, and
                    // the listener below also receives this longer url.
                    StringBuilder urlBuilder = new StringBuilder().append(url);
                    int mask = 127 - View.combineMeasuredStates(0, 0);
                    Object[] decoded = new Object[1];
                    decryptString(null, null, mask, "", decoded);
                    url = urlBuilder.append(((String) decoded[0]).intern()).append(where).toString();

                    StringBuilder stepBuilder = new StringBuilder().append(step);
                    int mask2 = 127 - Color.argb(0, 0, 0, 0);
                    Object[] decoded2 = new Object[1];
                    decryptString(null, null, mask2, "", decoded2);
                    StringBuilder dbgMsg = stepBuilder.append(((String) decoded2[0]).intern()).append(url);

                    long uptimeMillis = SystemClock.uptimeMillis();
                    int mask3 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] decoded3 = new Object[1];
                    decryptString(null, null, mask3, "", decoded3);
                    // The logged line is step, decoded text, the extended url and a third decoded
                    // piece, passed with the cause e and the allow flag.
                    ErrorReporter.logWithCause(where, dbgMsg.append(((String) decoded3[0]).intern()).toString(), e, allow);
                }
                // Events reach the listener only while setListener's referent is alive; otherwise
                // the labelled block is left and null is returned with nothing sent.
                AdEventDispatcher dispatcher = listenerRef.get();
                if ((dispatcher != null ? 82 : 55) != 82) {
                    break notified;
                }
                // The throwable is sent as text from Log.getStackTraceString, which gives an empty
                // string for null, and enforce is passed as the last argument.
                dispatcher.sendEvent(where, step, url, Log.getStackTraceString(e), params, enforce);
            } catch (Throwable ignored) {
                return null;
            }
            int after = flowState + 111;
            flowSeed = after % 128;
        }
        int next = flowSeed + 3;
        flowState = next % 128;
        return null;
    }

    /**
     * Public wrapper that swallows any Throwable from reportEventInternal.
     */
    public static void reportEvent(String where, String step, String url, String errorCode) {
        int next = flowState + 69;
        flowSeed = next % 128;
        try {
            reportEventInternal(where, step, url, errorCode);
        } catch (Throwable ignored) {
            return;
        }
        int after = flowState + 7;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 25 : 51) != 25) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Does nothing when url is null or empty. Otherwise it logs two lines through
     * ErrorReporter.dispatch: one built from a prefix and message (url, decoded text, where), and
     * one from step plus an optional code suffix. If a listener is alive it then hands dispatcher,
     * where, step, message and errorCode to AdEventDispatcher.dispatch.
     */
    private static void reportEventInternal(String where, String step, String url, String errorCode) {
        String codeSuffix = "";
        int next = flowState + 23;
        flowSeed = next % 128;
        int parity = next % 2;
        String message;
        StringBuilder builder;
        withCode: {
            try {
                if ((parity == 0 ? 1 : 0) != 1) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                } else {
                    boolean empty = TextUtils.isEmpty(url);
                    ((Object) null).hashCode();
                    if (empty) {
                        return;
                    }
                }
                StringBuilder urlBuilder = new StringBuilder().append(url);
                int mask = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] decoded = new Object[1];
                decryptString(null, null, mask, "", decoded);
                message = urlBuilder.append(((String) decoded[0]).intern()).append(where).toString();

                StringBuilder prefixBuilder = new StringBuilder();
                int mask2 = 126 - TextUtils.indexOf("", '0');
                Object[] decoded2 = new Object[1];
                decryptString(null, null, mask2, "", decoded2);
                StringBuilder full = prefixBuilder.append(((String) decoded2[0]).intern()).append(message);

                int mask3 = 127 - TextUtils.getOffsetAfter("", 0);
                Object[] decoded3 = new Object[1];
                decryptString(null, null, mask3, "", decoded3);
                ErrorReporter.dispatch(new Object[]{where, full.append(((String) decoded3[0]).intern()).toString(), false}, -2084116148, 2084116149, (int) System.currentTimeMillis());

                builder = new StringBuilder().append(step);
                // A null errorCode leaves codeSuffix as the literal initial value, so the second
                // logged line is just step; otherwise the suffix is decoded text followed by
                // errorCode.
                if (errorCode != null) {
                    StringBuilder codeBuilder = new StringBuilder();
                    int mask5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] decoded5 = new Object[1];
                    decryptString(null, null, mask5, "", decoded5);
                    codeSuffix = codeBuilder.append(((String) decoded5[0]).intern()).append(errorCode).toString();
                    // Leaving the block here skips only the counter update; message, builder and
                    // codeSuffix are already set, and the code after the block relies on that.
                    break withCode;
                }
            } catch (Throwable ignored) {
                return;
            }
            int after = flowState + 115;
            flowSeed = after % 128;
        }
        AdEventDispatcher dispatcher;
        try {
            ErrorReporter.dispatch(new Object[]{where, builder.append(codeSuffix).toString(), false}, -2084116148, 2084116149, (int) System.currentTimeMillis());
            dispatcher = listenerRef.get();
            if ((dispatcher != null ? 1 : 0) != 1) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        int after = flowSeed + 1;
        flowState = after % 128;
        try {
            // The last argument is the dispatcher's identity hash, fetched reflectively through
            // System.identityHashCode; any failure in this call is swallowed.
            AdEventDispatcher.dispatch(new Object[]{dispatcher, where, step, message, errorCode}, -1398549058, 1398549058,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, dispatcher)).intValue());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a string by walking a source sequence backwards. Character i comes from the source
     * element at length-1-i, offset by mask to index the translated table, minus a shift derived
     * from decodeKey. The result goes into out[0] instead of being returned. Reflective failures
     * are kept in failure and rethrown after the block.
     */
    private static void decryptString(int[] keys, String input, int mask, String xor, Object[] out) {
        try {
            // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so values above
            // 127 become negative before mask is added.
            byte[] keyBytes = xor == null ? null : xor.getBytes(StandardCharsets.ISO_8859_1);
            char[] inputChars = input == null ? null : input.toCharArray();

            DecodeState5 state = new DecodeState5();
            char[] tableChars = decodeTable;
            Throwable failure;
            failed: {
                // Each table character first passes through a cached reflective int-to-Character
                // method, which fills a new array and leaves decodeTable unchanged.
                if (tableChars != null) {
                    int length = tableChars.length;
                    char[] translated = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = tableChars[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // Each reflective Method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed int key; later calls reuse
                            // the cached entry.
                            Object method = ReflectionCache.methodCache.get(-881218600);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), (char) Color.red(0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        translated[index] = charValue;
                    }
                    tableChars = translated;
                }
                int key = decodeKey;
                int shift;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.methodCache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) TextUtils.getCapsMode("", 0, 0),
                                android.os.Process.getGidForName("") + 42)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881129227, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                if (decodeFromBytes) {
                    int next = decodeState + 23;
                    decodeSeed = next % 128;
                    state.length = keyBytes.length;
                    char[] temp = new char[state.length];
                    state.index = 0;
                    int after = decodeSeed + 63;
                    decodeState = after % 128;
                    while ((state.index < state.length ? 78 : 48) != 48) {
                        // Bytes are read from the end, so a three-byte input b0 b1 b2 produces the
                        // table entries for b2, b1 and b0, in that order.
                        temp[state.index] = (char) (tableChars[keyBytes[state.length - 1 - state.index] + mask] - shift);
                        // state.index advances inside the cached reflective call
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                int offset = 48 - AndroidCharacter.getMirror('0');
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        41 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    out[0] = new String(temp);
                    return;
                }
                if (decodeFromChars) {
                    state.length = inputChars.length;
                    char[] temp = new char[state.length];
                    state.index = 0;
                    int next = decodeSeed + 87;
                    decodeState = next % 128;
                    while ((state.index < state.length ? 1 : 0) == 1) {
                        // Unlike the byte branch, this branch subtracts mask from the source value
                        // before indexing the table.
                        temp[state.index] = (char) (tableChars[inputChars[state.length - 1 - state.index] - mask] - shift);
                        // state.index advances inside the cached reflective call
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        41 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    out[0] = new String(temp);
                    return;
                }
                // Fallback when both flags are false; here the index advances locally, and keys
                // must be non-null.
                state.length = keys.length;
                char[] temp = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 20 : 91) == 20) {
                    temp[state.index] = (char) (tableChars[keys[state.length - 1 - state.index] - mask] - shift);
                    state.index++;
                }
                String str2 = new String(temp);
                int next = decodeSeed + 115;
                decodeState = next % 128;
                out[0] = str2;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
            // surfaces the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Arguments map by position into dispatchFull: the sixth parameter becomes its debug flag, the
     * seventh enforce and the eighth allow, whatever these parameter names suggest.
     */
    private static void forward(String where, String step, String url, Throwable e, JSONObject extra, boolean allowUnsafe, boolean enforceVerbose, boolean showDetails) {
        dispatch(new Object[]{where, step, url, e, extra, allowUnsafe, enforceVerbose, showDetails}, -1793261506, 1793261507, (int) System.currentTimeMillis());
    }

    public static void reportSimple(String where, String step, String url, Throwable e) {
        // The constant pair sums to 0, so dispatch takes the simple path, which reads these four
        // slots and re-dispatches them with null JSON and all flags false.
        dispatch(new Object[]{where, step, url, e}, 1510469968, -1510469968, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, checked or not, be thrown
     * undeclared. The method never returns, and its RuntimeException return type only lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
