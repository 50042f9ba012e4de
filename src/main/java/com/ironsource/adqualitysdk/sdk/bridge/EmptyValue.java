/*
 * A Resolver whose evaluate always yields a Variant wrapping null, whatever node and context it
 * gets. One shared instance is built at class load. toString builds its text by passing a fixed
 * encoded string to decode. decode runs each char through two helper methods loaded by reflection,
 * masks the result with the static key, and caches each Method in ReflectionCache.methodCache
 * under a fixed integer id so later calls skip the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EmptyValue extends Resolver {

    /**
     * This runs before the static block, but the constructor never reads key, so the order is
     * harmless.
     */
    private static EmptyValue instance = new EmptyValue();
    private static long key;

    static {
        initKey();
    }

    public EmptyValue() {
        super(EncodedKey.create("", -1));
    }

    /**
     * Returns the eagerly built instance; the constructor is public, so other instances can still
     * exist.
     */
    public static synchronized EmptyValue getInstance() {
        return instance;
    }

    @Override
    public Variant evaluate(ConfigNode configNode, Context2 context) {
        return new Variant(null);
    }

    @Override
    public String toString() {
        Object[] out = new Object[1];
        // View.MeasureSpec.getSize(0) is 0, so the seed passed is 47639.
        decode("\u0d0b\ub707\u7927\u234c", 47639 - View.MeasureSpec.getSize(0), out);
        return ((String) out[0]).intern();
    }

    // Maps every char through the dynamically loaded helper, xors it with the key and builds
    // the result string; the helper's "D" method advances cursor.index.
    private static void decode(String encoded, int seed, Object[] out) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        cursor.seed = seed;
        // Holds one masked long per input char until the second pass turns them into chars.
        long[] values = new long[charArray.length];
        cursor.index = 0;
        while (cursor.index < charArray.length) {
            int idx = cursor.index;
            long value;
            try {
                // On a cache miss the loadClass arguments are computed from platform calls, and
                // the found Method is stored under this id.
                Object method = ReflectionCache.methodCache.get(1040775439);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int first = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char second = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(first, second,
                            42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                            .getMethod("u", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1040775439, method);
                }
                // Helper u gets the char code and the cursor twice and returns a boxed Long, which
                // is unboxed here.
                value = (Long) ((Method) method).invoke(null, (int) charArray[idx], cursor, cursor);
            } catch (Throwable e) {
                // Reflection wraps the helper's exceptions, so the cause is rethrown when present
                // to surface the real failure.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // The key is combined with a fixed constant before masking, so the effective mask is
            // their xor.
            values[idx] = value ^ (key ^ 0x2c76e012532bf148L);
            try {
                Object method = ReflectionCache.methodCache.get(1802873829);
                if (method == null) {
                    int opacity = Drawable.resolveOpacity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.loadClass(opacity,
                            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            41 - View.combineMeasuredStates(0, 0))).getMethod("D", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1802873829, method);
                }
                ((Method) method).invoke(null, cursor, cursor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        // The index is reset because the first loop left it at the end; each long is narrowed to
        // its low 16 bits.
        char[] result = new char[values.length];
        cursor.index = 0;
        while (cursor.index < charArray.length) {
            result[cursor.index] = (char) values[cursor.index];
            try {
                Object method = ReflectionCache.methodCache.get(1802873829);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                            .getMethod("D", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1802873829, method);
                }
                ((Method) method).invoke(null, cursor, cursor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        out[0] = new String(result);
    }

    /**
     * Called only from the static block; decode reads key at call time, after this has run.
     */
    static void initKey() {
        key = 4085094873354665005L;
    }

    /**
     * The unchecked generic cast lets checked throwables escape undeclared; the return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
