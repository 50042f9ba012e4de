/*
 * Sends HTTP requests and wraps each result in an HttpResponse holding the body, status code,
 * status message and elapsed time. postJson opens a POST connection, then turns the JSON into a
 * body: it inserts a digest of the JSON text before the closing brace, and gzips the result and
 * sets an extra header when the text passes 256 characters. It then writes the body and reads the
 * reply. fetch opens a connection with a decoded request method and only reads. Either method
 * returns null after logging through ErrorReporter when anything fails. Method names, header
 * names, the charset and log texts come from decodeString and decryptInto, which use the key
 * fields set by initKeys and helper methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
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

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members, and each call keeps its connection in locals; the counters and key
 * fields below are the only shared state.
 */
public final class HttpRequester {
    /**
     * cursorA and cursorB are advanced by the two decoders, while stepA and stepB are advanced by
     * the request methods. Each update stores a sum taken mod 128, so after every update the value
     * is in 0..127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static int stepA;
    private static int stepB;

    static {
        stepB = 1;
        // The key fields are declared further down without initializers, so the values set here
        // stay in place after class initialization and are ready before any decode runs.
        initKeys();
        TextUtils.lastIndexOf("", '0', 0, 0);
        MotionEvent.axisFromString("");
        int m2 = stepA + 13;
        stepB = m2 % 128;
        if ((m2 % 2 == 0 ? 'T' : 'K') != 'K') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns null on any failure, after logging a warning whose message ends with the exception's
     * localized message, so callers must check for null.
     */
    public static HttpResponse postJson(JSONObject postData, String url) {
        Throwable th;
        byte[] body;
        HttpURLConnection con = null;
        try {
            con = openPostConnection(url);
            // Must come before writeBody because building the body can add a request header, and
            // HttpURLConnection throws IllegalStateException when a request property is set after
            // connect().
            body = serializePayload(con, postData);
            // The timer starts after serialization, so compression time is left out; the elapsed
            // value covers connecting, writing the body, reading the reply and fetching the
            // status.
            long time = TimeSource.getElapsedRealtime();
            writeBody(con, body);
            // HttpURLConnection.getInputStream throws for status codes of 400 and above, and
            // readResponse then logs and returns null. In that case the body is null, but the code
            // and message are still read on the next lines.
            String response = readResponse(con);
            int resCode = con.getResponseCode();
            String resMessage = con.getResponseMessage();
            // Only error statuses disconnect explicitly; for a status below 400 the connection is
            // left as it is.
            if (resCode >= 400) {
                int m2 = stepA + 53;
                stepB = m2 % 128;
                int i = m2 % 2;
                if ((i != 0 ? (char) 1 : (char) 0) != 0) {
                    con.disconnect();
                } else {
                    con.disconnect();
                    ((Object) null).hashCode();
                }
            }
            // Elapsed time is the difference of two TimeSource.getElapsedRealtime readings, so it
            // has that clock's units.
            HttpResponse retVal = new HttpResponse(response, resCode, resMessage, TimeSource.getElapsedRealtime() - time);
            int m3 = stepB + 39;
            stepA = m3 % 128;
            return retVal;
        } catch (Throwable th3) {
            th = th3;
        }
        // The failure log uses a tag from decryptInto; its message is a decoded prefix, whose kept
        // length is the second decodeString argument, followed by the exception's localized
        // message.
        char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0));
        int i2 = ViewConfiguration.getScrollDefaultDelay() >> 16;
        StringBuilder stringBuilder = new StringBuilder();
        Object[] objArr = new Object[1];
        decryptInto(c, "", "", i2,
                "", objArr);
        String str = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[1];
        decodeString("",
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                objArr2);
        ErrorReporter.logWarningWithCause(str,
                stringBuilder.append(((String) objArr2[0]).intern()).append(th.getLocalizedMessage()).toString(),
                th);
        return null;
    }

    /**
     * Performs a single read request and returns null on any failure, after logging the exception.
     */
    public static HttpResponse fetch(String url) {
        int m = stepA + 45;
        stepB = m % 128;
        HttpURLConnection con = null;
        HttpResponse retVal;
        try {
            con = openGetConnection(url);
            // The timer starts after the connection is created but before getInputStream, which
            // opens the connection. The elapsed value therefore includes connecting as well as
            // reading.
            long time = TimeSource.getElapsedRealtime();
            // For an error status this is null (see postJson), while the code and message below
            // are still filled in.
            String response = readResponse(con);
            int resCode = con.getResponseCode();
            String resMessage = con.getResponseMessage();
            if ((resCode >= 400 ? 'K' : 'u') == 'K') {
                int m2 = stepB + 121;
                stepA = m2 % 128;
                if ((m2 % 2 != 0 ? 'V' : 'J') != 'J') {
                    con.disconnect();
                    int length = ((Object[]) null).length;
                } else {
                    con.disconnect();
                }
                int m3 = stepA + 11;
                stepB = m3 % 128;
            }
            retVal = new HttpResponse(response, resCode, resMessage, TimeSource.getElapsedRealtime() - time);
        } catch (Throwable th2) {
            // The failure path builds a tag and a message prefix with decryptInto, appends the
            // exception's localized message, logs it with the throwable as cause, and returns
            // null.
            float minVolume = AudioTrack.getMinVolume();
            char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            Object[] objArr = new Object[1];
            decryptInto(c, "", "", i3,
                    "", objArr);
            String str = ((String) objArr[0]).intern();
            StringBuilder stringBuilder = new StringBuilder();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25556);
            int i4 = TextUtils.indexOf("", "", 0, 0) - 1184725624;
            Object[] objArr2 = new Object[1];
            decryptInto(c1, "",
                    "",
                    i4, "", objArr2);
            ErrorReporter.logWarningWithCause(str,
                    stringBuilder.append(((String) objArr2[0]).intern()).append(th2.getLocalizedMessage()).toString(),
                    th2);
            return null;
        }
        int m4 = stepB + 63;
        stepA = m4 % 128;
        if ((m4 % 2 != 0 ? '?' : 27) != 27) {
            try {
                int i2 = 8 / 0;
                return retVal;
            } catch (Throwable th) {
                throw th;
            }
        }
        return retVal;
    }

    /**
     * Null-safe accessor: a null response gives a null body rather than an exception.
     */
    public static String extractBody(HttpResponse httpResponse) {
        int m = stepA;
        int m1 = m + 11;
        stepB = m1 % 128;
        if ((httpResponse == null ? (char) 1 : '$') == 1) {
            m += 121;
            int m2 = stepB = m % 128;
            int m3 = m2 + 119;
            stepA = m3 % 128;
            return null;
        }
        return httpResponse.getBody();
    }

    /**
     * The route constants add up to 59438421 + (-59438421) = 0, which is not 1, so dispatch runs
     * checkLength. The result is true only when the payload is longer than 256 characters, and the
     * time argument has no effect on the route.
     */
    private static boolean exceedsLimit(String payload) {
        return (Boolean) dispatch(new Object[]{payload}, 59438421, -59438421, (int) System.currentTimeMillis());
    }

    /**
     * Compresses fully in memory. The stream is closed before toByteArray because GZIPOutputStream
     * writes its trailer only on finish or close, and without it the bytes would be an incomplete
     * gzip member.
     */
    private static byte[] gzip(byte[] rawData) {
        byte[] gzipIt;
        GZIPOutputStream gzip = null;
        try {
            ByteArrayOutputStream baos;
            GZIPOutputStream stream;
            try {
                baos = new ByteArrayOutputStream();
                stream = new GZIPOutputStream(baos);
            } catch (Exception e) {
                // Failures while creating the streams or copying the buffer are wrapped in
                // RuntimeException; write failures are wrapped below after the stream is recorded
                // for closing.
                throw new RuntimeException(e);
            }
            try {
                stream.write(rawData);
                stream.flush();
                stream.close();
            } catch (Exception e) {
                // Only a failed write leaves the stream for the handler below to close.
                gzip = stream;
                throw new RuntimeException(e);
            } catch (Throwable th) {
                gzip = stream;
                throw th;
            }
            try {
                gzipIt = baos.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable th) {
            // Closes the stream left by a failed write. If that close also throws, the first
            // throwable is rethrown and the close error is dropped.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e2) {
                    throw th;
                }
                int m = stepB + 99;
                stepA = m % 128;
            }
            throw th;
        }
        int m2 = stepA + 37;
        stepB = m2 % 128;
        if (m2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return gzipIt;
    }

    /**
     * The constants add up to -1963655772 + 1963655773 = 1, so dispatch builds the request body.
     * The result is plain bytes for payloads of up to 256 characters and gzip bytes with an extra
     * header above that.
     */
    private static byte[] serializePayload(HttpURLConnection connection,
                                           JSONObject postData) throws JSONException, UnsupportedEncodingException {
        return (byte[]) dispatch(new Object[]{connection, postData}, -1963655772, 1963655773, (int) System.currentTimeMillis());
    }

    /**
     * Calls connect() first, which fixes the headers, and then streams the whole body through the
     * connection's output stream. This needs setDoOutput(true), which openPostConnection sets.
     */
    private static void writeBody(HttpURLConnection connection, byte[] rawData) throws IOException {
        OutputStream oStream;
        try {
            connection.connect();
            oStream = new DataOutputStream(connection.getOutputStream());
            oStream.write(rawData);
            oStream.flush();
        } catch (Throwable th) {
            throw th;
        }
        // Closing the output stream ends the request body, so the reply can be read afterwards.
        closeQuietly(oStream);
        int m = stepA + 31;
        stepB = m % 128;
        if ((m % 2 == 0 ? '-' : 'a') != '-') {
            return;
        }
        try {
            int i = 58 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The digest is taken over the complete JSON text, closing brace included, before that text is
     * cut. For {"a":1} the result is {"a":1, then a decoded separator, then the digest, then a
     * decrypted suffix.
     */
    private static String buildPayload(JSONObject postData) {
        String payload = postData.toString();
        String signature = Digest.digest(payload);
        // 125 is the code of '}'. JSONObject.toString ends with that brace, so the cut removes
        // only the final closing brace and keeps any nested ones.
        StringBuilder inStringBuilder = new StringBuilder().append(payload.substring(0, payload.lastIndexOf(125)));
        Object[] objArr = new Object[1];
        decodeString("",
                7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                objArr);
        StringBuilder append = inStringBuilder.append(((String) objArr[0]).intern()).append(signature);
        char c = (char) (61983 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i = 1 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decryptInto(c, "", "", i,
                "", objArr2);
        String result = append.append(((String) objArr2[0]).intern()).toString();
        int m = stepB + 123;
        stepA = m % 128;
        return result;
    }

    /**
     * Sets the request method and one header to decoded values and turns off caching. It enables
     * both input and output, since writeBody needs the output stream.
     */
    private static HttpURLConnection openPostConnection(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        Object[] objArr = new Object[1];
        decodeString("",
                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                objArr);
        con.setRequestMethod(((String) objArr[0]).intern());
        Object[] objArr2 = new Object[1];
        decodeString("",
                11 - TextUtils.lastIndexOf("", '0', 0),
                objArr2);
        String intern = ((String) objArr2[0]).intern();
        char c = (char) (56771 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int i = -1856837054 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decryptInto(c, "",
                "",
                i, "", objArr3);
        con.setRequestProperty(intern, ((String) objArr3[0]).intern());
        con.setUseCaches(false);
        con.setDoInput(true);
        con.setDoOutput(true);
        // 60000 ms, which is one minute, applies both to setting up the connection and to each
        // blocking read.
        con.setConnectTimeout(60000);
        con.setReadTimeout(60000);
        int m = stepA + 55;
        stepB = m % 128;
        if (m % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return con;
    }

    /**
     * Only the request method is set, so caching, timeouts and the other options keep
     * HttpURLConnection's defaults.
     */
    private static HttpURLConnection openGetConnection(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        long uptimeMillis = SystemClock.uptimeMillis();
        char c = (char) (5608 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1));
        int i = 262404480 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr = new Object[1];
        // The request method name comes out of decryptInto, like the other texts in this class.
        decryptInto(c, "", "", i, "", objArr);
        con.setRequestMethod(((String) objArr[0]).intern());
        int m = stepA + 121;
        stepB = m % 128;
        if (m % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return con;
    }

    /**
     * Returns the body with lines joined by '\r', since readLine strips the line terminators. On
     * any failure it logs a warning and returns null. Both streams are closed in every case.
     */
    private static String readResponse(HttpURLConnection connection) {
        InputStream iStream = null;
        BufferedReader in = null;
        String retVal = null;
        try {
            iStream = connection.getInputStream();
            in = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            int m = stepA + 63;
            stepB = m % 128;
            String line;
            while (true) {
                line = in.readLine();
                // readLine returns null only at end of stream, which ends the loop.
                if (line == null) {
                    break;
                }
                int m2 = stepB + 27;
                stepA = m2 % 128;
                if (m2 % 2 != 0) {
                    int length = sb.length();
                    int i = 0 / 0;
                    if (length > 0) {
                        sb.append('\r');
                    }
                } else if (sb.length() > 0) {
                    sb.append('\r');
                }
                sb.append(line);
            }
            retVal = sb.toString();
        } catch (Throwable th) {
            char c = (char) View.MeasureSpec.getSize(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
            Object[] objArr = new Object[1];
            decryptInto(c, "", "", i,
                    "", objArr);
            String tag = ((String) objArr[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            char c1 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int i1 = ViewConfiguration.getTouchSlop() >> 8;
            Object[] objArr2 = new Object[1];
            decryptInto(c1, "",
                    "",
                    i1, "", objArr2);
            ErrorReporter.logWarningWithCause(tag, ((String) objArr2[0]).intern(), th);
        } finally {
            // Closing the reader also closes iStream; the second close of an already closed stream
            // is absorbed by closeQuietly.
            closeQuietly(iStream);
            closeQuietly(in);
        }
        return retVal;
    }

    /**
     * Ignores a null argument and swallows any throwable from close(), so cleanup in finally
     * blocks never replaces the original outcome.
     */
    private static void closeQuietly(Closeable closeable) {
        int m = stepB + 53;
        int i = m % 128;
        stepA = i;
        if (m % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                return;
            }
        }
        if ((closeable == null ? (char) 1 : 23) == 1) {
            return;
        }
        int m2 = i + 31;
        stepB = m2 % 128;
        try {
            if (m2 % 2 == 0) {
                closeable.close();
                int length2 = ((Object[]) null).length;
            } else {
                closeable.close();
            }
        } catch (Throwable th2) {
            return;
        }
        int m3 = stepB + 93;
        stepA = m3 % 128;
    }

    /**
     * Reads objArr[0] as a String and returns a boxed Boolean. A length of exactly 256 gives false
     * and 257 gives true.
     */
    private static Object checkLength(Object[] objArr) {
        String str = (String) objArr[0];
        int m = stepB + 57;
        stepA = m % 128;
        if ((str.length() > 256 ? (char) 1 : 'J') == 1) {
            int m2 = stepA + 125;
            stepB = m2 % 128;
            if ((m2 % 2 == 0 ? 'J' : 'Q') != 'Q') {
                try {
                    int i = 59 / 0;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fills the key fields read by decodeString and decryptInto; any change here alters every
     * decoded text.
     */
    static void initKeys() {
        keyIntA = -179637512;
        keyLong = -5856262921826467233L;
        keyCharC = 62200;
        keyCharA = 12303;
        keyCharD = 45661;
        keyCharB = 33509;
        keyCharE = 7168;
    }

    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static int keyIntA;
    private static char keyCharE;
    private static long keyLong;

    /**
     * Routes on the sum of the first two integers: serializePayload passes a sum of 1 and
     * exceedsLimit a sum of 0. Any throwable passes through sneakyThrow unchanged, so checked
     * exceptions such as UnsupportedEncodingException reach the caller in their own type.
     */
    public static Object dispatch(Object[] objArr, int onlyForNumbers, int number, int hashCode) {
        try {
            int invertedCode = ~hashCode;
            Object obj;
            // Evaluates to onlyForNumbers + number: 1 builds the request body, anything else runs the length check.
            if (onlyForNumbers * -159 + number * -159 + (~onlyForNumbers | number) * 160
                    + (~(invertedCode | onlyForNumbers) | ~(onlyForNumbers | number)) * -160
                    + (onlyForNumbers | ~(~number | invertedCode)) * 160 != 1) {
                obj = checkLength(objArr);
            } else {
                // The arguments arrive in the order serializePayload packs them: the connection
                // first, then the JSON object.
                HttpURLConnection connection = (HttpURLConnection) objArr[0];
                JSONObject inObj = (JSONObject) objArr[1];
                int m = stepB + 77;
                stepA = m % 128;

                byte[] rawData;
                if ((m % 2 != 0 ? 'D' : 'B') != 'B') {
                    String payload = buildPayload(inObj);
                    char c = (char) (50097 / (ViewConfiguration.getScrollDefaultDelay() % 64));
                    int i = View.combineMeasuredStates(0, 0) * 1801708511;
                    Object[] objArr4 = new Object[1];
                    decryptInto(c, "",
                            "",
                            i, "", objArr4);
                    // The charset name is decoded at run time, and getBytes throws
                    // UnsupportedEncodingException if the platform does not support it.
                    rawData = payload.getBytes(((String) objArr4[0]).intern());
                    // A payload within the limit is returned as plain bytes, and no extra header
                    // is set.
                    if (!exceedsLimit(payload)) {
                        return rawData;
                    }
                } else {
                    String payload = buildPayload(inObj);
                    char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50097);
                    int i = 1801708511 - View.combineMeasuredStates(0, 0);
                    Object[] objArr4 = new Object[1];
                    decryptInto(c, "",
                            "",
                            i, "", objArr4);
                    rawData = payload.getBytes(((String) objArr4[0]).intern());
                    if (!exceedsLimit(payload)) {
                        return rawData;
                    }
                }
                // For oversized payloads a header name and value are decrypted and set on the
                // connection before compression.
                char c = (char) (TextUtils.lastIndexOf("", '0') + 59157);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i = packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1;
                Object[] objArr5 = new Object[1];
                decryptInto(c,
                        "",
                        "",
                        i, "", objArr5);
                String intern = ((String) objArr5[0]).intern();
                char c2 = (char) (KeyEvent.keyCodeFromString("") + 28479);
                int i2 = 16777216 + Color.rgb(0, 0, 0);
                Object[] objArr6 = new Object[1];
                decryptInto(c2, "", "",
                        i2,
                        "", objArr6);
                // This must come before writeBody connects, or HttpURLConnection would reject it.
                connection.setRequestProperty(intern, ((String) objArr6[0]).intern());
                // The compressed bytes, not rawData, become the request body.
                obj = gzip(rawData);
                int m3 = stepA + 37;
                stepB = m3 % 128;
            }
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes a character-pair encoded string through reflectively resolved helper methods.
    private static void decodeString(String s, int index, Object[] result) {
        try {
            int m = cursorA + 73;
            cursorB = m % 128;
            if ((m % 2 == 0 ? '@' : '`') != '`') {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            char[] charArray;
            // Each input character takes one slot in the output array.
            if (s == null) {
                charArray = null;
            } else {
                charArray = s.toCharArray();
                int m3 = cursorB + 81;
                cursorA = m3 % 128;
            }
            DecodeCursor2 cursor = new DecodeCursor2();
            char[] decoded = new char[charArray.length];
            cursor.index = 0;
            char[] pair = new char[2];

            // Takes two characters per step and transforms them as a pair; the cursor is advanced
            // through the helper method at the end of each step.
            while ((cursor.index < charArray.length ? '"' : 27) == '"') {
                pair[0] = charArray[cursor.index];
                pair[1] = charArray[cursor.index + 1];
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds, using int
                // arithmetic. Every round mixes a different delta into both halves.
                int delta = 58224;

                for (int round = 0; (round < 16 ? (char) 0 : (char) 1) == 0; ++round) {
                    int m6 = cursorB + 103;
                    cursorA = m6 % 128;
                    // In each round the second character is replaced using the first, and then the
                    // first is replaced using the new second, so both halves depend on each other.
                    char second = pair[1];
                    int mixed = pair[0] + delta ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0x27a9b000c0cd3254L);
                    int shifted = pair[0] >>> 5;
                    char key = keyCharB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Both halves use the same cache key, so the method loaded here is reused
                        // for the second half and on every later call.
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions from the helper, so the cause is rethrown
                        // when present to give callers the helper's own exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    char first = pair[0];
                    int mixed2 = pair[1] + delta ^ (pair[1] << 4) + (char) (int) (keyCharE ^ 0x27a9b000c0cd3254L);
                    int shifted2 = pair[1] >>> 5;
                    char key2 = keyCharD;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // 40503 is subtracted as an int, so delta may go negative and is then mixed in
                    // that form.
                    delta -= 40503;
                }

                // The transformed pair is written back at the same positions it was read from.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(290860264);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                (char) (Color.rgb(0, 0, 0) + 16777216), 41 - View.resolveSize(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Only the first index characters are kept. For example, eight decoded characters with
            // index 7 give a 7-character string.
            result[0] = new String(decoded, 0, index);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decrypts a string from a seed, a lookup table and the input, mixing them through reflectively resolved helpers.
    private static void decryptInto(char c, String tableText, String inputText, int tableOffset, String seedText, Object[] objArr) {
        try {
            int i = cursorA + 11;
            int i5 = i % 128;
            cursorB = i5;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            char[] seedChars;
            if (seedText == null) {
                seedChars = null;
            } else {
                i5 += 19;
                cursorA = i5 % 128;
                seedChars = seedText.toCharArray();
            }

            char[] inputChars;
            if ((inputText != null ? 65 : 18) != 18) {
                int i3 = cursorA + 1;
                cursorB = i3 % 128;
                inputChars = inputText.toCharArray();
                if ((i3 % 2 == 0 ? 7 : 33) != 33) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else {
                inputChars = null;
            }

            char[] tableChars;
            if (tableText != null) {
                tableChars = tableText.toCharArray();
                int i3 = cursorB + 107;
                cursorA = i3 % 128;
            } else {
                tableChars = null;
            }

            CharCursor cursor = new CharCursor();
            // Working copies are made so that seed and table can be changed during decoding.
            char[] seed = new char[seedChars.length];
            char[] table = new char[tableChars.length];
            System.arraycopy(seedChars, 0, seed, 0, seedChars.length);
            System.arraycopy(tableChars, 0, table, 0, tableChars.length);
            // The caller's char is mixed into the first seed character, and tableOffset is added
            // to the third table character. This requires a table of at least three characters.
            seed[0] ^= c;
            table[2] += (char) tableOffset;
            char[] output = new char[inputChars.length];
            cursor.position = 0;

            // Produces one output character per input character, in order.
            while (cursor.position < inputChars.length) {
                int tableIndex;
                int seedIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getTouchSlop() >> 8;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                41 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    // Both indices come from helpers that read the cursor's current state, and
                    // they are read before the cursor is updated below.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {cursor};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        int classIndex = -1 - ExpandableListView.getPackedPositionChild(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        method2 = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                Color.blue(0) + 41)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // The seed index is position % 4, so the seed needs at least four characters.
                // Positions 0 to 3 use seed[0] to seed[3], and position 4 uses seed[0] again.
                int scaled = seed[cursor.position % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int scaled2 = seed[seedIndex] * 32718;
                char tableChar2 = table[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = scaled2;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                (char) (android.os.Process.myPid() >> 22),
                                android.os.Process.getGidForName("") + 42)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // The table and seed are changed on every step, so each output character depends
                // on the ones before it, and the texts must be decoded from the start.
                table[seedIndex] = mixedChar;
                seed[seedIndex] = cursor.value;
                int outIndex = cursor.position;
                // The output character is the input character XORed with the updated seed entry
                // and the masked key fields, cut to 16 bits.
                long mixed = inputChars[cursor.position] ^ seed[seedIndex] ^ (keyLong ^ 0xed67e16f54af2f8L);
                output[outIndex] = (char) (int) ((int) (keyIntA ^ 0xed67e16f54af2f8L) ^ mixed
                        ^ (char) (int) (keyCharC ^ 0xed67e16f54af2f8L));
                cursor.position++;
            }

            // The result goes into objArr[0], an out-parameter that every caller reads and
            // interns.
            objArr[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // unwrapped. The RuntimeException return type lets callers write "throw sneakyThrow(th)"
        // to end a block.
        throw (T) thrown;
    }
}
