/*
 * Builds one batch report: execute asks the EventReporter for a device-info JSONObject, stores the
 * held events array in it under a key produced by decode, and posts an EventGeneratedTask carrying
 * that object to the main thread through ThreadPoster. If the put throws JSONException, a warning
 * with its cause goes to ErrorReporter and the payload is still posted, only without the events.
 * The static tempIndex counters are shared by every instance and are advanced by both execute and
 * decode on each call, so their values depend on how many calls came before.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BatchPayloadTask extends Task {

    /**
     * Package-visible and final; the EventGeneratedTask built in execute receives this task
     * instance, so code holding the task can reach the listener through this field.
     */
    final EventReporter.EventListener listener;
    private EventReporter eventReporter;
    /**
     * Passed unchanged as the second argument of collectDeviceInfo.
     */
    private boolean sessionFlag;
    /**
     * Attached to the payload as the same array reference this field holds.
     */
    private JSONArray events;

    /**
     * Stores the references as given with no null checks, so a null reporter or events array only
     * surfaces when execute runs.
     */
    BatchPayloadTask(EventReporter er, boolean sessionFlag, JSONArray events, EventReporter.EventListener listener) {
        eventReporter = er;
        this.sessionFlag = sessionFlag;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        // Advances the shared counter pair; the value written to tempIndexC feeds the step
        // computed after posting.
        int step = tempIndexD + 105;
        tempIndexC = step % 128;
        // Passes null where EventPayloadTask passes its built properties, and false for both
        // trailing flags, which EventPayloadTask sets to true and to a name comparison.
        final JSONObject payload = eventReporter.collectDeviceInfo(null, sessionFlag, false, false);
        try {
            Object[] keyResult = new Object[1];
            // The trailing int argument evaluates to 0, because -1 minus lastIndexOf of a char
            // absent from the empty string gives -1 - (-1).
            decode((char) (TextUtils.indexOf("", "", 0, 0) + 59412), "\0\0\0\0", "",
                    -1 - TextUtils.lastIndexOf("", '0'), "", keyResult);
            // Interning the decoded key lets repeated calls share one String instance.
            payload.put(((String) keyResult[0]).intern(), events);
        } catch (JSONException e) {
            Object[] tagResult = new Object[1];
            decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), "\0\0\0\0", "",
                    1899091573 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            Object[] messageResult = new Object[1];
            decode((char) KeyEvent.normalizeMetaState(0), "\0\0\0\0", "",
                    TextUtils.getCapsMode("", 0, 0), "", messageResult);
            ErrorReporter.logWarningWithCause(tag, ((String) messageResult[0]).intern(), e);
        }

        // The payload is built on the calling thread and only the hand-off to EventGeneratedTask
        // runs on the main thread.
        ThreadPoster.runOnMain(new EventGeneratedTask(this, payload));
        int nextStep = tempIndexC + 123;
        tempIndexD = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    /**
     * Counter pairs shared across all calls; each step stores a value modulo 128, so they stay
     * within 0 to 127.
     */
    private static int tempIndexA;
    private static int tempIndexB = 1;
    private static int tempIndexC = 1;
    private static int tempIndexD;
    /**
     * These three keys are each XORed with the same 64-bit constant inside the output expression
     * of decode before being mixed into every char.
     */
    private static int keyInt = -1759209835;
    private static char keyChar = (char) 62200;
    private static long keyLong = 1069180598616781560L;

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decode(char c, String str, String str2, int i, String str3, Object[] objArr) {
        try {
            int step = tempIndexB + 41;
            tempIndexA = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            // str3 supplies the key chars, str2 the input chars and str the table chars; the
            // output has one char per input char.
            char[] keyChars = str3 != null ? str3.toCharArray() : null;
            char[] inputChars;
            if (str2 != null) {
                int inputStep = tempIndexB + 35;
                tempIndexA = inputStep % 128;
                inputChars = str2.toCharArray();
                if (inputStep % 2 != 0) {
                    int trap = 51 / 0;
                }
            } else {
                inputChars = null;
            }
            char[] tableChars = str != null ? str.toCharArray() : null;
            CharCursor charCursor = new CharCursor();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Folding c into the first key char and i into the third table char makes the same
            // strings produce different output per call site.
            key[0] ^= c;
            table[2] += (char) i;
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            charCursor.position = 0;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block to the rethrow code below
            // it; normal completion returns from inside it.
            decoding:
            {
                while (charCursor.position < outputLength) {
                    int loopStep = tempIndexA + 105;
                    tempIndexB = loopStep % 128;
                    int tableIndex;
                    int slotIndex;
                    try {
                        Object[] args = {charCursor};
                        // Each reflective method is looked up once, cached in
                        // ReflectionCache.methodCache under a fixed int key, and reused on later
                        // chars and calls.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    41 - View.getDefaultSize(0, 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {charCursor};
                        Object method2 = ReflectionCache.methodCache.get(-1888362205);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) Color.red(0),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method2);
                        }
                        slotIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    // Only the first four key slots cycle here; for example position 5 reads key[5
                    // % 4], which is key[1].
                    int mixedKey = key[charCursor.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = {charCursor, mixedKey, (int) tableChar};
                        Object method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(tapTimeout,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    int mixedSlot = key[slotIndex] * 32718;
                    char slotChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = {mixedSlot, (int) slotChar};
                        Object method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            int keyCodeFromString = KeyEvent.keyCodeFromString("");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(keyCodeFromString,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    41 - View.MeasureSpec.getMode(0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    // Writing back into table and key makes each later position depend on the
                    // state left by earlier ones, so chars must be produced in order.
                    table[slotIndex] = charValue;
                    key[slotIndex] = charCursor.currentChar;
                    int position = charCursor.position;
                    char inputChar = inputChars[charCursor.position];
                    // Each output char is the updated key slot XOR the input char XOR the three
                    // static keys, truncated to 16 bits by the char casts.
                    output[position] = (char) (int) (key[slotIndex] ^ inputChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    charCursor.position++;
                }
                objArr[0] = new String(output);
                return;
            }
            // reflective failures surface the underlying cause
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked throwables escape decode without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
