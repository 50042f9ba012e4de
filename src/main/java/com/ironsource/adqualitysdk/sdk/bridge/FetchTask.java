/*
 * Runs one network fetch on a background thread for a NetworkManagerTask. doInBackground unpacks
 * four parameters and passes them to processRequest. processRequest checks connectivity through
 * the owner's ClickTracker dispatcher, fetches the URL and checks the status code. On success it
 * parses the JSON body, hands the text to the tracker's storage under the server URL, and posts a
 * FetchResponseTask to the main thread. When the device is offline, deferRequest registers a
 * listener that re-dispatches once connectivity is reported, and 403 or 404 responses for matching
 * URLs invalidate the keys and resend. Two static helpers turn encoded strings into tags, messages
 * and JSON field names, and each call advances shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses AsyncTask only for its background execution. The shown code produces no result value; data
 * reaches the caller through a FetchResponseTask posted from processRequest.
 */
final class FetchTask extends AsyncTask<Object, Object, Object> {
    /**
     * sSeedA and sSeedB are counters that the helpers step by fixed amounts, and each update keeps
     * them in 0..127 through the % 128.
     */
    private static int sSeedA;
    private static int sSeedB = 1;
    /**
     * sCursor and sStep are a second counter pair, stepped the same way by the instance methods.
     */
    private static int sCursor;
    private static int sStep = 1;
    /**
     * Character table that decodeMasked maps through a helper and then slices. It starts as an
     * empty array, not null, so the mapping loop in decodeMasked runs over zero elements.
     */
    private static char[] sKeyChars = {};
    /**
     * Mixed with a second constant in decodeKeyed before it is XORed into each decoded value.
     */
    private static long sKeyMask = 6453946438185258599L;

    /**
     * Supplies clickTracker, from which every step gets its dispatcher, storage and resend path.
     */
    final NetworkManagerTask owner;

    // Decodes an obfuscated string with the given key and stores it in out[0].
    private static void decodeKeyed(String s, int key, Object[] out) {
        // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so callers see the
        // original exception without a throws clause.
        try {
            Object source;
            // A null input leaves source null, so chars.length below throws NullPointerException,
            // which is rethrown as is.
            if (s != null) {
                // Advances the shared counters; the parity value does not affect the decoded
                // output.
                int next = sSeedA + 117;
                sSeedB = next % 128;
                int parity = next % 2;
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            // DecodeState carries the key and the current index into the reflective helpers, which
            // read and move that index.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // Holds one intermediate long per input character, filled by the first pass and
            // narrowed to chars by the second pass.
            long[] values = new long[length];
            state.index = 0;
            int next = sSeedB + 121;
            sSeedA = next % 128;
            int parity = next % 2;
            Throwable failure;
            while (true) {
                // The first pass runs while index < length. index is not incremented in this loop,
                // so progress depends on the advance helper invoked after each value.
                if ((state.index < chars.length ? 1 : 0) != 1) {
                    // The second pass restarts at index 0 and narrows each stored long into the
                    // result array.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        // Once every position is filled, the chars become the output String in
                        // out[0], and the method returns normally.
                        if ((state.index < chars.length ? 13 : 6) != 13) {
                            out[0] = new String(result);
                            return;
                        }
                        int guard = sSeedA + 63;
                        sSeedB = guard % 128;
                        int guardParity = guard % 2;
                        // The (char)(int) cast keeps only the low 16 bits of the long. For
                        // example, 0x10041 becomes 'A' (0x41).
                        result[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up by an integer id in
                            // ReflectionCache.methodCache. On a miss it is resolved through
                            // loadClass and getMethod and stored, so later calls skip that lookup.
                            // The same id 1802873829 is filled from two call sites.
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // A failed advance breaks out of the inner loop. The break after the
                            // loop then leaves the outer loop and reaches the cause unwrapping
                            // below.
                            failure = error;
                            break;
                        }
                        int tail = sSeedA + 41;
                        sSeedB = tail % 128;
                        int tailParity = tail % 2;
                    }
                    break;
                }
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The character is widened to int as the first argument. The state object
                    // fills the other two slots, so the helper can read the key.
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(1040775439);
                    if (method == null) {
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        char priority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(indexOf, priority,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1040775439, method);
                    }
                    // The helper returns a boxed Long. A different return type would throw
                    // ClassCastException here, which is caught as the failure.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // XORs with sKeyMask combined with the constant, so the effective mask is the XOR
                // of the two values.
                values[position] = longValue ^ (sKeyMask ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1802873829);
                    if (method == null) {
                        int base = -16777216 - Color.rgb(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(base,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Moves to the next character only when the advance call succeeded. Otherwise
                    // control falls to the break that ends the outer loop.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception, and a failure without a cause is
            // rethrown itself.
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
     * Keeps a reference to the owning task for use from the background thread and from the
     * deferred listener.
     */
    FetchTask(NetworkManagerTask owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int next = sStep + 123;
        sCursor = next % 128;
        int parity = next % 2;
        try {
            // Any Exception from processRequest, including a checked one passed on by its
            // sneakyThrow, is caught here and reported, so the task ends without failing. Errors
            // are not caught.
            processRequest((String) params[0], (Keys) params[1], (String) params[2], (Callback) params[3]);
        } catch (Exception e) {
            int[] tagMasks = {};
            Object[] tagOut = new Object[1];
            decodeMasked("", false, tagMasks, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageMasks = {};
            Object[] messageOut = new Object[1];
            decodeMasked("",
                    true, messageMasks, messageOut);
            // Logs through ErrorReporter with a decoded tag and message, the exception as cause
            // and a false flag.
            ErrorReporter.logWithCause(tag, ((String) messageOut[0]).intern(), e, false);
        }
        int tail = sCursor + 23;
        sStep = tail % 128;
        // Both paths end the task with a null result.
        if ((tail % 2 == 0 ? 5 : 69) != 5) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * requestUrl is fetched. serverUrl is the key used when storing and delivering the data. keys
     * and callback travel along into any deferred or repeated request.
     */
    private void processRequest(String requestUrl, Keys keys, String serverUrl, Callback callback) {
        try {
            // The connectivity receiver is looked up from the dispatcher through
            // getHelperFromArray, keyed by the dispatcher's identity hash code. The same lookup is
            // repeated before every connectivity decision below.
            NetworkDispatcher dispatcher = ClickTracker.getNetworkDispatcher(owner.clickTracker);
            // Offline at the start: the fetch is skipped and the request waits for connectivity.
            if ((!((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{dispatcher}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, dispatcher)).intValue())).isConnected() ? 1 : 0) != 0) {
                int next = sCursor + 25;
                sStep = next % 128;
                int parity = next % 2;
                deferRequest(keys, callback);
                return;
            }
            Exception failure;
            // Labelled blocks route the outcomes. failed collects an exception for the final
            // connectivity check and log. unexpected handles a null or non-matching response.
            // notConnected handles an unusable response while offline.
            failed: {
                HttpResponse response;
                unexpected: {
                    try {
                        response = HttpRequester.fetch(requestUrl);
                        // A null response skips parsing and goes to the response-failure handling
                        // below.
                        if ((response != null ? 3 : 79) == 79) {
                            break unexpected;
                        }
                    } catch (Exception error) {
                        // An exception from the fetch skips all response handling. After the
                        // failed block it either defers, when offline, or is logged with the URL.
                        failure = error;
                        break failed;
                    }
                    int next = sStep + 45;
                    sCursor = next % 128;
                    int parity = next % 2;
                    try {
                        // Compares the status code with the value chosen by the counter parity. A
                        // mismatch is treated like a null response.
                        if ((parity != 0 ? 92 : 49) != 49 ? (response.getCode() == 14163 ? 0 : 1) == 1
                                : (response.getCode() == 200 ? 8 : 87) == 87) {
                            break unexpected;
                        }
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                    int step = sCursor + 9;
                    sStep = step % 128;
                    int stepParity = step % 2;
                    try {
                        String data;
                        encodable: {
                            // Both branches do the same work. They parse the body, decode a
                            // charset name with key 61751 (Color.alpha(0) is 0), and check that
                            // the charset's encoder accepts the parsed text.
                            if (stepParity == 0) {
                                data = parseResponse(HttpRequester.extractBody(response));
                                int charsetKey = 61751 - Color.alpha(0);
                                Object[] charsetOut = new Object[1];
                                decodeKeyed("", charsetKey, charsetOut);
                                if (Charset.forName(((String) charsetOut[0]).intern()).newEncoder().canEncode(data)) {
                                    break encodable;
                                }
                            } else {
                                data = parseResponse(HttpRequester.extractBody(response));
                                int charsetKey = Color.alpha(0) + 61751;
                                Object[] charsetOut = new Object[1];
                                decodeKeyed("", charsetKey, charsetOut);
                                if (Charset.forName(((String) charsetOut[0]).intern()).newEncoder().canEncode(data)) {
                                    break encodable;
                                }
                            }
                            // Text the charset cannot encode is logged with a message built as
                            // prefix + requestUrl + suffix and no cause. The method then returns
                            // without storing or delivering anything.
                            int[] tagMasks = {};
                            Object[] tagOut = new Object[1];
                            decodeMasked("", false, tagMasks, tagOut);
                            String tag = ((String) tagOut[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            int[] prefixMasks = {};
                            Object[] prefixOut = new Object[1];
                            decodeMasked("",
                                    false, prefixMasks, prefixOut);
                            StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(requestUrl);
                            int[] suffixMasks = {};
                            Object[] suffixOut = new Object[1];
                            decodeMasked("",
                                    false, suffixMasks, suffixOut);
                            ErrorReporter.logWithCause(tag, message.append(((String) suffixOut[0]).intern()).toString(), null, false);
                            return;
                        }
                        // Empty or null data ends the request quietly, with nothing stored and no
                        // callback posted.
                        if (!TextUtils.isEmpty(data)) {
                            // Gets the tracker's storage object. The int-cast current time is
                            // passed as one of the lookup arguments.
                            AsyncStorage cache = (AsyncStorage) ClickTracker.getLog(new Object[]{owner.clickTracker}, -480261060, 480261060,
                                    (int) System.currentTimeMillis());
                            // Passes the storage, server URL and data to AsyncStorage.dispatch,
                            // keyed by the storage's identity hash code. This happens before
                            // delivery.
                            AsyncStorage.dispatch(new Object[]{cache, serverUrl, data}, 1442195393, -1442195391,
                                    (Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, cache));
                            // Delivery runs on the main thread through FetchResponseTask, so the
                            // callback does not run on this background thread.
                            ThreadPoster.postToMain(new FetchResponseTask(this, callback, serverUrl, data));
                        }
                        return;
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                }
                notConnected: {
                    try {
                        // This path is reached after a null response or a status mismatch. It
                        // first checks whether the device is offline.
                        NetworkDispatcher current = ClickTracker.getNetworkDispatcher(owner.clickTracker);
                        if (!((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{current}, -60117400, 60117400,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, current)).intValue())).isConnected()) {
                            // Offline: the block is skipped so the request is deferred until
                            // connectivity returns.
                            break notConnected;
                        }
                        // While online, only 403 and 404 continue; every other status ends the
                        // request without a log. If the response was null, getCode throws
                        // NullPointerException, which is caught below and logged with the URL.
                        if ((response.getCode() != 403 ? 28 : 13) != 13 && response.getCode() != 404) {
                            return;
                        }
                        int[] markerMasks = {};
                        Object[] markerOut = new Object[1];
                        decodeMasked("", false, markerMasks, markerOut);
                        // Only request URLs that contain the decoded marker text are retried.
                        // Others return here.
                        if (!requestUrl.contains(((String) markerOut[0]).intern())) {
                            return;
                        }
                        // The keys are invalidated before sendRequest reuses them with the same
                        // callback, so the next attempt starts from invalidated key state.
                        Keys.invalidate(new Object[]{keys}, 792766293, -792766293,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, keys)).intValue());
                        owner.clickTracker.sendRequest(keys, callback);
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                    int done = sCursor + 81;
                    sStep = done % 128;
                    int doneParity = done % 2;
                    return;
                }
                int retry = sStep + 121;
                sCursor = retry % 128;
                int retryParity = retry % 2;
                try {
                    // Deferral registers a connectivity listener and returns. The request is
                    // re-dispatched later by that listener, not by this task.
                    deferRequest(keys, callback);
                    return;
                } catch (Exception error) {
                    failure = error;
                }
            }
            // Handles an exception from any earlier step. When offline the request is deferred
            // instead of logged, so a dropped connection retries rather than reporting an error.
            NetworkDispatcher latest = ClickTracker.getNetworkDispatcher(owner.clickTracker);
            if (!((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{latest}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, latest)).intValue())).isConnected()) {
                deferRequest(keys, callback);
                return;
            }
            int[] tagMasks = {};
            Object[] tagOut = new Object[1];
            decodeMasked("", false, tagMasks, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] prefixMasks = {};
            Object[] prefixOut = new Object[1];
            decodeMasked("",
                    false, prefixMasks, prefixOut);
            // Online failures are logged with the prefix plus requestUrl as the message and the
            // caught exception as the cause.
            ErrorReporter.logWithCause(tag, builder.append(((String) prefixOut[0]).intern()).append(requestUrl).toString(), failure, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string using the shared key table and stores it in out[0].
    private static void decodeMasked(String s, boolean reverse, int[] masks, Object[] out) {
        // As in decodeKeyed, every Throwable is rethrown unchanged through sneakyThrow.
        try {
            Object source = s;
            // A non-null s becomes its ISO-8859-1 bytes, one byte per char, and these act as
            // per-position flags. A null s leaves flags null, which skips the chaining step.
            if (s != null) {
                int next = sSeedA + 103;
                sSeedB = next % 128;
                int parity = next % 2;
                source = s.getBytes("ISO-8859-1");
                int after = sSeedA + 57;
                sSeedB = after % 128;
                int afterParity = after % 2;
            }
            byte[] flags = (byte[]) source;
            DecodeIndex cursor = new DecodeIndex();
            // masks needs at least four entries: slice offset, slice length, subtraction shift and
            // rotation count. Fewer entries throw ArrayIndexOutOfBoundsException.
            int offset = masks[0];
            int length = masks[1];
            int shift = masks[2];
            int rotation = masks[3];
            char[] table = sKeyChars;
            Throwable failure;
            failed: {
                // Each table character is mapped through a one-argument helper into a new array,
                // and sKeyChars itself is not modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        int step = sSeedB + 3;
                        sSeedA = step % 128;
                        int stepParity = step % 2;
                        char c = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        mapped[pos] = charValue;
                    }
                    table = mapped;
                }
                char[] result = new char[length];
                // Takes table[offset .. offset+length). A slice running past the table end throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, result, 0, length);
                if (flags != null) {
                    int guard = sSeedA + 29;
                    sSeedB = guard % 128;
                    int guardParity = guard % 2;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        // flags[i] == 1 selects one helper and any other byte selects a second.
                        // Both get the current char and the previous decoded char, so each output
                        // depends on the one before it. flags must be at least length long.
                        if ((flags[cursor.index] == 1 ? 1 : 0) != 0) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (char) View.resolveSize(0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            41 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decoded[position] = charValue;
                            int tail = sSeedB + 19;
                            sSeedA = tail % 128;
                            int tailParity = tail % 2;
                        }
                        // The decoded character, not the raw one, becomes the previous value
                        // passed for the next position.
                        previous = decoded[cursor.index];
                        // The loop never increments cursor.index itself. This helper call is what
                        // moves it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) Color.alpha(0), 41 - Color.green(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    result = decoded;
                }
                // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3,
                // copy[0..2) "ab" moves to the end and copy[2..5) "cde" to the front, giving
                // "cdeab". A rotation larger than length makes split negative and throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Applied after the rotation, so "cdeab" becomes "baedc".
                if ((reverse ? 1 : 0) == 1) {
                    int step = sSeedA + 29;
                    sSeedB = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        cursor.index++;
                    }
                    result = reversed;
                }
                // Subtracts masks[2] from each char, wrapping modulo 65536 through the char cast.
                // For example, 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    cursor.index = 0;
                    while ((cursor.index < length ? 7 : 39) == 7) {
                        result[cursor.index] = (char) (result[cursor.index] - masks[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Unwraps an InvocationTargetException from a failed helper the same way decodeKeyed
            // does.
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
     * Input that is not a JSON object throws JSONException, which processRequest catches and
     * handles through its failed path.
     */
    private static String parseResponse(String json) throws JSONException {
        JSONObject responseObj = new JSONObject(json);
        int tokenKey = 48270 - ExpandableListView.getPackedPositionChild(0L);
        Object[] tokenOut = new Object[1];
        decodeKeyed("", tokenKey, tokenOut);
        int zero = 0;
        // optString returns an empty string for a missing field, so a response without the token
        // field takes the plain path below.
        String routeToken = responseObj.optString(((String) tokenOut[0]).intern());
        // With a token present, two more fields are read: a route value and a key value read with
        // key 12503, since getPackedPositionForGroup(0) is 0 and its sign adds 0.
        if ((TextUtils.isEmpty(routeToken) ? 74 : 58) != 74) {
            int[] routeMasks = {};
            Object[] routeOut = new Object[1];
            decodeMasked("", false, routeMasks, routeOut);
            String routeUrl = responseObj.optString(((String) routeOut[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int valueKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12503;
            Object[] valueOut = new Object[1];
            decodeKeyed("", valueKey, valueOut);
            String keyValue = responseObj.optString(((String) valueOut[0]).intern());
            // The token, ClickTracker's tag, the route and the key value go to StringDecryptor,
            // and its output replaces the raw JSON.
            return StringDecryptor.decryptString(routeToken, ClickTracker.getTag(), routeUrl, keyValue);
        }
        int next = sStep + 113;
        sCursor = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        // Without a token, the body text is returned as received.
        int tail = sStep + 63;
        sCursor = tail % 128;
        if ((tail % 2 != 0 ? 1 : zero) != 1) {
            return json;
        }
        try {
            ((Object) null).hashCode();
            return json;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Waits for connectivity, then retries the request.
    private void deferRequest(final Keys keys, final Callback callback) {
        // Registers the listener on the receiver found through the current dispatcher, in the same
        // way as the connectivity checks in processRequest.
        try {
            NetworkDispatcher dispatcher = ClickTracker.getNetworkDispatcher(owner.clickTracker);
            ((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{dispatcher}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, dispatcher)).intValue())).addListener(new ConnectivityListener() {
                // Holds the enclosing FetchTask, so owner.owner below reaches the
                // NetworkManagerTask and its clickTracker.
                private FetchTask owner;

                {
                    owner = FetchTask.this;
                }

                @Override
                public final void reportState() {
                    try {
                        NetworkDispatcher current = ClickTracker.getNetworkDispatcher(owner.owner.clickTracker);
                        ((ConnectivityReceiver) NetworkDispatcher.getHelperFromArray(new Object[]{current}, -60117400, 60117400,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, current)).intValue())).removeListener(this);
                        // Re-dispatches through ClickTracker.dispatchRequest with the original
                        // keys and callback. This does not reuse this task, so a new fetch is
                        // started elsewhere.
                        ClickTracker.dispatchRequest(owner.owner.clickTracker, keys, callback);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // The unchecked cast to T lets a checked Throwable leave reportState without a
                // throws clause. The method always throws, so its return type only lets callers
                // write throw in front of the call.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            int next = sCursor + 37;
            sStep = next % 128;
            int parity = next % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rethrow helper for the static and instance methods. It always throws the given
     * Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
