/*
 * Builds the report for a single named event: execute starts from the result of JsonUtils.copyJson
 * on the caller's payload, adds the event name, a sequence id read from the EventReporter, a
 * display value and an alias, lets the reporter add device info, and posts the result to the main
 * thread as an EventGeneratedTask2. The property keys and several name constants come from decode,
 * which rebuilds a string from the static encodedChars table through a reflective per-char
 * mapping, an optional chained pairwise transform, a rotation, an optional reversal and a per-char
 * subtraction. The sequence is read before it is advanced, so each event carries the number
 * current when it was built and the next event sees the incremented one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

final class EventPayloadTask extends Task {

    /**
     * Package-visible and final; the EventGeneratedTask2 built in execute receives this task
     * instance, so code holding the task can reach the listener through this field.
     */
    final EventReporter.EventListener listener;
    private EventReporter eventReporter;
    private String eventName;
    private JSONObject payload;
    private JSONObject extra;
    private boolean flag;

    /**
     * Only stores references; nothing is copied or validated until execute runs.
     */
    EventPayloadTask(
            EventReporter eventReporter, String eventName,
            JSONObject payload, JSONObject extra, boolean flag,
            EventReporter.EventListener listener) {
        this.eventReporter = eventReporter;
        this.eventName = eventName;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        Object[] matchResult = new Object[1];
        decode("", true, new int[]{}, matchResult);
        // Only for the event name equal to this decoded constant is the reporter's event index
        // advanced, and that happens before the sequence number is read.
        if (eventName.equals(((String) matchResult[0]).intern())) {
            int step = tempIndexC + 81;
            tempIndexE = step % 128;
            EventReporter.nextEventIndex(eventReporter);
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        // The sequence value comes back boxed as an Integer through the reporter's static
        // accessor, with the reporter passed inside an Object array.
        int eventId = ((Integer) EventReporter.readSequence(new Object[]{eventReporter}, -1426689910, 1426689910,
                (int) System.currentTimeMillis())).intValue();
        // Advancing after the read means this event keeps the pre-increment number and the next
        // event gets the following one.
        EventReporter.nextSequenceNumber(eventReporter);

        // Every put below goes to the object copyJson returns, never to the payload field itself.
        JSONObject properties = JsonUtils.copyJson(payload);
        Object[] nameKeyResult = new Object[1];
        decode("", true, new int[]{}, nameKeyResult);
        properties.put(((String) nameKeyResult[0]).intern(), eventName);
        Object[] idKeyResult = new Object[1];
        decode("", false, new int[]{}, idKeyResult);
        properties.put(((String) idKeyResult[0]).intern(), eventId);
        Object[] defaultNameResult = new Object[1];
        decode("", true, new int[]{}, defaultNameResult);
        String name = ((String) defaultNameResult[0]).intern();
        // When extra is present its KEY_NAME value replaces the decoded default; optString returns
        // an empty string if the key is absent, which the emptiness check below then replaces.
        if (extra != null) {
            int step = tempIndexE + 115;
            tempIndexC = step % 128;
            name = extra.optString(JsonKeys.KEY_NAME);
            // With a null fallback, optString returns null for a missing title, and org.json
            // treats putting a null value as removing the key, so no title entry is left in that
            // case.
            properties.put(JsonKeys.KEY_TITLE, extra.optString(JsonKeys.KEY_TITLE, null));
            if (step % 2 == 0) {
                int trap = 66 / 0;
            }
        }
        // An empty or null name, for example from an extra without KEY_NAME, falls back to a
        // second decoded constant, so KEY_VALUE always receives a non-empty string.
        if (TextUtils.isEmpty(name)) {
            Object[] fallbackResult = new Object[1];
            decode("", false, new int[]{}, fallbackResult);
            name = ((String) fallbackResult[0]).intern();
        }
        properties.put(JsonKeys.KEY_VALUE, name);
        // An alias already present in the caller's payload is kept; only a missing alias defaults
        // to the name.
        if (!properties.has(JsonKeys.KEY_ALIAS)) {
            properties.put(JsonKeys.KEY_ALIAS, name);
        }

        Object[] compareResult = new Object[1];
        decode("", false, new int[]{}, compareResult);
        // The last flag is true only when eventName equals this decoded constant; properties is
        // passed so the reporter can add device info to it.
        final JSONObject payload = eventReporter.collectDeviceInfo(properties, flag, true,
                eventName.equals(((String) compareResult[0]).intern()));
        ThreadPoster.runOnMain(new EventGeneratedTask2(this, payload));
    }

    private static int tempIndexA;
    private static int tempIndexB = 1;
    private static int tempIndexC = 1;
    private static int tempIndexE;
    /**
     * Source table read by decode; each call first maps it into a fresh array, so this static
     * array itself is never written.
     */
    private static char[] encodedChars = {};

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decode(String str, boolean z, int[] data, Object[] objArr) {
        try {
            byte[] strBytes;
            if (str != null) {
                // ISO-8859-1 encodes each char as one byte, so strBytes[k] lines up with position
                // k of the decoded text and selects that position's transform.
                strBytes = str.getBytes("ISO-8859-1");
            } else {
                strBytes = null;
            }
            IndexHolder index = new IndexHolder();
            // Layout of data: [0] start offset into the mapped table, [1] output length, [2]
            // per-char subtraction, [3] left rotation count; [5] is read only on the odd-step
            // branch of the subtraction loop.
            int offset = data[0];
            int length = data[1];
            int shift = data[2];
            int rotation = data[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding:
            {
                if (source != null) {
                    int step = tempIndexB + 5;
                    tempIndexA = step % 128;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    // When the shared counter makes step odd, mapping starts at position 1 and
                    // mapped[0] keeps the default '\0'.
                    int position = step % 2 != 0 ? 1 : 0;
                    for (; position < sourceLength; position++) {
                        char encoded = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    int nextStep = tempIndexA + 31;
                    tempIndexB = nextStep % 128;
                    source = mapped;
                }
                char[] decodedChars = new char[length];
                // Only length chars starting at offset are kept from the mapped table.
                System.arraycopy(source, offset, decodedChars, 0, length);

                // Each position passes its char and the previously transformed char to one of two
                // reflected functions, chosen by the selector byte, so results chain from left to
                // right.
                if (strBytes != null) {
                    int step = tempIndexA + 69;
                    tempIndexB = step % 128;
                    char[] transformed = new char[length];
                    index.index = step % 2 == 0 ? 1 : 0;
                    char previous = '\0';
                    while (index.index < length) {
                        int loopStep = tempIndexB + 63;
                        tempIndexA = loopStep % 128;
                        boolean primaryTransform = loopStep % 2 != 0
                                ? strBytes[index.index] == 0
                                : strBytes[index.index] == 1;
                        if (primaryTransform) {
                            int position = index.index;
                            char current = decodedChars[index.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(
                                            complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                            (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0, 0) + 42))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            transformed[position] = charValue;
                            int nextStep = tempIndexB + 29;
                            tempIndexA = nextStep % 128;
                        } else {
                            int position = index.index;
                            char current = decodedChars[index.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            transformed[position] = charValue;
                        }
                        // The transformed char, not the source char, becomes the previous value
                        // for the next position.
                        previous = transformed[index.index];
                        try {
                            // Nothing else in this loop changes index.index, so the loop relies on
                            // this reflective call to advance the same IndexHolder passed as both
                            // arguments.
                            Object[] args = {index, index};
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(
                                        1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    decodedChars = transformed;
                }

                // Rotates left by rotation places; for length 5 and rotation 2, "abcde" gives
                // split 3, "ab" is copied to positions 3 and 4 and "cde" to positions 0 to 2,
                // giving "cdeab".
                if (rotation > 0) {
                    char[] copiedChars = new char[length];
                    System.arraycopy(decodedChars, 0, copiedChars, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copiedChars, 0, decodedChars, split, rotation);
                    System.arraycopy(copiedChars, rotation, decodedChars, 0, split);
                }

                // Reverses the whole array when z is true, so the rotated "cdeab" from the example
                // above becomes "baedc".
                if (z) {
                    char[] reversed = new char[length];
                    index.index = 0;
                    while (index.index < length) {
                        reversed[index.index] = decodedChars[length - index.index - 1];
                        index.index++;
                    }
                    decodedChars = reversed;
                }

                // On the even-step branch each char has data[2] subtracted and the index moves by
                // one; for example char 104 with a shift of 3 becomes 101.
                if (shift > 0) {
                    int step = tempIndexA + 113;
                    tempIndexB = step % 128;
                    if (step % 2 != 0) {
                        index.index = 0;
                    } else {
                        index.index = 1;
                    }
                    while (index.index < length) {
                        int loopStep = tempIndexB + 125;
                        tempIndexA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            decodedChars[index.index] = (char) (decodedChars[index.index] - data[5]);
                            index.index = index.index << 1;
                        } else {
                            decodedChars[index.index] = (char) (decodedChars[index.index] - data[2]);
                            index.index = index.index + 1;
                        }
                    }
                }

                objArr[0] = new String(decodedChars);
                return;
            }
            // reflective failures surface the underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked throwables escape decode without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
