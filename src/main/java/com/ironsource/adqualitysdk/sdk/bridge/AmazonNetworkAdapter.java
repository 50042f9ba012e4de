/*
 * Supplies the Amazon entry for the StringProvider interface: the DTBAdRequest class, a name, a
 * name pair, an AmazonAdapter value, and a description reached through decodeLookupName. Each text
 * accessor computes a length, calls decodeInto, reads the result from a one-element array and
 * interns it. decodeInto processes the input two characters at a time, running rounds in which
 * each half is recomputed by a reflected four-int method from the other half, a running seed and a
 * key char. It then writes the pair and hands the cursor to another reflected method. Reflected
 * methods are cached in ReflectionCache.methodCache by integer keys, and the static counters are
 * stepped modulo 128 across all accessors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.Method;

public final class AmazonNetworkAdapter implements StringProvider {
    /**
     * Step counters for decodeInto; each write is (other counter + constant) % 128.
     */
    private static int callCounterA;
    private static int callCounterB = 1;
    private static int stateIndexA = 1;
    /**
     * keyCharA and keyCharD are passed unchanged as the fourth argument of the reflected round
     * method, while keyCharB and keyCharC are XORed with a long constant and cut to a char inside
     * the mixing expressions.
     */
    private static char keyCharA = 0x3c36;
    private static int stateIndexB;
    private static char keyCharB = 0x3e52;
    private static char keyCharC = 0x43ce;
    private static char keyCharD = 0x6618;

    /**
     * The three int seeds are not read; only the adapter in args[0] and the shared counters take
     * part.
     */
    public static Object decodeLookupName(Object[] args, int seedA, int seedB, int seedC) {
        AmazonNetworkAdapter adapter = (AmazonNetworkAdapter) args[0];
        // Index parity selects the length formula: with the initial stateIndexA of 1, index is 52,
        // which is even, so the else branch runs and a positive timeout gives length 1 + 8 = 9.
        int index = stateIndexA + 51;
        stateIndexB = index % 128;
        Object decoded;
        if ((index % 2 != 0 ? 75 : 95) != 95) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 127 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeInto("", length, out);
            decoded = out[0];
        } else {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 8;
            Object[] out = new Object[1];
            decodeInto("", length, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final String getName() {
        // stateIndexB is set to (stateIndexA + 55) % 128 before decoding, and stateIndexA is set
        // from it afterwards.
        int index = stateIndexA + 55;
        stateIndexB = index % 128;
        int parity = index % 2;
        int length = TextUtils.lastIndexOf("", '0') + 35;
        Object[] out = new Object[1];
        decodeInto("", length, out);
        String name = ((String) out[0]).intern();
        int next = stateIndexB + 91;
        stateIndexA = next % 128;
        // An odd next returns the name at once.
        if ((next % 2 == 0 ? 79 : 21) != 79) {
            return name;
        }
        try {
            int arrayLength = ((Object[]) null).length;
            return name;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    @Override
    public final Class getClassRef() {
        // Both branches yield DTBAdRequest.class; the parity of stateIndexB + 101 only chooses the
        // branch.
        int index = stateIndexB + 101;
        stateIndexA = index % 128;
        Class<DTBAdRequest> classRef;
        if ((index % 2 == 0 ? 29 : 93) != 93) {
            classRef = DTBAdRequest.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            classRef = DTBAdRequest.class;
        }
        return classRef;
    }

    @Override
    public final Keys.NamePair getPair() {
        // '0' has no mirrored form, so getMirror returns it unchanged (48) and length is 68 - 48 =
        // 20.
        int length = 68 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decodeInto("", length, out);
        String name = ((String) out[0]).intern();
        int length2 = 3 - TextUtils.indexOf("", "");
        Object[] out2 = new Object[1];
        decodeInto("", length2, out2);
        String description = ((String) out2[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(name, description);
        int next = stateIndexB + 75;
        stateIndexA = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final FunctionBridge getValue() {
        // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so length is 10 - 1 =
        // 9.
        int length = 10 + ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decodeInto("", length, out);
        String name = ((String) out[0]).intern();
        // The decoded text names the AmazonAdapter, which is returned as a FunctionBridge.
        AmazonAdapter interstitialType = new AmazonAdapter(name);
        int next = stateIndexA + 5;
        stateIndexB = next % 128;
        if ((next % 2 != 0 ? 72 : 35) != 35) {
            try {
                int quotient = 4 / 0;
                return interstitialType;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return interstitialType;
    }

    // Decodes the input two chars at a time with 16 rounds of a TEA-like cipher.
    private static void decodeInto(String input, int length, Object[] out) {
        try {
            // Both branches convert the input the same way, keeping null as null.
            int index = callCounterB + 95;
            callCounterA = index % 128;
            Object chars;
            if ((index % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable failure) {
                    throw failure;
                }
                if (input == null) {
                    chars = input;
                } else {
                    chars = input.toCharArray();
                }
            } else if (input == null) {
                chars = input;
            } else {
                chars = input.toCharArray();
            }
            char[] inputChars = (char[]) chars;
            DecodeCursor2 cursor = new DecodeCursor2();
            // output is sized to the whole input; the last step keeps only the first length chars,
            // so length must not exceed the input length or the String constructor throws
            // IndexOutOfBoundsException.
            char[] output = new char[inputChars.length];
            cursor.pos = 0;
            char[] pair = new char[2];
            // Each pass reads pos and pos + 1, so the input is expected to have even length;
            // cursor.pos changes only through the reflected call made after each pair is written.
            while (cursor.pos < inputChars.length) {
                pair[0] = inputChars[cursor.pos];
                pair[1] = inputChars[cursor.pos + 1];
                // The seed restarts for every pair and drops by 40503 per round, 16 × 40503 =
                // 648048 in all.
                int seed = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    l2: {
                        if (round < 16) {
                            int step = callCounterB + 5;
                            callCounterA = step % 128;
                            int parity = step % 2;
                            char second = pair[1];
                            // Java's + binds tighter than ^, so this is (pair[0] + seed) ^
                            // ((pair[0] << 4) + key), where key is the low 16 bits of keyCharC XOR
                            // the constant.
                            int mixA = pair[0] + seed ^ (pair[0] << 4) + (char) (int) (keyCharC ^ 0x27a9b000c0cd3254L);
                            int shiftA = pair[0] >>> 5;
                            char keyA = keyCharD;
                            char decodedA;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyA;
                                args[2] = shiftA;
                                args[1] = mixA;
                                args[0] = (int) second;
                                // Both halves use the same cache key, so whichever lookup misses
                                // first stores the method and the other reuses it.
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(capsMode,
                                            (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1),
                                            41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                decodedA = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            // pair[1] is replaced before mixB reads it, so the first half is
                            // always recomputed from the already updated second half; swapping the
                            // order would change every round.
                            pair[1] = decodedA;
                            char first = pair[0];
                            int mixB = pair[1] + seed ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0x27a9b000c0cd3254L);
                            int shiftB = pair[1] >>> 5;
                            char keyB = keyCharA;
                            char decodedB;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftB;
                                args[1] = mixB;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                    method = ((Class) ReflectionCache.loadClass(
                                            complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            41 - Color.alpha(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                decodedB = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            pair[0] = decodedB;
                            seed -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written to the same positions it was read
                        // from.
                        output[cursor.pos] = pair[0];
                        output[cursor.pos + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(290860264);
                            if (method == null) {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                char flingChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(deadChar, flingChar,
                                        (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves the round loop for the next pair and is reached
                            // only when the cursor call succeeds.
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Failures from any reflected call land here; the cause that Method.invoke
                    // wraps is thrown when present, otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded characters form the result.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getDescription() {
        try {
            // Checked exceptions from the reflective identityHashCode call are rethrown unchecked,
            // because getDescription declares none.
            return (String) decodeLookupName(new Object[]{this}, 504816482, -504816482,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged; the return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
