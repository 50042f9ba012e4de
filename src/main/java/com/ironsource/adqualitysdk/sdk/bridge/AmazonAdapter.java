/*
 * Exposes values and classes from the Amazon APS and DTB ad SDK to a FunctionBridge, and wraps two
 * SDK-facing containers so that their use can be reported. createFunctions maps names decoded at
 * run time to Handler2 objects; each handler unpacks a List of arguments and calls a static read
 * method. Several of those read methods route through dispatch, whose switch value always equals
 * the sum of its first two int arguments. resolveClass uses the same switch to map a decoded class
 * name to a Class. Every name comes from decode, which reads a run of the char table that the
 * static initializer fills through loadTable, so loadTable has to finish before any decode call.
 * TrackingExecutor and FetchManagerMap pass each execute or put call, with their adapter and
 * EventCallback, to FunctionBridge.dispatchCall before carrying it out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Bridge adapter for the Amazon SDK, built with the name passed to its constructor. It overrides
 * the FunctionBridge hooks getName2, computeName, createFunctions and resolveClass. Each hook is
 * served by static helpers that read one value from an SDK object and return it unchanged.
 */
public final class AmazonAdapter extends FunctionBridge {
    /**
     * Counter used only by decode. Each update stores a sum modulo 128, so it stays in 0..127;
     * decode advances it together with sequenceB.
     */
    private static int sequenceA;
    /**
     * Partner counter to sequenceA. decode adds a constant to one of the pair and stores the
     * result modulo 128 in the other, so neither counter ever leaves 0..127.
     */
    private static int sequenceB = 1;
    /**
     * Key set once by loadTable. decode passes it as the third argument of its per-character
     * reflective step, so every decoded string depends on this value together with the key char
     * given to decode.
     */
    private static long cipherKey;
    /**
     * Table of 1191 chars filled by loadTable. decode reads a contiguous run of it, whose start
     * and length come from decode's arguments, so every offset used by callers must keep that run
     * inside the table.
     */
    private static char[] encodedChars;
    /**
     * Shared counter, paired with opIndex and used by almost every method here. Each method adds a
     * fixed constant to one of the pair, stores the sum modulo 128 in the other, and tests the
     * parity of that sum.
     */
    private static int stateIndex;
    /**
     * Partner of stateIndex. It starts at 1 in the static initializer, and like stateIndex it only
     * ever receives a value modulo 128, so it stays within 0..127.
     */
    private static int opIndex;

    static {
        // Seeds the counter before any other static code runs, so the first sums computed by
        // methods called during loading start from a known value.
        opIndex = 1;
        // Must run first: decode reads encodedChars and cipherKey, which stay null and zero until
        // this call returns. If loadTable throws, class initialization fails with
        // ExceptionInInitializerError and the adapter class cannot be used afterwards.
        loadTable();
        int i = 0;
        Color.alpha(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getTrimmedLength("");
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMaxVolume();
        Gravity.getAbsoluteGravity(0, 0);
        Color.green(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarSize();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        SystemClock.currentThreadTimeMillis();
        Color.blue(0);
        MotionEvent.axisFromString("");
        android.os.Process.myTid();
        View.resolveSize(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollFriction();
        KeyEvent.getModifierMetaStateMask();
        Color.green(0);
        ExpandableListView.getPackedPositionGroup(0L);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.getTrimmedLength("");
        View.getDefaultSize(0, 0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getEdgeSlop();
        android.os.Process.getGidForName("");
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetAfter("", 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.getOffsetAfter("", 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetBefore("", 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0');
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.combineMeasuredStates(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getSize(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getTapTimeout();
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0', 0);
        View.getDefaultSize(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        PointF.length(0.0F, 0.0F);
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionGroup(0L);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionGroup(0L);
        AudioTrack.getMaxVolume();
        Color.alpha(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.argb(0, 0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getKeyRepeatDelay();
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        MotionEvent.axisFromString("");
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "");
        android.os.Process.myTid();
        KeyEvent.getModifierMetaStateMask();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getEdgeSlop();
        TextUtils.getOffsetBefore("", 0);
        Color.alpha(0);
        ViewConfiguration.getLongPressTimeout();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSize(0, 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatTimeout();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getScrollFriction();
        android.os.Process.myTid();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getTrimmedLength("");
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getModifierMetaStateMask();
        View.MeasureSpec.getMode(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMinimumFlingVelocity();
        View.combineMeasuredStates(0, 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getWindowTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        PointF.length(0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.normalizeMetaState(0);
        android.os.Process.myTid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.getSize(0);
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", '0');
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0');
        // Advances the shared pair once more at the end of initialization: stateIndex + 9 is
        // reduced modulo 128 into opIndex, and its parity decides the branch below.
        int i1 = stateIndex + 9;
        opIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Routes to the operation chosen by the key arithmetic over the three int arguments.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // Precomputes ~i1 because the key expression uses it in three places. Together with i, i1
        // and i2 it forms the bitwise terms of the switch value.
        int i3 = ~i1;
        // Default table index for the class lookup in case 3. A matching case that breaks out of
        // the label without assigning the index leaves 2, which selects DTBActivity.
        int i4 = 2;
        // Constant 1 used as the true value of the match tests below, which compare a ternary
        // result with 1 or 0 rather than testing the boolean directly.
        int i5 = 1;
        // Constant 0 used by the inverted match tests, where a mismatch yields 1 and a match
        // yields this 0.
        int i6 = 0;
        Object o1;
        // This expression equals i + i1 for every i2. Evaluating each bit combination of i, i1 and
        // i2 gives exactly a + b per bit, and the sum still holds after 32-bit wraparound.
        // Example: readSlotUuid passes -595388810 and 595388811, giving 1 and opSlotUuid;
        // readPricePoints passes -323463813 and 323463813, giving 0 and the default branch. The
        // third argument, a timestamp or identity hash, never changes the case.
        switch (i * -167 + i1 * -167 + (~(~i | i3) | ~(i3 | i2)) * 336 + (~(i1 | i) | ~(i | i2)) * -168
                + (~(i | ~i2) | i3) * 168) {
            // Sum 1: os[0] must be a DTBAdSize; the result is its slot UUID.
            case 1:
                o1 = opSlotUuid(os);
                break;
            // Sum 2: os[0] must be an ApsAd; the result is its bid info string.
            case 2:
                o1 = opBidInfo(os);
                break;
            // Sum 3, reached from resolveClass with os[0] the adapter and os[1] the class name to
            // look up. The result is a Class, or null when the name is not recognised.
            case 3:
                {
                    AmazonAdapter adapter = (AmazonAdapter) os[0];
                    String s = (String) os[1];
                    // The hash code is only a pre-filter. A case label lets the name reach a
                    // single decode and equals test, and equals confirms the match because
                    // different strings can share a hash. A null name throws NullPointerException
                    // here.
                    int hashCode = s.hashCode();
                    // Fallback index used by two cases. One case overwrites it with 24 before use;
                    // the others read it as 38, which selects ApsAdType.
                    int i7 = 38;
                    // A match assigns i4 and breaks out of this label, skipping the i4 = -1 below.
                    // A mismatch or an unknown hash only breaks the inner switch, so execution
                    // falls through to i4 = -1.
                    l2: {
                        switch (hashCode) {
                            case -2137858584:
                                {
                                    // Each case builds the three decode arguments from platform
                                    // calls and constants. These are the key char, the run length
                                    // and the table offset, and the decoded string is interned
                                    // before the equals test.
                                    char c1 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64347);
                                    int i8 = 10 - ExpandableListView.getPackedPositionChild(0L);
                                    int i9 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 204;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 8, DTBAdLoader.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 8;
                                        break l2;
                                    }
                                    break;
                                }
                            case -2133119933:
                                {
                                    char c1 = (char) (TextUtils.getTrimmedLength("") + 44788);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i8 = 16
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int i9 = (ViewConfiguration.getPressedStateDuration() >> 16) + 673;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // On a match the index depends on the counter: if opIndex +
                                    // 115 is odd, i4 takes the fallback 38 (ApsAdType); if it is
                                    // even, i4 is 34 (ApsAdController).
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = opIndex + 115;
                                        stateIndex = i10 % 128;
                                        if (i10 % 2 != 0) {
                                            i4 = i7;
                                            break l2;
                                        }
                                        i4 = 34;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1987686071:
                                {
                                    // This case replaces the fallback with 24 before decoding, so
                                    // a match selects DTBAdListener.
                                    i7 = 24;
                                    char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                                    int i8 = 13 - TextUtils.indexOf("", "", 0);
                                    int i9 = TextUtils.indexOf("", '0') + 483;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = i7;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1885106463:
                                {
                                    char c1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int i8 = TextUtils.lastIndexOf("", '0') + 12;
                                    int i9 = (android.os.Process.myPid() >> 22) + 27;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match advances the counters and selects index 1,
                                    // DTBActivity, the same class as index 2.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = opIndex + 5;
                                        stateIndex = i10 % 128;
                                        int i11 = i10 % 2;
                                        i4 = 1;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1879113962:
                                {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char c1 = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                    int i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                                    int i9 = Color.blue(0) + 280;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 13, DTBAdSize.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = opIndex + 39;
                                        stateIndex = i10 % 128;
                                        int i11 = i10 % 2;
                                        i4 = 13;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1879025222:
                                {
                                    char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i8 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
                                    int i9 = 240 - ExpandableListView.getPackedPositionType(0L);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 11, DTBAdView, shared with index 12.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 11;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1554728876:
                                {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6780);
                                    int i8 = TextUtils.indexOf("", '0') + 46;
                                    int i9 = ExpandableListView.getPackedPositionChild(0L) + 95;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 4, DTBInterstitialActivity, shared
                                    // with index 3.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 4;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1464660218:
                                {
                                    char c1 = (char) (8091 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int i8 = 29 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i9 = 394 - (android.os.Process.myPid() >> 22);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 20, DTBAdBaseInterstitialListener.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 20;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1358954558:
                                {
                                    char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43976);
                                    int i8 = TextUtils.getCapsMode("", 0, 0) + 15;
                                    int i9 = 311 - TextUtils.indexOf("", "", 0, 0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 15, DTBFetchFactory.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 15;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1293925587:
                                {
                                    char c1 = (char) (ExpandableListView.getPackedPositionChild(0L) + 21297);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i8 = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int i9 = 71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 3, DTBInterstitialActivity. Index 4
                                    // gives the same class, so two different names resolve to one
                                    // Class.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 3;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1291566264:
                                {
                                    char c1 = (char) (1257 - (android.os.Process.myPid() >> 22));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i8 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                                    int i9 = 741 - View.resolveSize(0, 0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 39, ApsAdRequest, the highest index
                                    // the second switch handles.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 39;
                                        break l2;
                                    }
                                    break;
                                }
                            case -1092884085:
                                {
                                    char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i8 = 34
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int i9 = MotionEvent.axisFromString("") + 153;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // The ternary maps a match to 29 and a mismatch to 8; only 29
                                    // continues to index 6, DTBAdActivity.
                                    if ((s.equals(((String) os1[0]).intern()) ? 29 : 8) != 29) {
                                        break;
                                    }
                                    i4 = 6;
                                    break l2;
                                }
                            case -1090060454:
                                {
                                    char c1 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 8109);
                                    int i8 = 12 - KeyEvent.keyCodeFromString("");
                                    int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // On a match the index comes from the parity of stateIndex +
                                    // 97. An odd sum gives 9, DTBAdRequest. An even sum gives 66,
                                    // which no case of the second switch handles, so the lookup
                                    // returns null.
                                    if ((!s.equals(((String) os1[0]).intern()) ? 0 : i5) != 0) {
                                        int i10 = stateIndex + 97;
                                        opIndex = i10 % 128;
                                        i4 = i10 % 2 == 0 ? 66 : 9;
                                        break l2;
                                    }
                                    break;
                                }
                            case -832298225:
                                {
                                    char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 48395);
                                    int i8 = 16 - KeyEvent.normalizeMetaState(0);
                                    int i9 = 495 - (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 25, this adapter's own FetchManagerMap
                                    // class, so a lookup can return the wrapper type rather than
                                    // an SDK type.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 25;
                                        break l2;
                                    }
                                    break;
                                }
                            case -791598050:
                                {
                                    char c1 = (char) (2274 - View.MeasureSpec.getSize(0));
                                    int i8 = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i9 = (ViewConfiguration.getPressedStateDuration() >> 16) + 721;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 37, ApsAdFormat.
                                    if ((!s.equals(((String) os1[0]).intern()) ? 0 : i5) != 0) {
                                        i4 = 37;
                                        break l2;
                                    }
                                    break;
                                }
                            case -723985259:
                                {
                                    char c1 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9538);
                                    int i8 = Color.red(0) + 11;
                                    int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 341;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 17, DTBRenderer.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 17;
                                        break l2;
                                    }
                                    break;
                                }
                            case -696695160:
                                {
                                    char c1 = (char) KeyEvent.normalizeMetaState(0);
                                    int i8 = View.MeasureSpec.getSize(0) + 33;
                                    int i9 = Drawable.resolveOpacity(0, 0) + 38;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // On a match, i4 keeps its initial 2 (DTBActivity) when
                                    // stateIndex + 123 is odd, and becomes 3
                                    // (DTBInterstitialActivity) when the sum is even.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = stateIndex + 123;
                                        opIndex = i10 % 128;
                                        if (i10 % 2 == 0) {
                                            i4 = 3;
                                        }
                                        break l2;
                                    }
                                    break;
                                }
                            case -694845532:
                                {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    int i8 = Color.blue(0) + 13;
                                    int i9 = KeyEvent.normalizeMetaState(0) + 139;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // The ternary maps a match to 56; only that value continues to
                                    // index 5, DTBAdActivity.
                                    if ((s.equals(((String) os1[0]).intern()) ? 56 : 43) != 56) {
                                        break;
                                    }
                                    i4 = 5;
                                    break l2;
                                }
                            case -466918522:
                                {
                                    char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                                    int i8 = 23 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int i9 = TextUtils.indexOf("", '0', 0) + 372;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 19, DTBAdBaseBannerListener.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 19;
                                        break l2;
                                    }
                                    break;
                                }
                            case -341719851:
                                {
                                    char c1 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15443);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i8 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19;
                                    int i9 = 352 - ExpandableListView.getPackedPositionGroup(0L);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 18, DTBAdBannerListener.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 18;
                                        break l2;
                                    }
                                    break;
                                }
                            case -300800492:
                                {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    int i8 = (android.os.Process.myTid() >> 22) + 17;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i9 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 512;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // An inverted test: a mismatch yields 1 and breaks out, while
                                    // a match yields i6 (0) and selects index 26, the
                                    // TrackingExecutor class.
                                    if ((!s.equals(((String) os1[0]).intern()) ? 1 : i6) != 1) {
                                        i4 = 26;
                                        break l2;
                                    }
                                    break;
                                }
                            case -197992833:
                                {
                                    char c1 = (char) (TextUtils.indexOf("", "", 0) + 56139);
                                    int i8 = 23 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int i9 = Color.rgb(0, 0, 0) + 16777744;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 27, ApsInterstitialActivity, shared
                                    // with index 28.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 27;
                                        break l2;
                                    }
                                    break;
                                }
                            case -27446238:
                                {
                                    char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int i8 = (ViewConfiguration.getLongPressTimeout() >> 16) + 21;
                                    int i9 = TextUtils.getCapsMode("", 0, 0) + 436;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // On a match, an odd stateIndex + 37 gives 22
                                    // (DTBAdExpandedListener). An even sum gives 115, which lies
                                    // outside the handled indices and so gives null.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = stateIndex + 37;
                                        opIndex = i10 % 128;
                                        i4 = i10 % 2 == 0 ? 115 : 22;
                                        break l2;
                                    }
                                    break;
                                }
                            case 66052:
                                {
                                    char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int i8 = KeyEvent.normalizeMetaState(0) + 3;
                                    int i9 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 665;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 32, the Aps class.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 32;
                                        break l2;
                                    }
                                    break;
                                }
                            case 63478087:
                                {
                                    char c1 = (char) (TextUtils.indexOf("", '0') + 60796);
                                    int i8 = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    int i9 = 668 - (android.os.Process.myPid() >> 22);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 33, ApsAd.
                                    if ((!s.equals(((String) os1[0]).intern()) ? 0 : i5) != 0) {
                                        i4 = 33;
                                        break l2;
                                    }
                                    break;
                                }
                            case 355568411:
                                {
                                    char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int i8 = 12 - MotionEvent.axisFromString("");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i9 = 689 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // On a match, an odd opIndex + 79 gives 10 (DTBAdResponse) and
                                    // an even sum gives 35 (ApsAdListener).
                                    if ((!s.equals(((String) os1[0]).intern()) ? 0 : i5) != 0) {
                                        int i10 = opIndex + 79;
                                        stateIndex = i10 % 128;
                                        if (i10 % 2 != 0) {
                                            i4 = 10;
                                            break l2;
                                        }
                                        i4 = 35;
                                        break l2;
                                    }
                                    break;
                                }
                            case 568188517:
                                {
                                    float length = PointF.length(0.0F, 0.0F);
                                    char c1 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42403);
                                    int i8 = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 326;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 16, DTBFetchManager.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 16;
                                        break l2;
                                    }
                                    break;
                                }
                            case 620798166:
                                {
                                    float length = PointF.length(0.0F, 0.0F);
                                    char c1 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8335);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 12;
                                    int i9 = 227 - Gravity.getAbsoluteGravity(0, 0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match advances the counters and selects index 10,
                                    // DTBAdResponse.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = opIndex + 113;
                                        stateIndex = i10 % 128;
                                        int i11 = i10 % 2;
                                        i4 = 10;
                                        break l2;
                                    }
                                    break;
                                }
                            case 788901082:
                                {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char c1 = (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    int i8 = 13 - (android.os.Process.myPid() >> 22);
                                    int i9 = 423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 21, DTBAdCallback.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 21;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1036908700:
                                {
                                    char c1 = (char) (Drawable.resolveOpacity(0, 0) + 8473);
                                    int i8 = 14 - (android.os.Process.myPid() >> 22);
                                    int i9 = 13 - KeyEvent.normalizeMetaState(0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 0, AdRegistration.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 0;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1251356764:
                                {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char c1 = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int i8 = (KeyEvent.getMaxKeyCode() >> 16) + 41;
                                    int i9 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 615;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 30, ApsAdActivity, shared with index
                                    // 29.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 30;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1306698049:
                                {
                                    char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 3952);
                                    int i8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                                    int i9 = Color.rgb(0, 0, 0) + 16777403;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // The ternary maps a match to 21, which is not 7, so the code
                                    // selects index 7, DTBAdInterstitial.
                                    if ((s.equals(((String) os1[0]).intern()) ? 21 : 7) != 7) {
                                        int i10 = opIndex + 49;
                                        stateIndex = i10 % 128;
                                        int i11 = i10 % 2;
                                        i4 = 7;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1328085269:
                                {
                                    char c1 = (char) (14276 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int i8 = Drawable.resolveOpacity(0, 0) + 25;
                                    int i9 = 457 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 23, DTBAdInterstitialListener.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 23;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1340383521:
                                {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c1 = (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 6334);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i8 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                    int i9 = 732 - (packedPositionForGroup1 < 0L ? -1
                                            : packedPositionForGroup1 == 0L ? 0 : 1);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // Here i7 still holds its initial 38, because only the
                                    // -1987686071 case changes it, so a match gives ApsAdType.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = i7;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1340427404:
                                {
                                    char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i8 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i9 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 655;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 31, ApsAdView.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 31;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1600627740:
                                {
                                    char c1 = (char) TextUtils.indexOf("", "");
                                    int i8 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20;
                                    int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 701;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 36, ApsAdRequestListener.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 36;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1648408950:
                                {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c1 = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int i8 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                                    int i9 = Color.alpha(0) + 602;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match advances the counters and selects index 29,
                                    // ApsAdActivity.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        int i10 = stateIndex + 33;
                                        opIndex = i10 % 128;
                                        int i11 = i10 % 2;
                                        i4 = 29;
                                        break l2;
                                    }
                                    break;
                                }
                            case 1713728997:
                                {
                                    char c1 = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int i8 = 51 - TextUtils.getOffsetBefore("", 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i9 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 552;
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 28, ApsInterstitialActivity.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 28;
                                        break l2;
                                    }
                                    break;
                                }
                            case 2019413793:
                                {
                                    char c1 = (char) Color.alpha(0);
                                    int i8 = TextUtils.indexOf("", '0', 0) + 32;
                                    int i9 = 249 - View.resolveSize(0, 0);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // An inverted test like the one above: a match yields 0 and
                                    // selects index 12, DTBAdView.
                                    if ((!s.equals(((String) os1[0]).intern()) ? 1 : i6) != 1) {
                                        i4 = 12;
                                        break l2;
                                    }
                                    break;
                                }
                            case 2144664800:
                                {
                                    char c1 = (char) (7557 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int i8 = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i9 = 290 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    Object[] os1 = new Object[1];
                                    decode(c1, i8, i9, os1);
                                    // A match selects index 14, DTBAdViewSupportClient.
                                    if (s.equals(((String) os1[0]).intern())) {
                                        i4 = 14;
                                        break l2;
                                    }
                                    break;
                                }
                            // A hash that matches no label goes to -1 at once, and no decode runs.
                            default:
                                break;
                        }
                        // Reached by every plain break: an unknown hash, or a known hash whose
                        // decoded string differs from the name. The index -1 makes the table
                        // switch return null.
                        i4 = -1;
                    }
                    // Maps the table index to a Class literal. Some pairs (1/2, 3/4, 5/6, 11/12,
                    // 27/28, 29/30) share a class. Any index outside 0..39 returns null, and
                    // resolveClass passes that null on to its caller.
                    switch (i4) {
                        case 0:
                            o1 = AdRegistration.class;
                            break;
                        case 1:
                        case 2:
                            o1 = DTBActivity.class;
                            break;
                        case 3:
                        case 4:
                            o1 = DTBInterstitialActivity.class;
                            break;
                        case 5:
                        case 6:
                            o1 = DTBAdActivity.class;
                            break;
                        case 7:
                            o1 = DTBAdInterstitial.class;
                            break;
                        case 8:
                            o1 = DTBAdLoader.class;
                            break;
                        case 9:
                            o1 = DTBAdRequest.class;
                            break;
                        case 10:
                            o1 = DTBAdResponse.class;
                            break;
                        case 11:
                        case 12:
                            o1 = DTBAdView.class;
                            break;
                        case 13:
                            o1 = DTBAdSize.class;
                            break;
                        case 14:
                            o1 = DTBAdViewSupportClient.class;
                            break;
                        case 15:
                            o1 = DTBFetchFactory.class;
                            break;
                        case 16:
                            o1 = DTBFetchManager.class;
                            break;
                        case 17:
                            o1 = DTBRenderer.class;
                            break;
                        case 18:
                            o1 = DTBAdBannerListener.class;
                            break;
                        case 19:
                            o1 = DTBAdBaseBannerListener.class;
                            break;
                        case 20:
                            o1 = DTBAdBaseInterstitialListener.class;
                            break;
                        case 21:
                            o1 = DTBAdCallback.class;
                            break;
                        case 22:
                            o1 = DTBAdExpandedListener.class;
                            break;
                        case 23:
                            o1 = DTBAdInterstitialListener.class;
                            break;
                        case 24:
                            o1 = DTBAdListener.class;
                            break;
                        case 25:
                            o1 = FetchManagerMap.class;
                            break;
                        case 26:
                            o1 = TrackingExecutor.class;
                            break;
                        case 27:
                        case 28:
                            o1 = ApsInterstitialActivity.class;
                            break;
                        case 29:
                        case 30:
                            o1 = ApsAdActivity.class;
                            break;
                        case 31:
                            o1 = ApsAdView.class;
                            break;
                        case 32:
                            o1 = Aps.class;
                            break;
                        case 33:
                            o1 = ApsAd.class;
                            break;
                        case 34:
                            o1 = ApsAdController.class;
                            break;
                        case 35:
                            o1 = ApsAdListener.class;
                            break;
                        case 36:
                            o1 = ApsAdRequestListener.class;
                            break;
                        case 37:
                            o1 = ApsAdFormat.class;
                            break;
                        case 38:
                            o1 = ApsAdType.class;
                            break;
                        case 39:
                            o1 = ApsAdRequest.class;
                            break;
                        default:
                            o1 = null;
                            break;
                    }
                    break;
                }
            // Sum 4: os holds the adapter, a HashMap of fetch managers and the EventCallback, in
            // that order.
            case 4:
                o1 = opFetchMap(os);
                break;
            // Sum 5: os[0] must be a DTBAdResponse.
            case 5:
                o1 = opCustomParams(os);
                break;
            // Sum 6: os[0] must be a DTBAdResponse; the result is its impression URL.
            case 6:
                o1 = opImpressionUrl(os);
                break;
            // Sum 7: os[0] must be an ApsAd; the result is its slot UUID.
            case 7:
                o1 = opApsSlotUuid(os);
                break;
            // Sum 8: os[0] must be a DTBAdResponse; the result is its bid id.
            case 8:
                o1 = opBidId(os);
                break;
            // Sum 9: os holds the adapter, the ThreadPoolExecutor to mirror and the EventCallback.
            case 9:
                {
                    AmazonAdapter adapter = (AmazonAdapter) os[0];
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) os[1];
                    EventCallback callback = (EventCallback) os[2];
                    // dispatch is static, so the inner class needs an explicit outer instance:
                    // adapter.new binds the new executor's AmazonAdapter.this to the adapter
                    // passed in os[0].
                    o1 = adapter.new TrackingExecutor(executor, callback);
                    int i7 = opIndex + 47;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    break;
                }
            // Every other sum, including 0 from readPricePoints, lands here and expects os[0] to
            // be a DTBAdResponse and os[1] a DTBAdSize. Other contents fail with
            // ClassCastException or ArrayIndexOutOfBoundsException.
            default:
                o1 = opPricePoints(os);
                break;
        }
        return o1;
    }

    /**
     * Returns the rendering Bundle of an SDK response by calling getRenderingBundle; the
     * rendering-bundle handler in createFunctions reaches it.
     */
    static Bundle readRenderingBundle(DTBAdResponse response) {
        // Parity of stateIndex + 69 is captured before the read and tested after it, so the read
        // itself runs whatever the counter holds.
        int i = stateIndex + 69;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        Bundle bundle = getRenderingBundle(response);
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        // A second counter step after the read. Its parity is computed but does not change the
        // value returned.
        int i2 = opIndex + 57;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return bundle;
    }

    /**
     * Body of dispatch sum 7: reads the slot UUID of the ApsAd in os[0] through getSlotUuid.
     */
    private static Object opApsSlotUuid(Object[] os) {
        ApsAd ad = (ApsAd) os[0];
        int i = stateIndex + 49;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String s = getSlotUuid(ad);
        if (i1 == 0) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    /**
     * Body of dispatch sum 6: reads the impression URL of the DTBAdResponse in os[0] through
     * getImpressionUrl, then advances the counters twice.
     */
    private static Object opImpressionUrl(Object[] os) {
        DTBAdResponse response = (DTBAdResponse) os[0];
        int i = stateIndex + 17;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 40 : 92;
        String s = getImpressionUrl(response);
        if (i1 != 92) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = opIndex + 27;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 47 : 40) != 40) {
            try {
                ((Object) null).hashCode();
                return s;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    /**
     * Returns the ApsAdRequest that the ApsAd reports as its ad loader; the ad-loader handler in
     * createFunctions reaches it.
     */
    static ApsAdRequest readAdLoader(ApsAd ad) {
        int i = opIndex + 29;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 45 : 81;
        ApsAdRequest request = getAdLoader(ad);
        if (i1 == 45) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return request;
    }

    /**
     * Returns the DTBAdView held by an ApsAd; the read sits between two counter steps whose
     * parities do not change the result.
     */
    static DTBAdView readAdView(ApsAd ad) {
        int i = opIndex + 97;
        stateIndex = i % 128;
        int i1 = i % 2;
        DTBAdView view = getAdView(ad);
        int i2 = stateIndex + 91;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    /**
     * Returns the list of DTBAdSize entries carried by an SDK response, exactly as getDTBAds gives
     * it.
     */
    static List readDtbAds(DTBAdResponse response) {
        int i = opIndex + 79;
        stateIndex = i % 128;
        int i1 = i % 2;
        List<DTBAdSize> list = getDtbAds(response);
        int i2 = opIndex + 21;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns the ApsAdFormat of an ApsAd; the parity of opIndex + 83 selects the return path
     * taken after the read.
     */
    static ApsAdFormat readAdFormat(ApsAd ad) {
        int i = opIndex + 31;
        stateIndex = i % 128;
        int i1 = i % 2;
        ApsAdFormat format = getAdFormat(ad);
        int i2 = opIndex + 83;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 15 : 66) != 15) {
            return format;
        }
        try {
            int length = ((Object[]) null).length;
            return format;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the DTB AdType of a DTBAdSize through getAdType.
     */
    static AdType readAdType(DTBAdSize size) {
        int i = opIndex + 55;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 28 : 39;
        AdType type = getAdType(size);
        if (i1 != 39) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    /**
     * Returns the creative id string of an SDK response through getCrid.
     */
    static String readCrid(DTBAdResponse response) {
        int i = opIndex + 103;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 55 : 91;
        String s = getCrid(response);
        if (i1 != 91) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    /**
     * Returns the DTBFetchFactory singleton. Both parity branches make the same
     * fetchFactoryInstance call, so the factory returned does not depend on the counter.
     */
    static DTBFetchFactory readFetchFactory() {
        int i = opIndex + 101;
        stateIndex = i % 128;
        DTBFetchFactory factory;
        if ((i % 2 != 0 ? 13 : 30) != 30) {
            factory = fetchFactoryInstance();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            factory = fetchFactoryInstance();
        }
        return factory;
    }

    /**
     * Sends the ad through dispatch with keys -1998045088 and 1998045090, whose sum 2 selects
     * opBidInfo. The truncated current time fills the third argument and has no effect on the
     * case.
     */
    static String readBidInfo(ApsAd ad) {
        int i = opIndex + 85;
        stateIndex = i % 128;
        String s;
        if ((i % 2 != 0 ? 19 : 32) != 32) {
            s = (String) dispatch(new Object[]{ad}, -1998045088, 1998045090, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            s = (String) dispatch(new Object[]{ad}, -1998045088, 1998045090, (int) System.currentTimeMillis());
        }
        int i1 = opIndex + 65;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    /**
     * Returns the rendering map of an SDK response through getRenderingMap.
     */
    static HashMap readRenderingMap(DTBAdResponse response) {
        int i = stateIndex + 105;
        opIndex = i % 128;
        int i1 = i % 2;
        HashMap<String, Object> map = getRenderingMap(response);
        int i2 = opIndex + 37;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Returns the publisher settings JSONObject of a DTBAdSize through getPubSettings.
     */
    static JSONObject readPubSettings(DTBAdSize size) {
        int i = opIndex + 39;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 81 : 12;
        JSONObject object = getPubSettings(size);
        if (i1 == 81) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = opIndex + 71;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    /**
     * Builds a TrackingExecutor through dispatch: 1181693421 + -1181693412 = 9, the executor case.
     * The third key is the adapter's identity hash, looked up by reflection on System. That lookup
     * can throw checked reflective exceptions, which the outer catch passes on unchanged.
     */
    static TrackingExecutor wrapExecutor(AmazonAdapter adapter, ThreadPoolExecutor executor, EventCallback callback) {
        try {
            int i = stateIndex + 83;
            opIndex = i % 128;
            TrackingExecutor trackingExecutor;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                // Both parity branches make this same dispatch call with the same arguments, so
                // the executor built does not depend on the counter.
                trackingExecutor = (TrackingExecutor) dispatch(new Object[]{adapter, executor, callback}, 1181693421,
                        -1181693412,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, adapter)).intValue());
            } else {
                trackingExecutor = (TrackingExecutor) dispatch(new Object[]{adapter, executor, callback}, 1181693421,
                        -1181693412,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, adapter)).intValue());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return trackingExecutor;
        } catch (Throwable t) {
            // rethrow lets checked exceptions from the reflective lookup leave this method, which
            // declares none, without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Body of the default dispatch branch, reached by sum 0: os[0] is the response and os[1] the
     * size whose price points are read.
     */
    private static Object opPricePoints(Object[] os) {
        DTBAdResponse response = (DTBAdResponse) os[0];
        DTBAdSize size = (DTBAdSize) os[1];
        int i = stateIndex + 81;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 59 : 2;
        String s = getPricePoints(response, size);
        if (i1 != 2) {
            try {
                int i2 = 73 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = opIndex + 61;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Returns the app key registered with AdRegistration. Both parity branches call fetchAppKey
     * once, so the key returned does not depend on the counter.
     */
    static String readAppKey() {
        int i = opIndex + 7;
        stateIndex = i % 128;
        String s;
        if ((i % 2 != 0 ? 23 : 8) != 8) {
            s = fetchAppKey();
            try {
                int i1 = 16 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            s = fetchAppKey();
        }
        int i1 = opIndex + 73;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i2 = 99 / 0;
                return s;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    /**
     * Reads a DTBAdSize's slot UUID through dispatch: -595388810 + 595388811 = 1 selects
     * opSlotUuid.
     */
    static String readSlotUuid(DTBAdSize size) {
        int i = stateIndex + 17;
        opIndex = i % 128;
        int i1 = i % 2;
        String s = (String) dispatch(new Object[]{size}, -595388810, 595388811, (int) System.currentTimeMillis());
        int i2 = opIndex + 115;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int i3 = 58 / 0;
            return s;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the ApsAdRequest attached to an ApsAd through getApsAdRequest.
     */
    static ApsAdRequest readApsAdRequest(ApsAd ad) {
        int i = stateIndex + 1;
        opIndex = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        ApsAdRequest request = getApsAdRequest(ad);
        if (i1 != 0) {
            try {
                int i2 = 87 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return request;
    }

    /**
     * Body of dispatch sum 4. It unpacks the adapter, the fetch-manager map and the callback, then
     * calls the adapter's instance method so the wrapper's outer field refers to that adapter.
     */
    private static Object opFetchMap(Object[] os) {
        AmazonAdapter adapter = (AmazonAdapter) os[0];
        HashMap map = (HashMap) os[1];
        EventCallback callback = (EventCallback) os[2];
        int i = stateIndex + 109;
        opIndex = i % 128;
        int i1 = i % 2;
        FetchManagerMap fetchMap = adapter.newFetchMap(map, callback);
        int i2 = stateIndex + 63;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : 73) != 3) {
            return fetchMap;
        }
        try {
            ((Object) null).hashCode();
            return fetchMap;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads a response's bid id through dispatch: 1716605300 + -1716605292 = 8 selects opBidId.
     * Both parity branches make the same call.
     */
    static String readBidId(DTBAdResponse response) {
        int i = opIndex + 17;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        String s;
        if ((i1 != 0 ? 1 : 0) != 0) {
            s = (String) dispatch(new Object[]{response}, 1716605300, -1716605292, (int) System.currentTimeMillis());
            try {
                int i3 = 44 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            s = (String) dispatch(new Object[]{response}, 1716605300, -1716605292, (int) System.currentTimeMillis());
        }
        int i3 = stateIndex + 75;
        opIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Body of dispatch sum 5: returns the response's default video ad request custom parameters as
     * a Map of strings.
     */
    private static Object opCustomParams(Object[] os) {
        DTBAdResponse response = (DTBAdResponse) os[0];
        int i = stateIndex + 67;
        opIndex = i % 128;
        int i1 = i % 2;
        Map<String, String> map = getDefaultCustomParams(response);
        int i2 = stateIndex + 101;
        opIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 26 : 2) != 26) {
            try {
                int i3 = 78 / 0;
                return map;
            } catch (Throwable t) {
                throw t;
            }
        }
        return map;
    }

    /**
     * Returns the price point string of an ApsAd through getPricePoint.
     */
    static String readPricePoint(ApsAd ad) {
        int i = opIndex + 95;
        stateIndex = i % 128;
        int i1 = i % 2;
        String s = getPricePoint(ad);
        int i2 = stateIndex + 5;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Reports whether a DTBAdSize is an interstitial. Through a Handler2 the boolean is returned
     * autoboxed as a Boolean.
     */
    static boolean readIsInterstitial(DTBAdSize size) {
        int i = stateIndex + 53;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 24 : 87;
        boolean z = isInterstitial(size);
        if (i1 == 24) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = opIndex + 83;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return z;
        }
        try {
            int length = ((Object[]) null).length;
            return z;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a run of the encoded table into out[0].
    private static void decode(char c1, int i, int i1, Object[] out) {
        // Produces a string of exactly i chars in two passes: first each table char from offset i1
        // becomes a long, then each long is narrowed to a char. Any throwable from a reflective
        // step is unwrapped and rethrown.
        try {
            // The index lives in a DecodeState object rather than a local, because the reflective
            // state step receives that object.
            DecodeState state = new DecodeState();
            // Holds one intermediate long per output char between the first and second passes.
            long[] ls = new long[i];
            state.index = 0;
            int i2 = sequenceA + 55;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            Throwable e1;
            // A single loop runs both passes: while state.index < i it runs the first pass, and
            // once the index reaches i it switches to the second pass and returns from there.
            while (true) {
                if ((state.index < i ? 1 : 0) == 0) {
                    // Second pass: state.index is reset to 0 and the chars are produced in order
                    // from ls.
                    char[] cs = new char[i];
                    state.index = 0;
                    while (true) {
                        // Once every position is filled, the chars become the result in out[0] and
                        // the method returns.
                        if ((state.index < i ? 62 : 92) == 92) {
                            out[0] = new String(cs);
                            return;
                        }
                        int i4 = sequenceB + 77;
                        sequenceA = i4 % 128;
                        int i5 = i4 % 2;
                        // A narrowing cast that keeps only the low 16 bits of each long; for
                        // example, 65601 (0x10041) becomes 65, the char 'A'.
                        cs[state.index] = (char) (int) ls[state.index];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // Methods are cached by int key, so each reflective lookup and class
                            // load runs once. Later iterations and calls reuse the stored Method.
                            Object method = ReflectionCache.methodCache.get(-1520726776);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) View.MeasureSpec.getMode(0), (android.os.Process.myTid() >> 22) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable e2) {
                            // Any failure is stored and the loop is left, so the unwrapping code
                            // after the loop handles all steps the same way.
                            e1 = e2;
                            break;
                        }
                    }
                    break;
                }
                // First pass: the parity of sequenceB + 109 picks which of two table reads
                // supplies the next char.
                int i4 = sequenceB + 109;
                sequenceA = i4 % 128;
                if ((i4 % 2 != 0 ? 23 : 16) != 16) {
                    int i5 = state.index;
                    char c2 = encodedChars[i1 >> state.index];
                    long longValue;
                    try {
                        // The table char is widened to int and boxed, because the reflective
                        // method keyed -881456928 takes an int and returns a Long.
                        Object[] os1 = {(int) c2};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            int i6 = -1 - ImageFormat.getBitsPerPixel(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(i6,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    40 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break;
                    }
                    // The step receives the converted char, the current position, cipherKey and
                    // the key char c1, in that argument order.
                    long l = state.index;
                    long l1 = cipherKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c1;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolume1 = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                                    41 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break;
                    }
                    // The slot index i5 is taken before any reflective call, so the result lands
                    // at the position being processed even if a call moves state.index.
                    ls[i5] = longValue1;
                    // Nothing in decode increments state.index, so both passes rely on this step,
                    // called with the state object, to move the loop forward.
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(capsMode,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), 41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, os1);
                        continue;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                } else {
                    int i5 = state.index;
                    // This read takes encodedChars[i1 + index], so the run spans i1 to i1 + i - 1,
                    // which must lie inside the 1191-char table. An offset past the end throws
                    // ArrayIndexOutOfBoundsException.
                    char c2 = encodedChars[i1 + state.index];
                    long longValue;
                    try {
                        Object[] os1 = {(int) c2};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 40 - android.os.Process.getGidForName("")))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break;
                    }
                    long l = state.index;
                    long l1 = cipherKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c1;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            int i6 = -1 - ImageFormat.getBitsPerPixel(0);
                            char c3 = (char) Color.argb(0, 0, 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(i6, c3,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break;
                    }
                    // As in the other branch, the result is stored at the slot index captured
                    // before the step call.
                    ls[i5] = longValue1;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                    (char) TextUtils.getCapsMode("", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, os1);
                        continue;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions raised by the invoked method in
            // InvocationTargetException, so the cause is thrown when present. Lookup failures,
            // which have no cause, are thrown as they are.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable t) {
            // rethrow passes checked throwables out of decode, which declares none, without
            // wrapping them.
            throw rethrow(t);
        }
    }

    /**
     * Passes the adapter's name to FunctionBridge; the adapter keeps no state of its own beyond
     * what the bridge holds.
     */
    public AmazonAdapter(String s) {
        super(s);
    }

    /**
     * Derives a name from the SDK version: getName2 supplies the version, a decoded regular
     * expression must match the whole string, and capture group 1 is returned. Any string that
     * does not match yields null.
     */
    @Override
    public final String computeName() {
        int i = opIndex + 117;
        stateIndex = i % 128;
        int i1 = i % 2;
        String s = getName2();
        char c1 = (char) TextUtils.getOffsetBefore("", 0);
        int i2 = KeyEvent.normalizeMetaState(0) + 13;
        int i3 = Color.rgb(0, 0, 0) + 16777216;
        Object[] os = new Object[1];
        decode(c1, i2, i3, os);
        // The Pattern is compiled on every call. matches() needs the entire version string to fit
        // the expression, unlike find(), which would accept a match anywhere in it.
        Matcher matcher = Pattern.compile(((String) os[0]).intern()).matcher(s);
        if ((matcher.matches() ? 30 : 15) != 30) {
            return null;
        }
        int i4 = stateIndex + 43;
        opIndex = i4 % 128;
        if (i4 % 2 == 0) {}
        return matcher.group(1);
    }

    /**
     * Returns AdRegistration.getVersion(). Both parity branches read the version once, so the
     * value does not depend on the counter.
     */
    @Override
    public final String getName2() {
        int i = stateIndex + 103;
        opIndex = i % 128;
        String version;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            version = AdRegistration.getVersion();
            try {
                int i1 = 42 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            version = AdRegistration.getVersion();
        }
        int i1 = stateIndex + 5;
        opIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 14 : 27) != 14) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Builds a fresh map from decoded, interned names to handlers. Each handler reads its
     * arguments by position from the List and casts them, so a wrong type throws
     * ClassCastException and a short list throws IndexOutOfBoundsException. A later put with an
     * equal name replaces the earlier handler.
     */
    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> map = new HashMap<>();
        char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int i = MotionEvent.axisFromString("") + 10;
        int i1 = ExpandableListView.getPackedPositionType(0L) + 753;
        Object[] os = new Object[1];
        decode(c1, i, i1, os);
        // Inside the anonymous Handler2 classes, this means the handler, so the adapter is kept in
        // self for the handlers that must pass it on.
        AmazonAdapter self = this;
        // The app-key handler ignores both its argument list and its callback.
        map.put(((String) os[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readAppKey();
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i2 = TextUtils.getTrimmedLength("") + 23;
        int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 762;
        Object[] os1 = new Object[1];
        decode(c2, i2, i3, os1);
        // The fetch-factory handler also ignores its arguments and returns the DTBFetchFactory
        // singleton.
        map.put(((String) os1[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readFetchFactory();
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c3 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i4 = MotionEvent.axisFromString("") + 19;
        int i5 = 785 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os2 = new Object[1];
        decode(c3, i4, i5, os2);
        // The bid-id handler expects a DTBAdResponse at position 0; readBidId then uses dispatch
        // sum 8.
        map.put(((String) os2[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readBidId((DTBAdResponse) list.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c4 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int i6 = (android.os.Process.myPid() >> 22) + 23;
        int i7 = 803 - View.MeasureSpec.getMode(0);
        Object[] os3 = new Object[1];
        decode(c4, i6, i7, os3);
        // The creative-id handler expects a DTBAdResponse at position 0.
        map.put(((String) os3[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readCrid((DTBAdResponse) list.get(0));
            }
        });
        char c5 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int i8 = View.MeasureSpec.getMode(0) + 26;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i9 = 827 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] os4 = new Object[1];
        decode(c5, i8, i9, os4);
        // Calls dispatch directly: 454621398 + -454621392 = 6 selects opImpressionUrl for the
        // response at position 0.
        map.put(((String) os4[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return (String) AmazonAdapter.dispatch(new Object[]{(DTBAdResponse) list.get(0)}, 454621398,
                        -454621392, (int) System.currentTimeMillis());
            }
        });
        char c6 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46404);
        int i10 = 25 - ExpandableListView.getPackedPositionGroup(0L);
        int i11 = View.combineMeasuredStates(0, 0) + 852;
        Object[] os5 = new Object[1];
        decode(c6, i10, i11, os5);
        // The rendering-map handler expects a DTBAdResponse at position 0.
        map.put(((String) os5[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readRenderingMap((DTBAdResponse) list.get(0));
            }
        });
        char c7 = (char) (13489 - MotionEvent.axisFromString(""));
        float complexToFloat = TypedValue.complexToFloat(0);
        int i12 = 28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i13 = 877 - TextUtils.getTrimmedLength("");
        Object[] os6 = new Object[1];
        decode(c7, i12, i13, os6);
        // The rendering-bundle handler expects a DTBAdResponse at position 0.
        map.put(((String) os6[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readRenderingBundle((DTBAdResponse) list.get(0));
            }
        });
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        char c8 = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 15076);
        int i14 = 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i15 = 905 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] os7 = new Object[1];
        decode(c8, i14, i15, os7);
        // -788102041 + 788102046 = 5 selects opCustomParams, which returns the default video
        // request parameters of the response at position 0.
        map.put(((String) os7[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return (Map) AmazonAdapter.dispatch(new Object[]{(DTBAdResponse) list.get(0)}, -788102041,
                        788102046, (int) System.currentTimeMillis());
            }
        });
        char c9 = (char) (TextUtils.lastIndexOf("", '0', 0) + 14642);
        int i16 = 16 - (android.os.Process.myTid() >> 22);
        int i17 = 941 - MotionEvent.axisFromString("");
        Object[] os8 = new Object[1];
        decode(c9, i16, i17, os8);
        // Returns the DTBAdSize list of the response at position 0.
        map.put(((String) os8[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readDtbAds((DTBAdResponse) list.get(0));
            }
        });
        char c10 = (char) TextUtils.getOffsetAfter("", 0);
        int i18 = android.os.Process.getGidForName("") + 24;
        float minVolume1 = AudioTrack.getMinVolume();
        int i19 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 958;
        Object[] os9 = new Object[1];
        decode(c10, i18, i19, os9);
        // Needs two arguments, a response then a size. -323463813 + 323463813 = 0 reaches the
        // default branch, opPricePoints.
        map.put(((String) os9[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return (String) AmazonAdapter.dispatch(new Object[]{(DTBAdResponse) list.get(0),
                        (DTBAdSize) list.get(1)}, -323463813, 323463813, (int) System.currentTimeMillis());
            }
        });
        char c11 = (char) (Color.rgb(0, 0, 0) + 16812963);
        int i20 = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i21 = 982 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os10 = new Object[1];
        decode(c11, i20, i21, os10);
        // The slot-UUID handler expects a DTBAdSize at position 0 and goes through readSlotUuid,
        // dispatch sum 1.
        map.put(((String) os10[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readSlotUuid((DTBAdSize) list.get(0));
            }
        });
        char c12 = (char) (17023 - KeyEvent.keyCodeFromString(""));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i22 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
        int i23 = 998 - Color.blue(0);
        Object[] os11 = new Object[1];
        decode(c12, i22, i23, os11);
        // The ad-type handler expects a DTBAdSize at position 0.
        map.put(((String) os11[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readAdType((DTBAdSize) list.get(0));
            }
        });
        char c13 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i24 = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 20;
        int i25 = View.MeasureSpec.getMode(0) + 1013;
        Object[] os12 = new Object[1];
        decode(c13, i24, i25, os12);
        // The publisher-settings handler expects a DTBAdSize at position 0.
        map.put(((String) os12[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readPubSettings((DTBAdSize) list.get(0));
            }
        });
        char c14 = (char) Color.argb(0, 0, 0, 0);
        int i26 = 22 - Color.blue(0);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int i27 = 1034 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
        Object[] os13 = new Object[1];
        decode(c14, i26, i27, os13);
        // The interstitial handler expects a DTBAdSize at position 0 and returns its boolean as a
        // Boolean.
        map.put(((String) os13[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readIsInterstitial((DTBAdSize) list.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c15 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i28 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 30;
        int i29 = ExpandableListView.getPackedPositionGroup(0L) + 1055;
        Object[] os14 = new Object[1];
        decode(c15, i28, i29, os14);
        // Wraps the HashMap at position 0 in a FetchManagerMap bound to self and to the caller's
        // callback: 1465015733 + -1465015729 = 4 selects opFetchMap.
        map.put(((String) os14[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return (FetchManagerMap) AmazonAdapter.dispatch(new Object[]{self, (HashMap) list.get(0), callback},
                        1465015733, -1465015729, (int) System.currentTimeMillis());
            }
        });
        float minVolume2 = AudioTrack.getMinVolume();
        char c16 = (char) ((minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 22969);
        int i30 = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i31 = Gravity.getAbsoluteGravity(0, 0) + 1085;
        Object[] os15 = new Object[1];
        decode(c16, i30, i31, os15);
        // Wraps the ThreadPoolExecutor at position 0 in a TrackingExecutor bound to self and to
        // the callback passed to this handler.
        map.put(((String) os15[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.wrapExecutor(self, (ThreadPoolExecutor) list.get(0), callback);
            }
        });
        char c17 = (char) (AndroidCharacter.getMirror('0') - 48);
        int i32 = 15 - View.MeasureSpec.getSize(0);
        int i33 = android.os.Process.getGidForName("") + 1109;
        Object[] os16 = new Object[1];
        decode(c17, i32, i33, os16);
        // The APS request handler expects an ApsAd at position 0.
        map.put(((String) os16[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readApsAdRequest((ApsAd) list.get(0));
            }
        });
        char c18 = (char) TextUtils.indexOf("", "");
        int i34 = ExpandableListView.getPackedPositionGroup(0L) + 10;
        int i35 = TextUtils.indexOf("", '0', 0, 0) + 1124;
        Object[] os17 = new Object[1];
        decode(c18, i34, i35, os17);
        // The bid-info handler expects an ApsAd at position 0 and goes through readBidInfo,
        // dispatch sum 2.
        map.put(((String) os17[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readBidInfo((ApsAd) list.get(0));
            }
        });
        char c19 = (char) ((android.os.Process.myPid() >> 22) + 59607);
        float length = PointF.length(0.0F, 0.0F);
        int i36 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i37 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1132;
        Object[] os18 = new Object[1];
        decode(c19, i36, i37, os18);
        // The price-point handler expects an ApsAd at position 0.
        map.put(((String) os18[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readPricePoint((ApsAd) list.get(0));
            }
        });
        char c20 = (char) Color.green(0);
        int i38 = -16777205 - Color.rgb(0, 0, 0);
        int i39 = 1146 - View.MeasureSpec.getSize(0);
        Object[] os19 = new Object[1];
        decode(c20, i38, i39, os19);
        // -443134379 + 443134386 = 7 selects opApsSlotUuid for the ApsAd at position 0.
        map.put(((String) os19[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return (String) AmazonAdapter.dispatch(new Object[]{(ApsAd) list.get(0)}, -443134379, 443134386,
                        (int) System.currentTimeMillis());
            }
        });
        char c21 = (char) (android.os.Process.myTid() >> 22);
        int i40 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        int i41 = 1157 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os20 = new Object[1];
        decode(c21, i40, i41, os20);
        // The ad-format handler expects an ApsAd at position 0.
        map.put(((String) os20[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readAdFormat((ApsAd) list.get(0));
            }
        });
        char c22 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i42 = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int i43 = View.MeasureSpec.getMode(0) + 1171;
        Object[] os21 = new Object[1];
        decode(c22, i42, i43, os21);
        // The ad-loader handler returns the ApsAdRequest that the ApsAd reports as its loader.
        map.put(((String) os21[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readAdLoader((ApsAd) list.get(0));
            }
        });
        char c23 = (char) (MotionEvent.axisFromString("") + 1);
        int i44 = TextUtils.indexOf("", '0') + 10;
        int i45 = 1182 - View.resolveSize(0, 0);
        Object[] os22 = new Object[1];
        decode(c23, i44, i45, os22);
        // The ad-view handler returns the DTBAdView held by the ApsAd at position 0.
        map.put(((String) os22[0]).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return AmazonAdapter.readAdView((ApsAd) list.get(0));
            }
        });
        // A last counter step before the map is returned; its parity is computed but not used for
        // the result.
        int i46 = stateIndex + 67;
        opIndex = i46 % 128;
        int i47 = i46 % 2;
        return map;
    }

    /**
     * Reads the registered app key from AdRegistration between two counter steps.
     */
    private static String fetchAppKey() {
        int i = opIndex + 25;
        stateIndex = i % 128;
        int i1 = i % 2;
        String appKey = AdRegistration.getAppKey();
        int i2 = opIndex + 101;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return appKey;
    }

    /**
     * Returns DTBFetchFactory.getInstance(); both parity branches make that call once.
     */
    private static DTBFetchFactory fetchFactoryInstance() {
        int i = stateIndex + 15;
        opIndex = i % 128;
        DTBFetchFactory instance;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            instance = DTBFetchFactory.getInstance();
        } else {
            instance = DTBFetchFactory.getInstance();
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return instance;
    }

    /**
     * Body of dispatch sum 8: reads getBidId() from the response in os[0].
     */
    private static Object opBidId(Object[] os) {
        DTBAdResponse response = (DTBAdResponse) os[0];
        int i = opIndex + 69;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        String bidId = response.getBidId();
        if (i1 == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bidId;
    }

    /**
     * Reads getCrid() from the response. Two counter steps with separate parity tests surround the
     * read.
     */
    private static String getCrid(DTBAdResponse response) {
        int i = stateIndex + 115;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String crid = response.getCrid();
        if (i1 == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = opIndex + 91;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 24 : 88) != 24) {
            return crid;
        }
        try {
            ((Object) null).hashCode();
            return crid;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads getImpressionUrl() from the response. This is the last step of the dispatch sum 6
     * path.
     */
    private static String getImpressionUrl(DTBAdResponse response) {
        int i = stateIndex + 65;
        opIndex = i % 128;
        int i1 = i % 2;
        String impressionUrl = response.getImpressionUrl();
        int i2 = stateIndex + 115;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 9 : 28) != 28) {
            try {
                int length = ((Object[]) null).length;
                return impressionUrl;
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionUrl;
    }

    /**
     * Reads getRenderingMap() from the response, typed as a map from String to Object.
     */
    private static HashMap<String, Object> getRenderingMap(DTBAdResponse response) {
        int i = stateIndex + 53;
        opIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 == 0 ? 0 : 1;
        HashMap renderingMap = response.getRenderingMap();
        if (i3 == 0) {
            try {
                int i4 = 64 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i4 = opIndex + 93;
        stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : i2) != 0) {
            try {
                int i5 = 40 / 0;
                return renderingMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return renderingMap;
    }

    /**
     * Reads getRenderingBundle() from the response for readRenderingBundle.
     */
    private static Bundle getRenderingBundle(DTBAdResponse response) {
        int i = stateIndex + 7;
        opIndex = i % 128;
        int i1 = i % 2;
        Bundle renderingBundle = response.getRenderingBundle();
        int i2 = stateIndex + 105;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 94 : 58) != 94) {
            return renderingBundle;
        }
        try {
            int i3 = 26 / 0;
            return renderingBundle;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads getDefaultVideoAdsRequestCustomParams() from the response. This is the last step of
     * the dispatch sum 5 path.
     */
    private static Map<String, String> getDefaultCustomParams(DTBAdResponse response) {
        int i = opIndex + 1;
        stateIndex = i % 128;
        int i1 = i % 2;
        Map defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int i2 = stateIndex + 9;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 30 : 89) != 30) {
            return defaultVideoAdsRequestCustomParams;
        }
        try {
            int length = ((Object[]) null).length;
            return defaultVideoAdsRequestCustomParams;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads getDTBAds() from the response as a list of DTBAdSize.
     */
    private static List<DTBAdSize> getDtbAds(DTBAdResponse response) {
        int i = opIndex + 99;
        stateIndex = i % 128;
        int i1 = i % 2;
        List dtbAds = response.getDTBAds();
        int i2 = opIndex + 67;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return dtbAds;
        }
        try {
            int i3 = 77 / 0;
            return dtbAds;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Asks the response for the price points of one particular size, so the same response can give
     * different strings for different sizes.
     */
    private static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int i = opIndex + 103;
        stateIndex = i % 128;
        int i1 = i % 2;
        String pricePoints = response.getPricePoints(size);
        int i2 = stateIndex + 5;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        return pricePoints;
    }

    /**
     * Body of dispatch sum 1: reads getSlotUUID() from the DTBAdSize in os[0].
     */
    private static Object opSlotUuid(Object[] os) {
        DTBAdSize size = (DTBAdSize) os[0];
        int i = stateIndex + 13;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 47 : 37;
        String slotUUID = size.getSlotUUID();
        if (i1 != 37) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return slotUUID;
    }

    /**
     * Reads getDTBAdType() from the size for readAdType.
     */
    private static AdType getAdType(DTBAdSize size) {
        int i = opIndex + 49;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 88 : 32;
        AdType dtbAdType = size.getDTBAdType();
        if (i1 == 88) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return dtbAdType;
    }

    /**
     * Reads getPubSettings() from the size for readPubSettings.
     */
    private static JSONObject getPubSettings(DTBAdSize size) {
        int i = opIndex + 27;
        stateIndex = i % 128;
        int i1 = i % 2;
        JSONObject pubSettings = size.getPubSettings();
        int i2 = stateIndex + 85;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 37 : 20) != 20) {
            try {
                int length = ((Object[]) null).length;
                return pubSettings;
            } catch (Throwable t) {
                throw t;
            }
        }
        return pubSettings;
    }

    /**
     * Reads isInterstitialAd() from the size for readIsInterstitial.
     */
    private static boolean isInterstitial(DTBAdSize size) {
        int i = opIndex + 39;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 66 : 95;
        boolean interstitialAd = size.isInterstitialAd();
        if (i1 != 95) {
            try {
                int i2 = 82 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return interstitialAd;
    }

    /**
     * Reads getApsAdRequest() from the ApsAd for readApsAdRequest.
     */
    private static ApsAdRequest getApsAdRequest(ApsAd ad) {
        int i = stateIndex + 23;
        opIndex = i % 128;
        int i1 = i % 2;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int i2 = opIndex + 113;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return apsAdRequest;
            } catch (Throwable t) {
                throw t;
            }
        }
        return apsAdRequest;
    }

    /**
     * Body of dispatch sum 2: reads getBidInfo() from the ApsAd in os[0].
     */
    private static Object opBidInfo(Object[] os) {
        ApsAd ad = (ApsAd) os[0];
        int i = stateIndex + 87;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 42 : 51;
        String bidInfo = ad.getBidInfo();
        if (i1 == 42) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return bidInfo;
    }

    /**
     * Reads getPricePoint() from the ApsAd for readPricePoint.
     */
    private static String getPricePoint(ApsAd ad) {
        int i = opIndex + 87;
        stateIndex = i % 128;
        int i1 = i % 2 != 0 ? 63 : 53;
        String pricePoint = ad.getPricePoint();
        if (i1 == 63) {
            try {
                int i2 = 36 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return pricePoint;
    }

    /**
     * Reads getSlotUuid() from the ApsAd. This is the last step of the dispatch sum 7 path.
     */
    private static String getSlotUuid(ApsAd ad) {
        int i = stateIndex + 11;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 70 : 18;
        String slotUuid = ad.getSlotUuid();
        if (i1 != 18) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return slotUuid;
    }

    /**
     * Reads getApsAdFormat() from the ApsAd for readAdFormat.
     */
    private static ApsAdFormat getAdFormat(ApsAd ad) {
        int i = stateIndex + 63;
        opIndex = i % 128;
        int i1 = i % 2;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        int i2 = stateIndex + 5;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return apsAdFormat;
            } catch (Throwable t) {
                throw t;
            }
        }
        return apsAdFormat;
    }

    /**
     * Reads getAdLoader() from the ApsAd, which is typed here as an ApsAdRequest.
     */
    private static ApsAdRequest getAdLoader(ApsAd ad) {
        int i = opIndex + 17;
        stateIndex = i % 128;
        int i1 = i % 2;
        ApsAdRequest adLoader = ad.getAdLoader();
        int i2 = opIndex + 99;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 56 : 50) != 56) {
            return adLoader;
        }
        try {
            int i3 = 91 / 0;
            return adLoader;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reads getAdView() from the ApsAd for readAdView.
     */
    private static DTBAdView getAdView(ApsAd ad) {
        int i = opIndex + 39;
        stateIndex = i % 128;
        int i1 = i % 2;
        DTBAdView adView = ad.getAdView();
        int i2 = stateIndex + 27;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return adView;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adView;
    }

    /**
     * The HashMap copy constructor copies the entries present now. Later changes to the source map
     * do not reach the wrapper, and puts on the wrapper do not reach the source.
     */
    private FetchManagerMap newFetchMap(HashMap<String, DTBFetchManager> map, EventCallback callback) {
        FetchManagerMap fetchMap = new FetchManagerMap(map, callback);
        int i = stateIndex + 57;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 41 : 83) != 41) {
            return fetchMap;
        }
        try {
            int i1 = 70 / 0;
            return fetchMap;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Fills the encoded character table and its key.
    static void loadTable() {
        // Fills the table once; the static initializer calls this before any decode can run.
        try {
            // The size is fixed at 1191 chars, which bounds every offset and length passed to
            // decode.
            char[] cs = new char[1191];
            // The char view reads two bytes per char in big-endian order, the default order of a
            // wrapped ByteBuffer. Filling 1191 chars therefore consumes 2382 bytes, and fewer
            // throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1191);
            encodedChars = cs;
            cipherKey = 4377089232581911011L;
        } catch (Throwable t) {
            // getBytes with a charset name declares a checked exception; rethrow lets it and any
            // other failure leave unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * dispatch sum 7 (-443134379 + 443134386) for an ApsAd's slot UUID.
     */
    static String readApsSlotUuid(ApsAd ad) {
        return (String) dispatch(new Object[]{ad}, -443134379, 443134386, (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 4 wraps the map, bound to the given adapter and callback.
     */
    static FetchManagerMap wrapFetchMap(AmazonAdapter adapter, HashMap map, EventCallback callback) {
        return (FetchManagerMap) dispatch(new Object[]{adapter, map, callback}, 1465015733, -1465015729,
                (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 0 goes to the default branch, which reads price points for the response and
     * size.
     */
    static String readPricePoints(DTBAdResponse response, DTBAdSize size) {
        return (String) dispatch(new Object[]{response, size}, -323463813, 323463813,
                (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 5 reads the response's custom parameters.
     */
    static Map readCustomParams(DTBAdResponse response) {
        return (Map) dispatch(new Object[]{response}, -788102041, 788102046, (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 6 reads the response's impression URL.
     */
    static String readImpressionUrl(DTBAdResponse response) {
        return (String) dispatch(new Object[]{response}, 454621398, -454621392, (int) System.currentTimeMillis());
    }

    /**
     * Same executor wrap as wrapExecutor, dispatch sum 9, using this adapter. With no catch here,
     * it declares the checked exceptions of the reflective identity-hash lookup.
     */
    private TrackingExecutor newTrackingExecutor(ThreadPoolExecutor executor, EventCallback callback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (TrackingExecutor) dispatch(new Object[]{this, executor, callback}, 1181693421, -1181693412,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * dispatch sum 2 (-1998045088 + 1998045090) reads an ApsAd's bid info.
     */
    private static String dispatchBidInfo(ApsAd ad) {
        return (String) dispatch(new Object[]{ad}, -1998045088, 1998045090, (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 1 reads a DTBAdSize's slot UUID.
     */
    private static String dispatchSlotUuid(DTBAdSize size) {
        return (String) dispatch(new Object[]{size}, -595388810, 595388811, (int) System.currentTimeMillis());
    }

    /**
     * dispatch sum 8 reads a response's bid id.
     */
    private static String dispatchBidId(DTBAdResponse response) {
        return (String) dispatch(new Object[]{response}, 1716605300, -1716605292, (int) System.currentTimeMillis());
    }

    /**
     * Looks up an SDK class by name: -1658959581 + 1658959584 = 3 selects the class table in
     * dispatch, and an unrecognised name yields null.
     */
    @Override
    final Class resolveClass(String s) {
        try {
            return (Class) dispatch(new Object[]{this, s}, -1658959581, 1658959584,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Declares throws T and casts to T; with T inferred as an unchecked type at the call sites,
     * any Throwable, checked ones included, leaves unwrapped. The RuntimeException return type
     * lets callers write throw rethrow(t), which ends the path for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Thread pool that copies the configuration of an existing pool and reports each submitted
     * Runnable through FunctionBridge.dispatchCall before queueing it. It implements ProxyMarker
     * so that unwrap returns the wrapper itself.
     */
    class TrackingExecutor extends ThreadPoolExecutor implements ProxyMarker {
        private static int sequenceA;
        private static int sequenceB = 1;
        private static int stateIndex;
        /**
         * Seed used by decodeString. XORed with a constant it goes to DecodeState2.prepare, and
         * unchanged it becomes the third argument of each per-char step.
         */
        private static long keySeed = 5887718329169745604L;
        private static int opIndex = 1;
        /**
         * Adapter that created this executor, passed first in every report.
         */
        private AmazonAdapter outer;
        /**
         * Callback given at construction, passed in every report alongside the adapter.
         */
        private EventCallback context;

        /**
         * Decodes s into os[0]. prepare produces a working array whose first four chars serve as a
         * repeating mask. Each later char is XORed with mask[index % 4], run through a reflective
         * step, and the four mask chars are dropped from the result.
         */
        private static void decodeString(String s, int i, Object[] os) throws Throwable {
            Object o1;
            if ((s != null ? 79 : 56) != 79) {
                o1 = s;
            } else {
                int i1 = sequenceB + 85;
                sequenceA = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                    o1 = s.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o1 = s.toCharArray();
                }
            }
            char[] cs = (char[]) o1;
            DecodeState2 state = new DecodeState2();
            // The key for prepare is keySeed XORed with a constant, while the loop below passes
            // keySeed itself, so the two steps get different keys.
            char[] cs1 = DecodeState2.prepare(TrackingExecutor.keySeed ^ 0xd9054af8bfb68abL, cs, i);
            // Decoding starts at position 4 and never writes positions 0 to 3, so the mask read at
            // index % 4 stays the same throughout.
            state.index = 4;
            while (state.index < cs1.length) {
                int i1 = sequenceA + 39;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                // offset is the position within the output; for example, index 6 gives offset 2
                // and uses mask char cs1[2].
                state.offset = state.index - 4;
                int i3 = state.index;
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long seed = TrackingExecutor.keySeed;
                Throwable e1;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = seed;
                        os1[1] = l1;
                        os1[0] = l;
                        Object method = ReflectionCache.methodCache.get(-95847284);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1, (char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-95847284, method);
                        }
                        // The reflective step returns a boxed Character, which replaces the masked
                        // char in place.
                        charValue = (Character) ((Method) method).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    cs1[i3] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object method = ReflectionCache.methodCache.get(-490860009);
                        if (method == null) {
                            int i4 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(i4,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    41 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, os1);
                        continue;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                }
                // Unwraps the InvocationTargetException that Method.invoke adds around failures of
                // the invoked method, and rethrows the original.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Skips the four mask chars: a working array of length n gives a string of n - 4
            // chars.
            os[0] = new String(cs1, 4, cs1.length - 4);
        }

        /**
         * Returns the wrapper itself, through asExecutor, not the executor it was copied from.
         */
        @Override
        public final Object unwrap() {
            int i = stateIndex + 41;
            opIndex = i % 128;
            int i1 = i % 2;
            ThreadPoolExecutor executor = asExecutor();
            int i2 = opIndex + 93;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return executor;
        }

        /**
         * Copies the core size, the maximum size and the keep-alive time, truncated to whole
         * milliseconds, and reuses the source's work queue object. Tasks queued through either
         * executor may be taken by either pool's threads. The thread factory and rejection handler
         * are the ThreadPoolExecutor defaults, not the source's.
         */
        public TrackingExecutor(ThreadPoolExecutor executor, EventCallback callback) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(),
                    executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            // Records the enclosing adapter, which for executors built by dispatch is the adapter
            // passed in os[0].
            outer = AmazonAdapter.this;
            context = callback;
        }

        /**
         * Reports first, then submits. If the report throws, the runnable is never handed to the
         * pool, and the throwable propagates unwrapped.
         */
        @Override
        public void execute(Runnable runnable) {
            try {
                int i = stateIndex + 53;
                opIndex = i % 128;
                if ((i % 2 == 0 ? 18 : 22) != 22) {
                    AmazonAdapter adapter = outer;
                    EventCallback callback = context;
                    int i1 = -TextUtils.indexOf("", '6');
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    // The report payload is the adapter, this executor, the callback, the decoded
                    // interned name and an array holding the runnable, keyed by two ints summing
                    // to 0 and the adapter's identity hash.
                    FunctionBridge.dispatchCall(new Object[]{adapter, this, callback, ((String) os[0]).intern(),
                            new Object[]{runnable}}, 1122271046, -1122271046,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, adapter)).intValue());
                } else {
                    AmazonAdapter adapter = outer;
                    EventCallback callback = context;
                    int i1 = -TextUtils.indexOf("", '0');
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    FunctionBridge.dispatchCall(new Object[]{adapter, this, callback, ((String) os[0]).intern(),
                            new Object[]{runnable}}, 1122271046, -1122271046,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, adapter)).intValue());
                }
                // Submission follows ThreadPoolExecutor rules: with the default handler, a
                // rejected task throws RejectedExecutionException after the report has been sent.
                super.execute(runnable);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Returns this after two counter steps; the unwrap result is always the wrapper instance.
         */
        private ThreadPoolExecutor asExecutor() {
            int i = stateIndex + 69;
            int i1 = i % 128;
            opIndex = i1;
            if ((i % 2 == 0 ? 95 : 90) != 90) {
                try {
                    int i2 = 73 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            i1 += 49;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        /**
         * Same unchecked rethrow idiom as the adapter's, so execute can pass checked reflective
         * exceptions through.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * HashMap of String keys to DTBFetchManager values that reports every put through
     * FunctionBridge.dispatchCall before storing the entry. It starts as a copy of the map given
     * to its constructor.
     */
    class FetchManagerMap extends HashMap implements ProxyMarker {
        private static int sequenceA;
        private static int sequenceB = 1;
        private static int stateIndex;
        private static int opIndex = 1;
        /**
         * Selects the char-array mode of decodeBytes when table mode is off.
         */
        private static boolean useForwardOrder = true;
        /**
         * Source of the lookup table in decodeBytes; each entry is mapped through a reflective
         * step into a new array, and this array itself is left unchanged.
         */
        private static char[] decodeTable = {};
        /**
         * When set, decodeBytes takes the byte mode, which returns before the other two modes are
         * reached.
         */
        private static boolean useTableDecode = true;
        /**
         * Turned by a reflective step into the amount subtracted from every looked-up table char.
         */
        private static int seedValue = 881237905;
        private AmazonAdapter outer;
        private EventCallback context;

        /**
         * Decodes into os[0] by reversed lookup: each output char is a table char, chosen by a
         * source value plus or minus i, minus the derived seed. The source is the ISO-8859-1 bytes
         * of s1, the chars of s, or the ints of is, depending on the two flags.
         */
        private static void decodeBytes(int[] is, String s, int i, String s1, Object[] os) throws Throwable {
            Object o1 = s1;
            if (s1 != null) {
                int i1 = sequenceB + 13;
                sequenceA = i1 % 128;
                if (i1 % 2 != 0) {
                    // ISO-8859-1 turns each char below 256 into one byte of the same value, so
                    // byte positions line up with char positions.
                    o1 = s1.getBytes("ISO-8859-1");
                    try {
                        int i2 = 15 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o1 = s1.getBytes("ISO-8859-1");
                }
            }
            byte[] bs = (byte[]) o1;
            Object o2;
            if ((s != null ? 92 : 1) != 92) {
                o2 = s;
            } else {
                o2 = s.toCharArray();
                int i1 = sequenceA + 107;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] cs = (char[]) o2;
            DecodeState5 state = new DecodeState5();
            char[] cs1 = decodeTable;
            Throwable e1;
            l1: {
                if (cs1 != null) {
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    // Each table char passes through the reflective int-to-Character step into a
                    // new array, so the decoding runs against the mapped table.
                    for (int i1 = 0; (i1 < length ? 37 : 45) == 37; i1++) {
                        char c1 = cs1[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object method = ReflectionCache.methodCache.get(-881218600);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        cs2[i1] = charValue;
                    }
                    cs1 = cs2;
                }
                // The seed is mapped once per call and subtracted from every output char.
                int i1 = seedValue;
                int intValue;
                try {
                    Object[] os1 = {i1};
                    Object method = ReflectionCache.methodCache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                41 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881129227, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                boolean z = useTableDecode;
                int i2 = 65;
                // Byte mode reads the source from its end: output position 0 uses the last byte;
                // for three bytes, positions 0, 1 and 2 read bs[2], bs[1] and bs[0].
                if (z) {
                    state.length = bs.length;
                    char[] cs2 = new char[state.length];
                    state.index = 0;
                    while ((state.index < state.length ? 25 : 65) == 25) {
                        int i3 = sequenceB + 19;
                        sequenceA = i3 % 128;
                        int i4 = i3 % 2;
                        cs2[state.index] = (char) (cs1[bs[state.length - 1 - state.index] + i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object method = ReflectionCache.methodCache.get(-914506731);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // Char mode reads s from its end in the same way, but subtracts i from each source
                // value instead of adding it.
                if (useForwardOrder) {
                    int i3 = sequenceB + 89;
                    sequenceA = i3 % 128;
                    char[] cs2;
                    if ((i3 % 2 != 0 ? 96 : i2) != 96) {
                        state.length = cs.length;
                        cs2 = new char[state.length];
                        state.index = 0;
                    } else {
                        state.length = cs.length;
                        cs2 = new char[state.length];
                        state.index = 1;
                    }
                    while (state.index < state.length) {
                        int i4 = sequenceA + 121;
                        sequenceB = i4 % 128;
                        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                            cs2[state.index] = (char) (cs1[cs[state.length - 1 - state.index] - i] - intValue);
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                Object method = ReflectionCache.methodCache.get(-914506731);
                                if (method == null) {
                                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(packedPositionType,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                        } else {
                            cs2[state.index] = (char) (cs1[cs[(state.length >> 1) - state.index] >> i] / intValue);
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                Object method = ReflectionCache.methodCache.get(-914506731);
                                if (method == null) {
                                    int i5 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(i5,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            41 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // Int-array mode advances state.index itself, unlike the other two modes, which
                // rely on the reflective state step.
                state.length = is.length;
                char[] cs2 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    cs2[state.index] = (char) (cs1[is[state.length - 1 - state.index] - i] - intValue);
                    state.index++;
                    int i3 = sequenceB + 115;
                    sequenceA = i3 % 128;
                    int i4 = i3 % 2;
                }
                os[0] = new String(cs2);
                return;
            }
            // Unwraps InvocationTargetException from any failed reflective step and throws the
            // original cause when there is one.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        }

        /**
         * The key and value are cast, so a non-String key or a non-DTBFetchManager value throws
         * ClassCastException before anything is reported. The return value is the previous
         * mapping, or null.
         */
        @Override
        public Object put(Object o1, Object o2) {
            int i = stateIndex + 39;
            opIndex = i % 128;
            int i1 = i % 2;
            DTBFetchManager manager = putFetchManager((String) o1, (DTBFetchManager) o2);
            int i2 = opIndex + 23;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return manager;
        }

        /**
         * Returns the map itself through asMap, so callers get the reporting wrapper, not the map
         * it was copied from.
         */
        @Override
        public final Object unwrap() {
            int i = stateIndex + 17;
            opIndex = i % 128;
            int i1 = i % 2;
            HashMap<String, DTBFetchManager> map = asMap();
            int i2 = opIndex + 85;
            stateIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return map;
            }
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * super(map) copies the current entries and records the adapter and callback used in every
         * report.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> map, EventCallback callback) {
            super(map);
            outer = AmazonAdapter.this;
            this.context = callback;
        }

        /**
         * Reports the key and manager, then stores them. If the report throws, the entry is not
         * stored and the throwable propagates unwrapped.
         */
        private DTBFetchManager putFetchManager(String s, DTBFetchManager manager) {
            try {
                int i = stateIndex + 95;
                opIndex = i % 128;
                int i1 = i % 2;
                AmazonAdapter adapter = outer;
                EventCallback callback = this.context;
                int i2 = 127 - (android.os.Process.myTid() >> 22);
                Object[] os = new Object[1];
                decodeBytes(null, null, i2,
                        "",
                        os);
                // The payload is the adapter, this map, the callback, the decoded interned name
                // and an array of key and manager, keyed like the executor's report.
                FunctionBridge.dispatchCall(new Object[]{adapter, this, callback, ((String) os[0]).intern(),
                        new Object[]{s, manager}}, 1122271046, -1122271046,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, adapter)).intValue());
                // Calls super.put rather than put. The override leads back here, so calling put
                // would report again and recurse without end.
                DTBFetchManager manager1 = (DTBFetchManager) super.put(s, manager);
                int i3 = stateIndex + 67;
                opIndex = i3 % 128;
                if ((i3 % 2 == 0 ? 85 : 20) != 85) {
                    return manager1;
                }
                try {
                    int length = ((Object[]) null).length;
                    return manager1;
                } catch (Throwable t) {
                    throw t;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Returns this after two counter steps, giving unwrap the wrapper typed as a HashMap.
         */
        private HashMap<String, DTBFetchManager> asMap() {
            int i = stateIndex + 29;
            int i1 = opIndex = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 111;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        /**
         * Unchecked rethrow used by putFetchManager to pass checked reflective and decoding
         * failures out of put.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
