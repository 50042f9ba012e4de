/*
 * Turns ad lifecycle reports and generic analytics calls into events for an EventManager and an
 * optional ad listener. Public report methods resolve an event name and call dispatch, whose
 * selector is the sum of its first two codes. A sum of 2 posts the ad event to the Handler, 1
 * fires the listener's adDisplayed callback, and any other sum reaches sendEvent. Ad events end in
 * sendAdEvent, which lets registered interceptors enrich the data, moves the token and callback
 * type into a separate object and hands both to the EventManager. sendEvent drops repeated
 * label/action pairs, samples by the configured percent and reports sampled-out calls to
 * ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one listener slot, a set of interceptors and a set of already-reported keys.
 * The decoding masks and key table are static, so every instance shares them.
 */
public final class AdEventDispatcher {
    private static int decodeRound;
    private static int decodeStep = 1;
    static int primaryCounter;
    /**
     * maskInt, maskChar and maskLong are each xored with the same 64-bit constant in
     * decryptString's output step; initConstants assigns all three.
     */
    private static int maskInt;
    private static char maskChar;
    /**
     * Key table for decryptBlocks. Each entry goes through a reflected int mapping before use, and
     * decoding any block reads entries 0 through 17 of the mapped copy.
     */
    private static int[] blockKeys;
    private static long maskLong;
    static int secondaryCounter;
    /**
     * Single callback target for displayed and closed events; while it is null, those callbacks
     * are skipped.
     */
    private ISAdQualityAdListener adListener;
    /**
     * Interceptors consulted before an event leaves. Because this is a HashSet, a listener added
     * twice is kept once and the call order is unspecified.
     */
    private Set<EventInterceptor> listeners = new HashSet<>();
    /**
     * Label/action keys already seen by sendEvent. This set is also the lock that makes
     * sendEvent's check-then-add a single atomic step across threads.
     */
    private Set<String> reportedKeys = new HashSet<>();
    /**
     * Receives every outgoing event, from both sendAdEvent and sendEvent.
     */
    private EventManager eventSink;
    /**
     * Handler that receives the AdEventSendTask posted by dispatch for selector 2. The task
     * therefore runs on the handler's thread, not on the thread that made the report.
     */
    private Handler handler;

    static {
        secondaryCounter = 1;
        // Runs once when the class loads, before any instance exists, so the masks and key table
        // are set before the first decode.
        initConstants();
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getMaxKeyCode();
        Color.red(0);
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSizeAndState(0, 0, 0);
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        int parity = step % 2;
    }

    // Routes a call to the handler picked by the selector computed from the three codes.
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        // The bitwise terms reduce, bit by bit, to first + second: checking all eight bit
        // combinations of first, second and identity gives first + second each time, and identity
        // cancels out. So -1728204314 and 1728204316 give 2, 1377202076 and -1377202075 give 1,
        // and -1398549058 and 1398549058 give 0. The identity hash that every caller passes never
        // changes the choice.
        int notSecond = ~second;
        int notIdentity = ~identity;
        int mixed = ~(notSecond | first) | ~(notSecond | notIdentity) | ~(notIdentity | first);
        int notFirst = ~first;
        int selector = first * -589 + second * 591 + (~(identity | (notFirst | second)) | mixed) * 590 + mixed * -1180
                + (~(notFirst | notIdentity) | ~(second | notIdentity)) * 590;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Any selector other than 1 or 2 expects args holding the dispatcher followed by
                // four strings: category, action, label and value.
                result = forwardEvent(args);
            } else {
                // Selector 2 expects the dispatcher, an event name and JSON data. It queues an
                // AdEventSendTask on that dispatcher's handler and returns null without waiting,
                // so the caller sees neither the send nor any failure inside it.
                AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                String eventName = (String) args[1];
                JSONObject data = (JSONObject) args[2];
                dispatcher.handler.post(new AdEventSendTask(dispatcher, eventName, data));
                int step = primaryCounter + 73;
                secondaryCounter = step % 128;
                int parity = step % 2;
                result = null;
            }
        } else {
            // Selector 1 expects the dispatcher and JSON data only.
            result = dispatchAdDisplayed(args);
        }
        return result;
    }

    /**
     * Static, package-visible entry that runs sendAdEvent on the given dispatcher, on the calling
     * thread.
     */
    static void deliverAdEvent(AdEventDispatcher dispatcher, String eventName, JSONObject data) {
        int step = secondaryCounter + 99;
        primaryCounter = step % 128;
        int parity = step % 2;
        dispatcher.sendAdEvent(eventName, data);
        int next = secondaryCounter + 89;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 89 : 91) != 89) {
            return;
        }
        try {
            int trap = 15 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both collaborators are stored as given and neither is checked for null. The handler is used
     * later by dispatch's post; the event manager is used by sendAdEvent and sendEvent.
     */
    public AdEventDispatcher(Handler handler, EventManager eventManager) {
        this.eventSink = eventManager;
        this.handler = handler;
    }

    /**
     * Replaces the single listener slot. Passing null turns off the displayed and closed
     * callbacks.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int step = secondaryCounter + 99;
        primaryCounter = step % 128;
        int marker = step % 2 != 0 ? 14 : 11;
        this.adListener = listener;
        if (marker != 11) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The ad type is read with optInt, so a missing or non-numeric value becomes 0 before
     * ISAdQualityAdType.fromInt maps it. The token comes from optString, which never returns null.
     */
    private static Object dispatchAdDisplayed(Object[] args) {
        AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
        JSONObject data = (JSONObject) args[1];
        int adType = data.optInt(JsonKeys.AD_TYPE);
        ISAdQualityAdListener listener = dispatcher.adListener;
        // With no listener set, the callback is skipped and null is still returned.
        if ((listener != null ? 0 : 1) != 1) {
            listener.adDisplayed(data.optString(JsonKeys.TOKEN), ISAdQualityAdType.fromInt(adType));
            int step = primaryCounter + 19;
            secondaryCounter = step % 128;
            int parity = step % 2;
        }
        int next = secondaryCounter + 103;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 19 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Calls the listener's adClosed synchronously on the caller's thread, extracting token and
     * type the same way as dispatchAdDisplayed. Nothing happens when no listener is set.
     */
    public final void notifyAdClosed(JSONObject data) {
        ISAdQualityAdListener listener = this.adListener;
        if ((listener != null ? 43 : 5) != 5) {
            int step = secondaryCounter + 39;
            primaryCounter = step % 128;
            int parity = step % 2;
            listener.adClosed(data.optString(JsonKeys.TOKEN), ISAdQualityAdType.fromInt(data.optInt(JsonKeys.AD_TYPE)));
            int next = primaryCounter + 85;
            secondaryCounter = next % 128;
            int nextParity = next % 2;
        }
    }

    /**
     * Decodes an event name, then routes it with the code pair that sums to 2, so the event is
     * queued on the handler rather than sent at once. The two branches differ only in how the
     * decode seed is derived.
     */
    public final void reportAdDisplayed(JSONObject data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int step = primaryCounter + 113;
        secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 52 : 4) != 4) {
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() + 2);
            // getMode(0) is 0, so the shift leaves the offset at 1618897806; the other branch
            // subtracts that same 0 and gets the same offset.
            int offset = 1618897806 >>> View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            decryptString(seed, "\0\0\0\0", "", offset,
                    "", out);
            // System.identityHashCode is looked up by reflection, and the checked exceptions that
            // lookup can throw are why this method declares them.
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } else {
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1618897806 - View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            decryptString(seed, "\0\0\0\0", "", offset,
                    "", out);
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }
        int next = primaryCounter + 101;
        secondaryCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Follows the same queued path as reportAdDisplayed with a different decoded name. Any
     * failure, including the checked reflection exceptions, is rethrown unchecked through
     * sneakyThrow, so this method needs no throws clause.
     */
    public final void reportAdLoaded(JSONObject data) {
        try {
            int step = primaryCounter + 93;
            secondaryCounter = step % 128;
            int parity = step % 2;
            long uptimeMillis = SystemClock.uptimeMillis();
            // This is the sign of uptimeMillis minus 1, so a positive uptime gives a seed of 0.
            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            // resolveSizeAndState(0, 0, 0) returns 0 for a zero-size unspecified spec, which
            // leaves the offset at 1890254185.
            int offset = View.resolveSizeAndState(0, 0, 0) + 1890254185;
            Object[] out = new Object[1];
            decryptString(seed, "\0\0\0\0", "", offset,
                    "", out);
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int next = secondaryCounter + 59;
            primaryCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int trap = 5 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Block-decodes its event name, then queues it on the handler like the other ad reports.
     * Failures surface unchecked through sneakyThrow.
     */
    public final void reportAdFailed(JSONObject data) {
        try {
            int step = secondaryCounter + 3;
            primaryCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                int[] blocks = {};
                int length = 20 % (ViewConfiguration.getScrollDefaultDelay() * 49);
                Object[] out = new Object[1];
                decryptBlocks(blocks, length, out);
                dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } else {
                int[] blocks = {};
                // For any scroll delay under 65536 ms the shift yields 0, so the decoded name
                // keeps 11 chars.
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                Object[] out = new Object[1];
                decryptBlocks(blocks, length, out);
                dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            }
            int next = secondaryCounter + 37;
            primaryCounter = next % 128;
            if ((next % 2 != 0 ? 61 : 35) != 61) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * String-decodes its name and queues it on the handler. getAbsoluteGravity(0, 0) is 0, so the
     * offset is 0; the seed comes from the touch slop shifted right by 8.
     */
    public final void reportAdClicked(JSONObject data) {
        try {
            int step = secondaryCounter + 89;
            primaryCounter = step % 128;
            int parity = step % 2;
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decryptString(seed, "\0\0\0\0", "", absoluteGravity,
                    "", out);
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int next = secondaryCounter + 11;
            primaryCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Block-decodes the event name with a length chosen by branch, then queues it with the code
     * pair summing to 2. The reflection exceptions are declared rather than wrapped.
     */
    public final void reportAdExpanded(JSONObject data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int step = primaryCounter + 17;
        secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int[] blocks = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and length is 11 - 0 = 11.
            int length = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decryptBlocks(blocks, length, out);
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } else {
            int[] blocks = {};
            float pointLength = PointF.length(0.0F, 2.0F);
            // PointF.length(0, 2) is 2, so the sign is 1 and length is 9 / 1 = 9.
            int length = 9 / (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decryptBlocks(blocks, length, out);
            dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }
        int next = secondaryCounter + 9;
        primaryCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Block-decodes its name and queues it on the handler. Failures are rethrown unchecked through
     * sneakyThrow.
     */
    public final void reportAdRewarded(JSONObject data) {
        try {
            int step = primaryCounter + 95;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int[] blocks = {};
                int length = ExpandableListView.getPackedPositionGroup(0L) * 118;
                Object[] out = new Object[1];
                decryptBlocks(blocks, length, out);
                dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } else {
                int[] blocks = {};
                // A packed position of 0L has zero group bits, so getPackedPositionGroup returns 0
                // and length is 15.
                int length = 15 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decryptBlocks(blocks, length, out);
                dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            }
            int next = primaryCounter + 109;
            secondaryCounter = next % 128;
            if ((next % 2 == 0 ? 58 : 96) != 96) {
                try {
                    int trap = 51 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a 13-char name (group 0 plus 13) and queues it. Like reportAdExpanded, it declares
     * the checked reflection exceptions instead of wrapping them.
     */
    public final void reportAdStarted(JSONObject data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int step = primaryCounter + 91;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int[] blocks = {};
        int length = ExpandableListView.getPackedPositionGroup(0L) + 13;
        Object[] out = new Object[1];
        decryptBlocks(blocks, length, out);
        dispatch(new Object[]{this, ((String) out[0]).intern(), data}, -1728204314, 1728204316,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
        int next = secondaryCounter + 105;
        primaryCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes a block-enciphered string into out[0], running each pair of ints through 16 rounds.
    private static void decryptBlocks(int[] blocks, int length, Object[] out) {
        try {
            BlockState state = new BlockState();
            char[] chunk = new char[4];
            // The output holds two chars per input int, and the final String keeps only the first
            // length chars. So length must not exceed blocks.length * 2 or the String constructor
            // throws.
            char[] result = new char[blocks.length * 2];
            int[] keys = blockKeys;
            Throwable failure;
            decode: {
                // When a key table is present, each key is replaced by the result of a reflected
                // static int-to-int method.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int i = 0; (i < keyCount ? 84 : 62) != 62; i++) {
                        int key = keys[i];
                        int mapped;
                        try {
                            Object[] callArgs = {key};
                            // After the first lookup, the Method is cached in ReflectionCache
                            // under a fixed id. Later keys and later calls then skip the
                            // reflective class and method search.
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int sign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                                char tag = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(sign, tag,
                                        41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedKeys[i] = mapped;
                    }
                    keys = mappedKeys;
                }
                // subkeys takes its size from the mapped key copy but its contents from a second
                // mapping of the same static table. Both copies come from blockKeys, so their
                // lengths match and the arraycopy fits.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] sourceKeys = blockKeys;
                if ((sourceKeys != null ? 26 : 93) == 26) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int step = decodeStep + 91;
                        decodeRound = step % 128;
                        int parity = step % 2;
                        int key = sourceKeys[i];
                        int mapped;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 41 - Color.blue(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedSource[i] = mapped;
                    }
                    sourceKeys = mappedSource;
                }
                System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
                // The loop stops once state.index is no longer below blocks.length and then builds
                // the string. The loop body never writes state.index itself.
                state.index = 0;
                rounds: while (true) {
                    if ((state.index < blocks.length ? 48 : 3) != 48) {
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    // Each block is two ints. Splitting each into high and low chars and rejoining
                    // them restores the same 32 bits; for example, -1 splits into 0xFFFF and
                    // 0xFFFF and rejoins as 0xFFFFFFFF.
                    chunk[0] = (char) (blocks[state.index] >> 16);
                    chunk[1] = (char) blocks[state.index];
                    chunk[2] = (char) (blocks[state.index + 1] >> 16);
                    chunk[3] = (char) blocks[state.index + 1];
                    state.left = (chunk[0] << 16) + chunk[1];
                    state.right = (chunk[2] << 16) + chunk[3];
                    // The subkeys are reversed before the rounds and reversed back afterwards, so
                    // every block starts from the same key order. Without the second reversal,
                    // every other block would use the keys backwards.
                    BlockState.reverseKeys(subkeys);
                    // Sixteen rounds. Each round xors the left half with that round's subkey and
                    // runs it through roundFunction. A reflected helper then builds the new right
                    // half from that value and the shared state, and the old right half becomes
                    // the left.
                    for (int round = 0; (round < 16 ? 1 : 0) == 1; round++) {
                        state.left ^= subkeys[round];
                        int mixed = BlockState.roundFunction(state.left);
                        int swapped;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(574736634);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(574736634, method);
                            }
                            swapped = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = swapped;
                    }
                    // Undoes the last round's swap, then xors in subkeys 16 and 17. So whenever at
                    // least one block is decoded, the key table must hold at least 18 entries.
                    int left = state.left;
                    state.left = state.right;
                    state.right = left;
                    state.right ^= subkeys[16];
                    state.left ^= subkeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    chunk[0] = (char) (state.left >>> 16);
                    chunk[1] = (char) state.left;
                    chunk[2] = (char) (state.right >>> 16);
                    chunk[3] = (char) state.right;
                    BlockState.reverseKeys(subkeys);
                    result[state.index * 2] = chunk[0];
                    result[state.index * 2 + 1] = chunk[1];
                    result[state.index * 2 + 2] = chunk[2];
                    result[state.index * 2 + 3] = chunk[3];
                    // This reflected call receives the state after each block is written. It is
                    // the only step after the write, and nothing else in the loop body changes
                    // state.index, so the move to the next block happens through it.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-980079902);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-980079902, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = decodeStep + 31;
                    decodeRound = step % 128;
                    int parity = step % 2;
                }
            }
            // Reflective calls wrap exceptions in InvocationTargetException, so the cause is
            // thrown instead of the wrapper whenever it exists. sneakyThrow then lets it leave
            // unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(char seed, String table, String input, int offset, String mask, Object[] out) {
        try {
            int step = decodeRound + 105;
            decodeStep = step % 128;
            Object maskChars;
            if (step % 2 == 0) {
                try {
                    int trap = 27 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (mask == null) {
                    maskChars = mask;
                } else {
                    maskChars = mask.toCharArray();
                }
            } else if (mask == null) {
                maskChars = mask;
            } else {
                maskChars = mask.toCharArray();
            }
            char[] maskArray = (char[]) maskChars;
            Object inputChars;
            if ((input != null ? 76 : 55) != 76) {
                inputChars = input;
            } else {
                int next = decodeStep + 29;
                decodeRound = next % 128;
                if (next % 2 != 0) {
                    inputChars = input.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    inputChars = input.toCharArray();
                }
            }
            char[] inputArray = (char[]) inputChars;
            Object tableChars;
            if ((table != null ? 1 : 0) != 0) {
                int next = decodeStep + 123;
                decodeRound = next % 128;
                if (next % 2 != 0) {
                    tableChars = table.toCharArray();
                    try {
                        int trap = 83 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    tableChars = table.toCharArray();
                }
            } else {
                tableChars = table;
            }
            char[] tableArray = (char[]) tableChars;
            DecodeState3 state = new DecodeState3();
            // Works on copies of the mask and table, so each call starts from the strings as
            // passed even though the loop rewrites both arrays. The mask needs at least one char
            // and the table at least three for the edits below.
            int maskLength = maskArray.length;
            char[] maskCopy = new char[maskLength];
            int tableLength = tableArray.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(maskArray, 0, maskCopy, 0, maskLength);
            System.arraycopy(tableArray, 0, tableCopy, 0, tableLength);
            // Seed and offset enter only here: the seed is xored into mask char 0, and the offset,
            // narrowed to a char, is added to table char 2.
            maskCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = inputArray.length;
            char[] output = new char[inputLength];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The loop runs once per input char, then wraps the output array in a String.
                if ((state.index < inputLength ? 0 : 1) != 0) {
                    out[0] = new String(output);
                    return;
                }
                int tableIndex;
                int maskIndex;
                try {
                    Object[] callArgs = {state};
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                41 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    // Two reflected getters read this step's table index and mask index from the
                    // shared state. Both Methods are cached after their first lookup.
                    tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    Object[] indexArgs = {state};
                    Object indexMethod = ReflectionCache.methodCache.get(-1888362205);
                    if (indexMethod == null) {
                        indexMethod = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), (char) KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getSize(0) + 41)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, indexMethod);
                    }
                    maskIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // state.index % 4 cycles 0, 1, 2, 3, 0, so inputs of four or more chars read four
                // mask slots. A char times 32718 peaks at 65535 * 32718 = 2144174130, which is
                // still below Integer.MAX_VALUE, so the product never overflows.
                int product = maskCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) tableChar;
                    callArgs[1] = product;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // A second reflected helper turns mask[maskIndex] * 32718 and the current table
                // char into a new char, which replaces table[maskIndex]. mask[maskIndex] then
                // takes the state's current value. Both arrays therefore change as decoding goes
                // on, and earlier chars affect later ones.
                int maskProduct = maskCopy[maskIndex] * 32718;
                char currentTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) currentTableChar;
                    callArgs[0] = maskProduct;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                tableCopy[maskIndex] = mixed;
                maskCopy[maskIndex] = state.current;
                int position = state.index;
                char inputChar = inputArray[state.index];
                // The output char is the updated mask char xored with the input char and with the
                // three static masks. Each mask is first xored with the same 64-bit constant and
                // then narrowed, and the result is truncated to a char.
                long combined = maskCopy[maskIndex] ^ inputChar ^ (maskLong ^ 0xed67e16f54af2f8L);
                output[position] = (char) (int) ((int) (maskInt ^ 0xed67e16f54af2f8L) ^ combined ^ (char) (int) (maskChar ^ 0xed67e16f54af2f8L));
                state.index++;
            }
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
     * Runs the interceptors first so their additions are already in the data. It then moves the
     * token and callback type into callbackData and hands the event name, data and callbackData to
     * the EventManager.
     */
    final void sendAdEvent(String eventName, JSONObject data) {
        try {
            notifyListeners(eventName, data);
            JSONObject callbackData = new JSONObject();
            copy: {
                try {
                    // remove takes each value out of data, so the EventManager gets it only in
                    // callbackData. A missing key yields null, and org.json's put with a null
                    // value leaves callbackData without that key.
                    callbackData.put(JsonKeys.TOKEN, data.remove(JsonKeys.TOKEN));
                    callbackData.put(JsonKeys.CALLBACK_TYPE, data.remove(JsonKeys.CALLBACK_TYPE));
                } catch (JSONException e) {
                    break copy;
                }
                int step = secondaryCounter + 115;
                primaryCounter = step % 128;
                int parity = step % 2;
            }
            EventManager manager = eventSink;
            // The manager's identity hash is looked up reflectively and passed as the third code.
            // Any exception on the way is rethrown unchecked.
            EventManager.dispatch(new Object[]{manager, eventName, data, callbackData}, 1980709984, -1980709978,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, manager)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unpacks the four strings and calls sendEvent with no extra data and force off, so duplicate
     * suppression applies.
     */
    private static Object forwardEvent(Object[] args) {
        AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
        String category = (String) args[1];
        String action = (String) args[2];
        String label = (String) args[3];
        String value = (String) args[4];
        int step = primaryCounter + 117;
        secondaryCounter = step % 128;
        int parity = step % 2;
        dispatcher.sendEvent(category, action, label, value, null, false);
        int next = primaryCounter + 19;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Runs synchronously on the caller's thread. A kept event is built by EventManager.buildEvent,
     * shown to the interceptors and sent; a sampled-out call produces an ErrorReporter report
     * instead.
     */
    public final void sendEvent(String category, String action, String label, String value, JSONObject extra, boolean force) {
        // A label/action pair already reported is skipped unless forced.
        synchronized (reportedKeys) {
            StringBuilder builder = new StringBuilder().append(label);
            int[] blocks = {1101597693, -433986297};
            int length = View.combineMeasuredStates(0, 0) + 1;
            Object[] out = new Object[1];
            decryptBlocks(blocks, length, out);
            // The key is the label, then a decoded one-char separator, then the action. The
            // separator has length 1 because combineMeasuredStates(0, 0) is 0.
            String key = builder.append(((String) out[0]).intern()).append(action).toString();
            // Auto-load mode also bypasses the duplicate check, so every call then goes on to
            // sampling.
            if (reportedKeys.contains(key) && !force && !AdQualityConfig.getInstance().isAutoLoad()) {
                return;
            }
            // The key is added before sampling, so a pair dropped by the sampler still counts as
            // reported and a later unforced repeat is skipped.
            reportedKeys.add(key);
        }
        // Math.random() lies in [0, 1), so a percent of 100 always passes and 0 never does. At 25,
        // an event passes when the draw is below 0.25, about one call in four.
        if (Math.random() * 100.0 < getSamplePercent()) {
            JSONObject event = EventManager.buildEvent(category, action, label, value, extra);
            char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            Object[] out = new Object[1];
            decryptString(seed, "\0\0\0\0", "", offset, "", out);
            // Interceptors see the built event, and may extend it, before it goes to the
            // EventManager under a second decoded name.
            notifyListeners(((String) out[0]).intern(), event);
            EventManager manager = eventSink;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char sendSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int sendOffset = TextUtils.indexOf("", '0') + 1;
            Object[] sendOut = new Object[1];
            decryptString(sendSeed, "\0\0\0\0", "", sendOffset, "", sendOut);
            manager.sendEvent(((String) sendOut[0]).intern(), event);
            return;
        }
        // Sampled-out path: decodes a tag and a message and passes them to ErrorReporter, with the
        // current time narrowed to int as its last code.
        char seed = (char) TextUtils.indexOf("", "");
        int offset = 1365316947 - ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decryptString(seed, "\0\0\0\0", "", offset,
                "", out);
        String tag = ((String) out[0]).intern();
        int[] blocks = {};
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
        Object[] messageOut = new Object[1];
        decryptBlocks(blocks, length, messageOut);
        ErrorReporter.dispatch(new Object[]{tag, ((String) messageOut[0]).intern()}, -147288487, 147288490, (int) System.currentTimeMillis());
    }

    /**
     * Iterates over a copy of the set, so an interceptor that calls addListener during the loop
     * does not break iteration. The newly added listener is first called on the next event.
     */
    private void notifyListeners(String eventName, JSONObject data) {
        Iterator iterator = new HashSet<>(listeners).iterator();
        while (iterator.hasNext()) {
            int step = primaryCounter + 49;
            secondaryCounter = step % 128;
            int parity = step % 2;
            JSONObject additions = ((EventInterceptor) iterator.next()).dispatch(eventName, data);
            // A non-null result is merged into data in place, so later interceptors and the caller
            // see the additions. A null result leaves data unchanged.
            if ((additions != null ? 91 : 53) != 53) {
                int next = secondaryCounter + 35;
                primaryCounter = next % 128;
                int marker = next % 2 != 0 ? 39 : 12;
                JsonUtils.mergeJson(data, additions);
                if (marker != 12) {
                    try {
                        int trap = 48 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Adds to the HashSet, so registering the same interceptor again has no effect. The add is not
     * synchronized, unlike the reported-key check in sendEvent.
     */
    public final void addListener(EventInterceptor listener) {
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        int parity = step % 2;
        listeners.add(listener);
        int next = primaryCounter + 57;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 14 : 40) != 40) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Test mode returns 100, so every event passes sampling. Otherwise the configured sample rate
     * is returned as is, and sendEvent compares it on a 0 to 100 scale.
     */
    private static double getSamplePercent() {
        boolean testMode = AdQualityConfig.getInstance().isTestMode();
        int defaultMarker = 0;
        if ((!testMode ? 0 : 1) != 0) {
            int step = secondaryCounter + 33;
            primaryCounter = step % 128;
            int parity = step % 2;
            return 100.0;
        }
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        int marker = step % 2 != 0 ? 1 : defaultMarker;
        AdQualityConfig config = AdQualityConfig.getInstance();
        double rate;
        if (marker != 0) {
            rate = config.getSampleRate();
        } else {
            rate = config.getSampleRate();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rate;
    }

    /**
     * Sets the masks used by decryptString and the key table used by decryptBlocks. The static
     * initializer calls this first, so the values are set before any instance decodes.
     */
    static void initConstants() {
        maskInt = -179637512;
        maskLong = 1069180598616781560L;
        maskChar = '\uc587';
        blockKeys = new int[]{};
    }

    /**
     * The codes sum to 0, which dispatch sends through forwardEvent to sendEvent with force off.
     * It all runs synchronously on the caller's thread.
     */
    public final void reportEvent(String category, String action, String label, String value) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, category, action, label, value}, -1398549058, 1398549058,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The codes sum to 2, so the named event is queued on the handler for the posted task instead
     * of being sent here.
     */
    public final void reportAdEvent(String eventName, JSONObject data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, eventName, data}, -1728204314, 1728204316,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The codes sum to 1, so dispatch calls dispatchAdDisplayed and the listener's adDisplayed
     * callback runs at once on this thread.
     */
    public final void reportAdCompleted(JSONObject data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, data}, 1377202076, -1377202075,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so a checked exception leaves unchanged
        // without being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), which keeps the compiler's flow analysis satisfied.
        throw (T) thrown;
    }
}
