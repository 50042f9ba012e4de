/*
 * Runs in the background after an activity stops. It notifies the EventManager's listener with one
 * decoded event name, then sends a second decoded name with the activity's JSON info through
 * EventManager.sendEvent. It uses the same shared helper as the start task, so both events carry
 * payloads of the same shape. decode follows the same two-pass scheme with this class's own mask
 * and counters. Unlike the other decoders, it checks text != null first and calls toCharArray in
 * that branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ActivityStoppedTask extends Task {
    private static int decodeTick;
    private static int decodeTock = 1;
    private static int flowTock = 1;
    private static int flowTick;
    /**
     * XORed with 0x2c76e012532bf148L, this gives the mask applied to every code in this class's
     * decode.
     */
    private static long decodeKey = 302176344192087535L;
    /**
     * Gives access to the EventManager through its outer field.
     */
    private ActivityEventCallbacks closure;
    /**
     * Held strongly until execute runs.
     */
    private Activity activity;

    // Decodes an encoded string constant with the given key into out[0].
    private static void decode(String text, int key, Object[] out) {
        try {
            Object source;
            // A null text leaves chars null, so chars.length throws a NullPointerException, which
            // is rethrown through sneakyThrow.
            if (text != null) {
                source = text.toCharArray();
                int step = decodeTock + 57;
                decodeTick = step % 128;
                int parity = step % 2;
            } else {
                source = text;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The first pass runs while the cursor is inside the input. Once it reaches the
                // end, the cursor is reset and the narrowing pass begins.
                if ((state.index < chars.length ? 0 : 1) != 0) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < chars.length ? 1 : 0) == 0) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = decodeTock + 81;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        // Keeps the low 16 bits of each masked long as the output char.
                        decoded[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Looked up once under this cache key and reused on later calls.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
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
                // The slot is recorded before the reflected call, which may move the cursor.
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
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.getTrimmedLength(""), 40 - TextUtils.indexOf("", '0')))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    // The boxed Long result is unboxed here, and a null return would throw a
                    // NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Every code in this class is masked with the same two constants.
                codes[index] = value ^ (decodeKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(argb, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop relies on the reflected call to advance state.index, since no shown
                    // line increments it.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // The callee's exception is unwrapped from the reflection wrapper before rethrowing.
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
     * Built only by onActivityStopped, which passes itself and the stopped activity.
     */
    ActivityStoppedTask(ActivityEventCallbacks closure, Activity activity) {
        this.closure = closure;
        this.activity = activity;
    }

    /**
     * Runs on the background thread. The listener is notified before sendEvent, and a failure in
     * the first call skips the second.
     */
    @Override
    public final void execute() {
        int step = flowTick + 47;
        flowTock = step % 128;
        int parity = step % 2;
        EventListener listener = EventManager.getEventListener(closure.outer);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The key is the constant minus the sign of elapsedRealtime. On a running device that
        // value is positive, so the key is 63463.
        int eventKey = 63464 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] eventName = new Object[1];
        decode("", eventKey, eventName);
        listener.onEvent(((String) eventName[0]).intern());
        EventManager manager = closure.outer;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The key is the constant minus the sign of the packed position that group 0 yields.
        int nameKey = 63463 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] name = new Object[1];
        decode("", nameKey, name);
        // The payload is built here, on the background thread, by the same helper the start task
        // uses.
        manager.sendEvent(((String) name[0]).intern(), ActivityEventCallbacks.getActivityInfo(activity));
        int next = flowTock + 51;
        flowTick = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
