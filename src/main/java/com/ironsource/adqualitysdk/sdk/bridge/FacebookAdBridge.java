/*
 * Exposes a fixed set of Facebook Audience Network calls to a name-based function layer, and lets
 * views put into an SDK view map be reported. resolveClass turns a string id into an SDK class by
 * switching on its hash code and then confirming the match against a decoded name. createFunctions
 * builds a table from decoded names to handlers; each handler forwards to a static access method,
 * which calls a private method that touches the SDK. The names come from decodeStream and
 * decodePairs, which call helper methods loaded by reflection and cached in
 * ReflectionCache.methodCache. dispatch routes four internal calls by the sum of two integers, and
 * WeakViewCache reports each put before storing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter between the generic FunctionBridge layer and the Audience Network SDK. It declares no
 * instance fields, so all of its decoding keys and counters are static and shared by every
 * instance.
 */
public final class FacebookAdBridge extends FunctionBridge {
    /**
     * Read and written only by decodeStream and decodePairs. Each write stores a non-negative sum
     * modulo 128, so both counters stay in 0..127.
     */
    private static int stepCursor;
    private static int stepIndex = 1;
    /**
     * Key material assigned by initConstants2. keyLong is mixed into every value in decodeStream,
     * and the four chars feed the round keys of decodePairs. Changing any of them changes the
     * decoded names, which then no longer match the ids in resolveClass or the table keys in
     * createFunctions.
     */
    private static long keyLong;
    private static char keyCharC2;
    private static char keyCharA2;
    private static char keyCharB2;
    private static char keyCharD2;
    /**
     * Counters shared by the outer class's methods. They start at 0 and 1, and every update stores
     * a non-negative sum modulo 128, which keeps them in 0..127. Several methods choose a branch
     * by their parity, so the call history of the whole class decides which branch runs. The
     * updates are plain static writes with no locking, so concurrent callers can interleave them.
     */
    private static int rotationA;
    private static int rotationB = 1;

    static {
        // Runs first in the static initializer so that the key fields are assigned before any
        // decoding can happen. A decoder started before this point would read the keys unassigned.
        initConstants2();
        // The results of the following framework calls are discarded, and nothing in this class
        // reads them.
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollFriction();
        TextUtils.getTrimmedLength("");
        AudioTrack.getMinVolume();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.getTrimmedLength("");
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        // rotationB still holds its initial 1 here, so rotationA becomes (1 + 21) % 128 = 22.
        int next = rotationB + 21;
        rotationA = next % 128;
        int parity = next % 2;
    }

    // Picks the target routine from the obfuscated selector arguments
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int mixed = ~(notFirst | salt) | ~(~second | notFirst);
        // Checked bit by bit, this weighted sum of bitwise terms reduces to first + second with
        // 32-bit wraparound, and salt cancels out, so the time-based salt never changes the route.
        // For example, the bits first=1, second=1, salt=0 give -990 + 992 - 496 + 496 = 2.
        // Likewise -1887190120 + 1887190123 = 3.
        int selector = first * -495 + second * -495 + mixed * 992 + (~(first | ~salt | second) | mixed) * -496
                + (second | salt) * 496;
        Object result;
        // Selector 1 builds a WeakViewCache, 2 goes through primaryConstantRelay, and 3 returns
        // secondaryConstant. Any other value returns primaryConstant, including the 0 produced by
        // getPrimaryConstant's pair.
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? primaryConstant(args) : secondaryConstant(args)
                    : primaryConstantRelay(args);
        } else {
            // For selector 1, args must hold the bridge, the view map and the callback in that
            // order. A shorter array or wrong types fail with an index or cast exception before
            // the cache is built.
            FacebookAdBridge bridge = (FacebookAdBridge) args[0];
            WeakHashMap map = (WeakHashMap) args[1];
            EventCallback callback = (EventCallback) args[2];
            int next = rotationA + 45;
            rotationB = next % 128;
            int parity = next % 2;
            result = bridge.createViewCache(map, callback);
            int after = rotationB + 1;
            rotationA = after % 128;
            int afterParity = after % 2;
        }
        return result;
    }

    /**
     * Used by the dynamic loader handler in createFunctions. It steps the counters around
     * getDynamicLoader and returns the loader it produced.
     */
    static DynamicLoader accessDynamicLoader() {
        int next = rotationA + 11;
        rotationB = next % 128;
        DynamicLoader loader;
        if ((next % 2 == 0 ? 83 : 20) != 83) {
            loader = getDynamicLoader();
        } else {
            loader = getDynamicLoader();
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int after = rotationA + 111;
        rotationB = after % 128;
        int parity = after % 2;
        return loader;
    }

    /**
     * Reached from dispatch with selector 2. It calls dispatch again with a pair that sums to 0,
     * so its value is whatever primaryConstant decodes, the same string getPrimaryConstant
     * returns.
     */
    private static Object primaryConstantRelay(Object[] args) {
        int next = rotationA + 113;
        rotationB = next % 128;
        String value;
        if ((next % 2 == 0 ? 43 : 42) != 43) {
            value = (String) dispatch(new Object[0], -138809706, 138809706, (int) System.currentTimeMillis());
        } else {
            value = (String) dispatch(new Object[0], -138809706, 138809706, (int) System.currentTimeMillis());
            try {
                int trap = 74 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    /**
     * Used by the AdView placement id handler. The value is passed through unchanged from
     * getViewPlacementId.
     */
    static String accessViewPlacementId(AdView view) {
        int next = rotationA + 69;
        rotationB = next % 128;
        int marker = next % 2 == 0 ? 53 : 10;
        String placementId = getViewPlacementId(view);
        if (marker == 53) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    /**
     * Calls dispatch with a pair that sums to 3, so the string comes from secondaryConstant. The
     * handler registered under decoded3 in createFunctions returns this value.
     */
    static String accessSecondaryConstant() {
        int next = rotationA + 47;
        rotationB = next % 128;
        int parity = next % 2;
        String value = (String) dispatch(new Object[0], -1887190120, 1887190123, (int) System.currentTimeMillis());
        int after = rotationB + 101;
        rotationA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int trap = 63 / 0;
            return value;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwards to setViewListener, so the AdView's listener is replaced by the one given. Nothing
     * is returned, and the previous listener is not kept here.
     */
    static void accessSetViewListener(AdView view, AdListener listener) {
        int next = rotationB + 75;
        rotationA = next % 128;
        int parity = next % 2;
        setViewListener(view, listener);
        int after = rotationB + 61;
        rotationA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the placement type that the adapter reports through getPlacementType.
     */
    static AdPlacementType accessPlacementType(AdAdapter adapter) {
        int next = rotationB + 77;
        rotationA = next % 128;
        int marker = next % 2 != 0 ? 47 : 3;
        AdPlacementType type = getPlacementType(adapter);
        if (marker == 47) {
            try {
                int trap = 96 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return type;
    }

    /**
     * Installs the interstitial listener through setInterstitialListener. Like the AdView version,
     * it keeps no reference to the listener.
     */
    static void accessSetInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int next = rotationB + 57;
        rotationA = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        setInterstitialListener(ad, listener);
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int after = rotationA + 115;
        rotationB = after % 128;
        int parity = after % 2;
    }

    /**
     * Reads the placement id of any Ad through getAdPlacementId. Both counter steps around the
     * call write only rotationA.
     */
    static String accessAdPlacementId(Ad ad) {
        int next = rotationB + 41;
        rotationA = next % 128;
        int marker = next % 2 != 0 ? 70 : 17;
        String placementId = getAdPlacementId(ad);
        if (marker != 17) {
            try {
                int trap = 84 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int after = rotationB + 109;
        rotationA = after % 128;
        if ((after % 2 != 0 ? 90 : 23) != 23) {
            try {
                int trap = 26 / 0;
                return placementId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeStream(String encoded, int seed, Object[] out) {
        try {
            // The counter step reads stepIndex and writes stepCursor, and the later steps reverse
            // the roles, so the two counters leapfrog across decodeStream and decodePairs.
            int counter = stepIndex;
            int next = counter + 7;
            stepCursor = next % 128;
            int parity = next % 2;
            Object source;
            // A null input skips toCharArray and reaches the char[] cast as null. It then throws a
            // NullPointerException at chars.length, which the outer catch rethrows.
            if ((encoded != null ? 68 : 34) != 34) {
                counter += 105;
                stepCursor = counter % 128;
                if ((counter % 2 != 0 ? 1 : 0) != 1) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The state carries the seed and the shared index. Both reflective helpers receive it
            // as their arguments, and this method reads its index to know which char it is on.
            LongCipherState state = new LongCipherState();
            state.seed = seed;
            int length = chars.length;
            // The first pass fills values with one long per input char, and the second pass
            // narrows each long to a char. The output therefore always has the same length as the
            // input.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once the index passes the end, the first pass is complete, and the index is
                // reset to 0 for the output pass.
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < chars.length ? 1 : 0) == 0) {
                            String result = new String(decoded);
                            int step = stepCursor + 65;
                            stepIndex = step % 128;
                            int stepParity = step % 2;
                            out[0] = result;
                            return;
                        }
                        int step = stepIndex + 17;
                        stepCursor = step % 128;
                        int stepParity = step % 2;
                        // The (char)(int) cast keeps only the low 16 bits of each long. Bits above
                        // those, left behind by the key mixing, do not affect the result.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // Helpers are loaded once and cached under an integer key. Key
                            // 1802873829 is shared by both passes here and by decodeKey in
                            // WeakViewCache, so whichever call site runs first decides the cached
                            // Method for all the others.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                int classSeed = android.os.Process.myTid() >> 22;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        41 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            // Any failure, including an exception thrown inside the helper, ends
                            // both loops and goes to the rethrow below.
                            failure = error;
                            break;
                        }
                    }
                    // Reached only when the output loop broke on a failure, because a completed
                    // output pass returns directly.
                    break;
                }
                // The position is captured before the helpers run. The value is stored at the
                // index it came from even if the first helper moves state.index.
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) current;
                    // The three-argument helper maps each input char, together with the state, to
                    // a long. Its result is unboxed from Long, so a null or non-Long return fails
                    // here.
                    Object method = ReflectionCache.methodCache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // Each long is XORed with keyLong XOR a fixed constant. Only the low 16 bits of
                // that mask survive the narrowing in the output pass.
                values[position] = longValue ^ (keyLong ^ 0x2c76e012532bf148L);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        int classSeed = TextUtils.lastIndexOf("", '0', 0) + 1;
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // This method never increments state.index itself, so it relies on the
                    // two-argument helper just called to move on to the next char.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflective invoke wraps exceptions from the helper in InvocationTargetException. The
            // underlying cause is thrown when there is one, and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none, so callers
            // see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The key goes straight to FunctionBridge; this class adds no setup of its own.
     */
    public FacebookAdBridge(String key) {
        super(key);
    }

    /**
     * Maps an id string to one of the SDK classes, or returns null when the id is unknown. The
     * hash switch narrows the id to a single candidate, and only that candidate's name is decoded
     * and compared with equals. An id that merely shares a hash code therefore still yields index
     * -1 and null.
     */
    @Override
    final Class resolveClass(String id) {
        int hashCode = id.hashCode();
        // These locals serve as alternate results in a few ternaries below. In the 488344453 case,
        // for example, a match yields 53 and a miss yields ten, and only 53 leads to index 2.
        int ten = 10;
        int nineteen = 19;
        int one = 1;
        int zero = 0;
        int index;
        switch (hashCode) {
            case -2107186802:
                {
                    int seed = 42821 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    // The comparison uses equals, so matching does not depend on intern returning
                    // a canonical instance.
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationA + 89;
                        rotationB = next % 128;
                        index = next % 2 == 0 ? 62 : 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            // The length passed to decodePairs is 23 plus the sign of complexToFloat(0). A zero
            // complex value converts to 0.0, so 23 characters are kept, and a match selects index
            // 10, RewardedVideoAdListener.
            case -1585374524:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if ((!id.equals(((String) decoded[0]).intern()) ? 1 : zero) != 1) {
                        int next = rotationA + 59;
                        rotationB = next % 128;
                        int parity = next % 2;
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            // decodeStream takes a seed as its second argument, whereas decodePairs takes an
            // output length. Here the seed is 60149 minus the touch slop shifted right by 8, and a
            // match selects index 13.
            case -1513928064:
                {
                    int seed = 60149 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if ((!id.equals(((String) decoded[0]).intern()) ? 0 : one) != 0) {
                        int next = rotationA + 43;
                        rotationB = next % 128;
                        int parity = next % 2;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1256969519:
                {
                    int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52747;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationB + 101;
                        rotationA = next % 128;
                        int parity = next % 2;
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -501313640:
                {
                    // The seed is 10937 plus an indexOf term, and a match selects index 14,
                    // DynamicLoaderFactory.
                    int seed = TextUtils.indexOf("", "", 0) + 10937;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                {
                    int seed = TextUtils.getCapsMode("", 0, 0) + 44917;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -105717264:
                {
                    int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 53267;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if ((!id.equals(((String) decoded[0]).intern()) ? 0 : one) != 0) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int seed = 43542 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationB + 75;
                        rotationA = next % 128;
                        int parity = next % 2;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 289409084:
                {
                    int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11617;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationB + 79;
                        rotationA = next % 128;
                        index = (next % 2 != 0 ? 86 : 11) != 86 ? 6 : 106;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Color.argb(0, 0, 0, 0) is 0, so decodePairs keeps 14 characters. A match selects
            // index 9, InterstitialAd.
            case 320151695:
                {
                    int seed = 14 - Color.argb(0, 0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Color.green(0) is 0, giving a 21-character name. A match selects index 22, whose
            // class comes from ContextBridge.loadCallbackClass rather than a direct reference.
            case 435867927:
                {
                    int seed = 21 - Color.green(0);
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 488344453:
                {
                    int seed = ImageFormat.getBitsPerPixel(0) + 8;
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    // A match yields 53 and a miss ten. Only 53 reaches index 2, AdError.
                    if ((id.equals(((String) decoded[0]).intern()) ? 53 : ten) != 53) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;
                }
            case 535330969:
                {
                    int seed = View.resolveSize(0, 0) + 24623;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Color.alpha(0) is 0, so 19 characters are kept. A match steps the counters and
            // selects index 7, DisplayAdController.
            case 553704929:
                {
                    int seed = 19 - Color.alpha(0);
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationA + 117;
                        rotationB = next % 128;
                        int parity = next % 2;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            // View.resolveSize(0, 0) returns 0 under an unspecified measure spec, so 10 characters
            // are kept. A match selects AdListener.
            case 1165508119:
                {
                    int seed = View.resolveSize(0, 0) + 10;
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1237162638:
                {
                    int seed = 20 - MotionEvent.axisFromString("");
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1476063628:
                {
                    int seed = TextUtils.getTrimmedLength("") + 58099;
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1838933446:
                {
                    int seed = 33791 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1908493505:
                {
                    int seed = 50032 - ImageFormat.getBitsPerPixel(0);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationA + 111;
                        rotationB = next % 128;
                        int parity = next % 2;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955913096:
                {
                    int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        int next = rotationA + 53;
                        rotationB = next % 128;
                        int parity = next % 2;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035065003:
                {
                    int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035668095:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int seed = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodePairs("", seed, decoded);
                    // A miss maps to 85 and a match to nineteen. Since 19 differs from 85, a match
                    // selects index 18, NativeAdView.
                    if ((!id.equals(((String) decoded[0]).intern()) ? 85 : nineteen) != 85) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                {
                    int seed = 26160 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    if (id.equals(((String) decoded[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Some indexes share a class. Both 4 and 5 give AdView, and both 12 and 13 give
        // AudienceNetworkActivity, so two different ids resolve to the same class. Index 21
        // returns this file's own WeakViewCache. Any unlisted index, including the -1 of a failed
        // match, returns null.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                {
                    int next = rotationA + 83;
                    rotationB = next % 128;
                    int parity = next % 2;
                    return AdError.class;
                }
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return WeakViewCache.class;
            case 22:
                return ContextBridge.loadCallbackClass();
            default:
                return null;
        }
    }

    // Decodes pairs of chars with a 16-round block cipher into out[0]
    private static void decodePairs(String encoded, int length, Object[] out) {
        try {
            // The counter step reads stepCursor and writes stepIndex, so decodeStream and
            // decodePairs advance the same pair of counters.
            int next = stepCursor + 53;
            stepIndex = next % 128;
            Object source;
            if (next % 2 == 0) {
                int marker;
                try {
                    ((Object) null).hashCode();
                    marker = encoded != null ? 23 : 11;
                } catch (Throwable error) {
                    throw error;
                }
                if (marker == 11) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // This method uses only the index of the state. The helper called after each pair
            // advances it.
            PairCipherState state = new PairCipherState();
            char[] decoded = new char[chars.length];
            state.index = 0;
            // The input is processed two chars at a time, with the left char in pair[0] and the
            // right in pair[1]. On an odd-length input, chars[state.index + 1] runs past the end
            // on the last pair.
            char[] pair = new char[2];
            while (state.index < chars.length) {
                int step = stepCursor + 61;
                stepIndex = step % 128;
                int parity = step % 2;
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 per round in int
                // arithmetic: 58224, then 17721, then -22782, and so on through 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        // Each of the sixteen rounds updates pair[1] from pair[0], and then
                        // pair[0] from the new pair[1].
                        if ((round < 16 ? 38 : 39) != 39) {
                            char right = pair[1];
                            // Java precedence groups this as (pair[0] + sum) XOR ((pair[0] << 4) +
                            // k). Here k is the low 16 bits of keyCharA2 XOR the long constant,
                            // left after the char cast.
                            int firstMix = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharA2 ^ 0x27a9b000c0cd3254L);
                            // The unsigned shift and keyCharC2 go to the helper as separate int
                            // arguments, alongside the mix and the current right half. The
                            // helper's Character result becomes the new right half.
                            int firstShift = pair[0] >>> 5;
                            char firstKey = keyCharC2;
                            char firstValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) firstKey;
                                callArgs[2] = firstShift;
                                callArgs[1] = firstMix;
                                callArgs[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                            (char) View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                firstValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            pair[1] = firstValue;
                            char left = pair[0];
                            // The second half-round reads the freshly updated pair[1], so the two
                            // half-rounds must stay in this order. Swapping them changes every
                            // output char.
                            int secondMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharD2 ^ 0x27a9b000c0cd3254L);
                            int secondShift = pair[1] >>> 5;
                            char secondKey = keyCharB2;
                            char secondValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) secondKey;
                                callArgs[2] = secondShift;
                                callArgs[1] = secondMix;
                                callArgs[0] = (int) left;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                            (char) TextUtils.getOffsetBefore("", 0), 41 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            pair[0] = secondValue;
                            // sum is lowered only after both half-rounds, so each round uses one
                            // constant for both halves.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round, the pair is written back at the same two
                        // positions it was read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // The outer loop never advances state.index itself, so this
                            // two-argument helper is what moves it on to the next pair.
                            Object method = ReflectionCache.methodCache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                        (char) (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // Leaving the round loop here, after a successful helper call, is the
                            // only path back to the outer loop.
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    // Failures from any of the three helpers land here, and the wrapped cause is
                    // thrown when one is present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept. length must therefore not exceed the input
            // length, or the String constructor throws StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the handler table that the FunctionBridge layer looks up by name. Each key is a
     * decoded, interned name, and each handler reads its arguments by position from the list and
     * casts them to SDK types, so a missing or wrongly typed argument throws. Every call returns a
     * fresh HashMap. Two names decoding to the same string would leave only the later handler.
     */
    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> table = new HashMap<>();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // When the thread time is above -1, the sign term is 1, so decodePairs keeps 24
        // characters.
        int seed = 25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodePairs("", seed, decoded);
        // The captured bridge is passed to dispatch by the view map handler. This makes the
        // WeakViewCache an inner instance owned by this bridge.
        final FacebookAdBridge bridge = this;
        // com.facebook.ads.AdView#getPlacementId()
        table.put(((String) decoded[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // Only the first list entry is used; ctx and any extra entries are ignored.
                return FacebookAdBridge.accessViewPlacementId((AdView) args.get(0));
            }
        });
        // decodePairs keeps 20 characters minus the maximum key code shifted right by 16.
        int seed1 = 20 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] decoded1 = new Object[1];
        decodePairs("", seed1, decoded1);
        // com.facebook.ads.Ad#getPlacementId()
        table.put(((String) decoded1[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                return FacebookAdBridge.accessAdPlacementId((Ad) args.get(0));
            }
        });
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so 13 characters are kept for this name.
        int seed2 = 13 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded2 = new Object[1];
        decodePairs("", seed2, decoded2);
        // com.facebook.ads.AdView#setAdListener(com.facebook.ads.AdListener)
        table.put(((String) decoded2[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                FacebookAdBridge.accessSetViewListener((AdView) args.get(0), (AdListener) args.get(1));
                // Setter handlers return null to the layer as the call result.
                return null;
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The seed of 58271 is adjusted by the sign of the packed position for group 0.
        int seed3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58271;
        Object[] decoded3 = new Object[1];
        decodeStream("", seed3, decoded3);
        table.put(((String) decoded3[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // Takes no arguments; the value comes from secondaryConstant through dispatch.
                return FacebookAdBridge.accessSecondaryConstant();
            }
        });
        // An all-zero argb is 0, so 42 characters are kept.
        int seed4 = Color.argb(0, 0, 0, 0) + 42;
        Object[] decoded4 = new Object[1];
        decodePairs("", seed4, decoded4);
        table.put(((String) decoded4[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // The pair sums to 2, so the call routes to primaryConstantRelay and from there to
                // primaryConstant.
                return (String) FacebookAdBridge.dispatch(new Object[0], -2142443210, 2142443212,
                        (int) System.currentTimeMillis());
            }
        });
        int seed5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1471;
        Object[] decoded5 = new Object[1];
        decodeStream("", seed5, decoded5);
        // com.facebook.ads.InterstitialAd#setAdListener(com.facebook.ads.InterstitialAdListener)
        table.put(((String) decoded5[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // The first argument must be the InterstitialAd and the second its listener; the
                // order matters for the casts.
                FacebookAdBridge.accessSetInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAdListener) args.get(1));
                return null;
            }
        });
        int seed6 = (ViewConfiguration.getTouchSlop() >> 8) + 25537;
        Object[] decoded6 = new Object[1];
        decodeStream("", seed6, decoded6);
        // com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory#getDynamicLoader()
        table.put(((String) decoded6[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // Ignores its arguments and returns the SDK's dynamic loader.
                return FacebookAdBridge.accessDynamicLoader();
            }
        });
        int seed7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29059;
        Object[] decoded7 = new Object[1];
        decodeStream("", seed7, decoded7);
        // com.facebook.ads.internal.adapters.AdAdapter#getPlacementType()
        table.put(((String) decoded7[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // The first argument must be an AdAdapter, otherwise the cast throws.
                return FacebookAdBridge.accessPlacementType((AdAdapter) args.get(0));
            }
        });
        int seed8 = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
        Object[] decoded8 = new Object[1];
        decodePairs("", seed8, decoded8);
        // Wraps a view map in a WeakViewCache
        table.put(((String) decoded8[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, EventCallback ctx) {
                // The pair sums to 1, so dispatch calls createViewCache on the captured bridge
                // with the map from the first argument and this call's ctx. Later puts on the
                // returned cache pass that ctx to dispatchCall.
                return (WeakHashMap) FacebookAdBridge.dispatch(new Object[]{bridge, (WeakHashMap) args.get(0), ctx},
                        -1706893925, 1706893926, (int) System.currentTimeMillis());
            }
        });
        int next = rotationB + 25;
        rotationA = next % 128;
        int parity = next % 2;
        return table;
    }

    /**
     * Returns the SDK version string. It first tries a String-typed static field of AdSdkVersion
     * found through the Reflection helper, then tries the same lookup once more. Last, it reads a
     * static string of BuildConfig whose field name is decoded. If all three attempts fail, it
     * returns null instead of throwing.
     */
    @Override
    public final String computeName() {
        int next = rotationB + 39;
        rotationA = next % 128;
        int parity = next % 2;
        String version;
        try {
            version = (String) Reflection.getInstance().fields().findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable error) {
            try {
                return (String) Reflection.getInstance().fields().findField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable retryError) {
                try {
                    FieldReader reader = Reflection.getInstance().fieldReader();
                    // The seed for the BuildConfig field name is 29242 minus a group id lookup.
                    int seed = 29242 - android.os.Process.getGidForName("");
                    Object[] decoded = new Object[1];
                    decodeStream("", seed, decoded);
                    return reader.readStaticString(BuildConfig.class, ((String) decoded[0]).intern());
                } catch (Throwable fallbackError) {
                    return null;
                }
            }
        }
        // This counter step runs only when the first lookup succeeds; the fallback paths return
        // before reaching it.
        int after = rotationB + 1;
        rotationA = after % 128;
        int afterParity = after % 2;
        return version;
    }

    /**
     * Calls the AdView directly, so a null view throws NullPointerException from getPlacementId.
     */
    private static String getViewPlacementId(AdView view) {
        int next = rotationA + 111;
        rotationB = next % 128;
        int marker = next % 2 == 0 ? 3 : 0;
        String placementId = view.getPlacementId();
        if (marker == 3) {
            try {
                int trap = 17 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    /**
     * Reads the placement id through the Ad interface, so any implementing object works here.
     */
    private static String getAdPlacementId(Ad ad) {
        int next = rotationA + 23;
        rotationB = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        String placementId = ad.getPlacementId();
        if (marker != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    /**
     * Calls setAdListener on the view. The counter steps before and after it touch only rotationA
     * and rotationB.
     */
    private static void setViewListener(AdView view, AdListener listener) {
        int next = rotationB + 115;
        rotationA = next % 128;
        int parity = next % 2;
        view.setAdListener(listener);
        int after = rotationA + 73;
        rotationB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Decodes a fixed string with seed 43969 minus an indexOf term, interns it and returns it.
     * args is ignored.
     */
    private static Object secondaryConstant(Object[] args) {
        int next = rotationA + 27;
        rotationB = next % 128;
        int parity = next % 2;
        int seed = 43969 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        decodeStream("", seed, decoded);
        String value = ((String) decoded[0]).intern();
        int after = rotationB + 21;
        rotationA = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    private static Object primaryConstant(Object[] args) {
        int next = rotationB + 117;
        rotationA = next % 128;
        int parity = next % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the seed is 57557.
        int seed = 57558 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeStream("", seed, decoded);
        String value = ((String) decoded[0]).intern();
        int after = rotationB + 83;
        rotationA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int trap = 5 / 0;
            return value;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Replaces the interstitial's listener with the given one; the old listener is not kept.
     */
    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int next = rotationA + 1;
        rotationB = next % 128;
        int marker = next % 2 == 0 ? 87 : 1;
        ad.setAdListener(listener);
        if (marker != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Returns the loader from DynamicLoaderFactory.
     */
    private static DynamicLoader getDynamicLoader() {
        int next = rotationA + 59;
        rotationB = next % 128;
        DynamicLoader dynamicLoader;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        } else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            try {
                int trap = 33 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return dynamicLoader;
    }

    /**
     * Asks the adapter for its placement type and returns it unchanged.
     */
    private static AdPlacementType getPlacementType(AdAdapter adapter) {
        int next = rotationB + 91;
        rotationA = next % 128;
        int parity = next % 2;
        AdPlacementType placementType = adapter.getPlacementType();
        int after = rotationA + 25;
        rotationB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return placementType;
        }
        try {
            ((Object) null).hashCode();
            return placementType;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wraps the map in a WeakViewCache tied to this bridge and the callback. The cache is returned
     * typed as a plain map, so it fits wherever a WeakHashMap is expected.
     */
    private WeakHashMap<View, WeakReference<Object>> createViewCache(WeakHashMap<View, WeakReference<Object>> map,
            EventCallback callback) {
        WeakViewCache cache = new WeakViewCache(map, callback);
        int next = rotationB + 105;
        rotationA = next % 128;
        if ((next % 2 != 0 ? 99 : 18) != 99) {
            return cache;
        }
        try {
            int trap = 4 / 0;
            return cache;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Assigns the cipher keys. It is called once from the static initializer, before rotationA
     * receives its first value.
     */
    static void initConstants2() {
        keyCharA2 = '\u2965';
        keyCharB2 = '\u9912';
        keyCharC2 = '\u0d13';
        keyCharD2 = '\uaaf6';
        keyLong = -7320422206825434151L;
    }

    /**
     * Lets other code in the package build a view cache. The pair sums to 1, the same route the
     * view map handler takes.
     */
    static WeakHashMap accessCreateViewCache(FacebookAdBridge bridge, WeakHashMap map, EventCallback callback) {
        return (WeakHashMap) dispatch(new Object[]{bridge, map, callback}, -1706893925, 1706893926,
                (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 2, so the result goes through primaryConstantRelay to primaryConstant.
     */
    static String accessPrimaryConstant() {
        return (String) dispatch(new Object[0], -2142443210, 2142443212, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 0, so dispatch calls primaryConstant directly.
     */
    private static String getPrimaryConstant() {
        return (String) dispatch(new Object[0], -138809706, 138809706, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 3, so dispatch returns secondaryConstant.
     */
    private static String getSecondaryConstant() {
        return (String) dispatch(new Object[0], -1887190120, 1887190123, (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as it is. The declared
     * RuntimeException is never returned; the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * WeakHashMap that reports each put to the owning bridge, through FunctionBridge.dispatchCall
     * with the request's callback, before storing the entry. unwrap exposes the cache itself as
     * the map to use.
     */
    class WeakViewCache extends WeakHashMap implements ProxyMarker {

        /**
         * The bridge that created this cache, taken from the outer instance in the constructor.
         */
        private FacebookAdBridge owner;
        /**
         * Callback passed along with every reported put.
         */
        private EventCallback requestContext;

        /**
         * Counters private to this class. stateCursor and stateIndex serve the map methods, and
         * cycleCursor and cycleIndex serve decodeKey; all stay in 0..127 through the modulo.
         */
        private static int stateCursor;
        private static int stateIndex;
        private static int cycleCursor;
        private static int cycleIndex;
        private static long cacheKey;

        static {
            // cacheKey is the key that decodeKey mixes into each helper value.
            cacheKey = -8000659025418793587L;
            stateIndex = 1;
            cycleIndex = 1;
        }

        // Decodes an obfuscated string into out[0]
        private static void decodeKey(String encoded, int seed, Object[] out) throws Throwable {
            // Follows the same two-pass scheme as decodeStream, but with its own counters and
            // cacheKey. It declares Throwable instead of wrapping exceptions through sneakyThrow.
            int next = cycleCursor + 91;
            cycleIndex = next % 128;
            int parity = next % 2;
            // A null input passes through the cast and fails at chars.length.
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            LongCipherState state = new LongCipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                pass: {
                    if ((state.index < chars.length ? 1 : 0) != 1) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (true) {
                            if ((state.index < chars.length ? 1 : 0) != 1) {
                                String result = new String(decoded);
                                int step = cycleCursor + 121;
                                cycleIndex = step % 128;
                                if (step % 2 == 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        out[0] = result;
                                        return;
                                    } catch (Throwable error) {
                                        throw error;
                                    }
                                }
                                out[0] = result;
                                return;
                            }
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is -16777216 as an int, so adding
                                    // 16777216 gives 0 for the char argument.
                                    method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                            (char) (Color.rgb(0, 0, 0) + 16777216),
                                            40 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                    } else {
                        int step = cycleIndex + 69;
                        cycleCursor = step % 128;
                        // The branch that handles a char depends on the parity of cycleIndex + 69
                        // at that moment. The two branches differ in how the helper's long is
                        // combined with cacheKey.
                        if (step % 2 != 0) {
                            int position = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = state;
                                callArgs[1] = state;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1040775439);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(offsetBefore, classKey,
                                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1040775439, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break pass;
                            }
                            // The helper's long is divided by cacheKey OR the constant, a divisor
                            // that stays fixed once the class is loaded.
                            values[position] = longValue / (cacheKey | 0x2c76e012532bf148L);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = state;
                                callArgs[1] = state;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1040775439);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1040775439, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break pass;
                            }
                            // The helper's long is XORed with cacheKey XOR the constant, the same
                            // way decodeStream uses keyLong.
                            values[position] = longValue ^ (cacheKey ^ 0x2c76e012532bf148L);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    int alpha = Color.alpha(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(alpha,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            41 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                    }
                }
                // Exceptions from the reflective helpers arrive wrapped, so the cause is thrown
                // when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        }

        /**
         * WeakHashMap's map constructor copies the wrapped map's entries into this cache; the
         * original map itself is not kept. owner and requestContext are assigned after the
         * superclass constructor returns.
         */
        public WeakViewCache(WeakHashMap<View, WeakReference<Object>> wrapped, EventCallback requestContext) {
            super(wrapped);
            this.owner = FacebookAdBridge.this;
            this.requestContext = requestContext;
        }

        @Override
        public Object put(Object key, Object value) {
            int next = stateCursor + 71;
            stateIndex = next % 128;
            int parity = next % 2;
            WeakReference<Object> reference = putReference((View) key, (WeakReference) value);
            int after = stateCursor + 47;
            stateIndex = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 95 / 0;
                    return reference;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return reference;
        }

        @Override
        public final Object unwrap() {
            int next = stateCursor + 57;
            stateIndex = next % 128;
            int parity = next % 2;
            WeakHashMap<View, WeakReference<Object>> map = asMap();
            int after = stateIndex + 49;
            stateCursor = after % 128;
            if ((after % 2 != 0 ? 28 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return map;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return map;
        }

        /**
         * Reports the put first and stores it second. If dispatchCall throws, the entry is never
         * stored and the exception reaches the caller of put.
         */
        private WeakReference<Object> putReference(View key, WeakReference<Object> value) {
            try {
                int next = stateCursor + 97;
                stateIndex = next % 128;
                int parity = next % 2;
                FacebookAdBridge obj = owner;
                EventCallback callback = requestContext;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51748;
                Object[] decoded = new Object[1];
                // The event name comes from decodeKey with seed 51748 plus the sign of the scroll
                // friction.
                decodeKey("", seed, decoded);
                // The salt is the owner's identity hash, read by reflection on System. The payload
                // carries the owner, this cache, the callback, the decoded name and the key-value
                // pair.
                FunctionBridge.dispatchCall(
                        new Object[]{obj, this, callback, ((String) decoded[0]).intern(), new Object[]{key, value}},
                        1122271046, -1122271046,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, obj)).intValue());
                // super.put stores the entry and returns the previous reference for that View, or
                // null if there was none.
                WeakReference reference = (WeakReference) super.put(key, value);
                int after = stateIndex + 79;
                stateCursor = after % 128;
                int afterParity = after % 2;
                return reference;
            } catch (Throwable undeclared) {
                // Rethrows any failure, checked or not, without wrapping it.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Steps the counters and returns this cache as the underlying map.
         */
        private WeakHashMap<View, WeakReference<Object>> asMap() {
            int next = stateCursor + 65;
            int index = stateIndex = next % 128;
            int parity = next % 2;
            int after = index + 95;
            stateCursor = after % 128;
            if ((after % 2 != 0 ? 66 : 88) != 66) {
                return this;
            }
            try {
                ((Object) null).hashCode();
                return this;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Same erasure rethrow as the outer sneakyThrow, kept local to the inner class.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
