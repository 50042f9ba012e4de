/*
 * Truncates long strings inside JSON trees, copies and merges JSON objects, and converts JSON
 * arrays and objects into Java lists and maps. Truncation and list mapping both go through
 * dispatch, which picks its branch from the sum of two integer keys. Nested objects and arrays
 * re-enter dispatch, so a whole tree is rewritten in place. The suffix added on truncation, the
 * log texts and the info keys all come from decrypt, which needs keyTable filled by the static
 * initializer before any call. All members are static and share the phase counters, which they
 * update as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and static methods; nothing here creates an instance.
 */
public final class JsonUtils {
    /**
     * cipherLastPhase is set only inside decrypt, always as cipherPhase plus a constant taken
     * modulo 128.
     */
    private static int cipherLastPhase;
    private static int cipherPhase = 1;
    private static int[] keyTable;
    /**
     * phase and lastPhase are shared counters: every update adds a positive constant and takes %
     * 128, so from their starting values they stay in 0..127.
     */
    private static int lastPhase;
    private static int phase = 1;

    static {
        // Must run before any call to decrypt, because decrypt reads keyTable for its round keys.
        initKeyTable();
        ViewConfiguration.getEdgeSlop();
        int step = lastPhase + 121;
        phase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /*
     * Selects the operation from the three keys: 1 truncates the strings of a JSONArray,
     * 2 truncates a single value, anything else maps the items of a JSONArray into a list.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        try {
            int notKey1 = ~key1;
            int notKey2 = ~key2;
            int either = notKey1 | notKey2;
            int notKey3 = ~key3;
            // The bitwise terms add up, bit by bit, to key1 + key2, so selector = -919*(key1+key2)
            // + 920*(key1+key2) = key1 + key2 with int wraparound, and key3 has no effect. For
            // example, -1619935907 + 1619935908 = 1, 514708192 + -514708190 = 2, and -1474567827 +
            // 1474567827 = 0, which falls through to the mapping branch.
            int selector = key1 * -919 + key2 * -919 + (~(either | key3) | ~(notKey2 | notKey3 | key1)) * 920
                    + (~either | ~(notKey1 | notKey3)) * 920
                    + (~(key1 | notKey2 | key3) | (~(key2 | notKey1 | key3) | ~(either | notKey3))) * 920;
            Object result = null;
            if (selector == 1) {
                // Branch 1 expects a JSONArray in args[0] and a Number in args[1]; it rewrites
                // string items in place and returns null.
                JSONArray array = (JSONArray) args[0];
                int maxLength = ((Number) args[1]).intValue();
                lastPhase = (phase + 81) % 128;
                int index = 0;
                // processArrayItem replaces items by index without adding any, so re-reading
                // length() on each pass sees the same bound.
                while (index < array.length()) {
                    processArrayItem(array, index, maxLength);
                    index++;
                    lastPhase = (phase + 9) % 128;
                }
                return result;
            }
            // Any selector other than 1 or 2, including the 0 passed by mapList and toList, maps
            // array items using args[1] as the mapper.
            if (selector != 2) {
                result = mapArrayItems(args);
            } else {
                Object value = args[0];
                int maxLength = ((Number) args[1]).intValue();
                // A nested object is processed in place with no skip list, and result stays null,
                // so the caller does not overwrite the object.
                if (value instanceof JSONObject) {
                    lastPhase = (phase + 77) % 128;
                    processAllStrings((JSONObject) value, maxLength);
                    phase = (lastPhase + 115) % 128;
                } else if (value instanceof JSONArray) {
                    // Recurses with keys summing to 1, so the nested array's string items are
                    // truncated in place; result stays null here as well.
                    dispatch(new Object[]{(JSONArray) value, Integer.valueOf(maxLength)}, -1619935907, 1619935908, maxLength);
                } else if (value instanceof String) {
                    phase = (lastPhase + 109) % 128;
                    String str = (String) value;
                    result = str;
                    // With maxLength 5, "abcdefgh" keeps "abcde" and gets the decoded suffix
                    // appended, so the result can be longer than maxLength. Strings of maxLength
                    // chars or fewer come back unchanged.
                    if (str.length() > maxLength) {
                        StringBuilder builder = new StringBuilder().append(str.substring(0, maxLength));
                        int[] arr14 = new int[]{-680667719, 175244693, -1931591252, -1963443205, -770597057, 1234400344, -39289598, 1553828825};
                        int i100 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] objArr14 = new Object[1];
                        decrypt(arr14, i100, objArr14);
                        result = builder.append(((String) objArr14[0]).intern()).toString();
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, checked or not, through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Deep copy that keeps the Constants2.STRIPPED key, because keep is passed as false.
     */
    public static JSONObject copyJson(JSONObject source) {
        lastPhase = (phase + 71) % 128;
        JSONObject result = copyJsonMaybeStripped(source, false);
        int step = phase + 11;
        lastPhase = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public static JSONObject copyJsonMaybeStripped(JSONObject source, boolean keep) {
        int step = lastPhase + 21;
        phase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (source != null) {
            try {
                // Copies by serializing and reparsing, so nested objects and arrays in the result
                // are separate from those in source.
                JSONObject obj = new JSONObject(source.toString());
                // When keep is true, the Constants2.STRIPPED key is removed from the copy only;
                // source keeps it.
                if (keep) {
                    lastPhase = (phase + 35) % 128;
                    obj.remove(Constants2.STRIPPED);
                }
                return obj;
            } catch (JSONException e) {
                // an unparsable copy falls back to an empty object
            }
        }
        // A null source, or text that fails to reparse, yields a new empty object rather than
        // null.
        JSONObject empty = new JSONObject();
        step = phase + 81;
        lastPhase = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return empty;
    }

    /**
     * Shallow merge: every top-level key of source overwrites the same key in target, and
     * Constants2.STRIPPED is not removed.
     */
    public static void mergeJson(JSONObject target, JSONObject source) {
        lastPhase = (phase + 25) % 128;
        copyAllKeys(target, source, false);
    }

    public static void copyAllKeys(JSONObject target, JSONObject source, boolean keep) {
        phase = (lastPhase + 121) % 128;
        // A null target or a null source makes the call a no-op.
        if (target != null && source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    // keys that cannot be copied are skipped
                    continue;
                }
                phase = (lastPhase + 15) % 128;
            }
            // The removal runs after all keys are copied, so when keep is true a STRIPPED key
            // taken from source does not remain in target.
            if (keep) {
                lastPhase = (phase + 99) % 128;
                target.remove(Constants2.STRIPPED);
            }
        }
    }

    public static List<String> toStringList(JSONArray jSONArray) {
        int current = phase;
        lastPhase = (current + 101) % 128;
        // A null array gives null, not an empty list.
        if (jSONArray == null) {
            current += 47;
            lastPhase = current % 128;
            if (current % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // Items are returned as opt gives them, with no conversion, so the list holds whatever
        // types the array holds.
        return toList(jSONArray);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(JSONArray jSONArray) {
        // The keys sum to 0, which sends dispatch to mapArrayItems; the time value passed as the
        // third key does not affect that choice.
        List<T> list = (List<T>) dispatch(new Object[]{jSONArray, new ArrayItemMapper<T>() {
            @Override
            public final T mapItem(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        }}, -1474567827, 1474567827, (int) System.currentTimeMillis());
        lastPhase = (phase + 113) % 128;
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Object mapArrayItems(Object[] args) {
        // args[0] must be a JSONArray or null, and args[1] an ArrayItemMapper; other types fail
        // the cast.
        JSONArray array = (JSONArray) args[0];
        ArrayItemMapper<Object> mapper = (ArrayItemMapper<Object>) args[1];
        // A null array yields null instead of an empty list.
        if (array != null) {
            List<Object> list = new ArrayList<>();
            phase = (lastPhase + 7) % 128;
            for (int index = 0; index < array.length(); index++) {
                int step = phase + 29;
                lastPhase = step % 128;
                Object item = mapper.mapItem(array, index);
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                // Items the mapper turns into null are dropped, so the list can be shorter than
                // the array and later indexes shift; mapping three items where the second returns
                // null gives a two-item list.
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
        return null;
    }

    // Block cipher over pairs of ints; the key table is decoded through reflective calls first.
    private static void decrypt(int[] data, int length, Object[] out) {
        // Every two ints form one block that is split into four chars, so the output buffer holds
        // data.length * 2 chars before length trims it. data must have an even length, because
        // each block reads data[index + 1].
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] table = keyTable;
            // Each keyTable entry is passed through the reflective static method C; this first
            // pass only decides how many round keys to allocate.
            if (table != null) {
                int tableLength = table.length;
                int[] decoded = new int[tableLength];
                cipherLastPhase = (cipherPhase + 23) % 128;
                for (int index = 0; index < tableLength; index++) {
                    cipherLastPhase = (cipherPhase + 67) % 128;
                    int value;
                    try {
                        Object[] callArgs = {table[index]};
                        // The Method is looked up once and cached in ReflectionCache.methodCache
                        // under a fixed int key, so later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-882440031);
                        if (method == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            char c = (char) (android.os.Process.myPid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(capsMode, c,
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("C", int.class);
                            ReflectionCache.methodCache.put(-882440031, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        // invoke wraps the target's own exception, so throwing the cause passes on
                        // the real failure instead of the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = value;
                }
                table = decoded;
            }
            int tableLength = table.length;
            int[] keys = new int[tableLength];
            // The table is decoded a second time into source, and its first tableLength values
            // become the round keys.
            int[] source = keyTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    cipherLastPhase = (cipherPhase + 79) % 128;
                    int value;
                    try {
                        Object[] callArgs = {source[index]};
                        Object method = ReflectionCache.methodCache.get(-882440031);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("C", int.class);
                            ReflectionCache.methodCache.put(-882440031, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = value;
                }
                source = decoded;
            }
            // keys is a separate array, so reversing it for each block never changes keyTable.
            System.arraycopy(source, 0, keys, 0, tableLength);
            state.index = 0;
            // The loop body never advances state.index itself; the loop only moves on through the
            // reflective calls that receive state.
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The four chars rebuild the block's two ints as the left and right halves.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Keys are reversed before the rounds and again after them, so every block starts
                // from the same key order.
                BlockState.reverseKeys(keys);
                // Each of the sixteen rounds mixes left with one round key, passes it through
                // roundFunction and the reflective method z, then shifts the halves so that z's
                // result becomes the new right half.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = state;
                        callArgs[2] = state;
                        callArgs[1] = mixed;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(574736634);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                    (char) View.resolveSizeAndState(0, 0, 0), 41 - View.resolveSize(0, 0)))
                                    .getMethod("z", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(574736634, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the last round's swap, then mixes the halves with keys[16] and keys[17],
                // the two keys the rounds did not use.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.reverseKeys(keys);
                // Chars are written from state.index * 2 onward, matching two chars per input int.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-980079902);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 41))
                                .getMethod("A", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-980079902, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars are kept; a length larger than data.length * 2 would
            // make the String constructor throw.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List<String> optStringList(JSONObject jSONObject, String str, List<String> list) {
        // If the key is missing or its value is not an array, the caller's default list is
        // returned unchanged.
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            // A present array goes through toStringList, so its items keep their stored types.
            return toStringList(optJSONArray);
        }
        int current = phase;
        lastPhase = (current + 103) % 128;
        lastPhase = (current + 99) % 128;
        return list;
    }

    private static void processAllStrings(JSONObject jsonObject, int maxLength) {
        phase = (lastPhase + 85) % 128;
        // Passes no skip list, so every key of the object is processed.
        processStrings(jsonObject, maxLength, null);
        int step = phase + 45;
        lastPhase = step % 128;
        if (step % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    public static void processStrings(JSONObject jsonObject, int maxLength, List<String> stringsToSkip) {
        try {
            JSONArray names = jsonObject.names();
            // names() returns null for an object with no keys, which ends the walk early.
            if (names == null) {
                return;
            }
            phase = (lastPhase + 43) % 128;
            int i = 0;
            // Keys are read from the names snapshot, so writing new values to the object during
            // the loop does not disturb the walk.
            while (i < names.length()) {
                int step = phase + 41;
                lastPhase = step % 128;
                String key = names.optString(i);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Keys listed in stringsToSkip keep their values; a null list skips nothing.
                if (stringsToSkip == null || !stringsToSkip.contains(key)) {
                    processString(jsonObject, key, maxLength);
                }
                i++;
                phase = (lastPhase + 83) % 128;
            }
        } catch (JSONException e) {
            // On a JSONException the walk stops and a warning is logged with the exception as its
            // cause; the tag and message are both decoded by decrypt.
            int[] arr15 = new int[]{1005020345, 1777810539, -1777511234, 694104973, 1504675194, 2071321030};
            int i101 = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
            Object[] objArr15 = new Object[1];
            decrypt(arr15, i101, objArr15);
            String intern8 = ((String) objArr15[0]).intern();
            int[] arr16 = new int[]{1454562222, -1387516766, -1831492125, 1857023306, 31802551, 1423807023, -1346681270, 76452671, 1785827409, -1513751918, 1479477074, 27969882};
            int i102 = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr16 = new Object[1];
            decrypt(arr16, i102, objArr16);
            ErrorReporter.logWarningWithCause(intern8, ((String) objArr16[0]).intern(), e);
        }
    }

    private static void processString(JSONObject jsonObject, String key, int maxLength) throws JSONException {
        int step = phase + 29;
        lastPhase = step % 128;
        // Keys summing to 2 select single-value mode: a string comes back truncated, while nested
        // containers are processed in place and return null.
        String str = (String) dispatch(new Object[]{jsonObject.opt(key), Integer.valueOf(maxLength)}, 514708192, -514708190, maxLength);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Null means the value was not a string, so nothing is written back.
        if (str == null) {
            return;
        }
        // An empty string is stored as null, which removes the key under Android's JSONObject.put.
        jsonObject.put(key, str.equals("") ? null : str);
        phase = (lastPhase + 7) % 128;
    }

    private static void processArrayItem(JSONArray jsonArray, int index, int maxLength) throws JSONException {
        lastPhase = (phase + 65) % 128;
        // Uses the same single-value mode as processString, but here an empty string is written
        // back as it is.
        String str = (String) dispatch(new Object[]{jsonArray.opt(index), Integer.valueOf(maxLength)}, 514708192, -514708190, maxLength);
        if (str != null) {
            jsonArray.put(index, str);
            phase = (lastPhase + 27) % 128;
        }
    }

    public static Map<String, String> optStringMap(JSONObject jSONObject) {
        Map<String, String> res = mapValues(jSONObject, new ValueMapper<String>() {
            @Override
            public final String extractValue(JSONObject jSONObject, String str) {
                // optString with a null fallback gives null for a missing key and the string form
                // of any other value.
                return jSONObject.optString(str, null);
            }
        });
        int step = lastPhase + 55;
        phase = step % 128;
        if (step % 2 == 0) {
            int trap = 14 / 0;
        }
        return res;
    }

    /**
     * Builds a HashMap, so the key order of the JSON object is not kept; a null object yields
     * null.
     */
    public static <T> Map<String, T> mapValues(JSONObject jSONObject, ValueMapper<T> mapper) {
        lastPhase = (phase + 89) % 128;
        if (jSONObject != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                lastPhase = (phase + 47) % 128;
                String key = keys.next();
                // The mapper's result is stored even when it is null, so no key is ever dropped.
                map.put(key, mapper.extractValue(jSONObject, key));
            }
            return map;
        }
        return null;
    }

    public static JSONObject buildInfoJson(int duration, int width, long fileSize, long sampleRate) {
        JSONObject info = new JSONObject();
        try {
            // Four fixed keys, all decoded by decrypt, receive duration, width, fileSize and
            // sampleRate. A fileSize of -1 or below takes the else branch instead, where all four
            // keys get -1 whatever the other arguments are.
            if (fileSize > -1L) {
                lastPhase = (phase + 35) % 128;
                int[] arr34 = new int[]{2082088852, -1013333003};
                int i10 = 1 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] objArr34 = new Object[1];
                decrypt(arr34, i10, objArr34);
                info.put(((String) objArr34[0]).intern(), duration);
                int[] arr35 = new int[]{16415239, -824903868};
                int i11 = -TextUtils.indexOf("", '0');
                Object[] objArr35 = new Object[1];
                decrypt(arr35, i11, objArr35);
                info.put(((String) objArr35[0]).intern(), width);
                int[] arr36 = new int[]{-22823982, -1494707729};
                int i12 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                Object[] objArr36 = new Object[1];
                decrypt(arr36, i12, objArr36);
                info.put(((String) objArr36[0]).intern(), fileSize);
                int[] arr37 = new int[]{524176390, 1416654389};
                int i13 = TextUtils.getOffsetAfter("", 0) + 1;
                Object[] objArr37 = new Object[1];
                decrypt(arr37, i13, objArr37);
                info.put(((String) objArr37[0]).intern(), sampleRate);
            } else {
                int[] arr34 = new int[]{2082088852, -1013333003};
                int i10 = -ExpandableListView.getPackedPositionChild(0L);
                Object[] objArr34 = new Object[1];
                decrypt(arr34, i10, objArr34);
                info.put(((String) objArr34[0]).intern(), -1);
                int[] arr35 = new int[]{16415239, -824903868};
                float complexToFloat = TypedValue.complexToFloat(0);
                int i11 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                Object[] objArr35 = new Object[1];
                decrypt(arr35, i11, objArr35);
                info.put(((String) objArr35[0]).intern(), -1);
                int[] arr36 = new int[]{-22823982, -1494707729};
                int i12 = 1 - View.MeasureSpec.getSize(0);
                Object[] objArr36 = new Object[1];
                decrypt(arr36, i12, objArr36);
                info.put(((String) objArr36[0]).intern(), -1);
                int[] arr37 = new int[]{524176390, 1416654389};
                int i13 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] objArr37 = new Object[1];
                decrypt(arr37, i13, objArr37);
                info.put(((String) objArr37[0]).intern(), -1);
            }
        } catch (JSONException e2) {
            // A failed put is logged with the exception as its cause, and the partly filled object
            // is still returned.
            int[] arr38 = new int[]{1005020345, 1777810539, -1777511234, 694104973, 1504675194, 2071321030};
            int i14 = 9 - TextUtils.getCapsMode("", 0, 0);
            Object[] objArr38 = new Object[1];
            decrypt(arr38, i14, objArr38);
            String intern = ((String) objArr38[0]).intern();
            int[] arr39 = new int[]{1454562222, -1387516766, -825772363, 1860086422, -1125193352, -1203648526, -1783997724, -414958651, -956428286, 97241278, 906147415, -1674657725, 1785827409, -1513751918, 1479477074, 27969882};
            int i15 = TextUtils.getCapsMode("", 0, 0) + 29;
            Object[] objArr39 = new Object[1];
            decrypt(arr39, i15, objArr39);
            ErrorReporter.logWarningWithCause(intern, ((String) objArr39[0]).intern(), e2);
        }
        lastPhase = (phase + 33) % 128;
        return info;
    }

    static void initKeyTable() {
        // decrypt takes sixteen round keys plus two more for its final step from this table, so it
        // must keep at least eighteen entries.
        keyTable = new int[]{2090119568, 1402478982, -1964346974, -1191867828, 906416143, 1661324436, 1396396095, 1510504237, 192999808, -1837057135, -1015857908, 494105888, 1862583581, -1912567957, 1127204510, -762984895, 1560841242, -914234995};
    }

    private static String processStringValue(Object obj, int maxLength) throws JSONException {
        // Keys sum to 2: returns the truncated string for a string value, and null for anything
        // else after processing containers in place.
        return (String) dispatch(new Object[]{obj, Integer.valueOf(maxLength)}, 514708192, -514708190, maxLength);
    }

    private static void processArray(JSONArray jsonArray, int maxLength) throws JSONException {
        // Keys sum to 1: truncates the string items of the array in place.
        dispatch(new Object[]{jsonArray, Integer.valueOf(maxLength)}, -1619935907, 1619935908, maxLength);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> mapList(JSONArray jsonArray, ArrayItemMapper<T> mapper) {
        // Keys sum to 0, so this reaches mapArrayItems: a null array gives null, and mapper
        // results that are null are dropped.
        return (List<T>) dispatch(new Object[]{jsonArray, mapper}, -1474567827, 1474567827, (int) System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the generic T lets checked exceptions escape without a throws clause, and
        // the declared return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public interface ValueMapper<T> {
        /**
         * mapValues calls this once per key, and a null return is stored as that key's value.
         */
        T extractValue(JSONObject jsonObject, String key);
    }

    public interface ArrayItemMapper<T> {
        /**
         * mapArrayItems calls this once per index; returning null leaves that item out of the
         * list.
         */
        T mapItem(JSONArray jsonArray, int index);
    }
}
