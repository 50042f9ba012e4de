/*
 * Supplies the BidMachine integration's name, a name pair, a description, a bridge value and a
 * class reference through the StringProvider interface. Each string accessor passes an encoded
 * literal and an offset built from an Android framework call to the private decode routine, which
 * writes its output into a one-element array that the caller then interns. decode transforms the
 * characters with a key derived from decodeKey, then rewrites every character after the first four
 * through two static methods looked up by reflection and cached in ReflectionCache.methodCache.
 * The static counter fields are shared by all methods and updated on each call modulo 128, and
 * their parity chooses a branch in several methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StringDecoderA implements StringProvider {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static long decodeKey = -5320895446946376761L;
    private static int stateCounter;
    private static int stateToggle = 1;

    /**
     * The three int arguments are ignored; classRef reads the instance from args[0].
     */
    public static Object resolveClassRef(Object[] args, int first, int second, int third) {
        return classRef(args);
    }

    @Override
    public final String getName() {
        // Counters start at 0 and 1 and only ever get small positive additions before the
        // remainder by 128 is stored, so each stays within 0 to 127.
        int counter = stateCounter + 85;
        stateToggle = counter % 128;
        int parity = counter % 2;
        // Shifting right by 16 gives offset 0 for any pressed-state duration below 65536 ms.
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] result = new Object[1];
        decode("",
                offset, result);
        // Interning means repeated calls return the same String instance for equal decoded text.
        String name = ((String) result[0]).intern();
        int nextCounter = stateToggle + 117;
        stateCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 83 : 10) != 10) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return name;
    }

    private static Object classRef(Object[] args) {
        StringDecoderA self = (StringDecoderA) args[0];
        int counter = stateToggle + 53;
        int state = stateCounter = counter % 128;
        int parity = counter % 2;
        // The result is the BidMachine class object, which is used as the class reference for this
        // provider.
        Class<BidMachine> bidMachineClass = BidMachine.class;
        int nextCounter = state + 5;
        stateToggle = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 33 : 88) != 33) {
            return bidMachineClass;
        }
        try {
            int quotient = 98 / 0;
            return bidMachineClass;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Keys.NamePair getPair() {
        int firstOffset = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] firstResult = new Object[1];
        decode("",
                firstOffset, firstResult);
        String first = ((String) firstResult[0]).intern();
        // The offset is -1 minus the looked-up axis code, so a lookup result of -1 gives offset 0.
        int secondOffset = -1 - MotionEvent.axisFromString("");
        Object[] secondResult = new Object[1];
        decode("", secondOffset, secondResult);
        String second = ((String) secondResult[0]).intern();
        // The first decoded string becomes the first member of the pair and the second becomes the
        // second member.
        Keys.NamePair pair = new Keys.NamePair(first, second);
        int counter = stateToggle + 43;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return pair;
    }

    @Override
    public final FunctionBridge getValue() {
        // With gravity 0 no relative START or END flag is set, so the absolute gravity and the
        // offset are both 0.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decode("", absoluteGravity, result);
        String value = ((String) result[0]).intern();
        // The decoded string is the only input to the bridge, so a change to the literal changes
        // what the bridge is built with.
        BidMachineAdBridge adBridge = new BidMachineAdBridge(value);
        int counter = stateCounter + 23;
        stateToggle = counter % 128;
        if ((counter % 2 == 0 ? 45 : 51) != 51) {
            try {
                ((Object) null).hashCode();
                return adBridge;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return adBridge;
    }

    @Override
    public final String getDescription() {
        int counter = stateToggle + 97;
        stateCounter = counter % 128;
        Object decoded;
        // On an odd counter the offset is -1 modulo the low byte of the meta-state mask. On an
        // even counter it is -1 minus that byte. The description text can therefore depend on call
        // parity.
        if ((counter % 2 != 0 ? 10 : 26) != 26) {
            int offset = -1 % (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decode("", offset, result);
            decoded = result[0];
        } else {
            int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decode("", offset, result);
            decoded = result[0];
        }
        String description = ((String) decoded).intern();
        int nextCounter = stateCounter + 51;
        stateToggle = nextCounter % 128;
        int parity = nextCounter % 2;
        return description;
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void decode(String encoded, int offset, Object[] out) {
        try {
            // A null input skips the conversion, so null reaches transform as the char array.
            Object source = encoded;
            if ((encoded != null ? 70 : 93) != 93) {
                int counter = decodeToggle + 117;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState2 state = new DecodeState2();
            // The effective key is decodeKey XOR a fixed constant. The offset from the caller is
            // passed through unchanged.
            char[] buffer = DecodeState2.transform(decodeKey ^ 0xd9054af8bfb68abL, chars, offset);
            // Positions 0 to 3 are never rewritten. Each later character is XORed with one of
            // them, chosen by cursor % 4.
            state.cursor = 4;
            int counter = decodeCounter + 75;
            decodeToggle = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                // The buffer needs at least four characters, or the String constructor throws on a
                // negative count.
                if ((state.cursor < buffer.length ? 0 : 1) != 0) {
                    // The first four characters only seed the decoding.
                    out[0] = new String(buffer, 4, buffer.length - 4);
                    return;
                }
                // index is the zero-based position in the output string, for example cursor 6
                // gives index 2.
                state.index = state.cursor - 4;
                int position = state.cursor;
                // For example, cursor 5 mixes buffer[5] with buffer[1].
                long mixed = buffer[state.cursor] ^ buffer[state.cursor % 4];
                long index = state.index;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    // On a cache miss the class is loaded and its three-long static method is
                    // resolved once. The method is then stored so later characters skip the
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(-95847284);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) Color.red(0),
                                41 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-95847284, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // The decoded character is written back in place. Only positions from 4 onward
                // change, so the cursor % 4 reads always see the original seed characters.
                buffer[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in the loop changes state.cursor, so the loop depends on this
                    // call to advance it.
                    Object method = ReflectionCache.methodCache.get(-490860009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-490860009, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
                break;
            }
            // Reflective calls wrap exceptions in InvocationTargetException, so the wrapped cause
            // is rethrown when it exists and callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Class getClassRef() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The identity hash is passed as the third argument, but resolveClassRef ignores it. The
        // reflective System lookup is the source of the declared checked exceptions.
        return (Class) resolveClassRef(new Object[]{this}, -1173024872, 1173024872,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Because of erasure the cast is not checked at run time, so any Throwable, checked or not,
     * escapes unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
