/*
 * Exposes the maio ads SDK to the FunctionBridge layer. It reports the SDK version as its name,
 * maps a set of class names to maio SDK classes, and registers one callable function that installs
 * a listener on MaioAds. The class and function names it compares against are produced at run time
 * by decryptString from a static key table and seed. initKeys must fill that table and seed before
 * the first decode, and the static initializer calls it first. A function call flows from the
 * handler built in createFunctions through dispatch and setListenerFromArgs to setListener, while
 * static counters advance along the way and their parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdsBridge extends FunctionBridge {
    /**
     * indexA and indexB are changed only inside decryptString. Each update stores a sum modulo
     * 128, so both stay in 0..127, and the remainder modulo 2 picks a branch in a few places.
     */
    private static int indexA = 0;
    /**
     * Seed set by initKeys. decryptString maps it through a reflected char conversion and uses the
     * result both as the row width of the key table and as the modulus for column wraparound.
     */
    private static char keySeed = 0;
    private static int indexB = 1;
    /**
     * counterA and counterB2 are shared by the static initializer and the non-decoding methods.
     * Like indexA and indexB they are kept modulo 128 and their parity chooses branches; in
     * resolveClass it also decides which class two of the names return.
     */
    private static int counterA = 0;
    /**
     * Key table read by decryptString. Each entry is mapped through the same reflected conversion
     * as the seed before any lookup, so its length must cover row * width + column for every pair
     * that is decoded.
     */
    private static char[] keyChars;
    private static int counterB2 = 1;

    static {
        // initKeys runs first so keySeed and keyChars are set before any decryptString call made
        // by this class; the platform queries after it discard their results.
        initKeys();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetAfter("", 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        Color.blue(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        // Advances the shared counters: counterB2 receives (counterA + 19) % 128, e.g. counterA
        // 120 gives 139 % 128 = 11.
        int i = counterA + 19;
        counterB2 = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i1 = 37 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Resets seed and table. decryptString copies the keyChars reference once at its start, so a
     * later reset does not affect a decode already running.
     */
    static void initKeys() {
        keySeed = '\u8ecb';
        keyChars = new char[]{};
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration. The cast to T is unchecked,
     * and the RuntimeException return type lets callers write throw sneakyThrow(e), so the calling
     * method needs no return statement after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    // Decodes an obfuscated string into outResult[0].
    private static void decryptString(int length, byte keyIdx, String input, Object[] outResult) {
        // Steps: map the key table and the seed through a reflected method, decode an odd trailing
        // char on its own, decode the rest two chars at a time, then XOR each output char with a
        // fixed mask. The output has exactly length chars, so src must hold at least length chars.
        try {
            Object chars;
            if (input != null) {
                int i1 = indexA + 23;
                indexB = i1 % 128;
                int i2 = i1 % 2;
                chars = input.toCharArray();
                int i3 = indexB + 125;
                indexA = i3 % 128;
                int i4 = i3 % 2;
            } else {
                chars = input;
            }
            char[] src = (char[]) chars;
            // DecodeState holds the per-pair working values and is passed by reference to the
            // reflected helpers; row, index, rowOffset and split are read after a helper call but
            // never assigned in this method.
            DecodeState state = new DecodeState();
            char[] localKeys = keyChars;
            Throwable failure;
            // Every reflection failure leaves this block with failure set. Normal completion
            // returns from inside the block, so the code after it runs only on error.
            decode: {
                if (localKeys != null) {
                    int keyCount = localKeys.length;
                    char[] mapped = new char[keyCount];
                    // Replaces each key char with the result of the cached single-int reflected
                    // method. It builds a new array, so the static keyChars array itself is not
                    // overwritten.
                    for (int i = 0; (i < keyCount ? 13 : 40) == 13; i++) {
                        int i2 = indexB + 113;
                        indexA = i2 % 128;
                        int i3 = i2 % 2;
                        char keyChar = localKeys[i];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) keyChar};
                            // The method is looked up once and cached in
                            // ReflectionCache.methodCache under this int key. The seed conversion
                            // below uses the same key, so whichever path loads the method first
                            // serves both.
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (android.os.Process.myPid() >> 22),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    localKeys = mapped;
                }
                char seed = keySeed;
                char seedCharVal;
                try {
                    Object[] callArgs = {(int) seed};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) View.resolveSize(0, 0),
                                40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    seedCharVal = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // pairCount is the number of leading chars decoded in pairs. For an odd length the
                // last char is decoded alone first; on the subtraction branch, length 7 gives
                // pairCount 6 and dst[6] = src[6] - keyIdx.
                char[] dst = new char[length];
                int pairCount;
                if (length % 2 != 0) {
                    int i2 = indexA + 57;
                    indexB = i2 % 128;
                    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                        pairCount = length + 30;
                        dst[pairCount] = (char) (src[pairCount] >> keyIdx);
                    } else {
                        pairCount = length - 1;
                        dst[pairCount] = (char) (src[pairCount] - keyIdx);
                    }
                } else {
                    pairCount = length;
                }
                // Pairs are decoded only when pairCount is at least 2. colOffset starts at 0 or 1
                // depending on counter parity and then advances by 2 after each pair.
                if ((pairCount > 1 ? 21 : 40) != 40) {
                    int i2 = indexA + 77;
                    indexB = i2 % 128;
                    if (i2 % 2 == 0) {
                        state.colOffset = 1;
                    } else {
                        state.colOffset = 0;
                    }
                    while ((state.colOffset < pairCount ? 76 : 30) != 30) {
                        int i3 = indexB + 7;
                        indexA = i3 % 128;
                        pair: {
                            mismatch: {
                                if (i3 % 2 != 0) {
                                    state.dist = src[state.colOffset];
                                    state.col = src[state.colOffset << 1];
                                    // Two equal chars are decoded directly by subtracting keyIdx
                                    // from each; unequal chars go through the key-table lookup
                                    // below.
                                    if (state.dist != state.col) {
                                        break mismatch;
                                    }
                                } else {
                                    state.dist = src[state.colOffset];
                                    state.col = src[state.colOffset + 1];
                                    if (state.dist != state.col) {
                                        break mismatch;
                                    }
                                }
                                int i4 = indexA + 113;
                                indexB = i4 % 128;
                                int i5 = i4 % 2;
                                dst[state.colOffset] = (char) (state.dist - keyIdx);
                                dst[state.colOffset + 1] = (char) (state.col - keyIdx);
                                break pair;
                            }
                            int intValue;
                            try {
                                // The helper takes 13 arguments, alternating the shared state
                                // object with the mapped seed. Its Integer result is compared with
                                // state.split to choose one of the two lookup cases.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) seedCharVal;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) seedCharVal;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) seedCharVal;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) seedCharVal;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1,
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            View.resolveSizeAndState(0, 0, 0) + 41))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // Result differs from split: if both chars share a row, each steps one
                            // column left with wraparound, e.g. width 5 and rowOffset 0 give (0 +
                            // 5 - 1) % 5 = 4. Otherwise the columns are swapped, so row takes
                            // split's column and index takes rowOffset's column.
                            if ((intValue == state.split ? 0 : 1) != 0) {
                                if (state.row == state.index) {
                                    state.rowOffset = (state.rowOffset + seedCharVal - 1) % seedCharVal;
                                    state.split = (state.split + seedCharVal - 1) % seedCharVal;
                                    // Table index is row times width plus column, e.g. row 2,
                                    // width 5 and column 3 give 2 * 5 + 3 = 13.
                                    int idx0 = state.row * seedCharVal + state.rowOffset;
                                    int idx22 = state.index * seedCharVal + state.split;
                                    dst[state.colOffset] = localKeys[idx0];
                                    dst[state.colOffset + 1] = localKeys[idx22];
                                } else {
                                    int idx02 = state.row * seedCharVal + state.split;
                                    int idx12 = state.index * seedCharVal + state.rowOffset;
                                    dst[state.colOffset] = localKeys[idx02];
                                    dst[state.colOffset + 1] = localKeys[idx12];
                                }
                            } else {
                                // Result equals split: a second reflected helper returns the first
                                // char's table index directly, and the second char uses index *
                                // width + split.
                                int i4 = indexB + 29;
                                indexA = i4 % 128;
                                int i5 = i4 % 2;
                                int idx1;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) seedCharVal;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) seedCharVal;
                                    callArgs[6] = (int) seedCharVal;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) seedCharVal;
                                    callArgs[2] = (int) seedCharVal;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        int i6 = ExpandableListView.getPackedPositionChild(0L) + 1;
                                        char c2 = (char) View.getDefaultSize(0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(i6, c2,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    idx1 = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int idx23 = state.index * seedCharVal + state.split;
                                dst[state.colOffset] = localKeys[idx1];
                                dst[state.colOffset + 1] = localKeys[idx23];
                            }
                        }
                        state.colOffset += 2;
                    }
                }
                // Final pass XORs every output char with the same 16-bit mask. It runs only after
                // the odd trailing char and all pairs have been written.
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    dst[i] ^= 0x359a;
                }
                outResult[0] = new String(dst);
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method, so the cause is
            // rethrown when there is one; otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point used by the registered handler and by setMaioAdsListener. The three int
     * arguments are ignored; only args[0] is used.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return setListenerFromArgs(args);
    }

    private static Object setListenerFromArgs(Object[] args) {
        // args[0] must be a MaioAdsListenerInterface or null. Any other type fails this cast with
        // ClassCastException before setListener runs.
        MaioAdsListenerInterface maioadslistenerinterface = (MaioAdsListenerInterface) args[0];
        int i = counterB2 + 103;
        counterA = i % 128;
        int i4 = i % 2;
        setListener(maioadslistenerinterface);
        int i2 = counterA + 47;
        counterB2 = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * The name is passed to FunctionBridge unchanged.
     */
    public MaioAdsBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Returns MaioAds.getSdkVersion(), fetched again on each call, so the name is whatever the
        // linked SDK reports at that moment.
        int i = counterB2 + 63;
        counterA = i % 128;
        String sdkVersion;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            sdkVersion = MaioAds.getSdkVersion();
        } else {
            sdkVersion = MaioAds.getSdkVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i1 = counterB2 + 111;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String str) {
        // Matching has two steps: the String hash picks a case, then equals compares str with a
        // decoded name, so a hash collision alone cannot return a class. Unmatched names leave
        // match at -1.
        int match = -1;
        int hashCode = str.hashCode();
        int one = 1;
        switch (hashCode) {
            case -1799290762:
                {
                    // The length and key byte for decryptString are computed from platform query
                    // results rather than literals. The decoded value is interned before the
                    // equals test.
                    int keyLen = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte keyHigh = (byte) (19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    // On a match, counter parity chooses match 1 or match 0, and these return
                    // different classes below.
                    if ((str.equals(((String) decodeBuffer[0]).intern()) ? 1 : 0) != 0) {
                        int i3 = counterA + 25;
                        counterB2 = i3 % 128;
                        if (i3 % 2 == 0) {
                            match = 1;
                            break;
                        }
                        match = 0;
                    }
                    break;
                }
            case -1455130644:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int keyLen = 41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte keyHigh = (byte) (91 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    // On a match, counter parity chooses match 2 or match 3, which map to
                    // AdFullscreenActivity and HtmlBasedAdActivity respectively.
                    if ((str.equals(((String) decodeBuffer[0]).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    int i3 = counterA + 105;
                    counterB2 = i3 % 128;
                    if ((i3 % 2 == 0 ? 11 : 33) != 11) {
                        match = 2;
                        break;
                    }
                    match = 3;
                    break;
                }
            case -1303622385:
                {
                    int keyLen = TextUtils.indexOf("", '0') + 25;
                    byte keyHigh = (byte) (79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if ((!str.equals(((String) decodeBuffer[0]).intern()) ? 0 : one) != 0) {
                        int i3 = counterB2 + 99;
                        counterA = i3 % 128;
                        int i4 = i3 % 2;
                        match = 7;
                    }
                    break;
                }
            case -1069735125:
                {
                    // Here the length comes from the sign of a packed list position, mapped to -1,
                    // 0 or 1 and offset by 15.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int keyLen = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                    byte keyHigh = (byte) (42 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if ((str.equals(((String) decodeBuffer[0]).intern()) ? 87 : 65) != 87) {
                        break;
                    }
                    match = 5;
                    break;
                }
            case -278703286:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int keyLen = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    byte keyHigh = (byte) (51 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if ((str.equals(((String) decodeBuffer[0]).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    match = 6;
                    int i3 = counterB2 + 39;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
            case 357386522:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int keyLen = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte keyHigh = (byte) (32 - View.resolveSize(0, 0));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if (str.equals(((String) decodeBuffer[0]).intern())) {
                        match = 3;
                    }
                    break;
                }
            case 1819361677:
                {
                    int keyLen = KeyEvent.normalizeMetaState(0) + 20;
                    byte keyHigh = (byte) (12 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if (str.equals(((String) decodeBuffer[0]).intern())) {
                        match = 1;
                    }
                    break;
                }
            case 1914325723:
                {
                    int keyLen = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte keyHigh = (byte) (122 - KeyEvent.normalizeMetaState(0));
                    Object[] decodeBuffer = new Object[1];
                    decryptString(keyLen, keyHigh, "", decodeBuffer);
                    if ((!str.equals(((String) decodeBuffer[0]).intern()) ? 0 : one) != 0) {
                        match = 4;
                    }
                    break;
                }
            default:
                break;
        }
        // Maps the match code to a maio SDK class. Codes 1 and 2 share AdFullscreenActivity, and
        // codes 3 and 4 share HtmlBasedAdActivity, so several names can resolve to one class.
        switch (match) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                {
                    // Unknown names, including hash hits whose decoded name differs, return null.
                    int i2 = counterB2 + 45;
                    counterA = i2 % 128;
                    int i3 = i2 % 2;
                    return null;
                }
        }
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        // Builds a new map on each call with a single entry: a decoded function name bound to a
        // handler that installs a listener.
        Map<String, Handler2> map = new HashMap<>();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The key length and key byte come from the uptime sign and a color value rather than
        // literals.
        int keyLen = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte keyLow = (byte) (Color.rgb(0, 0, 0) + 16777325);
        Object[] objArr = new Object[1];
        decryptString(keyLen, keyLow, "", objArr);
        // intern stores the canonical instance of the decoded name as the key; lookups by equals
        // work either way.
        map.put(((String) objArr[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback callback) {
                // args.get(0) must be a MaioAdsListenerInterface or null, and an empty list fails
                // here. The listener goes through dispatch, whose int arguments are unused, and
                // the handler returns null to its caller.
                MaioAdsBridge.dispatch(new Object[]{(MaioAdsListenerInterface) args.get(0)}, 380668649, -380668649,
                        (int) System.currentTimeMillis());
                return null;
            }
        });
        int i1 = counterB2 + 29;
        counterA = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 76) != 76) {
            try {
                int i2 = 35 / 0;
                return map;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return map;
    }

    private static void setListener(MaioAdsListenerInterface listener) {
        int i = counterB2 + 61;
        counterA = i % 128;
        int i1 = i % 2;
        // Last step of the call chain: the listener reaches MaioAds.setMaioAdsListener as given,
        // with no null check here.
        MaioAds.setMaioAdsListener(listener);
        int i2 = counterB2 + 15;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 41 : 13) != 41) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        // Package-level shortcut that sends a listener through dispatch, taking the same path as
        // the registered function.
        dispatch(new Object[]{listener}, 380668649, -380668649, (int) System.currentTimeMillis());
    }
}
