package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.lang.reflect.Method;

/**
 * Supplies the strings and values that describe the imported PlacementType class through the
 * StringProvider methods. Each string comes from reflectDecode, which turns a cipher string and an
 * integer seed into text through reflectively loaded helpers and then gets interned. The seeds are
 * fixed base numbers adjusted by terms computed from platform calls. getPair goes through dispatch
 * to pair two decoded strings, getValue wraps one in a NamedAdFormat, and getClassRef returns the
 * class literal. Static counters updated on every call choose between branches by parity.
 */
public final class PlacementProvider implements StringProvider {

    /**
     * cursorA and cursorB are changed only inside reflectDecode and always reduced modulo 128.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

    /**
     * stateA and stateB are changed by the public methods, always reduced modulo 128, and shared
     * across instances.
     */
    private static int stateA = 1;

    private static int stateB = 0;

    /**
     * XORed with a fixed constant at 475 to form the mask applied to every decoded value, so
     * changing it changes every output character.
     */
    private static long keyMask = -1768257666193399942L;

    /**
     * Only args[0] is read; the seed and key arguments are ignored, and the two decoded strings go
     * into the pair in the order they are decoded.
     */
    public static Object dispatch(Object[] args, int seed, int keyA, int keyB) {
        PlacementProvider provider = (PlacementProvider) args[0];
        Object[] out = new Object[1];
        reflectDecode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58013, out);
        String first = ((String) out[0]).intern();
        Object[] out2 = new Object[1];
        reflectDecode("", 7069 - ExpandableListView.getPackedPositionType(0L), out2);
        String second = ((String) out2[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(first, second);
        int i = stateA + 75;
        stateB = i % 128;
        int i2 = i % 2;
        return pair;
    }

    @Override // StringProvider
    public final String getName() {
        // The parity of i picks which of the two seed expressions, both built on 61379 and the
        // process id, is used.
        int i = stateB + 63;
        int i2 = 0;
        stateA = i % 128;
        Object[] out = new Object[1];
        if ((i % 2 == 0 ? ' ' : 'N') != 'N') {
            reflectDecode("", (android.os.Process.myPid() << 82) + 61379, out);
        } else {
            reflectDecode("", (android.os.Process.myPid() >> 22) + 61379, out);
        }
        String result = ((String) out[0]).intern();
        int i3 = stateB + 63;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override // StringProvider
    public final Class getClassRef() {
        // Both updates start from the same stateB snapshot, so stateA ends as (stateB + 17) % 128.
        int i = stateB;
        int i2 = i + 29;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Class<PlacementType> c = PlacementType.class;
        int i4 = i + 17;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return c;
    }

    @Override // StringProvider
    public final FunctionBridge getValue() {
        // PointF.length(0, 0) is 0, so the sign term below is 0 and the seed is exactly 61091.
        float length = PointF.length(0.0f, 0.0f);
        Object[] out = new Object[1];
        reflectDecode("", 61091 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), out);
        String value = ((String) out[0]).intern();
        NamedAdFormat that = new NamedAdFormat(value);
        int i = stateA + 115;
        stateB = i % 128;
        int i2 = i % 2;
        return that;
    }

    @Override // StringProvider
    public final String getDescription() {
        // The parity of i chooses between two seed expressions built on 61091 and the thread id.
        int i = stateB + 31;
        stateA = i % 128;
        Object[] out = new Object[1];
        if (i % 2 == 0) {
            reflectDecode("", 61091 >>> android.os.Process.myTid() * 112, out);
        } else {
            reflectDecode("", (android.os.Process.myTid() >> 22) + 61091, out);
        }
        String description = ((String) out[0]).intern();
        int i3 = stateA + 71;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 84 / 0;
        }
        return description;
    }

    // Decodes cipherText one char at a time through reflectively resolved helpers and stores the text in result[0].
    private static void reflectDecode(String cipherText, int seed, Object[] result) {
        try {
            int i = cursorA + 77;
            int i2 = i % 128;
            cursorB = i2;
            Object source;
            // Turns cipherText into a char array, or leaves source null when cipherText is null.
            toChars: {
                if (i % 2 == 0) {
                    int nullLength = ((Object[]) null).length;
                    if (cipherText == null) {
                        source = cipherText;
                        break toChars;
                    }
                } else if (cipherText == null) {
                    source = cipherText;
                    break toChars;
                }
                i2 += 89;
                cursorA = i2 % 128;
                if (i2 % 2 == 0) {
                    source = cipherText.toCharArray();
                } else {
                    source = cipherText.toCharArray();
                    int i3 = 32 / 0;
                }
            }
            char[] pool = (char[]) source;
            // The seed and the running index live in this shared state object, which each
            // reflected helper receives, so the helpers can read and change both.
            LongDecodeState state = new LongDecodeState();
            state.seed = seed;
            int length = pool.length;
            // Holds one masked long per input character before narrowing at 434.
            long[] indices = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= pool.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= pool.length) {
                            String text = new String(decoded);
                            int i3 = cursorB + 55;
                            cursorA = i3 % 128;
                            int i4 = i3 % 2;
                            result[0] = text;
                            return;
                        }
                        // The cast keeps only the low 16 bits, so a masked value of 0x10041
                        // becomes 'A'.
                        decoded[state.index] = (char) (int) indices[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Uses the same cache key as the advance call in the first loop, so
                            // whichever loop resolves the method first stores it and the other
                            // reuses it.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            failure = cause;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char currentChar = pool[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) currentChar;
                    Object method = ReflectionCache.methodCache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                41 - View.resolveSize(0, 0))).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    // The helper maps the current character and the state to a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    failure = cause;
                    break;
                }
                // The mask is keyMask XOR the constant, the same value for every character, so
                // only the helper output differs from one position to the next.
                indices[position] = value ^ (keyMask ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                ExpandableListView.getPackedPositionChild(0L) + 42))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the advance call succeeds; any failure falls
                    // through to break and to the unwrapping at 495.
                    continue;
                } catch (Throwable cause) {
                    failure = cause;
                }
                break;
            }
            // Method.invoke wraps exceptions, so the underlying cause is rethrown when one exists,
            // and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // StringProvider
    public final Keys.NamePair getPair() {
        try {
            // The identity hash is fetched reflectively and passed as keyB, but dispatch reads
            // only args[0].
            return (Keys.NamePair) dispatch(new Object[]{this}, 1521311188, -1521311188,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Checked reflection exceptions propagate unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
