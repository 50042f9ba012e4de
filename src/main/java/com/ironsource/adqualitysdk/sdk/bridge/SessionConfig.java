package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class SessionConfig {
    private static int tokenIndexA;
    private static int tokenIndexB = 1;
    private static int stateA = 1;
    private static int stateB;
    private static char maskChar = '\u8ece';
    private static char[] encodedTable = new char[]{'\ubb12', '\ubb08', '\ubb2f', '\ubb19', '\ubb03', '\ubb2d', '\ubb18',
            '\ubb04', '\ubb2c'};

    private String title;
    private String key;
    private boolean enabled;
    private String url;
    private ISAdQualityDeviceIdType deviceIdType;
    private Map<String, String> extras;
    private boolean active;
    private boolean ready;

    public final void markReady() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1846721475, 1846721475,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    public final void setActive(boolean active) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, Boolean.valueOf(active)}, -590731420, 590731421,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    // Evaluates an opaque expression: a result of 1 updates the active flag, anything else the ready flag.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notSeed = ~seed;
        int notSecond = ~second;
        return first * 860 + second * -858 + (first | seed) * -859
                + (~(seed | (~first | notSecond)) | ~(notSeed | first)) * 859
                + (~(first | notSecond) | ~(notSecond | notSeed)) * 859 != 1 ? applyReady(args) : applyActive(args);
    }

    private static Object applyActive(Object[] args) {
        SessionConfig config = (SessionConfig) args[0];
        boolean value = (Boolean) args[1];
        int i = stateA + 101;
        stateB = i % 128;
        int flag = i % 2 != 0 ? 86 : 2;
        config.active = value;
        if (flag != 2) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    private static Object applyReady(Object[] args) {
        SessionConfig config = (SessionConfig) args[0];
        int i = stateB;
        int next = i + 91;
        stateA = next % 128;
        if ((next % 2 == 0 ? 69 : 68) != 69) {
            config.ready = true;
        } else {
            config.ready = false;
        }
        i += 11;
        stateA = i % 128;
        if ((i % 2 == 0 ? 91 : 69) != 69) {
            try {
                int trap = 39 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    public SessionConfig() {
        this.title = "";
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
        byte shift = (byte) (View.getDefaultSize(0, 0) + 124);
        Object[] output = new Object[1];
        decodeValue(length, shift, "\u0006\0\u0007\u0004\u0006\u0001\u364a", output);
        this.key = ((String) output[0]).intern();
        this.enabled = true;
        this.url = "";
        this.active = false;
        this.ready = false;
    }

    public final String getTitle() {
        int i = stateA;
        int next = i + 33;
        stateB = next % 128;
        String value;
        if ((next % 2 != 0 ? 21 : 10) != 21) {
            value = this.title;
        } else {
            value = this.title;
            try {
                int trap = 50 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i += 115;
        stateB = i % 128;
        int parity = i % 2;
        return value;
    }

    public final void setTitle(String str) {
        int i = stateA + 89;
        int next = i % 128;
        stateB = next;
        int flag = i % 2 != 0 ? 41 : 35;
        this.title = str;
        if (flag == 41) {
            try {
                int trap = 38 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        next += 5;
        stateA = next % 128;
        if ((next % 2 == 0 ? 23 : 3) != 3) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final synchronized String getKey() {
        int i = stateA + 83;
        stateB = i % 128;
        String str;
        if ((i % 2 != 0 ? 39 : 78) != 78) {
            str = this.key;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.key;
        }
        return str;
    }

    public final synchronized void setKey(String str) {
        int i = stateA;
        int next = i + 55;
        stateB = next % 128;
        int parity = next % 2;
        this.key = str;
        int after = i + 43;
        stateB = after % 128;
        if ((after % 2 != 0 ? 3 : 9) != 3) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isEnabled() {
        int i = stateA + 51;
        stateB = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            z = this.enabled;
        } else {
            z = this.enabled;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    public final void setEnabled(boolean z) {
        int i = stateA;
        int next = i + 9;
        stateB = next % 128;
        int parity = next % 2;
        this.enabled = z;
        int after = i + 19;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    public final String getUrl() {
        int i = stateB;
        int next = i + 79;
        stateA = next % 128;
        int parity = next % 2;
        String value = this.url;
        int after = i + 37;
        stateA = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public final void setUrl(String str) {
        int i = stateA + 85;
        int next = stateB = i % 128;
        int parity = i % 2;
        this.url = str;
        int after = next + 113;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    public final boolean isActive() {
        int i = stateB + 1;
        int next = stateA = i % 128;
        int parity = i % 2;
        boolean z = this.active;
        int after = next + 39;
        stateB = after % 128;
        int afterParity = after % 2;
        return z;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = stateA;
        int next = i + 111;
        stateB = next % 128;
        int parity = next % 2;
        ISAdQualityDeviceIdType type = this.deviceIdType;
        int after = i + 7;
        stateB = after % 128;
        if ((after % 2 != 0 ? 49 : 30) != 30) {
            try {
                int length = ((Object[]) null).length;
                return type;
            } catch (Throwable th) {
                throw th;
            }
        }
        return type;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType iSAdQualityDeviceIdType) {
        int i = stateA + 53;
        int next = stateB = i % 128;
        int parity = i % 2;
        this.deviceIdType = iSAdQualityDeviceIdType;
        int after = next + 107;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    public final Map<String, String> getExtras() {
        int i = stateA;
        int next = i + 25;
        stateB = next % 128;
        int parity = next % 2;
        Map<String, String> map = this.extras;
        int after = i + 105;
        stateB = after % 128;
        int afterParity = after % 2;
        return map;
    }

    public final void setExtras(Map<String, String> map) {
        int i = stateA + 1;
        stateB = i % 128;
        int flag = i % 2 != 0 ? 68 : 63;
        this.extras = map;
        if (flag != 63) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final boolean isReady() {
        int i = stateA + 89;
        stateB = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 36 : 29) != 29) {
            z = this.ready;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            z = this.ready;
        }
        return z;
    }

    // Decodes the input pairwise through a substitution table resolved via reflection, then XOR-masks each char.
    private static void decodeValue(int length, byte shift, String encoded, Object[] output) {
        try {
            int step = tokenIndexA + 75;
            tokenIndexB = step % 128;
            Object chars;
            toChars:
            {
                if (step % 2 == 0) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (encoded == null) {
                        chars = encoded;
                        break toChars;
                    }
                } else if (encoded == null) {
                    chars = encoded;
                    break toChars;
                }
                int next = tokenIndexB + 81;
                tokenIndexA = next % 128;
                int parity = next % 2;
                chars = encoded.toCharArray();
            }
            char[] input = (char[]) chars;
            CipherState state = new CipherState();
            char[] table = encodedTable;
            Throwable failure;
            decode:
            {
                if ((table != null ? 16 : 40) != 40) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (TextUtils.indexOf("", '0') + 1), View.MeasureSpec.getMode(0) + 41))
                                        .getMethod("a", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char mask = maskChar;
                char charValue;
                try {
                    Object[] callArgs = {(int) mask};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString(""), 41 - Color.alpha(0))).getMethod("a", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] result = new char[length];
                int limit;
                if (length % 2 != 0) {
                    int next = tokenIndexA + 63;
                    tokenIndexB = next % 128;
                    if (next % 2 == 0) {
                        limit = length + 46;
                        result[limit] = (char) (input[limit] << shift);
                    } else {
                        limit = length - 1;
                        result[limit] = (char) (input[limit] - shift);
                    }
                } else {
                    limit = length;
                }
                if ((limit > 1 ? 0 : 1) != 1) {
                    state.pairIndex = 0;
                    while ((state.pairIndex < limit ? 1 : 0) == 1) {
                        state.charA = input[state.pairIndex];
                        state.charB = input[state.pairIndex + 1];
                        if (state.charA == state.charB) {
                            int next = tokenIndexB + 109;
                            tokenIndexA = next % 128;
                            if (next % 2 != 0) {
                                result[state.pairIndex] = (char) (state.charA >>> shift);
                                result[state.pairIndex % 1] = (char) (state.charB >> shift);
                            } else {
                                result[state.pairIndex] = (char) (state.charA - shift);
                                result[state.pairIndex + 1] = (char) (state.charB - shift);
                            }
                        } else {
                            int column;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) charValue;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) charValue;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) charValue;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) charValue;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int classSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("b", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            if ((column == state.colB ? 0 : 1) != 1) {
                                int position;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) charValue;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) charValue;
                                    callArgs[6] = (int) charValue;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) charValue;
                                    callArgs[2] = (int) charValue;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                KeyEvent.normalizeMetaState(0) + 41))
                                                .getMethod("c", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int second = state.rowB * charValue + state.colB;
                                result[state.pairIndex] = table[position];
                                result[state.pairIndex + 1] = table[second];
                                int next = tokenIndexB + 39;
                                tokenIndexA = next % 128;
                                int parity = next % 2;
                            } else if ((state.rowA == state.rowB ? 1 : 0) != 0) {
                                state.colA = (state.colA + charValue - 1) % charValue;
                                state.colB = (state.colB + charValue - 1) % charValue;
                                int first = state.rowA * charValue + state.colA;
                                int second = state.rowB * charValue + state.colB;
                                result[state.pairIndex] = table[first];
                                result[state.pairIndex + 1] = table[second];
                            } else {
                                int first = state.rowA * charValue + state.colB;
                                int second = state.rowB * charValue + state.colA;
                                result[state.pairIndex] = table[first];
                                result[state.pairIndex + 1] = table[second];
                            }
                        }
                        state.pairIndex += 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    result[index] ^= 0x359a;
                    index++;
                    int next = tokenIndexA + 119;
                    tokenIndexB = next % 128;
                    int parity = next % 2;
                }
                output[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
