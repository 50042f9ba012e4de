/*
 * Reacts to activity start and stop callbacks by handing each one to a background task that
 * reports the activity to the owning EventManager. It also builds the JSON description of an
 * activity that those tasks send. The lifecycle methods return as soon as the work is posted, so
 * building and sending run off the calling thread. decode turns a char array into a string in two
 * passes. It feeds each char to a reflected method that returns a long, XORs that long with a
 * mask, and narrows the result to a char. The static counters are shared by every call and are not
 * synchronized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityEventCallbacks extends ActivityCallbackBase {
    /**
     * The counters are always set to (other counter + constant) % 128, so each stays in 0..127
     * once written.
     */
    private static int decodeTick;
    private static int decodeTock = 1;
    static int flowTock = 1;
    /**
     * XORed with 0x2c76e012532bf148L, this gives the mask applied to every code in this class's
     * decode. Changing either constant changes every string this class decodes.
     */
    private static long decodeKey = -4263769303830395528L;
    static int flowTick;
    /**
     * The EventManager that receives the reports. ActivityStartedTask and ActivityStoppedTask
     * reach it through their reference to this object.
     */
    final EventManager outer;

    // Decodes an encoded string constant with the given key into out[0].
    private static void decode(String text, int key, Object[] out) {
        // Any Throwable raised in here goes out through sneakyThrow. That includes checked
        // exceptions from reflection, so callers get the original exception without a throws
        // clause.
        try {
            Object source;
            // A null text skips toCharArray, so chars is null and chars.length throws a
            // NullPointerException, which is rethrown through sneakyThrow.
            if ((text != null ? 1 : 0) != 1) {
                source = text;
            } else {
                source = text.toCharArray();
                int step = decodeTick + 79;
                decodeTock = step % 128;
                int parity = step % 2;
            }
            char[] chars = (char[]) source;
            // Each call makes its own CipherState, which carries the key and the cursor into both
            // reflected methods, so concurrent decodes do not share a cursor.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // The first pass fills codes with one masked long per input char, and the second pass
            // narrows them into chars.
            long[] codes = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                fail: {
                    // No shown line increments state.index. Both loops rely on the reflected call
                    // taking two state arguments to move it forward, and reset it to 0 between
                    // passes.
                    if (state.index >= chars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        int step = decodeTick + 109;
                        decodeTock = step % 128;
                        int parity = step % 2;
                        while (true) {
                            if ((state.index < chars.length ? 30 : 35) != 30) {
                                // Callers pass a one-element array and read the string from
                                // out[0].
                                out[0] = new String(decoded);
                                return;
                            }
                            int turn = decodeTock + 13;
                            decodeTick = turn % 128;
                            if (turn % 2 != 0) {
                                // The cast through int keeps only the low 16 bits of the long. For
                                // example, a code of 0x10041 becomes the char 0x0041, 'A'.
                                decoded[state.index] = (char) (int) codes[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // The Method is looked up once per cache key and stored, so
                                    // later calls skip class loading and getMethod.
                                    Object method = ReflectionCache.methodCache.get(1802873829);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                View.combineMeasuredStates(0, 0) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1802873829, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // The captured failure falls through to the unwrapping step
                                    // after the loop.
                                    error = thrown;
                                    break;
                                }
                                try {
                                    int trap = 15 / 0;
                                    continue;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // This is the per-char copy and cursor step for the other parity of
                            // the counter. It does the same work as the branch above.
                            decoded[state.index] = (char) (int) codes[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    int first = -16777216 - Color.rgb(0, 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(first,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        int step = decodeTock + 115;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        // The position is saved before the reflected call, so the code is stored
                        // at the slot that was read even if the call moves state.index.
                        int index = state.index;
                        char current = chars[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1040775439);
                            if (method == null) {
                                int first = ViewConfiguration.getScrollBarSize() >> 8;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 40)).getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1040775439, method);
                            }
                            // The reflected method gets the char as an int plus the state twice,
                            // and returns a boxed Long. A null return would throw a
                            // NullPointerException on unboxing.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break fail;
                        }
                        // For example, if the reflected call returns 0, the stored code equals the
                        // mask itself.
                        codes[index] = value ^ (decodeKey ^ 0x2c76e012532bf148L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) Color.argb(0, 0, 0, 0), 40 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the loop test, which ends the first pass once the
                            // cursor reaches chars.length.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Reflection wraps the callee's exception in an InvocationTargetException.
                // Throwing the cause surfaces the real failure, and a throwable without a cause is
                // rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable failure) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Background tasks read outer through this instance, so eventManager must be set before any
     * lifecycle callback fires.
     */
    ActivityEventCallbacks(EventManager eventManager) {
        outer = eventManager;
    }

    /**
     * Both activity tasks use this entry point, and the JSON comes from buildActivityInfo.
     */
    static JSONObject getActivityInfo(Activity activity) {
        int step = flowTock + 91;
        flowTick = step % 128;
        int parityFlag = step % 2 != 0 ? 0 : 1;
        JSONObject object = buildActivityInfo(activity);
        if (parityFlag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = flowTock + 97;
        flowTick = next % 128;
        int parity = next % 2;
        return object;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Activity lifecycle callbacks run on the main thread, so the report is deferred. The task
        // holds the Activity reference until it runs.
        ThreadPoster.runInBackground(new ActivityStartedTask(this, activity));
        int step = flowTick + 15;
        flowTock = step % 128;
        if ((step % 2 == 0 ? 89 : 50) != 89) {
            return;
        }
        try {
            int trap = 3 / 0;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // As with start, only the task is posted here. The event names and payload are produced
        // later, when the task runs.
        ThreadPoster.runInBackground(new ActivityStoppedTask(this, activity));
        int step = flowTick + 101;
        flowTock = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Always returns a JSONObject. If put throws JSONException, a warning with two decoded strings
     * is logged and the object is returned without the class-name entry.
     */
    static JSONObject buildActivityInfo(Activity activity) {
        JSONObject object = new JSONObject();
        try {
            int key = 1693 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] name = new Object[1];
            decode("", key, name);
            // The value is the runtime class name, so a subclass reports its own name rather than
            // a base class. The decoded key is interned so repeated calls share one String
            // instance.
            object.put(((String) name[0]).intern(), activity.getClass().getName());
        } catch (JSONException exception) {
            int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22051;
            Object[] tag = new Object[1];
            decode("", key, tag);
            String tagText = ((String) tag[0]).intern();
            int messageKey = 59921 - Color.red(0);
            Object[] message = new Object[1];
            decode("",
                    messageKey, message);
            // The failure is only logged and not rethrown, so callers never see the JSONException.
            ErrorReporter.logWarning(tagText, ((String) message[0]).intern());
        }
        int step = flowTock + 33;
        flowTick = step % 128;
        int parity = step % 2;
        return object;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
