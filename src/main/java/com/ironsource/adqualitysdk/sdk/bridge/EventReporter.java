/*
 * Builds and dispatches analytics events for one reporter instance, adding timing, identity and
 * counter fields to the JSON produced by BaseReporter.collectDeviceInfo. Callers pass events to
 * sendEvent or sendEvents, which post task objects to a Handler on a private HandlerThread, so the
 * work runs off the caller's thread in posting order. collectDeviceInfo enriches the superclass
 * JSON with the current eventIndex and, when asked, usage stats. Its JSON keys, the thread name
 * and the log texts are produced at run time by two static string decoders. Those decoders share
 * tables and keys that initCipherData sets in the static initializer. Two static counter pairs
 * kept modulo 128 are stepped along most paths, and within this class they only steer which branch
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends BaseReporter {

    /**
     * cipherCounter and cipherState are stepped by the two decoders, and each write takes a
     * non-negative sum modulo 128, so both stay in 0..127. Their parity picks among branches
     * inside decodeChars and decodeBytes.
     */
    private static int cipherCounter;
    private static int cipherState = 1;
    private static char[] cipherChars;
    /**
     * mPlayVolume and mPlayPosition form a second counter pair, stepped by the instance and
     * accessor methods. mPlayVolume starts at 1, and every update is a non-negative sum modulo
     * 128, so values stay in 0..127.
     */
    static int mPlayVolume = 1;
    /**
     * mMaxVolume, mMinVolume and returnCode are integer keys read by decodeBytes, and within this
     * class they are assigned only in initCipherData.
     */
    private static int mMaxVolume;
    private static int returnCode;
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    private static int mMinVolume;
    static int mPlayPosition;
    /**
     * reporterId and instanceId are fixed at construction and written into the JSON that
     * collectDeviceInfo returns.
     */
    private int reporterId;
    /**
     * eventIndex starts at 0 and is advanced through nextEventIndex. collectDeviceInfo reports it
     * through currentEventIndex, which maps 0 to 1.
     */
    int eventIndex;
    /**
     * sequenceNumber starts at 1 and is advanced by nextSequenceNumber, which hands out the value
     * from before the increment.
     */
    int sequenceNumber;
    private String instanceId;
    /**
     * Bound to the looper of this reporter's own HandlerThread, and both send methods post their
     * tasks through it.
     */
    private Handler handler;

    static {
        // Must run before anything else in the class, because the constructor, collectDeviceInfo
        // and addStats decode strings from the tables and keys it sets.
        initCipherData();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myPid();
        TextUtils.lastIndexOf("", '0', 0);
        // With mPlayVolume still at its initial 1, step is 52, so mPlayPosition becomes 52 and,
        // since 52 is even, the conditional branch below is not taken.
        int step = mPlayVolume + 51;
        mPlayPosition = step % 128;
        if ((step % 2 != 0 ? 87 : 97) != 97) {
            try {
                int unused = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the sequence number of the reporter passed in args[0].
     */
    public static Object readSequence(Object[] args, int seed, int negatedSeed, int timestamp) {
        // The three int parameters are not read. The result is the boxed sequenceNumber of
        // args[0], so args must hold an EventReporter at index 0 or the cast in sequenceOf throws
        // ClassCastException.
        return sequenceOf(args);
    }

    /**
     * Returns the value eventIndex held on entry and stores an updated value chosen by the parity
     * of mPlayVolume + 51. For example, with mPlayVolume at 1 the sum is 52, which is even, so
     * eventIndex grows by one.
     */
    static int nextEventIndex(EventReporter reporter) {
        int step = mPlayVolume;
        int next = step + 51;
        mPlayPosition = next % 128;
        int previous;
        int updated;
        if ((next % 2 != 0 ? 20 : 50) != 50) {
            previous = reporter.eventIndex;
            updated = previous >> 1;
        } else {
            previous = reporter.eventIndex;
            updated = previous + 1;
        }
        reporter.eventIndex = updated;
        // This second step starts from the mPlayVolume value read at entry, not from the value
        // just stored in mPlayPosition.
        step += 59;
        mPlayPosition = step % 128;
        int parity = step % 2;
        return previous;
    }

    /**
     * Post-increment: with sequenceNumber at 1, its value after construction, the call returns 1
     * and leaves 2, so the first sequence handed out is 1.
     */
    static int nextSequenceNumber(EventReporter reporter) {
        int step = mPlayVolume;
        int next = step + 51;
        mPlayPosition = next % 128;
        int parity = next % 2;
        int previous = reporter.sequenceNumber;
        reporter.sequenceNumber = previous + 1;
        // Like nextEventIndex, the follow-up counter step starts from the mPlayVolume value read
        // at entry.
        int after = step + 119;
        mPlayPosition = after % 128;
        if ((after % 2 != 0 ? 93 : 53) != 53) {
            try {
                int length = ((Object[]) null).length;
                return previous;
            } catch (Throwable e) {
                throw e;
            }
        }
        return previous;
    }

    /**
     * Reads sequenceNumber without changing it, after an unchecked cast of args[0] to
     * EventReporter.
     */
    private static Object sequenceOf(Object[] args) {
        EventReporter reporter = (EventReporter) args[0];
        int step = mPlayVolume + 15;
        mPlayPosition = step % 128;
        int branch = step % 2 != 0 ? 3 : 70;
        int sequence = reporter.sequenceNumber;
        if (branch == 3) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return sequence;
    }

    /**
     * Package-private, so instances are created from code in this package. The counters start at
     * eventIndex 0 and sequenceNumber 1.
     */
    EventReporter(Context context, SessionConfig settings, int reporterId, String instanceId) {
        super(context, settings);
        this.reporterId = reporterId;
        eventIndex = 0;
        sequenceNumber = 1;
        this.instanceId = instanceId;
        // The five decodeBytes arguments are built by combining platform calls on empty or zero
        // input with integer literals, and decodeBytes writes the thread name into result[0].
        short addend = (short) View.resolveSizeAndState(0, 0, 0);
        int seed = 1889929492 - KeyEvent.keyCodeFromString("");
        int start = -1541731955 - (KeyEvent.getMaxKeyCode() >> 16);
        byte mask = (byte) View.resolveSize(0, 0);
        int lengthKey = -19 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeBytes(addend, seed, start, mask, lengthKey, result);
        String threadName = ((String) result[0]).intern();
        // Events are handled on a dedicated background thread.
        HandlerThread thread = new HandlerThread(threadName);
        // start() must come before getLooper(). getLooper blocks until the new thread has prepared
        // its looper, so the Handler built next is bound to a running looper.
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
    }

    /**
     * Reports eventIndex but substitutes 1 while it is still 0, so the index written into events
     * is never 0. For example, 0 gives 1 and 5 gives 5.
     */
    private int currentEventIndex() {
        int step = mPlayPosition;
        int next = step + 69;
        mPlayVolume = next % 128;
        int parity = next % 2;
        int index = eventIndex;
        if ((index == 0 ? 0 : 1) != 0) {
            return index;
        }
        int second = step + 101;
        mPlayVolume = second % 128;
        int secondParity = second % 2;
        int third = step + 1;
        mPlayVolume = third % 128;
        if ((third % 2 == 0 ? 48 : 55) != 55) {
            try {
                ((Object) null).hashCode();
                return 1;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 1;
    }

    /**
     * Synchronized and non-blocking: the EventPayloadTask is queued on the reporter's
     * HandlerThread and the method returns at once. The task's work then runs later on that
     * thread, in order with the other posted sends.
     */
    public final synchronized void sendEvent(String name, JSONObject data, JSONObject extra, boolean flag,
            EventListener listener) {
        handler.post(new EventPayloadTask(this, name, data, extra, flag, listener));
        int step = mPlayPosition + 105;
        mPlayVolume = step % 128;
        int parity = step % 2;
    }

    /**
     * Queues the whole array as one BatchPayloadTask on the same handler, so batches and single
     * events run one at a time in posting order. Unlike sendEvent, this method is not
     * synchronized.
     */
    public final void sendEvents(JSONArray events, boolean flag, EventListener listener) {
        handler.post(new BatchPayloadTask(this, flag, events, listener));
        int step = mPlayVolume + 9;
        mPlayPosition = step % 128;
        int parity = step % 2;
    }

    /**
     * The clock pair is read inside the instance lock, so the two readings are not interleaved
     * with other synchronized methods of this reporter. The superclass call then runs outside the
     * lock.
     */
    @Override
    public final JSONObject collectDeviceInfo(JSONObject event, boolean primary, boolean includeStats, boolean secondary)
            throws JSONException {
        long time;
        long elapsed;
        synchronized (this) {
            time = TimeSource.getTimeMillis();
            elapsed = TimeSource.getElapsedRealtime();
        }
        JSONObject result = super.collectDeviceInfo(event, primary, includeStats, secondary);
        try {
            // optLong yields 0 when EVENT_TIME is absent or cannot be parsed, so 0 means the event
            // carried no timestamp of its own. The key is removed either way, so it is not sent
            // next to the fields written below.
            long eventTime = result.optLong(EventKeys.EVENT_TIME);
            result.remove(EventKeys.EVENT_TIME);
            if (eventTime != 0L) {
                // Shifts the elapsed clock back to the event's moment by subtracting the event's
                // wall-clock age. For example, time 10000, eventTime 9000 and elapsed 500000 give
                // 499000.
                long adjustedElapsed = elapsed - (time - eventTime);
                int[] params = {};
                Object[] out = new Object[1];
                decodeChars("", false, params, out);
                // The current wall time and elapsed time are stored under their own decoded keys
                // before the shift, so the reporting moment is kept next to the event's moment.
                result.put(((String) out[0]).intern(), time);
                int[] params1 = {};
                Object[] out1 = new Object[1];
                decodeChars("", false, params1, out1);
                result.put(((String) out1[0]).intern(), elapsed);
                // From here on, time and elapsed describe the event. Without an event timestamp
                // they keep the values read at entry.
                time = eventTime;
                elapsed = adjustedElapsed;
            }
            // Each key comes from decodeChars, and its boolean argument switches the decoder's
            // reverse step on or off.
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars("", false, params, out);
            result.put(((String) out[0]).intern(), time);
            int[] params1 = {};
            Object[] out1 = new Object[1];
            decodeChars("", true, params1, out1);
            result.put(((String) out1[0]).intern(), elapsed);
            int[] params2 = {};
            Object[] out2 = new Object[1];
            decodeChars("", true, params2, out2);
            result.put(((String) out2[0]).intern(), instanceId);
            int[] params3 = {};
            Object[] out3 = new Object[1];
            decodeChars("", false, params3, out3);
            result.put(((String) out3[0]).intern(), reporterId);
            int[] params4 = {};
            Object[] out4 = new Object[1];
            decodeChars("", true, params4, out4);
            result.put(((String) out4[0]).intern(), currentEventIndex());
            // The flag is written only when AdQualityConfig reports test mode; otherwise the key
            // is absent rather than false.
            if (AdQualityConfig.getInstance().isTestMode()) {
                int[] params5 = {};
                Object[] out5 = new Object[1];
                decodeChars("", true, params5, out5);
                result.put(((String) out5[0]).intern(), true);
            }
            // addStats is synchronized on this reporter and nests a usage JSON under a decoded
            // key.
            if (includeStats) {
                addStats(result);
            }
        } catch (JSONException e) {
            // A JSON failure does not propagate. The tag and message are decoded and logged with
            // the exception, and the partly filled result is still returned with every field put
            // before the failing one.
            short addend = (short) (TextUtils.indexOf("", '0') + 1);
            int seed = TextUtils.getTrimmedLength("") + 1889929492;
            int start = TextUtils.getTrimmedLength("") - 1541731955;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte mask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int lengthKey = Drawable.resolveOpacity(0, 0) - 18;
            Object[] tagOut = new Object[1];
            decodeBytes(addend, seed, start, mask, lengthKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] params = {};
            Object[] messageOut = new Object[1];
            decodeChars("",
                    false, params, messageOut);
            ErrorReporter.logErrorWithCause(tag, ((String) messageOut[0]).intern(), e);
        }
        return result;
    }

    /**
     * Decodes an obfuscated string from the character table into out[0].
     */
    private static void decodeChars(String source, boolean reverse, int[] params, Object[] out) {
        // Decoding runs in stages. Every table char is mapped through a cached reflective method,
        // length chars are copied from offset, and each char is transformed using its flag byte
        // and the previous decoded char. The result is then rotated, optionally reversed, and
        // shifted down by delta. params holds offset, length, delta and rotation in that order.
        try {
            Object encoded = source;
            if ((source != null ? 1 : 0) != 0) {
                int step = cipherCounter + 45;
                cipherState = step % 128;
                int parity = step % 2;
                // ISO-8859-1 encodes each char as exactly one byte, so flags[i] lines up with
                // character i. A flag of 1 selects one transform method and any other value
                // selects the other.
                encoded = source.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) encoded;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = cipherChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int step = cipherCounter + 123;
                    cipherState = step % 128;
                    int parity = step % 2;
                    int count = chars.length;
                    char[] converted = new char[count];
                    for (int i = 0; i < count; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflective methods are looked up once and cached in
                            // ReflectionCache.methodCache under a fixed integer key, so later
                            // calls skip the class load and getMethod.
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1, (char) TextUtils.getCapsMode("", 0, 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block, and the code after the block
                            // unwraps and rethrows it.
                            failure = e;
                            break decode;
                        }
                        converted[i] = charValue;
                    }
                    chars = converted;
                }
                char[] result = new char[length];
                // Takes the slice from index offset through offset + length - 1. Both values must
                // lie inside the table, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    int step = cipherState + 77;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    // previous starts as the NUL char and then carries each decoded char into the
                    // next step, so every output char depends on the char before it.
                    char previous = '\0';
                    while (holder.index < length) {
                        if ((flags[holder.index] == 1 ? 95 : 44) != 44) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                            ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                            (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "") + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    int argb = Color.argb(0, 0, 0, 0);
                                    char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(argb, deadChar,
                                            41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Inside this loop, holder.index is changed only by the reflective call
                        // below, so the loop ends only if that call moves the index up to length.
                        previous = decoded[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) View.getDefaultSize(0, 0), 41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // A positive rotation moves the first rotation chars to the end. For example, with
                // length 5 and rotation 2 the even branch turns abcde into cdeab.
                if ((rotation > 0 ? 31 : 7) != 7) {
                    int step = cipherState + 5;
                    cipherCounter = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 1, length);
                        System.arraycopy(copy, 0, result, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length * rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, result, tail, rotation);
                        System.arraycopy(copy, rotation, result, 0, tail);
                    }
                }
                // Position i of the reversed array takes result[length - i - 1], so with length 3
                // the chars at 0, 1 and 2 come from 2, 1 and 0.
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int step = cipherState + 45;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                    }
                    result = reversed;
                }
                // Lowers every char by params[2], which is the same value as delta. For example,
                // delta 3 turns 'd' into 'a'.
                if ((delta > 0 ? 22 : 63) != 63) {
                    int step = cipherState + 89;
                    cipherCounter = step % 128;
                    if (step % 2 != 0) {}
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        if ((holder.index < length ? 96 : 33) == 33) {
                            break;
                        }
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        position = holder.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string from the byte or short table into out[0].
     */
    private static void decodeBytes(short addend, int seed, int start, byte mask, int lengthKey, Object[] out) {
        // The string gets count chars. count comes from a reflective call on lengthKey and
        // mMinVolume or, when that call yields -1, from an entry in cipherBytes or cipherShorts.
        // The first char comes from a reflective call that appends to builder. Each later char
        // adds ((table value + addend) ^ mask) to the previous char while the table is read
        // backwards.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = mMinVolume;
            Throwable failure;
            decode: {
                int count;
                int branch;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(975333835);
                    if (method == null) {
                        int axis = MotionEvent.axisFromString("") + 1;
                        char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(axis, mirror,
                                42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(975333835, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                    // -1 is the sentinel that makes the length be read from a table rather than
                    // taken directly from the call's result.
                    branch = count == -1 ? 28 : 86;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useTable;
                if (branch != 28) {
                    useTable = 0;
                } else {
                    int step = cipherCounter + 121;
                    cipherState = step % 128;
                    int parity = step % 2;
                    useTable = 1;
                }
                if ((useTable != 0 ? 0 : 1) == 0) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] converted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881307973, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[i] = byteValue;
                        }
                        bytes = converted;
                    }
                    // Without a byte table the length entry is read from cipherShorts; otherwise
                    // the index into cipherBytes is computed reflectively from start and
                    // mMaxVolume. In both cases the entry is XORed with the long constant,
                    // narrowed and offset by the decoded mMinVolume.
                    if ((bytes != null ? 89 : 45) != 89) {
                        count = (short) ((short) (int) (cipherShorts[start + (int) (mMaxVolume ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (mMinVolume ^ 0x6ed78f9bdace2L));
                        int step = cipherCounter + 77;
                        cipherState = step % 128;
                        int parity = step % 2;
                    } else {
                        byte[] table = cipherBytes;
                        int tableKey = mMaxVolume;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(975333835);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)
                                        + 1, (char) Color.blue(0), ExpandableListView.getPackedPositionGroup(0L) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(975333835, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x6ed78f9bdace2L)
                                + (int) (mMinVolume ^ 0x6ed78f9bdace2L));
                    }
                }
                // A count of zero or less skips all appending, so out[0] becomes the empty string.
                if ((count > 0 ? 0 : 1) == 0) {
                    // position is the first table index read, and the loop walks down from it, so
                    // the table must hold count - 1 entries at and below it. The extra one is
                    // added only when the length came from a table.
                    int position = start + count - 2 + (int) (mMaxVolume ^ 0x6ed78f9bdace2L);
                    int extra;
                    if ((useTable != 0 ? 0 : 1) != 0) {
                        extra = 0;
                    } else {
                        int step = cipherCounter + 23;
                        cipherState = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    }
                    state.position = position + extra;
                    int builderKey = returnCode;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1568265895);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 42))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1568265895, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = cipherBytes;
                    // Whether cipherBytes is present decides below whether the byte table or the
                    // short table is read.
                    if ((bytes != null ? 1 : 0) == 1) {
                        int step = cipherCounter + 89;
                        cipherState = step % 128;
                        int parity = step % 2;
                        int length = bytes.length;
                        byte[] converted = new byte[length];
                        for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                            converted[i] = (byte) (int) (bytes[i] ^ 0x6ed78f9bdace2L);
                        }
                        bytes = converted;
                    }
                    int useBytes;
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        int step = cipherState + 19;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        useBytes = 0;
                    }
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (cipherBytes[state.position--] ^ 0x6ed78f9bdace2L);
                            // Each char is the previous char plus the transformed table value. For
                            // example, previous 'a' (97) with value + addend = 2 and mask 0 gives
                            // 99, which is 'c'. The char cast wraps sums into 0..65535.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (cipherShorts[state.position--] ^ 0x6ed78f9bdace2L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Synchronized on the reporter, like sendEvent. It builds a summary from UsageTracker's
     * current SessionData and nests it in the event under a decoded key.
     */
    private synchronized void addStats(JSONObject event) {
        int step = mPlayPosition + 89;
        mPlayVolume = step % 128;
        int parity = step % 2;
        SessionData stats = UsageTracker.getInstance().getUsage();
        JSONObject statsJson = JsonUtils.buildInfoJson(stats.getCode(), stats.getFlags(), stats.getStartMillis(),
                stats.getEndMillis());
        try {
            short addend = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int seed = 1889929535 - ExpandableListView.getPackedPositionType(0L);
            int start = -1541731933 - TextUtils.indexOf("", "", 0);
            byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int lengthKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 33;
            Object[] keyOut = new Object[1];
            decodeBytes(addend, seed, start, mask, lengthKey, keyOut);
            event.put(((String) keyOut[0]).intern(), statsJson);
        } catch (JSONException e) {
            short addend = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = 1889929492 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int start = AndroidCharacter.getMirror('0') - 1541732003;
            byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int lengthKey = -18 - View.resolveSizeAndState(0, 0, 0);
            Object[] tagOut = new Object[1];
            decodeBytes(addend, seed, start, mask, lengthKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            short messageAddend = (short) View.MeasureSpec.getSize(0);
            int messageSeed = Color.blue(0) + 1889929528;
            int messageStart = -1541731925 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte messageMask = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageLengthKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 12;
            Object[] messageOut = new Object[1];
            decodeBytes(messageAddend, messageSeed, messageStart, messageMask, messageLengthKey, messageOut);
            ErrorReporter.logErrorWithCause(tag, ((String) messageOut[0]).intern(), e);
            return;
        }
        int after = mPlayVolume + 9;
        mPlayPosition = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The static initializer calls this first, so the decode keys and tables are set before any
     * constructor or method decodes a string.
     */
    static void initCipherData() {
        mMaxVolume = -1571202415;
        mMinVolume = -105009973;
        returnCode = 1994677199;
        cipherBytes = new byte[]{};
        cipherChars = new char[]{};
    }

    /**
     * readSequence ignores the two seeds and the timestamp, so this returns
     * reporter.sequenceNumber without changing it.
     */
    static int getSequenceNumber(EventReporter reporter) {
        return ((Integer) readSequence(new Object[]{reporter}, -1426689910, 1426689910,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The method never returns, and its RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives generated events.
     */
    public interface EventListener {

        /**
         * @param jsonObject the event as JSON.
         */
        void onEventGenerated(JSONObject jsonObject);
    }
}
