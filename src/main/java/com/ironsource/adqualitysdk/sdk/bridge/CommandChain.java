/*
 * Builds a configured command executor from string-named calls. CommandChain holds an executor
 * state, an argument list, an offset and a HookFilter, and execute turns the first three into a
 * CommandExecutor. The nested CommandDispatcher receives calls by name through invoke3, matches
 * each name against text it decodes at run time, and routes the first argument either to the
 * executor state or to a HookFilter.Builder. Setter actions return the dispatcher so calls can be
 * chained, and a final build action stores the built HookFilter and hands back the CommandChain.
 * The expected order is therefore: construct the dispatcher, send setter calls, send the build
 * call, then use execute and getContext on the returned chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Filled in only by its nested dispatcher, which writes these private fields directly; callers get
 * an instance from the dispatcher's build action.
 */
public class CommandChain {
    /**
     * Receives every executor-related setter action and is consumed by execute.
     */
    private CommandExecutor.ExecutorState engine;
    /**
     * Stored as the same list the dispatcher's constructor receives, not a copy, so later changes
     * to that list are seen by execute.
     */
    private List<String> arguments;
    private int offset;
    /**
     * Assigned only by the dispatcher's withContext, so it stays null until the build action runs.
     */
    private HookFilter context;


    /**
     * Resolves calls by method name at run time, so a name with no matching case yields null
     * instead of a compile-time error.
     */
    public static final class CommandDispatcher extends ArgumentReader implements ReflectiveInvoker {
        /**
         * These four counters are static and unsynchronized, so they are shared by every
         * dispatcher on every thread; each update stores a sum modulo 128, keeping them within 0
         * to 127.
         */
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int callCounter;
        private static int callSeed;

        // Decodes a scrambled string with the given seed and stores the result in out[0].
        private static void decode(String text, int shift,
                                   Object[] out) {
            try {
                char[] data;
                // A null text leaves data null, so data.length below throws a
                // NullPointerException, which the outer catch rethrows unchanged.
                if (text != null) {
                    int round = decodeCounter + 25;
                    decodeSeed = round % 128;
                    data = text.toCharArray();
                    if (round % 2 == 0) {
                        int unused = ((Object[]) null).length;
                    }
                } else {
                    data = null;
                }
                // Carries the shift seed and the current position into the reflective helpers;
                // nothing in the loops below increments state.pos, so each loop relies on the
                // position-advancing helper to move forward and end.
                DecodeState state = new DecodeState();
                state.shift = shift;

                int length = data.length;
                // Holds each character's transformed value as a long, before it is narrowed back
                // to a char in the second pass.
                long[] raw = new long[length];
                state.pos = 0;
                while (state.pos < data.length) {
                    int index = state.pos;
                    char c = data[state.pos];
                    long value;
                    try {
                        Object[] params = {(int) c, state, state};
                        // The helper is looked up once per integer key and cached in
                        // ReflectionCache.methodCache, so only the first call pays for loadClass
                        // and getMethod; later calls reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(1040775439);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) TextUtils.getCapsMode("", 0, 0), KeyEvent.getDeadChar(0, 0) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1040775439, method);
                        }
                        // A null receiver means the resolved helper is static; it returns a boxed
                        // Long for the given character and state.
                        value = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // keyMask is set by initConstants in the static initializer, which completes
                    // before any call can reach this line.
                    raw[index] = value ^ (keyMask ^ 0x2c76e012532bf148L);
                    try {
                        Object[] params = {state, state};
                        Object method = ReflectionCache.methodCache.get(1802873829);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    KeyEvent.normalizeMetaState(0) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Casting the long to char keeps only its low 16 bits; for example, a raw value of
                // 0x10041 becomes the char 0x0041.
                char[] result = new char[length];
                state.pos = 0;
                // Both branches below call the same cached helper under key 1802873829 to move the
                // position; they compute different lookup arguments only when the cache is empty.
                while (state.pos < data.length) {
                    int round = decodeCounter + 85;
                    decodeSeed = round % 128;
                    result[state.pos] = (char) (int) raw[state.pos];
                    if (round % 2 != 0) {
                        try {
                            Object[] params = {state, state};
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                        (char) View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf("", "", 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] params = {state, state};
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        40 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int unused = ((Object[]) null).length;
                    }
                    int next = decodeCounter + 33;
                    decodeSeed = next % 128;
                }
                // The single-slot array acts as an out parameter, so callers must pass an array of
                // length at least one and read slot zero afterwards.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // Passes any failure out as-is, including checked exceptions, without wrapping it.
                throw rethrow(thrown);
            }
        }

        /**
         * One chain per dispatcher; every setter mutates it, and repeated build calls return this
         * same object.
         */
        private CommandChain instance = new CommandChain();

        /**
         * Collects type and handler settings from actions 11 to 14; they reach the chain only when
         * withContext builds it.
         */
        private HookFilter.Builder contextState;

        /**
         * Builds a HookFilter from the current builder state and stores it on the chain; calling
         * it again rebuilds from the same builder and replaces the earlier context.
         */
        private CommandChain withContext() {
            int round = callCounter + 67;
            callSeed = round % 128;
            instance.context = contextState.build();
            CommandChain chain = instance;
            if (round % 2 == 0) {
                int unused = 79 / 0;
            }
            return chain;
        }

        /**
         * Gives each dispatcher its own fresh ExecutorState and builder, while the list and offset
         * are stored unchanged for execute.
         */
        public CommandDispatcher(List<String> arguments,
                                 int offset) {
            instance.engine = new CommandExecutor.ExecutorState();
            instance.arguments = arguments;
            instance.offset = offset;
            contextState = new HookFilter.Builder();
        }

        /**
         * Works in two stages: the first switch maps the name to an action number, and the second
         * applies that action using args; an action of -1 means the name matched nothing.
         */
        @Override
        public final Object invoke3(String method,
                                    List<Object> args,
                                    EventCallback callback) {
            int round = callSeed + 109;
            callCounter = round % 128;
            int action = -1;
            // Switching on the hash narrows the name to one candidate cheaply, and the equals test
            // inside each case then confirms it; a null name throws a NullPointerException here.
            int hashCode = method.hashCode();
            if (round % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            switch (hashCode) {
                case 1766229249: {
                    // Each case decodes its expected name anew on every call, since the decoded
                    // text is held only in the local out array.
                    int length = 26 - KeyEvent.normalizeMetaState(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte v = (byte) (35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    // Strings can share a hash code, so a different name with this hash fails
                    // equals, leaves the action at -1, and the call returns null.
                    if (method.equals(((String) out[0]).intern())) {
                        action = 1;
                    }
                    break;
                }
                case 1689765750: {
                    // decode is one of two decoders used here; cases using decode pass a single
                    // seed, while cases using decrypt pass a length and a byte.
                    int seed = 49331 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callSeed + 11;
                        callCounter = next % 128;
                        action = next % 2 != 0 ? 5 : 4;
                    }
                    break;
                }
                case 1202614773: {
                    int seed = TextUtils.indexOf("", '0', 0) + 3560;
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 2;
                    }
                    break;
                }
                case 1083215325: {
                    int seed = 35023 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callSeed + 87;
                        callCounter = next % 128;
                        action = 11;
                    }
                    break;
                }
                case 1080975014: {
                    int seed = 29166 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 9;
                    }
                    break;
                }
                case 923334616: {
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                    byte v = (byte) (Drawable.resolveOpacity(0, 0) + 10);
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callCounter + 95;
                        callSeed = next % 128;
                        action = 14;
                    }
                    break;
                }
                case 902024524: {
                    int length = 10 - Color.green(0);
                    byte v = (byte) (TextUtils.indexOf("", "") + 99);
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 13;
                    }
                    break;
                }
                case 841006591: {
                    int length = 24 - TextUtils.lastIndexOf("", '0');
                    byte v = (byte) (47 - Color.blue(0));
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 8;
                    }
                    break;
                }
                case 94094958: {
                    int seed = TextUtils.indexOf("", "") + 22921;
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 15;
                    }
                    break;
                }
                case -213689933: {
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
                    byte v = (byte) (TextUtils.indexOf("", '0') + 103);
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 5;
                    }
                    break;
                }
                case -235079533: {
                    int seed = View.combineMeasuredStates(0, 0) + 37813;
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callCounter + 37;
                        callSeed = next % 128;
                        action = 10;
                    }
                    break;
                }
                case -770599694: {
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                    byte v = (byte) (Color.rgb(0, 0, 0) + 16777298);
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 0;
                    }
                    break;
                }
                case -941967812: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9310;
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 3;
                    }
                    break;
                }
                case -994397843: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int seed = 24794 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        action = 6;
                    }
                    break;
                }
                case -1826216039: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte v = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32);
                    Object[] out = new Object[1];
                    decrypt(length, v, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callSeed + 3;
                        callCounter = next % 128;
                        action = 12;
                    }
                    break;
                }
                case -1930334554: {
                    int seed = 24406 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    if (method.equals(((String) out[0]).intern())) {
                        int next = callCounter + 51;
                        callSeed = next % 128;
                        action = 7;
                    }
                    break;
                }
                default:
                    break;
            }
            // Each action reads only the first argument and asks getArgument for the type the
            // target setter needs.
            switch (action) {
                case 0:
                    // intValue unboxes the result, so a null from getArgument ends in a
                    // NullPointerException.
                    instance.engine.setMinLevel(getArgument(args, 0, Integer.class).intValue());
                    // Returning the dispatcher lets the caller keep chaining calls on it.
                    return this;
                case 1:
                    instance.engine.setMaxLevel(getArgument(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    // booleanValue likewise unboxes, so the boolean actions fail the same way on a
                    // null argument.
                    instance.engine.setMaxLevelUnlimited(getArgument(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    instance.engine.setValue(getArgument(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    instance.engine.setWidthLimit(getArgument(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    instance.engine.setWidthLimitUnlimited(getArgument(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    instance.engine.setCountLimit(getArgument(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    instance.engine.setCountLimitUnlimited(getArgument(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    instance.engine.setRetryLimit(getArgument(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    instance.engine.setRetryLimitUnlimited(getArgument(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    instance.engine.setEnabled(getArgument(args, 0, Boolean.class).booleanValue());
                    return this;
                // Actions 11 to 13 touch only the builder, so they have no effect on the chain
                // until the build action runs.
                case 11:
                    contextState.assignableTo(getArgument(args, 0, Class.class));
                    return this;
                case 12:
                    contextState.exactType(getArgument(args, 0, Class.class));
                    return this;
                case 13:
                    contextState.instanceOf(getArgument(args, 0, Class.class));
                    return this;
                // The same rule object goes to both the builder and the executor state, so the
                // filter and the executor share one instance.
                case 14: {
                    ConfigRule rule = getArgument(args, 0, ConfigRule.class);
                    contextState.withHandler(rule);
                    instance.engine.setExtra(rule);
                    return this;
                }
                // Unlike the setters, this returns the CommandChain rather than the dispatcher,
                // which ends the chain of calls.
                case 15: {
                    CommandChain chain = withContext();
                    int next = callCounter + 33;
                    callSeed = next % 128;
                    if (next % 2 == 0) {
                        int unused = ((Object[]) null).length;
                    }
                    return chain;
                }
                // Unknown names return null rather than throwing, so callers must check for null.
                default:
                    return null;
            }
        }

        /**
         * XOR key for decode, applied together with a fixed constant to every character's value.
         */
        private static long keyMask;

        // Decodes a table-based scrambled string of the given length and stores it in out[0].
        private static void decrypt(int shift, byte v, String text,
                                    Object[] out) {
            try {
                char[] data;
                // A null text leaves data null, so the first data access below throws a
                // NullPointerException, which the outer catch rethrows.
                if (text != null) {
                    int round = decodeSeed + 9;
                    decodeCounter = round % 128;
                    data = text.toCharArray();
                } else {
                    data = null;
                }
                // Holds the index of the current pair, the pair's two characters, and the row and
                // column of each character in the table.
                CipherState state = new CipherState();
                // When the table is present, each entry is first mapped through a cached helper,
                // and lookups then use the mapped copy rather than the static array.
                char[] table = keyChars;
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char value;
                        try {
                            Object[] params = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                int position = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                float minVolume = AudioTrack.getMinVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(position,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 40)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            value = (Character) ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = value;
                    }
                    int round = decodeCounter + 11;
                    decodeSeed = round % 128;
                    table = mapped;
                }

                // Serves as the width of the table read as a grid, so an index is row times
                // columns plus column; it is derived from keyChar through the same helper.
                char columns;
                try {
                    Object[] params = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The output length equals shift, so data must hold at least shift characters or
                // the reads below go out of bounds.
                char[] result = new char[shift];
                int limit;
                // An odd length is handled by decoding the last character alone, subtracting v, so
                // that an even count remains for pairing; for example, shift 5 gives limit 4,
                // result[4] = data[4] - v, and the pairs 0-1 and 2-3.
                if (shift % 2 != 0) {
                    int round = decodeCounter + 33;
                    decodeSeed = round % 128;
                    limit = shift - 1;
                    result[limit] = (char) (data[limit] - v);
                } else {
                    limit = shift;
                }

                // Characters are decoded two at a time; a limit of 0 or 1 skips pairing entirely.
                if (limit > 1) {
                    state.index = 0;
                    while (state.index < limit) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];

                        // A pair of identical characters skips the table and has v subtracted from
                        // both.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - v);
                            result[state.index + 1] = (char) (state.second - v);
                        } else {
                            int located;
                            try {
                                // The branches below read rowA, rowB, colA and colB, and nothing
                                // else here sets them, so this helper call fills them in; its
                                // result is then compared with colB.
                                Object[] params = {state, state, (int) columns, state, state, (int) columns,
                                        state, state, (int) columns, state, state, (int) columns, state};
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                            (char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // In this case the first index comes from a second helper, while the
                            // second index is computed directly from row and column.
                            if (located == state.colB) {
                                int tick = decodeCounter + 47;
                                decodeSeed = tick % 128;
                                int firstIndex;
                                try {
                                    Object[] params = {state, state, (int) columns, (int) columns, state, state,
                                            (int) columns, (int) columns, state, (int) columns, state};
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(
                                                ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                                (char) KeyEvent.keyCodeFromString(""),
                                                41 - TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, params);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // For example, rowB 2, colB 3 and columns 5 give index 13.
                                int secondIndex = state.rowB * columns + state.colB;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.rowA == state.rowB) {
                                state.colA = (state.colA + columns - 1) % columns;
                                state.colB = (state.colB + columns - 1) % columns;
                                int firstIndex = state.rowA * columns + state.colA;
                                int secondIndex = state.rowB * columns + state.colB;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.rowA * columns + state.colB;
                                int secondIndex = state.rowB * columns + state.colA;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair; limit is even here, so the index + 1 read never
                        // passes limit.
                        state.index += 2;
                        int tock = decodeCounter + 61;
                        decodeSeed = tock % 128;
                    }
                }

                // The final XOR covers every output character, including an odd trailing one; for
                // example, 0x0041 ^ 0x359a is 0x35db.
                for (int i = 0; i < shift; i++) {
                    result[i] ^= 0x359a;
                }
                // The decoded text is returned through slot zero of out, like decode's result.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static {
            // Runs once when the class is initialised, before any static method can run, so the
            // key fields are set before decode or decrypt can read them; the platform calls that
            // follow discard their results.
            callSeed = 1;
            initConstants();
            ViewConfiguration.getScrollFriction();
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getKeyRepeatTimeout();
            View.MeasureSpec.getSize(0);
            Color.argb(0, 0, 0, 0);
            ExpandableListView.getPackedPositionType(0L);
            MotionEvent.axisFromString("");
            Color.argb(0, 0, 0, 0);
            android.os.Process.myPid();
            TextUtils.indexOf("", '0', 0);
            Color.red(0);
            ViewConfiguration.getTouchSlop();
            View.getDefaultSize(0, 0);
            ViewConfiguration.getJumpTapTimeout();
            ExpandableListView.getPackedPositionType(0L);
            android.os.Process.myTid();
            TextUtils.lastIndexOf("", '0', 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.getMode(0);
            TextUtils.getOffsetBefore("", 0);
            KeyEvent.keyCodeFromString("");
            int round = callCounter + 57;
            callSeed = round % 128;
        }

        /**
         * Assigns all three key fields; being package-visible and static, it can be called again,
         * which resets them to the same values.
         */
        static void initConstants() {
            keyChar = '\u8ecb';
            keyChars = new char[]{};
            keyMask = -1984211687616184424L;
        }

        /**
         * Input to the helper that yields the grid width for decrypt.
         */
        private static char keyChar;

        /**
         * Substitution table for decrypt; each entry is remapped through a helper before use.
         */
        private static char[] keyChars;

        /**
         * The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
         * this method unwrapped; the RuntimeException return type lets callers write throw
         * rethrow(t) so the compiler treats that path as ending, though the method never returns
         * normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Uses whatever the executor state, argument list and offset hold at the moment of the call,
     * so calling it again after more setter calls reflects those changes.
     */
    public final CommandExecutor execute(ValueFilter ic) {
        return engine.build(ic, arguments, offset);
    }

    /**
     * Returns null until the dispatcher's build action has run, and the most recently built filter
     * after that.
     */
    public final HookFilter getContext() {
        return context;
    }

}
