/*
 * Handles the outcome of one event upload started by EventSendCallback and routes it back to that
 * callback's ResponseListener on the main thread. onResponse sorts the HTTP code into three cases.
 * A 2xx code logs the sent events, drops the sent records from the store and posts a
 * SuccessDispatchTask; 403 notifies every registered ReadyListener; any other code reports the
 * code and body to ErrorReporter. Both non-2xx cases end by posting a ResultLogTask, and onFailure
 * posts an ErrorDispatchTask. The private decode builds the label strings these reports use, with
 * helper methods cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class ResponseCallback implements ResponseListener {
    /**
     * The upload this callback belongs to; its eventManager, events, listeners and listener fields
     * supply all the state the handlers use.
     */
    final EventSendCallback owner;
    private static int indexA;
    private static int indexB = 1;
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Character source for decode when encodedBytes is null, read backwards from a computed end
     * position.
     */
    private static short[] encodedShorts;
    /**
     * Keys fed to decode: keyA to the length helper and the length adjustment, keyB to the
     * start-index helper and the position, keyC to the first-character helper.
     */
    private static int keyA = -105009957;
    private static int keyB = -395478553;
    private static int keyC = -180834894;
    /**
     * Preferred source for decode: while this array is non-null, both the stored-length lookup and
     * the character loop read from it instead of encodedShorts.
     */
    private static byte[] encodedBytes = {};

    // Decodes an obfuscated string with the help of reflectively resolved helper methods.
    private static void decode(short shift, int seed, int offset, byte mask, int lengthSeed, Object[] result) {
        try {
            // Shared cursor state (pos, count, current, previous) that the reflective
            // first-character helper and the loop below both use.
            DecodeBuilderState decodeBuilderState = new DecodeBuilderState();
            StringBuilder stringBuilder = new StringBuilder();
            int lengthKey = keyA;
            Throwable failure;
            // Each reflective failure breaks out of this block to the unwrapping code after it, so
            // reaching the block's end means result[0] has been set.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Each helper Method is looked up once and cached under a fixed integer key;
                    // later calls, including the second lookup under the same key below, reuse the
                    // cached one.
                    Object method = ReflectionCache.methodCache.get(975333835);
                    if (method == null) {
                        int classId = ViewConfiguration.getTapTimeout() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(975333835, method);
                    }
                    // The helper maps lengthSeed and keyA to the string length; a result of -1
                    // means the length must instead be read from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                boolean lengthEncoded = length == -1;
                if (lengthEncoded) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = cursorA + 71;
                        cursorB = counter % 128;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value;
                            try {
                                Object[] args = {(int) bytes[index]};
                                Object method = ReflectionCache.methodCache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) KeyEvent.keyCodeFromString(""),
                                            40 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881307973, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            decoded[index] = value;
                        }
                        bytes = decoded;
                    }
                    // The stored length comes from encodedBytes at an index the same helper
                    // computes from offset and keyB, otherwise from encodedShorts at offset plus a
                    // keyB-derived shift; either way keyA adjusts it.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int indexKey = keyB;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(975333835);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(975333835, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (source[keyIndex] ^ 0x6ed78f9bdace2L)
                                + (int) (keyA ^ 0x6ed78f9bdace2L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (keyB ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (keyA ^ 0x6ed78f9bdace2L));
                    }
                }
                // A length of zero or less skips all character work, so result[0] receives an
                // empty string.
                if (length > 0) {
                    // Characters are consumed backwards, so pos starts at the span's last index,
                    // shifted by one when the length itself was read from the table.
                    decodeBuilderState.pos = offset + length - 2 + (int) (keyB ^ 0x6ed78f9bdace2L) + (lengthEncoded ? 1 : 0);
                    int cipherKey = keyC;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = cipherKey;
                        args[1] = seed;
                        args[0] = decodeBuilderState;
                        Object method = ReflectionCache.methodCache.get(1568265895);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1568265895, method);
                        }
                        // The helper receives the state, seed, keyC and the builder; its return
                        // value is the builder that decodeBuilderState.current, the first
                        // character, is appended to.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decoding;
                    }
                    ((StringBuilder) target).append(decodeBuilderState.current);
                    decodeBuilderState.previous = decodeBuilderState.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = cursorA + 67;
                        cursorB = counter % 128;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x6ed78f9bdace2L);
                        }
                        bytes = decoded;
                    }
                    boolean useBytes;
                    if (bytes != null) {
                        int counter = cursorA + 99;
                        cursorB = counter % 128;
                        useBytes = true;
                    } else {
                        useBytes = false;
                    }
                    // count starts at 1 because the first character is already appended; the loop
                    // adds length - 1 more.
                    decodeBuilderState.count = 1;
                    while (decodeBuilderState.count < length) {
                        if (useBytes) {
                            byte value = (byte) (int) (encodedBytes[decodeBuilderState.pos--] ^ 0x6ed78f9bdace2L);
                            // Each character is the previous one plus the unmasked table value
                            // shifted by shift and XORed with mask; with previous 'A' (65), value
                            // 3, shift 0 and mask 0 the next character is 'D' (68).
                            decodeBuilderState.current = (char) (decodeBuilderState.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[decodeBuilderState.pos--] ^ 0x6ed78f9bdace2L);
                            decodeBuilderState.current = (char) (decodeBuilderState.previous + ((short) (value + shift) ^ mask));
                        }
                        stringBuilder.append(decodeBuilderState.current);
                        decodeBuilderState.previous = decodeBuilderState.current;
                        decodeBuilderState.count++;
                        int counter = cursorA + 115;
                        cursorB = counter % 128;
                    }
                }
                result[0] = stringBuilder.toString();
                return;
            }
            // Reflection wraps a helper's own exception, so its cause is thrown when present,
            // otherwise the caught Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    ResponseCallback(EventSendCallback eventSendCallback) {
        this.owner = eventSendCallback;
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        int code = httpResponse.getCode();
        String body = httpResponse.getBody();
        boolean succeeded = true;
        // Inclusive 2xx range: 200 and 299 count as success and 300 does not; a 204, for example,
        // takes this branch.
        if (code >= 200 && code <= 299) {
            short shift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long elapsedCpuTime = Process.getElapsedCpuTime();
            Object[] label = new Object[1];
            decode(shift, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 210043152,
                    KeyEvent.normalizeMetaState(0) - 298898693, (byte) (Process.myTid() >> 22),
                    -49 - TextUtils.lastIndexOf("", '0', 0), label);
            String labelText = ((String) label[0]).intern();
            Object[] text = new Object[1];
            decode((short) View.getDefaultSize(0, 0), Color.green(0) - 210043145,
                    KeyEvent.keyCodeFromString("") - 298898685,
                    (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) - 20, text);
            // On success the whole JSONArray of sent events goes to ErrorReporter.logObject under
            // the two built labels.
            ErrorReporter.logObject(labelText, ((String) text[0]).intern(), this.owner.events);
        } else {
            // 403 gets no error report; every ReadyListener is notified instead, yet succeeded is
            // still cleared below, so a ResultLogTask follows.
            if (code == 403) {
                // The manager's monitor is held while the listeners are copied and their tasks
                // posted; the onReady calls themselves run later on the main thread.
                synchronized (this.owner.eventManager) {
                    for (ReadyListener readyListener : EventManager.copyReadyListeners(this.owner.eventManager)) {
                        ThreadPoster.runOnMain(new ListenerNotifyTask(this, readyListener));
                    }
                }
            } else {
                // Any other code, such as 500, is reported with a details string built as prefix,
                // code, separator and body.
                long elapsedCpuTime = Process.getElapsedCpuTime();
                short shift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int seed = View.resolveSizeAndState(0, 0, 0) - 210043151;
                int offset = TextUtils.indexOf("", "", 0, 0) - 298898693;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte mask = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] label = new Object[1];
                decode(shift, seed, offset, mask, View.MeasureSpec.getMode(0) - 48, label);
                String labelText = ((String) label[0]).intern();
                StringBuilder details = new StringBuilder();
                short prefixShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int prefixSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 210043133;
                int prefixOffset = -298898650 - Process.getGidForName("");
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] prefix = new Object[1];
                decode(prefixShift, prefixSeed, prefixOffset,
                        (byte) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        TextUtils.indexOf("", '0', 0, 0) - 5, prefix);
                details.append(((String) prefix[0]).intern()).append(code);
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] separator = new Object[1];
                decode((short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        ImageFormat.getBitsPerPixel(0) - 210043183, -298898599 - View.getDefaultSize(0, 0),
                        (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        -56 - (ViewConfiguration.getTapTimeout() >> 16), separator);
                ErrorReporter.dispatch(new Object[]{labelText, details.append(((String) separator[0]).intern()).append(body).toString()},
                        -211567472, 211567474, (int) System.currentTimeMillis());
            }
            succeeded = false;
        }
        // Only a 2xx response removes the sent records' holders from the store; every other
        // outcome leaves them in place.
        if (succeeded) {
            for (EventRecord eventRecord : (List<EventRecord>) this.owner.listeners) {
                EventManager.getStore(this.owner.eventManager).removeHolder(eventRecord.getHolder());
            }
            // Removal happens on the calling thread before the success task is posted, so the
            // store is already updated when the listener's onResponse runs.
            ThreadPoster.runOnMain(new SuccessDispatchTask(this, httpResponse));
            return;
        }
        // Reached for every non-2xx code, 403 included, and passes the code and body on for the
        // failure message.
        ThreadPoster.runOnMain(new ResultLogTask(this, httpResponse, code, body));
    }

    @Override
    public final void onFailure(HttpResponse httpResponse, String str) {
        // Transport failures skip all status handling and leave the records in the store; the
        // listener gets the message unchanged on the main thread.
        ThreadPoster.runOnMain(new ErrorDispatchTask(this, httpResponse, str));
        int counter = indexB + 21;
        indexA = counter % 128;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * lets callers write throw rethrow(th) so the compiler sees the path end, though it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
