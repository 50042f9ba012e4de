/*
 * Forwards a view's attach and detach events to two configured rules: the attach callback
 * evaluates attachRule and the detach callback evaluates detachRule, both through
 * notifyViewChanged with this listener and the view combined with extraArgs. The runInline flag
 * decides whether evaluation runs on the callback's thread or in a ListCallbackTask posted to
 * ThreadPoster. Failures caught there are logged under the script context's name with a message
 * prefix built by the private decode routine followed by the rule's tag. The static counters are
 * stepped modulo 128 on each call, and only their parity steers branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Static counters shared by all instances and by decode; each update takes a value modulo 128,
     * keeping them within 0..127.
     */
    private static int decodeSeed;
    private static int decodeValue = 1;
    private static int flowValue = 1;
    private static int flowSeed;
    /**
     * Masks mixed into every output char of decode; each is XOR-ed with the same long constant
     * before use.
     */
    private static char maskChar = '\uf2f8';
    private static long maskLong = -7578370131436460188L;
    private static int maskInt = -179637512;
    final Context2 scriptContext;
    private ConfigRule detachRule;
    private List extraArgs;
    private boolean runInline;
    final ConfigNode request;
    private ConfigRule attachRule;
    private WebViewBridge bridge;

    // Decodes an obfuscated string from the given key material into out[0].
    private static void decode(char seed, String secondKey, String data, int adjust, String firstKey, Object[] out) {
        // The whole body runs inside one try, so any Throwable, including checked reflective ones,
        // leaves through sneakyThrow with its type unchanged.
        try {
            int flow = decodeSeed + 5;
            int next = flow % 128;
            decodeValue = next;
            Object firstSource;
            prepare: {
                if (flow % 2 == 0) {
                    int crash = 37 / 0;
                    if (firstKey == null) {
                        firstSource = firstKey;
                        break prepare;
                    }
                } else if (firstKey == null) {
                    firstSource = firstKey;
                    break prepare;
                }
                next += 17;
                decodeSeed = next % 128;
                int parity = next % 2;
                firstSource = firstKey.toCharArray();
            }
            char[] firstKeyChars = (char[]) firstSource;
            // data and secondKey are handled like firstKey: a null stays null, and anything else
            // becomes its char array.
            char[] dataChars = (char[]) ((data != null ? 64 : 39) != 64 ? data : data.toCharArray());
            Object secondSource;
            if ((secondKey != null ? 0 : 1) != 1) {
                int branch = decodeValue + 37;
                decodeSeed = branch % 128;
                if ((branch % 2 != 0 ? 72 : 52) != 72) {
                    secondSource = secondKey.toCharArray();
                } else {
                    secondSource = secondKey.toCharArray();
                    ((Object) null).hashCode();
                }
            } else {
                secondSource = secondKey;
            }
            char[] secondKeyChars = (char[]) secondSource;
            // The state object carries the running position in index and a value read back after
            // the helper calls; the same instance is passed to every reflective call in the loop.
            CharCipherState state = new CharCipherState();
            int firstLength = firstKeyChars.length;
            // decode rewrites these working arrays at each position, so the key stream keeps
            // changing as the data is consumed.
            char[] firstState = new char[firstLength];
            int secondLength = secondKeyChars.length;
            char[] secondState = new char[secondLength];
            System.arraycopy(firstKeyChars, 0, firstState, 0, firstLength);
            System.arraycopy(secondKeyChars, 0, secondState, 0, secondLength);
            // seed is XOR-ed into the first key char and adjust is added to the third second-key
            // char, so firstKey needs at least one char and secondKey at least three.
            firstState[0] ^= seed;
            secondState[2] += (char) adjust;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One output char is produced per data char; state.index advances only at the end of a
            // step that completed without error.
            while ((state.index < dataLength ? 0 : 1) != 1) {
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once through ReflectionCache.loadClass
                        // and getMethod, then kept in methodCache under a fixed int key, so later
                        // characters and later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        // Both indexes are computed from state alone and then index the key
                        // arrays, so they must fall inside those arrays' lengths.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(-1888362205);
                        if (secondMethod == null) {
                            int resolveSize = View.resolveSize(0, 0);
                            char blue = (char) Color.blue(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            secondMethod = ((Class) ReflectionCache.loadClass(resolveSize, blue,
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e2) {
                        // Reflective calls wrap errors, typically in InvocationTargetException;
                        // breaking out of step hands the failure to the code below, which rethrows
                        // the underlying cause.
                        failure = e2;
                        break step;
                    }
                    // index % 4 cycles through only the first four chars of the first key, so that
                    // key must be at least four long once data is.
                    int mixed = firstState[state.index % 4] * 32718;
                    char keyChar = secondState[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), 41 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break step;
                    }
                    int mixedSecond = firstState[secondIndex] * 32718;
                    char secondKeyChar = secondState[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    (char) View.combineMeasuredStates(0, 0), MotionEvent.axisFromString("") + 42))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break step;
                    }
                    // Writing back the mixed char and state.value makes every later position
                    // depend on all earlier ones.
                    secondState[secondIndex] = charValue;
                    firstState[secondIndex] = state.value;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // Each output char is the data char XOR the updated key char XOR the three
                    // masks; the narrowing casts keep only the low 16 bits.
                    long mask = firstState[secondIndex] ^ dataChar ^ (maskLong ^ 0xed67e16f54af2f8L);
                    result[position] = (char) (int) ((int) (maskInt ^ 0xed67e16f54af2f8L) ^ mask
                            ^ (char) (int) (maskChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // The wrapped cause is rethrown when present, so callers see the helper's own
                // exception rather than the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is returned through out[0] rather than a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores both rules and the shared evaluation inputs; the boolean becomes runInline.
     */
    ViewAttachStateListener(WebViewBridge bridge, ConfigRule configRule, ConfigRule configRule2, List list, boolean z, ConfigNode task, Context2 context) {
        this.bridge = bridge;
        this.attachRule = configRule;
        this.detachRule = configRule2;
        this.extraArgs = list;
        this.runInline = z;
        this.request = task;
        this.scriptContext = context;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int step = flowSeed + 97;
        flowValue = step % 128;
        int parity = step % 2;
        // Attach and detach differ only in which rule they pass to notifyViewChanged.
        notifyViewChanged(this.attachRule, view);
        int next = flowValue + 3;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int crash = 90 / 0;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int step = flowSeed + 115;
        flowValue = step % 128;
        int parity = step % 2;
        // Detach uses detachRule with the same argument layout as attach.
        notifyViewChanged(this.detachRule, view);
        int next = flowValue + 79;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    private void notifyViewChanged(ConfigRule configRule, View view) {
        try {
            // The list is rebuilt on every event, so each evaluation receives its own copy with
            // this listener and the view.
            List args = WebViewBridge.prependCallArgs(this.extraArgs, new Object[]{this, view});
            // The posted path returns at once, so exceptions thrown later inside ListCallbackTask
            // are outside this try block.
            if (!this.runInline) {
                ThreadPoster.runInBackground(new ListCallbackTask(this, configRule, args));
                return;
            }
            int step = flowSeed + 21;
            flowValue = step % 128;
            int parity = step % 2;
            configRule.evaluate(this.request, this.scriptContext, args);
            int next = flowSeed + 57;
            flowValue = next % 128;
            int nextParity = next % 2;
        } catch (Throwable e) {
            String name = this.scriptContext.getName();
            StringBuilder sb = new StringBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // seed and adjust depend only on the sign of each platform value, so each can vary by
            // at most one either way.
            char seed = (char) (37123 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int adjust = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decode(seed, "", "", adjust, "", objArr);
            // decode leaves its text in objArr[0], and intern returns the canonical copy before
            // the rule tag is appended.
            Logger.logError(name, sb.append(((String) objArr[0]).intern()).append(configRule.getTag()).toString(), e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
     * erased; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
