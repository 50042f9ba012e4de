/*
 * Supplies the RelationalOperator hooks: matchesOrder accepts non-negative orders, and describe2
 * rebuilds its text from two packed ints. decodeBlocks first runs each of the 18 entries of
 * registeredValues through a method C to get round keys. It then treats each pair of ints as a
 * block split into left and right halves. Each block goes through 16 rounds and two final key
 * XORs, its four chars go to an output buffer, and the first n chars form the result. The round
 * step z and the position step A are static methods found by name through ReflectionCache and kept
 * in its method cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringDecryptorB extends RelationalOperator {
    /**
     * Rolling counters shared by every instance, stored % 128 so they stay in 0 to 127.
     * matchesOrder and describe2 branch on the parity of wasLong plus a constant.
     */
    private static int ChainedStart;
    private static int ChainedStart2 = 1;
    private static int ParamBuilder = 1;
    // Round keys for the block decoder
    private static int[] registeredValues = new int[18];
    private static int wasLong;

    /**
     * Forwards its arguments to RelationalOperator unchanged. All state in this class is static.
     */
    public StringDecryptorB(final Resolver resolver, final Resolver resolver2, final EncodedKey encodedKey) {
        super(resolver, resolver2, encodedKey);
    }

    /**
     * On the else-if path any n of zero or more returns true, and negatives fall through to false.
     * The parity of wasLong + 69 picks the branch, and only the false path advances wasLong.
     */
    @Override
    final boolean matchesOrder(final int n) {
        final int step = wasLong + 69;
        ParamBuilder = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int nonNegative;
            try {
                ((Object) null).hashCode();
                nonNegative = n >= 0 ? 1 : 0;
            } catch (Throwable t) {
                throw t;
            }
            if (nonNegative != 0) {
                return true;
            }
        } else if ((n >= 0 ? 76 : 36) == 76) {
            return true;
        }
        final int step2 = ParamBuilder + 13;
        wasLong = step2 % 128;
        final int parity = step2 % 2;
        return false;
    }

    /**
     * Both branches decode the same two ints and differ only in how the length is computed from
     * KeyEvent.normalizeMetaState. That length is how many decoded chars are kept, and it must not
     * exceed four, which is two chars per input int. The result is interned.
     */
    @Override
    public final String describe2() {
        final int step = wasLong + 43;
        ParamBuilder = step % 128;
        final Object o;
        if ((step % 2 == 0 ? 30 : 75) != 75) {
            final int[] blocks = {-1933520854, 2144954848};
            final int length = KeyEvent.normalizeMetaState(1) * 3;
            final Object[] array = new Object[1];
            decodeBlocks(blocks, length, array);
            o = array[0];
        } else {
            final int[] blocks = {-1933520854, 2144954848};
            final int length = KeyEvent.normalizeMetaState(0) + 2;
            final Object[] array = new Object[1];
            decodeBlocks(blocks, length, array);
            o = array[0];
        }
        return ((String) o).intern();
    }

    // Decodes pairs of 32-bit blocks and stores the first n chars as a string in array2[0].
    private static void decodeBlocks(final int[] array, final int n, final Object[] array2) {
        try {
            final DecodeState5 state = new DecodeState5();
            final char[] block = new char[4];
            // Two output chars per input int. Each block writes four chars starting at index * 2.
            final char[] output = new char[array.length * 2];
            int[] keys = StringDecryptorB.registeredValues;
            Throwable error;
            decode: {
                // First pass: each stored key goes through C, and the decoded copy replaces keys.
                // Its length then sizes roundKeys. A null registeredValues skips this pass and
                // then fails at keys.length.
                if (keys != null) {
                    final int length = keys.length;
                    final int[] decodedKeys = new int[length];
                    for (int i = 0; (i < length ? 21 : 80) == 21; i++) {
                        final int value = keys[i];
                        int decoded;
                        try {
                            final Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[i] = decoded;
                    }
                    keys = decodedKeys;
                }
                final int length = keys.length;
                final int[] roundKeys = new int[length];
                // Second pass: the C decoding runs again over registeredValues to fill roundKeys.
                // The arraycopy takes keys.length entries, so both passes must yield arrays of the
                // same length.
                int[] source = StringDecryptorB.registeredValues;
                if (source != null) {
                    final int sourceLength = source.length;
                    final int[] decodedSource = new int[sourceLength];
                    final int step = ChainedStart + 55;
                    ChainedStart2 = step % 128;
                    final int parity = step % 2;
                    int i = 0;
                    while (i < sourceLength) {
                        final int loopStep = ChainedStart + 5;
                        ChainedStart2 = loopStep % 128;
                        final int loopParity = loopStep % 2;
                        final int value = source[i];
                        int decoded;
                        try {
                            final Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                final float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        MotionEvent.axisFromString("") + 42)).getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedSource[i] = decoded;
                        i++;
                        final int endStep = ChainedStart + 109;
                        ChainedStart2 = endStep % 128;
                        final int endParity = endStep % 2;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                blocks: while (true) {
                    if ((state.index < array.length ? 66 : 19) != 19) {
                        final int step = ChainedStart + 53;
                        ChainedStart2 = step % 128;
                        final int parity = step % 2;
                        // Each int is split into a high and a low char, and each half is rebuilt
                        // as (high << 16) + low. Because char is unsigned, this restores the int
                        // bit for bit: 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 = 65538.
                        // array must hold an element at state.index + 1 for every index the loop
                        // visits.
                        block[0] = (char) (array[state.index] >> 16);
                        block[1] = (char) array[state.index];
                        block[2] = (char) (array[state.index + 1] >> 16);
                        block[3] = (char) array[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // key1 runs on roundKeys before this block's rounds and again after them.
                        // Both calls act on the same array that the rounds read.
                        DecodeState5.key1(roundKeys);
                        // Sixteen rounds. In each, the left half is XORed with that round's key
                        // and passed through mix. z combines the mixed value with the state into
                        // the new right half, and the old right half becomes the left.
                        for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                            state.left ^= roundKeys[round];
                            final int mixed = DecodeState5.mix(state.left);
                            int next;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(574736634);
                                if (method == null) {
                                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) View.MeasureSpec.getMode(0), ImageFormat.getBitsPerPixel(0) + 42))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(574736634, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // After the rounds the halves are swapped back and entries 16 and 17 are
                        // XORed in. All 18 round keys are therefore used once per block.
                        final int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        final int left = state.left;
                        final int right = state.right;
                        // Unsigned shifts take the high chars. output has array.length * 2 slots,
                        // so the four writes stay in bounds only while index * 2 + 3 is below that
                        // size.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        DecodeState5.key1(roundKeys);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        // Within the loop only z and A receive the state, so the next block's
                        // position comes from them. A failure here ends the loop and goes to the
                        // cause handling below.
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        Color.rgb(0, 0, 0) + 16777257)).getMethod("A", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below array.length. An n above
                    // output.length raises StringIndexOutOfBoundsException, and n of zero gives an
                    // empty string.
                    array2[0] = new String(output, 0, n);
                    return;
                }
            }
            // Failures from both key passes and from the block loop all end here. The cause from
            // the reflective wrapper is thrown in its place, or the throwable itself if it has no
            // cause.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows its argument unchecked through erasure and never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
