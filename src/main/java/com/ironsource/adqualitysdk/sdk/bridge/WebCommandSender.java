/*
 * Turns ad-view callbacks (impression, click, request, finish, failure and their detailed forms)
 * into named events on a Context2 bridge. Each handler decodes a command name, and sendCommand
 * prefixes it with a second decoded string. It then delivers the event with a four-element
 * argument list. The sendA–sendH entry points take untyped objects and cast them before calling
 * the handlers. sendH, onFinish and onFailure go through dispatchCommand, which picks a branch
 * from three integers. Static counters are shared by all instances, and most calls step them
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Implements Callback2 typed on WebView and Activity, so each handler receives the view that
 * raised the event and its hosting activity.
 */
final class WebCommandSender implements Callback2<WebView, Activity> {
    /**
     * counterA and counterB are used only inside decryptString. counterA is written there, while
     * counterB is only read, so each step adds to its initial value.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * seed is XORed with a constant before buffer preparation, and is also passed unchanged to
     * every per-character decode call.
     */
    private static long seed = 1190670791583640169L;
    /**
     * stateA and stateB are stepped by the handlers. Every addition is positive and every result
     * is taken % 128, so both stay in 0..127.
     */
    private static int stateA = 1;
    private static int stateB;

    /**
     * bridge receives every event. useCallbackFlag becomes the first boolean of deliverEvent for
     * each command sent.
     */
    private Context2 bridge;
    private boolean useCallbackFlag;

    WebCommandSender(Context2 ctx, boolean flag) {
        super();
        this.bridge = ctx;
        this.useCallbackFlag = flag;
    }

    /**
     * Picks one of the command variants from the mixed arguments.
     */
    public static Object dispatchCommand(Object[] args, int mixA, int mixB, int mixC) {
        // The selector branch depends only on mixA, mixB and mixC, combined through bitwise and
        // arithmetic terms. Branch 1 and branch 2 each send a command with a null extra argument.
        // Any other value falls through to forwardToSendN, which runs onRequest. Callers pass the
        // receiver's identity hash as mixC.
        int notA = ~mixA;
        int notC = ~mixC;
        int norAB = ~(mixA | mixB);
        int notAOrNotB = notA | ~mixB;
        int branch = mixA * -716 + mixB * 1435 + (mixB | notA) * -1434 + (~(notC | mixB) | norAB | ~(notAOrNotB | mixC)) * 717
                + (norAB | ~(notAOrNotB | notC) | ~(mixB | mixC)) * 717;
        Object result = null;
        if (branch != 1) {
            if (branch != 2) {
                result = forwardToSendN(args);
            } else {
                // args must be ordered {WebCommandSender, JSONObject, WebView, Activity}; any
                // other order throws ClassCastException here.
                WebCommandSender sender = (WebCommandSender) args[0];
                JSONObject cmd = (JSONObject) args[1];
                WebView webView = (WebView) args[2];
                Activity activity = (Activity) args[3];
                int step = stateA + 77;
                stateB = step % 128;
                int parity = step % 2;
                // In this branch the decode key comes from Gravity.getAbsoluteGravity(0, 0).
                int key = Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                sender.sendCommand(((String) out[0]).intern(), cmd, webView, null, activity);
                int nextStep = stateB + 53;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        } else {
            WebCommandSender sender = (WebCommandSender) args[0];
            JSONObject cmd = (JSONObject) args[1];
            WebView webView = (WebView) args[2];
            Activity activity = (Activity) args[3];
            int step = stateA + 23;
            stateB = step % 128;
            Object value;
            // Both parity arms decode with the same Color.green(0) key, so the chosen command name
            // does not depend on step parity.
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                int key = Color.green(0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                value = out[0];
            } else {
                int key = Color.green(0);
                Object[] out = new Object[1];
                decryptString("", key, out);
                value = out[0];
            }
            // intern() returns the canonical String instance for the decoded name before
            // sendCommand prefixes it.
            sender.sendCommand(((String) value).intern(), cmd, webView, null, activity);
            int nextStep = stateB + 123;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return result;
    }

    /**
     * Decodes an obfuscated string literal into out[0].
     */
    private static void decryptString(String encoded, int key, Object[] out) {
        // The result goes into out[0] instead of being returned, and callers cast it to String.
        // Any throwable, including checked ones from reflection, escapes through rethrow.
        try {
            Object source;
            if ((encoded != null ? 18 : 96) != 18) {
                source = encoded;
            } else {
                int step = counterB + 63;
                counterA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // From here the input is a char array. DecodeState2.prepare receives it together with
            // the masked seed and the key, and returns the working buffer.
            char[] chars = (char[]) source;
            DecodeState2 state = new DecodeState2();
            char[] buffer = DecodeState2.prepare(seed ^ 0xd9054af8bfb68abL, chars, key);
            // Decoding starts at index 4. The first four cells act as a mask: cell i is XORed with
            // cell i % 4. Those four cells are left out of the output.
            state.index = 4;
            // The loop has no increment of its own. It advances only through the second reflective
            // call, which receives the state object.
            while ((state.index < buffer.length ? 49 : 64) != 64) {
                int loopStep = counterB + 87;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the zero-based position within the output. For example, buffer index 7
                // gives offset 3.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offsetValue = state.offset;
                long seedValue = seed;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seedValue;
                        callArgs[1] = offsetValue;
                        callArgs[0] = mixed;
                        // Both reflective methods are looked up once and cached in
                        // ReflectionCache.methodCache under fixed integer keys. Later characters
                        // and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-95847284);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    AndroidCharacter.getMirror('0') - 7))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-95847284, method);
                        }
                        // The per-character method takes the masked character, its output offset
                        // and the seed, all as longs. It returns a Character that overwrites the
                        // cell in place.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    buffer[position] = charValue;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        // The step method is called with the same DecodeState2 as both arguments.
                        Object method = ReflectionCache.methodCache.get(-490860009);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1),
                                    (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 42))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // After a successful step, continue skips the error handling below and
                        // re-tests the loop condition.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. When a cause is present it is thrown instead, so
                // callers see the decoder's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output is the buffer from offset 4 to the end, which is length - 4 characters.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs for any selector other than 1 or 2. It unpacks the same four-element array, hands the
     * command to onRequest, and returns null.
     */
    private static Object forwardToSendN(Object[] args) {
        WebCommandSender sender = (WebCommandSender) args[0];
        JSONObject cmd = (JSONObject) args[1];
        Object webView = args[2];
        Object activity = args[3];
        int step = stateA + 51;
        stateB = step % 128;
        int parity = step % 2;
        sender.onRequest(cmd, (WebView) webView, (Activity) activity);
        int nextStep = stateB + 51;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 24 : 1) != 24) {
            try {
                int trap = 27 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Untyped entry point for onImpression. webView and activity are cast, so other types throw
     * ClassCastException, while null passes through.
     */
    public final void sendA(JSONObject cmd, Object webView, Object activity) {
        int step = stateA + 115;
        stateB = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        onImpression(cmd, (WebView) webView, (Activity) activity);
        if (parity == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Untyped entry point for onFailure, which in turn goes through dispatchCommand.
     */
    public final void sendB(JSONObject cmd, Object webView, Object activity) {
        int step = stateA + 121;
        stateB = step % 128;
        int parity = step % 2;
        onFailure(cmd, (WebView) webView, (Activity) activity);
        int nextStep = stateA + 29;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Untyped entry point for onFinishDetailed. args is passed through uncast.
     */
    public final void sendC(JSONObject cmd, Object webView, Object args, Object activity) {
        int step = stateA + 107;
        stateB = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        onFinishDetailed(cmd, (WebView) webView, args, (Activity) activity);
        if (parity == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Untyped entry point for onFinish, which in turn goes through dispatchCommand.
     */
    public final void sendD(JSONObject cmd, Object webView, Object activity) {
        int step = stateB + 67;
        stateA = step % 128;
        int parity = step % 2;
        onFinish(cmd, (WebView) webView, (Activity) activity);
        int nextStep = stateB + 33;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Untyped entry point for onRequestDetailed. args is passed through uncast.
     */
    public final void sendE(JSONObject cmd, Object webView, Object args, Object activity) {
        int step = stateB + 63;
        stateA = step % 128;
        int marker = step % 2 == 0 ? 68 : 7;
        onRequestDetailed(cmd, (WebView) webView, args, (Activity) activity);
        if (marker == 68) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateA + 3;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Untyped entry point for onClick.
     */
    public final void sendF(JSONObject cmd, Object webView, Object activity) {
        int step = stateA + 61;
        stateB = step % 128;
        int parity = step % 2;
        onClick(cmd, (WebView) webView, (Activity) activity);
        int nextStep = stateB + 71;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Untyped entry point for onImpressionDetailed. args is passed through uncast.
     */
    public final void sendG(JSONObject cmd, Object webView, Object args, Object activity) {
        int step = stateA + 109;
        stateB = step % 128;
        int parity = step % 2;
        onImpressionDetailed(cmd, (WebView) webView, args, (Activity) activity);
        int nextStep = stateA + 25;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onImpression(JSONObject cmd, WebView webView, Activity activity) {
        int step = stateA + 77;
        stateB = step % 128;
        Object value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // The key is the pressed-state duration shifted right. In the other arm, >>> 47 on an
            // int uses only the low five bits of the shift count, so it shifts by 15.
            int key = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] out = new Object[1];
            decryptString("", key, out);
            value = out[0];
        } else {
            int key = ViewConfiguration.getPressedStateDuration() >>> 47;
            Object[] out = new Object[1];
            decryptString("", key, out);
            value = out[0];
        }
        sendCommand(((String) value).intern(), cmd, webView, null, activity);
    }

    @Override
    public final void onRequestDetailed(JSONObject cmd, WebView webView, Object args, Activity activity) {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        // getPackedPositionGroup(0L) supplies the key. Unlike the plain variants, args reaches
        // sendCommand as the third list element.
        int key = ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decryptString("", key, out);
        sendCommand(((String) out[0]).intern(), cmd, webView, args, activity);
        int nextStep = stateB + 51;
        stateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onImpressionDetailed(JSONObject cmd, WebView webView, Object args, Activity activity) {
        int step = stateA + 1;
        stateB = step % 128;
        int parity = step % 2;
        // Color.green(0) supplies the key, the same call dispatchCommand uses for branch 1.
        int key = Color.green(0);
        Object[] out = new Object[1];
        decryptString("", key, out);
        sendCommand(((String) out[0]).intern(), cmd, webView, args, activity);
        int nextStep = stateA + 35;
        stateB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 59 : 50) != 59) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onClick(JSONObject cmd, WebView webView, Activity activity) {
        int step = stateA + 25;
        stateB = step % 128;
        Object value;
        if ((step % 2 != 0 ? 78 : 84) != 84) {
            // The two arms differ only in the offset passed to getOffsetAfter, 1 versus 0.
            int key = TextUtils.getOffsetAfter("", 1);
            Object[] out = new Object[1];
            decryptString("", key, out);
            value = out[0];
        } else {
            int key = TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decryptString("", key, out);
            value = out[0];
        }
        sendCommand(((String) value).intern(), cmd, webView, null, activity);
    }

    @Override
    public final void onFinishDetailed(JSONObject cmd, WebView webView, Object args, Activity activity) {
        int step = stateA + 41;
        stateB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Both arms decode with the same TextUtils.indexOf key and send with args attached.
            int key = TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptString("", key, out);
            sendCommand(((String) out[0]).intern(), cmd, webView, args, activity);
        } else {
            int key = TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptString("", key, out);
            sendCommand(((String) out[0]).intern(), cmd, webView, args, activity);
            try {
                int trap = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onRequest(JSONObject cmd, WebView webView, Activity activity) {
        int step = stateA + 89;
        stateB = step % 128;
        int parity = step % 2;
        // The key is TextUtils.lastIndexOf(...) + 1.
        int key = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] out = new Object[1];
        decryptString("", key, out);
        sendCommand(((String) out[0]).intern(), cmd, webView, null, activity);
        int nextStep = stateB + 15;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The event name is a decoded prefix followed by cmd; a prefix P and a cmd C produce "PC".
     * Arrays.asList accepts nulls, so the list always has four elements in the order props,
     * webView, args, activity. The non-detailed handlers put null in the args slot.
     */
    private void sendCommand(String cmd, JSONObject props, WebView webView, Object args, Activity activity) {
        Context2 ctx = this.bridge;
        StringBuilder sb = new StringBuilder();
        // The prefix key comes from the scroll-bar fade duration shifted right by 16.
        int key = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] out = new Object[1];
        decryptString("", key, out);
        Context2.deliverEvent(ctx, sb.append(((String) out[0]).intern()).append(cmd).toString(), this.useCallbackFlag, false,
                Arrays.asList(props, webView, args, activity));
        // The state step happens after delivery, so if deliverEvent throws, stateB keeps its
        // previous value.
        int step = stateA + 57;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Goes through dispatchCommand with its own integer pair and the receiver's identity hash.
     * Which send runs is decided by the selector there.
     */
    public final void sendH(JSONObject cmd, Object webView, Object activity) {
        try {
            dispatchCommand(new Object[]{this, cmd, webView, activity}, -1718626520, 1718626520,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onFinish(JSONObject cmd, WebView webView, Activity activity) {
        try {
            // onFinish has no direct body. It delegates to dispatchCommand, whose branches 1 and 2
            // or its onRequest fallback send the command.
            dispatchCommand(new Object[]{this, cmd, webView, activity}, -1394958234, 1394958235,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onFailure(JSONObject cmd, WebView webView, Activity activity) {
        try {
            // onFailure also delegates to dispatchCommand, with its own integer pair, so the
            // branch taken comes from the selector, not from the method name.
            dispatchCommand(new Object[]{this, cmd, webView, activity}, 1376745859, -1376745857,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same generic rethrow as elsewhere: checked throwables escape unwrapped and undeclared.
        throw (T) thrown;
    }
}
