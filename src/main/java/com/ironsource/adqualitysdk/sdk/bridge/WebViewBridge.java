/*
 * Exposes script-callable operations that read typed arguments from a List and build listener
 * objects around a ConfigRule. It installs them on views, media players and web views through
 * MediaUtils, WebViewInjector and related helpers. Each create method captures the rule, the
 * caller's Context2 and ConfigNode, and an optional list of extra arguments; when a callback
 * fires, it evaluates the rule with its own objects placed ahead of those extras by
 * prependCallArgs. Several public entry points route through dispatch, whose selector arithmetic
 * reduces to p1 + p2 and picks a private implementation. The static counters rotateA and rotateB
 * are rewritten mod 128 by many methods, and the parity of each step picks between branches. A
 * failure while building a listener is logged under the context's name with text from
 * decodeString, and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Bridges script calls to view, media player and web view listeners.
 */
public final class WebViewBridge extends ArgumentReader {
    /**
     * Counters stepped only by decodeString in this class, kept apart from rotateA and rotateB;
     * each step adds an odd constant to one and stores the sum mod 128 in the other.
     */
    private static int decodeRotateA;
    private static int decodeRotateB = 1;
    /**
     * Seed handed to the per-character transform in decodeString; initTables sets it, so the
     * static block must have run before any decode.
     */
    private static long cipherKey;
    /**
     * Package-visible counter paired with rotateB: a method adds an odd constant to one of them,
     * stores the sum mod 128 in the other, and may branch on the sum's parity, so the branch a
     * call takes depends on every earlier call.
     */
    static int rotateA;
    /**
     * Characters that decodeString reads from a given offset onward; a call consumes length
     * entries, so offset + length has to stay within the 1044 entries that initTables allocates.
     */
    private static char[] cipherTable;
    /**
     * Starts at 1 here and is set to 1 again in the static block, before the tables load.
     */
    static int rotateB;

    static {
        rotateB = 1;
        // Loads cipherTable and cipherKey first, so any later method that builds a log message can
        // call decodeString.
        initTables();
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionChild(0L);
        PointF.length(0.0F, 0.0F);
        Color.green(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getEdgeSlop();
        Color.alpha(0);
        PointF.length(0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.keyCodeFromString("");
        Color.green(0);
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getSize(0);
        Color.alpha(0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollFriction();
        android.os.Process.myTid();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "");
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFloat(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatTimeout();
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSizeAndState(0, 0, 0);
        AudioTrack.getMinVolume();
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        int step = rotateA + 103;
        rotateB = step % 128;
        if ((step % 2 == 0 ? 88 : 79) != 79) {
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    // Selects the operation from the selector arguments.
    public static Object dispatch(Object[] args, int p1, int p2, int p3) {
        // The index expression reduces to p1 + p2 modulo 2^32. b & ~a and ~(c | b) share no bits,
        // and neither do a & b and ~(c | b), so the two 196 terms leave 196(a & b) - 196(b & ~a);
        // expanding a | b as a + b - (a & b) then gives 1*a + 1*b + 0*(a & b). p3 never affects
        // which case runs.
        int notP2 = ~p2;
        int mask = ~(p3 | p2);
        int index = p1 * -391 + p2 * -195 + (~(notP2 | p1) | mask) * -196 + (p2 | p1) * 392
                + (~(~p1 | notP2) | mask) * 196;
        Object result;
        // Worked selectors from the callers below: createClosure sends -161693525 + 161693526 = 1,
        // isProxyArg 1180101393 - 1180101391 = 2, startSession -1898269656 + 1898269659 = 3,
        // createFlaggedClosure 376704572 - 376704568 = 4, getWebChromeClient 1442100462 -
        // 1442100457 = 5, and getBooleanArg -525424792 + 525424792 = 0, which lands in the default
        // case.
        switch (index) {
            case 1: {
                result = createClosureImpl(args);
                break;
            }
            case 2: {
                List<Object> list = (List<Object>) args[0];
                int step = rotateA + 35;
                rotateB = step % 128;
                int parity = step % 2;
                // Case 2 asks ProxyFactory whether argument 0 is one of its proxies; the boolean
                // is boxed into result for the caller to unbox.
                boolean isProxy = ProxyFactory.isProxy(getArgument(list, 0, Object.class));
                int step2 = rotateB + 77;
                rotateA = step2 % 128;
                int parity2 = step2 % 2;
                result = isProxy;
                break;
            }
            case 3: {
                result = startSessionImpl(args);
                break;
            }
            case 4: {
                result = createFlaggedClosureImpl(args);
                break;
            }
            case 5: {
                List<Object> list = (List<Object>) args[0];
                int step = rotateB + 89;
                rotateA = step % 128;
                // Reads the WebView from slot 0 on an even step and from slot 1 on an odd one,
                // then returns the chrome client that WebViewInjector hands back for that view.
                result = WebViewInjector.interceptChromeClient((WebView) ((step % 2 != 0 ? 0 : 1) != 0
                        ? getArgument(list, 0, WebView.class)
                        : getArgument(list, 1, WebView.class)));
                int step2 = rotateA + 89;
                rotateB = step2 % 128;
                int parity = step2 % 2;
                break;
            }
            default: {
                // Selector 0 from getBooleanArg lands here; args then holds the argument list
                // followed by a boxed index.
                result = isArgTrue(args);
                break;
            }
        }
        return result;
    }

    /**
     * Package-level route to prependArgs for the anonymous listeners below. It returns a new list
     * with args first and the extras after them, so each callback builds its own list and the
     * captured extras stay unchanged.
     */
    static List prependCallArgs(List list, Object[] args) {
        int step = rotateA + 33;
        rotateB = step % 128;
        int parity = step % 2;
        List<Object> combined = prependArgs(list, args);
        int step2 = rotateA + 17;
        rotateB = step2 % 128;
        int parity2 = step2 % 2;
        return combined;
    }

    /**
     * Builds a TaskKey whose execute evaluates the ConfigRule taken from slot 0, passing the
     * request, the context and the prepared argument list. Extra arguments are copied into
     * taskArgs once, here, and are reused by every run. Returns null when slot 0 yields no rule,
     * so callers must check before scheduling.
     */
    public final TaskKey createRunnable(Context2 context, List<Object> list, ConfigNode request) {
        int zero = 0;
        ConfigRule function = getArgument(list, 0, ConfigRule.class);
        List taskArgs = new ArrayList<>();
        // Extras are read only when more than one argument was given; the list comes from slot 1
        // or slot 0 depending on the step's parity, and its items are copied rather than the list
        // itself being kept.
        if ((list.size() > 1 ? 21 : 16) == 21) {
            int step = WebViewBridge.rotateB + 97;
            WebViewBridge.rotateA = step % 128;
            taskArgs.addAll((Collection) (step % 2 != 0 ? getArgument(list, 0, List.class)
                    : getArgument(list, 1, List.class)));
        }
        if (function != null) {
            TaskKey task = new TaskKey() {
                @Override
                public final void execute() {
                    // The task inserts itself as the rule's first argument and removes it
                    // afterwards, so the shared taskArgs list holds only the extras again between
                    // runs.
                    taskArgs.add(0, this);
                    function.evaluate(request, context, taskArgs);
                    taskArgs.remove(0);
                }
            };
            int step = WebViewBridge.rotateB + 61;
            WebViewBridge.rotateA = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((Object) null).hashCode();
                    return task;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return task;
        }
        int step = WebViewBridge.rotateB + 3;
        WebViewBridge.rotateA = step % 128;
        int parity = step % 2;
        return null;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes over a long buffer. The first fills words[i] from cipherTable[offset
        // + i] through two reflected static methods; the second narrows each word to a char and
        // puts the resulting String in out[0]. An IndexHolder2 serves as the loop counter and is
        // advanced by a third reflected method, so the loops end only when that call moves
        // cursor.value up to length.
        try {
            IndexHolder2 cursor = new IndexHolder2();
            long[] words = new long[length];
            cursor.value = 0;
            Throwable failure;
            while (true) {
                // First pass runs while cursor.value is below length; once the cursor reaches
                // length the cursor is reset and the second pass starts.
                if ((cursor.value < length ? 88 : 29) == 29) {
                    char[] chars = new char[length];
                    cursor.value = 0;
                    while (true) {
                        if ((cursor.value < length ? 57 : 8) != 57) {
                            // Second pass done: out[0] receives a String of exactly length
                            // characters, one per word.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeRotateA + 125;
                        decodeRotateB = step % 128;
                        int parity = step % 2;
                        // Casting the long to char keeps only its low 16 bits, so each transformed
                        // word yields exactly one UTF-16 unit.
                        chars[cursor.value] = (char) (int) words[cursor.value];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // Reflected methods are looked up once and kept in
                            // ReflectionCache.methodCache under a fixed integer key. The
                            // cursor-advance method shares its key with the other pass and with
                            // the decoder in the proxy listener, so whichever path loads it first
                            // supplies the Method all of them reuse.
                            Object method = ReflectionCache.methodCache.get(-1520726776);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) Color.alpha(0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Any failure ends both loops; the code after them prefers the
                            // failure's cause when there is one.
                            failure = thrown;
                            break;
                        }
                        int step2 = decodeRotateA + 51;
                        decodeRotateB = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    break;
                }
                int step = decodeRotateA + 117;
                decodeRotateB = step % 128;
                int parity = step % 2;
                int position = cursor.value;
                // Reads the encoded character; if offset plus the cursor runs past the table, the
                // ArrayIndexOutOfBoundsException is not caught here and leaves through the outer
                // catch and rethrow.
                char encoded = cipherTable[offset + cursor.value];
                long decoded;
                try {
                    Object[] callArgs = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-881456928);
                    if (method == null) {
                        int red = Color.red(0);
                        char selector = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(red, selector,
                                42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881456928, method);
                    }
                    // First reflected step: maps the encoded character, widened to int, to a long.
                    decoded = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Second step combines that long with the position, cipherKey and the key char, so
                // the same table entry can yield different characters at different positions or
                // under different keys.
                long index = cursor.value;
                long seed = cipherKey;
                long transformed;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = index;
                    callArgs[0] = decoded;
                    Object method = ReflectionCache.methodCache.get(1751674375);
                    if (method == null) {
                        int blue = Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(blue,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1751674375, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored at the position read before this iteration's calls, so the slot stays
                // fixed even if the cursor moves during them.
                words[position] = transformed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-1520726776);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue starts the next first-pass iteration with the advanced cursor;
                    // reaching the catch instead means the advance itself failed.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps whatever the target threw in an InvocationTargetException, so
            // the cause is thrown when present and the wrapper only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Hands a TaskKey to the FrameDispatcher singleton, reading slot 1 on an even step and slot 0
     * on an odd one; returns null on every path.
     */
    public static Object scheduleTask(List<Object> list) {
        int step = rotateA + 29;
        rotateB = step % 128;
        TaskKey task = getArgument(list, (step % 2 == 0 ? 24 : 80) != 80 ? 1 : 0, TaskKey.class);
        FrameDispatcher.getInstance().schedule(task);
        return null;
    }

    /**
     * Asks the FrameDispatcher singleton to cancel a TaskKey, read from slot 0 on an even step and
     * from slot 1 on an odd one.
     */
    public static Object cancelTask(List<Object> list) {
        int step = rotateB + 85;
        rotateA = step % 128;
        TaskKey task = (TaskKey) ((step % 2 != 0 ? 15 : 99) != 15 ? getArgument(list, 0, TaskKey.class)
                : getArgument(list, 1, TaskKey.class));
        FrameDispatcher.getInstance().cancel(task);
        int step2 = rotateB + 61;
        rotateA = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wraps the rule in slot 0 as a ViewHost.ClickListener. On a click the rule gets the listener,
     * the tracker and the view, followed by the extras read from slot 1. Any exception while
     * reading the arguments is logged under the context's name and null is returned in place of a
     * listener.
     */
    public final Object createClickListener(Context2 context, List<Object> list, ConfigNode request) {
        ViewHost.ClickListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new ViewHost.ClickListener() {
                @Override
                public final void onClick(ViewHost tracker, View view) {
                    function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, view}));
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            float maxVolume = AudioTrack.getMaxVolume();
            // The log text comes from decodeString; Color.rgb(0, 0, 0) is 0xFF000000, which is
            // -16777216 as an int, so the length below works out to 34 characters.
            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18509);
            int length = Color.rgb(0, 0, 0) + 16777250;
            int offset = -1 - TextUtils.indexOf("", '0');
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateB + 115;
        WebViewBridge.rotateA = step % 128;
        if ((step % 2 != 0 ? 29 : 36) != 36) {
            try {
                ((Object) null).hashCode();
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return listener;
    }

    /**
     * Slots depend on the step: on an even step the view is in slot 1, the listener in slot 0 and
     * the flag in slot 4; on an odd step they are slots 0, 1 and 2. A true flag installs the
     * listener as given. A false or missing flag installs a ClickListenerWrapper around it that
     * also holds this bridge.
     */
    public final Object setClickListener(List<Object> list) {
        int step = rotateA + 65;
        rotateB = step % 128;
        View view;
        ViewHost.ClickListener listener;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            view = getArgument(list, 1, View.class);
            listener = getArgument(list, 0, ViewHost.ClickListener.class);
            if (getBooleanArg(list, 4)) {
                MediaUtils.setClickListener(view, listener);
                int step2 = rotateA + 67;
                rotateB = step2 % 128;
                int parity = step2 % 2;
                return null;
            }
        } else {
            view = getArgument(list, 0, View.class);
            listener = getArgument(list, 1, ViewHost.ClickListener.class);
            if ((getBooleanArg(list, 2) ? 3 : 43) != 43) {
                MediaUtils.setClickListener(view, listener);
                int step2 = rotateA + 67;
                rotateB = step2 % 128;
                int parity = step2 % 2;
                return null;
            }
        }
        MediaUtils.setClickListener(view, new ClickListenerWrapper(this, listener));
        int step2 = rotateA + 67;
        rotateB = step2 % 128;
        int parity = step2 % 2;
        return null;
    }

    /**
     * Returns whatever MediaUtils reports as the current click listener of the view in slot 0.
     */
    public static View.OnClickListener getOnClickListener(List<Object> list) {
        int step = rotateA + 71;
        rotateB = step % 128;
        if (step % 2 == 0) {}
        return MediaUtils.getClickListener(getArgument(list, 0, View.class));
    }

    /**
     * Wraps the rule in slot 0 as a TouchDispatcher.TouchListener. The listener, tracker, view and
     * MotionEvent go ahead of the extras from slot 1, and the rule's result, converted with
     * asBoolean, becomes onTouch's return value. On a failure while reading arguments, the failure
     * is logged and null is returned.
     */
    public final Object createTouchListener(Context2 context, List<Object> list, ConfigNode request) {
        TouchDispatcher.TouchListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new TouchDispatcher.TouchListener() {
                @Override
                public final boolean onTouch(TouchDispatcher tracker, View view, MotionEvent event) {
                    return function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, view, event})).asBoolean();
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) (android.os.Process.getGidForName("") + 1);
            int length = (android.os.Process.myTid() >> 22) + 34;
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateB + 21;
        WebViewBridge.rotateA = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * The view comes from slot 0 and the listener from slot 1. A false or missing flag in slot 2
     * wraps the listener in a TouchListenerWrapper with this bridge; a true flag installs it as
     * given.
     */
    public final Object setTouchListener(List<Object> list) {
        int step = rotateB + 99;
        rotateA = step % 128;
        int parity = step % 2;
        View view = getArgument(list, 0, View.class);
        TouchDispatcher.TouchListener listener = getArgument(list, 1, TouchDispatcher.TouchListener.class);
        if ((!getBooleanArg(list, 2) ? 1 : 0) != 0) {
            MediaUtils.setTouchListener(view, new TouchListenerWrapper(this, listener));
        } else {
            int step2 = rotateA + 115;
            rotateB = step2 % 128;
            int parity2 = step2 % 2;
            MediaUtils.setTouchListener(view, listener);
        }
        return null;
    }

    /**
     * Returns the touch listener that MediaUtils reports for the view in slot 0.
     */
    public static View.OnTouchListener getOnTouchListener(List<Object> list) {
        int step = rotateA + 119;
        rotateB = step % 128;
        int parity = step % 2;
        View.OnTouchListener listener = MediaUtils.getTouchListener(getArgument(list, 0, View.class));
        int step2 = rotateA + 75;
        rotateB = step2 % 128;
        int parity2 = step2 % 2;
        return listener;
    }

    /**
     * Wraps the rule in slot 0 as a PreparedHost.PreparedListener. On prepare the rule gets the
     * listener, tracker and MediaPlayer ahead of the extras from slot 1; argument errors are
     * logged and give null.
     */
    public final Object createPreparedListener(Context2 context, List<Object> list, ConfigNode request) {
        PreparedHost.PreparedListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new PreparedHost.PreparedListener() {
                @Override
                public final void onPrepared(PreparedHost tracker, MediaPlayer player) {
                    function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, player}));
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            int length = 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset = 67 - TextUtils.lastIndexOf("", '0');
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateA + 13;
        WebViewBridge.rotateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 97 / 0;
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return listener;
    }

    /**
     * Wraps the rule in slot 0 as a PlayerErrorSource.ErrorListener. The what and extra codes are
     * boxed Integers placed after the player and before the extras, and the rule's asBoolean
     * result is returned from onError.
     */
    public final Object createErrorListener(Context2 context, List<Object> list, ConfigNode request) {
        PlayerErrorSource.ErrorListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new PlayerErrorSource.ErrorListener() {
                @Override
                public final boolean onError(PlayerErrorSource tracker, MediaPlayer player, int what, int extra) {
                    return function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, player, what, extra}))
                            .asBoolean();
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) (Color.alpha(0) + 7164);
            int length = TextUtils.indexOf("", '0') + 41;
            int offset = 111 - TextUtils.indexOf("", '0');
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateA + 57;
        WebViewBridge.rotateB = step % 128;
        if ((step % 2 == 0 ? 82 : 7) != 82) {
            return listener;
        }
        try {
            int crash = 35 / 0;
            return listener;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wraps the rule in slot 0 as a PlayerInfoSource.InfoListener. The rule gets the listener,
     * tracker and player ahead of the extras from slot 1; onInfo passes on no info codes.
     */
    public final Object createInfoListener(Context2 context, List<Object> list, ConfigNode request) {
        PlayerInfoSource.InfoListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new PlayerInfoSource.InfoListener() {
                @Override
                public final void onInfo(PlayerInfoSource tracker, MediaPlayer player) {
                    function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, player}));
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23178);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46;
            int offset = TextUtils.indexOf("", '0', 0, 0) + 153;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateB + 105;
        WebViewBridge.rotateA = step % 128;
        if ((step % 2 != 0 ? 38 : 97) != 97) {
            try {
                ((Object) null).hashCode();
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return listener;
    }

    /**
     * Wraps the rule in slot 0 as a CompletionHost.CompletionListener. The rule gets the listener,
     * tracker and player ahead of the extras from slot 1; argument errors are logged under the
     * context's name and give null.
     */
    public final Object createCompletionListener(Context2 context, List<Object> list, ConfigNode request) {
        CompletionHost.CompletionListener listener;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List extraArgs = getArgumentList(list, 1);
            listener = new CompletionHost.CompletionListener() {
                @Override
                public final void onCompletion(CompletionHost tracker, MediaPlayer player) {
                    function.evaluate(request, context,
                            WebViewBridge.prependCallArgs(extraArgs, new Object[]{this, tracker, player}));
                }
            };
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58823);
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48;
            int offset = 198 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = WebViewBridge.rotateB + 123;
        WebViewBridge.rotateA = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * Reached through dispatch selector 1 from createClosure; args holds the bridge, context,
     * argument list and request in that order. It builds a ViewLayoutChangeListener from the rule
     * in slot 0, the extras in slot 1 and the flag in slot 2. The flag is read through
     * getBooleanArg, so a list shorter than three counts as false.
     */
    private static Object createClosureImpl(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        Context2 context = (Context2) args[1];
        List<Object> list = (List<Object>) args[2];
        ConfigNode request = (ConfigNode) args[3];
        ViewLayoutChangeListener closure;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List<Object> extraArgs = getArgumentList(list, 1);
            boolean flag = getBooleanArg(list, 2);
            closure = new ViewLayoutChangeListener(bridge, extraArgs, flag, function, request, context);
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int offset = 246 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = rotateA + 97;
        rotateB = step % 128;
        if ((step % 2 == 0 ? 2 : 24) != 2) {
            return closure;
        }
        try {
            ((Object) null).hashCode();
            return closure;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Builds a ViewAttachStateListener from two rules in slots 0 and 1, the extras in slot 2 and a
     * flag in slot 3. A missing slot 3 reads as false. An exception while reading them is logged
     * and yields null.
     */
    public final Object createDualClosure(Context2 context, List<Object> list, ConfigNode request) {
        ViewAttachStateListener closure;
        try {
            ConfigRule firstFunction = getArgument(list, 0, ConfigRule.class);
            ConfigRule secondFunction = getArgument(list, 1, ConfigRule.class);
            List<Object> extraArgs = getArgumentList(list, 2);
            boolean flag = getBooleanArg(list, 3);
            closure = new ViewAttachStateListener(this, firstFunction, secondFunction, extraArgs, flag, request, context);
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) (33549 - Color.alpha(0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41;
            int offset = 283 - View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = rotateA + 15;
        rotateB = step % 128;
        int parity = step % 2;
        return closure;
    }

    /**
     * The player comes from slot 0 and the listener from slot 1. A false or missing flag in slot 2
     * installs a PlayerCompletionListenerWrapper holding this bridge; a true flag installs the
     * listener directly.
     */
    public final Object setCompletionListener(List<Object> list) {
        int step = rotateA + 125;
        rotateB = step % 128;
        int parity = step % 2;
        MediaPlayer player = getArgument(list, 0, MediaPlayer.class);
        CompletionHost.CompletionListener listener = getArgument(list, 1, CompletionHost.CompletionListener.class);
        if ((getBooleanArg(list, 2) ? 1 : 0) != 1) {
            MediaUtils.setCompletionListener(player, new PlayerCompletionListenerWrapper(this, listener));
            int step2 = rotateB + 15;
            rotateA = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            MediaUtils.setCompletionListener(player, listener);
        }
        return null;
    }

    /**
     * The same flag rule as setCompletionListener: true installs the prepared listener as given,
     * false wraps it in PlayerPreparedListenerWrapper with this bridge.
     */
    public final Object setPreparedListener(List<Object> list) {
        MediaPlayer player = getArgument(list, 0, MediaPlayer.class);
        PreparedHost.PreparedListener listener = getArgument(list, 1, PreparedHost.PreparedListener.class);
        if ((!getBooleanArg(list, 2) ? 0 : 1) != 0) {
            int step = rotateA + 89;
            rotateB = step % 128;
            int parity = step % 2;
            MediaUtils.setPreparedListener(player, listener);
        } else {
            MediaUtils.setPreparedListener(player, new PlayerPreparedListenerWrapper(this, listener));
        }
        int step = rotateB + 29;
        rotateA = step % 128;
        if ((step % 2 != 0 ? 17 : 30) != 17) {
            return null;
        }
        try {
            int crash = 31 / 0;
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Both branches call MediaUtils.dispatch with the same selector pair and the player first, so
     * only the listener differs: the raw listener when the slot 2 flag is true, and a
     * PlayerErrorListenerWrapper around it otherwise.
     */
    public final Object setErrorListener(List<Object> list) {
        MediaPlayer player = getArgument(list, 0, MediaPlayer.class);
        PlayerErrorSource.ErrorListener listener = getArgument(list, 1, PlayerErrorSource.ErrorListener.class);
        if ((getBooleanArg(list, 2) ? 78 : 71) != 78) {
            MediaUtils.dispatch(new Object[]{player, new PlayerErrorListenerWrapper(this, listener)}, -38706259,
                    38706259, (int) System.currentTimeMillis());
        } else {
            int step = rotateA + 63;
            rotateB = step % 128;
            int parity = step % 2;
            MediaUtils.dispatch(new Object[]{player, listener}, -38706259, 38706259,
                    (int) System.currentTimeMillis());
            int step2 = rotateA + 29;
            rotateB = step2 % 128;
            int parity2 = step2 % 2;
        }
        return null;
    }

    /**
     * A false or missing flag in slot 2 wraps the info listener in PlayerInfoListenerWrapper with
     * this bridge; a true flag passes it to MediaUtils unchanged.
     */
    public final Object setInfoListener(List<Object> list) {
        int zero = 0;
        MediaPlayer player = getArgument(list, 0, MediaPlayer.class);
        PlayerInfoSource.InfoListener listener = getArgument(list, 1, PlayerInfoSource.InfoListener.class);
        if ((getBooleanArg(list, 2) ? 0 : 1) != 0) {
            MediaUtils.setInfoListener(player, new PlayerInfoListenerWrapper(this, listener));
            int step = rotateA + 21;
            rotateB = step % 128;
            int parity = step % 2;
        } else {
            int step = rotateB + 49;
            rotateA = step % 128;
            int parity = step % 2 == 0 ? 1 : zero;
            MediaUtils.setInfoListener(player, listener);
            if (parity == 0) {
                try {
                    int crash = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        return null;
    }

    /**
     * Returns what the ProxyMarker in slot 0 unwraps to, or null when the slot yields null.
     */
    public static Object getProxyTarget(List<Object> list) {
        int step = rotateA + 103;
        rotateB = step % 128;
        int parity = step % 2;
        ProxyMarker handle = getArgument(list, 0, ProxyMarker.class);
        if ((handle != null ? 1 : 0) != 0) {
            return handle.unwrap();
        }
        int step2 = rotateA + 61;
        rotateB = step2 % 128;
        if ((step2 % 2 == 0 ? 51 : 15) != 15) {
            try {
                int crash = ((Object[]) null).length;
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    /**
     * Reached through dispatch selector 4 from createFlaggedClosure, with the same args layout as
     * createClosureImpl. It builds a RuleBroadcastReceiver from the rule in slot 0, the extras in
     * slot 1 and the slot 2 flag; on failure it logs and returns null.
     */
    private static Object createFlaggedClosureImpl(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        Context2 context = (Context2) args[1];
        List<Object> list = (List<Object>) args[2];
        ConfigNode request = (ConfigNode) args[3];
        RuleBroadcastReceiver closure;
        try {
            ConfigRule function = getArgument(list, 0, ConfigRule.class);
            List<Object> extraArgs = getArgumentList(list, 1);
            boolean flag = getBooleanArg(list, 2);
            closure = new RuleBroadcastReceiver(bridge, flag, function, request, context, extraArgs);
        } catch (Exception error) {
            String tag = context.getName();
            char key = (char) (22378 - MotionEvent.axisFromString(""));
            int length = TextUtils.indexOf("", "", 0) + 32;
            int offset = 325 - Color.red(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger.logError(tag, ((String) out[0]).intern(), error);
            return null;
        }
        int step = rotateA + 83;
        rotateB = step % 128;
        if ((step % 2 == 0 ? 4 : 81) != 4) {
            return closure;
        }
        try {
            int crash = 20 / 0;
            return closure;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Creates a ProxyFactory proxy for an interface type around a target object, and forwards
     * every call on it to the script as an event. On an even step the type is in slot 0 and the
     * wrap flag in slot 2 is read only when the list has more than two items. On an odd step the
     * type is read from slot 1 and the flag only when there are more than four items. In both
     * cases the target comes from slot 1.
     */
    public final Object createProxy(Context2 context, List<Object> list) {
        int step = WebViewBridge.rotateB + 3;
        WebViewBridge.rotateA = step % 128;
        int parity = step % 2;
        int zero = 0;
        Class type;
        Object target;
        boolean wrapArgs;
        resolveFlag: {
            if ((parity != 0 ? 0 : 1) != 1) {
                type = getArgument(list, 1, Class.class);
                target = getArgument(list, 1, Object.class);
                if (list.size() <= 4) {
                    wrapArgs = false;
                    break resolveFlag;
                }
            } else {
                type = getArgument(list, 0, Class.class);
                target = getArgument(list, 1, Object.class);
                if (list.size() <= 2) {
                    wrapArgs = false;
                    break resolveFlag;
                }
            }
            wrapArgs = getArgument(list, 2, Boolean.class).booleanValue();
            int step2 = WebViewBridge.rotateA + 33;
            WebViewBridge.rotateB = step2 % 128;
            int parity2 = step2 % 2;
        }
        // With four or more arguments, slot 3 names the proxy; otherwise the interface's simple
        // name is used, so a two-item list starting with Runnable.class yields the name Runnable.
        String resolvedName = (list.size() > 3 ? 1 : zero) != 0 ? getArgument(list, 3, String.class)
                : type.getSimpleName();
        // Effectively final copies so the anonymous listener can capture the name and the flag.
        String proxyName = resolvedName;
        boolean wrapInList = wrapArgs;
        return ProxyFactory.newProxy(type, target, new ProxyFactory.InvocationListener() {
            private static int decodeRotateA;
            private static int decodeRotateB = 1;
            private static int rotateB = 1;
            private static int rotateA;
            // The listener keeps its own table, seed and counters, so its decodeString reads these
            // fields and not those of the outer class.
            private static char[] cipherTable = {};
            private static long cipherKey = -4941500242407740734L;

            // Decodes an obfuscated string from the character table into out[0].
            private static void decodeString(char key, int length, int offset, Object[] out) {
                // The same two-pass scheme as the outer decodeString, driven by this class's
                // table, seed and counters. Here a failure's cause, or the failure itself, is
                // thrown through rethrow.
                IndexHolder2 cursor = new IndexHolder2();
                long[] words = new long[length];
                cursor.value = 0;
                while (true) {
                    Throwable failure;
                    decodeStep: {
                        if (cursor.value >= length) {
                            char[] chars = new char[length];
                            cursor.value = 0;
                            while ((cursor.value < length ? 79 : 74) != 74) {
                                int step = decodeRotateB + 47;
                                decodeRotateA = step % 128;
                                if ((step % 2 != 0 ? 13 : 34) != 34) {
                                    chars[cursor.value] = (char) (int) words[cursor.value];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = cursor;
                                        callArgs[0] = cursor;
                                        Object method = ReflectionCache.methodCache.get(-1520726776);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(
                                                    ViewConfiguration.getJumpTapTimeout() >> 16,
                                                    (char) (TextUtils.lastIndexOf("", '0') + 1),
                                                    (android.os.Process.myPid() >> 22) + 41))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1520726776, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decodeStep;
                                    }
                                    try {
                                        int crash = ((Object[]) null).length;
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                } else {
                                    // Both branches narrow the word to a char and then advance the
                                    // shared cursor through the method cached under the common
                                    // key.
                                    chars[cursor.value] = (char) (int) words[cursor.value];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = cursor;
                                        callArgs[0] = cursor;
                                        Object method = ReflectionCache.methodCache.get(-1520726776);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(Color.red(0),
                                                    (char) Color.alpha(0),
                                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1520726776, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decodeStep;
                                    }
                                }
                                int step2 = decodeRotateA + 9;
                                decodeRotateB = step2 % 128;
                                int parity2 = step2 % 2;
                            }
                            // The finished String goes into out[0] on every path that ends the
                            // second pass.
                            String decodedText = new String(chars);
                            int step = decodeRotateA + 109;
                            decodeRotateB = step % 128;
                            if ((step % 2 == 0 ? 0 : 1) != 1) {
                                try {
                                    ((Object) null).hashCode();
                                    out[0] = decodedText;
                                    return;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            out[0] = decodedText;
                            return;
                        }
                        int position = cursor.value;
                        // Reads from this class's table at offset plus the cursor; an index
                        // outside it is not caught by the try blocks below.
                        char encoded = cipherTable[offset + cursor.value];
                        long decoded;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-881456928);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (Color.rgb(0, 0, 0) + 16777216), ImageFormat.getBitsPerPixel(0) + 42))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881456928, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeStep;
                        }
                        long index = cursor.value;
                        long seed = cipherKey;
                        long transformed;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = seed;
                            callArgs[1] = index;
                            callArgs[0] = decoded;
                            Object method = ReflectionCache.methodCache.get(1751674375);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.getOffsetBefore("", 0) + 41))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1751674375, method);
                            }
                            transformed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeStep;
                        }
                        // The transformed word is stored at the position read before this
                        // iteration's reflected calls ran.
                        words[position] = transformed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1520726776);
                            if (method == null) {
                                int selector = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(selector,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // The unwrapped cause of an InvocationTargetException is preferred to the
                    // wrapper itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
            }

            // Turns each call on the proxy into a script event. The event name joins proxyName, a
            // decoded piece of text and the method name. The arguments are the proxy handle
            // followed by the call's own arguments, or a single list of them when wrapping was
            // asked for. A null method returns at once. An exception while building or sending the
            // event is logged together with the method and proxy names, and is not thrown.
            @Override
            public final void onInvoke(Object proxy, Method method, Object[] args) {
                int step = rotateA + 111;
                rotateB = step % 128;
                Exception failure;
                invoke: {
                    if (step % 2 == 0) {
                        try {
                            try {
                                ((Object) null).hashCode();
                                if (method == null) {
                                    return;
                                }
                            } catch (Exception thrown) {
                                failure = thrown;
                                break invoke;
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else if (method == null) {
                        return;
                    }
                    String fullName;
                    List callArgs;
                    buildArgs: {
                        try {
                            // Builds the event name; the decoded part sits between proxyName and
                            // the method name.
                            StringBuilder builder = new StringBuilder().append(proxyName);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int length = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int offset = View.resolveSizeAndState(0, 0, 0);
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            fullName = builder.append(((String) out[0]).intern()).append(method.getName()).toString();
                            ProxyMarker handle = (ProxyMarker) proxy;
                            // args is null for a method with no parameters, so an empty list is
                            // used instead. A proxy that is not a ProxyMarker fails the cast, and
                            // the exception is caught below and logged.
                            callArgs = WebViewBridge.prependCallArgs(args != null ? Arrays.asList(args) : new ArrayList<>(),
                                    new Object[]{handle});
                            List wrapped = new ArrayList<>();
                            // When wrapping was requested, the whole argument list becomes the
                            // only item of a new list, so the receiver gets one list argument
                            // rather than separate values.
                            if ((wrapInList ? 65 : 42) == 65) {
                                wrapped.add(callArgs);
                                callArgs = wrapped;
                                break buildArgs;
                            }
                        } catch (Exception thrown) {
                            failure = thrown;
                            break invoke;
                        }
                        int step2 = rotateA + 11;
                        rotateB = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    try {
                        // Context2.dispatch yields the EventCallback for this context, which
                        // receives the event name and arguments. Its third argument is the
                        // context's identity hash, obtained through reflection.
                        Context2 target = context;
                        ((EventCallback) Context2.dispatch(new Object[]{target}, 6185272, -6185269,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, target)).intValue())).onEvent(fullName, callArgs);
                        return;
                    } catch (Exception thrown) {
                        failure = thrown;
                    }
                }
                // Error path: three decoded pieces are joined around the method name and
                // proxyName, and the message is logged with the failure under the context's name.
                String tag = context.getName();
                StringBuilder builder = new StringBuilder();
                char key = (char) View.combineMeasuredStates(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int offset = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                StringBuilder withMethod = builder.append(((String) out[0]).intern()).append(method.getName());
                char key2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int length2 = 11 - ExpandableListView.getPackedPositionGroup(0L);
                int offset2 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                StringBuilder withName = withMethod.append(((String) out2[0]).intern()).append(proxyName);
                char key3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int length3 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset3 = 27 - Color.red(0);
                Object[] out3 = new Object[1];
                decodeString(key3, length3, offset3, out3);
                Logger.logError(tag, withName.append(((String) out3[0]).intern()).toString(), failure);
            }
        });
    }

    /**
     * Builds a WebViewSession through WebViewSession.dispatch from a WebView, a decoded string and
     * a flag. An even step reads the view from slot 0 and passes false; an odd step reads slot 1
     * and passes true. The dispatch result is cast to WebViewSession.
     */
    public static WebViewSession createWebViewSession(List<Object> list) {
        int step = rotateB + 39;
        rotateA = step % 128;
        int branch = step % 2 != 0 ? 48 : 53;
        int zero = 0;
        Object session;
        if (branch != 48) {
            WebView view = getArgument(list, 0, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int length = Color.argb(0, 0, 0, 0) + 9;
            int offset = 357 - (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            session = WebViewSession.dispatch(new Object[]{view, ((String) out[0]).intern(), Boolean.valueOf(false)},
                    -2025454553, 2025454553, (int) System.currentTimeMillis());
        } else {
            WebView view = getArgument(list, 1, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) - 1);
            int length = 84 >> Color.argb(1, 1, 1, 1);
            int offset = 1053 % (android.os.Process.myPid() + 65);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            session = WebViewSession.dispatch(new Object[]{view, ((String) out[0]).intern(), Boolean.valueOf(true)},
                    -2025454553, 2025454553, (int) System.currentTimeMillis());
        }
        WebViewSession result = (WebViewSession) session;
        int step2 = rotateA + 67;
        rotateB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 0) {
            try {
                int crash = ((Object[]) null).length;
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    /**
     * Reached through dispatch selector 3 from startSession. It starts the WebViewSession read
     * from slot 1 on an even step or from slot 0 on an odd one.
     */
    private static Object startSessionImpl(Object[] args) {
        List<Object> list = (List<Object>) args[0];
        int step = rotateA + 79;
        rotateB = step % 128;
        ((WebViewSession) ((step % 2 == 0 ? 58 : 16) != 16 ? getArgument(list, 1, WebViewSession.class)
                : getArgument(list, 0, WebViewSession.class))).start();
        int step2 = rotateA + 41;
        rotateB = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int crash = 42 / 0;
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Stops the WebViewSession in slot 0; returns null.
     */
    public static Object stopSession(List<Object> list) {
        int step = rotateA + 17;
        rotateB = step % 128;
        int parity = step % 2;
        getArgument(list, 0, WebViewSession.class).stop();
        int step2 = rotateB + 83;
        rotateA = step2 % 128;
        int parity2 = step2 % 2;
        return null;
    }

    /**
     * Returns the WebViewClient that WebViewInjector gives back for the WebView in slot 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int step = rotateA + 49;
        rotateB = step % 128;
        int parity = step % 2;
        WebViewClient client = WebViewInjector.interceptClient(getArgument(list, 0, WebView.class));
        int step2 = rotateA + 53;
        rotateB = step2 % 128;
        if ((step2 % 2 == 0 ? 68 : 43) != 43) {
            try {
                ((Object) null).hashCode();
                return client;
            } catch (Throwable error) {
                throw error;
            }
        }
        return client;
    }

    /**
     * Copies args into a new ArrayList first, then appends the items of list when it is not null,
     * so a null list yields just args. For example, list [a, b] with args [x, y] gives [x, y, a,
     * b]. The result is a fresh list that callers may change without touching either input.
     */
    private static List<Object> prependArgs(List<Object> list, Object... args) {
        List combined = new ArrayList<>(Arrays.asList(args));
        if ((list != null ? 21 : 15) != 15) {
            int step = rotateA + 73;
            rotateB = step % 128;
            int branch = step % 2 == 0 ? 52 : 57;
            combined.addAll(list);
            if (branch != 57) {
                try {
                    int crash = 51 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        int step = rotateA + 107;
        rotateB = step % 128;
        if (step % 2 == 0) {
            try {
                int crash = ((Object[]) null).length;
                return combined;
            } catch (Throwable error) {
                throw error;
            }
        }
        return combined;
    }

    /**
     * Reached through dispatch selector 0 with the list and a boxed index. An index at or past the
     * end of the list returns false without reading it; otherwise the Boolean in that slot is
     * returned. For example, list [true, false] returns true for index 0, false for index 1, and
     * false for index 2.
     */
    private static Object isArgTrue(Object[] args) {
        List<Object> list = (List<Object>) args[0];
        int index = ((Number) args[1]).intValue();
        int step = rotateA + 89;
        rotateB = step % 128;
        if ((step % 2 == 0 ? 9 : 45) != 9) {
            if (list.size() <= index) {
                return false;
            }
        } else {
            int size = list.size();
            int branch;
            try {
                int crash = 85 / 0;
                branch = size > index ? 12 : 64;
            } catch (Throwable error) {
                throw error;
            }
            if (branch != 12) {
                return false;
            }
        }
        if ((getArgument(list, index, Boolean.class).booleanValue() ? 50 : 46) != 46) {
            int step2 = rotateB + 101;
            rotateA = step2 % 128;
            int parity = step2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Reads the byte form of the encoded text as ISO-8859-1, views it as big-endian chars through
     * a CharBuffer, and copies 1044 of them into the table. Checked exceptions from getBytes leave
     * unwrapped through rethrow.
     */
    static void initTables() {
        try {
            char[] table = new char[1044];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1044);
            cipherTable = table;
            cipherKey = 6611135529186409575L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends selector 0 to dispatch so that isArgTrue answers; the index also rides as p3, but only
     * p1 + p2 picks the case.
     */
    private static boolean getBooleanArg(List<Object> list, int index) {
        return (Boolean) dispatch(new Object[]{list, Integer.valueOf(index)}, -525424792, 525424792, index);
    }

    /**
     * Selector 5 of dispatch; the current time passed as p3 does not affect which case runs.
     */
    public static WebChromeClient getWebChromeClient(List<Object> list) {
        return (WebChromeClient) dispatch(new Object[]{list}, 1442100462, -1442100457, (int) System.currentTimeMillis());
    }

    /**
     * Selector 3 of dispatch, which starts the session read from the list; the result is null.
     */
    public static Object startSession(List<Object> list) {
        return dispatch(new Object[]{list}, -1898269656, 1898269659, (int) System.currentTimeMillis());
    }

    /**
     * Selector 2 of dispatch, which tests argument 0 with ProxyFactory.isProxy.
     */
    public static boolean isProxyArg(List<Object> list) {
        return (Boolean) dispatch(new Object[]{list}, 1180101393, -1180101391, (int) System.currentTimeMillis());
    }

    /**
     * Selector 4 of dispatch. The identity hash of this bridge is fetched through reflection on
     * java.lang.System and passed as p3, which is why the method declares the reflection
     * exceptions.
     */
    public final Object createFlaggedClosure(Context2 context, List<Object> list, ConfigNode request)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, context, list, request}, 376704572, -376704568,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Selector 1 of dispatch, passing this bridge, the context, the list and the request in the
     * order that createClosureImpl unpacks them.
     */
    public final Object createClosure(Context2 context, List<Object> list, ConfigNode request)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, context, list, request}, -161693525, 161693526,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Casts the throwable to an inferred unchecked type and throws it, so checked exceptions pass
     * through unwrapped. It never returns normally; the RuntimeException return type only lets
     * callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
