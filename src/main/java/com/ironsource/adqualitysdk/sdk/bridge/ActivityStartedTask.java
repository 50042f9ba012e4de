/*
 * Runs in the background after an activity starts. It first passes one decoded event name to the
 * EventManager's listener, then sends a second decoded name with the activity's JSON info through
 * EventManager.sendEvent, always in that order. closure supplies the EventManager, and activity is
 * the one onActivityStarted received. decode uses the same two-pass scheme as
 * ActivityEventCallbacks, with its own mask and counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ActivityStartedTask extends Task {
    private static int decodeTick;
    private static int decodeTock = 1;
    /**
     * XORed with 0x2c76e012532bf148L, this gives the mask applied to every code in this class's
     * decode.
     */
    private static long decodeKey = 5670033797533373110L;
    private static int flowTock = 1;
    private static int flowTick;
    /**
     * Gives access to the EventManager through its outer field when execute runs.
     */
    private ActivityEventCallbacks closure;
    /**
     * Held strongly until execute runs, and read only to build the JSON payload.
     */
    private Activity activity;

    // Decodes an encoded string constant with the given key into out[0].
    private static void decode(String text, int key, Object[] out) {
        try {
            Object source;
            // A null text leads to a NullPointerException at chars.length, which is rethrown
            // through sneakyThrow.
            if ((text != null ? 0 : 1) != 0) {
                source = text;
            } else {
                source = text.toCharArray();
                int step = decodeTock + 61;
                decodeTick = step % 128;
                int parity = step % 2;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // While the cursor is inside the input, each char is masked into codes. After
                // that, the second pass starts from index 0.
                if ((state.index < chars.length ? 99 : 24) != 99) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Narrowing to char keeps the low 16 bits of each masked long.
                        decoded[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Looked up once and cached under this key, then reused by later
                            // decodes.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        40 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeTick + 1;
                decodeTock = step % 128;
                int parity = step % 2;
                // The slot is saved before the reflected call, which may move the cursor.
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
                        method = ((Class) ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0, 0) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    // A null Long return would fail on unboxing with a NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Applies the same two-constant mask to every char of the input.
                codes[index] = value ^ (decodeKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // No shown line increments state.index. The loop relies on the reflected call
                    // to advance the cursor toward chars.length.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Unwraps the reflection wrapper so the callee's own exception propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Built only by onActivityStarted, which passes itself and the started activity.
     */
    ActivityStartedTask(ActivityEventCallbacks closure, Activity activity) {
        this.closure = closure;
        this.activity = activity;
    }

    /**
     * Runs on the background thread. A failure in the listener call stops the method before
     * sendEvent is reached.
     */
    @Override
    public final void execute() {
        int step = flowTock + 51;
        flowTick = step % 128;
        int parity = step % 2;
        // The listener is fetched from the EventManager each time rather than cached in this task.
        EventListener listener = EventManager.getEventListener(closure.outer);
        int eventKey = 27360 - TextUtils.lastIndexOf("", '0');
        Object[] eventName = new Object[1];
        decode("", eventKey, eventName);
        listener.onEvent(((String) eventName[0]).intern());
        EventManager manager = closure.outer;
        int nameKey = 27361 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] name = new Object[1];
        decode("", nameKey, name);
        // The payload is built here, on the background thread, from the activity's runtime class
        // name.
        manager.sendEvent(((String) name[0]).intern(), ActivityEventCallbacks.getActivityInfo(activity));
        int next = flowTock + 87;
        flowTick = next % 128;
        if ((next % 2 != 0 ? 13 : 34) != 13) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
