/*
 * Wraps a SecureStorage with synchronous reads and writes, and with asynchronous variants that run
 * on one shared background Handler thread; async reads hand their result back on the main thread
 * through ThreadPoster. Several public entry points pass an argument array and two selector
 * numbers to dispatch instead of calling their work directly. dispatch routes to a timestamped
 * write, a queued timestamped write or an expiry check. A timestamped write stores the value and,
 * under a key made by buildKey, the current TimeSource time, which isExpired later compares
 * against a timeout. decodeChars builds both the handler thread name and the timestamp key suffix.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class AsyncStorage {
    private static int lastIndex = 0;
    private static int indexSeed = 1;
    private static Handler handler;
    static int cursor = 0;
    static int cursorMirror = 1;
    private static int keyInt = -179637512;
    private static long keyLong = 1069180598616781560L;
    private static char keyChar = '\u3842';

    /**
     * Backing store: every read, write and delete in this class goes to it, on whichever thread
     * the caller or the handler is running.
     */
    private SecureStorage storage;

    /**
     * Receives the isExpired result on the main thread when reached through checkExpiredAsync.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * Receives the value read by getStringAsync on the main thread; it declares the reflective
     * exceptions so implementations may let them propagate.
     */
    public interface ReflectiveCallback {
        void onValue(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Marker type: onComplete only checks whether a token is null.
     */
    public interface CompletionToken {}

    public AsyncStorage(Context context, String storeName, String storeKey) {
        this.storage = new SecureStorage(context, storeName, storeKey);
    }

    /**
     * Returns at once; the read and the callback both happen later, so the callback never runs
     * before this method returns.
     */
    public final void getStringAsync(final String key, final ReflectiveCallback callback) {
        final AsyncStorage self = this;
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                // Runs on the background handler thread, so a slow SecureStorage read does not
                // block the caller.
                final String value = self.getString(key);
                // Passes on whatever getString returned, possibly null, so callbacks must handle a
                // missing value.
                ThreadPoster.runOnMain(new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException,
                            NoSuchMethodException, InvocationTargetException {
                        callback.onValue(value);
                    }
                });
            }
        });
        int i = cursor + 103;
        cursorMirror = i % 128;
        int i2 = i % 2;
    }

    public final String getString(String key) {
        int i = cursor + 7;
        cursorMirror = i % 128;
        String value;
        if (i % 2 == 0) {
            value = storage.getString(key);
            try {
                int i1 = 50 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = storage.getString(key);
        }
        return value;
    }

    /**
     * Writes synchronously on the caller's thread, without a timestamp; isExpired therefore does
     * not see writes made through this method.
     */
    public final void putString(String key, String value) {
        int i = cursorMirror + 11;
        cursor = i % 128;
        int i2 = i % 2;
        storage.putString(key, value);
        int i3 = cursor + 31;
        cursorMirror = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void putStringAsync(final String key, final String value) {
        final AsyncStorage self = this;
        // Queued on the shared handler, so it runs after any work posted earlier through
        // getHandler.
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                self.putString(key, value);
                // A null token makes onComplete skip its main-thread post, so nothing tells the
                // caller when the write finished.
                self.onComplete(null);
            }
        });
        int i = cursorMirror + 65;
        cursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * The selectors sum to 1442195393 + (-1442195391) = 2, so dispatch runs putWithTimestamp on
     * the calling thread, writing the value and its timestamp before returning.
     */
    public final void putStringLogged(String key, String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, value}, 1442195393, -1442195391,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * Reached from dispatch with selector 1 (from saveString); it queues a task that re-enters
     * dispatch with selector 2, so putWithTimestamp runs on the handler thread.
     */
    private static Object putStringTask(Object[] objArr) {
        final AsyncStorage self = (AsyncStorage) (objArr[0]);
        final String key = (String) (objArr[1]);
        final String value = (String) (objArr[2]);
        getHandler().post(new Task() {
            @Override
            public final void execute() throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                AsyncStorage.dispatch(new Object[]{self, key, value}, 1442195393, -1442195391,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, self));
                // Runs only after the timestamped write has returned, on the same background
                // thread.
                self.onComplete(null);
            }
        });
        int i = cursorMirror + 79;
        cursor = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 17 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * The selectors sum to 435036314 + (-435036313) = 1, so this routes to putStringTask and
     * returns before anything is written.
     */
    public final void saveString(String key, String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, value}, 435036314, -435036313,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * Expects params as {AsyncStorage, key, value}; a different layout fails with a
     * ClassCastException or an index exception.
     */
    private static Object putWithTimestamp(Object[] params) {
        final AsyncStorage self = (AsyncStorage) (params[0]);
        final String key = (String) (params[1]);
        final String value = (String) (params[2]);
        int i = cursorMirror + 15;
        cursor = i % 128;
        if (i % 2 != 0) {
            // The value is written before its timestamp, so a reader on another thread can briefly
            // see the new value with the previous timestamp.
            self.putString(key, value);
            // The time is stored as a decimal string because isExpired reads it back with
            // Long.parseLong.
            self.putString(buildKey(key), Long.toString(TimeSource.getTimeMillis()));
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            self.putString(key, value);
            self.putString(buildKey(key), Long.toString(TimeSource.getTimeMillis()));
        }
        return null;
    }

    /**
     * Static forwarder that lets code outside an instance method trigger onComplete with a given
     * token.
     */
    static void notifyComplete(AsyncStorage target, CompletionToken token) {
        int i = cursor + 29;
        cursorMirror = i % 128;
        int i1 = i % 2;
        target.onComplete(token);
        int i2 = cursor + 91;
        cursorMirror = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Lazily creates one HandlerThread for the whole process; nothing in this class quits it, so
     * every instance shares the same queue.
     */
    public static Handler getHandler() {
        Handler current;
        // Locking on the class stops two concurrent first calls from starting two threads.
        synchronized (AsyncStorage.class) {
            if (handler == null) {
                char mask = (char) (View.resolveSize(0, 0) + 1838);
                int offset = 1059842617 - TextUtils.lastIndexOf("", '0', 0);
                Object[] objArr = new Object[1];
                decodeChars(mask, "\0\0\0\0", "", offset, "", objArr);
                // The thread name is built by decodeChars and interned.
                HandlerThread handlerThread = new HandlerThread(((String) objArr[0]).intern());
                handlerThread.start();
                // HandlerThread.getLooper blocks until the new thread has prepared its Looper, so
                // the Handler is never built on a null looper.
                Looper looper = handlerThread.getLooper();
                handler = new Handler(looper);
            }
            current = handler;
        }
        return current;
    }

    /**
     * The selectors sum to 371849806 + (-371849806) = 0, which reaches dispatch's default branch,
     * the asynchronous expiry check.
     */
    public final void checkExpiredAsync(String key, long timeout, BooleanCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, Long.valueOf(timeout), callback}, 371849806, -371849806,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * Every branch returns null; the result of the routed call is passed only through side effects
     * and callbacks.
     */
    public static Object dispatch(Object[] args, int mode, int modeComplement, int seed) {
        int notMode = ~mode;
        int mixed = notMode | modeComplement;
        int notSeed = ~seed;
        // The selector evaluates to mode + modeComplement.
        switch (mode * 755 + modeComplement * -753
                + (~mixed | ~(notMode | seed) | ~(modeComplement | seed)) * -754
                + (~(mode | notSeed | modeComplement) | ~(mixed | seed)) * -754
                + (notMode | notSeed) * 754) {
            // Selector 1 queues a background timestamped write.
            case 1:
                return putStringTask(args);
            // Selector 2 performs the timestamped write on the current thread.
            case 2:
                return putWithTimestamp(args);
            // Any other selector, such as 0 from checkExpiredAsync, expects args as {AsyncStorage,
            // key, Number timeout, BooleanCallback}.
            default:
                final AsyncStorage self = (AsyncStorage) (args[0]);
                final String key = (String) (args[1]);
                // Casting to Number accepts any boxed numeric type; checkExpiredAsync passes a
                // Long.
                final long timeout = ((Number) args[2]).longValue();
                final BooleanCallback callback = (BooleanCallback) (args[3]);
                getHandler().post(new Task() {
                    @Override
                    public final void execute() {
                        // The check runs on the background thread, and only its boolean crosses to
                        // the main thread.
                        final boolean expired = self.isExpired(key, timeout);
                        ThreadPoster.runOnMain(new Task() {
                            @Override
                            public final void execute() {
                                callback.onResult(expired);
                            }
                        });
                    }
                });
                int i2 = cursor + 119;
                cursorMirror = i2 % 128;
                int i3 = i2 % 2;
                return null;
        }
    }

    /**
     * Builds the key under which putWithTimestamp stores, and isExpired reads, a value's write
     * time, so the timestamp never overwrites the value itself.
     */
    private static String buildKey(String key) {
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends a null key as the text "null", so a null key still yields a usable
        // timestamp key.
        sb.append(key);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char mask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int i = -2092262484 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr = new Object[1];
        decodeChars(mask, "\0\0\0\0", "", i, "", objArr);
        // The suffix comes from decodeChars and is interned before being appended.
        String result = sb.append(((String) objArr[0]).intern()).toString();
        int i1 = cursorMirror + 125;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the map that SecureStorage.getMap builds for this key and count, with no further
     * processing.
     */
    public final HashMap<String, String> getValues(String key, int count) {
        HashMap<String, String> hashMap;
        int i = cursorMirror + 37;
        cursor = i % 128;
        if (i % 2 == 0) {
            hashMap = storage.getMap(key, count);
        } else {
            hashMap = storage.getMap(key, count);
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
    }

    /**
     * Removes only the key itself; its timestamp entry under buildKey(key) remains, so isExpired
     * may still report it as fresh.
     */
    public final void delete(String key) {
        int i = cursorMirror + 99;
        cursor = i % 128;
        int i2 = i % 2;
        storage.remove(key);
        int i3 = cursor + 101;
        cursorMirror = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns SecureStorage.getInt's result unchanged; what it yields for a missing key is up to
     * SecureStorage.
     */
    public final int getInt(String key) {
        int i = cursor + 71;
        cursorMirror = i % 128;
        int i2 = i % 2;
        int i3 = storage.getInt(key);
        int i4 = cursor + 35;
        cursorMirror = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int i5 = 41 / 0;
                return i3;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i3;
    }

    /**
     * Reports whether the value's stored write time is at least timeout milliseconds old; a
     * missing timestamp counts as expired.
     */
    public final boolean isExpired(String key, long timeout) {
        String string = getString(buildKey(key));
        if (string != null) {
            int i = cursor + 33;
            cursorMirror = i % 128;
            int i2 = i % 2;
            // Example: stored 1000, now 1500, timeout 600 gives 500 < 600, so not expired; with
            // timeout 500 it is expired. A non-numeric stored string throws NumberFormatException,
            // and a clock moved backwards gives a negative age, which counts as fresh.
            if (TimeSource.getTimeMillis() - Long.parseLong(string) < timeout) {
                return false;
            }
        }
        int i3 = cursor + 41;
        cursorMirror = i3 % 128;
        if (i3 % 2 != 0) {
            return true;
        }
        try {
            ((Object) null).hashCode();
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A non-null token causes only an empty main-thread post; a null token, which every caller
     * here passes, does nothing observable.
     */
    final void onComplete(final CompletionToken completionToken) {
        if (completionToken != null) {
            ThreadPoster.runOnMain(new Task() {
                @Override
                public final void execute() {
                }
            });
            int i = cursor + 49;
            cursorMirror = i % 128;
            int i2 = i % 2;
        }
        int i3 = cursor + 125;
        cursorMirror = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Builds a string of data's length by mixing each data char with evolving seed and key copies,
     * through three reflectively loaded helper methods that update a shared DecodeState3. The
     * result goes into result[0], since the method returns nothing.
     */
    private static void decodeChars(char mask, String key, String data, int offset,
                                    String seed, Object[] result) {
        try {
            int i = indexSeed + 65;
            lastIndex = i % 128;
            char[] seedChars;
            if (i % 2 == 0) {
                seedChars = seed == null ? null : seed.toCharArray();
            } else {
                try {
                    int i2 = 93 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                seedChars = seed == null ? null : seed.toCharArray();
            }
            char[] dataChars;
            if (data != null) {
                int i2 = indexSeed + 3;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
                dataChars = data.toCharArray();
            } else {
                dataChars = null;
            }
            // A null seed, key or data array fails at its first length or array access; the
            // exception leaves through sneakyThrow.
            char[] keyChars = key != null ? key.toCharArray() : null;
            DecodeState3 state = new DecodeState3();
            int length = seedChars.length;
            char[] seedCopy = new char[length];
            int length2 = keyChars.length;
            char[] keyCopy = new char[length2];
            // The mixing works on copies, so the caller's strings are never altered.
            System.arraycopy(seedChars, 0, seedCopy, 0, length);
            System.arraycopy(keyChars, 0, keyCopy, 0, length2);
            // The mask goes only into the first seed char and the offset only into the third key
            // char, which requires key to have at least three chars.
            seedCopy[0] = (char) (seedCopy[0] ^ mask);
            keyCopy[2] = (char) (keyCopy[2] + offset);
            int length3 = dataChars.length;
            char[] output = new char[length3];
            state.index = 0;
            while (state.index < length3) {
                Throwable failure;
                invocation: {
                    int keyIndex;
                    int slotIndex;
                    try {
                        Object[] objArr = {state};
                        // Each helper Method is resolved once per id and kept in
                        // ReflectionCache.methodCache, so later loop passes skip the class lookup.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            int resolveSize = View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(resolveSize,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        // The first two helpers return the key index and the slot index that this
                        // pass reads and replaces.
                        keyIndex = (Integer) ((Method) method).invoke(null, objArr);
                        Object[] objArr2 = {state};
                        Object method3 = ReflectionCache.methodCache.get(-1888362205);
                        if (method3 == null) {
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method3 = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0) + 41)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method3);
                        }
                        slotIndex = (Integer) ((Method) method3).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break invocation;
                    }
                    // The seed slot cycles through four positions by state.index % 4.
                    int scaledSeed = seedCopy[state.index % 4] * 32718;
                    char keyValue = keyCopy[keyIndex];
                    try {
                        Object[] objArr3 = {state, scaledSeed, (int) keyValue};
                        Object method5 = ReflectionCache.methodCache.get(1613970820);
                        if (method5 == null) {
                            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method5 = ((Class) ReflectionCache.loadClass(1
                                    - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    41 - View.getDefaultSize(0, 0))).getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method5);
                        }
                        ((Method) method5).invoke(null, objArr3);
                    } catch (Throwable th) {
                        failure = th;
                        break invocation;
                    }
                    int scaledSlot = seedCopy[slotIndex] * 32718;
                    char keyValue2 = keyCopy[keyIndex];
                    char mixedChar;
                    try {
                        Object[] objArr4 = {scaledSlot, (int) keyValue2};
                        Object method7 = ReflectionCache.methodCache.get(2005388625);
                        if (method7 == null) {
                            method7 = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method7);
                        }
                        mixedChar = (Character) ((Method) method7).invoke(null, objArr4);
                    } catch (Throwable th) {
                        failure = th;
                        break invocation;
                    }
                    // Replacing the key and seed slots makes each later output char depend on all
                    // earlier passes, so the chars must be produced in order.
                    keyCopy[slotIndex] = mixedChar;
                    seedCopy[slotIndex] = state.value;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // The output char combines the updated seed slot, the data char and three
                    // fixed keys, truncated to 16 bits.
                    output[position] = (char) (int) (seedCopy[slotIndex] ^ dataChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Reflective failures are reported with their underlying cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Set only after every position has been filled; on failure result[0] is left
            // untouched.
            result[0] = new String(output);
        } catch (Throwable th) {
            // Rethrows any throwable, checked ones included, without wrapping it or declaring it.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked throwables escape without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
