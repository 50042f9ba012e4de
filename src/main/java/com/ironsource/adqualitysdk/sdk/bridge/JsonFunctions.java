/*
 * Offers JSON helpers to the bridge, reading their inputs by position from an argument list.
 * mergeJson copies keys from one JSONObject into another, getJsonObject returns a copy from
 * JsonUtils, getJsonByIdentity gets an object from Context2.dispatch keyed by the context's
 * identity hash, and sendJson hands an object to the context. The boolean flags are optional and
 * default to true. Static counters are advanced on each call, and their parity selects some
 * argument indices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends ArgumentReader {

    // Counters that drive the opaque branches below.
    private static int flowState = 1;
    private static char[] keyChars;
    private static long keyLong;
    private static int flowSeed;

    static {
        // Sets the key fields once, when the class is initialised.
        initKeys();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollBarFadeDuration();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollFriction();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = flowState + 117;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * Copies all keys from the object at index 1 into the object at index 0 through
     * JsonUtils.copyAllKeys and returns null. The target is changed in place.
     */
    public static Object mergeJson(List<Object> args) {
        int i = flowSeed + 29;
        flowState = i % 128;
        int parity = i % 2;
        JSONObject target = getArgument(args, 0, JSONObject.class);
        boolean enabled = true;
        JSONObject source = getArgument(args, 1, JSONObject.class);
        if (args.size() > 2) {
            int i2 = flowState + 25;
            flowSeed = i2 % 128;
            // With more than two arguments, the flag is read from index 3 or index 2 depending on
            // the counter's parity. Otherwise it stays true.
            enabled = (Boolean) (i2 % 2 != 0 ? getArgument(args, 3, Boolean.class)
                    : getArgument(args, 2, Boolean.class));
        }
        JsonUtils.copyAllKeys(target, source, enabled);
        int i3 = flowSeed + 67;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Returns the JsonUtils copy of the object at index 0. The flag at index 1 defaults to true
     * when only one argument is given.
     */
    public static JSONObject getJsonObject(List<Object> args) {
        int i = flowState + 107;
        flowSeed = i % 128;
        int parity = i % 2;
        JSONObject object = getArgument(args, 0, JSONObject.class);
        int size = args.size();
        boolean enabled = true;
        if (size > 1) {
            enabled = getArgument(args, 1, Boolean.class).booleanValue();
            int i2 = flowState + 69;
            flowSeed = i2 % 128;
            int parity2 = i2 % 2;
        }
        return JsonUtils.copyJsonMaybeStripped(object, enabled);
    }

    /**
     * The identity hash is taken through a reflective call to System.identityHashCode and passed
     * with the context to Context2.dispatch. Reflection failures are rethrown unchecked.
     */
    public static JSONObject getJsonByIdentity(Context2 context) {
        try {
            int i = flowSeed + 101;
            flowState = i % 128;
            JSONObject object = (JSONObject) Context2.dispatch(new Object[]{context}, -1211091399, 1211091409,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, context)).intValue());
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = flowState + 123;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                int trap = 0 / 0;
            }
            return object;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The counter's parity picks whether the object sent comes from index 0 or index 1. The method
     * always returns null.
     */
    public static Object sendJson(Context2 context, List<Object> args) {
        int i = flowSeed + 9;
        flowState = i % 128;
        context.send((JSONObject) (i % 2 != 0 ? getArgument(args, 0, JSONObject.class)
                : getArgument(args, 1, JSONObject.class)));
        return null;
    }

    /**
     * Sets an empty key array and a fixed long key.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyLong = 1076618692416313912L;
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked cast to the erased type
     * parameter, so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
