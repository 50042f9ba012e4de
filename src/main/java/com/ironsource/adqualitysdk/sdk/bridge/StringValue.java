package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringValue extends Constant<String> {

    public StringValue(String value, EncodedKey key) {
        super(StringPool.intern(value), key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decode("\u0000", false, new int[]{0, 1, 0, 0}, prefix);
        builder.append(((String) prefix[0]).intern()).append(super.toString());
        Object[] suffix = new Object[1];
        decode("\u0000", false, new int[]{0, 1, 0, 0}, suffix);
        return builder.append(((String) suffix[0]).intern()).toString();
    }
    private static char[] encodedChars = {'\u9509'};

    // Maps the char table through the dynamically loaded helper, takes params[1] chars from offset
    // params[0], mixes them by the flags of the encoded bytes, rotates by params[3], optionally
    // reverses them and finally subtracts params[2] from each char.
    private static void decode(String encoded, boolean reverse, int[] params, Object[] out) {
        byte[] bytes = null;
        if (encoded != null) {
            try {
                bytes = encoded.getBytes("ISO-8859-1");
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        DecodeState state = new DecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] input = encodedChars;
        if (input != null) {

            char[] arr = new char[input.length];
            for (int i = 0; i < input.length; i++) {
                try {
                    Object method = ReflectionCache.methodCache.get(-881337764);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41)).getMethod("h", int.class);
                        ReflectionCache.methodCache.put(-881337764, method);
                    }
                    arr[i] = (Character) ((Method) method).invoke(null, (int) input[i]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            input = arr;
        }
        char[] output = new char[length];
        System.arraycopy(input, offset, output, 0, length);
        if (bytes != null) {
            char[] arr = new char[length];
            state.index = 0;
            char previous = '\u0000';
            // the helper's "m" method advances state.index
            while (state.index < length) {
                int idx = state.index;
                if (bytes[state.index] == 1) {
                    try {
                        Object method = ReflectionCache.methodCache.get(1862837516);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                    .getMethod("k", int.class, int.class);
                            ReflectionCache.methodCache.put(1862837516, method);
                        }
                        arr[idx] = (Character) ((Method) method).invoke(null, (int) output[idx], (int) previous);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                } else {
                    try {
                        Object method = ReflectionCache.methodCache.get(230381263);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("n", int.class, int.class);
                            ReflectionCache.methodCache.put(230381263, method);
                        }
                        arr[idx] = (Character) ((Method) method).invoke(null, (int) output[idx], (int) previous);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
                previous = arr[state.index];
                try {
                    Object method = ReflectionCache.methodCache.get(-249786610);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("m", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-249786610, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            output = arr;
        }
        if (rotation > 0) {
            char[] arr = new char[length];
            System.arraycopy(output, 0, arr, 0, length);
            System.arraycopy(arr, 0, output, length - rotation, rotation);
            System.arraycopy(arr, rotation, output, 0, length - rotation);
        }
        if (reverse) {
            char[] arr = new char[length];
            for (int idx = 0; idx < length; idx++) {
                arr[idx] = output[length - idx - 1];
            }
            output = arr;
        }
        if (shift > 0) {
            for (int idx = 0; idx < length; idx++) {
                output[idx] = (char) (output[idx] - params[2]);
            }
        }
        out[0] = new String(output);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
