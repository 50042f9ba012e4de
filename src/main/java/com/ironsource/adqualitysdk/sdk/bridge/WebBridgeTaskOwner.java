/*
 * Activity lifecycle callbacks that react to resume and pause events. Each one decodes a name,
 * checks the activity against the stored list with Context2.isListedActivity, and for a listed
 * activity delivers a prefixed event to the Context2 and posts an ActivityTitleTask to a
 * background thread. Unlisted activities produce no event. decodeString obtains a working char
 * array from DecodeState2.decode, rewrites every char after a four-char header through a cached
 * reflective helper, and returns only the rewritten part. The static counters state and nextState
 * are reassigned in every method, and each new value is reduced mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

final class WebBridgeTaskOwner extends ActivityCallbackBase {

    /**
     * This list goes to Context2.isListedActivity. It is a raw type but is passed where
     * List<String> is expected.
     */
    private List activities;
    /**
     * deliverEvent uses this context, and so can ActivityTitleTask, which is given this owner.
     */
    final Context2 context;


    WebBridgeTaskOwner(Context2 context, List list) {
        this.context = context;
        this.activities = list;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = state + 99;
        // Example: state 1 gives i = 100, so nextState becomes 100.
        nextState = i % 128;
        int parity = i % 2;
        Object[] result = new Object[1];
        // Resume and pause pass different offsets, which selects the decoded name that
        // trackActivity appends to its prefix.
        decodeString("", 1 - TextUtils.indexOf("", ""), result);
        trackActivity(((String) result[0]).intern(), activity, this.activities);
        int i2 = nextState + 5;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = state + 53;
        nextState = i % 128;
        Object decoded;
        // The parity of i decides which branch runs. One branch compares scroll friction with 1.0
        // and the other with 0.0, and the comparison result becomes the offset.
        if (i % 2 != 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] result = new Object[1];
            decodeString("", scrollFriction > 1.0f ? 1 : (scrollFriction == 1.0f ? 0 : -1), result);
            decoded = result[0];
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] result = new Object[1];
            decodeString("", scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1), result);
            decoded = result[0];
        }
        trackActivity(((String) decoded).intern(), activity, this.activities);
    }

    /**
     * Does nothing unless the activity is in the list. Otherwise it builds the event name as a
     * decoded prefix followed by name.
     */
    private void trackActivity(String name, Activity activity, List<String> list) {
        int i = state + 119;
        nextState = i % 128;
        boolean matches = Context2.isListedActivity(activity, list);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (matches) {
            StringBuilder sb = new StringBuilder();
            Object[] result = new Object[1];
            decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, result);
            String event = sb.append(((String) result[0]).intern()).append(name).toString();
            // Delivery happens on the calling thread, with the activity as the only element of an
            // immutable one-element list, and it finishes before the background task is posted.
            Context2.deliverEvent(this.context, event, true, false, Collections.singletonList(activity));
            // ActivityTitleTask gets this owner, the same event string and the activity. It runs
            // through ThreadPoster.runInBackground, so it may complete after this method returns.
            ThreadPoster.runInBackground(new ActivityTitleTask(this, event, activity));
        }
        int i2 = state + 109;
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 87 / 0;
        }
    }
    private static int tick;
    private static int seed = 1;
    /**
     * state and nextState are written alternately by the methods above, so after its first update
     * each one stays in 0..127.
     */
    private static int state = 1;
    private static int nextState;
    /**
     * key is XORed with a constant before DecodeState2.decode, but the per-char helper receives
     * the raw value.
     */
    private static long key = 51230941511446372L;

    // Decodes an obfuscated string into result[0].
    private static void decodeString(String text, int offset, Object[] result) {
        // Any Throwable, including causes unwrapped from reflective calls, is rethrown unchecked
        // through sneakyThrow.
        try {
            Object chars = text;
            // A null text is passed on unchanged to DecodeState2.decode.
            if (text != null) {
                int i = seed + 109;
                tick = i % 128;
                int i1 = i % 2;
                chars = text.toCharArray();
                int i2 = seed + 83;
                tick = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] input = (char[]) chars;
            DecodeState2 decodeState2 = new DecodeState2();
            // The first four chars of the array serve as a repeating mask and are dropped from the
            // result.
            char[] decoded = DecodeState2.decode(key ^ 0xd9054af8bfb68abL, input, offset);
            // Rewriting starts at index 4, and step counts positions past that header, so position
            // 4 has step 0.
            decodeState2.position = 4;
            while (decodeState2.position < decoded.length) {
                decodeState2.step = decodeState2.position - 4;
                int position = decodeState2.position;
                // Example: at position 6 the char is XORed with decoded[2], because 6 % 4 = 2.
                long mixed = decoded[decodeState2.position] ^ decoded[decodeState2.position % 4];
                long step = decodeState2.step;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = step;
                    args[0] = mixed;
                    // The Method is looked up and cached only the first time, and later chars and
                    // calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-95847284);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0), (char) TextUtils.getTrimmedLength(""),
                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-95847284, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only positions from 4 upward are overwritten, so the four mask chars stay the
                // same for every step.
                decoded[position] = charValue;
                // The loop depends on this call to change position, because nothing else in the
                // loop changes it.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState2;
                    args[0] = decodeState2;
                    Object method = ReflectionCache.methodCache.get(-490860009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16, (char) Color.green(0),
                                TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-490860009, method);
                    }
                    // Advances the decode position.
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Returns every char after the header. Example: a 10-char array yields a 6-char
            // string, and an array shorter than four gives a negative count, which makes the
            // String constructor throw.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Throws the given Throwable unchecked and never returns normally. The return type only lets
     * callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
