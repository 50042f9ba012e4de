/*
 * Maps names requested through the FunctionBridge base to classes and small accessor functions of
 * the bundled ad SDK; every name is kept as an encoded slice of one character table and decoded on
 * demand. resolveClass hashes the requested name, decodes only the candidate whose hash matches,
 * confirms it with equals and returns the paired Class or null. createFunctions decodes fifteen
 * names and binds each to a Handler2 that casts its list arguments and calls one access method.
 * Several access methods route through dispatch, whose selector reduces to first plus second, so
 * each pair of integer constants picks one private helper. Static initialization fills the table
 * and key before any decoding, and many members advance the shared flowState pair of counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.R$id;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes classes and accessors of the Inneractive SDK under decoded names.
 */
public final class InneractiveAdapter extends FunctionBridge {
    // Counters driving the string decoder's control flow.
    private static int decodeStateMirror;
    private static int decodeState = 1;
    // Counters driving the control flow of the other members.
    private static int flowState = 1;
    /**
     * Seed passed as the third argument of the second per-character helper in decodeString; it is
     * assigned once by initDecodeTables and only read afterwards.
     */
    private static long decodeKey;
    /**
     * Table that every decodeString call reads from at positions offset through offset + length -
     * 1; it holds 1352 chars once initDecodeTables has run, and a slice that runs past its end
     * throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    private static int flowStateMirror;

    static {
        // Must run before anything else in this block, because the class cannot be used until
        // static initialization ends and decodeString depends on encodedChars and decodeKey being
        // set, so every later decode sees a filled table.
        initDecodeTables();
        int i = 0;
        View.resolveSize(0, 0);
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getSize(0);
        Process.getGidForName("");
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Process.getElapsedCpuTime();
        TextUtils.indexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        MotionEvent.axisFromString("");
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMinimumFlingVelocity();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        Process.getElapsedCpuTime();
        View.MeasureSpec.getSize(0);
        Process.getThreadPriority(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        AudioTrack.getMinVolume();
        ViewConfiguration.getZoomControlsTimeout();
        View.getDefaultSize(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        TextUtils.getTrimmedLength("");
        MotionEvent.axisFromString("");
        MotionEvent.axisFromString("");
        Color.blue(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0);
        TextUtils.getOffsetBefore("", 0);
        Process.getGidForName("");
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "");
        View.MeasureSpec.getSize(0);
        View.resolveSize(0, 0);
        AndroidCharacter.getMirror('0');
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.rgb(0, 0, 0);
        Process.getGidForName("");
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumFlingVelocity();
        PointF.length(0.0f, 0.0f);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMinVolume();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0');
        View.getDefaultSize(0, 0);
        Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0);
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        Process.myTid();
        ViewConfiguration.getKeyRepeatDelay();
        Color.argb(0, 0, 0, 0);
        Color.rgb(0, 0, 0);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionChild(0L);
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMinVolume();
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "");
        Process.getThreadPriority(0);
        TextUtils.getOffsetBefore("", 0);
        Color.rgb(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getKeyRepeatDelay();
        Process.getGidForName("");
        Process.getGidForName("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getModifierMetaStateMask();
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", "");
        TextUtils.getOffsetBefore("", 0);
        Process.myPid();
        Process.myPid();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getTouchSlop();
        Process.myPid();
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollBarSize();
        Process.getElapsedCpuTime();
        int step = flowState + 79;
        flowStateMirror = step % 128;
        if ((step % 2 != 0 ? 1 : i) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Picks one of the private helpers from a mixed boolean-arithmetic selector.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Each term below is a bitwise formula over first, second and third. Checked bit by bit
        // over all eight combinations of a first, second and third bit, the weighted sum comes to
        // the first bit plus the second bit every time, so selector equals first + second in
        // 32-bit wrap-around arithmetic and third never changes it.
        int notSecond = ~second;
        int neitherFirstNorThird = ~(first | third);
        int notFirst = ~first;
        int firstNotSecond = ~(notFirst | second);
        // Worked example: first -1446913371 with second 1446913373 gives selector 2, and
        // -1667284365 with 1667284365 gives 0; the current-time value that callers pass as third
        // is cancelled out by the formula.
        int selector = first * -813 + second * 408 + (~(notSecond | first) | neitherFirstNorThird) * -814
                + (~(notSecond | ~third) | firstNotSecond | neitherFirstNorThird) * 407
                + (~(notFirst | third) | firstNotSecond | ~(second | third)) * 407;
        // Selector 1 runs dispatchActivityLayout, 2 runs dispatchFullscreenVideoContentController,
        // 3 runs dispatchUnitDisplayType, 4 runs dispatchSpotRequest, 5 runs
        // dispatchIsFullscreenAd, and any other value, 0 included, falls through to
        // dispatchUnitController; args[0] must have the type that the chosen helper casts it to,
        // or a ClassCastException follows.
        return selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? selector != 5
                ? dispatchUnitController(args) : dispatchIsFullscreenAd(args) : dispatchSpotRequest(args)
                : dispatchUnitDisplayType(args) : dispatchFullscreenVideoContentController(args)
                : dispatchActivityLayout(args);
    }

    /**
     * Returns the spot's selected unit controller by delegating to getSelectedUnitController; the
     * counter arithmetic around the call adds no input to the returned value.
     */
    static InneractiveUnitController accessSelectedUnitController(InneractiveAdSpot spot) {
        int step = flowState + 15;
        flowStateMirror = step % 128;
        int parity = step % 2;
        InneractiveUnitController controller = getSelectedUnitController(spot);
        int nextStep = flowState + 93;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return controller;
    }

    /**
     * Returns the click-through URL of the spot's current ad content through getClickThroughUrl2,
     * which calls getAdContent() on the spot with no null check.
     */
    static String accessClickThroughUrl(InneractiveAdSpot spot) {
        int step = flowStateMirror + 29;
        flowState = step % 128;
        int parity = step % 2;
        String url = getClickThroughUrl2(spot);
        int nextStep = flowState + 17;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return url;
    }

    /**
     * Returns the integer resource id that getMraidWebViewId reads from the SDK's generated id
     * class; that value comes from the resource table, not from a computation here.
     */
    static int accessMraidWebViewId() {
        int step = flowState + 107;
        flowStateMirror = step % 128;
        int viewId;
        // Both branches obtain the id from the same getter, so the parity of the shared counter
        // only decides which branch runs, not which id is read.
        if ((step % 2 != 0 ? 50 : 34) != 50) {
            viewId = getMraidWebViewId();
        } else {
            viewId = getMraidWebViewId();
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowStateMirror + 43;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 21 : 20) != 21) {
            return viewId;
        }
        try {
            int length = ((Object[]) null).length;
            return viewId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reports whether the spot's ad content is a video ad, by delegating to isVideoAd2, which
     * reads isVideoAd() from getAdContent().
     */
    static boolean accessIsVideoAd(InneractiveAdSpot spot) {
        int step = flowState + 97;
        flowStateMirror = step % 128;
        int parity = step % 2;
        boolean videoAd = isVideoAd2(spot);
        int nextStep = flowStateMirror + 111;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoAd;
    }

    /**
     * Reads the events listener that is currently set on a fullscreen video content controller.
     */
    static InneractiveContentController.EventsListener accessEventsListener(InneractiveFullscreenVideoContentController controller) {
        int step = flowState + 77;
        flowStateMirror = step % 128;
        int parity = step % 2;
        // The constants sum to 2, so dispatch routes to dispatchFullscreenVideoContentController,
        // which returns getEventsListener() from the controller passed in the single-element
        // array.
        InneractiveContentController.EventsListener listener = (InneractiveContentController.EventsListener) dispatch(
                new Object[]{controller}, -1446913371, 1446913373, (int) System.currentTimeMillis());
        int nextStep = flowState + 39;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return listener;
    }

    /**
     * Returns the spot's ad content as a plain Object through getAdContent, so handler callers
     * need no compile-time reference to the content type.
     */
    static Object accessAdContent(InneractiveAdSpot spot) {
        int step = flowStateMirror + 21;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 7 : 0;
        Object adContent = getAdContent(spot);
        if (marker != 0) {
            try {
                int quotient = 72 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adContent;
    }

    /**
     * Reached through dispatch with selector 1; args[0] must be the fullscreen ad activity whose
     * layout ViewGroup is returned, widened to Object.
     */
    private static Object dispatchActivityLayout(Object[] args) {
        InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args[0];
        int step = flowStateMirror + 11;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 44 : 9;
        Object layout = getActivityLayout(activity);
        if (marker != 9) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return layout;
    }

    /**
     * Returns the spot id carried by an ad request, by delegating to getSpotId.
     */
    static String accessSpotId(InneractiveAdRequest request) {
        int step = flowState + 73;
        flowStateMirror = step % 128;
        int parity = step % 2;
        String spotId = getSpotId(request);
        int nextStep = flowStateMirror + 35;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 88 : 9) != 88) {
            return spotId;
        }
        try {
            int length = ((Object[]) null).length;
            return spotId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the unit controller's selected content controller, widened to Object.
     */
    static Object accessSelectedContentController(InneractiveUnitController controller) {
        int step = flowState + 35;
        flowStateMirror = step % 128;
        Object result;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // The constants sum to 0, which matches none of the numbered selectors, so dispatch
            // falls through to dispatchUnitController; both branches make the same call.
            result = dispatch(new Object[]{controller}, -1667284365, 1667284365, (int) System.currentTimeMillis());
        } else {
            result = dispatch(new Object[]{controller}, -1667284365, 1667284365, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    /**
     * Reached through dispatch with selector 3; args[0] must be a String and the result is the
     * enum constant that resolveUnitDisplayType maps it to, or null for an unknown name.
     */
    private static Object dispatchUnitDisplayType(Object[] args) {
        int i = 0;
        String name = (String) args[0];
        int step = flowState + 91;
        flowStateMirror = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        Enum displayType = resolveUnitDisplayType(name);
        if (marker != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowState + 63;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : i) != 1) {
            try {
                int length = ((Object[]) null).length;
                return displayType;
            } catch (Throwable t) {
                throw t;
            }
        }
        return displayType;
    }

    /**
     * Returns the advertiser domain recorded in the impression data, by delegating to
     * getAdvertiserDomain.
     */
    static String accessAdvertiserDomain(ImpressionData data) {
        int step = flowState + 57;
        flowStateMirror = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        String domain = getAdvertiserDomain(data);
        if (marker != 1) {
            try {
                int quotient = 69 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return domain;
    }

    /**
     * Installs listener on controller through applyEventsListener; the handler built in
     * createFunctions passes a VideoContentListener here.
     */
    static void accessSetEventsListener(InneractiveContentController controller,
            InneractiveContentController.EventsListener listener) {
        int step = flowState + 39;
        flowStateMirror = step % 128;
        int parity = step % 2;
        applyEventsListener(controller, listener);
        int nextStep = flowState + 25;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 != 0 ? 10 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Returns the ad spot that owns the given view unit controller; the helper it calls returns
     * getAdSpot() despite its name.
     */
    static InneractiveAdSpot accessAdSpot(InneractiveAdViewUnitController controller) {
        int step = flowState + 37;
        flowStateMirror = step % 128;
        int marker = step % 2 != 0 ? 26 : 84;
        InneractiveAdSpot spot = getSpotClickableViewContainer(controller);
        if (marker == 26) {
            try {
                int quotient = 9 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return spot;
    }

    /**
     * Reached through dispatch with selector 4; args[0] must be an ad spot, and the request
     * returned is the one the spot reports from getCurrentProcessedRequest().
     */
    private static Object dispatchSpotRequest(Object[] args) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args[0];
        int step = flowState + 125;
        flowStateMirror = step % 128;
        int marker = step % 2 != 0 ? 58 : 2;
        InneractiveAdRequest request = getSpotRequest(spot);
        if (marker != 2) {
            try {
                int quotient = 90 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowStateMirror + 11;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 4 : 87) != 4) {
            return request;
        }
        try {
            ((Object) null).hashCode();
            return request;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Takes two hops: isSpotFlagSet calls dispatch with constants summing to 5, which runs
     * dispatchIsFullscreenAd, and that reads isFullscreenAd() from the spot's ad content.
     */
    static boolean accessIsFullscreenAd(InneractiveAdSpot spot) {
        int step = flowStateMirror + 21;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 65 : 51;
        boolean fullscreenAd = isSpotFlagSet(spot);
        if (marker == 65) {
            try {
                int quotient = 87 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowState + 59;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return fullscreenAd;
    }

    /**
     * Decodes a string from the encoded character table through reflectively resolved helpers
     * and stores it in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes over a cursor object whose index both loops read: the first pass
        // fills decoded with one long per output character, the second narrows each long to a char
        // and builds the String. Any exception inside a reflective call breaks out of the loops
        // with failure set, and the tail rethrows that failure's cause when there is one.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One slot per output character. A length of 0 skips both loops and puts a zero-length
            // String in out[0]; a negative length throws NegativeArraySizeException, which the
            // outer catch passes on through rethrow.
            long[] decoded = new long[length];
            cursor.index = 0;
            // decodeState and decodeStateMirror advance here and once per character, but none of
            // their values feed into the decoded text.
            int step = decodeState + 63;
            decodeStateMirror = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // The first pass continues while cursor.index is below length; nothing in this
                // method increments the index, so each pass relies on the third reflective call to
                // move it forward.
                if ((cursor.index < length ? 39 : 13) == 39) {
                    int position = cursor.index;
                    // Index into the shared table is offset plus the current position, so offset +
                    // length must not exceed the 1352 chars loaded by initDecodeTables; an
                    // out-of-range read escapes through the outer catch.
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] callArgs = {(int) encoded};
                        // Method lookups are kept in ReflectionCache.methodCache under a fixed int
                        // key, so once an entry has been put, later characters and later calls
                        // skip the loadClass and getMethod step.
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 41 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        // Static call with the encoded char widened to int; the result is unboxed
                        // from Long, so the helper has to return a non-null long or the unboxing
                        // throws.
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Captures the position and the shared decodeKey as longs for the second
                    // helper, which takes the first helper's result, the position, the seed and
                    // the per-call key char, in that order.
                    long index = cursor.index;
                    long seed = decodeKey;
                    long decodedValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = seed;
                        callArgs[1] = index;
                        callArgs[0] = mixed;
                        // Separate cache key from the first helper, so each of the three helpers
                        // is resolved and stored on its own.
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - MotionEvent.axisFromString(""),
                                    (char) View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0) + 41))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored at the position captured before any helper ran, so a later change to
                    // cursor.index by the advance call cannot misplace this value.
                    decoded[position] = decodedValue;
                    // Both arguments are the same cursor object; this is the only step in the loop
                    // that can change cursor.index, so the loop ends only if this helper moves the
                    // index toward length.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        // Same cache key as the advance call in the second pass, so whichever pass
                        // resolves it first fills the entry the other one then reuses.
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(normalizeMetaState, classKey,
                                    42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int nextStep = decodeState + 17;
                    decodeStateMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Second pass: the cursor is reset to 0 and walks the same length, turning each
                // stored long into one character.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if ((cursor.index < length ? 59 : 3) != 59) {
                        // When every position is filled, the String goes back through out[0]
                        // rather than a return value; every caller reads out[0], casts it to
                        // String and interns it.
                        out[0] = new String(chars);
                        return;
                    }
                    // The narrowing cast keeps only the low 16 bits of each decoded long as the
                    // character.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                // Reached only when an inner loop broke out after a failure, so failure is always
                // set by the time the next line reads it.
                break;
            }
            // Method.invoke wraps an exception thrown by the callee in InvocationTargetException,
            // so the cause is preferred; a failure with no cause, such as a lookup error, is
            // thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public InneractiveAdapter(String str) {
        // Hands the name straight to the FunctionBridge constructor; this class keeps no
        // per-instance state of its own.
        super(str);
    }

    @Override
    public final String computeName() {
        // Returns the version string that InneractiveAdManager.getVersion() reports; both branches
        // below read the same value.
        int step = flowState + 1;
        flowStateMirror = step % 128;
        int parity = step % 2;
        int zero = 0;
        String version;
        if ((parity != 0 ? 0 : 1) != 0) {
            version = InneractiveAdManager.getVersion();
        } else {
            version = InneractiveAdManager.getVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowStateMirror + 109;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            return version;
        }
        try {
            ((Object) null).hashCode();
            return version;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    final Class resolveClass(String str) {
        // The hash selects at most one case. The decoded name is still compared with equals
        // because different strings can share a hash, and a hash with no case goes straight to
        // default.
        int hashCode = str.hashCode();
        // Starts at 21; one matching case below never assigns target, so a match there keeps 21
        // and the second switch returns Tap.class.
        int target = 21;
        int zero = 0;
        // Each case decodes the expected name and compares it to the requested one.
        matched: {
            // break matched jumps past the target = -1 reset after the switch; a plain break only
            // leaves the switch and falls into that reset, so a mismatch or an unknown hash ends
            // at -1 and the method returns null.
            switch (hashCode) {
                case -1764994669: {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int length = 9 - (byte) KeyEvent.getModifierMetaStateMask();
                    int offset = (Process.myTid() >> 22) + 864;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    // intern returns the canonical instance of the decoded text; equals compares
                    // content, so the outcome is the same whether or not the requested string is
                    // interned.
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowState + 91;
                        flowStateMirror = step % 128;
                        target = (step % 2 == 0 ? 1 : zero) != 1 ? 82 : 29;
                        break matched;
                    }
                    break;
                }
                case -1757761411: {
                    char key = (char) (Process.getThreadPriority(0) + 20 >> 6);
                    int length = KeyEvent.keyCodeFromString("") + 27;
                    int offset = 802 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    // The 5 : 7 ternary only recasts the equals result as a number; 7 means no
                    // match, and the other odd ternaries in this switch work the same way.
                    if ((str.equals(((String) out[0]).intern()) ? 5 : 7) != 7) {
                        target = 26;
                        break matched;
                    }
                    break;
                }
                case -1751837367: {
                    char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12050);
                    int length = View.resolveSize(0, 0) + 31;
                    int offset = View.combineMeasuredStates(0, 0) + 105;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 2;
                        break matched;
                    }
                    break;
                }
                case -1661930846: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32564);
                    int length = TextUtils.indexOf("", "", 0) + 80;
                    int offset = 247 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 5;
                        break matched;
                    }
                    break;
                }
                case -1611796569: {
                    char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 13675);
                    int length = 36 - TextUtils.indexOf("", '0', 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 580 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 18;
                        break matched;
                    }
                    break;
                }
                case -1452673136: {
                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                    // Color.blue(0) and Color.green(0) are both 0, so this candidate is the 20
                    // chars starting at table position 344.
                    int length = 20 - Color.blue(0);
                    int offset = 344 - Color.green(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowState + 77;
                        flowStateMirror = step % 128;
                        target = (step % 2 == 0 ? 1 : zero) != 1 ? 102 : 7;
                        break matched;
                    }
                    break;
                }
                case -1264220508: {
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63963);
                    int length = 30 - TextUtils.indexOf("", '0', 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 477 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowStateMirror + 81;
                        flowState = step % 128;
                        int parity = step % 2;
                        target = 13;
                        break matched;
                    }
                    break;
                }
                case -1205203919: {
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int length = TextUtils.indexOf("", "", 0) + 43;
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 538;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 17;
                        break matched;
                    }
                    break;
                }
                case -1190251081: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int length = TextUtils.getTrimmedLength("") + 35;
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = 708 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 23;
                        break matched;
                    }
                    break;
                }
                case -1115843213: {
                    char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int length = Gravity.getAbsoluteGravity(0, 0) + 14;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 875;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((str.equals(((String) out[0]).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    target = 30;
                    break matched;
                }
                case -955341033: {
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int length = TextUtils.getOffsetAfter("", 0) + 10;
                    int offset = 829 - TextUtils.indexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 27;
                        break matched;
                    }
                    break;
                }
                case -758374370: {
                    char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56013);
                    int length = Process.getGidForName("") + 40;
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 743;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 24;
                        break matched;
                    }
                    break;
                }
                case -587023626: {
                    char key = (char) (34449 - Drawable.resolveOpacity(0, 0));
                    int length = TextUtils.indexOf("", '0') + 25;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 840;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((str.equals(((String) out[0]).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    target = 28;
                    break matched;
                }
                case -312786562: {
                    char key = (char) (31477 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The three-way compare against -1 gives 1 for any thread-time reading above
                    // -1, so length is 34 in that case.
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((str.equals(((String) out[0]).intern()) ? 25 : 72) != 25) {
                        break;
                    }
                    target = 0;
                    break matched;
                }
                case -233888832: {
                    char key = (char) (5003 - View.resolveSizeAndState(0, 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 930 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 33;
                        break matched;
                    }
                    break;
                }
                case -50587944: {
                    // PointF.length(0, 0) is 0.0, so its sign term is 0 and key is 52989.
                    float length0 = PointF.length(0.0F, 0.0F);
                    char key = (char) ((length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 52989);
                    int length = 15 - (Process.myTid() >> 22);
                    int offset = 508 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 14;
                        break matched;
                    }
                    break;
                }
                case 82: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 6761);
                    int length = -TextUtils.indexOf("", '0', 0);
                    int offset = 537 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 16;
                        break matched;
                    }
                    break;
                }
                case 83843: {
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
                    int offset = 661 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    // Match leaves target at its starting value of 21 and jumps past the reset.
                    if (str.equals(((String) out[0]).intern())) {
                        break matched;
                    }
                    break;
                }
                case 114221977: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (46075
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 425;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((str.equals(((String) out[0]).intern()) ? 78 : 63) != 78) {
                        break;
                    }
                    int step = flowStateMirror + 13;
                    flowState = step % 128;
                    int parity = step % 2;
                    target = 11;
                    break matched;
                }
                case 218220615: {
                    char key = (char) (59420 - ExpandableListView.getPackedPositionGroup(0L));
                    // Color.alpha(0) is 0, so this candidate is 24 chars read from table position
                    // 385.
                    int length = 24 - Color.alpha(0);
                    int offset = Color.alpha(0) + 385;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 9;
                        break matched;
                    }
                    break;
                }
                case 294386593: {
                    char key = (char) (25667 - ExpandableListView.getPackedPositionType(0L));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int offset = 326 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 6;
                        break matched;
                    }
                    break;
                }
                case 305774826: {
                    char key = (char) (KeyEvent.keyCodeFromString("") + 50925);
                    int length = 49 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int offset = 984 - Color.green(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowStateMirror + 19;
                        flowState = step % 128;
                        target = (step % 2 == 0 ? 3 : 40) != 40 ? 49 : 34;
                        break matched;
                    }
                    break;
                }
                case 334157136: {
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    // Color.alpha(0) is 0, so length is 20 whatever the offset turns out to be.
                    int length = 20 - Color.alpha(0);
                    int offset = 887 - MotionEvent.axisFromString("");
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 31;
                        break matched;
                    }
                    break;
                }
                case 598324252: {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int length = TextUtils.indexOf("", "", 0, 0) + 25;
                    // Color.argb(0, 0, 0, 0) is 0, so the offset is 452 and the length depends
                    // only on the indexOf term above.
                    int offset = 452 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 12;
                        break matched;
                    }
                    break;
                }
                case 652259752: {
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int length = 44 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 664;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 22;
                        break matched;
                    }
                    break;
                }
                case 778319234: {
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 3038);
                    int length = Color.green(0) + 21;
                    int offset = 782 - KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((!str.equals(((String) out[0]).intern()) ? 28 : zero) != 28) {
                        target = 25;
                        break matched;
                    }
                    break;
                }
                case 809010015: {
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14273);
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 23;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 638 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 20;
                        break matched;
                    }
                    break;
                }
                case 986039922: {
                    char key = (char) View.getDefaultSize(0, 0);
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                    // the length works out to 16777236 - 16777216 = 20.
                    int length = Color.rgb(0, 0, 0) + 16777236;
                    int offset = 618 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowStateMirror + 29;
                        flowState = step % 128;
                        int parity = step % 2;
                        target = 19;
                        break matched;
                    }
                    break;
                }
                case 996606931: {
                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 40840);
                    int length = 15 - View.getDefaultSize(0, 0);
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 409;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int step = flowState + 119;
                        flowStateMirror = step % 128;
                        target = step % 2 != 0 ? 61 : 10;
                        break matched;
                    }
                    break;
                }
                case 1840053850: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int length = Color.green(0) + 71;
                    int offset = 34 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 1;
                        break matched;
                    }
                    break;
                }
                case 1945237502: {
                    char key = (char) (29256 - KeyEvent.getDeadChar(0, 0));
                    int length = 43 - (ViewConfiguration.getTouchSlop() >> 8);
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 204;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((str.equals(((String) out[0]).intern()) ? 90 : 55) != 55) {
                        target = 4;
                        break matched;
                    }
                    break;
                }
                case 1956883725: {
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float length0 = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so length is 14, and with Color.blue(0) equal to
                    // 0 the offset below is 523.
                    int length = (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 14;
                    int offset = Color.blue(0) + 523;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 15;
                        break matched;
                    }
                    break;
                }
                case 2019288557: {
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    // View.MeasureSpec.makeMeasureSpec(0, 0) is 0 and TypedValue.complexToFloat(0)
                    // is 0.0, so this candidate is 68 chars from table position 136.
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 68;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 136 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 3;
                        break matched;
                    }
                    break;
                }
                case 2082429859: {
                    char key = (char) (30393 - ExpandableListView.getPackedPositionType(0L));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // For any thread-time reading above -1 the compare term is 1, so length is 21
                    // here.
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20;
                    int offset = TextUtils.getOffsetBefore("", 0) + 908;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 32;
                        break matched;
                    }
                    break;
                }
                case 2110184418: {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    char key = (char) (58197 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
                    int offset = KeyEvent.getDeadChar(0, 0) + 364;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (str.equals(((String) out[0]).intern())) {
                        target = 8;
                        break matched;
                    }
                    break;
                }
                default:
                    break;
            }
            target = -1;
        }
        // Several target pairs map to one class (0 and 1, 2 and 3, 4 and 5), and any target
        // without a case, -1 included, returns null, so callers have to handle a name that
        // resolves to nothing.
        switch (target) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14: {
                Class<UnitDisplayType> displayTypeClass = UnitDisplayType.class;
                int step = flowState + 67;
                flowStateMirror = step % 128;
                int parity = step % 2;
                return displayTypeClass;
            }
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17: {
                Class<InneractiveFullscreenVideoContentController> controllerClass = InneractiveFullscreenVideoContentController.class;
                int step = flowState + 29;
                flowStateMirror = step % 128;
                int parity = step % 2;
                return controllerClass;
            }
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                return Tap.class;
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionBridge.Handler2> createFunctions() {
        // Each block below decodes one name, interns it and binds it to one handler; HashMap.put
        // replaces the value on a repeated key, so two blocks that decode to the same text would
        // leave only the later handler.
        Map<String, FunctionBridge.Handler2> hashMap = new HashMap<>();
        char key;
        int length;
        int offset;
        Object[] out;

        // key, length, offset and out are reused by every block, and each block assigns all four
        // before calling decodeString, so no value carries over from one entry to the next.
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        length = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        offset = 1033 - KeyEvent.getDeadChar(0, 0);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // list.get(0) must be present and an ad spot, or IndexOutOfBoundsException or
                // ClassCastException reaches the caller; the constants sum to 4, so dispatch runs
                // dispatchSpotRequest.
                return (InneractiveAdRequest) InneractiveAdapter.dispatch(new Object[]{(InneractiveAdSpot) list.get(0)},
                        2082112158, -2082112154, (int) System.currentTimeMillis());
            }
        });

        key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 47842);
        length = KeyEvent.normalizeMetaState(0) + 9;
        offset = 1058 - TextUtils.lastIndexOf("", '0');
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad request at index 0 and returns its spot id string.
                return InneractiveAdapter.accessSpotId((InneractiveAdRequest) list.get(0));
            }
        });

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43196);
        length = (Process.myPid() >> 22) + 12;
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = 1067 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad spot at index 0 and returns its ad content as Object.
                return InneractiveAdapter.accessAdContent((InneractiveAdSpot) list.get(0));
            }
        });

        key = (char) Color.blue(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        length = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        offset = 1080 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad spot at index 0; the boolean is autoboxed to Boolean because
                // Handler2 returns Object.
                return InneractiveAdapter.accessIsFullscreenAd((InneractiveAdSpot) list.get(0));
            }
        });

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        key = (char) (28682 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        length = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1094;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad spot at index 0 and returns whether its content is a video ad,
                // boxed to Boolean.
                return InneractiveAdapter.accessIsVideoAd((InneractiveAdSpot) list.get(0));
            }
        });

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        length = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        offset = 1103 - (KeyEvent.getMaxKeyCode() >> 16);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad spot at index 0 and returns the content's click-through URL
                // string.
                return InneractiveAdapter.accessClickThroughUrl((InneractiveAdSpot) list.get(0));
            }
        });

        key = (char) (16532 - TextUtils.indexOf("", '0', 0, 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        length = 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        offset = KeyEvent.keyCodeFromString("") + 1121;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects the fullscreen ad activity at index 0; the constants sum to 1, so
                // dispatch runs dispatchActivityLayout and the activity's layout comes back as
                // Object.
                Object layout = InneractiveAdapter.dispatch(new Object[]{(InneractiveFullscreenAdActivity) list.get(0)},
                        -97205152, 97205153, (int) System.currentTimeMillis());
                return layout;
            }
        });

        key = (char) (59858 - View.resolveSize(0, 0));
        // Color.argb(0, 0, 0, 0) is 0, so this name is 25 chars long.
        length = 25 - Color.argb(0, 0, 0, 0);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        offset = 1131 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects an ad spot at index 0 and returns its selected unit controller.
                return InneractiveAdapter.accessSelectedUnitController((InneractiveAdSpot) list.get(0));
            }
        });

        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        length = 76 - AndroidCharacter.getMirror('0');
        offset = TextUtils.indexOf("", "", 0, 0) + 1155;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects a unit controller at index 0; the result is its selected content
                // controller, reached through the selector 0 fall-through in dispatch.
                return InneractiveAdapter.accessSelectedContentController((InneractiveUnitController) list.get(0));
            }
        });

        float minVolume1 = AudioTrack.getMinVolume();
        key = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        length = 17 - Gravity.getAbsoluteGravity(0, 0);
        offset = (KeyEvent.getMaxKeyCode() >> 16) + 1183;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects a fullscreen video content controller at index 0 and returns the
                // listener currently set on it, reached through dispatch selector 2.
                return InneractiveAdapter.accessEventsListener((InneractiveFullscreenVideoContentController) list.get(0));
            }
        });

        key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
        offset = 1200 - TextUtils.getOffsetBefore("", 0);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Only handler with two arguments: index 0 is the content controller and index 1
                // is narrowed to VideoContentListener before being installed; it returns null
                // since there is no result.
                InneractiveAdapter.accessSetEventsListener((InneractiveContentController) list.get(0), (VideoContentListener) list.get(1));
                return null;
            }
        });

        key = (char) (37858 - KeyEvent.keyCodeFromString(""));
        // Color.rgb(0, 0, 0) is -16777216, so length works out to 16777225 - 16777216 = 9.
        length = Color.rgb(0, 0, 0) + 16777225;
        offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1217;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects a view unit controller at index 0 and returns the ad spot it belongs to.
                return InneractiveAdapter.accessAdSpot((InneractiveAdViewUnitController) list.get(0));
            }
        });

        key = (char) (-1 - MotionEvent.axisFromString(""));
        // Color.blue(0) is 0, so this name is 22 chars long.
        length = 22 - Color.blue(0);
        offset = TextUtils.getOffsetAfter("", 0) + 1226;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects a String at index 0; the constants sum to 3, so dispatch runs
                // dispatchUnitDisplayType, and an unknown name yields null rather than an
                // exception.
                return (Enum) InneractiveAdapter.dispatch(new Object[]{(String) list.get(0)}, 876439680, -876439677,
                        (int) System.currentTimeMillis());
            }
        });

        key = (char) (Gravity.getAbsoluteGravity(0, 0) + 24387);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        length = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 19;
        offset = (Process.getThreadPriority(0) + 20 >> 6) + 1248;
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Ignores the list and returns the boxed resource id from accessMraidWebViewId.
                return InneractiveAdapter.accessMraidWebViewId();
            }
        });

        key = (char) TextUtils.indexOf("", "", 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
        offset = 1268 - Drawable.resolveOpacity(0, 0);
        out = new Object[1];
        decodeString(key, length, offset, out);
        hashMap.put(((String) out[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback eventCallback) {
                // Expects impression data at index 0 and returns its advertiser domain string.
                return InneractiveAdapter.accessAdvertiserDomain((ImpressionData) list.get(0));
            }
        });

        int step = flowState + 109;
        flowStateMirror = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    private static InneractiveAdRequest getSpotRequest(InneractiveAdSpot inneractiveAdSpot) {
        int step = flowState + 49;
        flowStateMirror = step % 128;
        int parity = step % 2;
        // Reads the request the spot is currently processing; no null check is made on the spot
        // itself, so a null spot throws NullPointerException.
        InneractiveAdRequest currentProcessedRequest = inneractiveAdSpot.getCurrentProcessedRequest();
        int nextStep = flowState + 83;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return currentProcessedRequest;
    }

    private static String getSpotId(InneractiveAdRequest inneractiveAdRequest) {
        int step = flowStateMirror + 83;
        flowState = step % 128;
        int parity = step % 2;
        // Dereferences the request directly, so a null request throws NullPointerException instead
        // of returning null.
        String spotId = inneractiveAdRequest.getSpotId();
        int nextStep = flowStateMirror + 121;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return spotId;
        }
        try {
            int length = ((Object[]) null).length;
            return spotId;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static Object getAdContent(InneractiveAdSpot inneractiveAdSpot) {
        int step = flowState + 83;
        flowStateMirror = step % 128;
        int parity = step % 2;
        // The declared return type widens the content to Object, so the handler map and its
        // callers never name the content's concrete type.
        com.fyber.inneractive.sdk.c.f adContent = inneractiveAdSpot.getAdContent();
        int nextStep = flowState + 63;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 != 0 ? 67 : 44) != 44) {
            try {
                int length = ((Object[]) null).length;
                return adContent;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adContent;
    }

    private static Object dispatchIsFullscreenAd(Object[] args) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args[0];
        int step = flowState + 7;
        flowStateMirror = step % 128;
        int parity = step % 2;
        // getAdContent() is dereferenced without a check, so if it returns null this throws
        // NullPointerException rather than reporting false.
        boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
        int nextStep = flowState + 1;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 != 0 ? 55 : 71) != 71) {
            try {
                int quotient = 38 / 0;
                return fullscreenAd;
            } catch (Throwable t) {
                throw t;
            }
        }
        return fullscreenAd;
    }

    private static boolean isVideoAd2(InneractiveAdSpot inneractiveAdSpot) {
        int step = flowStateMirror + 113;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 46 : 15;
        // Same direct chain through getAdContent() as the fullscreen check, with the same
        // NullPointerException if the content is null.
        boolean videoAd = inneractiveAdSpot.getAdContent().isVideoAd();
        if (marker == 46) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowStateMirror + 23;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 31 : 19) != 31) {
            return videoAd;
        }
        try {
            ((Object) null).hashCode();
            return videoAd;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String getClickThroughUrl2(InneractiveAdSpot inneractiveAdSpot) {
        int step = flowState + 41;
        flowStateMirror = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        // Reads the URL from the content with no null check on getAdContent(); a null URL from the
        // content is passed back as it is.
        String clickThroughUrl = inneractiveAdSpot.getAdContent().getClickThroughUrl();
        if (marker != 1) {
            try {
                int quotient = 0 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThroughUrl;
    }

    private static Object getActivityLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        int step = flowStateMirror + 59;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 95 : 44;
        // getLayout() returns a ViewGroup, which is widened to Object on return so the caller
        // needs no view types.
        ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
        if (marker == 95) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return layout;
    }

    private static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot inneractiveAdSpot) {
        int step = flowStateMirror + 105;
        flowState = step % 128;
        int parity = step % 2;
        // Returns whatever controller the spot reports as selected; a null there is passed back
        // unchanged.
        InneractiveUnitController selectedUnitController = inneractiveAdSpot.getSelectedUnitController();
        int nextStep = flowState + 61;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 != 0 ? 90 : 83) != 90) {
            return selectedUnitController;
        }
        try {
            ((Object) null).hashCode();
            return selectedUnitController;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static Object dispatchUnitController(Object[] args) {
        InneractiveUnitController inneractiveUnitController = (InneractiveUnitController) args[0];
        int step = flowStateMirror + 111;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 20 : 67;
        // Returns the content controller the unit controller reports as selected, widened to
        // Object by the return type.
        InneractiveContentController selectedContentController = inneractiveUnitController.getSelectedContentController();
        if (marker != 67) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowState + 17;
        flowStateMirror = nextStep % 128;
        if ((nextStep % 2 != 0 ? 9 : 96) != 96) {
            try {
                ((Object) null).hashCode();
                return selectedContentController;
            } catch (Throwable t) {
                throw t;
            }
        }
        return selectedContentController;
    }

    private static Object dispatchFullscreenVideoContentController(Object[] args) {
        InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController = (InneractiveFullscreenVideoContentController) args[0];
        int step = flowStateMirror + 109;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 87 : 86;
        // Returns the listener currently held by the controller, which dispatch hands back as
        // Object for the callers to cast.
        InneractiveContentController.EventsListener eventsListener = inneractiveFullscreenVideoContentController.getEventsListener();
        if (marker == 87) {
            try {
                int quotient = 83 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return eventsListener;
    }

    private static void applyEventsListener(InneractiveContentController controller,
            InneractiveContentController.EventsListener listener) {
        int step = flowStateMirror + 75;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        // Replaces whatever listener the controller held before with the one passed in.
        controller.setEventsListener(listener);
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    private static InneractiveAdSpot getSpotClickableViewContainer(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        int step = flowStateMirror + 103;
        flowState = step % 128;
        int parity = step % 2;
        // Returns getAdSpot() of the controller; no container or view lookup happens despite the
        // method name.
        InneractiveAdSpot adSpot = inneractiveAdViewUnitController.getAdSpot();
        int nextStep = flowState + 15;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return adSpot;
    }

    private static Enum resolveUnitDisplayType(String str) {
        int step = flowStateMirror + 125;
        flowState = step % 128;
        // Starts at 2, which maps to MRECT; a case that matches without assigning target keeps
        // that value.
        int target = 2;
        int parity = step % 2;
        int hashCode = str.hashCode();
        int zero = 0;
        // Same hash-then-equals scheme as resolveClass: each case decodes one candidate name from
        // the table and confirms the match before the second switch maps target to an enum
        // constant.
        switch (hashCode) {
            case -2032180703: {
                char key = (char) Drawable.resolveOpacity(0, 0);
                int length = Color.blue(0) + 7;
                // These candidates sit near the end of the table; the offset together with 7 chars
                // has to stay within the 1352 chars of encodedChars.
                int offset = 1345 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    target = 7;
                    break;
                }
                // A hash hit whose decoded text differs from the input is treated like an unknown
                // name and ends at -1.
                target = -1;
                break;
            }
            case -1841345251: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int length = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                int offset = 1331 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int nextStep = flowState + 71;
                    flowStateMirror = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        break;
                    }
                    target = 5;
                    break;
                }
                target = -1;
                break;
            }
            case -1372958932: {
                char key = (char) (-1 - Process.getGidForName(""));
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1292;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                    target = -1;
                    break;
                }
                target = 0;
                break;
            }
            case -1201514634: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63577);
                float minVolume = AudioTrack.getMinVolume();
                int length = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int offset = View.MeasureSpec.getMode(0) + 1337;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    target = 6;
                    break;
                }
                target = -1;
                break;
            }
            case -77725029: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (23619
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int length = ExpandableListView.getPackedPositionType(0L) + 9;
                int offset = 1303 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((str.equals(((String) out[0]).intern()) ? 1 : zero) != 0) {
                    int nextStep = flowStateMirror + 3;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    target = 1;
                    break;
                }
                target = -1;
                break;
            }
            case 73622449: {
                char key = (char) ((Process.myTid() >> 22) + 17189);
                int length = 5 - ExpandableListView.getPackedPositionType(0L);
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1311;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int nextStep = flowState + 59;
                    flowStateMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
                target = -1;
                break;
            }
            case 543046670: {
                char key = (char) KeyEvent.getDeadChar(0, 0);
                int length = 8 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1324;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    int nextStep = flowState + 103;
                    int mirror = flowStateMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int followStep = mirror + 37;
                    flowState = followStep % 128;
                    int followParity = followStep % 2;
                    target = 4;
                    break;
                }
                target = -1;
                break;
            }
            case 1951953708: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char key = (char) (645 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int length = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int offset = ExpandableListView.getPackedPositionType(0L) + 1317;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (str.equals(((String) out[0]).intern())) {
                    target = 3;
                    break;
                }
                target = -1;
                break;
            }
            default:
                target = -1;
                break;
        }
        // Targets 0 through 7 each map to one UnitDisplayType constant; -1 or any other value
        // returns null, and the handler passes that null straight to its caller.
        switch (target) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                return UnitDisplayType.BANNER;
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }

    private static int getMraidWebViewId() {
        int step = flowStateMirror + 67;
        flowState = step % 128;
        int parity = step % 2;
        // Reads a constant from the SDK's generated resource id class; the value is whatever that
        // class compiles in.
        int inneractive_webview_mraid = R$id.inneractive_webview_mraid;
        int nextStep = flowState + 59;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return inneractive_webview_mraid;
    }

    private static String getAdvertiserDomain(ImpressionData impressionData) {
        int step = flowState + 107;
        flowStateMirror = step % 128;
        int parity = step % 2;
        // Returns the domain as the impression data reports it, null included; a null impression
        // data throws NullPointerException.
        String advertiserDomain = impressionData.getAdvertiserDomain();
        int nextStep = flowState + 67;
        flowStateMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return advertiserDomain;
    }

    static void initDecodeTables() {
        try {
            // Fixed size of 1352 chars; every offset and length pair used by decodeString in this
            // class must fit within it.
            char[] table = new char[1352];
            // ISO-8859-1 turns each char of the literal into exactly one byte, and asCharBuffer
            // reads byte pairs in the buffer's default big-endian order, so 2704 bytes fill the
            // table; fewer bytes make get throw BufferUnderflowException, which rethrow passes on.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1352);
            encodedChars = table;
            // Shared seed read by every per-character decode call; it is set together with the
            // table, so both are ready before the first decode.
            decodeKey = 7524842403099067709L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static Enum accessUnitDisplayType(String str) {
        // Constants sum to 3, so dispatch runs dispatchUnitDisplayType; the result is null for a
        // name that matches no case.
        return (Enum) dispatch(new Object[]{str}, 876439680, -876439677, (int) System.currentTimeMillis());
    }

    static Object accessActivityLayout(InneractiveFullscreenAdActivity activity) {
        // Constants sum to 1, so dispatch runs dispatchActivityLayout on the given activity.
        Object layout = dispatch(new Object[]{activity}, -97205152, 97205153, (int) System.currentTimeMillis());
        return layout;
    }

    static InneractiveAdRequest accessSpotRequest(InneractiveAdSpot spot) {
        // Constants sum to 4, so dispatch runs dispatchSpotRequest and the cast restores the
        // request type.
        return (InneractiveAdRequest) dispatch(new Object[]{spot}, 2082112158, -2082112154, (int) System.currentTimeMillis());
    }

    private static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
        // Constants sum to 2, the same route accessEventsListener takes, ending in
        // getEventsListener() on the controller.
        return (InneractiveContentController.EventsListener) dispatch(new Object[]{controller}, -1446913371, 1446913373,
                (int) System.currentTimeMillis());
    }

    private static Object selectedContentControllerOf(InneractiveUnitController controller) {
        // Constants sum to 0, so dispatch falls through to its default helper,
        // dispatchUnitController.
        Object contentController = dispatch(new Object[]{controller}, -1667284365, 1667284365, (int) System.currentTimeMillis());
        return contentController;
    }

    private static boolean isSpotFlagSet(InneractiveAdSpot inneractiveAdSpot) {
        // Constants sum to 5, so dispatch runs dispatchIsFullscreenAd; the cast unboxes the
        // Boolean, which throws NullPointerException only if a null came back.
        return (Boolean) dispatch(new Object[]{inneractiveAdSpot}, -2056559367, 2056559372, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable is thrown unchanged;
        // the declared RuntimeException return type only lets callers write throw rethrow(t) so
        // the compiler sees the path end.
        throw (T) th;
    }
}
