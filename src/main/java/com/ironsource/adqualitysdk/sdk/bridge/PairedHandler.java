package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class PairedHandler extends Resolver {
    private Resolver first;
    private Resolver second;
    // Counters that steer the branches below; some branches throw on purpose.
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateB = 1;
    private static int stateA = 0;
    private static int seedInt = -179637512;
    private static long seedLong = 1069180598616781560L;
    private static char seedChar = '\ueaa5';

    public PairedHandler(Resolver first, Resolver second, EncodedKey cfg) {
        super(cfg);
        this.first = first;
        this.second = second;
    }

    public final Resolver getFirst() {
        int i = stateB;
        int i1 = i + 97;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        Resolver resolver = this.first;
        int i3 = i + 77;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return resolver;
        }
        int length = ((Object[]) null).length;
        return resolver;
    }

    public final Resolver getSecond() {
        int i = stateA + 107;
        stateB = i % 128;
        Resolver resolver = this.second;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return resolver;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(this.first);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c = (char) (33565 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int i = 1586264732 - ExpandableListView.getPackedPositionType(0L);
        Object[] objArr = new Object[1];
        decryptPair(c, "\0\0\0\0", "\ueb1f", i, "\u9c31\u8c7a\u1c5e\u5683", objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern()).append(describe2());
        char c2 = (char) (33564 - TextUtils.indexOf("", "", 0));
        int i2 = 1586264732 - Color.green(0);
        Object[] objArr2 = new Object[1];
        decryptPair(c2, "\0\0\0\0", "\ueb1f", i2, "\u9c31\u8c7a\u1c5e\u5683", objArr2);
        String s = append2.append(((String) objArr2[0]).intern()).append(this.second).toString();
        int i3 = stateA + 125;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return s;
        }
        ((Object) null).hashCode();
        return s;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = stateA + 39;
            stateB = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (obj != null) {
            int i = stateB + 67;
            stateA = i % 128;
            int i1 = i % 2;
            if (getClass() == obj.getClass()) {
                PairedHandler pairedHandler = (PairedHandler) obj;
                Resolver resolver = this.first;
                if (resolver != null) {
                    int i2 = stateB + 3;
                    stateA = i2 % 128;
                    boolean equals = resolver.equals(pairedHandler.first);
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!equals) {
                        return false;
                    }
                } else if (pairedHandler.first != null) {
                    return false;
                }
                Resolver resolver2 = this.second;
                Resolver resolver3 = pairedHandler.second;
                if (resolver2 != null) {
                    return resolver2.equals(resolver3);
                }
                return resolver3 == null;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = stateB + 37;
        stateA = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            ((Object) null).hashCode();
        }
        int i2;
        if (this.first == null) {
            i2 = 0;
        } else {
            int i3 = stateB + 75;
            stateA = i3 % 128;
            i2 = this.first.hashCode();
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i5 = i2 * 31;
        Resolver resolver2 = this.second;
        int i7 = 0;
        if (resolver2 != null) {
            int i6 = stateB + 29;
            stateA = i6 % 128;
            i7 = resolver2.hashCode();
            if (i6 % 2 != 0) {
                int i8 = 67 / 0;
            }
        }
        return i5 + i7;
    }

    /** Decodes an obfuscated string literal and stores the result in objArr[0]. */
    private static void decryptPair(char c, String str, String str2, int i, String str3, Object[] objArr) {
        try {
            int i1 = counterA;
            int i2 = i1 + 83;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            char[] charArray;
            if (str3 != null) {
                i1 += 125;
                counterB = i1 % 128;
                int i4 = i1 % 2;
                charArray = str3.toCharArray();
            } else {
                charArray = null;
            }
            char[] charArray2 = str2 != null ? str2.toCharArray() : null;
            char[] charArray3;
            if (str != null) {
                int i4 = counterB + 37;
                counterA = i4 % 128;
                charArray3 = str.toCharArray();
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            } else {
                charArray3 = null;
            }
            CharCursor charCursor = new CharCursor();
            int length = charArray.length;
            char[] cArr = new char[length];
            int length2 = charArray3.length;
            char[] cArr2 = new char[length2];
            System.arraycopy(charArray, 0, cArr, 0, length);
            System.arraycopy(charArray3, 0, cArr2, 0, length2);
            cArr[0] ^= c;
            cArr2[2] += (char) i;
            int length3 = charArray2.length;
            char[] cArr3 = new char[length3];
            charCursor.position = 0;
            while (charCursor.position < length3) {
                int intValue;
                int intValue2;
                try {
                    Object[] objArr2 = {charCursor};
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        char c1 = (char) View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(resolveSizeAndState, c1,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("q", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    Object[] objArr3 = {charCursor};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", '0') + 42))
                                .getMethod("r", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    intValue2 = (Integer) ((Method) method2).invoke(null, objArr3);
                    int i4 = cArr[charCursor.position % 4] * 32718;
                    char c1 = cArr2[intValue];
                    Object[] objArr4 = new Object[3];
                    objArr4[2] = (int) c1;
                    objArr4[1] = i4;
                    objArr4[0] = charCursor;
                    Object method3 = ReflectionCache.methodCache.get(1613970820);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.loadClass(Color.green(0), (char) (TextUtils.indexOf("", '0') + 1),
                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("s", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method3);
                    }
                    ((Method) method3).invoke(null, objArr4);
                    int i5 = cArr[intValue2] * 32718;
                    char c2 = cArr2[intValue];
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = (int) c2;
                    objArr5[0] = i5;
                    Object method4 = ReflectionCache.methodCache.get(2005388625);
                    if (method4 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method4 = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("p", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method4);
                    }
                    cArr2[intValue2] = (Character) ((Method) method4).invoke(null, objArr5);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr[intValue2] = charCursor.value;
                int i6 = charCursor.position;
                char c3 = charArray2[charCursor.position];
                long j = cArr[intValue2] ^ c3 ^ (seedLong ^ 0xed67e16f54af2f8L);
                cArr3[i6] = (char) (int) ((int) (seedInt ^ 0xed67e16f54af2f8L) ^ j
                        ^ (char) (int) (seedChar ^ 0xed67e16f54af2f8L));
                charCursor.position++;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Text placed between the two operands in {@link #toString()}. */
    public abstract String describe2();

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
