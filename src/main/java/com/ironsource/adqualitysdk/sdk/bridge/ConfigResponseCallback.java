/*
 * Handles the HTTP answer to a configuration request for an AdQualityConfigImpl owner. A 2xx
 * answer has its JSON body parsed and logged, and a trimmed copy is saved through the owner's
 * AsyncStorage. The body is then stamped with wall-clock and elapsed times and handed to
 * owner.setConfig. Any other code goes to onFailure, which logs the code and schedules a retry
 * unless the code is 403. After the 2xx path, whether it completes or throws, the owner's
 * callbacks are cleared and a DeferredPlayTask is posted after a delay. The JSON keys and log
 * texts are built at run time by the static decode routine, which shares its state through static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * The three instance fields are set once in the constructor and only read afterwards. The static
 * fields are shared by all instances and all decode calls.
 */
final class ConfigResponseCallback implements ResponseListener {
    /**
     * Source table for decode: each entry is passed through a reflectively loaded char-to-char
     * method to build the lookup grid.
     */
    private static char[] encodedChars = {};
    /**
     * Passed through the same method, this yields lookupKey, the grid width used in every row *
     * width + column index below.
     */
    private static char keyChar = '\u8ecb';
    /**
     * sequenceA and sequenceB are advanced modulo 128 by decode, and their parity picks between
     * branches, so a result can depend on earlier calls.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * counterA and counterB play the same role for onResponse and onFailure and stay within
     * 0..127.
     */
    private static int counterA;
    private static int counterB = 1;
    final AdQualityConfig.AdQualityConfigImpl owner;
    final Context context;
    final SessionConfig session;

    /**
     * Writes a string of len chars rebuilt from encoded into results[0]. It builds the grid, maps
     * pairs of input chars through it, shifts an odd trailing char by key, and finally XORs every
     * char. A failure anywhere leaves the labeled block, and its cause is rethrown.
     */
    private static void decode(int len, byte key, String encoded, Object[] results) {
        try {
            char[] encodedArray = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] mapping = encodedChars;
            Throwable failure;
            decoding: {
                if (mapping != null) {
                    int step = sequenceB + 47;
                    sequenceA = step % 128;
                    int chunk;
                    char[] result;
                    int index;
                    // When step is odd, index starts at 1, so slot 0 of the new grid keeps char 0.
                    if (step % 2 == 0) {
                        chunk = mapping.length;
                        result = new char[chunk];
                        index = 0;
                    } else {
                        chunk = mapping.length;
                        result = new char[chunk];
                        index = 1;
                    }
                    for (; index < chunk; index++) {
                        char value;
                        try {
                            Object[] args = {(int) mapping[index]};
                            // The Method is cached under a fixed int key, so the class lookup runs
                            // only when the cache has no entry for it.
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                        (char) Drawable.resolveOpacity(0, 0), 41 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            // This is a static invocation; an exception raised by the target
                            // arrives wrapped, which is why the failure path unwraps getCause.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        result[index] = value;
                    }
                    step = sequenceB + 15;
                    sequenceA = step % 128;
                    mapping = result;
                }
                char lookupKey;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    lookupKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // The result is sized by len, not by the input length, so len must not exceed
                // encoded's length.
                char[] result = new char[len];
                int chunk;
                // For an even len, every char goes through the pair loop. In the odd branch, chunk
                // becomes len - 1 and the last char is encoded[len - 1] - key. For example, len 5
                // pairs (0,1) and (2,3) and shifts char 4.
                if (len % 2 == 0) {
                    chunk = len;
                } else {
                    int step = sequenceA + 105;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        chunk = len + 0;
                        result[chunk] = (char) (encodedArray[chunk] + key);
                    } else {
                        chunk = len - 1;
                        result[chunk] = (char) (encodedArray[chunk] - key);
                    }
                }
                // A chunk of 0 or 1 skips pairing entirely.
                if (chunk > 1) {
                    state.pos = 0;
                    // Pairs are read at positions 0, 2, 4 and so on, with pos + 1 as the partner.
                    while (state.pos < chunk) {
                        state.c1 = encodedArray[state.pos];
                        state.c2 = encodedArray[state.pos + 1];
                        // Identical chars are not looked up in the grid; each is only shifted down
                        // by key.
                        if (state.c1 == state.c2) {
                            int step = sequenceA + 61;
                            sequenceB = step % 128;
                            result[state.pos] = (char) (state.c1 - key);
                            result[state.pos + 1] = (char) (state.c2 - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) lookupKey;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) lookupKey;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) lookupKey;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) lookupKey;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(deadChar,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                // The state object is new, so the row and column fields read below
                                // can only be set through the state passed to these reflective
                                // calls. The int this call returns is compared with col2.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            if (column != state.col2) {
                                // When both chars are in the same row, both columns step one place
                                // left and wrap around. With a width of 8, column 0 becomes (0 + 8
                                // - 1) % 8 = 7.
                                if (state.row1 == state.row2) {
                                    state.col1 = (state.col1 + lookupKey - 1) % lookupKey;
                                    state.col2 = (state.col2 + lookupKey - 1) % lookupKey;
                                    result[state.pos] = mapping[state.row1 * lookupKey + state.col1];
                                    result[state.pos + 1] = mapping[state.row2 * lookupKey + state.col2];
                                } else {
                                    // In different rows, each char takes the other's column in its
                                    // own row. For example, (0, 2) and (3, 5) read cells 0*w + 5
                                    // and 3*w + 2.
                                    result[state.pos] = mapping[state.row1 * lookupKey + state.col2];
                                    result[state.pos + 1] = mapping[state.row2 * lookupKey + state.col1];
                                }
                            } else {
                                // Otherwise the first output index comes from a second reflective
                                // call, and the second char keeps its own row and column.
                                int first;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) lookupKey;
                                    args[8] = state;
                                    args[7] = (int) lookupKey;
                                    args[6] = (int) lookupKey;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) lookupKey;
                                    args[2] = (int) lookupKey;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    first = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                result[state.pos] = mapping[first];
                                result[state.pos + 1] = mapping[state.row2 * lookupKey + state.col2];
                            }
                        }
                        state.pos += 2;
                    }
                }
                // The XOR with 0x359a is the last step and covers all len chars, including the odd
                // trailing one.
                for (int step = 0; step < len; step++) {
                    result[step] ^= 0x359a;
                }
                String decoded = new String(result);
                int step = sequenceA + 95;
                sequenceB = step % 128;
                results[0] = decoded;
                return;
            }
            // Reflective failures are reported by their underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked failures leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    ConfigResponseCallback(AdQualityConfig.AdQualityConfigImpl owner, Context context, SessionConfig session) {
        this.owner = owner;
        this.context = context;
        this.session = session;
    }

    /**
     * The whole 2xx path sits in one try. A failure at any step, from JSON parsing to setConfig,
     * skips the remaining steps and is reported instead. Clearing the callbacks and scheduling the
     * retry happen afterwards in both cases.
     */
    @Override
    public final void onResponse(HttpResponse response) {
        try {
            int code = response.getCode();
            String message = response.getMessage();
            if (code >= 200) {
                int step = counterA + 5;
                counterB = step % 128;
            }
            // Codes outside 200..299 are passed on with the response message. Returning here also
            // skips the clearing and retry at the end, because onFailure decides on its own retry.
            if (code < 200 || code > 299) {
                onFailure(response, message);
                return;
            }
            // The body must be JSON object text; anything else throws JSONException into the
            // catch.
            JSONObject data = new JSONObject(response.getBody());
            Object[] flagKey = new Object[1];
            decode(Drawable.resolveOpacity(0, 0) + 3, (byte) (33 - Drawable.resolveOpacity(0, 0)), "", flagKey);
            // An absent key reads as false, so SdkController is refreshed only when the body sets
            // this flag.
            if (data.optBoolean(((String) flagKey[0]).intern())) {
                int step = counterB + 57;
                counterA = step % 128;
                SdkController.instance().refresh();
                if (step % 2 != 0) {
                    // Throws a NullPointerException on odd counter values
                    int length = ((Object[]) null).length;
                }
            }
            Object[] tag = new Object[1];
            decode(12 - TextUtils.indexOf("", "", 0, 0), (byte) (25 - android.os.Process.getGidForName("")), "", tag);
            String tagText = ((String) tag[0]).intern();
            Object[] label = new Object[1];
            decode(29 - (KeyEvent.getMaxKeyCode() >> 16),
                    (byte) (36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", label);
            // The full parsed body is logged before it is changed.
            ErrorReporter.logObject(tagText, ((String) label[0]).intern(), data);
            // The object that gets stored is copyJson's result with one decoded key removed.
            JSONObject copy = JsonUtils.copyJson(data);
            Object[] removedKey = new Object[1];
            decode(3 - View.getDefaultSize(0, 0), (byte) (124 - Color.argb(0, 0, 0, 0)), "", removedKey);
            copy.remove(((String) removedKey[0]).intern());
            // dispatch receives the owner and three ints; here the last int is the current time
            // truncated to int.
            AsyncStorage store = (AsyncStorage) AdQualityConfig.AdQualityConfigImpl.dispatch(new Object[]{owner}, -1333219615,
                    1333219617, (int) System.currentTimeMillis());
            Object[] storeKey = new Object[1];
            decode(KeyEvent.normalizeMetaState(0) + 13, (byte) (AndroidCharacter.getMirror('0') - 42), "", storeKey);
            // Storing happens before the time fields are added, so the stored text carries neither
            // timestamp.
            AsyncStorage.dispatch(new Object[]{store, ((String) storeKey[0]).intern(), copy.toString()}, 435036314,
                    -435036313,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, store));
            Object[] timeKey = new Object[1];
            decode(View.MeasureSpec.getMode(0) + 2, (byte) (63 - TextUtils.indexOf("", "", 0, 0)), "", timeKey);
            // A wall-clock time and an elapsed-realtime reading are both put into data.
            // access$3800 then receives data with the request's elapsed time, before setConfig
            // takes data.
            data.put(((String) timeKey[0]).intern(), TimeSource.getTimeMillis());
            Object[] elapsedKey = new Object[1];
            decode(50 - AndroidCharacter.getMirror('0'),
                    (byte) (29 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "", elapsedKey);
            data.put(((String) elapsedKey[0]).intern(), TimeSource.getElapsedRealtime());
            AdQualityConfig.AdQualityConfigImpl.access$3800(data, response.getElapsedTime());
            owner.setConfig(data);
        } catch (Exception error) {
            Object[] tag = new Object[1];
            decode(11 - TextUtils.indexOf("", '0', 0, 0), (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26),
                    "", tag);
            String tagText = ((String) tag[0]).intern();
            int textLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 32;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] text = new Object[1];
            decode(textLength, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62), "", text);
            ErrorReporter2.reportWithFlags(tagText, ((String) text[0]).intern(), error, false, true);
        }
        // This runs after both the normal path and the catch.
        AdQualityConfig.AdQualityConfigImpl.clearAllCallbacks(owner);
        // The next run is delayed by the value of owner.getAdLimit().
        scheduleRetry(owner.getAdLimit());
    }

    /**
     * A null response is reported as code -1. The logged text is a decoded prefix followed by the
     * code. Every code except 403 schedules a retry, with a delay taken from a dispatch call on
     * the owner whose last argument is the owner's identity hash. Any Throwable, checked or not,
     * is rethrown unchanged.
     */
    @Override
    public final void onFailure(HttpResponse response, String message) {
        try {
            int step = counterA + 77;
            counterB = step % 128;
            int code;
            if (step % 2 == 0) {
                // Throws a NullPointerException on even counter values
                int length = ((Object[]) null).length;
                code = response == null ? -1 : response.getCode();
            } else {
                code = response == null ? -1 : response.getCode();
            }
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            decode(TextUtils.getOffsetBefore("", 0) + 34,
                    (byte) (96 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", prefix);
            String text = builder.append(((String) prefix[0]).intern()).append(code).toString();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] tag = new Object[1];
            decode(12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (byte) (TextUtils.getCapsMode("", 0, 0) + 26), "", tag);
            ErrorReporter.logError(((String) tag[0]).intern(), text);
            // A 403 answer is not retried
            if (code != 403) {
                step = counterB + 75;
                counterA = step % 128;
                AdQualityConfig.AdQualityConfigImpl config = owner;
                scheduleRetry(((Integer) AdQualityConfig.AdQualityConfigImpl.dispatch(new Object[]{config}, -1595574348,
                        1595574349,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, config)).intValue())).intValue());
                if (step % 2 != 0) {
                    int quotient = 78 / 0;
                }
            }
            step = counterA + 111;
            counterB = step % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holding owner's monitor means no other code that locks owner can run between the handler
     * check and the post. When there is no handler, nothing is scheduled. The posted
     * DeferredPlayTask receives this callback.
     */
    private void scheduleRetry(int delay) {
        synchronized (owner) {
            if (AdQualityConfig.AdQualityConfigImpl.getHandler(owner) != null) {
                ThreadPoster.postToMain(new DeferredPlayTask(this), delay);
            }
        }
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(x), so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
