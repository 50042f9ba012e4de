/*
 * Turns a string value handed back by AsyncStorage's reflective callback into an outgoing event
 * for the DecodingTask's owner. If the value is empty it first queues a storage write. It then
 * picks a name from the owner's enabled and name fields and builds a payload from that name, the
 * SDK controller, the emptiness flag and the session. It sends the payload through the owner's
 * event manager and, when verbose is set, ends the report. Each string key and name it uses is
 * produced at run time by decryptString from per-call arguments, fixed static keys and
 * reflectively loaded helpers cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class EventSender implements AsyncStorage.ReflectiveCallback {

    /**
     * Source of every decision in onValue: its owner supplies storage, event manager, SDK
     * controller, session and context, and its enabled, name and verbose fields choose the name
     * and whether the report is ended.
     */
    private DecodingTask outer;

    EventSender(DecodingTask decodingTask) {
        this.outer = decodingTask;
    }

    @Override
    public final void onValue(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            int i = flagA + 105;
            stateCounter = i % 128;
            int i1 = i % 2;
            // Runs only for empty input; putStringAsync does not block, so the event below is sent
            // without waiting for the write to finish.
            AsyncStorage itemStore = AdConfig2.getStorage(this.outer.owner);
            // The character and integer built from platform calls are the per-call seed and key
            // offset that decryptString mixes into its state.
            char c = (char) (1968 - ExpandableListView.getPackedPositionChild(0L));
            int i2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
            Object[] os = new Object[1];
            decryptString(c, "\0\0\0\0", "", i2, "", os);
            // decryptString returns its result through the single-slot array, which is why os[0]
            // is read back and cast.
            String key = ((String) os[0]).intern();
            char c1 = (char) (KeyEvent.keyCodeFromString("") + 31815);
            int i3 = View.combineMeasuredStates(0, 0) + 828295439;
            Object[] os2 = new Object[1];
            decryptString(c1, "\0\0\0\0", "", i3, "", os2);
            itemStore.putStringAsync(key, ((String) os2[0]).intern());
        }
        // Fetched whether or not the value was empty: an event is sent on every callback.
        EventManager eventManager = AdConfig2.getEventManager(this.outer.owner);
        char c = (char) (android.os.Process.myTid() >> 22);
        int i = TextUtils.indexOf("", '0', 0) + 1997270518;
        Object[] os = new Object[1];
        decryptString(c, "\0\0\0\0", "", i, "", os);
        String eventName = ((String) os[0]).intern();
        String str2;
        // Each ternary is compared with one of its own branch values, so this reads as: enabled
        // with a non-null name sends that name, enabled without a name sends a decoded default,
        // and disabled sends null.
        if ((this.outer.enabled ? 92 : 58) != 58) {
            if ((this.outer.name != null ? 65 : 28) != 28) {
                str2 = this.outer.name;
            } else {
                char c1 = (char) (32838 - Gravity.getAbsoluteGravity(0, 0));
                int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                Object[] os2 = new Object[1];
                decryptString(c1, "\0\0\0\0", "", i1, "", os2);
                str2 = ((String) os2[0]).intern();
                int i2 = flagA + 111;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        } else {
            str2 = null;
        }
        SdkController sdkController = AdConfig2.getSdk(this.outer.owner);
        new AdvertisingIdProvider(AdConfig2.getContext(this.outer.owner));
        Context context = (Context) AdConfig2.resolveContext(new Object[]{this.outer.owner}, -1875732770, 1875732773,
                (int) System.currentTimeMillis());
        // The payload is assembled before sendEvent runs, so a failure inside buildPayload means
        // no event is sent.
        eventManager.sendEvent(eventName, PayloadBuilder.buildPayload(str2, sdkController, isEmpty, AdConfig2.getSession(this.outer.owner)));
        // reportEnd comes only after sendEvent has returned, so ending the report always follows
        // this event.
        if ((this.outer.verbose ? 58 : 8) == 58) {
            AdConfig2.getEventManager(this.outer.owner).reportEnd();
        }
        int i1 = flagA + 95;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * indexA and indexB are parity counters stepped inside decryptString, each kept in 0..127 by
     * the modulo.
     */
    private static int indexA;
    private static int indexB = 1;
    private static int flagA = 1;
    private static int stateCounter;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same mask and then folded into every
     * output character of decryptString.
     */
    private static long keyLong = 1069180598616781560L;
    private static int keyInt = -179637512;
    private static char keyChar = '\u7672';

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(char c, String str, String str2, int i, String str3, Object[] objArr) {
        try {
            Object chars;
            if (str3 != null) {
                int i1 = indexB + 19;
                indexA = i1 % 128;
                if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                    chars = str3.toCharArray();
                    try {
                        int i2 = 63 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    chars = str3.toCharArray();
                }
            } else {
                chars = str3;
            }
            char[] cArr = (char[]) chars;
            char[] toCharArray = str2 != null ? str2.toCharArray() : null;
            Object keyChars;
            if (str != null) {
                int i1 = indexA + 67;
                indexB = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                    keyChars = str.toCharArray();
                } else {
                    keyChars = str.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else {
                keyChars = str;
            }
            char[] cArr1 = (char[]) keyChars;
            CharCursor cursor = new CharCursor();
            int length = cArr.length;
            char[] cArr2 = new char[length];
            int length1 = cArr1.length;
            char[] cArr3 = new char[length1];
            // Working copies are mutated below, so the caller's arrays stay untouched; the seed c
            // is XORed into state slot 0 and i is added to key slot 2.
            System.arraycopy(cArr, 0, cArr2, 0, length);
            System.arraycopy(cArr1, 0, cArr3, 0, length1);
            cArr2[0] ^= c;
            cArr3[2] += (char) i;
            int length2 = toCharArray.length;
            char[] cArr4 = new char[length2];
            cursor.index = 0;
            // The inverted test still means the loop runs while cursor.index is below the encoded
            // length, one output character per pass.
            while ((cursor.index < length2 ? 0 : 1) != 1) {
                Throwable th;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {cursor};
                        // Each helper Method is looked up once, by loading a class through
                        // ReflectionCache.loadClass and calling getMethod, then cached under a
                        // fixed int key so later passes skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = ReflectionCache.methodCache.get(-1888362205);
                        if (method2 == null) {
                            int i1 = TextUtils.lastIndexOf("", '0') + 1;
                            char c1 = (char) KeyEvent.getDeadChar(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method2 = ((Class) ReflectionCache.loadClass(i1, c1,
                                    42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable th2) {
                        th = th2;
                        break step;
                    }
                    // The state character at index % 4 is scaled and, together with the key
                    // character at first, handed to a helper that updates the cursor's fields.
                    int i3 = cArr2[cursor.index % 4] * 32718;
                    char c2 = cArr3[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c2;
                        args[1] = i3;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    TextUtils.getOffsetBefore("", 0) + 41))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        th = th2;
                        break step;
                    }
                    int i4 = cArr2[second] * 32718;
                    char c3 = cArr3[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c3;
                        args[0] = i4;
                        Object method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        th = th2;
                        break step;
                    }
                    // The helper's char replaces key slot second, and the cursor's flag replaces
                    // state slot second, so each pass changes the state used by the next.
                    cArr3[second] = charValue;
                    cArr2[second] = cursor.flag;
                    int index = cursor.index;
                    char c4 = toCharArray[cursor.index];
                    // The output character is the new state character XOR the encoded character
                    // XOR the three masked static keys, truncated to 16 bits by the char cast.
                    cArr4[index] = (char) (int) (cArr2[second] ^ c4 ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    cursor.index++;
                    int i5 = indexB + 35;
                    indexA = i5 % 128;
                    int i6 = i5 % 2;
                    continue;
                }
                // Reached only through break step; Method.invoke wraps a helper's own exception in
                // InvocationTargetException, so the cause is rethrown when there is one.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable undeclaredThrowable) {
            // Every failure, including checked reflection exceptions, leaves as an undeclared
            // throwable instead of being wrapped.
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
