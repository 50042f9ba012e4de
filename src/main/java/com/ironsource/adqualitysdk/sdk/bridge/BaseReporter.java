/*
 * Builds a JSON report of session settings and device details, keyed by strings that two private
 * decoders produce at run time from packed constants. collectDeviceInfo always writes the title,
 * writes the events URL when it is non-empty, and only for a finished session adds the remaining
 * settings, time zone, version, model and manufacturer data before passing the object to KeyInfo
 * and TouchBounds collectors. Both decoders read key material that initKeys stores from the static
 * initializer, so it is in place before any report is built. Static counters advance modulo 128 on
 * each call and steer some branch choices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReporter {
    /**
     * Counter pair used only by the decoders; each assignment takes a value modulo 128, so both
     * stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Counter pair advanced by the public methods and the static initializer, also kept within 0
     * to 127 by taking each sum modulo 128.
     */
    private static int callCounter;
    /**
     * Alphabet that decodeIndexed translates character by character before indexing into it.
     */
    private static char[] charTable;
    /**
     * Mode flags for decodeIndexed: the byte path is checked first, so it wins whenever both flags
     * are true.
     */
    private static boolean useCharInput;
    private static int tableOffset;
    private static char charKey;
    private static boolean useByteInput;
    /**
     * Masks that decode XORs with a shared constant before mixing them into every output
     * character.
     */
    private static long longKey;
    private static int intKey;
    private static int callState;
    private Context context;
    private SessionConfig settings;
    /**
     * Created from the context in the constructor; no method shown here reads it.
     */
    private ConfigStore store;

    static {
        // The Java runtime runs this block once, before any static method or constructor, which is
        // what makes the keys ready before decode or decodeIndexed can run.
        callState = 1;
        initKeys();
        // The returned color component is discarded.
        Color.red(0);
        int counter = callCounter + 125;
        callState = counter % 128;
    }

    /**
     * Keeps the context and settings for later reports and builds a ConfigStore from the same
     * context.
     */
    public BaseReporter(Context context, SessionConfig settings) {
        this.context = context;
        this.settings = settings;
        this.store = new ConfigStore(context);
    }

    /**
     * Returns the filled JSON object; the setTargeting flag only reaches the first
     * TouchBounds.collectAdditionalInfo call and isInitiallyActive is written only for a finished
     * session.
     */
    public JSONObject collectDeviceInfo(JSONObject result, boolean isInitiallyActive, boolean isSessionFinished, boolean setTargeting) throws JSONException {
        if (result == null) {
            result = new JSONObject();
        }
        // The rest of the method writes into and returns the object that JsonUtils.copyJson hands
        // back, not the reference that was passed in.
        result = JsonUtils.copyJson(result);

        char titleSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29739);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] titleKey = new Object[1];
        // The decoder's arguments come from platform calls, here the sign of the elapsed CPU time,
        // and the key it yields is interned before use as a JSON name.
        decode(titleSeed, "", "", 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), "", titleKey);
        result.put(((String) titleKey[0]).intern(), settings.getTitle());
        String eventsUrl = settings.getUrl();

        // The events URL is added only when it is neither null nor empty, so a report may lack
        // that key.
        if (!TextUtils.isEmpty(eventsUrl)) {
            int counter = callState + 95;
            callCounter = counter % 128;
            Object[] urlKey = new Object[1];
            // The parity of the freshly computed counter selects the offset passed to
            // decodeIndexed; for example, with callState at 0 the sum is 95, which is odd, so the
            // first call runs.
            if (counter % 2 != 0) {
                decodeIndexed(null, null, 20 % ExpandableListView.getPackedPositionType(1L), "", urlKey);
            } else {
                decodeIndexed(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "", urlKey);
            }
            result.put(((String) urlKey[0]).intern(), eventsUrl);
        }

        // Every field below, including the collector calls and the extras, is written only when
        // the session is finished.
        if (isSessionFinished) {
            Object[] activeKey = new Object[1];
            decodeIndexed(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "", activeKey);
            result.put(((String) activeKey[0]).intern(), settings.isActive());

            Object[] deviceIdTypeKey = new Object[1];
            decodeIndexed(null, null, 127 - View.resolveSize(0, 0), "", deviceIdTypeKey);
            result.put(((String) deviceIdTypeKey[0]).intern(), settings.getDeviceIdType());

            Object[] keyKey = new Object[1];
            decodeIndexed(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "", keyKey);
            result.put(((String) keyKey[0]).intern(), settings.getKey());

            Object[] enabledKey = new Object[1];
            decode((char) (52514 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", "",
                    TextUtils.indexOf("", "", 0, 0), "", enabledKey);
            result.put(((String) enabledKey[0]).intern(), settings.isEnabled());

            Object[] timeZoneKey = new Object[1];
            decodeIndexed(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "", timeZoneKey);
            // getRawOffset returns milliseconds without daylight saving, and dividing by 3,600,000
            // gives hours as a double, for example 19,800,000 ms becomes 5.5.
            result.put(((String) timeZoneKey[0]).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0d);

            Object[] sdkVersionKey = new Object[1];
            decode((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47108), "", "",
                    993022524 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", sdkVersionKey);
            result.put(((String) sdkVersionKey[0]).intern(), IronSourceAdQuality.getSDKVersion());

            Object[] keyInfoKey = new Object[1];
            decodeIndexed(null, null, 126 - TextUtils.indexOf("", '0'), "", keyInfoKey);
            result.put(((String) keyInfoKey[0]).intern(), KeyInfo.getInfo());

            Object[] modelKey = new Object[1];
            decodeIndexed(null, null, 127 - Color.blue(0), "", modelKey);
            result.put(((String) modelKey[0]).intern(), Build.MODEL);

            Object[] manufacturerKey = new Object[1];
            decode((char) (-1 - MotionEvent.axisFromString("")), "", "",
                    -1 - TextUtils.indexOf("", '0', 0), "", manufacturerKey);
            result.put(((String) manufacturerKey[0]).intern(), Build.MANUFACTURER);

            char constantSeed = (char) (android.os.Process.getGidForName("") + 1);
            long constantCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] constantKey = new Object[1];
            // Here the decoded string is used as a name and a second decoded string as its value,
            // so both parts of this entry come from the decoders.
            decode(constantSeed, "", "", (constantCpuTime < 0L ? -1 : constantCpuTime == 0L ? 0 : 1) - 1, "", constantKey);
            String constantName = ((String) constantKey[0]).intern();
            Object[] constantValue = new Object[1];
            decodeIndexed(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "", constantValue);
            result.put(constantName, ((String) constantValue[0]).intern());

            Object[] deviceStateKey = new Object[1];
            decodeIndexed(null, null, 127 - Color.red(0), "", deviceStateKey);
            result.put(((String) deviceStateKey[0]).intern(), TouchBounds.getDeviceState());

            // The shared result object is passed to each collector in turn, and they add their own
            // entries to it in this order.
            KeyInfo.collectPackageInfo(context, result);
            TouchBounds.collectPackageInfo(context, result);
            // The array bundles the context, the report and the targeting flag for the call; the
            // two int constants and the current time truncated to int are passed as given.
            TouchBounds.collectAdditionalInfo(new Object[]{context, result, Boolean.valueOf(setTargeting)}, -1660591619, 1660591620, (int) System.currentTimeMillis());
            TouchBounds.collectSystemInfo(result);
            TouchBounds.collectHardwareInfo(result);

            Object[] initiallyActiveKey = new Object[1];
            decode((char) (TextUtils.indexOf("", "", 0) + 14252), "", "",
                    ViewConfiguration.getKeyRepeatTimeout() >> 16, "", initiallyActiveKey);
            result.put(((String) initiallyActiveKey[0]).intern(), isInitiallyActive);

            // Called a second time with only the context and the report, after the
            // initially-active flag has been written.
            TouchBounds.collectAdditionalInfo(new Object[]{context, result}, -1305258037, 1305258039, (int) System.currentTimeMillis());
            TouchBounds.collectRuntimeInfo(result);

            // Only the extras step is guarded: a failure while parsing or adding them is logged as
            // a warning, and the report is still returned with everything written before it.
            try {
                // The extras text is parsed as a JSON object; text that is not valid JSON throws
                // and lands in the catch below.
                JSONObject extras = new JSONObject(settings.getExtras());
                // Empty extras are left out entirely, and putOpt skips the entry when its value is
                // null.
                if (extras.length() > 0) {
                    int counter = callCounter + 121;
                    callState = counter % 128;
                    Object[] extrasKey = new Object[1];
                    decode((char) (1723 - ExpandableListView.getPackedPositionType(0L)), "", "",
                            ViewConfiguration.getLongPressTimeout() >> 16, "", extrasKey);
                    result.putOpt(((String) extrasKey[0]).intern(), extras);
                }
            } catch (Exception exception) {
                // The warning tag and message are themselves decoded strings, with the caught
                // exception attached as the cause.
                Object[] tag = new Object[1];
                decodeIndexed(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", tag);
                String application = ((String) tag[0]).intern();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] message = new Object[1];
                decode((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), "", "",
                        TextUtils.getTrimmedLength(""), "", message);
                ErrorReporter.logWarningWithCause(application, ((String) message[0]).intern(), exception);
            }
        }

        return result;
    }

    /**
     * Returns the settings given to the constructor, advancing the call counters on the way.
     */
    public final SessionConfig getSettings() {
        int counter = callCounter + 59;
        callState = counter % 128;
        SessionConfig current = settings;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Advances the counter pair from the value stored just above, keeping the result below
        // 128.
        int next = callState + 21;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return current;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decode(char key, String stateText, String input, int shift, String keyText, Object[] out) {
        try {
            char[] keySource;
            if (keyText != null) {
                keySource = keyText.toCharArray();
                int counter = decodeCounter + 27;
                decodeState = counter % 128;
            } else {
                keySource = null;
            }
            char[] inputChars;
            if (input != null) {
                int counter = decodeCounter + 85;
                decodeState = counter % 128;
                inputChars = input.toCharArray();
            } else {
                inputChars = null;
            }
            // Each string argument is turned into a char array; the key and state arrays below are
            // fresh copies, so the decoder's writes never touch the argument strings.
            char[] stateSource = stateText != null ? stateText.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            char[] keys = new char[keySource.length];
            char[] state = new char[stateSource.length];
            System.arraycopy(keySource, 0, keys, 0, keySource.length);
            System.arraycopy(stateSource, 0, state, 0, stateSource.length);
            // Only the first key character is XORed with the key argument and only the third state
            // character is shifted, which seeds the loop below.
            keys[0] ^= key;
            state[2] += (char) shift;
            // Output has one character per input character, so the decoded string has the same
            // length as input.
            char[] output = new char[inputChars.length];
            cursor.position = 0;
            // Each pass writes one output character and advances the cursor position by one.
            while (cursor.position < output.length) {
                int counter = decodeCounter + 5;
                decodeState = counter % 128;
                try {
                    // Every reflective method is looked up in ReflectionCache.methodCache under a
                    // fixed int key and stored there after its first load, so later passes skip
                    // the class load and getMethod call.
                    Object readFirst = ReflectionCache.methodCache.get(-2099713118);
                    if (readFirst == null) {
                        readFirst = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, readFirst);
                    }
                    // The first two reflective calls each read an index out of the cursor, which
                    // then select the state and key slots used in this pass.
                    int first = (Integer) ((Method) readFirst).invoke(null, cursor);

                    Object readSecond = ReflectionCache.methodCache.get(-1888362205);
                    if (readSecond == null) {
                        readSecond = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) KeyEvent.normalizeMetaState(0), Drawable.resolveOpacity(0, 0) + 41))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, readSecond);
                    }
                    int second = (Integer) ((Method) readSecond).invoke(null, cursor);

                    // The key slot is picked by position modulo 4, so the first four key
                    // characters are cycled through in turn.
                    int mix = keys[cursor.position % 4] * 32718;
                    char stateChar = state[first];
                    Object update = ReflectionCache.methodCache.get(1613970820);
                    if (update == null) {
                        update = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                (char) Gravity.getAbsoluteGravity(0, 0), android.os.Process.getGidForName("") + 42))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, update);
                    }
                    ((Method) update).invoke(null, cursor, mix, (int) stateChar);

                    int secondMix = keys[second] * 32718;
                    char secondStateChar = state[first];
                    Object combine = ReflectionCache.methodCache.get(2005388625);
                    if (combine == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        combine = ((Class) ReflectionCache.loadClass(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, combine);
                    }
                    // The combined character replaces a state slot, and the cursor's current
                    // character replaces the matching key slot, so each output character depends
                    // on all earlier passes.
                    char combined = (Character) ((Method) combine).invoke(null, secondMix, (int) secondStateChar);

                    state[second] = combined;
                    keys[second] = cursor.current;
                    int index = cursor.position;
                    // The output character is the input character XORed with the updated key slot
                    // and with the three stored masks, each first XORed with the same constant and
                    // then narrowed to char.
                    long mixed = inputChars[cursor.position] ^ keys[second] ^ (longKey ^ 0xed67e16f54af2f8L);
                    output[index] = (char) (int) ((int) (intKey ^ 0xed67e16f54af2f8L) ^ mixed
                            ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                    cursor.position++;
                } catch (Throwable failure) {
                    // Reflective calls wrap the thrown exception, so the cause is unwrapped and
                    // rethrown when present; otherwise the original throwable is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unchanged and undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string constant through the character table into out[0].
    private static void decodeIndexed(int[] indices, String text, int offset, String byteText, Object[] out) {
        try {
            byte[] bytes;
            int counter = decodeCounter + 77;
            decodeState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (byteText != null) {
                int next = decodeCounter + 31;
                decodeState = next % 128;
                // ISO-8859-1 maps each character to one byte, so the byte array has the same
                // length as the string.
                bytes = byteText.getBytes("ISO-8859-1");
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else {
                bytes = null;
            }
            char[] textChars = text != null ? text.toCharArray() : null;
            ArrayCursor cursor = new ArrayCursor();
            // The shared table is never written; when it is present, a translated copy replaces
            // the local reference.
            char[] alphabet = charTable;
            try {
                if (alphabet != null) {
                    int next = decodeState + 95;
                    decodeCounter = next % 128;
                    int length = alphabet.length;
                    char[] translated = new char[length];
                    for (int i = 0; i < length; i++) {
                        char source = alphabet[i];
                        Object translate = ReflectionCache.methodCache.get(-881218600);
                        if (translate == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            translate = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881218600, translate);
                        }
                        // Each table character goes through the reflective translator one at a
                        // time, and the results fill the copy in the same order.
                        translated[i] = (Character) ((Method) translate).invoke(null, (int) source);
                    }
                    alphabet = translated;
                }

                Object resolveBase = ReflectionCache.methodCache.get(-881129227);
                if (resolveBase == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    resolveBase = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                            (char) KeyEvent.keyCodeFromString(""), Color.blue(0) + 41)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-881129227, resolveBase);
                }
                // A base value derived from tableOffset is subtracted from each table character
                // looked up below.
                int base = (Integer) ((Method) resolveBase).invoke(null, tableOffset);

                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input is read back to front, so output[0] comes from the last byte. Java
                        // bytes are signed, so byte values above 127 arrive negative before the
                        // offset is added.
                        output[cursor.index] = (char) (alphabet[bytes[cursor.length - 1 - cursor.index] + offset] - base);
                        Object advance = ReflectionCache.methodCache.get(-914506731);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) KeyEvent.keyCodeFromString(""),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-914506731, advance);
                        }
                        ((Method) advance).invoke(null, cursor, cursor);
                    }
                    out[0] = new String(output);
                    return;
                }
                if (useCharInput) {
                    cursor.length = textChars.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Same reversed walk over the text characters, except the offset is
                        // subtracted from each character rather than added.
                        output[cursor.index] = (char) (alphabet[textChars[cursor.length - 1 - cursor.index] - offset] - base);
                        Object advance = ReflectionCache.methodCache.get(-914506731);
                        if (advance == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            advance = ((Class) ReflectionCache.loadClass(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    41 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-914506731, advance);
                        }
                        ((Method) advance).invoke(null, cursor, cursor);
                        int next = decodeState + 101;
                        decodeCounter = next % 128;
                    }
                    out[0] = new String(output);
                    return;
                }
                // When neither flag is set, the index array is walked in reverse and the index is
                // incremented here directly, with no reflective call.
                cursor.length = indices.length;
                char[] output = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int next = decodeCounter + 103;
                    decodeState = next % 128;
                    output[cursor.index] = (char) (alphabet[indices[cursor.length - 1 - cursor.index] - offset] - base);
                    cursor.index++;
                }
                String decoded = new String(output);
                int next = decodeCounter + 29;
                decodeState = next % 128;
                out[0] = decoded;
            } catch (Throwable failure) {
                // Wrapped reflective failures are unwrapped the same way as in decode.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the masks, the table, both mode flags and the table offset; with both flags true as
     * set here, decodeIndexed takes its byte path.
     */
    static void initKeys() {
        intKey = -179637512;
        longKey = 1069180598616781560L;
        charKey = '\ufb20';
        useCharInput = true;
        charTable = new char[]{};
        useByteInput = true;
        tableOffset = 881237959;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
