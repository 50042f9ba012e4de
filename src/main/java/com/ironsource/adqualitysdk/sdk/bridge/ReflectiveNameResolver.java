/*
 * A FunctionBridge whose name is produced at run time by decoding a static char table, with each
 * character passed through helper methods that are found by reflection and cached under numeric
 * keys. It registers no functions, reports itself active and resolves no class. Static step
 * counters, shared by every instance and updated without synchronization, advance modulo 128 on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public  final class ReflectiveNameResolver extends FunctionBridge {

    /**
     * sequenceA and sequenceB change only inside decodeChars, and each update leaves a value in
     * the range 0 to 127.
     */
    private static int sequenceA;

    private static int sequenceB = 1;

    /**
     * cursorA and cursorB alternate: each method reads one of them, adds a constant and stores the
     * result mod 128 in the other.
     */
    private static int cursorA;

    private static int cursorB = 1;

    /**
     * Encoded input to decodeChars, which reads length entries from it starting at offset.
     */
    private static char[] charTable = new char[]{'\u2b52', '\u3eb1', '\u0086', '\u6aed', '\u7cfb', '\u46da', '\ua823'};

    /**
     * Passed unchanged as the third argument to the per-character transform.
     */
    private static long seed = 6812119189301182207L;

    /**
     * The id goes straight to the FunctionBridge constructor and nothing else is set up.
     */
    public ReflectiveNameResolver(String id) {
        super(id);

    }

    @Override
    public String computeName() {

        // Reads cursorB into cursorA, decodes, and then reads cursorA back into cursorB, so both
        // counters move on every call.
        int i = cursorB;
        cursorA = (117 + i) % 128;
        int i2 = (i + 117) % 2;
        char charAt = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int maximumDrawingCacheSize = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int indexOf = TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
        Object[] objArr = new Object[1];
        // The offset plus the length must not exceed the table's 7 entries, or charTable indexing
        // goes out of bounds.
        decodeChars(charAt, maximumDrawingCacheSize, indexOf, objArr);
        // Interning returns the pooled String, so names from repeated calls are the same object.
        String str = ((String) objArr[0]).intern();
        int i3 = cursorA;
        cursorB = (i3 + 51) % 128;
        int i4 = (i3 + 51) % 2;
        return str;
    }

    @Override
    final Class resolveClass(String id) {

        // For example, with cursorA at 10 the sum 35 is odd, so the method returns null and leaves
        // cursorB at 35.
        int i = cursorA;
        cursorB = (115 + i) % 128;
        int i2 = (i + 115) % 2;
        int i3 = i + 25;
        cursorB = i3 % 128;
        if (i3 % 2 != 0) {
            return null;
        }
        int i4 = 17 / 0;
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        // A new empty map is returned on every call, so this bridge exposes no named functions.
        HashMap<String, Handler2> handler2Map = new HashMap<>();
        int i = cursorA;
        cursorB = (i + 123) % 128;
        int i2 = (i + 123) % 2;
        return handler2Map;
    }

    @Override
    public boolean isActive() {

        // Always reports active, and its only side effect is moving cursorB to cursorA + 37 mod
        // 128.
        int i = cursorA;
        cursorB = (i + 37) % 128;
        int i2 = (i + 37) % 2;
        return true;
    }

    // Decodes the entries of charTable starting at offset through reflectively resolved helpers
    private static void decodeChars(char key, int length, int offset, Object[] result) {
        try {
            // The holder carries the loop index so that the reflective advance method can step it,
            // and the loops end only because that call moves the index forward.
            IndexHolder2 indexHolder2 = new IndexHolder2();
            // One long per output character, and a length of 0 skips both loops.
            long[] decoded = new long[length];
            indexHolder2.index = 0;
            while (indexHolder2.index < length) {
                int position = indexHolder2.index;
                char encoded = charTable[offset + indexHolder2.index];
                long expanded;
                try {
                    Object[] expandArgs = new Object[]{(int) encoded};
                    // Methods are cached in ReflectionCache.methodCache under fixed integer keys,
                    // so loadClass and getMethod run only on the first miss for each key.
                    Object expandMethod = ReflectionCache.methodCache.get(-881456928);
                    if (expandMethod == null) {
                        // The class must expose a public static d(int) that returns a Long, since
                        // getMethod sees only public methods and invoke with a null receiver needs
                        // a static one.
                        Class<?> clsForName = (Class<?>) ReflectionCache.loadClass(Color.red(0), (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), 41 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0));
                        Class<?>[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        expandMethod = clsForName.getMethod("d", clsArr);
                        ReflectionCache.methodCache.put(-881456928, expandMethod);
                    }
                    // Unboxing throws NullPointerException if the method returns null.
                    expanded = (Long) ((Method) expandMethod).invoke(null, expandArgs);
                } catch (Throwable th) {
                    // Reflection wraps a method's own failure in InvocationTargetException, so
                    // unwrapping the cause rethrows the real exception, and any other failure is
                    // rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                long transformed;
                try {
                    // Arguments go in the order expanded value, current index, seed and key,
                    // matching the e(long, long, long, int) signature looked up below.
                    Object[] transformArgs = new Object[4];
                    transformArgs[3] = (int) key;
                    transformArgs[2] = seed;
                    transformArgs[1] = (long) indexHolder2.index;
                    transformArgs[0] = expanded;
                    Object transformMethod = ReflectionCache.methodCache.get(1751674375);
                    if (transformMethod == null) {
                        Class<?> clsForName2 = (Class<?>) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (android.os.Process.myTid() >> 22), 41 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Class<?>[] clsArr2 = new Class[4];
                        clsArr2[0] = Long.TYPE;
                        clsArr2[1] = Long.TYPE;
                        clsArr2[2] = Long.TYPE;
                        clsArr2[3] = Integer.TYPE;
                        transformMethod = clsForName2.getMethod("e", clsArr2);
                        ReflectionCache.methodCache.put(1751674375, transformMethod);
                    }
                    transformed = (Long) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }

                // Stored at the index captured before the calls, because the advance step that
                // follows mutates the holder.
                decoded[position] = transformed;
                try {
                    // The same holder is passed as both arguments to g(Object, Object), and this
                    // call is what moves the index forward.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = indexHolder2;
                    advanceArgs[0] = indexHolder2;
                    // Uses the same cache key as the second loop, so whichever loop misses first
                    // fills the entry for the other.
                    Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                    if (advanceMethod == null) {
                        Class<?> clsForName3 = (Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 41 - View.combineMeasuredStates(0, 0));
                        Class<?>[] clsArr3 = new Class[2];
                        clsArr3[0] = Object.class;
                        clsArr3[1] = Object.class;
                        advanceMethod = clsForName3.getMethod("g", clsArr3);
                        ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            // The second pass narrows each decoded long to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            indexHolder2.index = 0;
            // sequenceA becomes sequenceB + 71 mod 128, so a sequenceB of 1 gives 72.
            int i6 = sequenceB + 71;
            sequenceA = i6 % 128;
            int i7 = i6 % 2;
            while (indexHolder2.index < length) {
                chars[indexHolder2.index] = (char) ((int) decoded[indexHolder2.index]);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = indexHolder2;
                    advanceArgs[0] = indexHolder2;
                    Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                    if (advanceMethod == null) {
                        // Looks up g again only on a cache miss, using loadClass arguments
                        // computed from other platform calls.
                        Class<?> clsForName4 = (Class<?>) ReflectionCache.loadClass(Color.green(0), (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                        Class<?>[] clsArr4 = new Class[2];
                        clsArr4[0] = Object.class;
                        clsArr4[1] = Object.class;
                        advanceMethod = clsForName4.getMethod("g", clsArr4);
                        ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            String str = new String(chars);
            // sequenceB becomes sequenceA + 5 mod 128, so a sequenceA of 72 gives 77.
            int i8 = sequenceA + 5;
            sequenceB = i8 % 128;
            if (i8 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            // The result comes back through the one-element array rather than as a return value.
            result[0] = str;
        } catch (Throwable thrown) {
            // Every throwable, including the causes unwrapped above, leaves here unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged and the
        // declared RuntimeException is never produced.
        throw (T) thrown;
    }
}
