/*
 * Holds ad metadata parsed from a JSONObject: a title, an ISAdQualityAdType, a settings object, a
 * list of tags, a url and a token. The constructor gets each JSON key name from decode, then reads
 * that key's value from the body. Decode rebuilds a string from the static byte or short table,
 * using keys set by initTables and helper methods that it resolves by reflection and caches.
 * Getters return the stored fields, and each also steps the static counters sIndexA and sIndexB
 * modulo 128; these counters are shared by every instance. The static initializer runs initTables
 * first, because decode reads sKeyA, sKeyB, sSeedC and sByteTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Instances are built once from a JSON body and then only read; there are no setters, so the
 * fields keep the values the constructor parsed.
 */
public final class AdInfo2
{
    /**
     * sCounterA and sCounterB are stepped only inside decode. Each update takes the other counter
     * plus a constant, modulo 128, so both stay in the range 0 to 127.
     */
    private static int sCounterA;
    private static int sCounterB = 1;
    /**
     * Used by decode when sByteTable is null or byte mode is off. initTables does not assign it.
     */
    private static short[] sShortTable;
    /**
     * sIndexA and sIndexB are the getter counters, kept in 0 to 127 by the modulo 128 in every
     * update. For example, sIndexA of 10 plus 65 gives 75, so getAdType stores 75 in sIndexB.
     */
    private static int sIndexA = 1;
    private static int sSeedC;
    /**
     * sKeyA, sKeyB and sSeedC are the keys decode feeds into the table offset, the length and the
     * helper f; initTables sets all three.
     */
    private static int sKeyA;
    private static byte[] sByteTable;
    private static int sKeyB;
    private static int sIndexB;
    /**
     * Defaults to UNKNOWN and keeps that value when the body has no type value or the type value
     * is empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String title;
    /**
     * Comes from optJSONObject, so it is null when the key is absent or its value is not a JSON
     * object.
     */
    private JSONObject settings;
    private List<String> tags;
    private String url;
    private String token;

    static {
        // Must come first: every later decode call reads the keys and the byte table that
        // initTables sets.
        initTables();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        View.resolveSize(0, 0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getMode(0);
        MotionEvent.axisFromString("");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.keyCodeFromString("");
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getElapsedCpuTime();
        AndroidCharacter.getMirror('0');
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        // Seeds sIndexB from sIndexA, so the first getter call starts from a known counter value.
        int step = sIndexA + 27;
        sIndexB = step % 128;
        int parity = step % 2;
    }

    /**
     * Delegates to readTags and passes only the args array on. args[0] must be an AdInfo2, or the
     * cast in readTags throws ClassCastException.
     */
    public static Object invokeReflective(Object[] args, int first, int second, int identity) {
        return readTags(args);
    }

    /**
     * Reads five fields from body in a fixed order: title, type, settings, tags, url, token. Each
     * key name is rebuilt by decode from a shift, seed, start, mask and length, each formed from a
     * constant combined with a platform call result, and written to a one-element out array.
     */
    public AdInfo2(JSONObject body)
    {
        short titleShift = (short) Drawable.resolveOpacity(0, 0);
        int titleSeed = 492576436 - (ViewConfiguration.getTapTimeout() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int titleStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1273782117;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte titleMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int titleLength = TextUtils.getOffsetAfter("", 0) - 94;
        Object[] titleKey = new Object[1];
        decode(titleShift, titleSeed, titleStart, titleMask, titleLength, titleKey);
        // optString returns an empty string rather than null when the key is missing, so title is
        // never null before it reaches StringPool.intern.
        title = StringPool.intern(body.optString(((String) titleKey[0]).intern()));

        short typeShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int typeSeed = 492576417 - (ViewConfiguration.getTapTimeout() >> 16);
        int typeStart = -1273782113 - (KeyEvent.getMaxKeyCode() >> 16);
        byte typeMask = (byte) ExpandableListView.getPackedPositionType(0L);
        int typeLength = -46 - AndroidCharacter.getMirror('0');
        Object[] typeKey = new Object[1];
        decode(typeShift, typeSeed, typeStart, typeMask, typeLength, typeKey);
        // The type arrives as a string and is converted to an int below.
        String type = StringPool.intern(body.optString(((String) typeKey[0]).intern()));
        // Only non-empty values are parsed. A non-numeric string would make Integer.parseInt throw
        // NumberFormatException, which escapes the constructor.
        if (!TextUtils.isEmpty(type)) {
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(type));
        }

        short settingsShift = (short) Color.argb(0, 0, 0, 0);
        int settingsSeed = 492576432 - (android.os.Process.myTid() >> 22);
        int settingsStart = Color.argb(0, 0, 0, 0) - 1273782107;
        byte settingsMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int settingsLength = -94 - View.getDefaultSize(0, 0);
        Object[] settingsKey = new Object[1];
        decode(settingsShift, settingsSeed, settingsStart, settingsMask, settingsLength, settingsKey);
        // The decoded key is interned before lookup, as it is for every other field.
        settings = body.optJSONObject(((String) settingsKey[0]).intern());

        short tagsShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int tagsSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 492576417;
        int tagsStart = Color.blue(0) - 1273782101;
        byte tagsMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int tagsLength = -93 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] tagsKey = new Object[1];
        decode(tagsShift, tagsSeed, tagsStart, tagsMask, tagsLength, tagsKey);
        // A fresh ArrayList is passed as the third argument for every instance, so instances never
        // share that list object.
        tags = JsonUtils.optStringList(body, ((String) tagsKey[0]).intern(), new ArrayList<String>());

        short urlShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int urlSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 492576438;
        int urlStart = Drawable.resolveOpacity(0, 0) - 1273782091;
        byte urlMask = (byte) Color.green(0);
        int urlLength = TextUtils.indexOf("", "", 0) - 94;
        Object[] urlKey = new Object[1];
        decode(urlShift, urlSeed, urlStart, urlMask, urlLength, urlKey);
        url = StringPool.intern(body.optString(((String) urlKey[0]).intern()));

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short tokenShift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int tokenSeed = 492576439 - Color.alpha(0);
        int tokenStart = -1273782081 - KeyEvent.normalizeMetaState(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte tokenMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int tokenLength = -94 - TextUtils.getTrimmedLength("");
        Object[] tokenKey = new Object[1];
        decode(tokenShift, tokenSeed, tokenStart, tokenMask, tokenLength, tokenKey);
        // Last field read; after this line the object is fully populated.
        token = StringPool.intern(body.optString(((String) tokenKey[0]).intern()));
    }

    /**
     * Returns title and updates the shared counters. sIndexA ends as sIndexB plus 25, modulo 128.
     */
    public final String getTitle()
    {
        int index = sIndexB;
        int step = index + 119;
        sIndexA = step % 128;
        int parity = step % 2;
        String value = title;
        int next = index + 25;
        sIndexA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int trap = 85 / 0;
            return value;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns adType and moves both counters: sIndexB becomes sIndexA plus 65 modulo 128, then
     * sIndexA becomes that value plus 77 modulo 128.
     */
    public final ISAdQualityAdType getAdType() {
        int step = sIndexA + 65;
        int index = sIndexB = step % 128;
        int parity = step % 2;
        ISAdQualityAdType type = adType;
        int next = index + 77;
        sIndexA = next % 128;
        int nextParity = next % 2;
        return type;
    }

    /**
     * Returns settings, which may be null, and writes sIndexA and then sIndexB from each other
     * plus constants.
     */
    public final JSONObject getSettings()
    {
        int step = sIndexB + 43;
        sIndexA = step % 128;
        JSONObject value;
        if ((step % 2 == 0 ? 85 : 0) != 0) {
            value = settings;
            try {
                ((Object) null).hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            value = settings;
        }
        int next = sIndexA + 105;
        sIndexB = next % 128;
        if ((next % 2 != 0 ? 59 : 31) != 59) {
            return value;
        }
        try {
            int trap = 59 / 0;
            return value;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the tags list from the AdInfo2 in args[0] and steps sIndexB from sIndexA plus 59. The
     * list object itself is returned, not a copy.
     */
    private static Object readTags(Object[] args) {
        AdInfo2 adInfo2 = (AdInfo2) args[0];
        int step = sIndexA + 59;
        sIndexB = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        List<String> tags = adInfo2.tags;
        if (odd == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return tags;
    }

    /**
     * Returns url after setting sIndexB to sIndexA plus 19, modulo 128.
     */
    public final String getUrl() {
        int step = sIndexA + 19;
        sIndexB = step % 128;
        String value;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            value = url;
        } else {
            value = url;
            try {
                int trap = 62 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return value;
    }

    /**
     * Returns token. sIndexA becomes sIndexB plus 43 modulo 128, then sIndexB becomes that value
     * plus 57 modulo 128.
     */
    public final String getToken() {
        int step = sIndexB + 43;
        int index = sIndexA = step % 128;
        int parity = step % 2;
        String value = token;
        int next = index + 57;
        sIndexB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return value;
    }

    // Decodes one entry of the encoded string tables and stores the result in out[0].
    private static void decode(short shift, int seed, int start, byte xorKey, int lengthKey, Object[] out) {
        // Every throwable raised in the body, including the reflective failures re-thrown from the
        // labeled block, reaches the outer catch and leaves through sneakyThrow unchecked.
        try {
            // state carries position, count, current and previous between this method and the
            // helper f.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyB = sKeyB;
            Throwable failure;
            failed: {
                int length;
                int lengthFlag;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = lengthKey;
                    // Helper methods are cached under fixed int keys. On a miss, the class is
                    // loaded through ReflectionCache.loadClass, the named method is looked up and
                    // then stored, so later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(975333835);
                    if (method == null) {
                        int classArg = ViewConfiguration.getTouchSlop() >> 8;
                        char charArg = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classArg, charArg,
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("j", int.class, int.class);
                        ReflectionCache.methodCache.put(975333835, method);
                    }
                    // The helper j combines lengthKey with sKeyB. A result of -1 switches to byte
                    // mode; any other result is used as the string length.
                    length = (Integer) ((Method) method).invoke(null, args);
                    lengthFlag = length == -1 ? 24 : 0;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int byteMode;
                if (lengthFlag != 0) {
                    int step = sCounterA + 39;
                    sCounterB = step % 128;
                    int parity = step % 2;
                    byteMode = 1;
                } else {
                    byteMode = 0;
                }
                // Byte mode only recomputes length from the tables and adds one to the starting
                // position; otherwise the length from j is kept.
                if (byteMode != 0) {
                    byte[] table = sByteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        int pos = 0;
                        // Runs each byte of sByteTable through the helper i into a new array;
                        // sByteTable itself is left unchanged.
                        while (pos < tableLength) {
                            int step = sCounterA + 33;
                            sCounterB = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[pos];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-881307973);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)
                                                - 1), View.MeasureSpec.getMode(0) + 41)).getMethod("i", int.class);
                                        ReflectionCache.methodCache.put(-881307973, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                converted[pos] = value;
                                pos <<= 1;
                                continue;
                            }
                            byte raw = table[pos];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("i", int.class);
                                    ReflectionCache.methodCache.put(-881307973, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            converted[pos] = value;
                            pos++;
                        }
                        // The converted array only decides, by being non-null, which source
                        // supplies the length.
                        table = converted;
                    }
                    // With a byte table, the length comes from one byte at an offset computed by j
                    // from start and sKeyA; with no byte table, it comes from sShortTable.
                    if ((table != null ? 0 : 1) != 1) {
                        int step = sCounterB + 5;
                        sCounterA = step % 128;
                        int parity = step % 2;
                        byte[] source = sByteTable;
                        int keyA = sKeyA;
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(975333835);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (android.os.Process.myTid() >> 22) + 41)).getMethod("j", int.class, int.class);
                                ReflectionCache.methodCache.put(975333835, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The byte read is XORed with a constant, sKeyB (XORed with the same
                        // constant) is added, and the sum is narrowed to a byte, so the length
                        // falls between -128 and 127.
                        length = (byte) ((byte) (int) (source[offset] ^ 0x6ed78f9bdace2L)
                                + (int) (sKeyB ^ 0x6ed78f9bdace2L));
                    } else {
                        length = (short) ((short) (int) (sShortTable[start + (int) (sKeyA ^ 0x6ed78f9bdace2L)]
                                ^ 0x6ed78f9bdace2L) + (int) (sKeyB ^ 0x6ed78f9bdace2L));
                    }
                }
                // Only a positive length produces characters. Zero or a negative length leaves the
                // builder empty, so out[0] receives an empty string.
                if ((length > 0 ? 35 : 38) != 38) {
                    // The table is read backwards from this position, which lies length minus two
                    // entries past start, shifted by sKeyA and by one more in byte mode.
                    state.position = start + length - 2 + (int) (sKeyA ^ 0x6ed78f9bdace2L) + (byteMode != 0 ? 1 : 0);
                    int seedC = sSeedC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedC;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1568265895);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                    (char) (android.os.Process.myPid() >> 22), Color.alpha(0) + 41))
                                    .getMethod("f", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1568265895, method);
                        }
                        // The helper f receives the state, seed, sSeedC and the builder, and must
                        // leave the first character in state.current. It returns the object that
                        // this character is appended to.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // The first character becomes previous, so each later character is built as a
                    // delta added to the one before it.
                    state.previous = state.current;
                    byte[] table = sByteTable;
                    if (table != null) {
                        int step = sCounterB + 5;
                        sCounterA = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int pos = 0; pos < tableLength; pos++) {
                            converted[pos] = (byte) (int) (table[pos] ^ 0x6ed78f9bdace2L);
                        }
                        table = converted;
                    }
                    int readBytes;
                    // readBytes follows only whether sByteTable is set, not byteMode, so with the
                    // table set, characters are always read from bytes.
                    if ((table != null ? 24 : 76) != 76) {
                        int step = sCounterA + 29;
                        sCounterB = step % 128;
                        int parity = step % 2;
                        readBytes = 1;
                    } else {
                        readBytes = 0;
                    }
                    // Count starts at 1 because the first character was already appended. For a
                    // length of 5, the loop runs for counts 1 to 4 and adds four characters, five
                    // in total.
                    state.count = 1;
                    while (state.count < length) {
                        if (readBytes != 0) {
                            byte value = (byte) (int) (sByteTable[state.position--] ^ 0x6ed78f9bdace2L);
                            // Each new char is previous plus ((value + shift) narrowed, then XOR
                            // xorKey), and the sum wraps to 16 bits. For example, previous 65 with
                            // a delta of 3 gives 68.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            // The short path works the same way but keeps 16 bits of the delta,
                            // and also steps sCounterA.
                            short value = (short) (int) (sShortTable[state.position--] ^ 0x6ed78f9bdace2L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                            int step = sCounterB + 39;
                            sCounterA = step % 128;
                            int parity = step % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is returned through out[0] because the method has no return value;
                // callers cast it to String.
                out[0] = builder.toString();
                return;
            }
            // Reflection failures are unwrapped to their original cause.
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
     * Sets the three keys and the byte table that decode reads. It must run before any decode
     * call, which the static initializer ensures.
     */
    static void initTables() {
        sKeyA = -1303252089;
        sKeyB = -105009985;
        sSeedC = 454970658;
        sByteTable = new byte[]{69, 23, 21, -25, 75, 23, 21, -57, 18, -31, 75, -28, -18, 13, -13, 19, 79, -20, 30, 23,
                -23, 17, -17, 23, -13, -32, 79, -17, 19, -22, -31, -63, 45, -16, 30, 17, 83, -17, 19, -30, -19, -4, 54,
                30, -16, 30, -15, 22, 31, 12};
    }

    /**
     * The checked exceptions come from the reflective call to System.identityHashCode.
     */
    public final List<String> getTags() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException
    {
        // Wraps this in a one-element array, as readTags expects, and casts the returned object
        // back to a list of strings.
        return (List) invokeReflective(new Object[]{this}, -916258547, 916258547,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases the cast to T, so the original throwable propagates unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
