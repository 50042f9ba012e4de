/*
 * Builds and delivers the failure message for a non-2xx response. execute joins a prefix, the
 * status code, a separator and the response body, then passes the result with the HttpResponse to
 * the upload's ResponseListener through onFailure. ResponseCallback posts the task to the main
 * thread, so the listener is called there. The prefix and separator come from decode, which turns
 * a character string and seed into text through two reflectively resolved helpers that share one
 * CipherState, cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ResultLogTask extends Task {
    private static int cursorA;
    private static int cursorB = 1;
    private static int stateC;
    private static int stateD = 1;
    /**
     * Combined with a fixed constant and XORed into each value the per-character helper returns.
     */
    private static long decodeKey = 3425711324003210346L;
    private ResponseCallback owner;
    private HttpResponse response;
    /**
     * statusCode and body are the values ResponseCallback read from the response, stored so the
     * message can be built later on the main thread.
     */
    private int statusCode;
    private String body;

    // Decodes an obfuscated string with the help of reflectively resolved helper methods.
    private static void decode(String encoded, int seed, Object[] result) {
        // Output leaves through result[0]; a failure in either helper is unwrapped to its cause
        // and rethrown unchecked by rethrow.
        try {
            char[] chars;
            if (encoded != null) {
                int counter = cursorA + 79;
                cursorB = counter % 128;
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            // CipherState carries the seed and the position that both helpers read and change; the
            // first pass writes one long per input character.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.pos = 0;
            Throwable failure;
            decoding: {
                // This loop has no increment of its own: state.pos moves only through the helpers
                // that receive the state, and values[index] uses the position captured before they
                // run.
                while (state.pos < chars.length) {
                    int counter = cursorB + 59;
                    cursorA = counter % 128;
                    int index = state.pos;
                    char c = chars[state.pos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(1040775439);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) View.resolveSize(0, 0), 40 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1040775439, method);
                        }
                        // The per-character helper turns the char code, together with the state,
                        // into a long that is then masked with the key.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decoding;
                    }
                    values[index] = longValue ^ (decodeKey ^ 0x2c76e012532bf148L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1802873829);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decoding;
                    }
                }
                // Second pass: each masked long is truncated to a char, so a value of 0x41 becomes
                // 'A'.
                char[] decoded = new char[length];
                // The position is reset so the second pass covers the same indices the first pass
                // filled.
                state.pos = 0;
                while (state.pos < chars.length) {
                    int counter = cursorB + 97;
                    cursorA = counter % 128;
                    if (counter % 2 == 0) {
                        decoded[state.pos] = (char) (int) values[state.pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        View.resolveSize(0, 0) + 41)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    } else {
                        decoded[state.pos] = (char) (int) values[state.pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                        (char) KeyEvent.keyCodeFromString(""),
                                        40 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        int quotient = 12 / 0;
                    }
                }
                result[0] = new String(decoded);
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

    ResultLogTask(ResponseCallback responseCallback, HttpResponse httpResponse, int i, String str) {
        this.owner = responseCallback;
        this.response = httpResponse;
        this.statusCode = i;
        this.body = str;
    }

    @Override
    public final void execute() {
        // owner.owner.listener is the ResponseListener handed to EventSendCallback, the same one
        // that receives success and transport failures.
        ResponseListener listener = this.owner.owner.listener;
        HttpResponse httpResponse = this.response;
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        // The prefix goes before the code and the separator between code and body; with code 404
        // and body "nf" the text is prefix, "404", separator, "nf".
        decode("", 15269 - Gravity.getAbsoluteGravity(0, 0), prefix);
        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(this.statusCode);
        Object[] separator = new Object[1];
        decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 56473, separator);
        // Only onFailure is called here; a non-2xx response never reaches the listener's
        // onResponse.
        listener.onFailure(httpResponse, message.append(((String) separator[0]).intern()).append(this.body).toString());
        int counter = stateC + 81;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Throws the given Throwable unchecked; it is declared to return RuntimeException only so
     * callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
