package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class WrappedHandler extends Resolver {
    private Resolver inner;
    // Counters that steer the branches below; some branches throw on purpose.
    private static int counterA = 0;
    private static int counterB = 1;
    private static long key = (long) (-3869186572088492571L);
    private static int stateB = 1;
    private static int stateA = 0;

    public WrappedHandler(Resolver inner, EncodedKey cfg) {
        super(cfg);
        this.inner = inner;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Resolver
    public final Variant evaluate(ConfigNode node, Context2 context2) {
        int i = stateA + 101;
        stateB = i % 128;
        Variant lookup;
        if ((i % 2 == 0 ? 66 : 41) != 66) {
            lookup = this.inner.resolve(node, context2);
        } else {
            lookup = this.inner.resolve(node, context2);
            int length = ((Object[]) null).length;
        }
        return lookup;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int blue = Color.blue(0);
        Object[] objArr = new Object[1];
        decryptString("\ub974\ub95c\uc956\ubd47\u227b", blue, objArr);
        StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.inner);
        int blue2 = Color.blue(0);
        Object[] objArr2 = new Object[1];
        decryptString("\u6f76\u6f5f\u7c05\u4c74\u34a7", blue2, objArr2);
        String s = append.append(((String) objArr2[0]).intern()).toString();
        int i = stateB + 31;
        stateA = i % 128;
        int i2 = i % 2;
        return s;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Resolver
    public final boolean equals(Object obj) {
        int i = stateB + 107;
        int i2 = i % 128;
        stateA = i2;
        int i3 = i % 2;
        if (this == obj) {
            i2 += 3;
            stateB = i2 % 128;
            return i2 % 2 != 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            WrappedHandler wrappedHandler = (WrappedHandler) obj;
            Resolver resolver = this.inner;
            Resolver resolver2 = wrappedHandler.inner;
            if (resolver != null) {
                return resolver.equals(resolver2);
            }
            if (resolver2 == null) {
                return true;
            }
            int i4 = stateA + 75;
            stateB = i4 % 128;
            int i5 = i4 % 2;
        }
        return false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Resolver
    public final int hashCode() {
        int i = stateA + 77;
        int i2 = i % 128;
        stateB = i2;
        int i3 = i % 2;
        Resolver resolver = this.inner;
        if (resolver == null) {
            return 0;
        }
        i2 += 57;
        stateA = i2 % 128;
        boolean z = i2 % 2 != 0;
        int hashCode = resolver.hashCode();
        if (z) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    /** Decodes an obfuscated string literal and stores the result in objArr[0]. */
    private static void decryptString(String str, int i, Object[] objArr) {
        try {
            int i1 = counterB;
            int i2 = i1 + 99;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 77 / 0;
            }
            char[] charArray;
            if (str == null) {
                charArray = null;
            } else {
                i1 += 107;
                counterA = i1 % 128;
                charArray = str.toCharArray();
                if (i1 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            Decoder decoder = new Decoder();
            char[] decode = Decoder.decode(key ^ 0xd9054af8bfb68abL, charArray, i);
            decoder.pos = 4;
            while (decoder.pos < decode.length) {
                int i3 = counterB + 29;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                decoder.offset = decoder.pos - 4;
                int i5 = decoder.pos;
                long j = decode[decoder.pos] ^ decode[decoder.pos % 4];
                long j2 = decoder.offset;
                long j3 = key;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = j3;
                    objArr2[1] = j2;
                    objArr2[0] = j;
                    Object method = ReflectionCache.methodCache.get(-95847284);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 42))
                                .getMethod("w", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-95847284, method);
                    }
                    decode[i5] = (Character) ((Method) method).invoke(null, objArr2);
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decoder;
                    objArr3[0] = decoder;
                    Object method2 = ReflectionCache.methodCache.get(-490860009);
                    if (method2 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method2 = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("v", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-490860009, method2);
                    }
                    ((Method) method2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String s = new String(decode, 4, decode.length - 4);
            int i3 = counterB + 75;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 80 / 0;
            }
            objArr[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
