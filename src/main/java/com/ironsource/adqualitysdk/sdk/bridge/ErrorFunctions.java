package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class ErrorFunctions extends ArgumentReader {
    private static int phaseA;
    private static int phaseB = 1;
    private static int[] cachedIds;
    private static int counterA;
    private static int counterB = 1;

    static {
        initTable();
        ViewConfiguration.getMaximumDrawingCacheSize();
        int next = counterA + 33;
        counterB = next % 128;
        if ((next % 2 == 0 ? 13 : 79) != 79) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initTable() {
        ErrorFunctions.cachedIds = new int[0];
    }

    public static Object reportError(Context2 context, List<Object> list) {
        boolean hasArgument = false;
        String message = getArgument(list, 0, String.class);
        StringBuilder sb = new StringBuilder().append(context.getName());
        int[] encoded = {459274861, 1653966765};
        int slop = ViewConfiguration.getTouchSlop() >> 8;
        int one = 1;
        Object[] decoded = new Object[1];
        decodeString(encoded, slop + 1, decoded);
        String key = sb.append(((String) decoded[0]).intern()).append(Integer.toHexString(message.hashCode())).toString();
        Throwable error = getArgument(list, 1, Throwable.class);
        if ((list.size() > 2 ? 14 : 68) != 68) {
            JSONObject extra;
            if (hasArgumentOfType(list, 2, JSONObject.class)) {
                int next = counterB + 87;
                counterA = next % 128;
                int parity = next % 2;
                extra = getArgument(list, 2, JSONObject.class);
                if ((list.size() <= 3 ? 0 : one) != 0) {
                    int step = counterA + 125;
                    counterB = step % 128;
                    if (step % 2 == 0 ? hasArgumentOfType(list, 5, Boolean.class) : hasArgumentOfType(list, 3, Boolean.class)) {
                        hasArgument = getArgument(list, 3, Boolean.class).booleanValue();
                    }
                }
            } else {
                hasArgument = (hasArgumentOfType(list, 2, Boolean.class) ? 0 : one) == 0 ? getArgument(list, 2, Boolean.class).booleanValue() : hasArgument;
                extra = null;
            }
            ErrorReporter2.reportObject(context.getName(), message, key, error, extra, hasArgument);
        } else {
            ErrorReporter2.reportObject(context.getName(), message, key, error, null, false);
            int next = counterA + 117;
            counterB = next % 128;
            int parity = next % 2;
        }
        return null;
    }

    // Decodes the packed ints into a string of the given length and stores it in out[0].
    private static void decodeString(int[] cipherTagKey, int totalLength, Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] output = new char[cipherTagKey.length * 2];
            int[] keys = cachedIds;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int length = keys.length;
                    int[] transformed = new int[length];
                    for (int i = 0; i < length; i++) {
                        int key = keys[i];
                        int mapped;
                        try {
                            Object[] params = {key};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                int green = Color.green(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(green,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = mapped;
                    }
                    keys = transformed;
                }
                int length = keys.length;
                int[] schedule = new int[length];
                int[] source = cachedIds;
                if ((source != null ? 1 : 0) == 1) {
                    int sourceLength = source.length;
                    int[] transformedSource = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int next = phaseA + 71;
                        phaseB = next % 128;
                        int parity = next % 2;
                        int key = source[i];
                        int mapped;
                        try {
                            Object[] params = {key};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformedSource[i] = mapped;
                        i++;
                        int step = phaseA + 47;
                        phaseB = step % 128;
                        int stepParity = step % 2;
                    }
                    source = transformedSource;
                }
                System.arraycopy(source, 0, schedule, 0, length);
                cipherState.index = 0;
                rounds: while (true) {
                    if (cipherState.index >= cipherTagKey.length) {
                        out[0] = new String(output, 0, totalLength);
                        return;
                    }
                    int next = phaseB + 73;
                    phaseA = next % 128;
                    int parity = next % 2;
                    block[0] = (char) (cipherTagKey[cipherState.index] >> 16);
                    block[1] = (char) cipherTagKey[cipherState.index];
                    block[2] = (char) (cipherTagKey[cipherState.index + 1] >> 16);
                    block[3] = (char) cipherTagKey[cipherState.index + 1];
                    cipherState.left = (block[0] << 16) + block[1];
                    cipherState.right = (block[2] << 16) + block[3];
                    CipherState.permuteKeys(schedule);
                    for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                        cipherState.left ^= schedule[round];
                        int mixed = CipherState.scramble(cipherState.left);
                        int mapped;
                        try {
                            Object[] params = new Object[4];
                            params[3] = cipherState;
                            params[2] = cipherState;
                            params[1] = mixed;
                            params[0] = cipherState;
                            Object method = ReflectionCache.methodCache.get(574736634);
                            if (method == null) {
                                int packedChild = -1 - ExpandableListView.getPackedPositionChild(0L);
                                char bits = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(packedChild, bits,
                                        42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(574736634, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = mapped;
                    }
                    int swap = cipherState.left;
                    cipherState.left = cipherState.right;
                    cipherState.right = swap;
                    cipherState.right ^= schedule[16];
                    cipherState.left ^= schedule[17];
                    int leftOut = cipherState.left;
                    int rightOut = cipherState.right;
                    block[0] = (char) (cipherState.left >>> 16);
                    block[1] = (char) cipherState.left;
                    block[2] = (char) (cipherState.right >>> 16);
                    block[3] = (char) cipherState.right;
                    CipherState.permuteKeys(schedule);
                    output[cipherState.index * 2] = block[0];
                    output[cipherState.index * 2 + 1] = block[1];
                    output[cipherState.index * 2 + 2] = block[2];
                    output[cipherState.index * 2 + 3] = block[3];
                    try {
                        Object[] params = new Object[2];
                        params[1] = cipherState;
                        params[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(-980079902);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-980079902, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = phaseB + 123;
                    phaseA = step % 128;
                    int stepParity = step % 2;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
