/*
 * Keeps three per-instance maps of tracking objects (activity sessions, page sessions and activity
 * trackers), each keyed by a string that buildKey joins from fields of a JSONObject config. The
 * track and dispatch entry points hand a Task to ThreadPoster.runOnMain. That task looks up the
 * key, creates the object or updates the existing one, then binds a listener to it through
 * ListenerBinder.dispatch. dispatch picks runSessionTask or runPageTask from the numbers its
 * callers pass. The clear methods, also run through ThreadPoster.runOnMain, copy a map's values,
 * empty the map, then close or release each former entry. Package-level static accessors expose
 * the live maps and the key builder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTracker {
    /**
     * Character table that unscramble slices its output from; initCharTable sets it, and while it
     * is non-null each char is mapped through a cached reflected method before slicing.
     */
    private static char[] encodedChars;
    /**
     * cycleCounter and cycleIndex are stepped only inside unscramble; each update adds a constant
     * and takes the result modulo 128, so both stay in 0..127.
     */
    private static int cycleCounter = 1;
    private static int cycleIndex = 0;
    /**
     * rotationCounter and rotationIndex are stepped in the same way by the other methods, and the
     * parity of the stepped value chooses between two branches.
     */
    static int rotationCounter = 1;
    static int rotationIndex = 0;
    /**
     * Activity sessions created by trackActivity, keyed by buildKey of their config and emptied by
     * clearActivitySessions.
     */
    private Map<String, ActivitySession> activitySessions = new HashMap();
    /**
     * Page sessions created by runPageTask under the same kind of key; getPageSessions returns
     * this map itself.
     */
    Map<String, PageSession> pageSessions = new HashMap();
    /**
     * Activity trackers created by runSessionTask, keyed by buildKey; closed and removed by
     * clearViewSessions.
     */
    Map<String, ActivityTracker> viewSessions = new HashMap();

    static {
        // The table has to exist before buildKey calls unscramble, so it is set as soon as the
        // class loads.
        initCharTable();
        int step = rotationIndex + 99;
        rotationCounter = step % 128;
        int parity = step % 2;
    }

    // Routes to the activity or the page task, depending on how the three numbers mix.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notSecond = ~second;
        int mixed = ~(first | hash);
        // For each bit, the weighted bitwise terms cancel so that the whole expression equals
        // first + second in int arithmetic, and hash has no effect. dispatchActivity passes
        // -989078462 and 989078462, which sum to 0, so runSessionTask runs. dispatchPage and
        // trackPage pass -96192264 and 96192265, which sum to 1, so runPageTask runs.
        return first * 881 + second * 881 + (~(notSecond | hash) | (~(notFirst | notSecond) | ~(notFirst | hash))) * -880
                + (second | ~(notFirst | ~hash) | mixed) * -880 + mixed * 880 != 1 ? runSessionTask(args) : runPageTask(args);
    }

    /**
     * Returns the instance's page-session map itself rather than a copy, so changes made by a
     * caller reach the same entries the tasks use.
     */
    static Map getPageSessions(ViewTracker viewTracker) {
        int step = rotationCounter + 107;
        int index = rotationIndex = step % 128;
        int parity = step % 2;
        Map<String, PageSession> map = viewTracker.pageSessions;
        int next = index + 111;
        rotationCounter = next % 128;
        if ((next % 2 == 0 ? 4 : 8) != 8) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Gives package callers the same key buildKey produces, unchanged.
     */
    static String buildSessionKey(JSONObject config) {
        int step = rotationCounter + 37;
        rotationIndex = step % 128;
        int parity = step % 2;
        String key = buildKey(config);
        int next = rotationCounter + 67;
        rotationIndex = next % 128;
        int nextParity = next % 2;
        return key;
    }

    /**
     * Returns the live tracker map, shared with runSessionTask and clearViewSessions.
     */
    static Map getViewSessions(ViewTracker viewTracker) {
        int step = rotationIndex + 5;
        int index = rotationCounter = step % 128;
        int parity = step % 2;
        Map<String, ActivityTracker> map = viewTracker.viewSessions;
        int next = index + 5;
        rotationIndex = next % 128;
        if ((next % 2 != 0 ? 77 : 20) != 77) {
            return map;
        }
        try {
            ((Object) null).hashCode();
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live activity-session map, shared with trackActivity and clearActivitySessions.
     */
    static Map getActivitySessions(ViewTracker viewTracker) {
        int step = rotationCounter + 113;
        int index = rotationIndex = step % 128;
        int parity = step % 2;
        Map<String, ActivitySession> map = viewTracker.activitySessions;
        int next = index + 23;
        rotationCounter = next % 128;
        int nextParity = next % 2;
        return map;
    }

    /**
     * Packs the arguments in the order runSessionTask unpacks them: instance, config, Callback2,
     * callback, sink. The number pair routes dispatch to runSessionTask. The identity hash is
     * obtained reflectively, so reflection failures surface as the declared checked exceptions.
     */
    public final void dispatchActivity(JSONObject object, Callback2 adcfg, ActivityCallbackBase callback, EventSink sink) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, object, adcfg, callback, sink}, -989078462, 989078462,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    private static Object runSessionTask(Object[] stack) {
        ViewTracker viewTracker = (ViewTracker) stack[0];
        JSONObject object = (JSONObject) stack[1];
        Callback2 adcfg = (Callback2) stack[2];
        ActivityCallbackBase callback = (ActivityCallbackBase) stack[3];
        EventSink sink = (EventSink) stack[4];

        // Lookup and creation happen inside the task given to ThreadPoster.runOnMain rather than
        // in this method, so this method changes the tracker map only from within that task.
        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        String key = buildKey(object);
                        ActivityTracker tracker = viewTracker.viewSessions.get(key);
                        if (tracker == null) {
                            tracker = new ActivityTracker(object, sink);
                            viewTracker.viewSessions.put(key, tracker);
                        } else {
                            tracker.setEventSink(sink);
                            tracker.update(object);
                        }
                        // The Callback2 is bound to the tracker before track(callback) is called,
                        // so the binding is in place when tracking starts.
                        ListenerBinder.dispatch(new Object[]{tracker, adcfg}, -2006119491, 2006119491,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, tracker)).intValue());
                        tracker.track(callback);
                    }
                });
        int step = rotationCounter + 17;
        rotationIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public final void clearViewSessions() {
        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() {
                        // Closing works from the copy, so the map is already empty while each
                        // close runs. An empty map gives an empty copy and nothing is closed.
                        List list = new ArrayList(viewSessions.values());
                        viewSessions.clear();
                        for (Object element : list) {
                            ((ActivityTracker) element).close();
                        }
                    }
                }
        );
        int step = rotationCounter + 97;
        rotationIndex = step % 128;
        int parity = step % 2;
    }

    public final void trackActivity(JSONObject object, WebViewEventListener customwebclient) {
        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Same create-or-update pattern as runSessionTask, but for
                        // ActivitySession, with no sink or callback, and reached directly rather
                        // than through dispatch.
                        String key = buildKey(object);
                        ActivitySession session = activitySessions.get(key);
                        if (session == null) {
                            session = new ActivitySession(object);
                            activitySessions.put(key, session);
                        } else {
                            session.update(object);
                        }
                        // The listener is bound on every call, both for a new session and for an
                        // updated existing one.
                        ListenerBinder.dispatch(new Object[]{session, customwebclient}, -2006119491, 2006119491,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, session)).intValue());
                    }
                }
        );
        int step = rotationIndex + 121;
        rotationCounter = step % 128;
        int parity = step % 2;
    }

    public final void clearActivitySessions() {
        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Copy first, then clear, then release each former entry from the copy, as
                        // in clearViewSessions.
                        List list = new ArrayList(activitySessions.values());
                        activitySessions.clear();
                        for (Object element : list) {
                            ActivitySession session = (ActivitySession) element;
                            // Each removed session is handed on its own to
                            // ActivitySession.dispatch together with its reflectively obtained
                            // identity hash.
                            ActivitySession.dispatch(new Object[]{session}, 495590686, -495590684,
                                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, session)).intValue());
                        }
                    }
                }
        );
        int step = rotationCounter + 45;
        rotationIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Routes to runPageTask with a null AdListener2. Because this method declares no checked
     * exceptions, reflection failures are rethrown unchecked through sneakyThrow.
     */
    public final void trackPage(JSONObject object, ViewEventListener customwebclient) {
        try {
            int step = rotationIndex + 15;
            rotationCounter = step % 128;
            int parity = step % 2;
            dispatch(new Object[]{this, object, customwebclient, null}, -96192264, 96192265,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            int next = rotationCounter + 17;
            rotationIndex = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static Object runPageTask(Object[] stack) {
        ViewTracker viewTracker = (ViewTracker) stack[0];
        JSONObject object = (JSONObject) stack[1];
        ViewEventListener customwebclient = (ViewEventListener) stack[2];
        AdListener2 listener = (AdListener2) stack[3];

        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Create-or-update keyed by buildKey; an existing session gets the new
                        // config and listener together through update, and the listener is null
                        // when the call came from trackPage.
                        String sessionKey = buildKey(object);
                        PageSession session = viewTracker.pageSessions.get(sessionKey);
                        if (session == null) {
                            session = new PageSession(object, listener);
                            viewTracker.pageSessions.put(sessionKey, session);
                        } else {
                            session.update(object, listener);
                        }
                        // The ViewEventListener is bound on every call, whether the session was
                        // just created or updated.
                        ListenerBinder.dispatch(new Object[]{session, customwebclient}, -2006119491, 2006119491,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, session)).intValue());
                    }
                }
        );
        int step = rotationCounter + 59;
        rotationIndex = step % 128;
        if ((step % 2 != 0 ? 51 : 74) != 74) {
            try {
                ((Object) null).hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public final void clearPageSessions() {
        ThreadPoster.runOnMain(
                new Task() {
                    @Override
                    public final void execute() {
                        // Same copy, clear, then close order as clearViewSessions, applied to page
                        // sessions.
                        List list = new ArrayList(pageSessions.values());
                        pageSessions.clear();
                        for (Object element : list) {
                            ((PageSession) element).close();
                        }
                    }
                }
        );
        int step = rotationCounter + 63;
        rotationIndex = step % 128;
        if ((step % 2 != 0 ? 49 : 20) != 20) {
            try {
                int result = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static String buildKey(JSONObject config) {
        // Joins, in a fixed order, the optString values of four config fields, with one constant
        // string between the first and second. Each field name and the constant come from
        // unscramble through a one-slot out array and are interned. optString adds an empty value
        // for a missing field instead of throwing.
        StringBuilder builder = new StringBuilder();
        int[] spec = {};
        int one = 1;
        Object[] out = new Object[1];
        unscramble("", true, spec, out);
        StringBuilder builder1 = builder.append(config.optString(((String) out[0]).intern()));
        int[] spec1 = {};
        Object[] out1 = new Object[1];
        unscramble("", true, spec1, out1);
        // This piece is a fixed string, not a config value, so it always sits between the first
        // and second field values.
        StringBuilder builder2 = builder1.append(((String) out1[0]).intern());
        int[] spec2 = {};
        Object[] out2 = new Object[1];
        unscramble("", false, spec2, out2);
        StringBuilder builder3 = builder2.append(config.optString(((String) out2[0]).intern()));
        int[] spec3 = {};
        Object[] out3 = new Object[1];
        unscramble("", true, spec3, out3);
        StringBuilder builder4 = builder3.append(config.optString(((String) out3[0]).intern()));
        int[] spec4 = {};
        Object[] out4 = new Object[1];
        unscramble("", false, spec4, out4);
        String key = builder4.append(config.optString(((String) out4[0]).intern())).toString();
        int step = rotationIndex + 53;
        rotationCounter = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            return key;
        }
        try {
            ((Object) null).hashCode();
            return key;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a string from a slice of the char table and stores it in out[0]. spec holds offset,
     * length, shift and rotation in that order. The steps are table mapping, per-character mixing
     * when encoded is non-null, left rotation, optional reversal, and finally subtracting shift. A
     * failing reflected call stops decoding and is rethrown unchecked, with a wrapped cause
     * preferred.
     */
    private static void unscramble(String encoded, boolean reverse, int[] spec, Object[] out) {
        try {
            Object source = encoded;
            int step = cycleCounter + 113;
            cycleIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded != null) {
                    // ISO-8859-1 gives one byte per char, so the array has one entry per char of
                    // encoded; each byte later acts as a flag for the output position with the
                    // same index.
                    source = encoded.getBytes("ISO-8859-1");
                }
            } else if (encoded != null) {
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            // The mixing loop has no increment of its own; the reflected helper, called with this
            // holder as both arguments, is what advances index.value.
            IndexHolder index = new IndexHolder();
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = ViewTracker.encodedChars;
            Throwable failure;
            // Breaking out of this block always leaves failure set for the rethrow after it; the
            // normal path returns from inside the block.
            decode: {
                if (table != null) {
                    int next = cycleIndex + 67;
                    cycleCounter = next % 128;
                    int tableLength;
                    char[] decoded;
                    int start;
                    // The counter parity decides whether mapping starts at index 0 or 1; when it
                    // starts at 1, decoded[0] keeps its default '\0'.
                    if ((next % 2 == 0 ? 49 : 37) != 37) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        start = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        start = 0;
                    }
                    // Each table char goes through the cached one-argument method, and the mapped
                    // copy replaces table only for this call; encodedChars itself is left
                    // unchanged.
                    for (; start < tableLength; start++) {
                        char c = table[start];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // Methods are cached in ReflectionCache.methodCache under a fixed int
                            // key, so the class lookup runs only while the cache lacks that key.
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                int first = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                char second = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(first, second, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[start] = charValue;
                    }
                    table = decoded;
                }
                // Copies length chars starting at offset; if offset + length runs past the table,
                // arraycopy throws and the outer catch rethrows it.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each mixed char depends on the input char and the previous mixed char, which
                // starts at '\0', so positions must be processed front to back.
                if ((flags != null ? 1 : 0) != 0) {
                    char[] mixed = new char[length];
                    index.value = 0;
                    int mixStep = cycleIndex + 21;
                    cycleCounter = mixStep % 128;
                    int mixParity = mixStep % 2;
                    char previous = '\0';
                    while (index.value < length) {
                        // A flag byte equal to 1 selects one cached two-argument method; any other
                        // byte value selects the other.
                        if (flags[index.value] == 1) {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    int indexOf = TextUtils.indexOf("", "");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(indexOf,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(capsMode,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            40 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        // The char just produced becomes the chaining input for the next position.
                        previous = mixed[index.value];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = index;
                            callArgs[0] = index;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = mixed;
                }
                // Left rotation by rotation places: for length 5 and rotation 2, split is 3, so
                // "abcde" becomes "cdeab". A rotation larger than length makes arraycopy throw.
                if ((rotation > 0 ? 90 : 45) != 45) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // When reverse is set, output position i takes input position length - 1 - i, so
                // "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    int reverseStep = cycleCounter + 19;
                    cycleIndex = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    while (index.value < length) {
                        int loopStep = cycleIndex + 107;
                        cycleCounter = loopStep % 128;
                        int nextIndex;
                        if ((loopStep % 2 == 0 ? 35 : 75) != 35) {
                            reversed[index.value] = chars[length - index.value - 1];
                            nextIndex = index.value + 1;
                        } else {
                            reversed[index.value] = chars[(index.value + length) % 0];
                            nextIndex = index.value >>> 1;
                        }
                        index.value = nextIndex;
                    }
                    chars = reversed;
                }
                // Applied last: each char is lowered by shift, wrapping within char range, so a
                // shift of 3 turns 'd' into 'a'.
                if ((shift > 0 ? 27 : 51) != 51) {
                    int position = 0;
                    while (true) {
                        index.value = position;
                        if (index.value >= length) {
                            break;
                        }
                        chars[index.value] = (char) (chars[index.value] - spec[2]);
                        position = index.value + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective invocation wraps a failure of the invoked method in
            // InvocationTargetException, so its cause is rethrown to surface the original
            // exception; a failure without a cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table that unscramble slices from; replacing it changes every string unscramble
     * produces afterwards, including the keys buildKey builds.
     */
    static void initCharTable() {
        encodedChars = new char[]{};
    }

    /**
     * Packs the arguments in the order runPageTask unpacks them, with the caller's AdListener2;
     * the number pair sums to 1, which routes dispatch to runPageTask.
     */
    public final void dispatchPage(JSONObject object, ViewEventListener customwebclient, AdListener2 listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, object, customwebclient, listener}, -96192264, 96192265,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception passes through methods that do not
        // declare it. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // that statement ends the path.
        throw (T) thrown;
    }
}
