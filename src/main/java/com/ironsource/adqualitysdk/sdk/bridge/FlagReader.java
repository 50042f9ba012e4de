package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class FlagReader extends ConfigHolder {
    private final boolean enabledFlagA = true;
    private final boolean enabledFlagB = true;
    private static int tickerA = 1;
    private static int tickerB = 0;
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static char keyPart1 = '\u0a72';
    private static char keyPart2 = '\u48eb';
    private static char keyPart3 = '\u331f';
    private static char keyPart4 = '\u7b87';

    public FlagReader(final ConfigProvider cs) {
        this.setProvider(cs);
    }

    public final boolean isEnabled() {
        int counter = tickerA + 109;
        tickerB = counter % 128;
        int parity = counter % 2;
        JSONObject config = getConfig();
        int length = 4 - (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        decode("\ufae0\u7e15\u6203\u000b", length, result);
        boolean enabled = config.optBoolean(((String) result[0]).intern(), true);
        int next = tickerB + 47;
        tickerA = next % 128;
        int nextParity = next % 2;
        return enabled;
    }

    public final boolean isActive() {
        try {
            return (Boolean) readBooleanFlag(new Object[]{this}, -913855197, 913855197,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Object readBooleanFlag(final Object[] args, final int token, final int negatedToken,
                                         final int hashCode) {
        ConfigHolder flags = (FlagReader) args[0];
        int counter = tickerA + 45;
        tickerB = counter % 128;
        int even = counter % 2 != 0 ? 0 : 1;
        JSONObject config = flags.getConfig();
        Object key;
        if (even != 0) {
            int length = View.MeasureSpec.getMode(0) + 4;
            Object[] result = new Object[1];
            decode("\ufae0\u7e15\ud6dc\ud686", length, result);
            key = result[0];
        } else {
            int length = 5 >> View.MeasureSpec.getMode(0);
            Object[] result = new Object[1];
            decode("\ufae0\u7e15\ud6dc\ud686", length, result);
            key = result[0];
        }
        return config.optBoolean(((String) key).intern(), true);
    }

    public final int getTotal() {
        int counter = tickerA + 119;
        tickerB = counter % 128;
        int parity = counter % 2;
        int total = getProvider().getCountValue();
        int next = tickerA + 47;
        tickerB = next % 128;
        int nextParity = next % 2;
        return total;
    }

    public final int getCount() {
        int counter = tickerB + 5;
        tickerA = counter % 128;
        int parity = counter % 2;
        int count = this.getProvider().getTotalFlag();
        int next = tickerA + 111;
        tickerB = next % 128;
        int nextParity = next % 2;
        return count;
    }

    public final List<String> getNames() {
        int counter = tickerA + 19;
        tickerB = counter % 128;
        int parity = counter % 2;
        final List<String> list = getProvider().getNameList();
        int next = tickerB + 79;
        tickerA = next % 128;
        int nextParity = next % 2;
        return list;
    }

    public final List<String> getItems() {
        try {
            int counter = tickerA + 65;
            tickerB = counter % 128;
            List list;
            if ((counter % 2 != 0 ? 1 : 0) != 1) {
                ConfigProvider provider = getProvider();
                list = (List) ConfigProvider.getItems(new Object[]{provider}, 1491293728, -1491293728,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, provider)).intValue());
            } else {
                ConfigProvider provider = getProvider();
                list = (List) ConfigProvider.getItems(new Object[]{provider}, 1491293728, -1491293728,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, provider)).intValue());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        try {
            int counter = decodeCounterA + 103;
            decodeCounterB = counter % 128;
            Object source;
            prepared: {
                if ((counter % 2 == 0 ? 86 : 84) != 86) {
                    if (encoded == null) {
                        source = encoded;
                        break prepared;
                    }
                } else {
                    int marker;
                    try {
                        ((Object) null).hashCode();
                        marker = encoded != null ? 59 : 60;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 59) {
                        source = encoded;
                        break prepared;
                    }
                }
                source = encoded.toCharArray();
                int next = decodeCounterA + 43;
                decodeCounterB = next % 128;
                int nextParity = next % 2;
            }
            char[] input = (char[]) source;
            IndexCursor cursor = new IndexCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            int loopCounter = decodeCounterB + 111;
            decodeCounterA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            while ((cursor.index < input.length ? 1 : 0) == 1) {
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                // 16 rounds over each pair of characters
                while (true) {
                    Throwable failure;
                    step: {
                        if ((round < 16 ? 1 : 0) != 0) {
                            char second = block[1];
                            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyPart1 ^ 0x27a9b000c0cd3254L);
                            int shifted = block[0] >>> 5;
                            char keyPart = keyPart2;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41))
                                            .getMethod("B", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            block[1] = newSecond;
                            char first = block[0];
                            int mixedFirst = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyPart3 ^ 0x27a9b000c0cd3254L);
                            int shiftedFirst = block[1] >>> 5;
                            char keyPartFirst = keyPart4;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPartFirst;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            41 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("B", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            block[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[cursor.index] = block[0];
                        output[cursor.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                        (char) View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                        .getMethod("G", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
