/*
 * Supplies the Chartboost entries of the StringProvider interface. Each string is produced by
 * decryptToArray from an int key that the accessor builds out of Android calls with fixed results,
 * and the text is interned before it is returned or wrapped. decryptToArray works in two passes
 * over a DecodeCursor that carries the key and position. The first pass maps each char to a long
 * through a reflective helper and reduces it using seedKey. The second pass narrows each long back
 * to a char before the String is built. Helper methods are cached in ReflectionCache.methodCache
 * by id. The static counters stepped by the accessors are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.Method;

/**
 * Supplies the Chartboost integration data; every string is decoded at runtime.
 */
public final class ObfuscatedStringDecoder implements StringProvider {
    /**
     * Counters stepped only inside decryptToArray, modulo 128; the parity of callIndexA chooses
     * which reduction the first pass applies.
     */
    private static int callIndexA;
    private static int callIndexB = 1;
    /**
     * seedKey enters both reductions of the mapped values, in one as part of the modulus and in
     * the other as part of the XOR mask.
     */
    private static long seedKey = 8570961523768211581L;
    /**
     * Accessor counters stepped modulo 128 by the accessors, shared across all instances.
     */
    private static int stateIndex;
    private static int stateCounter = 1;

    public static Object decodeString(Object[] args, int nonce, int nonce2, int originalKey) {
        ObfuscatedStringDecoder decoder = (ObfuscatedStringDecoder) args[0];
        int counter = stateIndex + 57;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // The largest key code shifted right by 16 is 0, so the key is 51869, the same key
        // getValue uses.
        int key = 51869 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decryptToArray("", key, out);
        String clear = ((String) out[0]).intern();
        int next = stateIndex + 3;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return clear;
    }

    @Override
    public final String getName() {
        // Example: with stateIndex at its initial 0, counter is 109 and stateCounter becomes 109;
        // then next is 178 and stateIndex becomes 50.
        int counter = stateIndex + 109;
        stateCounter = counter % 128;
        int parity = counter % 2;
        int key = 31687 - TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        decryptToArray("", key, out);
        String baseClear = ((String) out[0]).intern();
        int next = stateCounter + 69;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 20 : 36) != 20) {
            return baseClear;
        }
        try {
            int length = ((Object[]) null).length;
            return baseClear;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class<?> getClassRef() {
        // No decoding happens here: the class reference is Chartboost.class, though stateIndex
        // still advances.
        int counter = stateCounter + 35;
        stateIndex = counter % 128;
        Class<Chartboost> classRef;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            classRef = Chartboost.class;
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            classRef = Chartboost.class;
        }
        return classRef;
    }

    @Override
    public final Keys.NamePair getPair() {
        // ImageFormat.getBitsPerPixel returns -1 for format 0, giving a name key of 457.
        int nameKey = ImageFormat.getBitsPerPixel(0) + 458;
        Object[] nameOut = new Object[1];
        decryptToArray("", nameKey, nameOut);
        String name = ((String) nameOut[0]).intern();
        // The touch slop shifted right by 8 is 0, giving a signature key of 27983.
        int signatureKey = (ViewConfiguration.getTouchSlop() >> 8) + 27983;
        Object[] signatureOut = new Object[1];
        decryptToArray("", signatureKey, signatureOut);
        String signature = ((String) signatureOut[0]).intern();
        // Name and signature are decoded separately with their own keys and then paired.
        Keys.NamePair result = new Keys.NamePair(name, signature);
        int counter = stateCounter + 13;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final FunctionBridge getValue() {
        // KeyEvent.normalizeMetaState(0) is 0, so the key is 51869.
        int key = 51869 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decryptToArray("", key, out);
        String baseClear = ((String) out[0]).intern();
        // Here the decoded text is wrapped in a TextPayload, the FunctionBridge this provider
        // returns.
        TextPayload textPayload = new TextPayload(baseClear);
        int counter = stateIndex + 41;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 6 : 82) != 6) {
            return textPayload;
        }
        try {
            int trap = 92 / 0;
            return textPayload;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Each character is mapped and the cursor advanced through reflectively resolved helpers, cached by id.
    private static void decryptToArray(String obf, int key, Object[] out) {
        try {
            // Only callIndexA and callIndexB are written in this method, so decoding never moves
            // the accessor counters.
            int counter = callIndexA + 103;
            callIndexB = counter % 128;
            Object source;
            // Resolves the input into a char array, or null when obf is null, before decoding
            // starts.
            toChars: {
                if ((counter % 2 == 0 ? 70 : 1) != 1) {
                    int isNull;
                    try {
                        ((Object) null).hashCode();
                        isNull = obf != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isNull != 0) {
                        source = obf;
                        break toChars;
                    }
                } else if (obf == null) {
                    source = obf;
                    break toChars;
                }
                int next = callIndexB + 79;
                callIndexA = next % 128;
                if (next % 2 != 0) {
                    source = obf.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = obf.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // dc carries the key and the current position to the helpers; the map and advance
            // helpers receive the same dc in each of their object slots.
            DecodeCursor dc = new DecodeCursor();
            dc.key = key;
            int length = chars.length;
            // values keeps the reduced long for each input char until the second pass narrows it.
            long[] values = new long[length];
            dc.index = 0;
            Throwable failure;
            // One loop serves both passes. While dc.index is below the length, each iteration maps
            // one character; once it reaches the length, the narrowing pass runs and the method
            // returns. Progress depends on the advance helper, since nothing else here changes
            // dc.index.
            decode: while (true) {
                if (dc.index >= chars.length) {
                    char[] result = new char[length];
                    // The index is reset so the second pass starts again at the first character.
                    dc.index = 0;
                    while (dc.index < chars.length) {
                        // The cast keeps only the low 16 bits of each reduced value.
                        result[dc.index] = (char) (int) values[dc.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = dc;
                            advanceArgs[0] = dc;
                            // Id 1802873829 is looked up at three places. Whichever runs first
                            // fills the shared entry, and later calls reuse that Method whatever
                            // loadClass arguments produced it.
                            Object advance = ReflectionCache.methodCache.get(1802873829);
                            if (advance == null) {
                                advance = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int next = callIndexA + 93;
                        callIndexB = next % 128;
                        int parity = next % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                // callIndexA is not written inside the first pass, so step has the same parity for
                // every character of one call, and every character gets the same reduction.
                int step = callIndexA + 33;
                callIndexB = step % 128;
                if (step % 2 == 0) {
                    int position = dc.index;
                    char current = chars[dc.index];
                    long mapped;
                    try {
                        Object[] mapArgs = new Object[3];
                        mapArgs[2] = dc;
                        mapArgs[1] = dc;
                        mapArgs[0] = (int) current;
                        // Id 1040775439 is filled from either of two branches and then shared by
                        // both.
                        Object map = ReflectionCache.methodCache.get(1040775439);
                        if (map == null) {
                            map = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) TextUtils.indexOf("", "", 0), 40 - MotionEvent.axisFromString("")))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1040775439, map);
                        }
                        mapped = (Long) ((Method) map).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Java's % keeps the sign of mapped, so a negative mapped value gives a
                    // negative remainder that the char cast later truncates.
                    values[position] = mapped % (seedKey - 3203994554230108488L);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = dc;
                        advanceArgs[0] = dc;
                        Object advance = ReflectionCache.methodCache.get(1802873829);
                        if (advance == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            advance = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1802873829, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // continue goes back to the top, where dc.index is tested again.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = dc.index;
                    char current = chars[dc.index];
                    long mapped;
                    try {
                        Object[] mapArgs = new Object[3];
                        mapArgs[2] = dc;
                        mapArgs[1] = dc;
                        mapArgs[0] = (int) current;
                        Object map = ReflectionCache.methodCache.get(1040775439);
                        if (map == null) {
                            map = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    41 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1040775439, map);
                        }
                        mapped = (Long) ((Method) map).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The alternative reduction XORs the mapped value with a mask built from
                    // seedKey.
                    values[position] = mapped ^ (seedKey ^ 0x2c76e012532bf148L);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = dc;
                        advanceArgs[0] = dc;
                        Object advance = ReflectionCache.methodCache.get(1802873829);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) ExpandableListView.getPackedPositionType(0L), Color.alpha(0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1802873829, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a helper call failed, so failure is always set here.
                break;
            }
            // An InvocationTargetException is unwrapped to the helper's own exception; lookup
            // failures without a cause are rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getDescription() {
        try {
            // Decodes through decodeString, passing this decoder in args and the identity hash
            // code as the ignored last argument; reflection failures leave unchecked through
            // rethrow.
            return (String) decodeString(new Object[]{this}, 1794425759, -1794425759,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape undeclared; the return type only
        // allows callers to write throw rethrow(e).
        throw (T) thrown;
    }
}
