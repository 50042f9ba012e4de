/*
 * Forwards every layout change of a view to one configured rule: onLayoutChange builds an argument
 * list from this listener, the view and its new and old bounds, combined with extraArgs by
 * WebViewBridge.prependCallArgs, and passes it to layoutRule.evaluate with the stored request and
 * script context. runInline picks between evaluating on the calling thread and posting an
 * anonymous Task to ThreadPoster. Failures caught there are logged with a message built by the
 * private decode routine, which turns a slice of the static cipherTable into text through
 * reflective helpers, rotation, reversal and shifting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Static counters shared by every instance and by decode; each update keeps them within
     * 0..127.
     */
    private static int decodeSeed;
    private static int decodeValue = 1;
    private static int flowValue = 1;
    private static int flowSeed;
    /**
     * Source chars for decode; each call copies a slice of it and leaves the array itself
     * unchanged.
     */
    private static char[] cipherTable = {};
    /**
     * Captured at construction and reused for every layout change of the view.
     */
    final ConfigRule layoutRule;
    final Context2 scriptContext;
    private List extraArgs;
    private boolean runInline;
    final ConfigNode request;
    private WebViewBridge bridge;

    // Decodes an obfuscated string from the cipher table into out[0].
    private static void decode(String data, boolean reverse, int[] params, Object[] out) {
        // Any Throwable, including checked reflective ones, leaves through sneakyThrow with its
        // type unchanged.
        try {
            Object source = data;
            int flow = decodeValue + 103;
            decodeSeed = flow % 128;
            if (flow % 2 != 0) {
                int length = ((Object[]) null).length;
                int present = data != null ? 1 : 0;
                if (present == 1) {
                    // The ISO-8859-1 bytes of data become a per-position mask choosing which
                    // helper decodes each char; a null data leaves the mask null and skips that
                    // stage.
                    source = data.getBytes("ISO-8859-1");
                }
            } else if ((data != null ? 0 : 1) == 0) {
                source = data.getBytes("ISO-8859-1");
            }
            byte[] mask = (byte[]) source;
            ByteCipherState state = new ByteCipherState();
            // params must hold at least four ints: the start offset in the table, the number of
            // chars, a shift subtracted from each char, and a rotation amount.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                // Each table entry is first mapped through a one-argument helper into a fresh
                // array, so cipherTable itself never changes.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int branch = decodeSeed + 97;
                    decodeValue = branch % 128;
                    int parity = branch % 2;
                    for (int j = 0; (j < length ? 29 : 22) == 29; j++) {
                        char entry = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            // Helper Methods are resolved once with ReflectionCache.loadClass and
                            // getMethod and cached in methodCache under fixed int keys, so
                            // repeated calls skip the lookup.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        KeyEvent.keyCodeFromString("") + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break decoding;
                        }
                        decodedTable[j] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Needs offset + count within the table length, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, count);
                if (mask != null) {
                    char[] decoded = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < count) {
                        // A mask byte equal to 1 sends the position to one helper and any other
                        // byte to the other; both take the current char and the previous output
                        // char, and mask must be at least count long.
                        if ((mask[state.index] == 1 ? 87 : 83) != 87) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                            (char) View.combineMeasuredStates(0, 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // previous carries each output char forward, starting from '\0', so every
                        // position is chained to the one before it.
                        previous = decoded[state.index];
                        try {
                            // This helper receives state twice; nothing else in the loop
                            // increments state.index, so the loop ends only through this call.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                char zero = (char) TextUtils.getOffsetAfter("", 0);
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(sign, zero, 41 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                int start;
                // A rotation above zero moves the first rotation chars to the end: with count 5
                // and rotation 2, abcde gives split 3 and becomes cdeab; rotation must not exceed
                // count.
                if ((rotation > 0 ? 0 : 1) != 0) {
                    start = 0;
                } else {
                    char[] copy = new char[count];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal mirrors the chars, for example cdeab becomes baedc; state.index doubles
                // as the loop counter here.
                if (reverse) {
                    char[] reversedChars = new char[count];
                    while (true) {
                        state.index = start;
                        if (state.index >= count) {
                            break;
                        }
                        reversedChars[state.index] = chars[count - state.index - 1];
                        start = state.index + 1;
                    }
                    chars = reversedChars;
                }
                // Each char is lowered by params[2], for example 'd' with shift 3 becomes 'a'; a
                // shift of zero or less leaves the chars as they are.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= count) {
                            break;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        next = state.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective failures are unwrapped, so the helper's own exception is rethrown when it
            // has a cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The boolean becomes runInline; the remaining arguments are kept for every later evaluation.
     */
    ViewLayoutChangeListener(WebViewBridge bridge, List list, boolean z, ConfigRule configRule, ConfigNode task, Context2 context) {
        this.bridge = bridge;
        this.extraArgs = list;
        this.runInline = z;
        this.layoutRule = configRule;
        this.request = task;
        this.scriptContext = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The bounds are boxed in a fixed order, new left, top, right, bottom and then the old
            // four, after this listener and the view.
            final List args = WebViewBridge.prependCallArgs(this.extraArgs,
                    new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            // The posted Task captures the final list, and exceptions it throws later are outside
            // this try block.
            if (!this.runInline) {
                ThreadPoster.runInBackground(new Task() {
                    @Override
                    public final void execute() {
                        layoutRule.evaluate(request, scriptContext, args);
                    }
                });
                return;
            }
            int step = flowSeed + 3;
            flowValue = step % 128;
            int parity = step % 2;
            // The inline evaluation runs inside the layout callback, so the layout pass waits for
            // the rule to finish.
            this.layoutRule.evaluate(this.request, this.scriptContext, args);
            int next = flowSeed + 33;
            flowValue = next % 128;
            int nextParity = next % 2;
        } catch (Throwable e) {
            String name = this.scriptContext.getName();
            StringBuilder sb = new StringBuilder();
            int[] params = {};
            Object[] objArr = new Object[1];
            decode("", true, params, objArr);
            // decode writes its text into objArr[0], which is interned before the rule tag is
            // appended.
            Logger.logError(name, sb.append(((String) objArr[0]).intern()).append(this.layoutRule.getTag()).toString(), e);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the cast to T is erased; the
     * return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
