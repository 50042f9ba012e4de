/*
 * Holds twelve device, app and session strings and serves them through invoke3, which turns a
 * method name into an action number and then runs the matching setter or getter. Name matching
 * first switches on the name's hash code and then compares the name with a string built at run
 * time by decodeChars or decodeTable. Both decoders call helper methods that are looked up by
 * reflection once and kept in ReflectionCache.methodCache. Reads of timezone and writes of
 * sdkVersion, appVersion, userAgent and deviceId go through the static dispatch, which chooses its
 * target from an integer pair. Every accessor also moves the shared static counters counterA and
 * counterB. getParams copies nine of the fields into a new JSONObject.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets getArgument from ArgumentReader, which invoke3 uses to read each setter's value from the
 * call's argument list. invoke3 overrides the inherited reflective entry point, and it is the only
 * public way into the instance fields apart from the static dispatch.
 */
public class ReflectiveBridge extends ArgumentReader implements ReflectiveInvoker {
    // Counters driving the opaque branch predicates of the string decoders.
    private static int decoderCounterA;
    private static int decoderCounterB = 1;
    /**
     * decodeTable reads 16-bit entries from this table on the paths where the byte table is not
     * used. Each entry is XORed with the same long constant used elsewhere in the decoder before
     * it is used.
     */
    private static short[] shortTable;
    // Counters driving the opaque branch predicates of the accessors.
    private static int counterA;
    /**
     * initKeys assigns this byte table. decodeTable reads it directly to get a length byte, and it
     * also builds transformed copies of it without changing the array itself.
     */
    private static byte[] byteTable;
    /**
     * decodeChars passes this salt, together with each shifted character, to the cached helper
     * that maps that character.
     */
    private static int keyA;
    /**
     * In decodeTable this is the salt for the helper that turns offset into a table index. XORed
     * with the long constant, it also enters the start position and the shortTable index.
     */
    private static int keyB;
    /**
     * In decodeTable this is the salt for the helper that turns encodedLength into a length. XORed
     * with the long constant, it is also added to the length read from a table.
     */
    private static int keyC;
    /**
     * decodeTable passes this key, along with charSeed, to the helper that produces the first
     * decoded character.
     */
    private static int keyD;
    /**
     * Paired with counterA. Each accessor writes one counter as (other counter + a positive
     * constant) % 128. Because the counters start at 0 and 1, both stay within 0..127.
     */
    private static int counterB;
    /**
     * The twelve string fields start out null. They are written and read through invoke3, the
     * private accessors and dispatch, and getParams exports nine of them.
     */
    private String sessionId;
    private String deviceId;
    private String userAgent;
    private String sdkVersion;
    private String packageName;
    private String appVersion;
    private String osVersion;
    private String countryCode;
    private String carrier;
    private String locale;
    private String timezone;
    private String networkType;

    static {
        counterB = 1;
        // Must run before any decoder call, because decodeChars reads keyA and decodeTable reads
        // keyB, keyC, keyD and byteTable, all of which initKeys assigns.
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        Color.green(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.getDefaultSize(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.resolveSize(0, 0);
        Color.blue(0);
        ViewConfiguration.getEdgeSlop();
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        Color.green(0);
        Color.red(0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getWindowTouchSlop();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        TextUtils.getOffsetBefore("", 0);
        View.combineMeasuredStates(0, 0);
        PointF.length(0.0F, 0.0F);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMinimumFlingVelocity();
        TypedValue.complexToFloat(0);
        android.os.Process.myTid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "");
        Color.blue(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", "");
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getTrimmedLength("");
        SystemClock.uptimeMillis();
        View.resolveSize(0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        MotionEvent.axisFromString("");
        AudioTrack.getMinVolume();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.myPid();
        View.resolveSizeAndState(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        AudioTrack.getMinVolume();
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionType(0L);
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        // The last counter step of class setup. With counterA still at its default of 0, counterB
        // becomes 53 % 128 = 53.
        int next = counterA + 53;
        counterB = next % 128;
        int parity = next % 2;
    }

    // The selector expression reduces to first + second.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int mask = ~(first | ~second);
        // The salt drops out. The two 521-weighted terms over disjoint bit sets add up to
        // 521*(first & ~second) - 521*(~first & second), which equals 521*first - 521*second, and
        // adding -520*first + 522*second leaves first + second. For example, 1597343790 +
        // -1597343789 = 1.
        int selector = first * -520 + second * 522 + ~(notFirst | second | salt) * 521 + mask * -1042
                + (mask | ~(second | (~salt | notFirst))) * 521;
        Object result;
        // Selector 1 reads timezone. 2 writes appVersion, 3 writes deviceId and 4 writes
        // userAgent. Every other value, including the 0 that the sdkVersion pair sums to, falls
        // through to applySdkVersion. The write paths read args[1], so they need an array of at
        // least two elements.
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? selector != 4 ? applySdkVersion(args) : applyUserAgent(args)
                    : applyDeviceId(args) : applyAppVersion(args);
        } else {
            // args[0] must be a ReflectiveBridge, otherwise the cast throws ClassCastException. On
            // this read path args may hold only that one element.
            ReflectiveBridge bridge = (ReflectiveBridge) args[0];
            int next = counterA + 9;
            int wrapped = counterB = next % 128;
            int parity = next % 2;
            // Returns the stored timezone as it is, or null if it was never set. The counter steps
            // around the read do not change the value.
            result = bridge.timezone;
            int after = wrapped + 91;
            counterA = after % 128;
            int afterParity = after % 2;
        }
        return result;
    }

    /**
     * Reached from invoke3 action 0. It stores the value, which may be null, and advances counterB
     * from counterA.
     */
    private void setTimezone(String value) {
        int seed = counterA;
        int next = seed + 17;
        counterB = next % 128;
        int parity = next % 2;
        // The write happens before the second counter check, so the field is already updated
        // whichever branch that check takes.
        timezone = value;
        int after = seed + 77;
        counterB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Reached from invoke3 action 6. The branch flag is taken from the counter parity before the
     * field is written, so the store always runs first.
     */
    private void setNetworkType(String value) {
        int next = counterA + 107;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 73 : 29;
        networkType = value;
        if (flag != 29) {
            try {
                int unused = 65 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Reached from invoke3 action 7. Both branches of the first parity check read the same field,
     * so the value returned does not depend on which branch runs.
     */
    private String getNetworkType() {
        int seed = counterB;
        int next = seed + 3;
        counterA = next % 128;
        String value;
        if ((next % 2 != 0 ? 96 : 35) != 96) {
            value = networkType;
        } else {
            value = networkType;
            try {
                int unused = 13 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        // The second counter step starts from the counterB value read on entry, not from the
        // counterA just written.
        seed += 89;
        counterA = seed % 128;
        if ((seed % 2 != 0 ? 48 : 36) != 36) {
            try {
                int unused = 44 / 0;
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached from invoke3 action 2. The parameter shadows the field, hence the this-qualified
     * store.
     */
    private void setLocale(String locale) {
        int next = counterA + 59;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        this.locale = locale;
        if (flag != 1) {
            try {
                int unused = 62 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Reached from invoke3 action 3. Both counter writes go to counterA and come from the counterB
     * read on entry (seed + 45, then seed + 53), so the second write replaces the first.
     */
    private String getLocale() {
        int seed = counterB;
        int next = seed + 45;
        counterA = next % 128;
        int parity = next % 2;
        String locale = this.locale;
        int after = seed + 53;
        counterA = after % 128;
        int afterParity = after % 2;
        return locale;
    }

    /**
     * Reached from invoke3 action 4. It stores the carrier string, which getParams does not
     * export.
     */
    private void setCarrier(String value) {
        int seed = counterB;
        int next = seed + 47;
        counterA = next % 128;
        int parity = next % 2;
        carrier = value;
        int after = seed + 1;
        counterA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Reached from invoke3 action 5. The return type is Object, but the value returned is the
     * carrier String, or null.
     */
    private Object getCarrier() {
        int seed = counterA;
        int next = seed + 119;
        counterB = next % 128;
        int parity = next % 2;
        String value = carrier;
        int after = seed + 29;
        counterB = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 96 / 0;
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached from invoke3 action 8. There is no conditional branch here: it stores the value and
     * then chains counterB into counterA, for example counterA 10 gives counterB 27 and then
     * counterA (27 + 111) % 128 = 10.
     */
    private void setCountryCode(String value) {
        int next = counterA + 17;
        int wrapped = counterB = next % 128;
        int parity = next % 2;
        countryCode = value;
        int after = wrapped + 111;
        counterA = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string by shifting, key-mapping, rotating and optionally reversing its characters.
    private static void decodeChars(int length, boolean reverse, String source, int rotation, int offset, Object[] out) {
        try {
            int seed = decoderCounterA;
            int next = seed + 91;
            decoderCounterB = next % 128;
            Object chars;
            // When source is null, sourceChars ends up null. Any later attempt to read a character
            // for a positive length then throws NullPointerException, and the outer catch rethrows
            // it.
            toChars: {
                if (next % 2 == 0) {
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (source == null) {
                        chars = source;
                        break toChars;
                    }
                } else if (source == null) {
                    chars = source;
                    break toChars;
                }
                seed += 31;
                decoderCounterB = seed % 128;
                int parity = seed % 2;
                chars = source.toCharArray();
            }
            char[] sourceChars = (char[]) chars;
            // This state object carries the loop index and the current source character. It is
            // handed to the reflective stepping helper, which reads and changes it.
            CharState state = new CharState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // The loop ends once state.index reaches length. The post-processing below works
                // on the complete decoded array.
                if (state.index >= length) {
                    // A positive rotation shifts the text left. For length 5, "ABCDE" with
                    // rotation 2 becomes "CDEAB": copy[0..1] goes to the last two slots and
                    // copy[2..4] to the front. A rotation greater than length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        state.shift = rotation;
                        // A separate copy is needed because both arraycopy calls write into
                        // decoded while reading the original order.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    // reverse false gives 74 and skips this block. reverse true gives 82 and
                    // enters it.
                    if ((reverse ? 82 : 74) != 74) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while ((state.index < length ? 0 : 1) == 0) {
                            int step = decoderCounterA + 11;
                            decoderCounterB = step % 128;
                            if ((step % 2 == 0 ? 68 : 37) != 37) {
                                reversed[state.index] = decoded[length << state.index << 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-67213287);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.alpha(0),
                                                (char) (android.os.Process.myTid() >> 22),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                // Fills reversed from the far end, so "abc" becomes "cba".
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // The same stepping helper, under the same cache key, as in
                                    // the main loop. Each iteration of the reversal loop depends
                                    // on it to move state.index forward.
                                    Object method = ReflectionCache.methodCache.get(-67213287);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                                (char) TextUtils.getTrimmedLength(""),
                                                40 - MotionEvent.axisFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        // The reversed buffer replaces decoded, so out[0] receives the reversed
                        // text.
                        decoded = reversed;
                    }
                    // Callers read the result from out[0] and cast it to String.
                    out[0] = new String(decoded);
                    return;
                }
                int step = decoderCounterB + 115;
                decoderCounterA = step % 128;
                int parity = step % 2;
                // The offset is added before key mapping, and the char cast wraps modulo 65536.
                // For example, offset 240 plus a source value of 65 gives 305.
                state.value = sourceChars[state.index];
                decoded[state.index] = (char) (offset + state.value);
                int position = state.index;
                char current = decoded[position];
                int salt = keyA;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = (int) current;
                    // The Method is looked up under this integer key. The class is loaded only
                    // when the cache has no entry for the key, and later calls reuse the stored
                    // Method.
                    Object method = ReflectionCache.methodCache.get(1402987162);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1402987162, method);
                    }
                    // The helper receives the shifted character as an int and keyA as the salt. It
                    // returns a boxed Character that replaces the shifted value at the same
                    // position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // state.index is changed nowhere else in this loop, so the loop only moves
                    // forward through this call.
                    Object method = ReflectionCache.methodCache.get(-67213287);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                (char) View.MeasureSpec.getSize(0),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop goes back to the length check. A failure breaks out to
                    // the error handling below with failure set.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException.
            // Rethrowing the cause gives callers the helper's own exception, and the wrapper
            // itself is thrown only when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, which is why this
            // method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached from invoke3 action 9. Both branches read countryCode, so the value returned is the
     * same in either case.
     */
    private String getCountryCode() {
        int next = counterB + 97;
        counterA = next % 128;
        String value;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            value = countryCode;
            try {
                int unused = 93 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            value = countryCode;
        }
        return value;
    }

    /**
     * Reached from invoke3 action 10. An odd second counter value leads into the block below, and
     * an even one returns at once.
     */
    private void setOsVersion(String value) {
        int seed = counterB;
        int next = seed + 25;
        counterA = next % 128;
        int parity = next % 2;
        osVersion = value;
        int after = seed + 15;
        counterA = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reached from invoke3 action 11. The branch flag comes from parity before the read, and the
     * read happens before the flag is tested.
     */
    private String getOsVersion() {
        int next = counterB + 71;
        counterA = next % 128;
        int flag = next % 2 == 0 ? 30 : 2;
        String value = osVersion;
        if (flag != 30) {
            try {
                int unused = 70 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached from invoke3 action 12. There are two parity checks: one on counterA + 7 and one on
     * counterA + 25, both taken from the same seed read on entry.
     */
    private void setPackageName(String value) {
        int seed = counterA;
        int next = seed + 7;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        packageName = value;
        if (flag == 0) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        seed += 25;
        counterB = seed % 128;
        if ((seed % 2 == 0 ? 2 : 64) != 2) {
            return;
        }
        try {
            int unused = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reached from invoke3 action 13. The second counter step starts from the value just stored in
     * counterB.
     */
    private String getPackageName() {
        int next = counterA + 35;
        int wrapped = counterB = next % 128;
        int parity = next % 2;
        String value = packageName;
        int after = wrapped + 7;
        counterA = after % 128;
        if ((after % 2 != 0 ? 28 : 83) != 83) {
            try {
                int unused = 88 / 0;
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached through dispatch when the selector is none of 1 to 4. invoke3 action 14 and
     * setSdkVersion use the pair summing to 0. The element args[1] must be a String or null. It
     * always returns null.
     */
    private static Object applySdkVersion(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = counterA + 43;
        counterB = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        bridge.sdkVersion = value;
        if (flag == 0) {
            try {
                int unused = 10 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    /**
     * Reached from invoke3 action 15. Both counter writes go to counterA from the counterB read on
     * entry, and neither depends on the stored value.
     */
    private String getSdkVersion() {
        int seed = counterB;
        int next = seed + 33;
        counterA = next % 128;
        int parity = next % 2;
        String value = sdkVersion;
        int after = seed + 51;
        counterA = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Reached through dispatch with selector 2, from invoke3 action 16 and setAppVersion. The
     * element args[1] is cast to String before it is stored.
     */
    private static Object applyAppVersion(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = counterB + 29;
        counterA = next % 128;
        int flag = next % 2 != 0 ? 44 : 65;
        bridge.appVersion = value;
        if (flag != 65) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        // This step reads counterB again rather than using the value just written to counterA.
        int after = counterB + 99;
        counterA = after % 128;
        int afterParity = after % 2;
        return null;
    }

    /**
     * Reached from invoke3 action 17. Both branches read appVersion.
     */
    private String getAppVersion() {
        int next = counterB + 3;
        counterA = next % 128;
        String value;
        if ((next % 2 != 0 ? 1 : 47) != 1) {
            value = appVersion;
        } else {
            value = appVersion;
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached through dispatch with selector 4, from invoke3 action 18 and setUserAgent. Whichever
     * branch runs, it returns null.
     */
    private static Object applyUserAgent(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = counterB + 115;
        int wrapped = counterA = next % 128;
        int parity = next % 2;
        bridge.userAgent = value;
        int after = wrapped + 113;
        counterB = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 39 / 0;
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    /**
     * Reached from invoke3 action 19. It returns userAgent, or null if it was never set.
     */
    private String getUserAgent() {
        int seed = counterB;
        int next = seed + 37;
        counterA = next % 128;
        int parity = next % 2;
        String value = userAgent;
        int after = seed + 111;
        counterA = after % 128;
        if ((after % 2 != 0 ? 92 : 70) != 70) {
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached from invoke3 action 20. The session id is not written by getParams.
     */
    private void setSessionId(String value) {
        int next = counterB + 75;
        counterA = next % 128;
        int flag = next % 2 != 0 ? 65 : 5;
        sessionId = value;
        if (flag != 5) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Reached from invoke3 action 21. It returns the stored sessionId as an Object.
     */
    private Object getSessionId() {
        int seed = counterA;
        int next = seed + 93;
        counterB = next % 128;
        int parity = next % 2;
        String value = sessionId;
        int after = seed + 29;
        counterB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = ((Object[]) null).length;
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Reached through dispatch with selector 3, from invoke3 action 22 and setDeviceId. The branch
     * flag comes from parity before the store, so the field is written first.
     */
    private static Object applyDeviceId(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = counterB + 5;
        int wrapped = next % 128;
        counterA = wrapped;
        int flag = next % 2 != 0 ? 1 : 0;
        bridge.deviceId = value;
        if (flag == 1) {
            try {
                int unused = 68 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        // The second step continues from the counterA value just computed, not from a new read of
        // a counter.
        wrapped += 107;
        counterB = wrapped % 128;
        int parity = wrapped % 2;
        return null;
    }

    /**
     * Reached from invoke3 action 23. There is no branch here, so the value returned is always the
     * field as stored.
     */
    private Object getDeviceId() {
        int next = counterB + 99;
        int wrapped = counterA = next % 128;
        int parity = next % 2;
        String value = deviceId;
        int after = wrapped + 21;
        counterB = after % 128;
        int afterParity = after % 2;
        return value;
    }

    private JSONObject getParams() {
        // A new object is built on each call. org.json putOpt skips null values, so fields that
        // were never set are left out. sessionId, deviceId and carrier are not written here at
        // all.
        JSONObject object = new JSONObject();
        try {
            object.putOpt(JsonKeys.TIMEZONE, timezone);
            object.putOpt(JsonKeys.NETWORK_TYPE, networkType);
            object.putOpt(JsonKeys.LOCALE, locale);
            object.putOpt(JsonKeys.COUNTRY_CODE, countryCode);
            object.putOpt(JsonKeys.OS_VERSION, osVersion);
            object.putOpt(JsonKeys.PACKAGE_NAME, packageName);
            object.putOpt(JsonKeys.SDK_VERSION, sdkVersion);
            object.putOpt(JsonKeys.APP_VERSION, appVersion);
            object.putOpt(JsonKeys.USER_AGENT, userAgent);
        } catch (JSONException error) {
            // If a put throws, the caller gets the keys added so far, and the counter step below
            // is skipped.
            return object;
        }
        int next = counterA + 11;
        counterB = next % 128;
        int parity = next % 2;
        return object;
    }

    // Decodes a string from the key tables, each character derived from the previous one.
    private static void decodeTable(short addend, int charSeed, int offset, byte mask, int encodedLength, Object[] out) {
        try {
            DecodeState6 state = new DecodeState6();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = keyC;
            Throwable failure;
            decode: {
                int decodedLength;
                int lengthFlag;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = encodedLength;
                    // This cache key is shared with the index lookup further down, so both calls
                    // use one cached Method.
                    Object method = ReflectionCache.methodCache.get(975333835);
                    if (method == null) {
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(normalizeMetaState,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(975333835, method);
                    }
                    decodedLength = (Integer) ((Method) method).invoke(null, args);
                    // A helper result of -1 is the only case that can turn on the table path, and
                    // the parity check below is also needed for it. Any other value is used
                    // directly as the length.
                    lengthFlag = decodedLength == -1 ? 33 : 83;
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                int fromTable;
                if (lengthFlag == 33) {
                    int step = decoderCounterB + 123;
                    decoderCounterA = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                // On the table path the length is read from a table instead of coming from the
                // helper.
                if (fromTable != 0) {
                    int seed = decoderCounterA;
                    int next = seed + 125;
                    decoderCounterB = next % 128;
                    byte[] table;
                    unmask: {
                        if ((next % 2 == 0 ? 1 : 0) != 0) {
                            table = byteTable;
                            int flag;
                            try {
                                int unused = 7 / 0;
                                flag = table != null ? 97 : 18;
                            } catch (Throwable error) {
                                throw error;
                            }
                            if (flag != 97) {
                                break unmask;
                            }
                        } else {
                            table = byteTable;
                            if (table == null) {
                                break unmask;
                            }
                        }
                        seed += 27;
                        decoderCounterB = seed % 128;
                        int parity = seed % 2;
                        // Builds a transformed copy with one helper call per byte. The original
                        // byteTable is left unchanged for later readers.
                        int tableLength = table.length;
                        byte[] unmasked = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decoderCounterB + 31;
                            decoderCounterA = step % 128;
                            if ((step % 2 != 0 ? 1 : 0) != 1) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-881307973);
                                    if (method == null) {
                                        int classIndex = TextUtils.indexOf("", '0', 0) + 1;
                                        char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 40)).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-881307973, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                unmasked[index] = byteValue;
                                index++;
                                continue;
                            }
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-881307973);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1), View.getDefaultSize(0, 0) + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881307973, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            unmasked[index] = byteValue;
                            index *= 1;
                        }
                        table = unmasked;
                    }
                    // When a table is present, the length byte is read from byteTable itself at an
                    // index that the helper computes from offset and keyB.
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int indexSalt = keyB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSalt;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(975333835);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1, (char) View.MeasureSpec.getSize(0),
                                        41 - Color.blue(0))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(975333835, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // The table byte is XORed with the long constant and narrowed to a byte,
                        // then keyC XOR the same constant is added. The sum becomes the length.
                        decodedLength = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x6ed78f9bdace2L)
                                + (int) (keyC ^ 0x6ed78f9bdace2L));
                    } else {
                        // Without a byte table, the length comes from shortTable at offset plus
                        // keyB XOR the constant, adjusted by keyC in the same way.
                        decodedLength = (short) ((short) (int) (shortTable[offset + (int) (keyB ^ 0x6ed78f9bdace2L)]
                                ^ 0x6ed78f9bdace2L) + (int) (keyC ^ 0x6ed78f9bdace2L));
                    }
                }
                // A length of zero or less skips all character work, and out[0] receives an empty
                // string.
                if ((decodedLength > 0 ? 46 : 6) == 46) {
                    int step = decoderCounterB + 31;
                    decoderCounterA = step % 128;
                    int position;
                    int adjust;
                    if (step % 2 != 0) {
                        position = (offset << decodedLength) * 4 % (int) (keyB ^ 0x6ed78f9bdace2L);
                        if ((fromTable != 0 ? 1 : 0) == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        // For an even step, the start is offset + length - 2 + (keyB ^ constant).
                        // On the table path it is one more, because of the adjustment below.
                        position = offset + decodedLength - 2 + (int) (keyB ^ 0x6ed78f9bdace2L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // state.pos is the read position for the first table entry. The loop below
                    // decrements it once per character.
                    state.pos = position + adjust;
                    int firstKey = keyD;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstKey;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1568265895);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    (char) Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1568265895, method);
                        }
                        // The helper receives state, charSeed, keyD and the builder, and returns
                        // the builder. The code then appends state.current, and nothing earlier in
                        // this method sets that field.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character is built from the one before it, so the first character seeds
                    // the whole chain.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if ((table != null ? 1 : 0) != 0) {
                        int tableLength = table.length;
                        byte[] unmasked = new byte[tableLength];
                        int index = 0;
                        // Each entry is XORed with the long constant into a new array. The result
                        // is non-null whenever byteTable is, which selects the byte path below.
                        while (index < tableLength) {
                            int loopStep = decoderCounterB + 111;
                            decoderCounterA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                unmasked[index] = (byte) (int) (table[index] % 1949953702079714L);
                                index %= 1;
                                continue;
                            }
                            unmasked[index] = (byte) (int) (table[index] ^ 0x6ed78f9bdace2L);
                            index++;
                        }
                        table = unmasked;
                    }
                    int useTable;
                    if (table != null) {
                        int flagStep = decoderCounterB + 113;
                        decoderCounterA = flagStep % 128;
                        int parity = flagStep % 2;
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    // Starts at 1 because the first character was already appended, so exactly
                    // decodedLength characters are produced.
                    state.index = 1;
                    while (state.index < decodedLength) {
                        int loopSeed = decoderCounterA;
                        int loopStep = loopSeed + 89;
                        decoderCounterB = loopStep % 128;
                        decodeChar: {
                            short tableShort;
                            if (loopStep % 2 == 0) {
                                try {
                                    int unused = ((Object[]) null).length;
                                } catch (Throwable error) {
                                    throw error;
                                }
                                if (useTable == 0) {
                                    // The post-decrement reads the entry at pos and then moves one
                                    // entry back, so the table is walked backward.
                                    tableShort = (short) (int) (shortTable[state.pos--] ^ 0x6ed78f9bdace2L);
                                    // For example, previous 97, entry 5, addend 2 and mask 0 give
                                    // (short)(5 + 2) ^ 0 = 7, and the new character is 104. The
                                    // char cast wraps the sum modulo 65536.
                                    state.current = (char) (state.previous + ((short) (tableShort + addend) ^ mask));
                                    break decodeChar;
                                }
                            } else if ((useTable != 0 ? 69 : 78) != 69) {
                                tableShort = (short) (int) (shortTable[state.pos--] ^ 0x6ed78f9bdace2L);
                                state.current = (char) (state.previous + ((short) (tableShort + addend) ^ mask));
                                break decodeChar;
                            }
                            loopSeed += 87;
                            decoderCounterB = loopSeed % 128;
                            if (loopSeed % 2 == 0) {
                                byte[] rawTable = byteTable;
                                int rawPos = state.pos;
                                state.pos = rawPos % 1;
                                byte masked = (byte) (int) (rawTable[rawPos] | 0x6ed78f9bdace2L);
                                state.current = (char) (state.previous + ((byte) (masked >>> addend) ^ mask));
                            } else {
                                // The same chaining applies to byte entries, but with byte
                                // narrowing: entry 120 plus addend 10 narrows to -126, and that
                                // value is then XORed with mask and added to the previous
                                // character.
                                byte masked = (byte) (int) (byteTable[state.pos--] ^ 0x6ed78f9bdace2L);
                                state.current = (char) (state.previous + ((byte) (masked + addend) ^ mask));
                            }
                        }
                        // Each new character is appended and becomes the base for the next one.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // Callers cast out[0] to String and compare it with a method name.
                out[0] = builder.toString();
                return;
            }
            // A helper exception is unwrapped from InvocationTargetException, as in decodeChars,
            // and then rethrown unchecked.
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
     * Works in two steps. The first switch turns name into an action number, using -1 when nothing
     * matches. The second switch runs the accessor for that action. Getters return their value,
     * while setters, unknown names and unmatched action numbers return null. A null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Object invoke3(String name, List<Object> list, EventCallback eventCallback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int action;
        // The hash code only picks a candidate case. The equals test against the decoded string is
        // what decides, so another name with the same hash still gets -1.
        switch (name.hashCode()) {
            case -2118395364:
                {
                    // The decoder's length, rotation and offset are computed at call time from
                    // Android API calls made with fixed arguments. The same applies to the
                    // arguments in the other cases.
                    int length = 15 - TextUtils.indexOf("", "");
                    int rotation = 4 - TextUtils.indexOf("", "", 0);
                    int offset = Color.blue(0) + 239;
                    Object[] decoded = new Object[1];
                    decodeChars(length, false, "", rotation,
                            offset, decoded);
                    // A match selects action 7, which returns networkType.
                    if ((name.equals(((String) decoded[0]).intern()) ? 56 : 68) != 68) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -2061646392:
                {
                    int length = 12 - View.MeasureSpec.getMode(0);
                    int rotation = TextUtils.lastIndexOf("", '0') + 13;
                    int offset = 241 - TextUtils.indexOf("", "", 0);
                    Object[] decoded = new Object[1];
                    decodeChars(length, true, "", rotation, offset, decoded);
                    // A match selects action 12, which stores packageName.
                    if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1670022962:
                {
                    short addend = (short) (74 - Gravity.getAbsoluteGravity(0, 0));
                    int charSeed = -1932870318 - AndroidCharacter.getMirror('0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 200801694;
                    byte mask = (byte) Color.red(0);
                    int encodedLength = (ViewConfiguration.getTapTimeout() >> 16) - 62;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // The test is inverted here: a match gives 76 and skips the -1 branch,
                    // selecting action 20, which stores sessionId.
                    if ((name.equals(((String) decoded[0]).intern()) ? 76 : 93) != 76) {
                        action = -1;
                        break;
                    }
                    action = 20;
                    break;
                }
            case -1616003519:
                {
                    int length = 13 - Gravity.getAbsoluteGravity(0, 0);
                    int rotation = 3 - Color.red(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 236 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeChars(length, true, "", rotation, offset, decoded);
                    // A match selects action 3, which returns locale. The counter step before the
                    // break does not change the action.
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterB + 109;
                        counterA = step % 128;
                        int parity = step % 2;
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1585083924:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short addend = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 61);
                    int charSeed = -1932870366 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 200801575;
                    byte mask = (byte) Color.red(0);
                    int encodedLength = View.getDefaultSize(0, 0) - 58;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 4, which stores carrier.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1581443134:
                {
                    short addend = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4);
                    int charSeed = TextUtils.indexOf("", '0', 0, 0) - 1932870377;
                    int offset = 200801705 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte mask = (byte) (android.os.Process.myTid() >> 22);
                    int encodedLength = -62 - TextUtils.getTrimmedLength("");
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterA + 97;
                        counterB = step % 128;
                        action = (step % 2 == 0 ? 1 : 0) != 0 ? 121 : 21;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1448564938:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    short addend = (short) (57 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int charSeed = TextUtils.getOffsetAfter("", 0) - 1932870378;
                    int offset = 200801680 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int encodedLength = -56 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 19, which returns userAgent.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 19;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1295434132:
                {
                    short addend = (short) ((android.os.Process.myPid() >> 22) + 8);
                    int charSeed = TextUtils.indexOf("", '0', 0, 0) - 1932870365;
                    int offset = TextUtils.lastIndexOf("", '0') + 200801716;
                    byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int encodedLength = -60 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 22, which writes deviceId through dispatch.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 22;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1207642840:
                {
                    short addend = (short) (android.os.Process.getGidForName("") - 110);
                    int charSeed = -1932870367 - ExpandableListView.getPackedPositionChild(0L);
                    int offset = 200801590 - Color.alpha(0);
                    byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                    int encodedLength = -58 - TextUtils.getOffsetBefore("", 0);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 6, which stores networkType.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1027873480:
                {
                    int length = 10 - View.MeasureSpec.getMode(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int rotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                    int offset = View.MeasureSpec.getMode(0) + 240;
                    Object[] decoded = new Object[1];
                    decodeChars(length, false, "", rotation, offset, decoded);
                    // A match selects action 10, which stores osVersion.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -869156349:
                {
                    short addend = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 106);
                    int charSeed = TextUtils.indexOf("", "", 0, 0) - 1932870365;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 200801741;
                    byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    int encodedLength = ExpandableListView.getPackedPositionGroup(0L) - 67;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 24, which returns a new getParams object.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 24;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -841872307:
                {
                    short addend = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 56);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int charSeed = -1932870365 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int offset = 200801564 - (android.os.Process.myTid() >> 22);
                    byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int encodedLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 60;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterB + 79;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            action = 5;
                            break;
                        }
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -587837303:
                {
                    short addend = (short) (83 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int charSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1932870366;
                    int offset = 200801635 - View.getDefaultSize(0, 0);
                    byte mask = (byte) (android.os.Process.getGidForName("") + 1);
                    int encodedLength = -57 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterA + 91;
                        counterB = step % 128;
                        action = step % 2 == 0 ? 86 : 16;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -75693804:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short addend = (short) (72 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int charSeed = -1932870377 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int offset = 200801558 - Color.alpha(0);
                    long uptimeMillisAgain = SystemClock.uptimeMillis();
                    byte mask = (byte) (1 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1));
                    int encodedLength = -66 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 1, which reads timezone through dispatch.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 476302072:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short addend = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 125);
                    int charSeed = TextUtils.indexOf("", "") - 1932870378;
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 200801729;
                    byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    int encodedLength = (android.os.Process.myTid() >> 22) - 59;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        action = step % 2 == 0 ? 75 : 23;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 684328276:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
                    int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 241;
                    Object[] decoded = new Object[1];
                    decodeChars(length, true, "", rotation, offset, decoded);
                    // A match selects action 13, which returns packageName.
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterB + 105;
                        counterA = step % 128;
                        int parity = step % 2;
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1014959530:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short addend = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 47);
                    int charSeed = -1932870366 - Color.green(0);
                    int offset = 200801665 - TextUtils.getCapsMode("", 0, 0);
                    byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int encodedLength = Gravity.getAbsoluteGravity(0, 0) - 57;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 18, which writes userAgent through dispatch.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 18;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1076166944:
                {
                    short addend = (short) (View.resolveSize(0, 0) + 45);
                    int charSeed = View.resolveSizeAndState(0, 0, 0) - 1932870378;
                    int offset = TextUtils.getOffsetAfter("", 0) + 200801616;
                    byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int encodedLength = -60 - View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 9, which returns countryCode.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1243605525:
                {
                    short addend = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 82);
                    int charSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 1932870378;
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = 200801650 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    int encodedLength = ImageFormat.getBitsPerPixel(0) - 56;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 17, which returns appVersion.
                    if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                        int step = counterB + 79;
                        counterA = step % 128;
                        int parity = step % 2;
                        action = 17;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1330288580:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int rotation = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int offset = AndroidCharacter.getMirror('0') + 190;
                    Object[] decoded = new Object[1];
                    decodeChars(length, false, "", rotation, offset, decoded);
                    // A match selects action 11, which returns osVersion.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1390601082:
                {
                    short addend = (short) (TextUtils.getTrimmedLength("") + 97);
                    int charSeed = TextUtils.indexOf("", "", 0) - 1932870366;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = 200801629 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
                    int encodedLength = TextUtils.lastIndexOf("", '0', 0) - 64;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int step = counterA + 75;
                        counterB = step % 128;
                        int parity = step % 2;
                        // Action 14 writes sdkVersion through dispatch.
                        action = 14;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1799130848:
                {
                    int length = TextUtils.getOffsetAfter("", 0) + 15;
                    int rotation = Color.rgb(0, 0, 0) + 16777228;
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 239;
                    Object[] decoded = new Object[1];
                    decodeChars(length, true, "", rotation,
                            offset, decoded);
                    // A match selects action 5, which returns carrier.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1850298156:
                {
                    short addend = (short) (102 - TextUtils.indexOf("", '0', 0));
                    int charSeed = TextUtils.indexOf("", '0') - 1932870365;
                    int offset = View.MeasureSpec.getMode(0) + 200801604;
                    byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
                    int encodedLength = Color.blue(0) - 60;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 8, which stores countryCode.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1951713542:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int rotation = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 235;
                    Object[] decoded = new Object[1];
                    decodeChars(length, false, "", rotation, offset, decoded);
                    // This test is also inverted: only a match reaches action 15, which returns
                    // sdkVersion.
                    if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                        action = -1;
                        break;
                    }
                    action = 15;
                    break;
                }
            case 1984415776:
                {
                    short addend = (short) (-14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int charSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1932870367;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 200801551;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte mask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int encodedLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 65;
                    Object[] decoded = new Object[1];
                    decodeTable(addend, charSeed, offset, mask, encodedLength, decoded);
                    // A match selects action 0, which stores timezone.
                    if (name.equals(((String) decoded[0]).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
            default:
                // Names whose hash matches none of the cases get -1, and the second switch then
                // returns null.
                action = -1;
                break;
        }
        // Actions 0 to 13 pair a setter with the getter one number above it, for timezone, locale,
        // carrier, networkType, countryCode, osVersion and packageName. Action 1 reads timezone
        // through dispatch. Actions 14, 16, 18 and 22 write through dispatch, and 15, 17, 19, 21
        // and 23 read directly. Action 20 stores sessionId, and 24 builds getParams.
        switch (action) {
            case 0:
                // Each setter takes the first element of the argument list, read by getArgument as
                // a String. The break leads to the final null return.
                setTimezone(getArgument(list, 0, String.class));
                break;
            case 1:
                // The pair sums to 1, so dispatch returns timezone. The salt comes from
                // System.identityHashCode through reflection, which is where the declared
                // reflection exceptions can arise, but the selector arithmetic cancels it.
                return (String) dispatch(new Object[]{this}, 1597343790, -1597343789,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            case 2:
                setLocale(getArgument(list, 0, String.class));
                break;
            case 3:
                return getLocale();
            case 4:
                setCarrier(getArgument(list, 0, String.class));
                break;
            case 5:
                return getCarrier();
            case 6:
                setNetworkType(getArgument(list, 0, String.class));
                break;
            case 7:
                return getNetworkType();
            case 8:
                setCountryCode(getArgument(list, 0, String.class));
                break;
            case 9:
                return getCountryCode();
            case 10:
                setOsVersion(getArgument(list, 0, String.class));
                break;
            case 11:
                return getOsVersion();
            case 12:
                setPackageName(getArgument(list, 0, String.class));
                break;
            case 13:
                return getPackageName();
            case 14:
                {
                    // The pair sums to 0, so dispatch falls through to applySdkVersion with the
                    // list's first argument.
                    dispatch(new Object[]{this, (String) getArgument(list, 0, String.class)}, -442647514, 442647514,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 15:
                return getSdkVersion();
            case 16:
                {
                    // The pair sums to 2, so dispatch runs applyAppVersion.
                    dispatch(new Object[]{this, (String) getArgument(list, 0, String.class)}, -1823916955, 1823916957,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 17:
                return getAppVersion();
            case 18:
                {
                    // The pair sums to 4, so dispatch runs applyUserAgent.
                    dispatch(new Object[]{this, (String) getArgument(list, 0, String.class)}, -403061139, 403061143,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 19:
                return getUserAgent();
            case 20:
                setSessionId(getArgument(list, 0, String.class));
                break;
            case 21:
                return getSessionId();
            case 22:
                {
                    // The pair sums to 3, so dispatch runs applyDeviceId.
                    dispatch(new Object[]{this, (String) getArgument(list, 0, String.class)}, 187779186, -187779183,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 23:
                return getDeviceId();
            case 24:
                // Returns a new JSONObject on each call, so changes made to it by the caller do
                // not touch the fields.
                return getParams();
            default:
                break;
        }
        // Reached by every setter action and by any action number without a case.
        return null;
    }

    /**
     * Runs from the static initializer before the counter step there. It sets the four keys and
     * byteTable that the decoders read, and calling it again resets them to the same values.
     */
    static void initKeys() {
        keyB = 230010386;
        keyC = -105010005;
        keyD = -1970737229;
        byteTable = new byte[]{};
        keyA = -388451245;
    }

    /**
     * Uses the same pair as invoke3 action 22 (sum 3), so it ends in applyDeviceId.
     */
    private void setDeviceId(String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, 187779186, -187779183,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Uses the same pair as action 18 (sum 4), so it ends in applyUserAgent.
     */
    private void setUserAgent(String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -403061139, 403061143,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Uses the same pair as action 16 (sum 2), so it ends in applyAppVersion.
     */
    private void setAppVersion(String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -1823916955, 1823916957,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Uses the same pair as action 14 (sum 0), so it reaches applySdkVersion through the
     * selector's fall-through.
     */
    private void setSdkVersion(String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -442647514, 442647514,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Uses the same pair as action 1 (sum 1), so dispatch returns the timezone field. The cast to
     * String matches that field's type.
     */
    private String getTimezone() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1597343790, -1597343789,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so a checked exception passes
        // through without being declared. The RuntimeException return type lets callers write
        // throw sneakyThrow(...), although the method itself never returns normally.
        throw (T) thrown;
    }
}
