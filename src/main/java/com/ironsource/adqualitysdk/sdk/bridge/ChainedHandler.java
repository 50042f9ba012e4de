package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ChainedHandler extends Resolver {
    private static int opIndex2;
    private static int cols2 = 1;
    private static int opIndex = 1;
    private static char key = '\u8ecf';
    private static int cols;
    private static char[] op = {'\ubb77', '\ubb6a', '\ubb71', '\ubb76'};
    private Endpoint inner;
    private Resolver next;

    public static Object dispatch(Object[] args, int scrambledHash1, int scrambledHash2, int inputHashCode) {
        return equalsImpl(args);
    }

    public ChainedHandler(Endpoint key, Resolver delegate, EncodedKey matcher) {
        super(matcher);
        inner = key;
        next = delegate;
    }

    @Override
    public final Variant evaluate(ConfigNode map, Context2 ctx) {
        int counter = cols + 43;
        opIndex = counter % 128;
        Variant value = next.resolve(map, ctx);
        map.put(inner.getKey(), value.getValue());
        int counter2 = cols + 73;
        opIndex = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(inner);
        long uptimeMillis = SystemClock.uptimeMillis();
        int n = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte b = (byte) (MotionEvent.axisFromString("") + 124);
        Object[] d = new Object[1];
        decodeString(n, b, "\u0001\0\u3635", d);
        String text = builder.append(((String) d[0]).intern()).append(next).toString();
        int counter = opIndex + 83;
        cols = counter % 128;
        if (counter % 2 == 0) {
            return text;
        }
        int length = ((Object[]) null).length;
        return text;
    }

    private static Object equalsImpl(Object[] args) {
        Boolean no = false;
        ChainedHandler self = (ChainedHandler) args[0];
        Boolean yes = true;
        Object object = args[1];
        if (self == object) {
            return yes;
        }
        if (object == null) {
            return no;
        }
        int counter = opIndex + 63;
        cols = counter % 128;
        if (counter % 2 == 0) {
            if (self.getClass() != object.getClass()) {
                return no;
            }
        } else {
            Class selfClass = self.getClass();
            Class otherClass = object.getClass();
            int zero = 93 / 0;
            if (selfClass != otherClass) {
                return no;
            }
        }
        ChainedHandler other = (ChainedHandler) object;
        Endpoint inner = self.inner;
        if (inner != null ? !inner.equals(other.inner) : other.inner != null) {
            return no;
        }
        Resolver next = self.next;
        if (next != null) {
            int counter2 = opIndex + 113;
            cols = counter2 % 128;
            boolean equals = next.equals(other.next);
            if (counter2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return equals;
        }
        if (other.next == null) {
            return yes;
        }
        int counter3 = opIndex + 107;
        cols = counter3 % 128;
        return no;
    }

    @Override
    public final int hashCode() {
        Endpoint inner = this.inner;
        int nextHash = 0;
        int innerHash;
        if (inner != null) {
            innerHash = inner.hashCode();
        } else {
            int counter = opIndex + 45;
            cols = counter % 128;
            innerHash = 0;
        }
        int result = innerHash * 31;
        Resolver next = this.next;
        if (next != null) {
            int counter = cols + 9;
            opIndex = counter % 128;
            nextHash = next.hashCode();
            int counter2 = cols + 81;
            opIndex = counter2 % 128;
        }
        return result + nextHash;
    }

    public final Endpoint getInner() {
        int counter = opIndex + 121;
        int low = cols = counter % 128;
        Endpoint inner = this.inner;
        int counter2 = low + 105;
        opIndex = counter2 % 128;
        return inner;
    }

    // Decodes an obfuscated string literal through the reflectively loaded cipher helpers.
    private static void decodeString(int n, byte off, String s, Object[] out) {
        try {
            int counter = opIndex2 + 75;
            cols2 = counter % 128;
            Object source;
            if (counter % 2 != 0) {
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            } else {
                int length = ((Object[]) null).length;
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            }
            char[] buf = (char[]) source;
            DecodeState state = new DecodeState();
            char[] table = op;
            Throwable failure;
            decode: {
                if (table != null) {
                    int m = table.length;
                    char[] tmp = new char[m];
                    for (int i = 0; i < m; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                        (char) (android.os.Process.myTid() >> 22),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("a", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        tmp[i] = decoded;
                    }
                    table = tmp;
                }
                char rawKey = key;
                char k;
                try {
                    Object[] callArgs = {(int) rawKey};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        int type = ViewConfiguration.getPressedStateDuration() >> 16;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(type,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("a", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    k = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] res = new char[n];
                int start;
                if (n % 2 != 0) {
                    int current = cols2;
                    int counter2 = current + 51;
                    opIndex2 = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        start = n - 1;
                        res[start] = (char) (buf[start] - off);
                    } else {
                        start = n + 75;
                        res[start] = (char) (buf[start] >>> off);
                    }
                    current += 93;
                    opIndex2 = current % 128;
                } else {
                    start = n;
                }
                if (start > 1) {
                    int counter2 = opIndex2 + 15;
                    cols2 = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        state.pos = 1;
                    } else {
                        state.pos = 0;
                    }
                    while (state.pos < start) {
                        int counter3 = cols2 + 9;
                        opIndex2 = counter3 % 128;
                        pair: {
                            if (counter3 % 2 != 0) {
                                state.first = buf[state.pos];
                                state.second = buf[state.pos >>> 0];
                                if (state.first == state.second) {
                                    res[state.pos] = (char) (state.first - off);
                                    res[state.pos + 1] = (char) (state.second - off);
                                    break pair;
                                }
                            } else {
                                state.first = buf[state.pos];
                                state.second = buf[state.pos + 1];
                                if (state.first == state.second) {
                                    res[state.pos] = (char) (state.first - off);
                                    res[state.pos + 1] = (char) (state.second - off);
                                    break pair;
                                }
                            }
                            int position;
                            try {
                                Object[] callArgs = {state, state, (int) k, state, state, (int) k,
                                        state, state, (int) k, state, state, (int) k, state};
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.blue(0),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                            .getMethod("b", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (position != state.colB) {
                                if (state.rowA == state.rowB) {
                                    state.colA = (state.colA + k - 1) % k;
                                    state.colB = (state.colB + k - 1) % k;
                                    int positionFirst = state.rowA * k + state.colA;
                                    int positionSecond = state.rowB * k + state.colB;
                                    res[state.pos] = table[positionFirst];
                                    res[state.pos + 1] = table[positionSecond];
                                } else {
                                    int positionFirst = state.rowA * k + state.colB;
                                    int positionSecond = state.rowB * k + state.colA;
                                    res[state.pos] = table[positionFirst];
                                    res[state.pos + 1] = table[positionSecond];
                                }
                            } else {
                                int counter4 = opIndex2 + 11;
                                cols2 = counter4 % 128;
                                int positionFirst;
                                try {
                                    Object[] callArgs = {state, state, (int) k, (int) k, state, state,
                                            (int) k, (int) k, state, (int) k, state};
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                TextUtils.getCapsMode("", 0, 0) + 41))
                                                .getMethod("c", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    positionFirst = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int positionSecond = state.rowB * k + state.colB;
                                res[state.pos] = table[positionFirst];
                                res[state.pos + 1] = table[positionSecond];
                            }
                        }
                        state.pos += 2;
                    }
                }
                for (int j = 0; j < n; j++) {
                    res[j] ^= 0x359a;
                }
                String result = new String(res);
                int counter5 = opIndex2 + 27;
                cols2 = counter5 % 128;
                if (counter5 % 2 == 0) {
                    int zero = 75 / 0;
                    out[0] = result;
                    return;
                }
                out[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        try {
            return (Boolean) dispatch(new Object[]{this, other}, -1137572411, 1137572411,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
