/*
 * Builds a fixed, read-only table that maps decoded text keys to lists of StringProvider checks,
 * and answers which of those checks can be resolved in the running process. The static initializer
 * sets the decoding keys first, then decodes each key through decodeWords or decodeName and stores
 * its providers in insertion order. decodeWords runs a 16-round two-half block routine over int
 * pairs, and decodeName runs a 16-round routine over char pairs; both call helpers that are found
 * by reflection and cached in ReflectionCache.methodCache. Callers then query the table through
 * getNames, isDetected and getAvailableChecks, which all rely on isAvailable.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state, which the class initializer fills once; after that, every query reads
 * the same unmodifiable map.
 */
public final class DetectorRegistry {

    /**
     * Keys are the decoded listing tokens and values are the candidate providers for each key; a
     * key counts as detected when at least one of its providers resolves.
     */
    private static Map<String, List<? extends StringProvider>> checksByName;
    /**
     * Key schedule for decodeWords, which passes it through a reflective transform before use; the
     * round loop reads entries 0 through 17, so the transformed copy needs at least 18 entries.
     */
    private static int[] keyTable;
    /**
     * keyA and keyC drive the update of the second char in decodeName, and keyB and keyD drive the
     * update of the first.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        // Must run before any listing-token getter, because every getter decodes its text with
        // these keys.
        initKeys();
        // A LinkedHashMap keeps registration order, so getNames lists keys in the order of the put
        // calls below.
        checksByName = new LinkedHashMap<>();

        // If two getters decode to the same text, the later put replaces the earlier entry rather
        // than merging the lists.
        checksByName.put(getSdkListingToken(), listOf(new AdColonyNetworkAdapter()));
        checksByName.put(getUdpListingToken(), listOf(new PlainSource()));
        checksByName.put(getTcpListingToken(), listOf(new AmazonNetworkAdapter()));
        checksByName.put(getSslListingToken(), listOf(new AppLovinStringDecoder()));
        // Several providers under one key mean any one of them is enough for isDetected to return
        // true.
        checksByName.put(getDisplayListingToken(), listOf(new MixedSources.SourceOne(), new MixedSources.SourceTwo()));
        checksByName.put(getHttpListingToken(), listOf(new StringDecoderA()));
        checksByName.put(getHttpsListingToken(), listOf(new ObfuscatedStringDecoder()));
        checksByName.put(getWsListingToken(), listOf(new StringDecoderB()));
        checksByName.put(getWssListingToken(), listOf(new FairBidInfo()));
        checksByName.put(getAppListingToken(), listOf(new FiveAdProvider()));
        checksByName.put(getServiceListingToken(), listOf(new OfferWallInfo()));
        checksByName.put(getPluginListingToken(), listOf(new PlacementProvider()));
        checksByName.put(getLibraryListingToken(), listOf(new InMobiProvider()));
        checksByName.put(getTraceListingToken(), listOf(new InneractiveStringProvider()));
        checksByName.put(getResolverListingToken(), listOf(new PlatformStringProvider()));
        checksByName.put(getIndexListingToken(), listOf(new MaioProvider()));
        checksByName.put(getFrameListingToken(), listOf(new StringDecoders.MIntegralStrings(), new StringDecoders.MBridgeStrings()));
        checksByName.put(getTimeoutListingToken(), listOf(new MyTargetSource()));
        checksByName.put(getLoaderListingToken(), listOf(new PresageProbe()));
        checksByName.put(getLayoutListingToken(), listOf(new ExtraSource()));
        checksByName.put(getWrapperListingToken(), listOf(new SmaatoProbe()));
        checksByName.put(getContentRatingListingToken(), listOf(new AwesomeAdsSource()));
        checksByName.put(getKeywordsListingToken(), listOf(new TapjoyStrings()));
        checksByName.put(getTitleListingToken(), listOf(new GdtStrings()));
        checksByName.put(getDescriptionListingToken(), listOf(new SdkStrings(), new SdkStrings.SdkStringsAlt()));
        checksByName.put(getRequestTypeListingToken(), listOf(new ObfuscatedStringProvider()));
        checksByName.put(getBannerListingToken(), listOf(new StringDecoderBase.FallbackStringDecoder(), new StringDecoderBase.ApiStringDecoder()));
        checksByName.put(getInterstitialListingToken(), listOf(new LastSource()));
        // From here on, put or remove on the map throws UnsupportedOperationException.
        checksByName = Collections.unmodifiableMap(checksByName);
    }

    /**
     * Unwraps the single-slot argument array; Arrays.asList returns a fixed-size list backed by
     * that array, so add or remove on the result throws.
     */
    private static Object toList(Object[] token){
        return Arrays.asList((StringProvider[]) token[0]);
    }

    /**
     * Wraps the slot-returning decoder; intern makes equal decoded keys share one String instance.
     */
    private static String decodeWords(int[] data, int length) {
        Object[] raw = new Object[1];
        DetectorRegistry.decodeWords(data, length, raw);
        return ((String) raw[0]).intern();
    }

    private static String decodeName(String data, int length) {
        Object[] raw = new Object[1];
        DetectorRegistry.decodeName(data, length, raw);
        return ((String) raw[0]).intern();
    }

    /**
     * Builds the provider list through invokeResolved, which passes items on to toList and ignores
     * the other three arguments.
     */
    private static List<? extends StringProvider> listOf(StringProvider... items) {
        return (List<? extends StringProvider>) invokeResolved(new Object[]{items}, 359664859, -359664859, (int) System.currentTimeMillis());
    }

    /**
     * Resets the key table and the four char keys; it is called from the static initializer before
     * any key is decoded.
     */
    static void initKeys() {
        keyTable = new int[]{};
        keyA = '\u5bc0';
        keyD = '\u40f8';
        keyC = '\u471a';
        keyB = '\u791e';
    }

    /**
     * Only token is used; hash, len and nonce have no effect on the result.
     */
    public static Object invokeResolved(Object[] token, int hash, int len, int nonce) {
        return toList(token);
    }

    /**
     * Writes the decoded text into token[0] instead of returning it, and rethrows any failure
     * unchecked through sneakyThrow.
     */
    private static void decodeWords(int[] cipher, int length, Object[] token) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] buffer = new char[cipher.length * 2];

            // The key table is passed through a reflectively loaded transform before use.
            int[] keys = keyTable;
            // Each entry goes through the cached reflective transform; this first pass only fixes
            // keyCount, and a second pass below fills b.
            if (keys != null) {
                int count = keys.length;
                int[] resolved = new int[count];
                for (int i = 0; i < count; i++) {
                    int value;
                    try {
                        Object[] args = {keys[i]};
                        // The Method is cached under a fixed int key, so loadClass and getMethod
                        // run only on the first miss; later calls, including calls from other
                        // loops that use the same key, reuse it.
                        Object method = ReflectionCache.methodCache.get(-882440031);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.indexOf("", '0') + 42)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-882440031, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflective calls wrap the callee's exception as the cause, so the cause
                        // is rethrown to show the original failure; an error without a cause, such
                        // as a lookup failure, is rethrown as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    resolved[i] = value;
                }
                keys = resolved;
            }
            // b is sized from the transformed table; only the first keyCount transformed entries
            // are copied into it.
            int keyCount = keys.length;
            int[] b = new int[keyCount];
            int[] source = keyTable;
            if (source != null) {
                int count = source.length;
                int[] resolved = new int[count];
                for (int i = 0; i < count; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methodCache.get(-882440031);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    41 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-882440031, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    resolved[i] = value;
                }
                source = resolved;
            }
            System.arraycopy(source, 0, b, 0, keyCount);

            state.index = 0;
            // Nothing in the loop body except the reflective helper at its end changes
            // state.index, so that helper is what moves the loop forward.
            while (state.index < cipher.length) {
                // Each int is split into its high and low 16-bit halves, so two ints give four
                // chars.
                block[0] = (char) (cipher[state.index] >> 16);
                block[1] = (char) (cipher[state.index]);
                block[2] = (char) (cipher[state.index + 1] >> 16);
                block[3] = (char) (cipher[state.index + 1]);

                // Rebuilds the two 32-bit halves from the chars; for example, the chars 0x0001 and
                // 0x0002 give (1 << 16) + 2 = 0x00010002.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys mutates b in place before and after each block, so every block is
                // decoded with a different key order and blocks must be handled in sequence.
                BlockState.permuteKeys(b);

                // Each round XORs a key into the left half, feeds it through roundFunction, and
                // has the reflective helper compute the new right half from state and the mixed
                // value.
                for (int round = 0; round < 16; round += 1) {
                    state.left ^= b[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(574736634);
                        if (method == null) {
                            int first = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(first,
                                    (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(574736634, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The old right becomes the new left and the helper result becomes the new
                    // right, the usual half swap of each round.
                    state.left = state.right;
                    state.right = value;
                }

                // Swapping back cancels the swap made in the last round.
                int tmp = state.left;
                state.left = state.right;
                state.right = tmp;

                // b[16] and b[17] are applied only once, after all rounds, to the right and left
                // halves.
                state.right ^= b[16];
                state.left ^= b[17];

                // The unsigned shift keeps sign bits out of the high char when a half is negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) (state.left);
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) (state.right);
                BlockState.permuteKeys(b);

                // Each int of input fills two output chars, so the writes reach index*2+3 inside a
                // buffer of cipher.length*2 chars.
                buffer[state.index * 2] = block[0];
                buffer[state.index * 2 + 1] = block[1];
                buffer[state.index * 2 + 2] = block[2];
                buffer[state.index * 2 + 3] = block[3];

                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-980079902);
                    if (method == null) {
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), 41 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-980079902, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            // Output is cut to length chars; length must not exceed the buffer size, or the String
            // constructor throws.
            token[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same slot convention as decodeWords; the input is read in char pairs, so its length must be
     * even, or index+1 runs past the end.
     */
    private static void decodeName(final String cipher, final int length, Object[] token){
        try {
            final char[] block = cipher != null ? cipher.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            // Output is written back at the same positions, so it has exactly as many chars as the
            // input.
            final char[] buffer = new char[block.length];
            cursor.index = 0;
            char[] b = new char[2];

            // As in decodeWords, only the reflective helper at the end of each pass moves
            // cursor.index.
            while (cursor.index < block.length) {
                b[0] = block[cursor.index];
                b[1] = block[cursor.index + 1];
                // sum starts at this value and drops by 40503 per round, so round r uses 58224 -
                // 40503*r, held as an int.
                int sum = 58224;
                for (int round = 0; round < 16; round += 1) {
                    char second = b[1];
                    // The key XOR with a long is cut to its low 16 bits by the char cast before it
                    // is added to the shifted char.
                    int mixedFirst = (b[0] + sum) ^ ((b[0] << 4) + (char) (keyA ^ 0x27a9b000c0cd3254L));
                    int shiftedFirst = b[0] >>> 5;
                    char updatedSecond;
                    try {
                        Object[] args = {(int) second, mixedFirst, shiftedFirst, (int) keyC};
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) View.getDefaultSize(0, 0), 41 - TextUtils.indexOf("", "")))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        // The helper's Character result replaces b[1], and the next step reads
                        // that new value, so the two updates in a round must stay in this order.
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    b[1] = updatedSecond;

                    char first = b[0];
                    int mixedSecond = (b[1] + sum) ^ ((b[1] << 4) + (char) (keyB ^ 0x27a9b000c0cd3254L));
                    int shiftedSecond = b[1] >>> 5;
                    char updatedFirst;
                    try {
                        Object[] args = {(int) first, mixedSecond, shiftedSecond, (int) keyD};
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    41 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    b[0] = updatedFirst;
                    sum -= 40503;
                }
                // Both chars of the pair are stored only after all 16 rounds have finished.
                buffer[cursor.index] = b[0];
                buffer[cursor.index + 1] = b[1];

                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(290860264);
                    if (method == null) {
                        float complex = TypedValue.complexToFloat(0);
                        int first = complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1;
                        char second = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                40 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Truncation to length drops any trailing chars of the last pair.
            token[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new DefaultCheck on each call; it is not registered in the map.
     */
    static StringProvider createDefaultCheck() {
        return new DefaultCheck();
    }

    /**
     * Stops at the first provider that resolves; an empty list returns false.
     */
    private static boolean anyAvailable(List<? extends StringProvider> catalog) {
        for (StringProvider check : catalog) {
            if (isAvailable(check)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The identifier must be a registered key: an unknown one gets null from the map, and the
     * for-each then throws NullPointerException.
     */
    static List<StringProvider> getAvailableChecks(String identifier) {
        List<StringProvider> result = new ArrayList<>();
        // Keeps registration order among the providers that resolve.
        for (StringProvider candidate : checksByName.get(identifier)) {
            if (isAvailable(candidate)) {
                result.add(candidate);
            }
        }
        return result;
    }

    /**
     * An unknown kind returns false instead of throwing, unlike getAvailableChecks.
     */
    static boolean isDetected(String kind) {
        List<? extends StringProvider> providers = checksByName.get(kind);
        if (providers != null) {
            return anyAvailable(providers);
        }
        return false;
    }

    /**
     * Any Throwable during resolution, including linkage errors, counts as not available rather
     * than reaching the caller.
     */
    public static boolean isAvailable(StringProvider provider) {
        try {
            // When Prode.isActive() is true, availability depends only on getClassRef not
            // throwing, and the name lookup is skipped.
            if (Prode.isActive()) {
                provider.getClassRef();
                return true;
            }
            // Class.forName also initializes the named class, so a failing static initializer
            // there makes the provider count as unavailable.
            Class.forName(provider.getName());
        } catch (final Throwable error) {
            return false;
        }
        return true;
    }

    /**
     * This decoded name is not one of the map keys.
     */
    static String getRootName() {
        return decodeWords(new int[]{}, 15 - (ViewConfiguration.getTouchSlop() >> 8));
    }

    /**
     * Returns a new mutable copy, so changes to it do not touch the registry.
     */
    static List<String> getNames() {
        List<String> identifiers = new ArrayList<>(checksByName.keySet());
        return identifiers;
    }

    private static String getSdkListingToken() {
        return decodeName("", 8 - (ViewConfiguration.getEdgeSlop() >> 16));
    }

    private static String getUdpListingToken() {
        // Each getter passes its input and a length built from platform calls to one of the two
        // decoders.
        return decodeWords(new int[]{}, android.os.Process.getGidForName("") + 6);
    }

    private static String getTcpListingToken() {
        float distance = PointF.length(0.0F, 0.0F);
        return decodeWords(new int[]{}, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 9);
    }

    private static String getSslListingToken() {
        return decodeName("", TextUtils.lastIndexOf("", '0', 0, 0) + 9);
    }

    private static String getDisplayListingToken() {
        return decodeName("", ExpandableListView.getPackedPositionChild(0L) + 10);
    }

    private static String getHttpListingToken() {
        // AndroidCharacter.getMirror('0') returns '0' (48) because the digit has no mirror, so the
        // length is 58 - 48 = 10.
        return decodeWords(new int[]{}, 58 - AndroidCharacter.getMirror('0'));
    }

    private static String getHttpsListingToken() {
        return decodeName("", TextUtils.lastIndexOf("", '0', 0, 0) + 11);
    }

    private static String getWsListingToken() {
        return decodeWords(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8);
    }

    private static String getWssListingToken() {
        long elapsed = SystemClock.elapsedRealtime();
        return decodeWords(new int[]{}, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 6);
    }

    private static String getAppListingToken() {
        float maxVolume = AudioTrack.getMaxVolume();
        return decodeWords(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5);
    }

    private static String getServiceListingToken() {
        return decodeWords(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5);
    }

    private static String getPluginListingToken() {
        // TextUtils.indexOf on an empty string finds no '0' and returns -1, so the length is 5 -
        // (-1) = 6.
        return decodeWords(new int[]{}, 5 - TextUtils.indexOf("", '0', 0));
    }

    private static String getLibraryListingToken() {
        // Searching for an empty string in an empty string matches at 0, so the length is 0 + 6 =
        // 6.
        return decodeWords(new int[]{}, TextUtils.indexOf("", "", 0) + 6);
    }

    private static String getTraceListingToken() {
        long cpuTime = android.os.Process.getElapsedCpuTime();
        return decodeName("", (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10);
    }

    private static String getResolverListingToken() {
        // Color.red(0) is 0, so the length is 10.
        return decodeWords(new int[]{}, 10 - Color.red(0));
    }

    private static String getIndexListingToken() {
        // Thread priority lies between -20 and 19, so priority + 20 stays below 64, the shift
        // gives 0, and the length is 4; the two ints decode to exactly four chars.
        return decodeWords(new int[]{224767002, 1431172613}, 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    }

    private static String getFrameListingToken() {
        return decodeWords(new int[]{}, 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
    }

    private static String getTimeoutListingToken() {
        // Color.green(0) is 0, so the length is 8.
        return decodeName("", Color.green(0) + 8);
    }

    private static String getLoaderListingToken() {
        // resolveOpacity returns its first argument when both are equal, here 0, so the length is
        // 5.
        return decodeName("", 5 - Drawable.resolveOpacity(0, 0));
    }

    private static String getLayoutListingToken() {
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return decodeName("", (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 8);
    }

    private static String getWrapperListingToken() {
        float complex = TypedValue.complexToFloat(0);
        return decodeName("", 6 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
    }

    private static String getContentRatingListingToken() {
        // indexOf gives -1 for the missing '0', so the length is 12.
        return decodeName("", TextUtils.indexOf("", '0') + 13);
    }

    private static String getKeywordsListingToken() {
        // The empty-string match at 0 gives a length of 6.
        return decodeName("", TextUtils.indexOf("", "") + 6);
    }

    private static String getTitleListingToken() {
        return decodeName("", View.resolveSizeAndState(0, 0, 0) + 7);
    }

    private static String getDescriptionListingToken() {
        return decodeWords(new int[]{-1983187907, -1520925565, -1162631021, -1050926558}, 7 - MotionEvent.axisFromString(""));
    }

    private static String getRequestTypeListingToken() {
        // The trimmed length of an empty string is 0, so the length is 7.
        return decodeWords(new int[]{}, 7 - TextUtils.getTrimmedLength(""));
    }

    private static String getBannerListingToken() {
        // With a zero measure spec, which is UNSPECIFIED mode, getDefaultSize returns the given
        // size of 0, so the length is 6.
        return decodeName("", View.getDefaultSize(0, 0) + 6);
    }

    private static String getInterstitialListingToken() {
        return decodeName("", ExpandableListView.getPackedPositionGroup(0L) + 5);
    }

    /**
     * Type erasure makes the cast unchecked at run time, so the original throwable is rethrown
     * unchanged; the return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
