package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;

public final class WebViewScriptLoader {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int sequenceCounter = 1;
    private static int[] keyWords;
    private static TimerConfig sourceConfig;
    private static char[] charTable;
    private static int altSequenceCounter = 0;
    private final String scriptName;
    private final boolean identityFlag;

    static {
        initArrays();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.getTrimmedLength("");
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getPressedStateDuration();
        Color.alpha(0);
        altSequenceCounter = (sequenceCounter + 11) % 128;
    }

    public WebViewScriptLoader(String str, boolean z) {
        this.scriptName = str;
        this.identityFlag = z;
    }

    public final void injectScript(WebView webView) {
        sequenceCounter = (altSequenceCounter + 7) % 128;
        try {
            WebViewInjector.loadScript(webView, buildScript());
        } catch (Exception e) {
            int[] iArr = new int[0];
            String str = ((String) decodeString(iArr, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17, new Object[1])[0]).intern();
            StringBuilder sb = new StringBuilder();
            int[] iArr2 = new int[0];
            sb.append(((String) decodeChars("", true, iArr2, new Object[1])[0]).intern());
            sb.append(e.getLocalizedMessage());
            ErrorReporter.logWarning(str, sb.toString());
            return;
        }
        sequenceCounter = (altSequenceCounter + 21) % 128;
    }

    public static void setSource(TimerConfig timerConfig) {
        int counter = altSequenceCounter;
        int next = counter + 89;
        sequenceCounter = next % 128;
        int check = next % 2 == 0 ? 77 : 30;
        sourceConfig = timerConfig;
        if (check != 30) {
            int trap = 48 / 0;
        }
        counter += 41;
        sequenceCounter = counter % 128;
        if ((counter % 2 == 0 ? 54 : 7) != 7) {
            int length = ((Object[]) null).length;
        }
    }

    private String buildScript() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String primaryValue = sourceConfig.getPrimaryValue();
        int[] iArr = new int[0];
        int indexOf = TextUtils.indexOf("", '0');
        String str = primaryValue.replaceAll(((String) decodeString(iArr, 22 - indexOf, new Object[1])[0]).intern(), Matcher.quoteReplacement(getPlatformValue()));
        int[] iArr2 = new int[0];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String replaceAll = str.replaceAll(((String) decodeString(iArr2, 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), new Object[1])[0]).intern(), Matcher.quoteReplacement(sourceConfig.getSecondaryValue()));
        String withIdentity;
        if (!this.identityFlag) {
            int[] iArr3 = new int[0];
            withIdentity = replaceAll.replaceAll(((String) decodeString(iArr3, View.MeasureSpec.makeMeasureSpec(0, 0) + 16, new Object[1])[0]).intern(), "");
        } else {
            int[] iArr3 = new int[0];
            String placeholder = ((String) decodeString(iArr3, 16 - (ViewConfiguration.getFadingEdgeLength() >> 16), new Object[1])[0]).intern();
            TimerConfig config = sourceConfig;
            withIdentity = replaceAll.replaceAll(placeholder, Matcher.quoteReplacement((String) TimerConfig.dispatch(new Object[]{config}, 1072328963, -1072328963, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, config)).intValue())));
            sequenceCounter = (altSequenceCounter + 23) % 128;
        }
        String result = withIdentity.replaceAll(((String) decodeChars("", true, new int[0], new Object[1])[0]).intern(), Matcher.quoteReplacement(this.scriptName));
        sequenceCounter = (altSequenceCounter + 3) % 128;
        return result;
    }

    private static String getPlatformValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        altSequenceCounter = (sequenceCounter + 113) % 128;
        String videoViewValue = AdQualityConfig.getInstance().getWebConfig().getValue();
        altSequenceCounter = (sequenceCounter + 55) % 128;
        return videoViewValue;
    }

    // Decodes packed int pairs with a 16-round Feistel-style scheme keyed by keyWords.
    private static Object[] decodeString(int[] iArr, int i, Object[] objArr) {
        BlockState blockState = new BlockState();
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length * 2];
        int[] iArr2 = keyWords;
        if (iArr2 != null) {
            int length = iArr2.length;
            int[] mapped = new int[length];
            for (int i1 = 0; i1 < length; i1++) {
                try {
                    Object method = ReflectionCache.methodCache.get(-882440031);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) TextUtils.getOffsetAfter("", 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-882440031, method);
                    }
                    mapped[i1] = (Integer) ((Method) method).invoke(null, iArr2[i1]);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
            }
            iArr2 = mapped;
        }
        int[] iArr3 = new int[iArr2.length];
        int[] source = keyWords;
        if (source != null) {
            int length = source.length;
            int[] mapped = new int[length];
            for (int i1 = 0; i1 < length; i1++) {
                sequenceB = (sequenceA + 25) % 128;
                try {
                    Object method = ReflectionCache.methodCache.get(-882440031);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                41 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-882440031, method);
                    }
                    mapped[i1] = (Integer) ((Method) method).invoke(null, source[i1]);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
            }
            sequenceB = (sequenceA + 83) % 128;
            source = mapped;
        }
        System.arraycopy(source, 0, iArr3, 0, iArr3.length);
        blockState.index = 0;
        while (blockState.index < iArr.length) {
            sequenceB = (sequenceA + 123) % 128;
            cArr[0] = (char) (iArr[blockState.index] >> 16);
            cArr[1] = (char) iArr[blockState.index];
            cArr[2] = (char) (iArr[blockState.index + 1] >> 16);
            cArr[3] = (char) iArr[blockState.index + 1];
            blockState.left = (cArr[0] << 16) + cArr[1];
            blockState.right = (cArr[2] << 16) + cArr[3];
            BlockState.prepareKeys(iArr3);
            for (int i2 = 0; i2 < 16; i2++) {
                blockState.left ^= iArr3[i2];
                int i3 = BlockState.transform(blockState.left);
                int next;
                try {
                    Object method = ReflectionCache.methodCache.get(574736634);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(574736634, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, new Object[]{blockState, i3, blockState, blockState});
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                blockState.left = blockState.right;
                blockState.right = next;
            }
            int i4 = blockState.left;
            blockState.left = blockState.right;
            blockState.right = i4;
            blockState.right ^= iArr3[16];
            blockState.left ^= iArr3[17];
            cArr[0] = (char) (blockState.left >>> 16);
            cArr[1] = (char) blockState.left;
            cArr[2] = (char) (blockState.right >>> 16);
            cArr[3] = (char) blockState.right;
            BlockState.prepareKeys(iArr3);
            cArr2[blockState.index * 2] = cArr[0];
            cArr2[(blockState.index * 2) + 1] = cArr[1];
            cArr2[(blockState.index * 2) + 2] = cArr[2];
            cArr2[(blockState.index * 2) + 3] = cArr[3];
            try {
                Object method = ReflectionCache.methodCache.get(-980079902);
                if (method == null) {
                    int classIndex = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                            41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-980079902, method);
                }
                ((Method) method).invoke(null, new Object[]{blockState, blockState});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
        }
        objArr[0] = new String(cArr2, 0, i);
        return objArr;
    }

    // Decodes a slice of charTable: per-char mapping, rotation, optional reversal and offset.
    private static Object[] decodeChars(String str, boolean z, int[] iArr, Object[] objArr) {
        byte[] bytes = null;
        if (str != null) {
            sequenceA = (sequenceB + 123) % 128;
            bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        }
        IndexHolder indexHolder = new IndexHolder();
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = charTable;
        if (cArr != null) {
            int length = cArr.length;
            char[] cArr3 = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                try {
                    Object method = ReflectionCache.methodCache.get(-881337764);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881337764, method);
                    }
                    cArr3[i5] = (Character) ((Method) method).invoke(null, (int) cArr[i5]);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
            }
            cArr = cArr3;
        }
        char[] cArr4 = new char[i2];
        System.arraycopy(cArr, i, cArr4, 0, i2);
        if (bytes != null) {
            int counter = sequenceA + 33;
            sequenceB = counter % 128;
            char[] cArr5 = new char[i2];
            char previous;
            if (counter % 2 == 0) {
                indexHolder.index = 1;
                previous = '\u0001';
            } else {
                indexHolder.index = 0;
                previous = '\0';
            }
            while (indexHolder.index < i2) {
                sequenceB = (sequenceA + 87) % 128;
                int position = indexHolder.index;
                char current = cArr4[indexHolder.index];
                if (bytes[indexHolder.index] == 1) {
                    try {
                        Object method = ReflectionCache.methodCache.get(1862837516);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    40 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1862837516, method);
                        }
                        cArr5[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    sequenceA = (sequenceB + 91) % 128;
                } else {
                    try {
                        Object method = ReflectionCache.methodCache.get(230381263);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 1;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    - 1), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(230381263, method);
                        }
                        cArr5[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                }
                previous = cArr5[indexHolder.index];
                try {
                    Object method = ReflectionCache.methodCache.get(-249786610);
                    if (method == null) {
                        int classIndex = 48 - AndroidCharacter.getMirror('0');
                        char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-249786610, method);
                    }
                    ((Method) method).invoke(null, new Object[]{indexHolder, indexHolder});
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
            }
            cArr4 = cArr5;
        }
        if (i4 > 0) {
            char[] cArr6 = new char[i2];
            System.arraycopy(cArr4, 0, cArr6, 0, i2);
            System.arraycopy(cArr6, 0, cArr4, i2 - i4, i4);
            System.arraycopy(cArr6, i4, cArr4, 0, i2 - i4);
        }
        if (z) {
            sequenceB = (sequenceA + 107) % 128;
            char[] cArr7 = new char[i2];
            indexHolder.index = 0;
            while (indexHolder.index < i2) {
                cArr7[indexHolder.index] = cArr4[(i2 - indexHolder.index) - 1];
                indexHolder.index++;
            }
            cArr4 = cArr7;
        }
        if (i3 > 0) {
            indexHolder.index = 0;
            while (indexHolder.index < i2) {
                int counter = sequenceA + 9;
                sequenceB = counter % 128;
                if (counter % 2 != 0) {
                    cArr4[indexHolder.index] = (char) (cArr4[indexHolder.index] - iArr[2]);
                    indexHolder.index++;
                } else {
                    cArr4[indexHolder.index] = (char) (cArr4[indexHolder.index] + iArr[5]);
                    indexHolder.index = 0;
                }
            }
        }
        objArr[0] = new String(cArr4);
        return objArr;
    }

    static void initArrays() {
        keyWords = new int[]{};
        charTable = new char[]{};
    }

    // Rethrows the cause of a reflective failure when present, otherwise the failure itself.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        throw rethrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
