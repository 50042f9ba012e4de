package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.bridge.Task;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class z {
    private static int $10;
    private static int $11 = 1;
    private static int ﻐ = 1;
    private static int ｋ;
    private static Handler ﾒ;
    private static Handler ﾇ;
    private static int ﻛ;

    static {
        ﻐ();
        ﾇ = new Handler(Looper.getMainLooper());
        int step = ﻐ + 87;
        ﻛ = step % 128;
        int parity = step % 2;
    }

    // Dispatch target for ﾒ(ix, long): posts the task to the main handler after the delay.
    public static Object ﻛ(Object[] args, int tag, int check, int timestamp) {
        Task task = (Task) args[0];
        long delayMillis = ((Number) args[1]).longValue();
        int step = ﻐ + 121;
        ﻛ = step % 128;
        int parity = step % 2;
        l_().postDelayed(task, delayMillis);
        int next = ﻛ + 7;
        ﻐ = next % 128;
        int nextParity = next % 2;
        return null;
    }

    // Handler bound to the main looper.
    public static Handler l_() {
        int step = ﻐ + 73;
        ﻛ = step % 128;
        Handler handler;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            handler = ﾇ;
        } else {
            handler = ﾇ;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handler;
    }

    // Runs the task directly on the main thread, otherwise posts it there.
    public static void ﾒ(Task task) {
        int step = ﻛ + 71;
        ﻐ = step % 128;
        if ((step % 2 == 0 ? 69 : 44) != 44) {
            boolean onMain = ｋ();
            int onMainFlag;
            try {
                int length = ((Object[]) null).length;
                onMainFlag = onMain ? 1 : 0;
            } catch (Throwable t) {
                throw t;
            }
            if (onMainFlag == 1) {
                task.run();
                return;
            }
        } else if ((ｋ() ? 40 : 11) == 40) {
            task.run();
            return;
        }
        ﾇ(task);
        int next = ﻐ + 33;
        ﻛ = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Posts the task to the main handler.
    public static void ﾇ(Task task) {
        int step = ﻛ + 51;
        ﻐ = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            l_().post(task);
        } else {
            l_().post(task);
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Moves the task to the background handler when called on the main thread, otherwise runs it directly.
    public static void ﻛ(Task task) {
        int step = ﻐ + 13;
        ﻛ = step % 128;
        if ((step % 2 != 0 ? 93 : 72) != 72) {
            boolean onMain = ｋ();
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (onMain) {
                m_().post(task);
                return;
            }
        } else if ((ｋ() ? 15 : 22) == 15) {
            m_().post(task);
            return;
        }
        task.run();
        int next = ﻛ + 93;
        ﻐ = next % 128;
        int nextParity = next % 2;
    }

    // Posts the task to the background handler.
    public static void ｋ(Task task) {
        int step = ﻛ + 119;
        ﻐ = step % 128;
        int parity = step % 2;
        m_().post(task);
        int next = ﻐ + 45;
        ﻛ = next % 128;
        if ((next % 2 != 0 ? 94 : 92) != 92) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Posts the task to the background handler after the delay.
    public static void ｋ(Task task, long delayMillis) {
        int step = ﻐ + 123;
        ﻛ = step % 128;
        int parity = step % 2;
        m_().postDelayed(task, delayMillis);
        int next = ﻛ + 75;
        ﻐ = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Lazily creates the handler of a dedicated background thread.
    public static Handler m_() {
        Handler handler;
        synchronized (z.class) {
            if (ﾒ == null) {
                int nameLength = 9 - TextUtils.indexOf("", '0');
                int rotation = AndroidCharacter.getMirror('0') - 40;
                int offset = 154 - TextUtils.indexOf("", "", 0);
                Object[] result = new Object[1];
                a(nameLength, true, "", rotation, offset, result);
                String threadName = ((String) result[0]).intern();
                HandlerThread thread = new HandlerThread(threadName);
                thread.start();
                Looper looper = thread.getLooper();
                ﾒ = new Handler(looper);
            }
            handler = ﾒ;
        }
        return handler;
    }

    // Whether the current thread runs the main looper.
    private static boolean ｋ() {
        int step = ﻛ + 105;
        ﻐ = step % 128;
        int branch = step % 2 == 0 ? 56 : 96;
        int flag = 1;
        if (branch != 96) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (looper == mainLooper) {
                return true;
            }
        } else if ((Looper.myLooper() == Looper.getMainLooper() ? 0 : 1) == 0) {
            return true;
        }
        int next = ﻐ + 85;
        ﻛ = next % 128;
        if ((next % 2 != 0 ? 0 : flag) != 0) {
            return false;
        }
        try {
            ((Object) null).hashCode();
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes an encoded string and stores it in result[0].
    private static void a(int length, boolean reverse, String source, int rotation, int offset, Object[] result) {
        try {
            int step = $10 + 57;
            $11 = step % 128;
            Object sourceChars;
            if (step % 2 == 0) {
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                if (source == null) {
                    sourceChars = source;
                } else {
                    sourceChars = source.toCharArray();
                }
            } else if (source == null) {
                sourceChars = source;
            } else {
                sourceChars = source.toCharArray();
            }
            char[] input = (char[]) sourceChars;
            q state = new q();
            char[] output = new char[length];
            state.ﻐ = 0;
            Throwable failure;
            outer: while (true) {
                if ((state.ﻐ < length ? 1 : 0) == 0) {
                    if ((rotation > 0 ? 0 : 1) != 1) {
                        state.ﾇ = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.ﾇ, state.ﾇ);
                        System.arraycopy(copy, state.ﾇ, output, 0, length - state.ﾇ);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.ﻐ = 0;
                        while (state.ﻐ < length) {
                            reversed[state.ﻐ] = output[length - state.ﻐ - 1];
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = state;
                                invokeArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-67213287);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            41 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-67213287, method);
                                }
                                ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break outer;
                            }
                            int loopStep = $10 + 57;
                            $11 = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int charStep = $11 + 77;
                $10 = charStep % 128;
                int charParity = charStep % 2;
                state.ﻛ = input[state.ﻐ];
                output[state.ﻐ] = (char) (offset + state.ﻛ);
                int index = state.ﻐ;
                char current = output[index];
                int key = z.ｋ;
                char charValue;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = key;
                    invokeArgs[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(1402987162);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1402987162, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                output[index] = charValue;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = state;
                    invokeArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-67213287);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void ﻐ() {
        ｋ = -388451176;
    }

    // Posts the task to the main handler after the delay.
    public static void ﾒ(Task task, long delayMillis) {
        ﻛ(new Object[]{task, Long.valueOf(delayMillis)}, 362364318, -362364318, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
