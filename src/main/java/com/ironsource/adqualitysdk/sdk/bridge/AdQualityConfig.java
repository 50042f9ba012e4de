/*
 * Keeps one process-wide remote configuration and exposes typed values read from its JSON.
 * getInstance creates the single AdQualityConfigImpl. init wires storage, the network dispatcher,
 * a main-looper Handler and three sub-configs that share one ConfigProvider, then seeds the config
 * from the stored JSON. load sends device info to the network with a ConfigResponseCallback and
 * can schedule a main-thread connectivity check that notifies the ConfigListener. Callbacks added
 * through addCallback and addListener run on the handler, and clearCallbacks marks the config
 * paused and fires them. Several public methods go through the static dispatch switch, whose case
 * equals the sum of its first two arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads, caches and applies remote configuration
 * @see #getInstance()
 */
public abstract class AdQualityConfig extends ConfigHolder {

    /**
     * The constructor is private, so only classes nested in this file can extend the type, and
     * callers must obtain the object through getInstance.
     */
    private AdQualityConfig() {
    }

    /**
     * Returns the shared {@link AdQualityConfig} instance, creating it on first use
     *
     * @return config instance
     */
    public synchronized static AdQualityConfig getInstance() {
        // The static synchronized method holds the class lock, so concurrent first calls still
        // create a single AdQualityConfigImpl. Its constructor decodes every key string, so the
        // first call carries that cost.
        if (instance == null) {
            instance = new AdQualityConfigImpl();
        }
        return instance;
    }

    /**
     * Initializes internal variables including network config
     *
     * @param context     application context to use
     * @param dispatcher  network dispatcher
     * @param session     session data holder
     * @param listener    completion listener
     * @param testMode    whether test mode is enabled
     */
    public abstract void init(Context context, NetworkDispatcher dispatcher, StringDecoder session, ConfigListener listener, boolean testMode);

    /**
     * Requests the configuration from the network
     *
     * @param context     application context to use
     * @param session     session tracking instance
     * @param waitForNetwork  if true a delayed check notifies the listener about connectivity or a missing response
     */
    public abstract void load(Context context, SessionConfig session, boolean waitForNetwork);

    /**
     * Returns loader tied to this config
     * @return loader
     */
    public abstract LoaderConfig getLoader();

    /**
     * Checks the ad unit rules of a network
     * @param network ad network id
     * @param product product to check
     * @return true unless the network's rule blocks the product
     */
    public abstract boolean isBlocked(String network, String product);

    /**
     * @return configured cache key
     */
    public abstract String getCacheKey();

    /**
     * @return whether reporting is enabled, true by default
     */
    public abstract boolean isReportingEnabled();
    /**
     * Ad unit rules keyed by network
     */
    public abstract Map<String, AdUnitRule> getAdUnits();

    /**
     * @return ad types listed in the config
     */
    public abstract List getAdTypes();

    /**
     * The implementation reads a boolean from the config under a decoded key and returns false
     * when the key is missing.
     */
    public abstract boolean isEnabled();

    /**
     * @return number of events to cache
     */
    public abstract int getEventCount() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
    /**
     * The implementation returns the config int, or 86,400,000 ms (24 hours) when the key is
     * absent.
     */
    public abstract int getPollInterval();

    /**
     * The implementation goes through dispatch with selector 4 and returns the WebConfig created
     * in init.
     */
    public abstract WebConfig getWebConfig() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;

    /**
     * @return url from the config, or the provider's default
     */
    public abstract String getUrl();

    /**
     * Clears all registered callbacks
     */
    public abstract void reset();
    /**
     * The implementation returns the config int, or 3000 ms when the key is absent. load uses this
     * value as the delay of its connectivity check.
     */
    public abstract int getSessionTimeout();
    /**
     * Returns the flag that was passed to init.
     */
    public abstract boolean isTestMode();
    /**
     * The implementation reads a boolean that defaults to false when absent.
     */
    public abstract boolean isAutoLoad();

    /**
     * True once a clearCallbacks task has run, and false again after each load call.
     */
    public abstract boolean isPaused();
    /**
     * Forwards to the provider that init registered, so init must run first.
     */
    public abstract void setEventSink(EventSink sink);
    /**
     * Replaces the single main callback on the handler thread.
     */
    public abstract void addCallback(Loadable callback);
    /**
     * Goes through dispatch with selector 3 (postCallback), which posts a ListenerAddTask.
     */
    public abstract void addListener(Loadable listener) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
    /**
     * Returns the config double, or 1.0 when absent.
     */
    public abstract double getSamplingRatio();
    /**
     * Returns the config double, or 5.0 when absent.
     */
    public abstract double getSampleRate();
    /**
     * Returns null when no provider is set. Otherwise the provider's own dispatch supplies the
     * object.
     */
    public abstract JSONObject getProviderConfig();
    /**
     * Returns the provider's timeout, or 3000 when there is no provider.
     */
    public abstract int getProviderTimeout();
    /**
     * Returns the config int, or 10,000 ms when absent.
     */
    public abstract int getRequestTimeout();
    /**
     * Returns the ConfigReader created in init. It is null before init.
     */
    public abstract ConfigReader getReporter();

    /**
     * The lazily created singleton. It is assigned only inside getInstance, under the class lock.
     */
    private static AdQualityConfig instance;

    /**
     * Receives the outcome of a delayed load check
     */
    public interface ConfigListener {
        /**
         * Called from load's delayed task when the device is connected and the config is already
         * paused at check time.
         */
        void onConfigLoaded();

        /**
         * Called from load's delayed task when the dispatcher's connectivity helper reports no
         * connection. onConfigLoaded is then skipped for that check.
         */
        void onConfigFailed();
    }

    /**
     * Holds the config state, decodes its JSON keys at run time and runs the callbacks on a
     * main-looper Handler. Instance state is read and written from the caller's thread and from
     * main-thread tasks, so several accessors are synchronized on the instance.
     */
    static final class AdQualityConfigImpl extends AdQualityConfig {
        /**
         * cipherCounterA and cipherCounterB are changed only by the decoders' parity steps and
         * decide no result.
         */
        private static int cipherCounterA;
        private static int cipherCounterB = 1;
        /**
         * Key material for decodeBlocks, set by initCipherKeys during static initialization.
         */
        private static int[] cipherKeys;
        /**
         * Seed for decodeString. It is XORed with a fixed constant before being handed to
         * CharCipher.prepare.
         */
        private static long charKey;
        /**
         * Shared counters that almost every method steps mod 128. Their parity picks between
         * branches that read the same field or config value.
         */
        static int counterA;
        static int counterB;

        /**
         * Set by init. load uses it to compose the request label.
         */
        private StringDecoder session;
        /**
         * Loadables that clearCallbacks runs once and then removes. The list is replaced by a new
         * one on every init call.
         */
        private List<Loadable> pendingCallbacks;
        private ConfigListener listener;
        /**
         * Loadables that clearCallbacks runs every time without removing them. Only reset empties
         * the list.
         */
        List<Loadable> completedCallbacks;
        private boolean testMode;
        /**
         * Written false by load and true by the clearCallbacks task. It is read and written only
         * through the synchronized setPaused and isPaused.
         */
        private boolean paused;
        private WebConfig webConfig;
        /**
         * The single main callback. addCallback replaces it on the handler thread, clearCallbacks
         * runs it first, and reset clears it.
         */
        private Loadable callback;
        private ConfigReader reporter;
        private LoaderConfig loader;
        /**
         * Created on the main looper in init and set to null by reset. After that, addCallback,
         * postCallback and clearCallbacks post nothing.
         */
        Handler handler;
        /**
         * Created in init with a decoded name and key. loadStoredConfig reads the saved config
         * JSON from it.
         */
        private AsyncStorage storage;
        private NetworkDispatcher dispatcher;

        /**
         * These eight key strings are decoded and interned once in the constructor.
         */
        private final String cacheKey;
        private final String configKey;
        private final String tokenKey;
        private final String sessionKey;
        private final String versionKey;
        private final String urlKey;
        private final String timeoutKey;
        private final String enabledKey;

        /**
         * Fixed defaults in milliseconds or plain units, set in the constructor. The getters below
         * pass several of them to optInt as fallbacks.
         */
        private final boolean defaultEnabled;
        private final int refreshIntervalMs;
        private final int shortTimeoutMs;
        private final int halfDayMs;
        private final int retryDelayMs;
        private final int requestTimeoutMs;
        private final double defaultSampleRate;
        private final double defaultRatio;
        private final int defaultLimit;         //default limit value
        private final boolean defaultPaused;
        /**
         * Filled on the first getAdTypes call and reused afterwards. setConfig does not reset it,
         * so a later config does not change the cached list.
         */
        private List adTypes;

        static {
            // initCipherKeys must run before any decode, because the constructor and the getters
            // read cipherKeys and charKey. Class initialization guarantees this block finishes
            // before any instance exists. The platform calls that follow discard their results.
            counterB = 1;
            initCipherKeys();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ViewConfiguration.getWindowTouchSlop();
            TextUtils.indexOf("", "", 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Color.green(0);
            int i = counterA + 53;
            counterB = i % 128;
            int i1 = i % 2;
        }

        /**
         * Routes to one of the helper members, chosen by the three selector values.
         */
        public static Object dispatch(Object[] args, int first, int second, int third) {
            // These are the complements and masks used by the selector expression below.
            int notSecond = ~second;
            int notFirstOrThird = ~(first | third);
            int notFirst = ~first;
            int mask = ~(notFirst | second);
            Object result;
            // Checking the terms bit by bit over all eight bit combinations shows the sum equals
            // first + second, with int wrap-around; third never changes it. For example, first bit
            // 1, second bit 1, third bit 0 gives -813+408+407 = 2. So 1774693493 and -1774693488
            // select case 5, and 1983140338 with -1983140338 gives 0, which falls to default.
            switch (first * -813 + second * 408 + (~(notSecond | first) | notFirstOrThird) * -814
                    + (~(notSecond | ~third) | mask | notFirstOrThird) * 407
                    + (~(notFirst | third) | mask | ~(second | third)) * 407) {
                // Reached from getShortTimeout (-1595574348 + 1595574349 = 1). It reads an int
                // under a decoded key and falls back to shortTimeoutMs, 5000, when the key is
                // missing or not numeric.
                case 1:
                    {
                        AdQualityConfigImpl config = (AdQualityConfigImpl) args[0];
                        int i = counterA + 11;
                        counterB = i % 128;
                        JSONObject object;
                        Object key;
                        if ((i % 2 == 0 ? 0 : 1) != 0) {
                            object = config.getConfig();
                            int offset = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] out = new Object[1];
                            decodeString("", offset, out);
                            key = out[0];
                        } else {
                            object = config.getConfig();
                            int offset = 0 >>> (ViewConfiguration.getDoubleTapTimeout() >>> 77);
                            Object[] out = new Object[1];
                            decodeString("", offset, out);
                            key = out[0];
                        }
                        int optInt = object.optInt(((String) key).intern(), config.shortTimeoutMs);
                        int i1 = counterA + 85;
                        counterB = i1 % 128;
                        int i2 = i1 % 2;
                        result = optInt;
                        break;
                    }
                // Reached from getStorage (-1333219615 + 1333219617 = 2). It returns the
                // AsyncStorage created in init, or null before init.
                case 2:
                    {
                        AdQualityConfigImpl config = (AdQualityConfigImpl) args[0];
                        int i = counterA;
                        int i1 = i + 77;
                        counterB = i1 % 128;
                        int i2 = i1 % 2;
                        result = config.storage;
                        int i3 = i + 5;
                        counterB = i3 % 128;
                        int i4 = i3 % 2;
                        break;
                    }
                // Reached from addListener, whose selector pair sums to 3.
                case 3:
                    result = postCallback(args);
                    break;
                // Reached from getWebConfig, whose pair sums to 4.
                case 4:
                    result = getWebConfigInternal(args);
                    break;
                // Reached from getEventCount, whose pair sums to 5.
                case 5:
                    result = getEventCountInternal(args);
                    break;
                // Reached from getProviderTimeout, whose pair sums to 6.
                case 6:
                    result = getTimeoutInternal(args);
                    break;
                // Reached from init and loadConfig, whose pairs sum to 0, and from any sum outside
                // 1 to 6.
                default:
                    result = loadStoredConfig(args);
                    break;
            }
            return result;
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(String encoded, int offset, Object[] out) {
            try {
                Object source = encoded;
                // A non-null input is turned into a new char array. The cast below then works on
                // that array.
                if (encoded != null) {
                    int i1 = cipherCounterB + 111;
                    cipherCounterA = i1 % 128;
                    int i2 = i1 % 2;
                    source = encoded.toCharArray();
                    int i3 = cipherCounterB + 97;
                    cipherCounterA = i3 % 128;
                    int i4 = i3 % 2;
                }
                char[] input = (char[]) source;
                CharCipher cipher = new CharCipher();
                // prepare receives the mixed key, the input characters and the offset, and returns
                // the working array. Output starts at index 4, and every later char is XORed with
                // one of slots 0 to 3, so those four slots act only as a prefix.
                char[] chars = CharCipher.prepare(charKey ^ 0xd9054af8bfb68abL, input, offset);
                // Position is not changed again in this method. The loop ends only once the second
                // reflective call, which receives the cipher, has moved position to the array
                // length or beyond.
                cipher.position = 4;
                while ((cipher.position < chars.length ? 1 : 0) != 0) {
                    int i1 = cipherCounterA + 41;
                    cipherCounterB = i1 % 128;
                    int i2 = i1 % 2;
                    // offset is the output index. For example, position 9 gives offset 5, and the
                    // char there is XORed with chars[9 % 4], which is chars[1].
                    cipher.offset = cipher.position - 4;
                    int position = cipher.position;
                    long value = chars[cipher.position] ^ chars[cipher.position % 4];
                    long offsetValue = cipher.offset;
                    long key = charKey;
                    Throwable error;
                    step: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offsetValue;
                            args[0] = value;
                            // Each Method is looked up in ReflectionCache.methodCache under a
                            // fixed integer id. loadClass and getMethod run only when that id has
                            // no entry, and the result is stored for later calls.
                            Object method = ReflectionCache.methodCache.get(-95847284);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i4 = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(i4, c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(-95847284, method);
                            }
                            // The result is written back at the same position. Because the XOR
                            // partner always comes from slots 0 to 3, these writes never change
                            // the partner of a later char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break step;
                        }
                        chars[position] = charValue;
                        try {
                            // The second call receives the cipher as both arguments, and its
                            // outcome drives the loop condition through cipher.position.
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Object method = ReflectionCache.methodCache.get(-490860009);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) Drawable.resolveOpacity(0, 0),
                                        41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-490860009, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause shows callers the real
                    // exception, and the wrapper itself is thrown only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The four prefix slots are dropped, so an array of n chars gives a string of n -
                // 4 chars.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable throwable) {
                // sneakyThrow rethrows the original Throwable, including checked ones, without
                // this method declaring it.
                throw sneakyThrow(throwable);
            }
        }

        // Decodes an obfuscated block-encoded string of the given length into out[0].
        private static void decodeBlocks(int[] data, int length, Object[] out) {
            try {
                // Each int yields two 16-bit chars, so the output buffer holds twice as many chars
                // as there are ints in data.
                BlockCipher cipher = new BlockCipher();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = cipherKeys;
                Throwable error;
                decode: {
                    // When cipherKeys is set, every entry is passed through a cached reflective
                    // int-to-int method, and the transformed array replaces keys.
                    if (keys != null) {
                        int i1 = cipherCounterA + 63;
                        cipherCounterB = i1 % 128;
                        int i2 = i1 % 2;
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        int index = 0;
                        while ((index < keyCount ? 0 : 1) != 1) {
                            int key = keys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(-882440031);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i5 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(i5, c,
                                            42 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-882440031, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedKeys[index] = intValue;
                            index++;
                            int i5 = cipherCounterA + 33;
                            cipherCounterB = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        keys = decodedKeys;
                    }
                    // roundKeys takes its length from the transformed keys. The second loop below
                    // applies the same cached method to cipherKeys again, and its result is copied
                    // into roundKeys.
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = cipherKeys;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] decodedKeys = new int[sourceCount];
                        for (int i1 = 0; i1 < sourceCount; i1++) {
                            int key = sourceKeys[i1];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(-882440031);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.blue(0),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-882440031, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedKeys[i1] = intValue;
                        }
                        sourceKeys = decodedKeys;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    cipher.index = 0;
                    rounds: while (true) {
                        // Each block uses data[index] and data[index + 1] and writes chars index*2
                        // to index*2+3. index changes only through the reflective call at the end
                        // of the block, so the loop relies on that call to move past data.length.
                        if (cipher.index < data.length) {
                            // Every int is split into a high and a low char. For example,
                            // 0x12345678 gives 0x1234 and 0x5678, and the half is rebuilt as
                            // (0x1234 << 16) + 0x5678.
                            block[0] = (char) (data[cipher.index] >> 16);
                            block[1] = (char) data[cipher.index];
                            block[2] = (char) (data[cipher.index + 1] >> 16);
                            block[3] = (char) data[cipher.index + 1];
                            cipher.left = (block[0] << 16) + block[1];
                            cipher.right = (block[2] << 16) + block[3];
                            // Reversing before the rounds makes them use the keys last to first.
                            // The reversal after the block restores the order for the next block.
                            // With 18 keys, roundKeys[16] and roundKeys[17] then hold the original
                            // keys 1 and 0.
                            BlockCipher.reverseKeys(roundKeys);
                            // This is a 16-round Feistel loop. left is mixed with the round key
                            // and passed through roundFunction, the reflective method combines the
                            // result with the cipher state into a new right half, and the old
                            // right half becomes left.
                            for (int round = 0; round < 16; round++) {
                                cipher.left ^= roundKeys[round];
                                int mixed = BlockCipher.roundFunction(cipher.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.methodCache.get(574736634);
                                    if (method == null) {
                                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(resolveSizeAndState, c,
                                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(574736634, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                cipher.left = cipher.right;
                                cipher.right = intValue;
                            }
                            // The swap cancels the final exchange of halves made by the last
                            // round, before the two whitening XORs.
                            int temp = cipher.left;
                            cipher.left = cipher.right;
                            cipher.right = temp;
                            cipher.right ^= roundKeys[16];
                            cipher.left ^= roundKeys[17];
                            int i2 = cipher.left;
                            int i3 = cipher.right;
                            block[0] = (char) (cipher.left >>> 16);
                            block[1] = (char) cipher.left;
                            block[2] = (char) (cipher.right >>> 16);
                            block[3] = (char) cipher.right;
                            BlockCipher.reverseKeys(roundKeys);
                            chars[cipher.index * 2] = block[0];
                            chars[cipher.index * 2 + 1] = block[1];
                            chars[cipher.index * 2 + 2] = block[2];
                            chars[cipher.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipher;
                                args[0] = cipher;
                                Object method = ReflectionCache.methodCache.get(-980079902);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                            (char) TextUtils.getCapsMode("", 0, 0), 41 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-980079902, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first length chars are kept. For example, two ints give four
                        // chars, and a length of 3 returns the first three.
                        String s = new String(chars, 0, length);
                        int i1 = cipherCounterB + 9;
                        cipherCounterA = i1 % 128;
                        int i2 = i1 % 2;
                        out[0] = s;
                        return;
                    }
                }
                // Reflection failures from either key loop or the block loop arrive here and are
                // unwrapped exactly as in decodeString.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Static accessors such as this one let the anonymous Tasks and other classes in the
         * package reach private instance state. The handler is null before init and after reset.
         */
        static Handler getHandler(AdQualityConfigImpl config) {
            int i = counterB + 89;
            counterA = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            Handler handler = config.handler;
            if (i1 != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handler;
        }

        /**
         * Read by the clearCallbacks task, which loads the callback first when it is not null.
         */
        static Loadable getCallback(AdQualityConfigImpl config) {
            int i = counterB;
            int i1 = i + 119;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            Loadable callback = config.callback;
            int i3 = i + 69;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return callback;
            }
            try {
                ((Object) null).hashCode();
                return callback;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Gives code outside the instance a way to call the synchronized clearCallbacks.
         */
        static void clearAllCallbacks(AdQualityConfigImpl config) {
            int i = counterA + 109;
            counterB = i % 128;
            int i1 = i % 2;
            config.clearCallbacks();
            int i2 = counterB + 119;
            counterA = i2 % 128;
            if ((i2 % 2 != 0 ? 56 : 3) != 3) {
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * The returned list is the live field, not a copy. Callers that iterate it while loads run
         * must copy it first, as clearCallbacks does.
         */
        static List getPendingCallbacks(AdQualityConfigImpl config) {
            int i = counterB;
            int i1 = i + 43;
            counterA = i1 % 128;
            int i2 = i1 % 2 != 0 ? 46 : 42;
            List<Loadable> list = config.pendingCallbacks;
            if (i2 == 46) {
                try {
                    int i3 = 95 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            i += 113;
            counterA = i % 128;
            int i3 = i % 2;
            return list;
        }

        /**
         * Forwards both arguments unchanged to accumulate.
         */
        static void access$3800(JSONObject object, long elapsed) {
            int i = counterA + 95;
            counterB = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            accumulate(object, elapsed);
            if (i1 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = counterA + 59;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Used by load's delayed task to reach the listener that init stored.
         */
        static ConfigListener getListener(AdQualityConfigImpl config) {
            int i = counterB;
            int i1 = i + 115;
            counterA = i1 % 128;
            int i2 = i1 % 2 != 0 ? 0 : 1;
            ConfigListener listener = config.listener;
            if (i2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            i += 51;
            counterA = i % 128;
            int i3 = i % 2;
            return listener;
        }

        /**
         * Writes the main callback and returns the value that was passed in. addCallback and reset
         * use it from main-thread tasks.
         */
        static Loadable setCallback(AdQualityConfigImpl config, Loadable callback) {
            int i = counterB + 65;
            counterA = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            int i3 = i1 != 0 ? 1 : 0;
            config.callback = callback;
            if (i3 == 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i4 = counterA + 23;
            counterB = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i2) != 1) {
                return callback;
            }
            try {
                int length = ((Object[]) null).length;
                return callback;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the live completed list, which reset empties and clearCallbacks iterates through
         * a copy.
         */
        static List getCompletedCallbacks(AdQualityConfigImpl config) {
            int i = counterB + 61;
            counterA = i % 128;
            int i1 = i % 2 != 0 ? 53 : 86;
            List<Loadable> list = config.completedCallbacks;
            if (i1 != 86) {
                try {
                    int i2 = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return list;
        }

        /**
         * Decodes the eight key fields and sets the fixed defaults. The storage, handler, lists
         * and sub-configs stay null until init, so init must run before load, setConfig or any
         * callback method.
         */
        public AdQualityConfigImpl() {
            super();
            int[] data = {-90327745, 150830068};
            int i = 2 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeBlocks(data, i, out);
            // Interning makes equal decoded keys share one String instance.
            cacheKey = ((String) out[0]).intern();
            int[] data1 = {683780438, -1944494396};
            int i1 = ImageFormat.getBitsPerPixel(0) + 4;
            Object[] out1 = new Object[1];
            decodeBlocks(data1, i1, out1);
            configKey = ((String) out1[0]).intern();
            int i2 = -android.os.Process.getGidForName("");
            Object[] out2 = new Object[1];
            decodeString("", i2, out2);
            tokenKey = ((String) out2[0]).intern();
            int[] data2 = {1081808647, -38962324};
            int i3 = Gravity.getAbsoluteGravity(0, 0) + 4;
            Object[] out3 = new Object[1];
            decodeBlocks(data2, i3, out3);
            sessionKey = ((String) out3[0]).intern();
            int[] data3 = {-2132389947, -1673210319};
            int i4 = ImageFormat.getBitsPerPixel(0) + 5;
            Object[] out4 = new Object[1];
            decodeBlocks(data3, i4, out4);
            versionKey = ((String) out4[0]).intern();
            int[] data4 = {-1840826739, 1294873815};
            int i5 = Color.rgb(0, 0, 0) + 16777220;
            Object[] out5 = new Object[1];
            decodeBlocks(data4, i5, out5);
            urlKey = ((String) out5[0]).intern();
            int i6 = -ExpandableListView.getPackedPositionChild(0L);
            Object[] out6 = new Object[1];
            decodeString("", i6, out6);
            timeoutKey = ((String) out6[0]).intern();
            int[] data5 = {57700988, 494153686};
            int i7 = Color.alpha(0) + 3;
            Object[] out7 = new Object[1];
            decodeBlocks(data5, i7, out7);
            enabledKey = ((String) out7[0]).intern();
            defaultEnabled = true;
            // 24 hours is 86,400,000 ms and 12 hours is 43,200,000 ms. Both fit in an int, whose
            // maximum is about 2.1 billion, so the casts keep the exact values.
            refreshIntervalMs = (int) TimeUnit.HOURS.toMillis(24L);
            shortTimeoutMs = (int) TimeUnit.SECONDS.toMillis(5L);
            halfDayMs = (int) TimeUnit.HOURS.toMillis(12L);
            retryDelayMs = (int) TimeUnit.SECONDS.toMillis(3L);
            requestTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10L);
            defaultSampleRate = 5.0;
            defaultRatio = 1.0;
            defaultLimit = 100;
            defaultPaused = false;
            adTypes = null;
        }

        /**
         * Sets up all collaborators and then replaces the config with the stored copy. Calling it
         * again replaces the storage, handler, sub-configs and both callback lists.
         */
        @Override
        public final void init(Context context, NetworkDispatcher dispatcher, StringDecoder session, ConfigListener listener, boolean testMode) {
            try {
                int i = View.resolveSize(0, 0) + 1;
                Object[] out = new Object[1];
                decodeString("", i, out);
                String name = ((String) out[0]).intern();
                int[] data = {};
                int i1 = 20 - Color.argb(0, 0, 0, 0);
                Object[] out1 = new Object[1];
                decodeBlocks(data, i1, out1);
                String key = ((String) out1[0]).intern();
                // Storage must exist before the dispatch below, because loadStoredConfig reads
                // from it.
                this.storage = new AsyncStorage(context, name, key);
                this.dispatcher = dispatcher;
                this.paused = false;
                this.testMode = testMode;
                this.session = session;
                // All callback work is posted to this main-looper Handler, so it runs on the main
                // thread whatever thread registers it.
                Looper mainLooper = Looper.getMainLooper();
                this.handler = new Handler(mainLooper);
                // loader, reporter and webConfig share one provider. They must exist before
                // setConfig, because the overridden setConfig pushes the JSON into each of them.
                ConfigProvider provider = new ConfigProvider();
                this.loader = new LoaderConfig(provider);
                this.reporter = new ConfigReader(provider);
                this.webConfig = new WebConfig(provider);
                // The selector is 1983140338 + -1983140338 = 0, so the default case runs
                // loadStoredConfig. The saved JSON, or an empty object, becomes the current
                // config. The identity hash in the third slot does not affect the case.
                setConfig((JSONObject) dispatch(new Object[]{this}, 1983140338, -1983140338,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue()));
                setProvider(provider);
                this.listener = listener;
                // Fresh lists drop any callbacks collected under an earlier init.
                this.pendingCallbacks = new ArrayList<>();
                this.completedCallbacks = new ArrayList<>();
                int i2 = counterB + 89;
                counterA = i2 % 128;
                if ((i2 % 2 != 0 ? 83 : 3) != 83) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable throwable) {
                // Checked reflection exceptions raised by the identity-hash lookup leave through
                // sneakyThrow.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Returns the LoaderConfig built in init, which setConfig keeps in step with the current
         * JSON.
         */
        @Override
        public final LoaderConfig getLoader() {
            int i = counterA;
            int i1 = i + 55;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            LoaderConfig loaderConfig = this.loader;
            int i3 = i + 77;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return loaderConfig;
        }

        /**
         * Returns the ConfigReader built in init.
         */
        @Override
        public final ConfigReader getReporter() {
            int i = counterA + 15;
            int i1 = i % 128;
            counterB = i1;
            ConfigReader reporterConfig;
            if ((i % 2 == 0 ? 74 : 47) != 74) {
                reporterConfig = this.reporter;
            } else {
                reporterConfig = this.reporter;
                try {
                    int i2 = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            i1 += 113;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            return reporterConfig;
        }

        /**
         * Case 4 of dispatch. It returns the WebConfig that setConfig updates.
         */
        private static Object getWebConfigInternal(Object[] args) {
            AdQualityConfigImpl config = (AdQualityConfigImpl) args[0];
            int i = counterB + 125;
            counterA = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            WebConfig webConfig = config.webConfig;
            if (i1 != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = counterA + 115;
            counterB = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i3 = 27 / 0;
                    return webConfig;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return webConfig;
        }

        /**
         * Returns the flag that init stored.
         */
        @Override
        public final boolean isTestMode() {
            int i = counterB;
            int i1 = i + 43;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            boolean z = this.testMode;
            int i3 = i + 115;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 69 : 26) != 69) {
                return z;
            }
            try {
                int i4 = 32 / 0;
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Pending messages are removed and the handler is set to null while holding the instance
         * lock, so later addCallback, postCallback and clearCallbacks calls post nothing. The
         * handler must be non-null, which means init ran since the last reset. The list clearing
         * goes to the main thread, where the tasks that read the lists also run.
         */
        @Override
        public final synchronized void reset() {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            AdQualityConfigImpl outer = this;
            ThreadPoster.runOnMain(new Task() {
                @Override
                public final void execute() {
                    AdQualityConfigImpl.getPendingCallbacks(outer).clear();
                    AdQualityConfigImpl.getCompletedCallbacks(outer).clear();
                    AdQualityConfigImpl.setCallback(outer, null);
                }
            });
            int i = counterB + 85;
            counterA = i % 128;
            int i1 = i % 2;
        }

        /**
         * Synchronized read of the dispatcher from init. load and its delayed task use it for
         * connectivity and for sending the request.
         */
        public final synchronized NetworkDispatcher getNetwork() {
            int i = counterB + 93;
            counterA = i % 128;
            NetworkDispatcher network;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                network = this.dispatcher;
            } else {
                network = this.dispatcher;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return network;
        }

        /**
         * The base holder stores the JSON first, then the three sub-configs receive the same
         * object. Holding the instance lock keeps a concurrent setConfig from interleaving these
         * four updates.
         */
        @Override
        public final synchronized void setConfig(JSONObject config) {
            int i = counterA + 27;
            counterB = i % 128;
            int i1 = i % 2;
            super.setConfig(config);
            this.loader.setConfig(config);
            this.reporter.setConfig(config);
            this.webConfig.setConfig(config);
            int i2 = counterB + 13;
            counterA = i2 % 128;
            if ((i2 % 2 != 0 ? 80 : 68) != 80) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Synchronized because load writes the flag on the caller's thread while handler tasks
         * write it on the main thread.
         */
        public final synchronized void setPaused(boolean paused) {
            int i = counterA + 71;
            int i1 = counterB = i % 128;
            int i2 = i % 2;
            this.paused = paused;
            int i3 = i1 + 31;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Read by addCallback's task and by load's delayed check to decide whether to fire right
         * away.
         */
        @Override
        public final synchronized boolean isPaused() {
            int i = counterA + 33;
            int i1 = counterB = i % 128;
            int i2 = i % 2;
            boolean z = this.paused;
            int i3 = i1 + 85;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int i4 = 18 / 0;
                    return z;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return z;
        }

        /**
         * Requires the provider registered in init.
         */
        @Override
        public final void setEventSink(EventSink sink) {
            int i = counterA + 53;
            counterB = i % 128;
            int i1 = i % 2;
            getProvider().setEventSink(sink);
            int i2 = counterB + 11;
            counterA = i2 % 128;
            int i3 = i2 % 2;
        }

        // Reads the stored config JSON, or returns an empty object when missing or invalid.
        private static Object loadStoredConfig(Object[] args) {
            int i = 0;
            AdQualityConfigImpl config = (AdQualityConfigImpl) args[0];
            int i1 = counterB + 11;
            counterA = i1 % 128;
            parse: {
                String raw;
                if ((i1 % 2 != 0 ? 61 : 11) != 61) {
                    AsyncStorage storage = config.storage;
                    int i2 = 1 - Color.green(0);
                    Object[] out = new Object[1];
                    decodeString("", i2, out);
                    raw = storage.getString(((String) out[0]).intern());
                    if (raw == null) {
                        break parse;
                    }
                } else {
                    AsyncStorage storage = config.storage;
                    int i2 = 1 << Color.green(0);
                    Object[] out = new Object[1];
                    decodeString("", i2, out);
                    raw = storage.getString(((String) out[0]).intern());
                    if (raw == null) {
                        break parse;
                    }
                }
                try {
                    return new JSONObject(raw);
                } catch (JSONException e) {}
            }
            JSONObject object = new JSONObject();
            int i2 = counterB + 47;
            counterA = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) != 1) {
                return object;
            }
            try {
                int length = ((Object[]) null).length;
                return object;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Sends the config request and, when async is true, also schedules the listener check. The
         * response is handled by a ConfigResponseCallback.
         */
        @Override
        public final void load(Context context, SessionConfig tracker, boolean async) {
            try {
                int i = counterB + 31;
                counterA = i % 128;
                int i1 = i % 2;
                // The task goes to the main thread together with the singleton's session timeout,
                // which is 3000 ms when the config has no value. When it runs, a disconnected
                // device gets onConfigFailed. A connected device gets onConfigLoaded only if a
                // clearCallbacks task has already set paused; otherwise nothing is reported.
                if (async) {
                    AdQualityConfigImpl outer = this;
                    ThreadPoster.postDelayedToMain(new Object[]{new Task() {
                        @Override
                        public final void execute() throws ClassNotFoundException, IllegalAccessException,
                                NoSuchMethodException, InvocationTargetException {
                            NetworkDispatcher network = outer.getNetwork();
                            if (!((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{network}, -60117400, 60117400,
                                    ((Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, network)).intValue())).isConnected()) {
                                AdQualityConfigImpl.getListener(outer).onConfigFailed();
                                return;
                            }
                            if (outer.isPaused()) {
                                AdQualityConfigImpl.getListener(outer).onConfigLoaded();
                            }
                        }
                    }, Long.valueOf(AdQualityConfig.getInstance().getSessionTimeout())}, 362364318, -362364318, (int) System.currentTimeMillis());
                }
                // Clearing the flag before the request means the delayed check sees paused only
                // when a clearCallbacks task runs after this point.
                setPaused(false);
                // The body starts empty. If collectDeviceInfo throws JSONException, a warning is
                // logged and the empty object is still sent.
                JSONObject jSONObject = new JSONObject();
                try {
                    BaseReporter builder = new BaseReporter(context, tracker);
                    JSONObject request = new JSONObject();
                    NetworkDispatcher network = getNetwork();
                    // collectDeviceInfo fills a fresh request with the device info, receives the
                    // current connectivity and two fixed flags, and its result becomes the request
                    // body.
                    jSONObject = builder.collectDeviceInfo(request,
                            ((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{network}, -60117400, 60117400,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, network)).intValue())).isConnected(), true, false);
                } catch (JSONException e) {
                    int[] data = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i2 = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeBlocks(data, i2, out);
                    String tag = ((String) out[0]).intern();
                    int i3 = -16777215 - Color.rgb(0, 0, 0);
                    Object[] out1 = new Object[1];
                    decodeString("", i3, out1);
                    ErrorReporter.logWarningWithCause(tag, ((String) out1[0]).intern(), e);
                }
                NetworkDispatcher network = getNetwork();
                StringDecoder sessionData = this.session;
                int[] data = {};
                int i2 = 6 - Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decodeBlocks(data, i2, out);
                // The session decoder composes the request label from a decoded string. The
                // callback receives this config, the context and the tracker.
                network.dispatch(sessionData.composeLabel(((String) out[0]).intern()), jSONObject, new ConfigResponseCallback(this, context, tracker));
                int i3 = counterA + 71;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Nothing is posted when the handler is null, which is the case before init and after
         * reset.
         */
        final synchronized void clearCallbacks() {
            int i = counterA + 91;
            counterB = i % 128;
            post: {
                if ((i % 2 == 0 ? 98 : 93) != 93) {
                    Handler handler = this.handler;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (handler == null) {
                        break post;
                    }
                } else if (this.handler == null) {
                    break post;
                }
                AdQualityConfigImpl outer = this;
                this.handler.post(new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException,
                            NoSuchMethodException, InvocationTargetException {
                        // paused is set before any load, so a callback that checks isPaused during
                        // its own load already sees true.
                        outer.setPaused(true);
                        if (AdQualityConfigImpl.getCallback(outer) != null) {
                            AdQualityConfigImpl.getCallback(outer).load();
                        }
                        // Iterating a copy lets a load add or remove entries without a
                        // ConcurrentModificationException. Entries added to pending during these
                        // loads are then removed by the clear below without running.
                        for (Iterator iterator = new ArrayList<>(AdQualityConfigImpl.getPendingCallbacks(outer)).iterator(); iterator.hasNext();) {
                            Loadable pending = (Loadable) iterator.next();
                            pending.load();
                        }
                        // Each pending Loadable runs at most once, while completed ones run on
                        // every clearCallbacks. For example, pending [A, B] and completed [C] run
                        // callback, A, B, C; the next call runs callback and C.
                        AdQualityConfigImpl.getPendingCallbacks(outer).clear();
                        for (Iterator iterator1 = new ArrayList<>(AdQualityConfigImpl.getCompletedCallbacks(outer)).iterator(); iterator1.hasNext();) {
                            Loadable completed = (Loadable) iterator1.next();
                            completed.load();
                        }
                    }
                });
            }
            int i1 = counterA + 69;
            counterB = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Case 3 of dispatch, reached from addListener. args[0] is the config and args[1] is the
         * Loadable. It always returns null, and when the handler is null nothing is posted and the
         * Loadable is dropped.
         */
        private static Object postCallback(Object[] args) {
            AdQualityConfigImpl config = (AdQualityConfigImpl) args[0];
            Loadable callback = (Loadable) args[1];
            int i = counterA + 85;
            counterB = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                Handler handler = config.handler;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (handler == null) {
                    return null;
                }
            } else if (config.handler == null) {
                return null;
            }
            config.handler.post(new ListenerAddTask(config, callback));
            int i1 = counterB + 85;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }

        /**
         * Registration happens on the handler thread. When paused is already set, the callback
         * loads at once, so a late registration still fires. With a null handler the callback is
         * dropped.
         */
        @Override
        public final void addCallback(Loadable callback) {
            int i = counterA + 109;
            counterB = i % 128;
            int i1 = i % 2;
            Handler handler = this.handler;
            if (handler != null) {
                AdQualityConfigImpl outer = this;
                handler.post(new Task() {
                    @Override
                    public final void execute() throws ClassNotFoundException, IllegalAccessException,
                            NoSuchMethodException, InvocationTargetException {
                        // The new callback replaces any earlier one, and only the latest is loaded
                        // by clearCallbacks.
                        AdQualityConfigImpl.setCallback(outer, callback);
                        if (outer.isPaused()) {
                            callback.load();
                        }
                    }
                });
            }
            int i2 = counterA + 109;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Missing or non-boolean values give false.
         */
        @Override
        public final boolean isAutoLoad() {
            int i = counterA + 17;
            counterB = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decodeString("", i2, out);
            boolean optBoolean = object.optBoolean(((String) out[0]).intern(), false);
            int i3 = counterB + 29;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 72 : 55) != 72) {
                return optBoolean;
            }
            try {
                ((Object) null).hashCode();
                return optBoolean;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both branches use the same block data and differ only in the length passed to
         * decodeBlocks. A missing or non-numeric value gives 5.0.
         */
        @Override
        public final double getSampleRate() {
            int i = counterB + 85;
            counterA = i % 128;
            JSONObject object;
            Object key;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                object = getConfig();
                int[] data = {868250843, 1719532749};
                int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                Object[] out = new Object[1];
                decodeBlocks(data, i1, out);
                key = out[0];
            } else {
                object = getConfig();
                int[] data = {868250843, 1719532749};
                int i1 = 4 >> (ViewConfiguration.getDoubleTapTimeout() << 74);
                Object[] out = new Object[1];
                decodeBlocks(data, i1, out);
                key = out[0];
            }
            return object.optDouble(((String) key).intern(), 5.0);
        }

        /**
         * Uses the same block data the constructor decodes into versionKey. A missing value gives
         * 1.0.
         */
        @Override
        public final double getSamplingRatio() {
            int i = counterB + 93;
            counterA = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            int[] data = {-2132389947, -1673210319};
            int i2 = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out = new Object[1];
            decodeBlocks(data, i2, out);
            double optDouble = object.optDouble(((String) out[0]).intern(), 1.0);
            int i3 = counterA + 5;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return optDouble;
        }

        /**
         * Case 6 of dispatch. It returns 3000 when the holder has no provider, as before init, and
         * the provider's timeout otherwise.
         */
        private static Object getTimeoutInternal(Object[] args) {
            ConfigHolder holder = (AdQualityConfigImpl) args[0];
            int i = counterB + 35;
            counterA = i % 128;
            int i1 = i % 2;
            int timeout = 3000;
            ConfigProvider provider = holder.getProvider();
            if ((provider != null ? 46 : 82) != 82) {
                int i3 = counterA + 73;
                counterB = i3 % 128;
                int i4 = i3 % 2 == 0 ? 62 : 4;
                timeout = provider.getTimeout();
                if (i4 != 4) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return timeout;
        }

        /**
         * A missing or non-numeric value gives retryDelayMs, which is 3000.
         */
        @Override
        public final int getSessionTimeout() {
            int i = counterA + 41;
            counterB = i % 128;
            JSONObject object;
            Object key;
            if ((i % 2 == 0 ? 81 : 39) != 39) {
                object = getConfig();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                int i1 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString("", i1, out);
                key = out[0];
            } else {
                object = getConfig();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i1 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString("", i1, out);
                key = out[0];
            }
            return object.optInt(((String) key).intern(), retryDelayMs);
        }

        /**
         * Uses the same block data as the constructor's sessionKey. The two branches differ only
         * in the length passed to decodeBlocks, and a missing value gives requestTimeoutMs, which
         * is 10,000.
         */
        @Override
        public final int getRequestTimeout() {
            int i = counterB + 77;
            counterA = i % 128;
            JSONObject object;
            Object key;
            if ((i % 2 != 0 ? 87 : 30) != 87) {
                object = getConfig();
                int[] data = {1081808647, -38962324};
                int i1 = KeyEvent.keyCodeFromString("") + 4;
                Object[] out = new Object[1];
                decodeBlocks(data, i1, out);
                key = out[0];
            } else {
                object = getConfig();
                int[] data = {1081808647, -38962324};
                int i1 = KeyEvent.keyCodeFromString("") + 2;
                Object[] out = new Object[1];
                decodeBlocks(data, i1, out);
                key = out[0];
            }
            return object.optInt(((String) key).intern(), requestTimeoutMs);
        }

        /**
         * The decode offset is computed the same way as for the constructor's timeoutKey. A
         * missing value gives true.
         */
        @Override
        public final boolean isReportingEnabled() {
            int i = counterB + 59;
            counterA = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            int i2 = -ExpandableListView.getPackedPositionChild(0L);
            Object[] out = new Object[1];
            decodeString("", i2, out);
            boolean optBoolean = object.optBoolean(((String) out[0]).intern(), true);
            int i3 = counterA + 113;
            counterB = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                return optBoolean;
            }
            try {
                ((Object) null).hashCode();
                return optBoolean;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * A missing value gives refreshIntervalMs, which is 86,400,000 ms.
         */
        @Override
        public final int getPollInterval() {
            int i = counterA + 61;
            counterB = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            int i2 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString("", i2, out);
            int optInt = object.optInt(((String) out[0]).intern(), refreshIntervalMs);
            int i3 = counterB + 61;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return optInt;
        }

        /**
         * Not part of the abstract API. A missing value gives halfDayMs, which is 43,200,000.
         */
        public final int getAdLimit() {
            int i = counterB + 5;
            counterA = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            int[] data = {-798285698, -1342500215};
            int i2 = KeyEvent.getDeadChar(0, 0) + 3;
            Object[] out = new Object[1];
            decodeBlocks(data, i2, out);
            int optInt = object.optInt(((String) out[0]).intern(), halfDayMs);
            int i3 = counterB + 49;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return optInt;
        }

        /**
         * The entry is a string that holds JSON, not a nested object, so it is parsed here. Each
         * key maps to an AdUnitRule built from that key's object. A new map is built on every
         * call, and a missing, empty or unparsable value yields an empty map.
         */
        @Override
        public final Map<String, AdUnitRule> getAdUnits() {
            Map hashMap = new HashMap<>();
            parse: {
                try {
                    JSONObject object = getConfig();
                    int i = Color.red(0) + 1;
                    Object[] out = new Object[1];
                    decodeString("", i, out);
                    String optString = object.optString(((String) out[0]).intern());
                    if (TextUtils.isEmpty(optString)) {
                        break parse;
                    }
                    hashMap = JsonUtils.mapValues(new JSONObject(optString), new JsonUtils.ValueMapper() {
                        @Override
                        public final Object extractValue(JSONObject object, String key) {
                            return new AdUnitRule(object.optJSONObject(key));
                        }
                    });
                } catch (JSONException e) {
                    int[] data = {};
                    int i = ExpandableListView.getPackedPositionType(0L) + 12;
                    Object[] out = new Object[1];
                    decodeBlocks(data, i, out);
                    String tag = ((String) out[0]).intern();
                    int i1 = -TextUtils.indexOf("", '0', 0);
                    Object[] out1 = new Object[1];
                    decodeString("", i1, out1);
                    // The parse error is reported with a false flag, and the map, still empty
                    // because the assignment never happened, is returned.
                    ErrorReporter2.report(tag, ((String) out1[0]).intern(), e, false);
                    return hashMap;
                }
                int i = counterA + 49;
                counterB = i % 128;
                int i1 = i % 2;
            }
            int i = counterA + 53;
            counterB = i % 128;
            int i1 = i % 2;
            return hashMap;
        }

        /**
         * A null id or an id with no rule returns true. Only an existing rule whose isBlocked
         * accepts the product returns false. Each call re-parses the ad-unit JSON through
         * getAdUnits.
         */
        @Override
        public final boolean isBlocked(String id, String product) {
            if ((id != null ? 25 : 48) != 25) {
                int i = counterB + 59;
                counterA = i % 128;
                if (i % 2 != 0) {
                    try {
                        ((Object) null).hashCode();
                        return true;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
            AdUnitRule rule = (AdUnitRule) getAdUnits().get(id);
            if ((rule != null ? 1 : 0) != 0) {
                int i = counterB + 61;
                counterA = i % 128;
                int i1 = i % 2;
                if (rule.isBlocked(product)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Runs only when the object contains one decoded key. It then stores, under another
         * decoded key, the long read under a third key (0 when missing) plus half of currentTime,
         * using integer division, so 7 adds 3. A JSONException from put is swallowed.
         */
        static void accumulate(JSONObject object, long currentTime) {
            int i = counterA + 41;
            counterB = i % 128;
            update: {
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i1 = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString("", i1, out);
                    if ((object.has(((String) out[0]).intern()) ? 34 : 89) == 89) {
                        break update;
                    }
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i1 = 0 % (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString("", i1, out);
                    if ((object.has(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        break update;
                    }
                }
                try {
                    int i1 = 1 - KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeString("", i1, out);
                    String key = ((String) out[0]).intern();
                    int i2 = -TextUtils.lastIndexOf("", '0', 0);
                    Object[] out1 = new Object[1];
                    decodeString("", i2, out1);
                    object.put(key, object.optLong(((String) out1[0]).intern()) + currentTime / 2L);
                    return;
                } catch (JSONException e) {}
            }
            int i1 = counterB + 23;
            counterA = i1 % 128;
            if ((i1 % 2 != 0 ? 57 : 71) != 57) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Uses the same block data as the constructor's cacheKey. optString returns an empty
         * string when the key is missing.
         */
        @Override
        public final String getCacheKey() {
            int i = counterB + 123;
            counterA = i % 128;
            int i1 = i % 2;
            JSONObject object = getConfig();
            int[] data = {-90327745, 150830068};
            int i2 = TextUtils.getOffsetBefore("", 0) + 3;
            Object[] out = new Object[1];
            decodeBlocks(data, i2, out);
            String optString = object.optString(((String) out[0]).intern());
            int i3 = counterB + 1;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return optString;
        }

        /**
         * The list is built only on the first call. JsonUtils.dispatch maps each int in the
         * decoded array through ISAdQualityAdType.fromInt, and later calls return the cached list.
         */
        @Override
        public final List getAdTypes() {
            int i = counterA + 15;
            counterB = i % 128;
            cached: {
                if ((i % 2 == 0 ? 53 : 55) != 55) {
                    List list = this.adTypes;
                    try {
                        int i1 = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (list != null) {
                        break cached;
                    }
                } else if (this.adTypes != null) {
                    break cached;
                }
                JSONObject object = getConfig();
                int[] data = {-1840826739, 1294873815};
                int i1 = 4 - Color.green(0);
                Object[] out = new Object[1];
                decodeBlocks(data, i1, out);
                this.adTypes = (List) JsonUtils.dispatch(new Object[]{object.optJSONArray(((String) out[0]).intern()), new JsonUtils.ArrayItemMapper() {
                    @Override
                    public final Object mapItem(JSONArray array, int index) {
                        return ISAdQualityAdType.fromInt(array.optInt(index));
                    }
                }}, -1474567827, 1474567827, (int) System.currentTimeMillis());
                int i2 = counterA + 57;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
            List list = this.adTypes;
            int i1 = counterA + 81;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            return list;
        }

        /**
         * optBoolean without a fallback returns false when the key is missing.
         */
        @Override
        public final boolean isEnabled() {
            int i = counterB + 105;
            counterA = i % 128;
            JSONObject object;
            Object key;
            if ((i % 2 != 0 ? 68 : 32) != 68) {
                object = getConfig();
                int i1 = Gravity.getAbsoluteGravity(0, 0) + 1;
                Object[] out = new Object[1];
                decodeString("", i1, out);
                key = out[0];
            } else {
                object = getConfig();
                int i1 = 1 / Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString("", i1, out);
                key = out[0];
            }
            boolean optBoolean = object.optBoolean(((String) key).intern());
            int i1 = counterB + 113;
            counterA = i1 % 128;
            if ((i1 % 2 != 0 ? 30 : 63) != 30) {
                return optBoolean;
            }
            try {
                int length = ((Object[]) null).length;
                return optBoolean;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Case 5 of dispatch. Locking the holder uses the same monitor as the synchronized
         * setConfig, so the read never overlaps a config swap. A missing value gives 100.
         */
        private static Object getEventCountInternal(Object[] args) {
            ConfigHolder holder = (AdQualityConfigImpl) args[0];
            int optInt;
            synchronized (holder) {
                JSONObject object = holder.getConfig();
                int[] data = {57700988, 494153686};
                int i = 3 - TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decodeBlocks(data, i, out);
                optInt = object.optInt(((String) out[0]).intern(), 100);
            }
            return optInt;
        }

        /**
         * Returns null when there is no config. An empty or missing value is replaced by the
         * provider's default URL.
         */
        @Override
        public final String getUrl() {
            int i = counterB + 55;
            counterA = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 != 0) {
                JSONObject object = getConfig();
                int i3;
                try {
                    int i4 = 27 / 0;
                    i3 = object != null ? 83 : 37;
                } catch (Throwable e) {
                    throw e;
                }
                if (i3 == 37) {
                    return null;
                }
            } else if (getConfig() == null) {
                return null;
            }
            JSONObject object = getConfig();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i3 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decodeString("", i3, out);
            String url = object.optString(((String) out[0]).intern());
            if ((TextUtils.isEmpty(url) ? 1 : 0) == 1) {
                int i4 = counterB + 35;
                counterA = i4 % 128;
                int i5 = i4 % 2 == 0 ? 1 : i2;
                url = getProvider().getDefaultUrl();
                if (i5 == 0) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i6 = counterA + 59;
                counterB = i6 % 128;
                int i7 = i6 % 2;
            }
            return url;
        }

        /**
         * Returns null when no provider is registered. Otherwise it delegates to the provider's
         * own dispatch with the provider's identity hash.
         */
        @Override
        public final JSONObject getProviderConfig() {
            try {
                int i = counterB + 19;
                counterA = i % 128;
                if ((i % 2 != 0 ? 6 : 80) != 80) {
                    ConfigProvider provider = getProvider();
                    try {
                        int i1 = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (provider == null) {
                        return null;
                    }
                } else if ((getProvider() != null ? 1 : 0) != 1) {
                    return null;
                }
                ConfigProvider provider = getProvider();
                JSONObject object = (JSONObject) ConfigProvider.dispatch(new Object[]{provider}, -1946404590, 1946404591,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, provider)).intValue());
                int i1 = counterA + 43;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                return object;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Called from the static initializer before any decode. It sets both values the decoders
         * depend on.
         */
        static void initCipherKeys() {
            cipherKeys = new int[]{};
            charKey = 2321863155476972036L;
        }

        /**
         * Selector -1333219615 + 1333219617 = 2, which returns the storage field.
         */
        static AsyncStorage getStorage(AdQualityConfigImpl config) {
            return (AsyncStorage) dispatch(new Object[]{config}, -1333219615, 1333219617, (int) System.currentTimeMillis());
        }

        /**
         * Selector 1774693493 + -1774693488 = 5, which reaches getEventCountInternal.
         */
        @Override
        public final int getEventCount() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            return ((Integer) dispatch(new Object[]{this}, 1774693493, -1774693488,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue())).intValue();
        }

        /**
         * Selector -1595574348 + 1595574349 = 1, which reads the config int that defaults to 5000.
         */
        public final int getShortTimeout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            return ((Integer) dispatch(new Object[]{this}, -1595574348, 1595574349,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue())).intValue();
        }

        /**
         * Selector 1149600280 + -1149600274 = 6, which reaches getTimeoutInternal. Checked
         * exceptions from the identity-hash lookup leave through sneakyThrow.
         */
        @Override
        public final int getProviderTimeout() {
            try {
                return ((Integer) dispatch(new Object[]{this}, 1149600280, -1149600274,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue())).intValue();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Selector -1718614502 + 1718614505 = 3, which runs postCallback with this config and the
         * listener.
         */
        @Override
        public final void addListener(Loadable listener) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            dispatch(new Object[]{this, listener}, -1718614502, 1718614505,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        /**
         * Selector 0, the same path init uses, which returns the stored JSON or an empty object.
         */
        private JSONObject loadConfig() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            return (JSONObject) dispatch(new Object[]{this}, 1983140338, -1983140338,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        /**
         * Selector 480675260 + -480675256 = 4, which returns webConfig.
         */
        @Override
        public final WebConfig getWebConfig() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            return (WebConfig) dispatch(new Object[]{this}, 480675260, -480675256,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        /**
         * The cast to T is unchecked and erased, so the original Throwable, checked or not, leaves
         * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t) even
         * though the method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
