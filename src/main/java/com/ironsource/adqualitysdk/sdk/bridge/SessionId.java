package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONObject;

public final class SessionId extends ConfigHolder {
    private final String sessionId;

    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int tickerA = 1;
    private static int tickerB = 0;
    private static char keyChar = '\u8ece';
    private static char[] keyChars = {'\u8ece', '\ubb39', '\ubb3e', '\ubb3d', '\u8ec9', '\u8ecc', '\ubb24', '\ubb7a',
            '\u8ecf'};

    public SessionId(final ConfigProvider cs) {
        StringBuilder builder = new StringBuilder();
        int prefixLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        byte prefixShift = (byte) (KeyEvent.normalizeMetaState(0) + 24);
        Object[] prefixResult = new Object[1];
        decode(prefixLength, prefixShift, "\u3601", prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        String uuid = UUID.randomUUID().toString();
        int strippedLength = KeyEvent.keyCodeFromString("") + 1;
        byte strippedShift = (byte) (TextUtils.getTrimmedLength("") + 36);
        Object[] strippedResult = new Object[1];
        decode(strippedLength, strippedShift, "\u35db", strippedResult);
        sessionId = withPrefix.append(uuid.replace(((String) strippedResult[0]).intern(), "")).toString();
        setProvider(cs);
    }

    public final String getSessionId() {
        int counter = tickerA + 85;
        tickerB = counter % 128;
        JSONObject config;
        Object key;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            config = getConfig();
            int length = 2 - TextUtils.indexOf("", '0');
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte shift = (byte) (56 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] result = new Object[1];
            decode(length, shift, "\u0005\0\u362b", result);
            key = result[0];
        } else {
            config = getConfig();
            int length = 4 >>> TextUtils.indexOf("", 'v');
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte shift = (byte) (114 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] result = new Object[1];
            decode(length, shift, "\u0005\0\u362b", result);
            key = result[0];
        }
        return config.optString(((String) key).intern(), sessionId);
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        try {
            int counter = decodeCounterB + 25;
            decodeCounterA = counter % 128;
            int parity = counter % 2;
            char[] input = (char[]) ((encoded != null ? 70 : 9) != 70 ? encoded : encoded.toCharArray());
            COLLAPSE_TYPE state = new COLLAPSE_TYPE();
            char[] table = keyChars;
            Throwable failure;
            decoding: {
                // map every table character through the loaded helper before use
                if ((table != null ? 32 : 6) == 32) {
                    int tableCounter = decodeCounterA + 77;
                    decodeCounterB = tableCounter % 128;
                    int tableLength;
                    char[] mapped;
                    if ((tableCounter % 2 == 0 ? 36 : 34) != 34) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int position = 0; position < tableLength; position++) {
                        int loopCounter = decodeCounterB + 73;
                        decodeCounterA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                int start = TextUtils.indexOf("", "", 0);
                                char mode = (char) TextUtils.getCapsMode("", 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(start, mode,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40))
                                        .getMethod("a", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[position] = mappedChar;
                    }
                    table = mapped;
                }
                char keySeed = keyChar;
                char width;
                try {
                    Object[] args = {(int) keySeed};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("a", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLength;
                // an odd trailing character is only shifted
                if (length % 2 != 0) {
                    int oddCounter = decodeCounterA + 1;
                    decodeCounterB = oddCounter % 128;
                    if (oddCounter % 2 == 0) {
                        pairLength = length + 58;
                        output[pairLength] = (char) (input[pairLength] + shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("b", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            if (column == state.secondColumn) {
                                int columnCounter = decodeCounterB + 59;
                                decodeCounterA = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0') + 42))
                                                .getMethod("c", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // same row: step both columns back by one
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // rectangle: swap the columns
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    output[position] ^= 0x359a;
                    position++;
                    int xorCounter = decodeCounterB + 65;
                    decodeCounterA = xorCounter % 128;
                    int xorParity = xorCounter % 2;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
