/*
 * Reports ad lifecycle callbacks (request, impression, click, finish, failure and their detailed
 * variants) by first enriching the event's JSONObject, then logging it, then forwarding it to a
 * replaceable delegate. Each callback follows the same path: attachParams fills missing fields, a
 * label string is produced by transformChars or transformBytes, logEvent hands tag, message and
 * JSON to ErrorReporter.dispatch, and resolveDelegate picks the receiver. setDelegate and
 * onFinishDetailed route through dispatchStatic, which selects its action from integer arguments.
 * The static counters are shared by every instance and every thread, and are rewritten on almost
 * every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply only keyOf; every callback override shown here is implemented, and most are
 * final, so enrichment and logging cannot be bypassed by a subclass.
 */
public abstract class AbstractEventReporter<K, T> implements Callback2<K, T> {
    /**
     * No-op receiver built in the constructor; resolveDelegate falls back to it so forwarding
     * never needs a null check.
     */
    private Callback2<K, T> nullDelegate;
    /**
     * Set only through setDelegate, which reaches the assignment in dispatchStatic; stays null
     * until then.
     */
    private Callback2<K, T> delegate;
    /**
     * These counters are reassigned as (counter + constant) % 128 throughout, so for non-negative
     * starting values they stay within 0..127; their parity picks between branches in several
     * methods.
     */
    private static int stateCounter;
    private static int stateIndex = 1;
    private static int charDataCounter;
    private static int charMode = 1;
    /**
     * Passed unchanged as the second argument of the per-character reflective call in
     * transformChars.
     */
    private static int noiseSeed;
    /**
     * Source table for transformBytes, which copies a slice of it selected by the int array
     * argument; assigned by init.
     */
    private static char[] charData;

    static {
        // init runs before anything else in the static block, so charData and noiseSeed are set
        // before any transform can read them.
        init();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        int i = stateCounter + 7;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Shared entry point for two actions, chosen from i and i2 only; i3 cancels out of the
     * selector expression, so the identity hash passed by callers does not affect which branch
     * runs.
     */
    public static Object dispatchStatic(Object[] objArr, int i, int i2, int i3) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i4 = i | i2;
        int i5 = ~i;
        int i6 = i5 | ~i3;
        int i7 = ~(i3 | i4);
        // The bitwise terms reduce to exactly i + i2 under int wraparound, so the test is i + i2
        // != 1. Example: setDelegate passes -2006119491 and 2006119491, sum 0, taking this branch;
        // onFinishDetailed passes -1796289996 and 1796289997, sum 1, taking the path below.
        if (i * 503 + i2 * 503 + i4 * -502 + (~(~i2 | i5) | ~i6 | i7) * -502 + (~(i6 | i2) | i7) * 502 != 1) {
            // Delegate-assignment path: objArr must hold the reporter at index 0 and the new
            // callback at index 1; a null callback is stored as-is and later makes resolveDelegate
            // fall back to the no-op receiver.
            AbstractEventReporter event = (AbstractEventReporter) objArr[0];
            Callback2<Object, Object> type = (Callback2) objArr[1];
            int i8 = stateIndex;
            int i9 = i8 + 83;
            stateCounter = i9 % 128;
            event.delegate = type;
            int i10 = i8 + 111;
            stateCounter = i10 % 128;
            return null;
        }
        // Finish-detailed path: objArr holds reporter, JSON, key, extra object and the typed
        // value, in the order onFinishDetailed builds them.
        AbstractEventReporter event = (AbstractEventReporter) objArr[0];
        JSONObject jSONObject = (JSONObject) objArr[1];
        Object key = objArr[2];
        Object obj2 = objArr[3];
        Object obj3 = objArr[4];
        int i8 = stateIndex + 55;
        stateCounter = i8 % 128;
        Object label;
        if (i8 % 2 == 0) {
            // Both parity branches do identical work, so the result does not depend on the counter
            // value.
            jSONObject = event.attachParams(jSONObject, obj3);
            Object[] labelOut = new Object[1];
            transformBytes("", false, new int[]{}, labelOut);
            label = labelOut[0];
        } else {
            jSONObject = event.attachParams(jSONObject, obj3);
            Object[] labelOut = new Object[1];
            transformBytes("", false, new int[]{}, labelOut);
            label = labelOut[0];
        }
        // Logging happens before forwarding, so the log records the enriched JSON even if the
        // delegate throws.
        event.logEvent(((String) label).intern(), jSONObject);
        // The delegate receives the same JSONObject instance that attachParams filled in.
        event.resolveDelegate().onFinishDetailed(jSONObject, key, obj2, obj3);
        return null;
    }

    /**
     * Every callback the anonymous class overrides has an empty body, so events forwarded before
     * setDelegate is called are silently dropped after logging.
     */
    public AbstractEventReporter() {
        this.nullDelegate = new Callback2<K, T>() {
            @Override
            public final void onFinishDetailed(JSONObject jSONObject, K k, Object obj, T t) {
            }

            @Override
            public final void onFailure(JSONObject jSONObject, K k, T t) {
            }

            @Override
            public final void onRequestDetailed(JSONObject jSONObject, K k, Object obj, T t) {
            }

            @Override
            public final void onClick(JSONObject jSONObject, K k, T t) {
            }

            @Override
            public final void onImpressionDetailed(JSONObject jSONObject, K k, Object obj, T t) {
            }

            @Override
            public final void onFinish(JSONObject jSONObject, K k, T t) {
            }

            @Override
            public final void onImpression(JSONObject jSONObject, K k, T t) {
            }

            @Override
            public final void onRequest(JSONObject jSONObject, K k, T t) {
            }
        };
    }

    /**
     * Returns the delegate when one is set, otherwise the no-op receiver; each call also advances
     * the shared counters.
     */
    private Callback2<K, T> resolveDelegate() {
        int i = stateIndex + 91;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            Callback2<K, T> callback2 = this.delegate;
            ((Object) null).hashCode();
            if (callback2 != null) {
                return this.delegate;
            }
        } else if (this.delegate != null) {
            return this.delegate;
        }
        // Reached only when no delegate has been set.
        Callback2<K, T> callback2 = this.nullDelegate;
        int i2 = stateIndex + 97;
        stateCounter = i2 % 128;
        return callback2;
    }

    @Override
    public void onImpression(JSONObject jSONObject, K k, T t) {
        // Counter update only; the parity result merely chooses between two label-building calls
        // that differ in the reverse flag.
        int i = stateCounter + 23;
        stateIndex = i % 128;
        Object label;
        if (i % 2 == 0) {
            // attachParams mutates and returns the same object, so reassigning the parameter keeps
            // later steps pointed at the enriched instance.
            jSONObject = attachParams(jSONObject, t);
            Object[] labelOut = new Object[1];
            transformBytes("", false, new int[]{}, labelOut);
            label = labelOut[0];
        } else {
            jSONObject = attachParams(jSONObject, t);
            Object[] labelOut = new Object[1];
            transformBytes("", true, new int[]{}, labelOut);
            label = labelOut[0];
        }
        // intern returns the canonical instance of the label so repeated events share one String.
        logEvent(((String) label).intern(), jSONObject);
        // Forwarding uses the original key and value, not anything derived during enrichment.
        resolveDelegate().onImpression(jSONObject, k, t);
        int i2 = stateCounter + 27;
        stateIndex = i2 % 128;
    }

    @Override
    public void onClick(JSONObject jSONObject, K k, T t) {
        int i = stateCounter + 35;
        stateIndex = i % 128;
        Object label;
        if (i % 2 == 0) {
            jSONObject = attachParams(jSONObject, t);
            Object[] labelOut = new Object[1];
            transformBytes("", false, new int[]{}, labelOut);
            label = labelOut[0];
        } else {
            jSONObject = attachParams(jSONObject, t);
            Object[] labelOut = new Object[1];
            transformBytes("", false, new int[]{}, labelOut);
            label = labelOut[0];
        }
        logEvent(((String) label).intern(), jSONObject);
        resolveDelegate().onClick(jSONObject, k, t);
    }

    /**
     * Declares reflective checked exceptions in its signature, yet its body is the same enrich,
     * log, forward sequence as onRequest.
     */
    @Override
    public final void onRequestDetailed(JSONObject jSONObject, K k, Object obj, T t) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = stateCounter + 25;
        stateIndex = i % 128;
        jSONObject = attachParams(jSONObject, t);
        Object[] labelOut = new Object[1];
        transformBytes("", true, new int[]{}, labelOut);
        logEvent(((String) labelOut[0]).intern(), jSONObject);
        resolveDelegate().onRequestDetailed(jSONObject, k, obj, t);
        int i2 = stateIndex + 41;
        stateCounter = i2 % 128;
    }

    /**
     * Builds a string of length i from str: each char is shifted by i3 and passed with noiseSeed
     * through a cached reflective method, then the result is rotated left by i2 and, when z is
     * set, reversed. The output goes into objArr[0].
     */
    private static void transformChars(int i, boolean z, String str, int i2, int i3, Object[] objArr) {
        try {
            Object source;
            // A null str stays null and the later cast yields a null array.
            if (str == null) {
                source = str;
            } else {
                int i4 = charDataCounter + 99;
                charMode = i4 % 128;
                if (i4 % 2 != 0) {
                    source = str.toCharArray();
                } else {
                    source = str.toCharArray();
                    int i5 = 28 / 0;
                }
            }
            char[] cArr = (char[]) source;
            ArrayHelper2 arrayHelper2 = new ArrayHelper2();
            // Output length is i, not str.length(), so str must have at least i chars.
            char[] cArr2 = new char[i];
            arrayHelper2.pos = 0;
            // The body never increments pos itself; the loop advances only because the cached
            // method invoked with arrayHelper2 moves pos forward.
            while (arrayHelper2.pos < i) {
                arrayHelper2.noiseData = cArr[arrayHelper2.pos];
                // Additive shift by i3, truncated to char range by the cast.
                cArr2[arrayHelper2.pos] = (char) (i3 + arrayHelper2.noiseData);
                int index = arrayHelper2.pos;
                char c = cArr2[index];
                Object[] objArr2 = new Object[2];
                objArr2[1] = noiseSeed;
                objArr2[0] = (int) c;
                // Reflective methods are looked up once per cache key and reused afterwards, so
                // only the first call for a given key pays for loadClass and getMethod.
                Object method = ReflectionCache.methodCache.get(1402987162);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                            (char) TextUtils.getTrimmedLength(""), 41 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(1402987162, method);
                }
                cArr2[index] = (Character) ((Method) method).invoke(null, objArr2);
                Object[] objArr3 = new Object[2];
                objArr3[1] = arrayHelper2;
                objArr3[0] = arrayHelper2;
                Object advance = ReflectionCache.methodCache.get(-67213287);
                if (advance == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    advance = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-67213287, advance);
                }
                ((Method) advance).invoke(null, objArr3);
                int i6 = charDataCounter + 9;
                charMode = i6 % 128;
            }
            // Left rotation by i2. Example: i = 5, i2 = 2, "abcde": the first two chars go to the
            // end and the rest move to the front, giving "cdeab".
            if (i2 > 0) {
                arrayHelper2.offset = i2;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                System.arraycopy(cArr3, 0, cArr2, i - arrayHelper2.offset, arrayHelper2.offset);
                System.arraycopy(cArr3, arrayHelper2.offset, cArr2, 0, i - arrayHelper2.offset);
            }
            // Optional reversal after rotation, e.g. "cdeab" becomes "baedc".
            if (z) {
                int i7 = charMode + 7;
                charDataCounter = i7 % 128;
                char[] cArr4 = new char[i];
                arrayHelper2.pos = 0;
                while (arrayHelper2.pos < i) {
                    // As in the first loop, pos is advanced by the reflective call rather than by
                    // the loop.
                    cArr4[arrayHelper2.pos] = cArr2[(i - arrayHelper2.pos) - 1];
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = arrayHelper2;
                    objArr3[0] = arrayHelper2;
                    Object advance = ReflectionCache.methodCache.get(-67213287);
                    if (advance == null) {
                        int i8 = -1 - ImageFormat.getBitsPerPixel(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advance = ((Class) ReflectionCache.loadClass(i8,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-67213287, advance);
                    }
                    ((Method) advance).invoke(null, objArr3);
                }
                cArr2 = cArr4;
            }
            // The caller reads the result from objArr[0]; nothing is returned.
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // Reflective failures surface their underlying cause.
            Throwable cause = th.getCause();
            throw rethrowUnchecked(cause != null ? cause : th);
        }
    }

    /**
     * The label length, rotation and shift passed to transformChars are computed from platform
     * calls just before use.
     */
    @Override
    public final void onFinish(JSONObject jSONObject, K k, T t) {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        // Unlike the sibling callbacks, the enriched object is kept in a separate local, which is
        // the one logged and forwarded.
        JSONObject jSONObject2 = attachParams(jSONObject, t);
        float maxVolume = AudioTrack.getMaxVolume();
        // maxVolume is compared to zero and mapped to -1, 0 or 1, and that sign plus 8 becomes the
        // label length.
        int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8;
        int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 222;
        Object[] objArr2 = new Object[1];
        transformChars(i2, true, "", i3, i4, objArr2);
        logEvent(((String) objArr2[0]).intern(), jSONObject2);
        // The delegate receives the enriched copy jSONObject2, not the raw parameter.
        resolveDelegate().onFinish(jSONObject2, k, t);
        int i5 = stateIndex + 121;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 25 / 0;
        }
    }

    /**
     * Plain request event: enrich, build label with reversal off, log, forward.
     */
    @Override
    public final void onRequest(JSONObject jSONObject, K k, T t) {
        int i = stateIndex + 27;
        stateCounter = i % 128;
        jSONObject = attachParams(jSONObject, t);
        Object[] labelOut = new Object[1];
        transformBytes("", false, new int[]{}, labelOut);
        logEvent(((String) labelOut[0]).intern(), jSONObject);
        resolveDelegate().onRequest(jSONObject, k, t);
        int i2 = stateCounter + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Detailed impression: the extra obj is not added to the JSON; it is only passed through to
     * the delegate.
     */
    @Override
    public final void onImpressionDetailed(JSONObject jSONObject, K k, Object obj, T t) {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        jSONObject = attachParams(jSONObject, t);
        Object[] labelOut = new Object[1];
        transformBytes("", true, new int[]{}, labelOut);
        logEvent(((String) labelOut[0]).intern(), jSONObject);
        resolveDelegate().onImpressionDetailed(jSONObject, k, obj, t);
        int i2 = stateIndex + 75;
        stateCounter = i2 % 128;
    }

    /**
     * Same flow as onFinish but with its own length, rotation and shift for the label.
     */
    @Override
    public final void onFailure(JSONObject jSONObject, K k, T t) {
        int i = stateCounter + 77;
        stateIndex = i % 128;
        jSONObject = attachParams(jSONObject, t);
        // Subtracting the process id shifted right by 22 from 13 gives the label length.
        int i2 = 13 - (android.os.Process.myPid() >> 22);
        int i3 = ExpandableListView.getPackedPositionChild(0L) + 8;
        int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 228;
        Object[] objArr = new Object[1];
        transformChars(i2, true, "", i3, i4, objArr);
        logEvent(((String) objArr[0]).intern(), jSONObject);
        resolveDelegate().onFailure(jSONObject, k, t);
        int i5 = stateIndex + 47;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds a tag with transformChars and a message of the form class name, separator, event
     * label, then sends both with the JSON to ErrorReporter.dispatch.
     */
    private void logEvent(String str, JSONObject jSONObject) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Maps the thread clock against -1 to -1, 0 or 1, and adds 13 to get the tag length.
        int i = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
        int i1 = 12 - ExpandableListView.getPackedPositionGroup(0L);
        int i2 = 231 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        transformChars(i, true, "", i1, i2, objArr);
        String tag = ((String) objArr[0]).intern();
        // getClass() is the concrete subclass, so the message names the subclass rather than
        // AbstractEventReporter.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getName());
        Object[] separatorOut = new Object[1];
        transformBytes("", false, new int[]{}, separatorOut);
        // The last argument is the current wall-clock time truncated to int; the first two are
        // fixed selectors for ErrorReporter.dispatch.
        ErrorReporter.dispatch(new Object[]{tag, stringBuilder.append(((String) separatorOut[0]).intern()).append(str).toString(), jSONObject}, 891112307, -891112307, (int) System.currentTimeMillis());
        int i3 = stateCounter + 33;
        stateIndex = i3 % 128;
    }

    /**
     * Fills in two fields only when they are absent, so values supplied by the caller are never
     * overwritten; the same object is mutated and returned.
     */
    private JSONObject attachParams(JSONObject jSONObject, T t) {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        try {
            // The primary key value comes from the subclass through keyOf.
            if (!jSONObject.has(Constants2.keyPrimary)) {
                int i2 = stateIndex + 105;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    jSONObject.put(Constants2.keyPrimary, keyOf(t));
                } else {
                    jSONObject.put(Constants2.keyPrimary, keyOf(t));
                    int length = ((Object[]) null).length;
                }
            }
            // If the secondary field is already present, enrichment stops here.
            if (jSONObject.has(Constants2.keySecondary)) {
                return jSONObject;
            }
            int i3 = stateCounter + 107;
            stateIndex = i3 % 128;
            // Timestamp comes from TimeSource, not System, so events share the SDK's notion of
            // time.
            jSONObject.put(Constants2.keySecondary, TimeSource.getTimeMillis());
            return jSONObject;
        } catch (JSONException e) {
            int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
            int i3 = ExpandableListView.getPackedPositionChild(0L) + 13;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i4 = 231 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] objArr = new Object[1];
            transformChars(i2, true, "", i3, i4, objArr);
            String intern = ((String) objArr[0]).intern();
            Object[] messageOut = new Object[1];
            transformBytes("", true, new int[]{}, messageOut);
            ErrorReporter.logWarningWithCause(intern, ((String) messageOut[0]).intern(), e);
            return jSONObject;
        }
    }

    /**
     * Builds a string from a slice of charData. iArr supplies start index, length, subtractive
     * shift and rotation at indices 0 to 3; str supplies one flag byte per output char, and z
     * requests reversal. The output goes into objArr[0].
     */
    private static void transformBytes(String str, boolean z, int[] iArr, Object[] objArr) {
        try {
            // ISO-8859-1 maps each char to one byte, so the flag array lines up with char
            // positions when chars are in that range.
            Object source = str;
            int i = charDataCounter + 75;
            charMode = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
                if (str != null) {
                    source = str.getBytes("ISO-8859-1");
                }
            } else if (str != null) {
                source = str.getBytes("ISO-8859-1");
            }
            byte[] bArr = (byte[]) source;
            ArrayHelper var = new ArrayHelper();
            int i1 = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // When charData is set, every char of it is first remapped through a cached reflective
            // method into a new array, leaving charData itself unchanged.
            char[] cArr = charData;
            if (cArr != null) {
                int i5 = charDataCounter + 107;
                charMode = i5 % 128;
                int length = cArr.length;
                char[] cArr1 = new char[length];
                for (int i7 = 0; i7 < length; i7++) {
                    int i8 = charMode + 27;
                    charDataCounter = i8 % 128;
                    char c = cArr[i7];
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(-881337764);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0), (char) View.getDefaultSize(0, 0),
                                40 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881337764, method);
                    }
                    cArr1[i7] = (Character) ((Method) method).invoke(null, args);
                }
                cArr = cArr1;
            }
            // Takes i2 chars starting at i1; the slice must lie within the table.
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr, i1, cArr4, 0, i2);
            // With a null str the per-char mapping is skipped and the raw slice is used.
            if (bArr != null) {
                char[] cArr32 = new char[i2];
                var.index = 0;
                char c2 = '\0';
                while (var.index < i2) {
                    // A flag byte of exactly 1 selects one reflective mapping and any other value
                    // selects the other; both also receive the previous output char c2, so each
                    // output depends on the one before it.
                    if (bArr[var.index] == 1) {
                        int index = var.index;
                        char c1 = cArr4[var.index];
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methodCache.get(1862837516);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    40 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1862837516, method);
                        }
                        cArr32[index] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        int index = var.index;
                        char c1 = cArr4[var.index];
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methodCache.get(230381263);
                        if (method == null) {
                            int i6 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            char c3 = (char) Color.alpha(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(i6, c3,
                                    41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(230381263, method);
                        }
                        cArr32[index] = (Character) ((Method) method).invoke(null, args);
                        int i6 = charDataCounter + 59;
                        charMode = i6 % 128;
                    }
                    // c2 starts as the zero char, so the first position is mapped against zero.
                    c2 = cArr32[var.index];
                    Object[] args = new Object[2];
                    args[1] = var;
                    args[0] = var;
                    // The loop index is advanced only by this reflective call on var, not by the
                    // loop.
                    Object advance = ReflectionCache.methodCache.get(-249786610);
                    if (advance == null) {
                        int i5 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advance = ((Class) ReflectionCache.loadClass(i5, c1,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-249786610, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    int i5 = charMode + 59;
                    charDataCounter = i5 % 128;
                }
                cArr4 = cArr32;
            }
            // Left rotation by i4, same layout as in transformChars: with length 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (i4 > 0) {
                char[] obj4 = new char[i2];
                System.arraycopy(cArr4, 0, obj4, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(obj4, 0, cArr4, i5, i4);
                System.arraycopy(obj4, i4, cArr4, 0, i5);
            }
            // Reversal runs after rotation, so their order matters for the final string.
            if (z) {
                int i5 = charMode + 49;
                charDataCounter = i5 % 128;
                char[] cArr5;
                if (i5 % 2 != 0) {
                    cArr5 = new char[i2];
                    var.index = 1;
                } else {
                    cArr5 = new char[i2];
                    var.index = 0;
                }
                while (var.index < i2) {
                    cArr5[var.index] = cArr4[(i2 - var.index) - 1];
                    var.index++;
                }
                cArr4 = cArr5;
            }
            // Shift step: every char has iArr[2] subtracted, e.g. 'd' (100) with shift 3 becomes
            // 'a' (97).
            if (i3 > 0) {
                int i5 = charMode + 15;
                charDataCounter = i5 % 128;
                var.index = 0;
                while (var.index < i2) {
                    cArr4[var.index] = (char) (cArr4[var.index] - iArr[2]);
                    var.index++;
                    int i7 = charDataCounter + 43;
                    charMode = i7 % 128;
                }
            }
            // The caller reads the result from objArr[0].
            objArr[0] = new String(cArr4);
        } catch (Throwable th) {
            // Reflective failures surface their underlying cause.
            Throwable cause = th.getCause();
            throw rethrowUnchecked(cause != null ? cause : th);
        }
    }

    /**
     * Called from the static initializer; resets charData and noiseSeed, which both transform
     * methods read.
     */
    static void init() {
        charData = new char[]{};
        noiseSeed = -388451239;
    }

    /**
     * Routes through dispatchStatic with arguments summing to 1, which selects the enrich, log and
     * forward path for detailed finish events.
     */
    @Override
    public final void onFinishDetailed(JSONObject jSONObject, K k, Object obj, T t) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The identity hash is looked up reflectively and passed as the third argument, which does
        // not affect branch selection.
        dispatchStatic(new Object[]{this, jSONObject, k, obj, t}, -1796289996, 1796289997,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Arguments sum to 0, so dispatchStatic takes its assignment branch and stores callback2 as
     * the delegate; every later callback forwards to it.
     */
    public final void setDelegate(Callback2<K, T> callback2) {
        try {
            dispatchStatic(new Object[]{this, callback2}, -2006119491, 2006119491,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            // Reflective checked exceptions are rethrown unchanged without being declared, since
            // setDelegate declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Supplies the value stored under the primary key when the event JSON lacks one.
     */
    protected abstract String keyOf(T t);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked generic cast is erased at runtime, so any throwable, checked or not,
        // propagates unwrapped; callers write throw before the call so the compiler treats it as
        // terminating.
        throw (T) thrown;
    }
}
