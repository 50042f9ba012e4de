/*
 * Starts the SDK's detection pipeline and keeps it in step with later configuration loads.
 * execute() first runs the config's ad units through SdkController.dispatch, then loads the
 * registered detectors with a DetectorsLoadedTask that reaches the controller through this task's
 * sdk field. It then registers a listener on the AdQualityConfig singleton. Each time that
 * listener's load() runs, it dispatches the ad units again, builds two strings with the local
 * decode routine, hands them to ErrorReporter.dispatch and refreshes the detectors. The static
 * counters and tables used by decode are shared by every instance of the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class SdkStartTask extends Task {
    /**
     * DetectorsLoadedTask and the listener below read this through their owner reference, so it
     * must stay visible within the package.
     */
    final SdkController sdk;
    private Context mContext;

    SdkStartTask(SdkController SdkController, Context context) {
        this.sdk = SdkController;
        this.mContext = context;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each dispatch call passes its arguments as an Object array, two integer codes and the
        // current time. Casting the time to int keeps only the low 32 bits of the millisecond
        // count.
        Map<String, Map> adUnits = (Map<String, Map>) SdkController.dispatch(new Object[]{sdk, AdQualityConfig.getInstance().getAdUnits()}, 1386642079, -1386642072, (int) System.currentTimeMillis());

        // The callback is built with this task so that, once detectors finish loading, it can look
        // up sdk and dispatch only if the controller reports it is started.
        DetectorsLoadedTask loadTask = new DetectorsLoadedTask(SdkStartTask.this);
        SdkController.loadDetectors(this.sdk, this.mContext, DetectorRegistry.getNames(), loadTask);

        AdQualityConfig config = AdQualityConfig.getInstance();

        // The anonymous listener keeps a reference to this task in outer, so each load() works on
        // the same controller that registered it.
        config.addListener(new Loadable() {
            private SdkStartTask outer = SdkStartTask.this;

            @Override
            public final void load() {
                // counter and counter2 are static and stay in 0..127. Starting from counter2 = 0,
                // one load() sets counter to 25 and then counter2 to (25 + 63) % 128 = 88.
                int next = counter2 + 25;
                counter = next % 128;
                int parity = next % 2;
                Map<String, Map> adUnits = (Map<String, Map>) SdkController.dispatch(new Object[]{this.outer.sdk, AdQualityConfig.getInstance().getAdUnits()}, 1386642079, -1386642072, (int) System.currentTimeMillis());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Each sign test maps a float or long to -1, 0 or 1, so each decode argument is a
                // constant offset by a small value taken from a platform call.
                short firstDelta = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int firstKey = 1931796623 - View.resolveSizeAndState(0, 0, 0);
                int firstPosition = 483440717 - TextUtils.lastIndexOf("", '0');
                byte firstMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int firstLengthKey = -51 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] firstResult = new Object[1];
                decode(firstDelta, firstKey, firstPosition, firstMask, firstLengthKey, firstResult);
                // decode either fills result[0] or throws, so the cast and intern() see a string
                // on the normal path.
                String first = ((String) firstResult[0]).intern();
                float scrollFriction2 = ViewConfiguration.getScrollFriction();
                short secondDelta = (short) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
                int secondKey = 1931796624 - ExpandableListView.getPackedPositionGroup(0L);
                int secondPosition = 483440733 - View.MeasureSpec.getSize(0);
                float pointLength = PointF.length(0.0F, 0.0F);
                byte secondMask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int secondLengthKey = TextUtils.lastIndexOf("", '0', 0) - 35;
                Object[] secondResult = new Object[1];
                decode(secondDelta, secondKey, secondPosition, secondMask, secondLengthKey, secondResult);
                // The two decoded strings are reported together in one argument array before the
                // detectors are refreshed.
                ErrorReporter.dispatch(new Object[]{first, ((String) secondResult[0]).intern()}, -211567472, 211567474, (int) System.currentTimeMillis());

                // Detectors are refreshed last, after the ad units have been dispatched again and
                // the report has been sent.
                SdkController.refreshDetectors(this.outer.sdk);
                int after = counter + 63;
                counter2 = after % 128;
                int afterParity = after % 2;
            }

            private static int counter;
            private static int counter2;
            private static byte trafBytes[] = {-17, 28, -28, 17, -17, -10, 57, -31, 25, -13, 28, 21, -30, 29, -50, -29, -31, 25, -13, 28, 21, -30, 29, -18, -95, 94, 29, 9, -13, 31, -23, 26, 23, -23, 25, -25, -85, 91, 27, -25, 31, -24, -29, 12, -24, -57, -30, -30};
            private static short trafShorts[];

            static {
                counter2 = 0;
                counter = 1;
            }

            // These seeds are passed to the reflective helpers. seed1 and seed2 are also XORed
            // with the long constant and narrowed to int to give offsets.
            private static int seed1 = -105010010;
            private static int seed2 = 445836112;
            private static int seed3 = 1969664854;
            // internal1 is overwritten with a rolling value mod 128, while internal2 is only read,
            // so internal2 stays 1 throughout decode.
            private static int internal1 = 0;
            private static int internal2 = 1;

            // Rebuilds a string from the encoded tables; the result is stored in result[0].
            private static void decode(short delta, int stateKey, int position, byte mask, int lengthKey, Object[] result) {
                // state carries index, current, previous and counter between the reflective helper
                // and the loop below.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthSeed = seed1;
                Throwable failure;
                // Every reflective failure breaks out of this block to the rethrow tail, so
                // result[0] is set only when decoding completes.
                decoding:
                {
                    int length;
                    int hasLength;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthSeed;
                        args[0] = lengthKey;
                        // Methods are cached in ReflectionCache.methodCache under an integer key,
                        // so the class is loaded and the method found once per key. The same key
                        // is used again further down, so both call sites share one Method.
                        Object method = ReflectionCache.methodCache.get(975333835);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getTapTimeout() >> 16;
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    41 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                    .getMethod("j", int.class, int.class);
                            ReflectionCache.methodCache.put(975333835, method);
                        }
                        // A returned -1 means the length must be read from the table. Any other
                        // value is used as the length directly.
                        length = (Integer) ((Method) method).invoke(null, args);
                        hasLength = length == -1 ? 0 : 1;
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // lookupLength is 1 exactly when j returned -1.
                    int lookupLength = hasLength ^ 1;
                    if (lookupLength != 0) {
                        // The per-byte pass through reflective method i yields a copy that is
                        // non-null whenever trafBytes is non-null, and that decides the branch
                        // below.
                        byte[] bytes = trafBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            // This condition is equivalent to index < count.
                            for (int index = 0; (index < count ? 0 : 1) == 0; index++) {
                                byte raw = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-881307973);
                                    if (method == null) {
                                        int classIndex = MotionEvent.axisFromString("") + 1;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", '0', 0, 0) + 42)).getMethod("i", int.class);
                                        ReflectionCache.methodCache.put(-881307973, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[index] = decodedByte;
                            }
                            bytes = decoded;
                        }
                        // This is true when bytes is non-null.
                        if ((bytes != null ? 0 : 1) != 1) {
                            byte[] source = trafBytes;
                            int indexSeed = seed2;
                            int lengthIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(975333835);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            41 - Drawable.resolveOpacity(0, 0))).getMethod("j", int.class, int.class);
                                    ReflectionCache.methodCache.put(975333835, method);
                                }
                                // lengthIndex comes from the same j helper, now called with
                                // position and seed2, and selects which table entry holds the
                                // length.
                                lengthIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // The table byte is XORed with the long constant, narrowed to int and
                            // byte, offset by the narrowed seed1 and narrowed to byte again, so
                            // length lands in -128..127.
                            length = (byte) ((byte) (int) (source[lengthIndex] ^ 0x6ed78f9bdace2L)
                                    + (int) (seed1 ^ 0x6ed78f9bdace2L));
                        } else {
                            length = (short) ((short) (int) (trafShorts[position + (int) (seed2 ^ 0x6ed78f9bdace2L)]
                                    ^ 0x6ed78f9bdace2L) + (int) (seed1 ^ 0x6ed78f9bdace2L));
                        }
                    }
                    // A length of zero or below skips all appending, and result[0] becomes the
                    // empty string.
                    if (length > 0) {
                        // Decoding starts at position + length - 2 plus the seed2 offset, and
                        // moves up by one when the length came from the table.
                        int start = position + length - 2 + (int) (seed2 ^ 0x6ed78f9bdace2L);
                        int extra;
                        // The 67/28 test selects extra = 1 exactly when lookupLength is set.
                        if ((lookupLength != 0 ? 67 : 28) != 67) {
                            extra = 0;
                        } else {
                            int next = internal2 + 43;
                            internal1 = next % 128;
                            int parity = next % 2;
                            extra = 1;
                        }
                        state.index = start + extra;
                        int stateSeed = seed3;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = stateSeed;
                            args[1] = stateKey;
                            args[0] = state;
                            // Reflective method f gets the state, stateKey, seed3 and the builder.
                            // Its return value is cast to StringBuilder, and state.current as left
                            // after the call is appended as the first character.
                            Object method = ReflectionCache.methodCache.get(1568265895);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getScrollBarSize() >> 8;
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("f", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1568265895, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous must hold the last emitted character, because every later
                        // character is formed by adding a value to it.
                        state.previous = state.current;
                        // As in the earlier pass, this XOR copy matters only for whether bytes is
                        // null.
                        byte[] bytes = trafBytes;
                        if ((bytes != null ? 1 : 0) != 0) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int index = 0; index < count; index++) {
                                decoded[index] = (byte) (int) (bytes[index] ^ 0x6ed78f9bdace2L);
                            }
                            bytes = decoded;
                        }
                        int useBytes;
                        // With internal2 fixed at 1, 1 + 27 = 28 is even, so useBytes is 1
                        // whenever trafBytes is non-null.
                        if ((bytes != null ? 0 : 1) != 1) {
                            int next = internal2 + 27;
                            internal1 = next % 128;
                            if (next % 2 == 0) {
                                useBytes = 1;
                            } else {
                                useBytes = 0;
                            }
                        } else {
                            useBytes = 0;
                        }
                        // The loop emits length - 1 more characters after the first, giving length
                        // characters in total. For length = 3 it reads the table at state.index
                        // and then at state.index - 1, walking backwards.
                        state.counter = 1;
                        while ((state.counter < length ? 70 : 88) == 70) {
                            int base = internal2;
                            int next = base + 25;
                            internal1 = next % 128;
                            int parity = next % 2;
                            if (useBytes != 0) {
                                base += 9;
                                internal1 = base % 128;
                                int parity2 = base % 2;
                                // The post-decrement reads the current index, then steps one entry
                                // back for the next character.
                                byte raw = (byte) (int) (trafBytes[state.index--] ^ 0x6ed78f9bdace2L);
                                // Each character is the previous one plus ((raw + delta) ^ mask),
                                // and the char cast wraps the sum modulo 65536.
                                state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                            } else {
                                short raw = (short) (int) (trafShorts[state.index--] ^ 0x6ed78f9bdace2L);
                                state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                                int step = internal2 + 21;
                                internal1 = step % 128;
                                int parity2 = step % 2;
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.counter++;
                        }
                    }
                    result[0] = builder.toString();
                    return;
                }
                // Reflective calls wrap the callee's exception in InvocationTargetException, so
                // its cause is rethrown when present; otherwise the throwable itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    rethrow(cause);
                }
                rethrow(failure);
            }

            // Rethrows any throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                // Because T is erased, the cast is unchecked at run time, so checked exceptions
                // pass through with no throws clause needed at the call site.
                throw (T) throwable;
            }
        });
    }
}
