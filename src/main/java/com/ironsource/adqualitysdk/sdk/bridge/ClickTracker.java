/*
 * Turns a pair of click keys into a tracking request and returns a locally cached string for them.
 * click and handleClick check the keys, then either send at once through sendRequest or queue a
 * Task in pendingTasks. The listener registered in the constructor on the AdQualityConfig
 * singleton later copies and runs that queue. sendRequest joins the endpoint, a decoded separator
 * and the encoded keys into a URL, and hands a NetworkManagerTask and the cache to
 * AsyncStorage.dispatch. pendingTasks is guarded by the instance lock, and the static initializer
 * runs initConstants before any decode call because decode reads the constants it sets.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ClickTracker {

    private static int sequenceA = 1;

    /**
     * Ignores its three int arguments and returns dispatch(args), which is the cache of the
     * ClickTracker in args[0]; getCache is its caller here.
     */
    public static Object getLog(Object[] args, int i, int i2, int i3) {
        return dispatch(args);
    }
    /**
     * Counters that the helpers keep rewriting as a value plus a constant, modulo 128; what the
     * accessors return is read from fields, not from these counters.
     */
    static int stateIndex;
    static int guardTick;
    /**
     * Dispatcher given to the constructor; other classes read it through getNetworkDispatcher.
     */
    NetworkDispatcher listener;
    private String endpoint;
    /**
     * Built in the constructor from two decoded strings; handleClick reads results from it and
     * sendRequest passes it to AsyncStorage.dispatch.
     */
    private AsyncStorage cache;
    /**
     * Deferred sends from handleClick; they are added under the instance lock, and the config
     * listener copies and clears the list under the same lock.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Returns the tracker's own list rather than a copy; handleClick and the config listener
     * change it only while holding the tracker's lock.
     */
    static List getPendingTasks(ClickTracker tracker) {
        int tick = stateIndex;
        int first = tick + 87;
        guardTick = first % 128;
        List<Runnable> list = tracker.pendingTasks;
        if (first % 2 != 0) {
            int trap = 31 / 0;
        }
        tick += 99;
        guardTick = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    /**
     * Static route to sendRequest for code outside the instance; the counter updates around the
     * call do not change what is sent.
     */
    static void dispatchRequest(ClickTracker tracker, Keys request, Callback callback) {
        int tick = stateIndex + 85;
        guardTick = tick % 128;
        tracker.sendRequest(request, callback);
        int next = stateIndex + 51;
        guardTick = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Reads the cache of the ClickTracker at args[0]; the cast throws ClassCastException if
     * args[0] is some other type.
     */
    private static Object dispatch(Object[] args) {
        ClickTracker tracker = (ClickTracker) args[0];
        int tick = guardTick + 113;
        int next = tick % 128;
        stateIndex = next;
        AsyncStorage cache = tracker.cache;
        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        next += 71;
        guardTick = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return cache;
    }

    /**
     * Returns the tag string decoded once in the static initializer.
     */
    static String getTag() {
        int tick = stateIndex + 23;
        int next = guardTick = tick % 128;
        String value = tag;
        int step = next + 57;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns the dispatcher field as the constructor set it.
     */
    static NetworkDispatcher getNetworkDispatcher(ClickTracker tracker) {
        int tick = guardTick + 99;
        stateIndex = tick % 128;
        NetworkDispatcher value = tracker.listener;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
        }
        int next = stateIndex + 103;
        guardTick = next % 128;
        return value;
    }

    /**
     * Interned at class load from a decode call and read through getTag.
     */
    static String tag;
    static {
        // initConstants has to come before decode, because decode reads KEYS, forward and
        // seedValue, which keep their default values until then.
        stateIndex = 1;
        initConstants();
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        // myTid() >> 22 is 0 for any thread id below 4194304, so offset is 127 in that case.
        int offset = (android.os.Process.myTid() >> 22) + 127;
        Object[] os = new Object[1];
        decode(null, null, offset, "", os);
        tag = ((String) os[0]).intern();
        int tick = guardTick + 41;
        stateIndex = tick % 128;
        if (tick % 2 == 0) {
            int i = 88 / 0;
        }
    }

    public ClickTracker(Context ctx, NetworkDispatcher dispatcher, String endpoint) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int prefsOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decode(null, null, prefsOffset, "", os);
        String prefs = ((String) os[0]).intern();
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so nameOffset is
        // 126 - (-1) = 127, the same as prefsOffset when getMinimumFlingVelocity() is below 65536.
        int nameOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        // A fresh array for each decode keeps the second result from being read as the first.
        os = new Object[1];
        decode(null, null, nameOffset, "", os);
        String name = ((String) os[0]).intern();
        cache = new AsyncStorage(ctx, prefs, name);
        listener = dispatcher;
        ClickTracker tracker = this;
        this.endpoint = endpoint;
        // When the config loads, the listener snapshots and clears pendingTasks under the
        // tracker's lock and then runs each task outside it. The lock is therefore not held while
        // sendRequest runs, and tasks queued during the run stay in the list for a later load.
        AdQualityConfig.getInstance().addListener(new Loadable() {
            @Override
            public final void load() {
                List<Runnable> copy;
                synchronized (tracker){
                    copy = new ArrayList<>(tracker.pendingTasks);
                    tracker.pendingTasks.clear();
                }
                for (Runnable task : copy){
                    task.run();
                }
            }
        });    }

    /**
     * Reads endpoint under the instance lock; the counter writes do not change the result.
     */
    private synchronized String getEndpoint() {
        stateIndex = (guardTick + 117) % 128;
        String endpoint = this.endpoint;
        stateIndex = (guardTick + 65) % 128;
        return endpoint;
    }

    /**
     * Wraps the two keys in a Keys.ByteStringDecoder and returns whatever handleClick returns,
     * including null.
     */
    public final String click(String keyA, String keyB, Callback callback) {
        String result = handleClick(new Keys.ByteStringDecoder(keyA, keyB), callback);
        stateIndex = (guardTick + 123) % 128;
        return result;
    }

    public final String handleClick(Keys request, Callback callback) {
        // Returns null without sending when the head or tail is null or empty, since
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(request.getHead()) || TextUtils.isEmpty(request.getTail())) {
            return null;
        }
        // The normalized form is the storage key, both for the lookup at the end and for the send.
        String normalized = request.composeNormalized();
        boolean execute = true;
        synchronized (this) {
            // When isPaused() is true the request is sent at once; when it is false it is queued
            // instead.
            if (!AdQualityConfig.getInstance().isPaused()) {
                // Queued until the config listener drains pendingTasks
                execute = false;
                final Keys req = request;
                final Callback cb = callback;
                ClickTracker tracker = this;
                this.pendingTasks.add(new Task() {
                    @Override
                    public final void execute() {
                        tracker.sendRequest(req, cb);
                    }
                });
            }
        }
        // The send happens after the lock is released, so network setup does not run while other
        // threads wait on this tracker.
        if (execute) {
            sendRequest(request, callback);
        }
        // Returns the cache's string for the normalized key whether the request was sent or only
        // queued.
        return cache.getString(normalized);
    }

    final void sendRequest(Keys request, Callback callback) {
        // Any Throwable, checked or not, is rethrown as it is through sneakyThrow, so callers get
        // the original exception without a throws clause.
        try {
            final String encoded = request.compose();
            StringBuilder sb = new StringBuilder();
            sb.append(getEndpoint());
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so offset is 127.
            int offset = View.resolveSize(0, 0) + 127;
            Object[] os = new Object[1];
            decode(null, null, offset, "", os);
            sb.append(((String) os[0]).intern());
            sb.append(encoded);
            // URL layout: endpoint, then the decoded separator, then the composed keys; the
            // normalized form is kept apart as the storage key.
            String url = sb.toString();
            final String normalized = request.composeNormalized();
            final Callback cb = callback;
            final Keys req = request;
            final String urlCopy = url;
            final ClickTracker tracker = this;
            AsyncStorage cc = cache;
            // The poll interval is read from config at send time, so a config change applies from
            // the next request on.
            long interval = AdQualityConfig.getInstance().getPollInterval();
            NetworkManagerTask task = new NetworkManagerTask(tracker, urlCopy, req, normalized, cb);
            // Argument order for AsyncStorage.dispatch is cache, storage key, poll interval, task.
            // The int arguments include the cache's identity hash, fetched reflectively through
            // System.identityHashCode.
            AsyncStorage.dispatch(new Object[]{cc, normalized, interval, task}, 371849806, -371849806,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, cc));
            int tick = guardTick + 25;
            stateIndex = tick % 128;
            if (tick % 2 == 0) {
                ((Object) null).hashCode();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(int[] keyA, String str, int offset, String keyB, Object[] out) {
        // keyB, when non-null, becomes ISO-8859-1 bytes, one byte per char, for the forward
        // branch; a null keyB leaves kb null.
        try {
            Object rawBytes = keyB;
            if (keyB != null) {
                int tick = sequenceB + 21;
                sequenceA = tick % 128;
                rawBytes = keyB.getBytes("ISO-8859-1");
            }
            byte[] kb = (byte[]) rawBytes;
            Object rawChars;
            // str becomes a char array for the reversed branch; a null str leaves str2 null.
            if (str != null) {
                int tick = sequenceB + 15;
                sequenceA = tick % 128;
                rawChars = str.toCharArray();
                if (tick % 2 == 0) {
                    int trap = 17 / 0;
                }
            } else {
                rawChars = str;
            }
            char[] str2 = (char[]) rawChars;
            // state holds the loop length and index and is passed to a reflective method on each
            // step.
            DecodeState5 state = new DecodeState5();
            char[] keys = KEYS;
            Throwable failure;
            // A failed reflective call stores its Throwable in failure and leaves this block for
            // the rethrow below, instead of throwing from inside the loops.
            decoding: {
                // When KEYS is non-null, each char goes through a reflectively loaded method that
                // takes an int and returns a Character, and altKeys replaces KEYS for the rest of
                // the call.
                if (keys != null) {
                    int len = keys.length;
                    char[] altKeys = new char[len];
                    int tick = sequenceB + 113;
                    sequenceA = tick % 128;
                    int i = 0;
                    while (i < len) {
                        int step = sequenceB + 97;
                        sequenceA = step % 128;
                        if (step % 2 != 0) {
                            char c = keys[i];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                // The Method is looked up once under this integer key and then
                                // reused from ReflectionCache.methodCache.
                                Object method = ReflectionCache.methodCache.get(-881218600);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881218600, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            altKeys[i] = value;
                            i++;
                        } else {
                            char c = keys[i];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-881218600);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) TextUtils.indexOf("", "", 0), TextUtils.getOffsetBefore("", 0) + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881218600, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            altKeys[i] = value;
                            i >>= 1;
                        }
                        int next = sequenceA + 9;
                        sequenceB = next % 128;
                    }
                    keys = altKeys;
                }
                // offsetVal comes from a reflective call on seedValue and is subtracted from every
                // char looked up below.
                int seed = seedValue;
                int offsetVal;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881129227, method);
                    }
                    offsetVal = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // Branch order: forward wins over reversed, and keyA is used only when both flags
                // are false; initConstants sets both to true.
                if (forward) {
                    state.length = kb.length;
                    char[] buf = new char[state.length];
                    state.A = 0;
                    while (state.A < state.length) {
                        // kb is read from its end, so buf holds the looked-up chars in reverse
                        // input order; each byte plus offset indexes keys.
                        buf[state.A] = (char) (keys[kb[(state.length - 1) - state.A] + offset] - offsetVal);
                        // The loop body never changes state.A itself; the index moves only through
                        // the cached method that receives state twice.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    out[0] = new String(buf);
                    return;
                }
                // Same as forward, except that each char of str, read from the end, minus offset
                // indexes keys.
                if (reversed) {
                    int tick = sequenceA + 93;
                    sequenceB = tick % 128;
                    state.length = str2.length;
                    char[] buf = new char[state.length];
                    state.A = 0;
                    while (state.A < state.length) {
                        buf[state.A] = (char) (keys[str2[(state.length - 1) - state.A] - offset] - offsetVal);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                int first = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                char second = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    out[0] = new String(buf);
                    return;
                }
                // keyA's ints minus offset index keys, read from the end, and here state.A is
                // advanced locally.
                state.length = keyA.length;
                char[] buf = new char[state.length];
                state.A = 0;
                while (state.A < state.length) {
                    buf[state.A] = (char) (keys[keyA[(state.length - 1) - state.A] - offset] - offsetVal);
                    state.A++;
                }
                String result = new String(buf);
                int tick = sequenceB + 91;
                sequenceA = tick % 128;
                if (tick % 2 == 0) {
                    int trap = 91 / 0;
                }
                out[0] = result;
                return;
            }
            // When the failure has a cause, such as the target exception inside an
            // InvocationTargetException, the cause is thrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the statics that decode reads; the static initializer calls it before the first decode.
     */
    static void initConstants() {
        reversed = true;
        KEYS = new char[]{};
        forward = true;
        seedValue = 881237872;
    }

    /**
     * Returns the tracker's cache through getLog; the three int arguments have no effect on the
     * result.
     */
    static AsyncStorage getCache(ClickTracker tracker) {
        return (AsyncStorage) getLog(new Object[]{tracker}, -480261060, 480261060, (int) System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mode flags for decode, set in initConstants.
     */
    private static boolean reversed;
    private static char[] KEYS;
    private static boolean forward;
    private static int seedValue;
    private static int sequenceB;
}
