/*
 * Loads serialized JSON records stored for loadIndex in the loader's SecureStorage and turns each
 * into an ItemEntry. The resulting list goes to callback.onPayloadsReceived on the main thread.
 * Every key name is built at run time by decodeString from encodedBytes through reflectively
 * loaded helpers; the storage key additionally passes through AdLoader.dispatch. A record that
 * fails to parse is reported through ErrorReporter with its raw text and skipped, so the other
 * records still arrive. If the task fails, onError answers the callback with an empty list.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.bridge.Task;
import com.ironsource.adqualitysdk.sdk.bridge.SecureStorage;
import com.ironsource.adqualitysdk.sdk.bridge.DecodeState;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorReporter;
import com.ironsource.adqualitysdk.sdk.bridge.ItemEntry;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class ItemsLoadTask extends Task {
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * decodeKey, indexKey and lengthKey feed decodeString: decodeKey goes to helper f, indexKey
     * offsets the table position, and lengthKey adjusts the decoded length. The last two are
     * masked with the same long constant wherever they are used.
     */
    private static int decodeKey = -985473752;
    /**
     * Read only on the branches taken when encodedBytes is null; nothing in this class assigns it.
     */
    private static short[] shortTable;
    private static int indexKey = 287262970;
    private static int lengthKey = -105009947;
    /**
     * decodeString reads this table backwards from a computed position, one entry per output
     * character.
     */
    private static byte[] encodedBytes = {24, -29, 116, -118, -124, 73, -104, -99, 102, 31, -125, -116, 120, -25, -66,
            70, -81, 67, -69, 97, -82, -67, 69, 66, 94, -57, 17, 34, 7, -2, -4, 28, -95, 78, 14, -14, 0, 9, -10, -92, 5,
            77, -15, -2, 24, -26, -78, 75, 8, 10, -14, -11, 9, -76, 76, 6, -28, 11, 4, -8, -76, 91, -70, 78, -3, 15, 0,
            -15, -37};
    private AdLoader loader;
    /**
     * Passed as the second argument to getMap to select which stored map is read.
     */
    private int loadIndex;
    final AdLoader.ItemsCallback callback;

    ItemsLoadTask(AdLoader adLoader, int index, AdLoader.ItemsCallback itemsCallback) {
        this.loader = adLoader;
        this.loadIndex = index;
        this.callback = itemsCallback;
    }

    @Override
    public final void execute() {
        // The list is filled in the loop and then captured by the main-thread task, so it is
        // complete before it is posted.
        List<ItemEntry> items = new ArrayList<>();
        SecureStorage store = AdLoader.getStore(this.loader);
        AdLoader adLoader = this.loader;
        // These five values are the decodeString parameters for the storage key name; they are
        // derived from platform calls.
        short keyShift = (short) View.combineMeasuredStates(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int keySeed = -1023373728 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int keyStart = TextUtils.indexOf("", '0') + 391977961;
        byte keyMask = (byte) (52 - (KeyEvent.getMaxKeyCode() >> 16));
        int keyLengthSeed = -9 - ImageFormat.getBitsPerPixel(0);
        Object[] keyHolder = new Object[1];
        decodeString(keyShift, keySeed, keyStart, keyMask, keyLengthSeed, keyHolder);
        // Only the map's values are used, and each one is expected to be the text of a JSON
        // object.
        for (String serialized : store.getMap((String) AdLoader.dispatch(new Object[]{adLoader,
                ((String) keyHolder[0]).intern()}, -1744721318, 1744721319, (int) System.currentTimeMillis()),
                this.loadIndex).values()) {
            try {
                JSONObject object = new JSONObject(serialized);
                short dataShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                int dataSeed = -1040150874 - Color.rgb(0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int dataStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 391977960;
                byte dataMask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 123);
                int dataLengthSeed = KeyEvent.keyCodeFromString("") - 8;
                Object[] dataKeyHolder = new Object[1];
                decodeString(dataShift, dataSeed, dataStart, dataMask, dataLengthSeed, dataKeyHolder);
                // getJSONObject throws if the member is missing or is not an object, which sends
                // the record to the catch block. optString below returns an empty string instead,
                // so the name is optional while the data is required.
                JSONObject data = object.getJSONObject(((String) dataKeyHolder[0]).intern());
                short nameShift = (short) TextUtils.indexOf("", "", 0);
                int nameSeed = -1023373653 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int nameStart = 391977969 - Color.red(0);
                byte nameMask = (byte) (Color.rgb(0, 0, 0) + 16777114);
                int nameLengthSeed = -8 - KeyEvent.getDeadChar(0, 0);
                Object[] nameKeyHolder = new Object[1];
                decodeString(nameShift, nameSeed, nameStart, nameMask, nameLengthSeed, nameKeyHolder);
                String name = object.optString(((String) nameKeyHolder[0]).intern());
                items.add(new ItemEntry(data, true, name));
            } catch (Exception e) {
                String tag = AdLoader.getTag(this.loader);
                long threadTime = SystemClock.currentThreadTimeMillis();
                short titleShift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int titleSeed = -1023373703 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int titleStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 391977973;
                float complexValue = TypedValue.complexToFloat(0);
                byte titleMask = (byte) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 94);
                float complexValue2 = TypedValue.complexToFloat(0);
                int titleLengthSeed = -8 - (complexValue2 > 0.0F ? 1 : complexValue2 == 0.0F ? 0 : -1);
                Object[] titleHolder = new Object[1];
                decodeString(titleShift, titleSeed, titleStart, titleMask, titleLengthSeed, titleHolder);
                String title = ((String) titleHolder[0]).intern();
                StringBuilder builder = new StringBuilder();
                short prefixShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
                int prefixSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1023373703;
                int prefixStart = 391977984 - MotionEvent.axisFromString("");
                byte prefixMask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 21);
                int prefixLengthSeed = View.resolveSize(0, 0) - 8;
                Object[] prefixHolder = new Object[1];
                decodeString(prefixShift, prefixSeed, prefixStart, prefixMask, prefixLengthSeed, prefixHolder);
                // The message is a decoded prefix followed by the raw record text, which keeps the
                // failing input visible in the log.
                ErrorReporter.logTagged(tag, title,
                        builder.append(((String) prefixHolder[0]).intern()).append(serialized).toString(), true);
            }
        }
        // The whole list is delivered at once on the main thread; it is empty if the map had no
        // values or if no record parsed.
        ThreadPoster.runOnMain(new Task() {
            @Override
            public final void execute() {
                ItemsLoadTask.this.callback.onPayloadsReceived(items);
            }
        });
        int flow = flowSeed + 79;
        flowState = flow % 128;
    }

    @Override
    public final void onError(Throwable th) {
        // After the base handling, the callback still gets an answer, in the form of a fresh empty
        // list.
        super.onError(th);
        ThreadPoster.runOnMain(new Task() {
            @Override
            public final void execute() {
                ItemsLoadTask.this.callback.onPayloadsReceived(new ArrayList<>());
            }
        });
        int flow = flowSeed + 55;
        flowState = flow % 128;
    }

    // Decodes an obfuscated string from the byte table and stores it in out[0].
    private static void decodeString(short shift, int seed, int start, byte mask, int lengthSeed, Object[] out) {
        try {
            // DecodeState holds position (the table slot to read next, moving downward), index
            // (the count of characters produced) and the current and previous characters.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentLengthKey = lengthKey;
            int length;
            try {
                // Helper j combines lengthSeed with lengthKey. A result of -1 selects the path
                // that reads the length from the table.
                Object[] args = new Object[2];
                args[1] = currentLengthKey;
                args[0] = lengthSeed;
                Object method = ReflectionCache.methodCache.get(975333835);
                if (method == null) {
                    int classIndex = ViewConfiguration.getFadingEdgeLength() >> 16;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(classIndex,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            40 - ImageFormat.getBitsPerPixel(0))).getMethod("j", int.class, int.class);
                    ReflectionCache.methodCache.put(975333835, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int fromTable;
            // fromTable records which path gave the length; it is also added to the starting
            // position further down.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int k = 0; k < count; k++) {
                        byte value = bytes[k];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(-881307973);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        41 - View.resolveSizeAndState(0, 0, 0))).getMethod("i", int.class);
                                ReflectionCache.methodCache.put(-881307973, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        decoded[k] = decodedValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = encodedBytes;
                    int currentIndexKey = indexKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentIndexKey;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(975333835);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("j", int.class, int.class);
                            ReflectionCache.methodCache.put(975333835, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The length is the table entry at the slot returned by j(start, indexKey),
                    // masked, then offset by the masked lengthKey and truncated to a signed byte,
                    // so it can come out zero or negative.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6ed78f9bdace2L)
                            + (int) (lengthKey ^ 0x6ed78f9bdace2L));
                } else {
                    length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0x6ed78f9bdace2L)]
                            ^ 0x6ed78f9bdace2L) + (int) (lengthKey ^ 0x6ed78f9bdace2L));
                }
            }
            // A length of zero or less skips decoding entirely, and out[0] becomes an empty
            // string.
            if (length > 0) {
                int flow = decodeFlowSeed + 13;
                decodeFlowState = flow % 128;
                int position;
                if (flow % 2 != 0) {
                    position = (start + length) * 5 << (int) (indexKey + 1949953702079714L);
                } else {
                    // position points at the entry for the last character. Reads move downward
                    // from there, one slot per character.
                    position = start + length - 2 + (int) (indexKey ^ 0x6ed78f9bdace2L);
                }
                // fromTable shifts the start by one slot when the length came from the table.
                state.position = position + fromTable;
                int currentDecodeKey = decodeKey;
                Object result;
                try {
                    // f receives the state, seed, decodeKey and the builder. Its result is treated
                    // as the StringBuilder, and state.current is appended to it as the first
                    // character.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = currentDecodeKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1568265895);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("f", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(1568265895, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                ((StringBuilder) result).append(state.current);
                // Each later character is built relative to the one before it, so previous must be
                // set before the loop begins.
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int copyFlow = decodeFlowState + 63;
                    decodeFlowSeed = copyFlow % 128;
                    for (int k = 0; k < count; k++) {
                        decoded[k] = (byte) (int) (bytes[k] ^ 0x6ed78f9bdace2L);
                    }
                    bytes = decoded;
                }
                // useBytes is 1 whenever encodedBytes is non-null; it selects the byte table over
                // shortTable in the loop.
                int useBytes;
                if (bytes != null) {
                    int checkFlow = decodeFlowState + 109;
                    decodeFlowSeed = checkFlow % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // Counting starts at 1 because the first character has already been appended.
                state.index = 1;
                while (state.index < length) {
                    int stepFlow = decodeFlowState + 41;
                    decodeFlowSeed = stepFlow % 128;
                    if (stepFlow % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (useBytes == 0) {
                        // Each step reads one entry, then decrements position. The entry is
                        // masked, shift is added, the sum is truncated, XORed with mask, and added
                        // to the previous char.
                        short value = (short) (int) (shortTable[state.position--] ^ 0x6ed78f9bdace2L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    } else {
                        int byteFlow = decodeFlowState + 121;
                        decodeFlowSeed = byteFlow % 128;
                        byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x6ed78f9bdace2L);
                        // Example with made-up values: value 5, shift 0, mask 3 gives (5 + 0) ^ 3
                        // = 6, so previous 97 becomes 103. The byte cast wraps, so 127 + 1 turns
                        // into -128 before the XOR.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // The builder holds the first character plus length - 1 more, and it is returned
            // through out[0].
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from reflection, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
