/*
 * Shifts timestamp values inside JSON event objects by offsets computed from values read through a
 * configuration reporter. When the configuration calls load on the listener registered in the
 * constructor, it sets flagSent, lastNanos and startNanos, then derives offsetA and offsetB from
 * them. applyOffsets dispatches to applyToJson, which picks one offset per event, writes the
 * shifted timestamp and the offset, and passes the same choice to writeTimestamp and readTimes.
 * JSON key names are built at run time by decodeString and decodeName, which advance shared static
 * counters modulo 128 and cache reflectively loaded methods in ReflectionCache.methodCache. Until
 * load has run, flagSent stays null and applyOffsets leaves events untouched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class TimestampTracker {
    /**
     * stringIndex and stringCounter are a counter pair that the decode methods advance modulo 128,
     * so they stay in 0..127; the parity of each step selects which branch of a loop body runs.
     */
    private static int stringIndex;
    private static int stringCounter = 1;
    /**
     * indexA and indexB advance each other modulo 128 in nearly every accessor. indexB starts at
     * 1, and the static block sets indexA to 56 (1 + 55). Their parity chooses branches in
     * applyToJson and readTimes.
     */
    private static int indexB = 1;
    private static int indexA;
    /**
     * seedValue, padChar, charTable and keyTable are assigned in initTables. decodeString reads
     * charTable and seedValue, and decodeName reads keyTable and padChar.
     */
    private static long seedValue;
    private static char padChar;
    private static char[] charTable;
    private static char[] keyTable;
    /**
     * targetId is compared with an int read from each event in applyToJson, and a match selects
     * offsetA.
     */
    private int targetId;
    /**
     * offsetA is the loaded value minus lastNanos, and offsetB is the loaded value minus
     * startNanos. Both stay 0 until the load listener runs.
     */
    private long offsetA;
    private long offsetB;
    private long startNanos;
    private long lastNanos;
    /**
     * null means load has not run yet. TRUE means the reporter's dispatched value was nonzero, and
     * FALSE means it was zero and readLong was used instead. applyOffsets treats null as not
     * ready, and applyToJson adds a false entry to the event when the value is FALSE.
     */
    private Boolean flagSent = null;

    static {
        // initTables runs first in the block so the tables and seed are assigned before any decode
        // call; the platform calls after it discard their results.
        initTables();
        android.os.Process.getElapsedCpuTime();
        Drawable.resolveOpacity(0, 0);
        AndroidCharacter.getMirror('0');
        int i = indexB + 55;
        indexA = i % 128;
        int i1 = i % 2;
    }

    // Opaque predicate over the key arguments selects applyToJson or readStartNanos.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // Bit by bit, the weighted terms reduce to key1 + key2, so key3 never affects the choice.
        // Checking all eight bit combinations of key1, key2 and key3 gives a + b each time; for
        // example, bits 1, 1, 0 give -515 + 517 - 516 + 516 = 2. getStartNanos passes 1408312191
        // and -1408312191, which sum to 0 and reach readStartNanos. applyOffsets and writeFields
        // pass -1999410474 and 1999410475, which sum to 1 and reach applyToJson. args must suit
        // the target: a tracker alone, or a tracker followed by a JSONObject.
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        int mixed = ~(notKey3 | key2);
        int notKey1 = ~key1;
        return key1 * -515 + key2 * 517 + (~(notKey2 | key3) | ~(notKey3 | key1) | mixed) * -516
                + (~(key3 | (notKey2 | notKey1)) | ~(notKey1 | notKey3 | key2)) * 516
                + (~(notKey1 | key2) | mixed) * 516 != 1 ? readStartNanos(args) : applyToJson(args);
    }

    /**
     * The static setters take the instance explicitly so the anonymous listener in the constructor
     * can assign fields. Each setter returns the value it stored.
     */
    static long setLastNanos(TimestampTracker timestampTracker, long j) {
        int i = indexA + 45;
        indexB = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        timestampTracker.lastNanos = j;
        if (i1 != 1) {
            int i2 = 34 / 0;
        }
        return j;
    }

    static long setStartNanos(TimestampTracker timestampTracker, long j) {
        int i = indexA + 5;
        indexB = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        timestampTracker.startNanos = j;
        if (i1 != 1) {
            int length = ((Object[]) null).length;
        }
        return j;
    }

    /**
     * load reads lastNanos through this accessor when it computes offsetA, so setLastNanos must
     * run before it.
     */
    static long getLastNanos(TimestampTracker timestampTracker) {
        int i = indexB;
        int i1 = i + 85;
        indexA = i1 % 128;
        long j = timestampTracker.lastNanos;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        i += 39;
        indexA = i % 128;
        int i2 = i % 2;
        return j;
    }

    static long setOffsetA(TimestampTracker timestampTracker, long j) {
        int i = indexB + 125;
        int i1 = i % 128;
        indexA = i1;
        int i2 = i % 2 != 0 ? 22 : 20;
        timestampTracker.offsetA = j;
        if (i2 == 22) {
            int length = ((Object[]) null).length;
        }
        i1 += 45;
        indexB = i1 % 128;
        int i3 = i1 % 2;
        return j;
    }

    /**
     * The field is a Boolean rather than a boolean so that null can stand for the state before
     * load; this setter is the only place it changes.
     */
    static Boolean setFlagSent(TimestampTracker timestampTracker, Boolean bool) {
        int i = indexA + 99;
        indexB = i % 128;
        int i1 = i % 2 == 0 ? 43 : 33;
        timestampTracker.flagSent = bool;
        if (i1 != 33) {
            ((Object) null).hashCode();
        }
        return bool;
    }

    static long setOffsetB(TimestampTracker timestampTracker, long j) {
        int i = indexB + 7;
        indexA = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        timestampTracker.offsetB = j;
        if (i1 == 0) {
            int length = ((Object[]) null).length;
        }
        return j;
    }

    /**
     * dispatch selects this method when key1 + key2 is not 1. It returns startNanos boxed as a
     * Long, which getStartNanos unboxes.
     */
    private static Object readStartNanos(Object[] args) {
        TimestampTracker timestampTracker = (TimestampTracker) args[0];
        int i = indexB + 33;
        indexA = i % 128;
        long j = timestampTracker.startNanos;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return j;
    }

    /**
     * The constructor stores the id and registers a listener. Offsets and flagSent are filled in
     * only when the configuration calls load, so a new tracker has both offsets at 0 and flagSent
     * null.
     */
    TimestampTracker(int targetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.targetId = targetId;
        AdQualityConfig.getInstance().addListener(new Loadable() {
            private static int stringIndex;
            private static int stringCounter = 1;
            private static int indexC;
            // keyLong seeds the inner decodeString: it is passed directly to each character step,
            // and XORed with a constant for Decoder.expand.
            private static long keyLong = -939301596692848792L;
            private static int indexD = 1;

            @Override
            public final void load() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                int i = indexD + 73;
                indexC = i % 128;
                int i2 = i % 2;
                ConfigReader reporter = AdQualityConfig.getInstance().getReporter();
                // The value comes from ConfigReader.dispatch on the reporter, with the reporter's
                // identity hash as the last key. When it is nonzero, it is the base that both
                // offsets are measured against.
                long longValue = ((Long) ConfigReader.dispatch(new Object[]{reporter}, -747325007, 747325008, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, reporter)).intValue())).longValue();
                // A zero value is treated as unavailable. flagSent becomes FALSE, the base is
                // replaced with reporter.readLong(), and an error is reported with two decoded
                // strings and no exception object.
                if (longValue != 0) {
                    TimestampTracker.setFlagSent(TimestampTracker.this, Boolean.TRUE);
                } else {
                    TimestampTracker.setFlagSent(TimestampTracker.this, Boolean.FALSE);
                    longValue = reporter.readLong();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] os = new Object[1];
                    decodeString("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, os);
                    String s1 = ((String) os[0]).intern();
                    Object[] os1 = new Object[1];
                    decodeString("", 1 - (KeyEvent.getMaxKeyCode() >> 16), os1);
                    ErrorReporter2.report(s1, ((String) os1[0]).intern(), null, false);
                    int i3 = indexC + 19;
                    indexD = i3 % 128;
                    int i4 = i3 % 2;
                }
                // lastNanos and startNanos must be stored before the two offset lines, because
                // offsetA reads lastNanos through getLastNanos and offsetB reads startNanos
                // through getStartNanos. For example, a base of 1000 with lastNanos 300 and
                // startNanos 400 gives offsetA 700 and offsetB 600.
                TimestampTracker.setLastNanos(TimestampTracker.this, reporter.readLongDefault());
                TimestampTracker.setStartNanos(TimestampTracker.this, reporter.readLong());
                TimestampTracker.setOffsetA(TimestampTracker.this, longValue - TimestampTracker.getLastNanos(TimestampTracker.this));
                TimestampTracker timestampTracker = TimestampTracker.this;
                // getStartNanos goes through dispatch to readStartNanos, so it returns the
                // startNanos set three lines above.
                TimestampTracker.setOffsetB(timestampTracker, longValue - TimestampTracker.getStartNanos(timestampTracker));
            }

            // Turns str into a char array, expands it with Decoder.expand using keyLong and i, and
            // then rewrites each char from index 4 onward through a reflectively loaded method.
            // The result, minus its first four chars, is written to out[0], and callers intern it.
            private static void decodeString(String str, int i, Object[] out) {
                try {
                    Object source = str;
                    if (str != null) {
                        int i1 = stringCounter + 51;
                        stringIndex = i1 % 128;
                        if (i1 % 2 != 0) {
                            source = str.toCharArray();
                            int i2 = 39 / 0;
                        } else {
                            source = str.toCharArray();
                        }
                    }
                    char[] charArray = (char[]) source;
                    Decoder decoder = new Decoder();
                    char[] chars = Decoder.expand(keyLong ^ 0xd9054af8bfb68abL, charArray, i);
                    // cursor starts at 4 because each step XORs chars[cursor] with chars[cursor %
                    // 4], which is one of the first four chars. Those four are never rewritten.
                    // prev holds cursor - 4.
                    decoder.cursor = 4;
                    while (decoder.cursor < chars.length) {
                        decoder.prev = decoder.cursor - 4;
                        int position = decoder.cursor;
                        long mixed = chars[decoder.cursor] ^ chars[decoder.cursor % 4];
                        long prev = decoder.prev;
                        long key = keyLong;
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = prev;
                            args[0] = mixed;
                            // Methods are cached under an int key in ReflectionCache.methodCache,
                            // so loadClass and getMethod run only on a cache miss; later calls
                            // reuse the stored Method.
                            Object method = ReflectionCache.methodCache.get(-95847284);
                            if (method == null) {
                                int i2 = KeyEvent.getMaxKeyCode() >> 16;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(i2,
                                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        TextUtils.getCapsMode("", 0, 0) + 41))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(-95847284, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        chars[position] = charValue;
                        // This call receives the decoder twice. Nothing else in the loop changes
                        // cursor, so the loop ends only through this call.
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = ReflectionCache.methodCache.get(-490860009);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-490860009, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The string starts at index 4 and spans chars.length - 4 chars, so the
                    // four-char prefix never reaches the caller.
                    String decoded = new String(chars, 4, chars.length - 4);
                    int i1 = stringCounter + 13;
                    stringIndex = i1 % 128;
                    int i2 = i1 % 2;
                    out[0] = decoded;
                } catch (Throwable undeclared) {
                    throw TimestampTracker.rethrow(undeclared);
                }
            }
        });
    }

    /**
     * Returns true only when the event has neither marker key, load has already run, and the
     * dispatch finished without an exception. An event that already carries a marker, including
     * one this tracker processed earlier, is left as it is and yields false.
     */
    final boolean applyOffsets(JSONObject jSONObject) {
        int i = indexB + 111;
        indexA = i % 128;
        int i1 = i % 2;
        if (!hasKey(jSONObject) && flagSent != null) {
            try {
                // The identity hash is passed as key3, but dispatch ignores key3 when choosing its
                // target. The keys sum to 1, so this call runs applyToJson, which handles its own
                // JSONException.
                dispatch(new Object[]{this, jSONObject}, -1999410474, 1999410475, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
                return true;
            } catch (Exception e) {
                char c = (char) (Color.argb(0, 0, 0, 0) + 61322);
                int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                int blue = Color.blue(0);
                Object[] os = new Object[1];
                decodeString(c, i2, blue, os);
                String s1 = ((String) os[0]).intern();
                int i3 = 25 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte b = (byte) (Drawable.resolveOpacity(0, 0) + 29);
                Object[] os1 = new Object[1];
                decodeName(i3, b, "", os1);
                ErrorReporter2.report(s1, ((String) os1[0]).intern(), e, false);
            }
        }
        int i2 = indexB + 93;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * The tracker is in args[0] and the JSON in args[1]. If the event's id equals targetId, or its
     * interval is within tolerance of the local one, offsetA is used and z is true; otherwise
     * offsetB is used and z is false. For example, offsetA 700 and a source value of 5000 give a
     * timestamp of 5700. The method returns null on every path.
     */
    private static Object applyToJson(Object[] args) {
        TimestampTracker timestampTracker = (TimestampTracker) args[0];
        JSONObject jSONObject = (JSONObject) args[1];
        int i = indexB + 95;
        indexA = i % 128;
        int i2 = i % 2;
        long l;
        boolean z;
        try {
            boolean matchesTarget;
            // Counter parity picks one of two key lookups, each with its own optInt default (0 or
            // 1). A missing or non-int key yields that default, so such an event matches only when
            // targetId equals it.
            if (i2 != 0) {
                char c = (char) View.resolveSize(1, 1);
                int i3 = TextUtils.getTrimmedLength("") + 4;
                int i4 = View.getDefaultSize(1, 1) + 17;
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                matchesTarget = jSONObject.optInt(((String) os[0]).intern(), 0) == timestampTracker.targetId;
            } else {
                char c = (char) View.resolveSize(0, 0);
                int i3 = TextUtils.getTrimmedLength("") + 3;
                int i4 = View.getDefaultSize(0, 0) + 21;
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                matchesTarget = jSONObject.optInt(((String) os[0]).intern(), 1) == timestampTracker.targetId;
            }
            // isWithinTolerance is consulted only when the id does not match, so a matching id
            // uses offsetA whatever the intervals are.
            if (!matchesTarget && !timestampTracker.isWithinTolerance(jSONObject)) {
                char c = (char) Color.argb(0, 0, 0, 0);
                int i3 = View.getDefaultSize(0, 0) + 3;
                int i4 = 29 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                // optLong returns 0 for a missing key, so in that case the timestamp becomes the
                // bare offset. The chosen offset is also written into the event, under a name that
                // hasKey later tests for.
                l = jSONObject.optLong(((String) os[0]).intern()) + timestampTracker.offsetB;
                int i5 = 3 - TextUtils.getOffsetAfter("", 0);
                float length = PointF.length(0.0F, 0.0F);
                byte b = (byte) (51 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                Object[] os1 = new Object[1];
                decodeName(i5, b, "", os1);
                jSONObject.put(((String) os1[0]).intern(), timestampTracker.offsetB);
                z = false;
            } else {
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i3 = 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int i4 = ExpandableListView.getPackedPositionType(0L) + 24;
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                l = jSONObject.optLong(((String) os[0]).intern()) + timestampTracker.offsetA;
                char c1 = (char) (62023 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int i5 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                Object[] os1 = new Object[1];
                decodeString(c1, i5, i6, os1);
                jSONObject.put(((String) os1[0]).intern(), timestampTracker.offsetA);
                int i7 = indexB + 125;
                indexA = i7 % 128;
                int i8 = i7 % 2;
                z = true;
            }
        } catch (JSONException e) {
            return null;
        }
        try {
            // The event's timestamp receives the shifted value. flagSent.booleanValue() needs
            // flagSent to be set, and applyOffsets checks this before it dispatches.
            jSONObject.put(JsonKeys.TIMESTAMP, l);
            if (!timestampTracker.flagSent.booleanValue()) {
                int i3 = indexA + 59;
                indexB = i3 % 128;
                int i4 = i3 % 2;
                String s1;
                if (i4 != 0) {
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int i5 = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i6 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31;
                    Object[] os = new Object[1];
                    decodeString(c, i5, i6, os);
                    s1 = (String) os[0];
                } else {
                    char c = (char) (KeyEvent.getMaxKeyCode() - 0);
                    int i5 = (ViewConfiguration.getTouchSlop() >>> 72) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i6 = 103 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] os = new Object[1];
                    decodeString(c, i5, i6, os);
                    s1 = (String) os[0];
                }
                // When the base fell back to readLong (flagSent is FALSE), the event gets false
                // under a decoded key.
                jSONObject.put(s1.intern(), false);
            }
        } catch (JSONException e) {
            return null;
        }
        // The same z selects offsetA or offsetB in writeTimestamp and in readTimes, so every
        // shifted value in one event uses the same offset.
        timestampTracker.writeTimestamp(jSONObject, z);
        timestampTracker.readTimes(jSONObject, z);
        return null;
    }

    /**
     * Builds a string of length chars. The first loop takes charTable entries positioned relative
     * to offset and, through two cached reflective methods, turns each one, with its index,
     * seedValue and mask, into a long. The second loop narrows each long to a char. The result
     * goes to out[0], and callers intern it before using it as a JSON key.
     */
    private static void decodeString(char mask, int length, int offset, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // values holds one long per output char. A length of 0 skips both loops and yields a
            // string with no chars.
            long[] values = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int i2 = stringCounter + 39;
                stringIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int position = indexHolder.index;
                    char c1 = charTable[offset + indexHolder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            int i4 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            char c2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(i4, c2, 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The second method receives the mapped table value, the position, seedValue
                    // and mask as its four arguments. Its result becomes the entry for this
                    // position.
                    long l = indexHolder.index;
                    long l1 = seedValue;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), View.getDefaultSize(0, 0) + 41))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    values[position] = longValue1;
                    // This call gets indexHolder twice and is the only step that moves index
                    // forward, so the loop relies on it to end.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int position = indexHolder.index;
                    char c1 = charTable[offset - indexHolder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216, (char) View.resolveSize(0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long l = indexHolder.index;
                    long l1 = seedValue;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    values[position] = longValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            int i4 = -1 - TextUtils.lastIndexOf("", '0');
                            char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(i4, c2,
                                    42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            char[] chars = new char[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int i2 = stringIndex + 65;
                stringCounter = i2 % 128;
                int i3 = i2 % 2;
                // The narrowing cast keeps the low 16 bits of each long as the output char.
                chars[indexHolder.index] = (char) (int) values[indexHolder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-1520726776);
                    if (method == null) {
                        int i4 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(i4,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String decoded = new String(chars);
            int i2 = stringCounter + 69;
            stringIndex = i2 % 128;
            int i3 = i2 % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    // True when either of the two marker keys is already present.
    private static boolean hasKey(final JSONObject jSONObject) {
        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62023);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        // The first name is tested before the second is decoded, so a hit on it skips the
        // decodeName call. The arguments match the ones applyToJson uses when it writes the
        // applied offset (length 3 at offset 26, or decodeName with length 3 and shift 51). That
        // lets an already processed event be detected.
        if (!jSONObject.has(((String) os[0]).intern())) {
            int i2 = indexB + 73;
            indexA = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 3 - View.MeasureSpec.getSize(0);
            byte b = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 51);
            Object[] os1 = new Object[1];
            decodeName(i4, b, "", os1);
            if (!jSONObject.has(((String) os1[0]).intern())) {
                return false;
            }
        }
        int i2 = indexB + 21;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    /**
     * Acts only when the event contains the first decoded key. It then shifts a source long by
     * offsetA when bool is true, or by offsetB when it is false, and writes the result under a
     * third decoded key. A missing source reads as 0, so the stored value is the bare offset.
     */
    private void writeTimestamp(final JSONObject jSONObject, final boolean bool) {
        char c = (char) (Color.red(0) + 23221);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int i1 = 35 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        if (jSONObject.has(((String) os[0]).intern())) {
            int i2 = indexA + 9;
            indexB = i2 % 128;
            int i3 = i2 % 2;
            long l;
            if (bool) {
                int i4 = TextUtils.indexOf("", "", 0, 0) + 3;
                float maxVolume = AudioTrack.getMaxVolume();
                byte b = (byte) (56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] os1 = new Object[1];
                decodeName(i4, b, "", os1);
                l = jSONObject.optLong(((String) os1[0]).intern()) + offsetA;
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c1 = (char) (23222 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                int i5 = 35 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                l = jSONObject.optLong(((String) os1[0]).intern()) + offsetB;
                int i6 = indexA + 67;
                indexB = i6 % 128;
                int i7 = i6 % 2;
            }
            try {
                char c1 = (char) (23221 - (android.os.Process.myTid() >> 22));
                int i4 = View.resolveSizeAndState(0, 0, 0) + 3;
                int i5 = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                // A JSONException from put is ignored, leaving the event without this value;
                // applyToJson still goes on to readTimes.
                jSONObject.put(((String) os1[0]).intern(), l);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Works on a nested object stored under a decoded key. optJSONObject returns null when that
     * key is missing or does not hold an object, and then nothing changes.
     */
    private void readTimes(final JSONObject jSONObject, final boolean bool) {
        try {
            char c = (char) TextUtils.getTrimmedLength("");
            int i = 8 - TextUtils.indexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            JSONObject optJSONObject = jSONObject.optJSONObject(((String) os[0]).intern());
            if (optJSONObject != null) {
                int i2 = indexB + 101;
                indexA = i2 % 128;
                int i3 = i2 % 2;
                Long valueOf = null;
                if (!bool) {
                    char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int i4 = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                    int i5 = 48 - TextUtils.getOffsetBefore("", 0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    long optLong = optJSONObject.optLong(((String) os1[0]).intern());
                    // Only positive values are shifted. 0, which is also what a missing key gives,
                    // and negative values leave valueOf null so nothing is written. For example,
                    // 250 with offsetB 600 writes 850.
                    if (optLong > 0L) {
                        valueOf = optLong + offsetB;
                        int i6 = indexB + 101;
                        indexA = i6 % 128;
                        int i7 = i6 % 2;
                    }
                } else {
                    char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i4 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i5 = 47 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    long optLong = optJSONObject.optLong(((String) os1[0]).intern());
                    if (optLong > 0L) {
                        int i6 = indexA + 17;
                        indexB = i6 % 128;
                        int i7 = i6 % 2;
                        valueOf = optLong + offsetA;
                    }
                }
                // The shifted value is written back into the nested object, not into the top-level
                // event.
                if (valueOf != null) {
                    char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i4 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i5 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 49;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    optJSONObject.put(((String) os1[0]).intern(), valueOf);
                }
            }
        } catch (JSONException ignored) {
            return;
        }
        int i = indexB + 81;
        indexA = i % 128;
        int i1 = i % 2;
    }

    // Compares the local interval with the one reported in the JSON, allowing a difference of 10.
    private boolean isWithinTolerance(final JSONObject jSONObject) {
        int i = indexB;
        int i2 = i + 25;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        // The local interval is startNanos minus lastNanos, and it is compared with the difference
        // of two longs from the event. For example, 400 - 300 = 100 locally against 5120 - 5000 =
        // 120 gives |100 - 120| = 20, which is above 10, so the result is false; 5105 - 5000 gives
        // 5 and true. Missing keys read as 0, and before load both local fields are 0.
        long l = startNanos - lastNanos;
        long uptimeMillis = SystemClock.uptimeMillis();
        char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int i4 = TextUtils.getCapsMode("", 0, 0) + 3;
        int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29;
        Object[] os = new Object[1];
        decodeString(c, i4, i5, os);
        long optLong = jSONObject.optLong(((String) os[0]).intern());
        char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 2;
        int i7 = android.os.Process.getGidForName("") + 25;
        Object[] os1 = new Object[1];
        decodeString(c1, i6, i7, os1);
        if (Math.abs(l - (optLong - jSONObject.optLong(((String) os1[0]).intern()))) > 10L) {
            int i8 = indexA + 23;
            indexB = i8 % 128;
            int i9 = i8 % 2;
            return false;
        }
        return true;
    }

    // Pairwise table decode: characters are read two at a time and looked up by row and column.
    private static void decodeName(int length, byte shift, String encoded, Object[] out) {
        // Decodes encoded in pairs against a lookup table. keyTable is mapped char by char into
        // decodedTable, and padChar, passed through the same cached method, gives width, the row
        // length of that table. An odd last char is only shifted down by shift. Every output char
        // is then XORed with 0x359a, and the string goes to out[0].
        try {
            Object source;
            if (encoded == null) {
                source = encoded;
            } else {
                int i1 = stringCounter + 113;
                stringIndex = i1 % 128;
                int i2 = i1 % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            Codec codec = new Codec();
            char[] table = keyTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int i1 = 0;
                while (i1 < tableLength) {
                    int i2 = stringCounter + 19;
                    stringIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                        (char) (android.os.Process.myPid() >> 22),
                                        41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedTable[i1] = charValue;
                        i1++;
                        continue;
                    }
                    char c = table[i1];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-881546301);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 41))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881546301, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[i1] = charValue;
                    i1 /= 0;
                }
                table = decodedTable;
            }
            // width is used both as the row stride (row * width + column) and as the modulus when
            // columns wrap, so every table index depends on it.
            char width;
            try {
                Object[] args = {(int) padChar};
                Object method = ReflectionCache.methodCache.get(-881546301);
                if (method == null) {
                    int i1 = ExpandableListView.getPackedPositionChild(0L) + 1;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.loadClass(i1,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-881546301, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length decodes its last char alone. For example, length 5 gives pairLength 4:
            // result[4] = chars[4] - shift, and pairs are taken at positions 0 and 2.
            if (length % 2 != 0) {
                int i2 = stringCounter + 77;
                stringIndex = i2 % 128;
                int i3 = i2 % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (chars[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int i2 = stringCounter + 65;
                stringIndex = i2 % 128;
                int i3 = i2 % 2;
                codec.position = 0;
                int i4 = stringIndex + 57;
                stringCounter = i4 % 128;
                int i5 = i4 % 2;
                // pairLength is always even here, so position + 1 never passes the last paired
                // char.
                while (codec.position < pairLength) {
                    codec.first = chars[codec.position];
                    codec.second = chars[codec.position + 1];
                    // Equal chars in a pair skip the table and are each lowered by shift.
                    if (codec.first == codec.second) {
                        result[codec.position] = (char) (codec.first - shift);
                        result[codec.position + 1] = (char) (codec.second - shift);
                    } else {
                        int intValue;
                        try {
                            Object[] args = {codec, codec, (int) width, codec, codec, (int) width, codec, codec,
                                    (int) width, codec, codec, (int) width, codec};
                            Object method = ReflectionCache.methodCache.get(-1705462189);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-1705462189, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The first reflective call receives the codec and width, and its result
                        // is compared with the codec's secondColumn. When they are equal, a second
                        // call supplies the table index for the first char, and the second char is
                        // read at secondRow * width + secondColumn.
                        if (intValue == codec.secondColumn) {
                            int intValue1;
                            try {
                                Object[] args = {codec, codec, (int) width, (int) width, codec, codec, (int) width,
                                        (int) width, codec, (int) width, codec};
                                Object method = ReflectionCache.methodCache.get(1445588609);
                                if (method == null) {
                                    int i6 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(i6,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1445588609, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int i6 = codec.secondRow * width + codec.secondColumn;
                            result[codec.position] = table[intValue1];
                            result[codec.position + 1] = table[i6];
                        } else if (codec.firstRow == codec.secondRow) {
                            codec.firstColumn = (codec.firstColumn + width - 1) % width;
                            codec.secondColumn = (codec.secondColumn + width - 1) % width;
                            int i6 = codec.firstRow * width + codec.firstColumn;
                            int i7 = codec.secondRow * width + codec.secondColumn;
                            result[codec.position] = table[i6];
                            result[codec.position + 1] = table[i7];
                        } else {
                            int i6 = codec.firstRow * width + codec.secondColumn;
                            int i7 = codec.secondRow * width + codec.firstColumn;
                            result[codec.position] = table[i6];
                            result[codec.position + 1] = table[i7];
                        }
                    }
                    codec.position += 2;
                }
            }
            // The XOR covers every position, including the odd tail char and pairs lowered by
            // shift.
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = stringCounter + 105;
                stringIndex = i3 % 128;
                int i4 = i3 % 2;
                result[i2] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the four static inputs of the decoders. The static block calls this before anything
     * else in the class runs.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = -7824825654712254671L;
        padChar = '\u8ec9';
        keyTable = new char[]{};
    }

    /**
     * The keys sum to 0, so dispatch reaches readStartNanos. currentTimeMillis, passed as key3,
     * has no effect on that choice. The result is startNanos.
     */
    static long getStartNanos(TimestampTracker timestampTracker) {
        return ((Long) dispatch(new Object[]{timestampTracker}, 1408312191, -1408312191, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Runs the same dispatch as applyOffsets, but without the hasKey and flagSent checks, and
     * reflection exceptions reach the caller. Callers must make sure load has run, because
     * applyToJson unboxes flagSent.
     */
    private void writeFields(final JSONObject jSONObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, jSONObject}, -1999410474, 1999410475, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * At each call site T is inferred as RuntimeException, so a checked Throwable passes
     * compile-time checking. The cast is erased at run time, and the original object is thrown
     * unchanged. The method never returns; its return type lets callers write throw rethrow(x), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
