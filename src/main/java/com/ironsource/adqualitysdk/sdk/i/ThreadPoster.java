/*
 * Routes Task objects either to the main thread or to one lazily started background thread, using
 * Android Handlers. The main-thread Handler is built once in the static initializer. The
 * background Handler is created on first request under the class lock and reused after that.
 * runOnMain and runInBackground ask isMainThread about the current looper, then either run the
 * task inline or post it; the post methods always enqueue. The background thread's name comes from
 * decode, which transforms characters through reflected methods cached in ReflectionCache, and
 * most methods step the shared counters whose parity picks a branch.
 */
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

public class ThreadPoster {
    /**
     * Stepping counters read and written only inside decode, using the same mod-128 scheme as
     * counterA and counterB.
     */
    private static int decodeTickA;
    private static int decodeTickB = 1;
    private static int counterA = 1;
    /**
     * Set by initKey in the static initializer, and passed as the second int argument to the
     * per-character reflected method in decode.
     */
    private static int decodeKey;
    /**
     * Null until backgroundHandler first runs, and read or written only inside that method's
     * synchronized block.
     */
    private static Handler backgroundThreadHandler;
    private static Handler mainThreadHandler;
    private static int counterB;

    static {
        // decode reads decodeKey, so the key is set before anything else in class initialization.
        initKey();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        // Starting from counterA = 1, step is 88, so counterB becomes 88 and parity is 0; both
        // counters always stay in 0 to 127, because they start non-negative and only take
        // remainders mod 128.
        int step = counterA + 87;
        counterB = step % 128;
        int parity = step % 2;
    }

    // Dispatch target for postToMain(Task, long): posts the task to the main handler after the delay.
    public static Object postDelayedToMain(Object[] args, int tag, int check, int timestamp) {
        // args[1] is read through Number, so any boxed numeric type works; postToMain passes a
        // Long.
        Task task = (Task) args[0];
        long delayMillis = ((Number) args[1]).longValue();
        int step = counterA + 121;
        counterB = step % 128;
        int parity = step % 2;
        // The delay is measured from now on the main looper's queue, and a zero delay queues the
        // task behind messages already waiting.
        mainHandler().postDelayed(task, delayMillis);
        int next = counterB + 7;
        counterA = next % 128;
        int nextParity = next % 2;
        return null;
    }

    // Handler bound to the main looper.
    public static Handler mainHandler() {
        int step = counterA + 73;
        counterB = step % 128;
        Handler handler;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // This is the single Handler created in the static initializer, so every caller shares
            // one main queue.
            handler = mainThreadHandler;
        } else {
            handler = mainThreadHandler;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handler;
    }

    // Runs the task directly on the main thread, otherwise posts it there.
    public static void runOnMain(Task task) {
        // counterA becomes (counterB + 71) mod 128, and its parity selects which of the two
        // main-thread checks runs.
        int step = counterB + 71;
        counterA = step % 128;
        if ((step % 2 == 0 ? 69 : 44) != 44) {
            boolean onMain = isMainThread();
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
        } else if ((isMainThread() ? 40 : 11) == 40) {
            // On the main thread the task runs synchronously before this method returns, so
            // callers cannot rely on it being deferred.
            task.run();
            return;
        }
        // Off the main thread the task is queued and runs later, after any messages already in the
        // main queue.
        postToMain(task);
        int next = counterA + 33;
        counterB = next % 128;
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
    public static void postToMain(Task task) {
        int step = counterB + 51;
        counterA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // post adds the task with no delay, so tasks posted from one thread run in call order.
            mainHandler().post(task);
        } else {
            mainHandler().post(task);
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Moves the task to the background handler when called on the main thread, otherwise runs it directly.
    public static void runInBackground(Task task) {
        int step = counterA + 13;
        counterB = step % 128;
        if ((step % 2 != 0 ? 93 : 72) != 72) {
            boolean onMain = isMainThread();
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (onMain) {
                // Called from the main thread, the task is queued on the background thread and
                // runs there later.
                backgroundHandler().post(task);
                return;
            }
        } else if ((isMainThread() ? 15 : 22) == 15) {
            backgroundHandler().post(task);
            return;
        }
        // From any other thread, including the background thread itself, the task runs inline on
        // the caller's thread.
        task.run();
        int next = counterB + 93;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    // Posts the task to the background handler.
    public static void postToBackground(Task task) {
        int step = counterB + 119;
        counterA = step % 128;
        int parity = step % 2;
        // There is one background HandlerThread, so all tasks posted here run one at a time in
        // post order.
        backgroundHandler().post(task);
        int next = counterA + 45;
        counterB = next % 128;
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
    public static void postToBackground(Task task, long delayMillis) {
        int step = counterA + 123;
        counterB = step % 128;
        int parity = step % 2;
        // The delay is counted on the background looper's queue, so it also waits behind any long
        // task already running there.
        backgroundHandler().postDelayed(task, delayMillis);
        int next = counterB + 75;
        counterA = next % 128;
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
    public static Handler backgroundHandler() {
        Handler handler;
        // Locking on the class means concurrent first calls create only one HandlerThread, and
        // later callers see the stored handler.
        synchronized (ThreadPoster.class) {
            if (backgroundThreadHandler == null) {
                // These three values come from platform calls with fixed inputs and are passed to
                // decode as length, rotation and offset.
                int nameLength = 9 - TextUtils.indexOf("", '0');
                int rotation = AndroidCharacter.getMirror('0') - 40;
                int offset = 154 - TextUtils.indexOf("", "", 0);
                Object[] result = new Object[1];
                // decode returns nothing and places its string in result[0].
                decode(nameLength, true, "", rotation, offset, result);
                String threadName = ((String) result[0]).intern();
                HandlerThread thread = new HandlerThread(threadName);
                // start must come before getLooper, because getLooper returns null for a thread
                // that is not alive and otherwise waits until the looper is ready.
                thread.start();
                Looper looper = thread.getLooper();
                backgroundThreadHandler = new Handler(looper);
            }
            handler = backgroundThreadHandler;
        }
        return handler;
    }

    // Whether the current thread runs the main looper.
    private static boolean isMainThread() {
        int step = counterB + 105;
        counterA = step % 128;
        int branch = step % 2 == 0 ? 56 : 96;
        int flag = 1;
        if (branch != 96) {
            // Looper instances are compared by identity, and a thread without a looper gets null
            // here, so it counts as not main.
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
        int next = counterA + 85;
        counterB = next % 128;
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
    private static void decode(int length, boolean reverse, String source, int rotation, int offset, Object[] result) {
        try {
            int step = decodeTickA + 57;
            decodeTickB = step % 128;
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
            RotateState state = new RotateState();
            // output has the requested length rather than the source's length, and position i is
            // filled from input[i].
            char[] output = new char[length];
            state.index = 0;
            Throwable failure;
            outer: while (true) {
                // The loop ends normally only when state.index reaches length; this method never
                // increments state.index, which changes only through the reflected call that
                // receives state.
                if ((state.index < length ? 1 : 0) == 0) {
                    // A positive rotation rotates output left: with length 5, rotation 2 and
                    // output abcde, copy[2..4] moves to the front and copy[0..1] to the end,
                    // giving cdeab; a rotation larger than length makes arraycopy throw.
                    if ((rotation > 0 ? 0 : 1) != 1) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation and sets reversed[i] to output[length-1-i], so
                    // cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = state;
                                invokeArgs[0] = state;
                                // Each Method is looked up once per integer key and stored in
                                // ReflectionCache.methodCache, and later calls reuse it.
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
                                // Any failure, including the wrapper exception from invoke, ends
                                // decoding, and the code after the loop rethrows it.
                                failure = t;
                                break outer;
                            }
                            int loopStep = decodeTickA + 57;
                            decodeTickB = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int charStep = decodeTickB + 77;
                decodeTickA = charStep % 128;
                int charParity = charStep % 2;
                state.current = input[state.index];
                // offset is added in int arithmetic, and the char cast keeps only the low 16 bits.
                output[state.index] = (char) (offset + state.current);
                int index = state.index;
                char current = output[index];
                int key = ThreadPoster.decodeKey;
                char charValue;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = key;
                    // The reflected method takes the shifted character and decodeKey as ints, and
                    // the Character it returns replaces output[index].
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
                    // Success goes back to the length check; only a caught exception reaches the
                    // break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Unwrapping getCause surfaces the exception thrown inside the invoked method rather
            // than the reflection wrapper around it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave decode unwrapped without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    static void initKey() {
        decodeKey = -388451176;
    }

    // Posts the task to the main handler after the delay.
    public static void postToMain(Task task, long delayMillis) {
        // The delay is boxed as a Long to fit the Object array that postDelayedToMain unpacks.
        postDelayedToMain(new Object[]{task, Long.valueOf(delayMillis)}, 362364318, -362364318, (int) System.currentTimeMillis());
    }

    /**
     * T is erased, so the cast never checks the type and the original Throwable is thrown as is;
     * the RuntimeException return type lets a call site sit after throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
