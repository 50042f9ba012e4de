/*
 * Holds one value produced by a resolver, together with visible, ready and locked flags, and
 * converts that value to a boolean, a Number or a string. isReady and setVisible go through
 * dispatch, which picks the private implementation from two constants; the object's identity hash
 * is the third argument. toString wraps string values in text from decodeString. decodeString maps
 * each character to a long through a reflected method, XORs it with a derived key, and keeps the
 * low 16 bits. The static int fields are counters advanced modulo 128 by the methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps a single value and converts it to a boolean, a number or a string.
 */
public final class Variant {

    private static int counterA;
    private static int counterB = 1;
    private static int indexA;
    private static int indexB = 1;
    /**
     * XORed with a second constant at use, and the result is XORed into every transformed
     * character in decodeString.
     */
    private static long key = 3165638331571637253L;

    /**
     * Any object or null. Resolver.resolve continues the chain when this is a Resolver.
     */
    private Object value;
    /**
     * Written only by setVisibleInternal.
     */
    private boolean visible;
    private boolean ready;
    /**
     * Set by setLocked; no method here clears it.
     */
    private boolean locked;

    /**
     * Picks the implementation from an arithmetic identity over the three numbers.
     */
    public static Object dispatch(Object[] arguments, int p1, int p2, int p3) {
        int notP2 = ~p2;
        int notP3 = ~p3;
        // Per bit, the whole expression equals p1 + p2 whatever p3 is, so the identity hash never
        // changes the choice. isReady's constants sum to 1 and reach isReadyInternal. setVisible's
        // constants sum to 0 and reach setVisibleInternal.
        int mixed = ~(notP2 | p1) | ~(notP2 | notP3) | ~(notP3 | p1);
        int notP1 = ~p1;
        return p1 * -589 + p2 * 591 + (~(p3 | (notP1 | p2)) | mixed) * 590 + mixed * -1180
                + (~(notP1 | notP3) | ~(p2 | notP3)) * 590 != 1
                ? setVisibleInternal(arguments) : isReadyInternal(arguments);
    }

    public Variant(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int current = indexA;
        int step = current + 77;
        indexB = step % 128;
        int parity = step % 2;
        Object result = value;
        int next = current + 69;
        indexB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * null is false and a Boolean is unboxed. Integer, Long and Double are true when nonzero, and
     * a String is true when non-empty. Any other object, such as a List, is true.
     */
    public final boolean asBoolean() {
        int current = indexA;
        int step = current + 99;
        int stepIndex = step % 128;
        indexB = stepIndex;
        int parity = step % 2;
        Object held = value;
        if (held == null) {
            return false;
        }
        if (held instanceof Boolean) {
            current += 63;
            indexB = current % 128;
            int booleanParity = current % 2;
            return (Boolean) held;
        }
        if ((held instanceof Integer ? 0 : 1) != 1) {
            if (((Integer) held).intValue() != 0) {
                return true;
            }
            int next = indexA + 31;
            indexB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int fault = 59 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        if ((held instanceof Long ? 0 : 1) != 1) {
            return (((Long) held).longValue() != 0L ? 0 : 1) != 1;
        }
        if (held instanceof Double) {
            stepIndex += 45;
            indexA = stepIndex % 128;
            // Both arms compare the same way, so 0.0 and -0.0 give false and NaN gives true.
            if (stepIndex % 2 != 0 ? ((Double) held).doubleValue() != 0.0 : ((Double) held).doubleValue() != 0.0) {
                return true;
            }
            return false;
        }
        if (held instanceof String) {
            stepIndex += 107;
            indexA = stepIndex % 128;
            int stringParity = stepIndex % 2;
            return (!TextUtils.isEmpty((String) held) ? 7 : 76) != 76;
        }
        return true;
    }

    /**
     * Returns the held Integer, Long or Double as is. Anything else gives null, including Float,
     * Boolean and numeric strings such as "5".
     */
    public final Number asNumber() {
        int current = indexB;
        int step = current + 121;
        int stepIndex = step % 128;
        indexA = stepIndex;
        int parity = step % 2;
        Object held = value;
        if (held instanceof Integer) {
            Integer integer = (Integer) held;
            stepIndex += 43;
            indexB = stepIndex % 128;
            int integerParity = stepIndex % 2;
            return integer;
        }
        if ((held instanceof Long ? 78 : 91) != 78) {
            if ((held instanceof Double ? 1 : 0) != 1) {
                return null;
            }
            return (Double) held;
        }
        Long longValue = (Long) held;
        current += 9;
        indexA = current % 128;
        if ((current % 2 != 0 ? 29 : 12) != 29) {
            return longValue;
        }
        try {
            ((Object) null).hashCode();
            return longValue;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string with the help of reflectively loaded routines.
     */
    private static void decodeString(String encoded, int seed, Object[] output) {
        try {
            int step = counterB + 125;
            counterA = step % 128;
            Object input;
            if ((step % 2 != 0 ? 32 : 23) != 23) {
                int marker;
                try {
                    int fault = 89 / 0;
                    marker = encoded != null ? 38 : 53;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 38) {
                    input = encoded;
                } else {
                    input = encoded.toCharArray();
                }
            } else if (encoded == null) {
                input = encoded;
            } else {
                input = encoded.toCharArray();
            }
            // A null input fails here with NullPointerException, which the outer catch rethrows.
            char[] chars = (char[]) input;
            DecodeState state = new DecodeState();
            // The seed is stored only in state, where the reflected methods can read it.
            state.seed = seed;
            int length = chars.length;
            long[] mixed = new long[length];
            state.pos = 0;
            while (true) {
                Throwable failure;
                fail: {
                    if ((state.pos < chars.length ? 1 : 0) != 1) {
                        // Second pass: runs once every character has been transformed, resets
                        // state.pos, and narrows each long to char.
                        char[] decoded = new char[length];
                        state.pos = 0;
                        while (true) {
                            if ((state.pos < chars.length ? 98 : 2) == 2) {
                                String result = new String(decoded);
                                int next = counterA + 123;
                                counterB = next % 128;
                                int parity = next % 2;
                                output[0] = result;
                                return;
                            }
                            int next = counterB + 39;
                            counterA = next % 128;
                            if ((next % 2 != 0 ? 1 : 0) != 0) {
                                // The cast keeps the low 16 bits, so 0x10041 becomes 0x41.
                                decoded[state.pos] = (char) (int) mixed[state.pos];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1802873829);
                                    if (method == null) {
                                        int tidShift = android.os.Process.myTid() >> 22;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(tidShift,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1802873829, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                try {
                                    int unused = ((Object[]) null).length;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            decoded[state.pos] = (char) (int) mixed[state.pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        // The position is captured before the calls that receive state, so the
                        // result lands at the index just read even if those calls move state.pos.
                        int position = state.pos;
                        char c = chars[state.pos];
                        long transformed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(1040775439);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.getSize(0), 41 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1040775439, method);
                            }
                            // The reflected transform takes the character and state and must
                            // return a Long.
                            transformed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                        // Advancing state.pos is left to this reflected call; without it the loop
                        // would never end.
                        mixed[position] = transformed ^ (key ^ 0x2c76e012532bf148L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                        (char) (TextUtils.indexOf("", '0') + 1),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // An InvocationTargetException is unwrapped so the original error reaches the
                // caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean getVisible() {
        int step = indexB + 5;
        indexA = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 36 : 87) != 36) {
            result = this.visible;
        } else {
            result = this.visible;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Expects the target Variant and a Boolean. A null Boolean fails on unboxing. Returns the
     * target so calls can be chained.
     */
    private static Object setVisibleInternal(Object[] arguments) {
        Variant target = (Variant) arguments[0];
        boolean visible = (Boolean) arguments[1];
        int step = indexA + 89;
        indexB = step % 128;
        if ((step % 2 == 0 ? 5 : 53) != 5) {
            target.visible = visible;
        } else {
            target.visible = visible;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = indexA + 77;
        indexB = next % 128;
        int parity = next % 2;
        return target;
    }

    /**
     * Expects the target Variant in arguments[0] and returns its ready flag boxed.
     */
    private static Object isReadyInternal(Object[] arguments) {
        Variant target = (Variant) arguments[0];
        int step = indexA + 47;
        indexB = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        boolean ready = target.ready;
        if (parity == 0) {
            try {
                int fault = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ready;
    }

    /**
     * Returns this so calls can be chained.
     */
    public final Variant setReady() {
        int current = indexB;
        int step = current + 45;
        indexA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            ready = false;
        } else {
            ready = true;
        }
        current += 51;
        indexA = current % 128;
        int parity = current % 2;
        return this;
    }

    public final boolean isLocked() {
        int current = indexB;
        int step = current + 33;
        indexA = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 66 : 8) != 8) {
            result = locked;
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = locked;
        }
        current += 91;
        indexA = current % 128;
        if ((current % 2 != 0 ? 1 : 0) != 0) {
            try {
                int fault = 24 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Once set, locked stays true for the life of the object.
     */
    public final Variant setLocked() {
        int step = indexA + 45;
        int stepIndex = indexB = step % 128;
        int parity = step % 2;
        locked = true;
        int next = stepIndex + 49;
        indexA = next % 128;
        int nextParity = next % 2;
        return this;
    }

    @Override
    public final String toString() {
        int step = indexA + 83;
        indexB = step % 128;
        plain: {
            if ((step % 2 == 0 ? 96 : 78) != 96) {
                if (!(value instanceof String)) {
                    break plain;
                }
            } else {
                boolean isString = value instanceof String;
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isString) {
                    break plain;
                }
            }
            // String values get a decoded prefix and suffix.
            StringBuilder builder = new StringBuilder();
            // Shifting by 16 drops values under 65536, so for such platform values both seeds are
            // 41843.
            int prefixSeed = 41843 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] prefix = new Object[1];
            decodeString("", prefixSeed, prefix);
            StringBuilder wrapped = builder.append(((String) prefix[0]).intern()).append(value);
            int suffixSeed = 41843 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffix = new Object[1];
            decodeString("", suffixSeed, suffix);
            String result = wrapped.append(((String) suffix[0]).intern()).toString();
            int next = indexB + 23;
            indexA = next % 128;
            int parity = next % 2;
            return result;
        }
        // Non-strings go through StringBuilder.append(Object): null gives "null" and the Integer 5
        // gives "5", with no added text.
        return new StringBuilder().append(value).toString();
    }

    public final boolean isReady() {
        try {
            // The identity hash is fetched reflectively. Any failure there or in dispatch is
            // rethrown unchecked through rethrow.
            return (Boolean) dispatch(new Object[]{this}, -973325187, 973325188,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Variant setVisible(boolean visible) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Unlike isReady, reflection failures here surface as the declared checked exceptions. The
        // result is this Variant.
        return (Variant) dispatch(new Object[]{this, Boolean.valueOf(visible)}, 1052373781, -1052373781,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Throws the argument unchecked through an erased cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
