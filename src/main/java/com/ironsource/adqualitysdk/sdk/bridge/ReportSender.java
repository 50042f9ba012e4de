/*
 * Forwards one stored string to the SDK controller reached through outer.outer.adInstance. execute
 * sends it as a single-element list under a command name that is decoded at run time.
 * decryptString turns codes into text by walking the input in reverse. It looks each code up in a
 * key table, first transformed char by char by a cached reflective helper, and subtracts a value
 * derived from seed. flagB and flagA choose the input form: ISO-8859-1 bytes, characters or ints.
 * Reflective failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;

final class ReportSender extends Task {

    private AdEventForwarder outer;
    /**
     * The single value sent in the dispatch list; it is passed as given, so null here becomes a
     * list holding null.
     */
    private String value;

    ReportSender(AdEventForwarder adEventForwarder, String str) {
        this.outer = adEventForwarder;
        this.value = str;
    }

    @Override
    public final void execute() {
        try {
            int i = counterA + 27;
            counterB = i % 128;
            int i1 = i % 2;
            SdkController adqSdkCore = AdConfig2.getSdk(this.outer.outer.adInstance);
            float maxVolume = AudioTrack.getMaxVolume();
            // The ternary is the sign of the maximum volume (1 positive, 0 zero, -1 negative); a
            // positive maximum gives 128 - 1 = 127 as the decoder's offset.
            int i2 = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decryptString(null, null, i2, "", os);
            // Collections.singletonList wraps the value in an immutable one-element list. The last
            // argument is System.identityHashCode of the controller, called through reflection, so
            // it varies per controller instance.
            SdkController.dispatch(new Object[]{adqSdkCore, ((String) os[0]).intern(), Collections.singletonList(this.value)}, 987759335, -987759329,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, adqSdkCore)).intValue());
            int i3 = counterB + 23;
            counterA = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    private static int indexA;
    private static int indexB = 1;
    private static int counterA;
    private static int counterB = 1;
    private static boolean flagA = true;
    /**
     * Lookup table indexed by the offset input codes; each call builds a transformed copy, and the
     * static array itself is left unchanged.
     */
    private static char[] keys = {};
    private static boolean flagB = true;
    /**
     * Not used directly: it is passed through a cached helper, and the result is subtracted from
     * every looked-up table value.
     */
    private static int seed = 881237973;

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(int[] ints, String str, int i, String str2, Object[] objArr) {
        try {
            Object bytes = str2;
            if (str2 != null) {
                int i1 = indexB + 123;
                indexA = i1 % 128;
                int i2 = i1 % 2;
                // ISO-8859-1 maps each character to exactly one byte, so the byte count equals the
                // character count.
                bytes = str2.getBytes("ISO-8859-1");
            }
            byte[] bArr = (byte[]) bytes;
            char[] cArr = str != null ? str.toCharArray() : null;
            CipherState state = new CipherState();
            char[] fromInt = keys;
            Throwable th;
            decode: {
                // Each table entry goes through the same cached helper into a fresh array, and
                // only that local copy is used for the lookups below.
                if (fromInt != null) {
                    int i1 = indexB + 85;
                    indexA = i1 % 128;
                    int length;
                    char[] cArr2;
                    if ((i1 % 2 != 0 ? 0 : 98) != 98) {
                        length = fromInt.length;
                        cArr2 = new char[length];
                    } else {
                        length = fromInt.length;
                        cArr2 = new char[length];
                    }
                    for (int i11 = 0; (i11 < length ? 0 : 1) == 0; i11++) {
                        int i3 = indexA + 13;
                        indexB = i3 % 128;
                        int i4 = i3 % 2;
                        char c = fromInt[i11];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881218600);
                            if (method == null) {
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(offsetAfter, c1,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        cArr2[i11] = charValue;
                    }
                    fromInt = cArr2;
                }
                int i10 = seed;
                int i9;
                try {
                    Object[] args = {i10};
                    Object method = ReflectionCache.methodCache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 40 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881129227, method);
                    }
                    i9 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    th = th2;
                    break decode;
                }
                if (flagB) {
                    int i1 = indexA + 41;
                    indexB = i1 % 128;
                    int i2 = i1 % 2;
                    // Java bytes are signed (-128..127), so i is added to shift them into a
                    // non-negative index; with i = 127 a byte of -1 maps to entry 126.
                    state.length = bArr.length;
                    char[] cArr4 = new char[state.length];
                    state.index = 0;
                    // state.index is never incremented in this loop; it ends only because the
                    // helper invoked with the state object advances it.
                    while ((state.index < state.length ? 1 : 0) == 1) {
                        cArr4[state.index] = (char) (fromInt[bArr[state.length - 1 - state.index] + i] - i9);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        MotionEvent.axisFromString("") + 42)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr4);
                    return;
                }
                // The character form subtracts i instead of adding it, because character codes are
                // already non-negative.
                if (flagA) {
                    state.length = cArr.length;
                    char[] cArr5 = new char[state.length];
                    state.index = 0;
                    while ((state.index < state.length ? 25 : 64) != 64) {
                        cArr5[state.index] = (char) (fromInt[cArr[state.length - 1 - state.index] - i] - i9);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                int i1 = ImageFormat.getBitsPerPixel(0) + 1;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(i1, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        41 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr5);
                    return;
                }
                // Used only when both flags are false; this form advances state.index itself
                // instead of calling the helper.
                state.length = ints.length;
                char[] cArr6 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int i1 = indexA + 49;
                    indexB = i1 % 128;
                    int i2 = i1 % 2;
                    cArr6[state.index] = (char) (fromInt[ints[state.length - 1 - state.index] - i] - i9);
                    state.index++;
                }
                objArr[0] = new String(cArr6);
                return;
            }
            // Reached only through break decode; the helper's own exception is unwrapped from
            // InvocationTargetException when present, otherwise the reflection failure itself is
            // rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so checked exceptions escape execute without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
