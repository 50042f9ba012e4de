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
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final subclass of FunctionBridge whose overrides answer with classes and accessors of the ads
 * SDK. All working state is static, so every instance shares the character table, the key and the
 * counters.
 */
public final class YasFunctionBridge extends FunctionBridge {
    /**
     * Packed character table that decodeString reads at offset plus index. initStringTable fills
     * it once with 1004 chars, so every offset plus length passed to decodeString must stay within
     * 1004, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] decodedChars;

    /**
     * Long key handed unchanged to the second reflective step of decodeString for every character.
     * Only initStringTable sets it.
     */
    private static long decodeKey;

    /**
     * Only read after this initialiser, so rotationCounter is always written as (1 + 7) % 128 = 8
     * or (1 + 35) % 128 = 36.
     */
    private static int rotationSeed = 1;

    /**
     * Counter kept in 0..127. Each update adds a per-method constant to one of the two counters
     * and takes % 128. The largest sum is 127 + 125 = 252, so the remainder never goes negative or
     * overflows.
     */
    private static int stepIndex;

    /**
     * Partner counter to stepIndex. The static block starts it at 1, and it follows the same
     * add-a-constant, % 128 pattern. Several methods branch on the parity of these sums.
     */
    private static int stepIndexAlt;

    /**
     * Receives the value decodeString derives from rotationSeed on each loop pass; see
     * rotationSeed for the two possible values.
     */
    private static int rotationCounter;

    /**
     * Passes the string unchanged to FunctionBridge. This class keeps no per-instance state of its
     * own.
     */
    public YasFunctionBridge(String str) {
        super(str);
    }

    @Override
    final String computeName() {
        // The counter moves by 45 in every case. Both branches below read the same version field
        // of YASAds.getSDKInfo(), so the returned name does not depend on the parity.
        int step = stepIndexAlt + 45;
        stepIndex = step % 128;
        String str;
        if (step % 2 != 0) {
            str = YASAds.getSDKInfo().version;
            int i = 94 / 0;
        } else {
            str = YASAds.getSDKInfo().version;
        }
        return str;
    }

    // Maps a decoded class name to the matching Yahoo Ads SDK class.
    @Override
    final Class resolveClass(String string) {
        int classIndex;
        // Switching on hashCode first means only the one candidate whose hash matches gets
        // decoded. The equals check inside each case then guards against an unrelated string that
        // shares that hash. A null name throws NullPointerException right here.
        switch (string.hashCode()) {
            case -1985702360: {
                // Each case builds key, length and offset for decodeString from a literal adjusted
                // by platform calls on fixed inputs, so a case always decodes the same slice of
                // the table. Here Color.argb(0,0,0,0) is 0 and AudioTrack.getMaxVolume() is
                // positive, so length = 16 - 1 = 15, and 50 >> 16 from the fling velocity is 0, so
                // offset = 44.
                char key = (char) Color.argb(0, 0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                // The decoded text is interned before the comparison, but equals compares
                // contents, so interning does not change the outcome. On a mismatch the index is
                // -1, and the second switch turns it into null.
                classIndex = string.equals(((String) decoded[0]).intern()) ? 2 : -1;
                break;
            }

            case -1930600868: {
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1190);
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 625;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 29 : -1;
                break;
            }

            case -1863073574: {
                char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14766);
                int length = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 488;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 20 : -1;
                break;
            }

            case -1684405659: {
                char key = (char) KeyEvent.normalizeMetaState(0);
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so length = 5
                // + 1 = 6 for this slice.
                int length = 5 - TextUtils.indexOf("", '0', 0);
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 474;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 18 : -1;
                break;
            }

            case -1628275736: {
                char key = (char) (23752 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int length = TextUtils.indexOf("", "") + 7;
                int offset = 479 - TextUtils.indexOf("", '0');
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 19 : -1;
                break;
            }

            case -1275452944: {
                char key = (char) KeyEvent.normalizeMetaState(0);
                int length = KeyEvent.keyCodeFromString("") + 13;
                int offset = 678 - View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 32 : -1;
                break;
            }

            case -1205394009: {
                char key = (char) View.MeasureSpec.getSize(0);
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 291;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 10 : -1;
                break;
            }

            case -1041559633: {
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int length = 15 - TextUtils.getOffsetBefore("", 0);
                int offset = 721 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 35 : -1;
                break;
            }

            case -934975289: {
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                int length = 23 - ExpandableListView.getPackedPositionType(0L);
                int offset = 515 - View.MeasureSpec.getSize(0);
                Object[] decoded = new Object[1];
                // TextUtils.lastIndexOf on an empty string returns -1, so the key passed here is
                // (char)(-1 - (-1)) = 0.
                decodeString((char) (-1 - lastIndexOf), length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 22 : -1;
                break;
            }

            case -744650788: {
                char key = (char) (29403 - KeyEvent.normalizeMetaState(0));
                int length = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int offset = TextUtils.indexOf("", "", 0) + 656;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 31 : -1;
                break;
            }

            case -716864842: {
                char key = (char) (45377 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 553;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 24 : -1;
                break;
            }

            case -709745342: {
                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 629);
                int length = 32 - Process.getGidForName("");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below 0, so comparing it with -1 yields 1 and offset =
                // 12 - 1 = 11.
                int offset = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 1 : -1;
                break;
            }

            case -550936197: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 48411);
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                int offset = 111 - Color.blue(0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 4 : -1;
                break;
            }

            case -498709917: {
                char key = (char) (52131 - View.getDefaultSize(0, 0));
                int length = 22 - KeyEvent.normalizeMetaState(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 16 : -1;
                break;
            }

            case -305273429: {
                char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length = 49 - Process.getGidForName("");
                int offset = 123 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    // Only a match advances the counters in this case; a mismatch leaves them
                    // untouched.
                    int step = stepIndex + 107;
                    stepIndexAlt = step % 128;
                    classIndex = 5;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case -127691628: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length = Color.blue(0) + 29;
                int offset = 445 - KeyEvent.keyCodeFromString("");
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 17 : -1;
                break;
            }

            case -94572171: {
                char key = (char) (View.MeasureSpec.getSize(0) + 41017);
                int length = View.resolveSizeAndState(0, 0, 0) + 40;
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 309;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 11 : -1;
                break;
            }

            case 19250561: {
                char key = (char) View.resolveSize(0, 0);
                // Color.rgb(0,0,0) is opaque black, 0xFF000000 = -16777216, so length = -16777204
                // + 16777216 = 12.
                int length = -16777204 - Color.rgb(0, 0, 0);
                int offset = 237 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 8 : -1;
                break;
            }

            case 60535239: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int length = TextUtils.indexOf("", "", 0) + 22;
                int offset = View.MeasureSpec.getSize(0) + 580;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 27 : -1;
                break;
            }

            case 250475836: {
                char key = (char) (48200 - Drawable.resolveOpacity(0, 0));
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int length = 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int offset = 249 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 9 : -1;
                break;
            }

            case 282975770: {
                char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int length = TextUtils.getCapsMode("", 0, 0) + 52;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 3 : -1;
                break;
            }

            case 316592339: {
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52236);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 562;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 25 : -1;
                break;
            }

            case 320151695: {
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int length = View.getDefaultSize(0, 0) + 14;
                int offset = 409 - Color.red(0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 85;
                    stepIndexAlt = step % 128;
                    classIndex = 15;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case 562184145: {
                char key = (char) Color.argb(0, 0, 0, 0);
                int length = ExpandableListView.getPackedPositionType(0L) + 43;
                int offset = 194 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 7 : -1;
                break;
            }

            case 658170611: {
                char key = (char) TextUtils.getTrimmedLength("");
                int length = View.getDefaultSize(0, 0) + 15;
                int offset = 537 - ExpandableListView.getPackedPositionChild(0L);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 23 : -1;
                break;
            }

            case 791823967: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = 20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int offset = 172 - TextUtils.indexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 6 : -1;
                break;
            }

            case 1082677956: {
                char key = (char) ExpandableListView.getPackedPositionType(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 691;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 33 : -1;
                break;
            }

            case 1229221076: {
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int length = View.MeasureSpec.getMode(0) + 13;
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 736;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 36 : -1;
                break;
            }

            case 1327838359: {
                char key = (char) TextUtils.getOffsetBefore("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int offset = 602 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 25;
                    stepIndexAlt = step % 128;
                    // On a match, the parity of the fresh counter sum picks which index is
                    // returned. The index a name maps to here therefore depends on the counters'
                    // history at the time of the call.
                    classIndex = step % 2 == 0 ? 0 : 28;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case 1376601446: {
                char key = (char) KeyEvent.getDeadChar(0, 0);
                int length = 35 - Color.red(0);
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 362;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 11;
                    stepIndexAlt = step % 128;
                    classIndex = step % 2 == 0 ? 86 : 13;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case 1580628368: {
                char key = (char) (TextUtils.getTrimmedLength("") + 34251);
                int length = 15 - MotionEvent.axisFromString("");
                int offset = 499 - Color.blue(0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 21 : -1;
                break;
            }

            case 1629516599: {
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                int offset = KeyEvent.getDeadChar(0, 0) + 571;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 117;
                    stepIndexAlt = step % 128;
                    classIndex = 26;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case 1715070728: {
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                // Adding Color.rgb(0,0,0) = -16777216 to 16777858 gives an offset of 642.
                int offset = Color.rgb(0, 0, 0) + 16777858;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 30 : -1;
                break;
            }

            case 1790335218: {
                char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int length = 8 - TextUtils.lastIndexOf("", '0');
                int offset = 711 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 25;
                    stepIndexAlt = step % 128;
                    classIndex = 34;
                } else {
                    classIndex = -1;
                }
                break;
            }

            case 1836825076: {
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                // '0' has no mirrored form, so AndroidCharacter.getMirror returns it unchanged
                // (48), and length = 48 - 35 = 13.
                int length = AndroidCharacter.getMirror('0') - 35;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 349 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 12 : -1;
                break;
            }

            case 1942105373: {
                char key = (char) KeyEvent.keyCodeFromString("");
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 397;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                classIndex = string.equals(((String) decoded[0]).intern()) ? 14 : -1;
                break;
            }

            case 2105422458: {
                // The byte cast keeps only the low 8 bits of the modifier mask before the literal
                // is added.
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36637);
                int length = 11 - View.resolveSize(0, 0);
                int offset = ViewConfiguration.getTouchSlop() >> 8;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                if (string.equals(((String) decoded[0]).intern())) {
                    int step = stepIndex + 47;
                    stepIndexAlt = step % 128;
                    classIndex = step % 2 == 0 ? 1 : 0;
                } else {
                    classIndex = -1;
                }
                break;
            }

            // Any name whose hash matches none of the cases gets -1, which the second switch turns
            // into null.
            default: {
                classIndex = -1;
                break;
            }
        }
        // This second stage maps the index to a class literal. The index pairs 0/1, 2/3, 4/5, 6/7,
        // 8/9, 10/11 and 12/13 each share one class, so two different names can resolve to the
        // same type.
        switch (classIndex) {
            case 0: {
                return YASActivity.class;
            }

            case 1: {
                return YASActivity.class;
            }

            case 2: {
                return WebViewActivity.class;
            }

            case 3: {
                return WebViewActivity.class;
            }

            case 4: {
                return VASTActivity.class;
            }

            case 5: {
                return VASTActivity.class;
            }

            case 6: {
                return MRAIDExpandedActivity.class;
            }

            case 7: {
                return MRAIDExpandedActivity.class;
            }

            case 8: {
                return InlineAdView.class;
            }

            case 9: {
                return InlineAdView.class;
            }

            case 10: {
                return YASAdsMRAIDWebView.class;
            }

            case 11: {
                return YASAdsMRAIDWebView.class;
            }

            case 12: {
                return YASAdsWebView.class;
            }

            case 13: {
                return YASAdsWebView.class;
            }

            case 14: {
                return CreativeInfo.class;
            }

            case 15: {
                return InterstitialAd.class;
            }

            case 16: {
                return InterstitialAd.InterstitialAdListener.class;
            }

            case 17: {
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            }

            case 18: {
                return YASAds.class;
            }

            case 19: {
                return SDKInfo.class;
            }

            case 20: {
                return YASPlacement.class;
            }

            case 21: {
                return InlineAdView.InlineAdListener.class;
            }

            case 22: {
                return InlineAdAdapter.InlineAdAdapterListener.class;
            }

            case 23: {
                return InlineAdAdapter.class;
            }

            case 24: {
                return AdContent.class;
            }

            case 25: {
                return AdSession.class;
            }

            case 26: {
                return DataStore.class;
            }

            case 27: {
                return InterstitialWebAdapter.class;
            }

            case 28: {
                return InterstitialVASTAdapter.class;
            }

            case 29: {
                return YASActivity.YASActivityConfig.class;
            }

            case 30: {
                return VASTController.class;
            }

            case 31: {
                return VASTController.VASTControllerListener.class;
            }

            case 32: {
                return WebController.class;
            }

            case 33: {
                return WebController.WebControllerListener.class;
            }

            case 34: {
                int step = stepIndexAlt + 43;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    int i = 85 / 0;
                }
                return Waterfall.class;
            }

            case 35: {
                return WaterfallResult.class;
            }

            case 36: {
                return VASTVideoView.class;
            }

            // Reached for -1 and for any index without a case, so callers of resolveClass must
            // handle a null class.
            default: {
                return null;
            }
        }
    }

    /**
     * Reads the session straight from the inline view; a null view throws NullPointerException. It
     * is reached from a createFunctions handler through accessInlineAdSession.
     */
    private static AdSession getInlineAdSession(InlineAdView inlineAdView) {
        int step = stepIndexAlt + 99;
        stepIndex = step % 128;
        AdSession adSession = inlineAdView.getAdSession();
        int nextStep = stepIndex + 61;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return adSession;
    }

    private static String getDemandSource(CreativeInfo creativeInfo) {
        return (String) invokeObfuscated(new Object[]{creativeInfo}, 99621416, -99621411, (int) System.currentTimeMillis());
    }

    private static String getCreativeId(CreativeInfo creativeInfo) {
        int step = stepIndex + 91;
        stepIndexAlt = step % 128;
        // Direct read of the creative id. The counter updates on either side never touch the
        // returned value.
        String creativeId = creativeInfo.getCreativeId();
        int nextStep = stepIndexAlt + 55;
        stepIndex = nextStep % 128;
        return creativeId;
    }

    private static String getInlinePlacementId(InlineAdView inlineAdView) {
        int step = stepIndex + 17;
        stepIndexAlt = step % 128;
        // The id is read before the parity check, so the value handed back is exactly what
        // getPlacementId returned. Only accessInlinePlacementId calls this.
        String placementId = inlineAdView.getPlacementId();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return placementId;
    }

    private static String getAdPlacementId(InterstitialAd interstitialAd) {
        return (String) invokeObfuscated(new Object[]{interstitialAd}, 552268132, -552268132, (int) System.currentTimeMillis());
    }

    private static Map<String, Object> getMetadata(AdContent adContent) {
        int step = stepIndex + 85;
        stepIndexAlt = step % 128;
        Map metadata = adContent.getMetadata();
        if (step % 2 == 0) {
            int i = 38 / 0;
        }
        int nextStep = stepIndexAlt + 37;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return metadata;
    }

    private static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = stepIndex + 27;
        stepIndexAlt = step % 128;
        // Registers the listener on the controller. In this class only accessSetVastListener calls
        // this, and that wrapper backs the last handler in createFunctions.
        controller.setListener(listener);
        if (step % 2 == 0) {
            int i = 67 / 0;
        }
        int nextStep = stepIndex + 79;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private static Object dispatchCall(Object[] args) {
        InterstitialAd interstitialAd = (InterstitialAd) args[0];
        int step = stepIndex + 99;
        stepIndexAlt = step % 128;
        String placementId = interstitialAd.getPlacementId();
        int nextStep = stepIndex + 97;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            int i = ((Object[]) null).length;
        }
        return placementId;
    }

    private static Object getMetadataFromArray(Object[] args) {
        AdContent adContent = (AdContent) args[0];
        int step = stepIndex + 79;
        stepIndexAlt = step % 128;
        Map<String, Object> metadata = getMetadata(adContent);
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int nextStep = stepIndexAlt + 95;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return metadata;
    }

    // Selects an accessor from an arithmetic mix of the three selector arguments.
    public static Object invokeObfuscated(Object[] args, int selector, int offset, int salt) {
        // The whole mix below reduces to selector + offset for any salt. With salt 0 the three
        // bracketed groups become offset, selector & offset and selector & ~offset, giving -515s +
        // 517o - 516o + 516s = s + o. Salt -1 gives the same, and each bit is independent, so
        // every salt does.
        int notOffset = ~offset;
        int notSalt = ~salt;
        int mixed = ~(notSalt | offset);
        int notSelector = ~selector;
        // Callers pass System.currentTimeMillis() as salt, which by the reduction above never
        // changes the branch. Integer overflow in the products wraps consistently, so the sum
        // still comes out as selector + offset modulo 2^32.
        int operation = selector * -515 + offset * 517 + (~(notOffset | salt) | ~(notSalt | selector) | mixed) * -516
                + (~(salt | (notOffset | notSelector)) | ~(notSelector | notSalt | offset)) * 516
                + (~(notSelector | offset) | mixed) * 516;
        // Branch map: 1 gives creative info from a YASPlacement, 2 metadata, 3 and 4 the content
        // string, 5 the demand source, and any other value the placement id. Every branch reads
        // args[0] only.
        switch (operation) {
            case 1: {
                YASPlacement placement = (YASPlacement) args[0];
                int step = stepIndexAlt + 15;
                stepIndex = step % 128;
                // Case 1 reads creative info from the placement. This is the target that
                // accessCreativeInfo and getCreativeInfo reach with selector sum 1.
                Object creativeInfo = placement.getCreativeInfo();
                int nextStep = stepIndexAlt + 121;
                stepIndex = nextStep % 128;
                return creativeInfo;
            }
            case 2:
                return getMetadataFromArray(args);
            case 3: {
                AdContent adContent = (AdContent) args[0];
                int step = stepIndex + 11;
                stepIndexAlt = step % 128;
                // Case 3 re-enters with -624938059 + 624938063 = 4, so case 4 always performs the
                // actual content read.
                Object content = (String) invokeObfuscated(new Object[]{adContent}, -624938059, 624938063, (int) System.currentTimeMillis());
                int nextStep = stepIndexAlt + 85;
                stepIndex = nextStep % 128;
                return content;
            }
            case 4: {
                AdContent adContent = (AdContent) args[0];
                int step = stepIndexAlt + 75;
                stepIndex = step % 128;
                // Case 4 is the only branch that calls getContent on the AdContent directly.
                Object content = adContent.getContent();
                int nextStep = stepIndexAlt + 119;
                stepIndex = nextStep % 128;
                return content;
            }
            case 5:
                // Case 5 delegates to invokeHandler, which reads the demand source of a
                // CreativeInfo.
                return invokeHandler(args);
            default:
                return dispatchCall(args);
        }
    }

    /**
     * Must run before any decodeString call. The static block calls it first, so by the time
     * resolveClass or createFunctions runs, the table and key are set.
     */
    static void initStringTable() {
        try {
            char[] chars = new char[1004];
            // The literal's bytes, read as ISO-8859-1, are viewed two at a time as big-endian
            // chars, ByteBuffer's default order. get demands exactly 1004 chars, so the literal
            // must supply at least 2008 bytes or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
            decodedChars = chars;
            decodeKey = -6146519118785924453L;
        } catch (Throwable thrown) {
            // Any failure leaves the fields unset and is rethrown unchecked. Thrown from the
            // static initializer, it reaches the first user of the class as
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the packed character table through reflective helpers and stores the result in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // holder.index serves as the loop counter for both passes. It lives in an object so
            // the reflective advance step further down can change it.
            IndexHolder2 holder = new IndexHolder2();
            // Holds one long per output character; the first pass fills it and the second narrows
            // each value to a char.
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int position = holder.index;
                // Reads the encoded char at offset plus index. A slice running past the table
                // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char encoded = decodedChars[offset + holder.index];
                long charValue;
                try {
                    Object[] callArgs = {(int) encoded};
                    // Each reflective target is resolved once and kept in
                    // ReflectionCache.methodCache under a fixed int key, so later calls skip
                    // loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(-881456928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881456928, method);
                    }
                    // Static invoke with the char widened to int. The target's boxed Long is
                    // unboxed here, so a null return would throw NullPointerException.
                    charValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, while reflective
                    // failures without a cause pass through as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = holder.index;
                long seed = decodeKey;
                long decodedValue;
                try {
                    Object[] callArgs = new Object[4];
                    // The four slots are filled in reverse order but end up at indexes 0 to 3,
                    // matching the long, long, long, int parameter list looked up below. The first
                    // result, the position, decodeKey and the per-call key are combined.
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = index;
                    callArgs[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(1751674375);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1751674375, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored at position, the index captured before the advance call below, so a
                // changed holder.index cannot shift the slot.
                values[position] = decodedValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = holder;
                    // Both arguments are the holder itself. The loop body has no increment of its
                    // own, so the loop ends only because this call moves holder.index forward.
                    callArgs[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-1520726776);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classSelector = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classSelector, classKey,
                                42 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // rotationSeed is constant, so every pass writes (1 + 7) % 128 = 8.
                int step = rotationSeed + 7;
                rotationCounter = step % 128;
            }
            char[] chars = new char[length];
            // Reset for the second pass, which relies on the same advance call to move forward.
            holder.index = 0;
            while (holder.index < length) {
                int step = rotationSeed + 35;
                rotationCounter = step % 128;
                // Narrowing keeps the low 16 bits of each long as the output char.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = holder;
                    callArgs[0] = holder;
                    // Same cache key as in the first pass, so normally the first loop has already
                    // cached this method by the time this lookup runs.
                    Object method = ReflectionCache.methodCache.get(-1520726776);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // A length of 0 yields an empty string. Callers intern the result and use it as a map
            // key or as a comparison target.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure is rethrown unchecked through rethrow, so callers see the original
            // exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    private static String getContent(AdContent adContent) {
        return (String) invokeObfuscated(new Object[]{adContent}, -624938059, 624938063, (int) System.currentTimeMillis());
    }

    static {
        // The counter is seeded and the table built here, so both are ready before any instance
        // method decodes a name.
        stepIndexAlt = 1;
        initStringTable();
        // The results of the platform calls from here down are discarded. The block's lasting
        // effects are the table, decodeKey and the two counters.
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollBarSize();
        Color.alpha(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        PointF.length(0.0f, 0.0f);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "");
        Process.getGidForName("");
        Process.myTid();
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        PointF.length(0.0f, 0.0f);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.uptimeMillis();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0');
        Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getFadingEdgeLength();
        Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getWindowTouchSlop();
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getTrimmedLength("");
        Color.green(0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        Process.getGidForName("");
        Process.getGidForName("");
        ViewConfiguration.getEdgeSlop();
        Color.rgb(0, 0, 0);
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0', 0, 0);
        Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        SystemClock.uptimeMillis();
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getZoomControlsTimeout();
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getWindowTouchSlop();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetAfter("", 0);
        Process.myTid();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0', 0);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0);
        Process.getThreadPriority(0);
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        Process.getGidForName("");
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getEdgeSlop();
        View.MeasureSpec.getSize(0);
        TextUtils.getOffsetAfter("", 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.getMode(0);
        Drawable.resolveOpacity(0, 0);
        Process.getElapsedCpuTime();
        Color.alpha(0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        PointF.length(0.0f, 0.0f);
        TextUtils.indexOf("", "");
        KeyEvent.normalizeMetaState(0);
        Process.myPid();
        ViewConfiguration.getScrollFriction();
        Color.blue(0);
        AudioTrack.getMaxVolume();
        Color.blue(0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getEdgeSlop();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        // Nothing earlier in this block writes stepIndex, so it is still 0: step is 53 and
        // stepIndexAlt becomes 53.
        int step = stepIndex + 53;
        stepIndexAlt = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    final Map<String, FunctionBridge.Handler2> createFunctions() {
        // A new map is built on each call, keyed by decoded names. If two slices decoded to the
        // same name, HashMap.put would keep only the later handler.
        Map<String, FunctionBridge.Handler2> map = new HashMap<>();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive once the device is running, so key = 1 - 1 = 0.
        // getPackedPositionForChild(0,0) sets the top type bit and is therefore negative, so
        // offset = 748 + 1 = 749.
        char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 748 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // This handler ignores its list and returns the site id through accessSiteId.
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessSiteId();
            }
        });

        key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53908);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        offset = 758 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // Returns the SDKInfo object itself, not a field of it; compare computeName, which
                // reads only its version.
                return YasFunctionBridge.accessSdkInfo();
            }
        });

        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        length = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        offset = 768 - (ViewConfiguration.getEdgeSlop() >> 16);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // Handlers that take arguments read list.get(0), or get(0) and get(1), and cast to
                // the SDK type. An empty list throws IndexOutOfBoundsException and a wrong element
                // type throws ClassCastException.
                return YasFunctionBridge.accessAdPlacementId((InterstitialAd) list.get(0));
            }
        });

        float minVolume = AudioTrack.getMinVolume();
        key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        length = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        offset = View.getDefaultSize(0, 0) + 794;
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // The interstitial's session is read through accessInterstitialAdSession and
                // getInterstitialAdSession.
                return YasFunctionBridge.accessInterstitialAdSession((InterstitialAd) list.get(0));
            }
        });

        key = (char) (52129 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        length = 20 - View.MeasureSpec.getSize(0);
        offset = 818 - TextUtils.getTrimmedLength("");
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessInlinePlacementId((InlineAdView) list.get(0));
            }
        });

        long elapsedCpuTime = Process.getElapsedCpuTime();
        key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        offset = 839 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessInlineAdSession((InlineAdView) list.get(0));
            }
        });

        key = (char) (49317 - (ViewConfiguration.getEdgeSlop() >> 16));
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
        offset = 855 - ExpandableListView.getPackedPositionChild(0L);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessCreativeInfo((YASPlacement) list.get(0));
            }
        });

        key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2937);
        length = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
        offset = Drawable.resolveOpacity(0, 0) + 871;
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessCreativeId((CreativeInfo) list.get(0));
            }
        });

        key = (char) (28865 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        maxVolume = AudioTrack.getMaxVolume();
        length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
        float complexToFloat = TypedValue.complexToFloat(0);
        offset = 884 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // Uses selector sum 5 through accessDemandSource, ending in invokeHandler.
                return YasFunctionBridge.accessDemandSource((CreativeInfo) list.get(0));
            }
        });

        key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        length = 31 - Color.green(0);
        offset = Color.alpha(0) + 899;
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // The web and VAST adapters each get their own handler because they are distinct
                // types with their own getAdContent.
                return YasFunctionBridge.accessWebAdContent((InterstitialWebAdapter) list.get(0));
            }
        });

        key = (char) (KeyEvent.keyCodeFromString("") + 35117);
        length = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 930;
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                return YasFunctionBridge.accessVastAdContent((InterstitialVASTAdapter) list.get(0));
            }
        });

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (7488 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        length = 10 - TextUtils.indexOf("", "", 0, 0);
        offset = 958 - (Process.myTid() >> 22);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // -1518123347 + 1518123350 = 3. Case 3 re-enters with sum 4 and returns the
                // content string.
                return (String) YasFunctionBridge.invokeObfuscated(new Object[]{(AdContent) list.get(0)}, -1518123347, 1518123350,
                        (int) System.currentTimeMillis());
            }
        });

        float scrollFriction = ViewConfiguration.getScrollFriction();
        key = (char) (55873 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        minVolume = AudioTrack.getMinVolume();
        length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
        offset = 967 - ExpandableListView.getPackedPositionChild(0L);
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // -1187341245 + 1187341247 = 2 reaches getMetadataFromArray and returns the
                // metadata map.
                return (Map) YasFunctionBridge.invokeObfuscated(new Object[]{(AdContent) list.get(0)}, -1187341245, 1187341247,
                        (int) System.currentTimeMillis());
            }
        });

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = (char) (65091 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        // getBitsPerPixel(0) asks about the UNKNOWN format and returns -1, so length = 25. With
        // offset 979, this slice ends exactly at the table's 1004th char.
        length = 24 - ImageFormat.getBitsPerPixel(0);
        offset = TextUtils.getTrimmedLength("") + 979;
        decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        map.put(((String) decoded[0]).intern(), new FunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, EventCallback callback) {
                // Registers the listener taken from list.get(1) and returns null, since setting a
                // listener yields no value.
                YasFunctionBridge.accessSetVastListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                return null;
            }
        });

        int step = stepIndexAlt + 7;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            int i = 18 / 0;
        }
        // Nothing here caches the map, so each call decodes every name again and builds fresh
        // handler objects.
        return map;
    }

    /**
     * Package-level entry used by a createFunctions handler. The AdContent comes from
     * getWebAdContent, and the counter updates around that call never touch the result.
     */
    static AdContent accessWebAdContent(InterstitialWebAdapter adapter) {
        int step = stepIndexAlt + 81;
        stepIndex = step % 128;
        AdContent content = getWebAdContent(adapter);
        int nextStep = stepIndex + 87;
        stepIndexAlt = nextStep % 128;
        return content;
    }

    /**
     * The parity flag is computed from the counter before the session is read through
     * getInlineAdSession; the session value itself does not depend on it.
     */
    static AdSession accessInlineAdSession(InlineAdView view) {
        int step = stepIndexAlt + 125;
        stepIndex = step % 128;
        boolean odd = step % 2 != 0;
        AdSession session = getInlineAdSession(view);
        if (odd) {
            int i = 48 / 0;
        }
        return session;
    }

    /**
     * Returns YASAds.getSDKInfo() by way of getSdkInfo.
     */
    static SDKInfo accessSdkInfo() {
        int step = stepIndexAlt + 59;
        stepIndex = step % 128;
        SDKInfo info = getSdkInfo();
        if (step % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        int nextStep = stepIndex + 1;
        stepIndexAlt = nextStep % 128;
        return info;
    }

    /**
     * The site id comes from YASAds.getSiteId() by way of getSiteId.
     */
    static String accessSiteId() {
        int step = stepIndexAlt + 77;
        stepIndex = step % 128;
        String siteId = getSiteId();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int nextStep = stepIndexAlt + 117;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return siteId;
    }

    static String accessAdPlacementId(InterstitialAd ad) {
        int step = stepIndexAlt + 7;
        stepIndex = step % 128;
        String placementId = (String) invokeObfuscated(new Object[]{ad}, 552268132, -552268132, (int) System.currentTimeMillis());
        int nextStep = stepIndex + 79;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return placementId;
    }

    /**
     * Selector sum 5 routes to invokeHandler, the same path getDemandSource takes.
     */
    static String accessDemandSource(CreativeInfo info) {
        int step = stepIndex + 91;
        stepIndexAlt = step % 128;
        String demandSource = (String) invokeObfuscated(new Object[]{info}, 99621416, -99621411, (int) System.currentTimeMillis());
        if (step % 2 == 0) {
            int i = ((Object[]) null).length;
        }
        int nextStep = stepIndex + 125;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return demandSource;
    }

    /**
     * Delegates to getInlinePlacementId, which calls getPlacementId on the view.
     */
    static String accessInlinePlacementId(InlineAdView view) {
        int step = stepIndexAlt + 59;
        stepIndex = step % 128;
        String placementId = getInlinePlacementId(view);
        int nextStep = stepIndexAlt + 101;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return placementId;
    }

    /**
     * Registers the listener through setVastListener and returns nothing. A null controller throws
     * NullPointerException inside setVastListener.
     */
    static void accessSetVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = stepIndex + 85;
        stepIndexAlt = step % 128;
        setVastListener(controller, listener);
        int nextStep = stepIndex + 79;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            int i = ((Object[]) null).length;
        }
    }

    /**
     * The AdContent is read from the VAST adapter through getVastAdContent.
     */
    static AdContent accessVastAdContent(InterstitialVASTAdapter adapter) {
        int step = stepIndex + 93;
        stepIndexAlt = step % 128;
        boolean even = step % 2 == 0;
        AdContent content = getVastAdContent(adapter);
        if (even) {
            int i = 27 / 0;
        }
        return content;
    }

    /**
     * Delegates to getInterstitialAdSession, which reads the session from the interstitial.
     */
    static AdSession accessInterstitialAdSession(InterstitialAd ad) {
        int step = stepIndexAlt + 69;
        stepIndex = step % 128;
        boolean odd = step % 2 != 0;
        AdSession session = getInterstitialAdSession(ad);
        if (odd) {
            int i = 73 / 0;
        }
        return session;
    }

    static CreativeInfo accessCreativeInfo(YASPlacement placement) {
        int step = stepIndexAlt + 89;
        stepIndex = step % 128;
        // 935204649 + (-935204648) = 1, so case 1 reads creative info from the YASPlacement; the
        // private getCreativeInfo makes the same call.
        CreativeInfo info = (CreativeInfo) invokeObfuscated(new Object[]{placement}, 935204649, -935204648, (int) System.currentTimeMillis());
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int nextStep = stepIndex + 33;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return info;
    }

    /**
     * Creative id comes from getCreativeId, a direct getter call on the CreativeInfo.
     */
    static String accessCreativeId(CreativeInfo info) {
        int step = stepIndexAlt + 77;
        stepIndex = step % 128;
        String creativeId = getCreativeId(info);
        int nextStep = stepIndexAlt + 9;
        stepIndex = nextStep % 128;
        return creativeId;
    }

    static Map accessMetadata(AdContent content) {
        // Selector sum 2 leads to getMetadataFromArray and then to getMetadata.
        return (Map) invokeObfuscated(new Object[]{content}, -1187341245, 1187341247, (int) System.currentTimeMillis());
    }

    static String accessContent(AdContent content) {
        // Selector sum 3 lands in case 3, which re-enters with 4 and reads getContent.
        return (String) invokeObfuscated(new Object[]{content}, -1518123347, 1518123350, (int) System.currentTimeMillis());
    }

    /**
     * Reads the site id from YASAds; accessSiteId is the only caller in this class.
     */
    private static String getSiteId() {
        int step = stepIndexAlt + 7;
        stepIndex = step % 128;
        String siteId = YASAds.getSiteId();
        if (step % 2 != 0) {
            int i = 45 / 0;
        }
        int nextStep = stepIndexAlt + 125;
        stepIndex = nextStep % 128;
        return siteId;
    }

    /**
     * Reads the SDKInfo from YASAds; accessSdkInfo is the only caller in this class.
     */
    private static SDKInfo getSdkInfo() {
        int step = stepIndex + 5;
        stepIndexAlt = step % 128;
        SDKInfo sdkInfo = YASAds.getSDKInfo();
        int nextStep = stepIndexAlt + 41;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = 65 / 0;
        }
        return sdkInfo;
    }

    /**
     * Reads the session from the interstitial, so a null ad throws NullPointerException.
     */
    private static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int step = stepIndex + 93;
        stepIndexAlt = step % 128;
        AdSession adSession = ad.getAdSession();
        int nextStep = stepIndexAlt + 103;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return adSession;
    }

    /**
     * Direct getAdContent on the web adapter, with no branch on the counters.
     */
    private static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        int step = stepIndexAlt + 101;
        stepIndex = step % 128;
        AdContent adContent = adapter.getAdContent();
        int nextStep = stepIndexAlt + 97;
        stepIndex = nextStep % 128;
        return adContent;
    }

    /**
     * Direct getAdContent on the VAST adapter; the parity flag is taken before the read.
     */
    private static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int step = stepIndex + 27;
        stepIndexAlt = step % 128;
        boolean even = step % 2 == 0;
        AdContent adContent = adapter.getAdContent();
        if (even) {
            int i = 53 / 0;
        }
        int nextStep = stepIndexAlt + 1;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int i = ((Object[]) null).length;
        }
        return adContent;
    }

    private static CreativeInfo getCreativeInfo(YASPlacement placement) {
        return (CreativeInfo) invokeObfuscated(new Object[]{placement}, 935204649, -935204648, (int) System.currentTimeMillis());
    }

    private static Object invokeHandler(Object[] args) {
        // Target of case 5: casts args[0] to CreativeInfo, so any other type throws
        // ClassCastException, and returns its demand source.
        CreativeInfo creativeInfo = (CreativeInfo) args[0];
        int step = stepIndexAlt + 99;
        stepIndex = step % 128;
        boolean odd = step % 2 != 0;
        String demandSource = creativeInfo.getDemandSource();
        if (odd) {
            int i = ((Object[]) null).length;
        }
        int nextStep = stepIndex + 77;
        stepIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
        return demandSource;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T is erased, so this cast is unchecked and the original throwable, checked
        // or not, propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
