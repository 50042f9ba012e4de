/*
 * Exposes Tapjoy placement, placement-data and split-web-view getters, plus the placement
 * video-listener setter, to the FunctionBridge layer under string keys that createFunctions
 * decodes at run time. Each registered handler casts its list arguments and calls a package-level
 * access method, which calls a private getter on the Tapjoy object; the listener read goes through
 * dispatch instead. dispatch also serves computeName, which returns the Tapjoy SDK version, and
 * resolveClass, which maps a name to a Tapjoy class. The two decode helpers share the
 * counterA3/counterB4 fields and a reflective method cache keyed by fixed ints, and they read key
 * fields that initKeys sets in the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Tapjoy placement accessors and Tapjoy class lookups through the function bridge.
 */
public final class TapjoyPlacementBridge extends FunctionBridge
{
  /**
   * Step counters shared by decryptString2 and decryptChars; each update adds a constant and takes
   * the remainder modulo 128, so from their non-negative starting values they stay within 0..127.
   */
  private static int counterA3;
  private static int counterB4 = 1;
  /**
   * Counters advanced alternately by dispatch and the accessors in the same add-then-mod-128 way;
   * they are plain static ints with no synchronization, so concurrent callers interleave their
   * updates.
   */
  private static int cursorA = 1;
  /**
   * keyA and keyB feed the mixing terms of decryptString2, keyC and keyD are its per-half round
   * arguments, and keyChars is the alphabet decryptChars slices; initKeys assigns all of them.
   */
  private static char keyC;
  private static char[] keyChars;
  private static char keyD;
  private static char keyA;
  private static char keyB;
  private static int cursorB;

  static
  {
    // Runs before anything else in the initializer so the key fields are set before either decode
    // helper can be reached.
    initKeys();
    ViewConfiguration.getKeyRepeatDelay();
    TypedValue.complexToFloat(0);
    View.resolveSizeAndState(0, 0, 0);
    ImageFormat.getBitsPerPixel(0);
    ViewConfiguration.getEdgeSlop();
    ImageFormat.getBitsPerPixel(0);
    ViewConfiguration.getScrollBarFadeDuration();
    View.resolveSizeAndState(0, 0, 0);
    ViewConfiguration.getPressedStateDuration();
    TextUtils.lastIndexOf("", '0');
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getJumpTapTimeout();
    Color.blue(0);
    TextUtils.getOffsetAfter("", 0);
    ViewConfiguration.getMinimumFlingVelocity();
    Gravity.getAbsoluteGravity(0, 0);
    TextUtils.indexOf("", '0', 0, 0);
    AndroidCharacter.getMirror('0');
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getTapTimeout();
    AndroidCharacter.getMirror('0');
    int step = cursorA + 47;
    cursorB = step % 128;
    int parity = step % 2;
  }

  /**
   * Picks an operation from the three keys: 1 reads a placement listener, 2 resolves a Tapjoy
   * class by name, anything else returns the Tapjoy SDK version.
   */
  public static Object dispatch(Object[] args, int first, int second, int seed)
  {
    int invertedSecond = ~second;
    int mask = ~(invertedSecond | seed);
    // The expression reduces to first + second for every seed: expanding the bitwise terms, each
    // part involving seed cancels. accessListener passes 1662789474 and -1662789473, giving 1;
    // resolveClass's pair gives 2 and computeName's gives 0, which takes the version branch.
    int operation = first * -244 + second * 246 + (~(~seed | invertedSecond) | ~(invertedSecond | first)) * -245 + mask * -245 + (first | mask) * 245;
    // Starts at 1, so a name matched in the 741045788 case, which leaves it untouched, resolves to
    // TJAdUnitActivity.
    int selector = 1;
    Object result;
    if (operation != 1)
    {
      if (operation != 2)
      {
        result = invokeHandler(args);
      }
      else
      {
        int zero = 0;
        // args[0] is cast only, so a first argument of another type throws ClassCastException; the
        // lookup itself depends on the name alone.
        TapjoyPlacementBridge bridge = (TapjoyPlacementBridge) args[0];
        String name = (String) args[1];
        // The hash only narrows the candidates; each case then decodes its candidate string and
        // compares with equals, so another name sharing the hash gets -1 instead of a wrong class.
        int hashCode = name.hashCode();
        int ten = 10;
        switch (hashCode)
        {
          case -1983375197:
          {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A child position sets the top type bit, so the packed value is negative and its
            // signum gives a decoded length of -1 + 16 = 15.
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 22;
              break;
            }
            selector = -1;
            break;
          }
          case -1687314074:
          {
            // The maximum key code is far below 65536, so the shift yields 0 and the length is 29.
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 29;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 8;
              break;
            }
            selector = -1;
            break;
          }
          case -1640254126:
          {
            // Thread priorities run from -20 to 19, so adding 20 gives 0..39, the shift by 6 gives
            // 0, and the length is 17.
            int length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              int current = cursorB;
              int step = current + 95;
              cursorA = step % 128;
              int parity = step % 2;
              int nextStep = current + 31;
              cursorA = nextStep % 128;
              int nextParity = nextStep % 2;
              selector = 2;
              break;
            }
            selector = -1;
            break;
          }
          case -1628534628:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if ((name.equals(((String) decoded[0]).intern()) ? 27 : 97) != 97)
            {
              int step = cursorB + 41;
              cursorA = step % 128;
              if (step % 2 == 0)
              {
                selector = 43;
                break;
              }
              selector = 9;
              break;
            }
            selector = -1;
            break;
          }
          case -1429063965:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 14;
              break;
            }
            selector = -1;
            break;
          }
          case -1414965228:
          {
            float pointLength = PointF.length(0.0F, 0.0F);
            // The length of a zero vector is 0, so the signum is 0 and the length is 13.
            int length = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 5;
              break;
            }
            selector = -1;
            break;
          }
          case -1147119309:
          {
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 21;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 12;
              break;
            }
            selector = -1;
            break;
          }
          case -872754855:
          {
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the signum is 1 and the length is 15.
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 4;
              break;
            }
            selector = -1;
            break;
          }
          case -721136035:
          {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive on a running device, so the signum adds 1 for a length of 8.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 13;
              break;
            }
            selector = -1;
            break;
          }
          case -668579974:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if ((!name.equals(((String) decoded[0]).intern()) ? 1 : zero) != 1)
            {
              selector = 10;
              break;
            }
            selector = -1;
            break;
          }
          case -593336436:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              int step = cursorA + 53;
              cursorB = step % 128;
              if (step % 2 == 0)
              {
                selector = 0;
              }
              if (selector != 0)
              {
                selector = 21;
                break;
              }
              selector = 23;
              break;
            }
            selector = -1;
            break;
          }
          case -217417742:
          {
            // A measure spec of size 0 and mode 0 packs to 0, giving a length of 35.
            int length = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if ((name.equals(((String) decoded[0]).intern()) ? 9 : 85) != 85)
            {
              selector = 6;
              break;
            }
            selector = -1;
            break;
          }
          case 178410181:
          {
            int length = 24 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              int step = cursorB + 37;
              cursorA = step % 128;
              int parity = step % 2;
              selector = 25;
              break;
            }
            selector = -1;
            break;
          }
          case 206635148:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 0;
              break;
            }
            selector = -1;
            break;
          }
          case 268330895:
          {
            // The blue channel of 0 is 0, so the length stays 16.
            int length = 16 - Color.blue(0);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 19;
              break;
            }
            selector = -1;
            break;
          }
          case 327820672:
          {
            float complexValue = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the signum is 0 and the length is 24.
            int length = 24 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 18;
              break;
            }
            selector = -1;
            break;
          }
          case 705136807:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 20;
              break;
            }
            selector = -1;
            break;
          }
          case 741045788:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              break;
            }
            selector = -1;
            break;
          }
          case 832039888:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 16;
              break;
            }
            selector = -1;
            break;
          }
          case 906946425:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if ((!name.equals(((String) decoded[0]).intern()) ? 4 : ten) != 4)
            {
              selector = 15;
              break;
            }
            selector = -1;
            break;
          }
          case 1317517621:
          {
            // Edge slop is a small pixel count, so shifting right by 16 gives 0 and the length is
            // 14.
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if ((name.equals(((String) decoded[0]).intern()) ? 33 : 18) != 33)
            {
              selector = -1;
              break;
            }
            int step = cursorA + 63;
            cursorB = step % 128;
            if (step % 2 == 0)
            {
              selector = 0;
            }
            if (selector != 0)
            {
              selector = 55;
              break;
            }
            selector = 24;
            break;
          }
          case 1504750787:
          {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Scroll friction is a small positive float, so the signum is 1 and the length is 10 -
            // 1 = 9.
            int length = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              int step = cursorB + 5;
              cursorA = step % 128;
              if (step % 2 == 0)
              {
                selector = 40;
                break;
              }
              selector = 11;
              break;
            }
            selector = -1;
            break;
          }
          case 1519750415:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              int step = cursorA + 115;
              cursorB = step % 128;
              int parity = step % 2;
              selector = 21;
              break;
            }
            selector = -1;
            break;
          }
          case 1815593736:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", false, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 7;
              break;
            }
            selector = -1;
            break;
          }
          case 1891461874:
          {
            int length = 21 - KeyEvent.getDeadChar(0, 0);
            Object[] decoded = new Object[1];
            decryptString2("", length, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 17;
              break;
            }
            selector = -1;
            break;
          }
          case 2041573826:
          {
            int[] params = {};
            Object[] decoded = new Object[1];
            decryptChars("", true, params, decoded);
            if (name.equals(((String) decoded[0]).intern()))
            {
              selector = 3;
              break;
            }
            selector = -1;
            break;
          }
          default:
            selector = -1;
            break;
        }
        // Several selectors share a class, so different matched names can resolve to the same
        // class; any selector without a case, including -1 for an unmatched name, yields null.
        switch (selector)
        {
          case 0:
          case 1:
            result = TJAdUnitActivity.class;
            break;
          case 2:
          case 3:
            result = TJContentActivity.class;
            break;
          case 4:
            result = TJPlacementData.class;
            break;
          case 5:
          case 6:
            result = ActionHandler.class;
            break;
          case 7:
          case 8:
            result = Browser.class;
            break;
          case 9:
          case 10:
            result = MraidView.class;
            break;
          case 11:
          case 12:
            result = TJWebView.class;
            break;
          case 13:
            result = TJAdUnit.class;
            break;
          case 14:
            result = TJPlacementListener.class;
            break;
          case 15:
            result = TJVideoListener.class;
            break;
          case 16:
            result = TJAdUnit.TJAdUnitWebViewListener.class;
            break;
          case 17:
            result = TJAdUnit.TJAdUnitVideoListener.class;
            break;
          case 18:
            result = TJPlacementVideoListener.class;
            break;
          case 19:
            result = TJAdUnitJSBridge.class;
            break;
          case 20:
            result = TJCurrency.class;
            break;
          case 21:
            result = TJPlacement.class;
            break;
          case 22:
            result = TJActionRequest.class;
            break;
          case 23:
            result = TJAwardCurrencyListener.class;
            break;
          case 24:
          case 25:
            result = TJSplitWebView.class;
            break;
          default:
            result = null;
            break;
        }
      }
    }
    else
    {
      result = getListener(args);
    }
    return result;
  }

  /**
   * Reads the placement's name through getName3 and returns it unchanged.
   */
  static String accessName(TJPlacement placement)
  {
    int step = cursorA + 35;
    cursorB = step % 128;
    int parity = step % 2;
    String name = getName3(placement);
    int nextStep = cursorB + 31;
    cursorA = nextStep % 128;
    if ((nextStep % 2 == 0 ? 9 : 77) != 77)
    {
      try
      {
        int trap = 74 / 0;
        return name;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return name;
  }

  /**
   * Returns the HTTP response string of the placement data as read by getHttpResponse.
   */
  static String accessHttpResponse(TJPlacementData data)
  {
    int step = cursorA + 101;
    cursorB = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    String response = getHttpResponse(data);
    if (odd == 1)
    {
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return response;
  }

  /**
   * Returns the last URL recorded by the split web view, read through getLastUrl.
   */
  static String accessLastUrl(TJSplitWebView view)
  {
    int step = cursorA + 79;
    cursorB = step % 128;
    int even = step % 2 != 0 ? 0 : 1;
    String lastUrl = getLastUrl(view);
    if (even != 1)
    {
      try
      {
        ((Object) null).hashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return lastUrl;
  }

  /**
   * Both branches read the listener through dispatch with a pair summing to 1, which routes to
   * getListener; the seed is the truncated current time and has no effect on the route.
   */
  static TJPlacementListener accessListener(TJPlacement placement)
  {
    int step = cursorB + 29;
    cursorA = step % 128;
    TJPlacementListener listener;
    if ((step % 2 == 0 ? 0 : 1) != 1)
    {
      listener = (TJPlacementListener) dispatch(new Object[] { placement }, 1662789474, -1662789473, (int) System.currentTimeMillis());
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      listener = (TJPlacementListener) dispatch(new Object[] { placement }, 1662789474, -1662789473, (int) System.currentTimeMillis());
    }
    return listener;
  }

  /**
   * Returns the URL of the placement data as read by getUrl.
   */
  static String accessUrl(TJPlacementData data)
  {
    int step = cursorA + 59;
    cursorB = step % 128;
    int marker = step % 2 != 0 ? 97 : 41;
    String url = getUrl(data);
    if (marker == 97)
    {
      try
      {
        ((Object) null).hashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int nextStep = cursorB + 75;
    cursorA = nextStep % 128;
    int nextParity = nextStep % 2;
    return url;
  }

  /**
   * Returns the placement's video listener as read by getVideoListener.
   */
  static TJPlacementVideoListener accessVideoListener(TJPlacement placement)
  {
    int step = cursorA + 107;
    cursorB = step % 128;
    int even = step % 2 != 0 ? 0 : 1;
    TJPlacementVideoListener listener = getVideoListener(placement);
    if (even != 1)
    {
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int nextStep = cursorA + 39;
    cursorB = nextStep % 128;
    int nextParity = nextStep % 2;
    return listener;
  }

  /**
   * Returns the placement name stored in the placement data, read through getPlacementName.
   */
  static String accessPlacementName(TJPlacementData data)
  {
    int step = cursorA + 123;
    cursorB = step % 128;
    int parity = step % 2;
    String placementName = getPlacementName(data);
    int nextStep = cursorA + 33;
    cursorB = nextStep % 128;
    int nextParity = nextStep % 2;
    return placementName;
  }

  /**
   * Forwards to setVideoListener, which installs the listener on the placement.
   */
  static void accessSetVideoListener(TJPlacement placement, TJPlacementVideoListener listener)
  {
    int step = cursorB + 95;
    cursorA = step % 128;
    int parity = step % 2;
    setVideoListener(placement, listener);
    int nextStep = cursorA + 101;
    cursorB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public TapjoyPlacementBridge(String name)
  {
    // Only forwards the bridge name to FunctionBridge; the function map is built separately by
    // createFunctions.
    super(name);
  }

  /**
   * Decodes pairs of characters through sixteen keyed rounds and stores the first
   * {@code length} characters as a string in {@code result[0]}.
   */
  private static void decryptString2(String encoded, int length, Object[] result)
  {
    try
    {
      int step = counterA3 + 85;
      counterB4 = step % 128;
      int parity = step % 2;
      // A null input leaves source null, so the length read below throws NullPointerException,
      // which the outer catch rethrows; other input is split into chars.
      char[] source = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
      IndexCursor cursor = new IndexCursor();
      // The output buffer matches the input length and only its first length chars become the
      // result, so length must not exceed the input length.
      char[] decoded = new char[source.length];
      cursor.index = 0;
      char[] block = new char[2];
      // Input is consumed two chars at a time, so an odd-length input makes the read of the second
      // char throw ArrayIndexOutOfBoundsException.
      while (cursor.index < source.length)
      {
        block[0] = source[cursor.index];
        block[1] = source[cursor.index + 1];
        // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
        // 58224 - 16 * 40503 = -589824; it is a plain int, so it goes negative.
        int sum = 58224;
        int blockStep = counterA3 + 65;
        counterB4 = blockStep % 128;
        int blockParity = blockStep % 2;
        int round = 0;
        while (true)
        {
          Throwable failure;
          roundFailed:
          {
            if ((round < 16 ? 1 : 0) != 0)
            {
              int roundStep = counterB4 + 55;
              counterA3 = roundStep % 128;
              int roundParity = roundStep % 2;
              char right = block[1];
              // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key),
              // where the key is keyA XORed with a fixed long and narrowed to a char; the left
              // half shifted right by 5 and keyD are passed separately to the combiner.
              int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
              int shiftedLeft = block[0] >>> 5;
              char rightKey = keyD;
              char newRight;
              try
              {
                Object[] args = new Object[4];
                args[3] = (int) rightKey;
                args[2] = shiftedLeft;
                args[1] = mixedLeft;
                args[0] = (int) right;
                // The four-int combiner is resolved once through ReflectionCache.loadClass and
                // getMethod and cached under a fixed key; both halves use the same key, so
                // whichever half runs first fills the cache.
                Object method = ReflectionCache.methodCache.get(-810904765);
                if (method == null)
                {
                  method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                      (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-810904765, method);
                }
                // The method is static, so the receiver is null; its Character result is unboxed
                // into the new right half.
                newRight = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break roundFailed;
              }
              // The left half is mixed from the right half just written, so the two updates must
              // stay in this order.
              block[1] = newRight;
              char left = block[0];
              int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0x27a9b000c0cd3254L);
              int shiftedRight = block[1] >>> 5;
              char leftKey = keyC;
              char newLeft;
              try
              {
                Object[] args = new Object[4];
                args[3] = (int) leftKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) left;
                Object method = ReflectionCache.methodCache.get(-810904765);
                if (method == null)
                {
                  method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                      (char) (ViewConfiguration.getEdgeSlop() >> 16),
                      (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-810904765, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break roundFailed;
              }
              block[0] = newLeft;
              sum -= 40503;
              round++;
              continue;
            }
            // After all 16 rounds the transformed pair is written back at the same position it was
            // read from.
            decoded[cursor.index] = block[0];
            decoded[cursor.index + 1] = block[1];
            try
            {
              Object[] args = new Object[2];
              // cursor.index changes only inside this reflective call, so the outer loop ends only
              // if that call moves the index forward.
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methodCache.get(290860264);
              if (method == null)
              {
                float maxVolume = AudioTrack.getMaxVolume();
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    (ViewConfiguration.getTapTimeout() >> 16) + 41))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(290860264, method);
              }
              ((Method) method).invoke(null, args);
              // Leaves the round loop so the outer loop can take the next pair.
              break;
            }
            catch (Throwable e)
            {
              failure = e;
            }
          }
          // Reflective calls wrap failures, so the cause is rethrown when present and the caller
          // sees the original exception.
          Throwable cause = failure.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw failure;
        }
      }
      // Keeps only the first length chars of the decoded buffer.
      result[0] = new String(decoded, 0, length);
    }
    catch (Throwable thrown)
    {
      // Passes any failure on unchanged through rethrow, without declaring a checked exception.
      throw rethrow(thrown);
    }
  }

  private static Object invokeHandler(Object[] args)
  {
    // args[0] is cast only, so a first argument of another type throws ClassCastException; the
    // result is the Tapjoy SDK version string.
    TapjoyPlacementBridge bridge = (TapjoyPlacementBridge) args[0];
    int step = cursorB + 69;
    cursorA = step % 128;
    int parity = step % 2;
    String version = Tapjoy.getVersion();
    int nextStep = cursorA + 3;
    cursorB = nextStep % 128;
    if ((nextStep % 2 != 0 ? 88 : 22) != 22)
    {
      try
      {
        ((Object) null).hashCode();
        return version;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return version;
  }

  @Override
  final Map<String, FunctionBridge.Handler2> createFunctions()
  {
    // Each handler casts arguments.get(0), and get(1) for the setter, to the Tapjoy type it needs;
    // a wrong type throws ClassCastException and a short list throws IndexOutOfBoundsException. No
    // handler uses the callback.
    Map<String, FunctionBridge.Handler2> functions = new HashMap<>();
    // TextUtils.lastIndexOf returns -1 for a char absent from an empty string, so the key length
    // is 15 - (-1) = 16.
    int placementNameLength = 15 - TextUtils.lastIndexOf("", '0');
    int one = 1;
    Object[] placementNameKey = new Object[1];
    decryptString2("", placementNameLength, placementNameKey);
    // Keys are interned decoded strings; two keys decoding to the same string would make the later
    // handler replace the earlier one in the HashMap.
    functions.put(((String) placementNameKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessPlacementName((TJPlacementData) arguments.get(0));
      }
    });
    // The red channel of 0 is 0, so the key length is 6.
    int urlLength = Color.red(0) + 6;
    Object[] urlKey = new Object[1];
    decryptString2("", urlLength, urlKey);
    functions.put(((String) urlKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessUrl((TJPlacementData) arguments.get(0));
      }
    });
    // With no requested caps modes getCapsMode returns 0, so the key length is 15.
    int httpResponseLength = TextUtils.getCapsMode("", 0, 0) + 15;
    Object[] httpResponseKey = new Object[1];
    decryptString2("", httpResponseLength, httpResponseKey);
    functions.put(((String) httpResponseKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessHttpResponse((TJPlacementData) arguments.get(0));
      }
    });
    // resolveOpacity returns its shared value when both arguments are equal, here 0, so the key
    // length is 7.
    int nameLength = 7 - Drawable.resolveOpacity(0, 0);
    Object[] nameKey = new Object[1];
    decryptString2("", nameLength, nameKey);
    functions.put(((String) nameKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessName((TJPlacement) arguments.get(0));
      }
    });
    // The group part of packed position 0 is 0, so the key length is 11; the next key uses the
    // same call for a length of 16.
    int listenerLength = ExpandableListView.getPackedPositionGroup(0L) + 11;
    Object[] listenerKey = new Object[1];
    decryptString2("", listenerLength, listenerKey);
    functions.put(((String) listenerKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessListener((TJPlacement) arguments.get(0));
      }
    });
    int videoListenerLength = ExpandableListView.getPackedPositionGroup(0L) + 16;
    Object[] videoListenerKey = new Object[1];
    decryptString2("", videoListenerLength, videoListenerKey);
    functions.put(((String) videoListenerKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessVideoListener((TJPlacement) arguments.get(0));
      }
    });
    int[] params = {};
    Object[] setVideoListenerKey = new Object[1];
    // This key is built by decryptChars instead of decryptString2.
    decryptChars("", true, params, setVideoListenerKey);
    functions.put(((String) setVideoListenerKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        TapjoyPlacementBridge.accessSetVideoListener((TJPlacement) arguments.get(0), (TJPlacementVideoListener) arguments.get(1));
        // The setter has no result, so the handler returns null.
        return null;
      }
    });
    // resolveSize(0, 0) returns 0, so the key length is 10.
    int lastUrlLength = View.resolveSize(0, 0) + 10;
    Object[] lastUrlKey = new Object[1];
    decryptString2("", lastUrlLength, lastUrlKey);
    functions.put(((String) lastUrlKey[0]).intern(), new FunctionBridge.Handler2()
    {
      @Override
      public final Object handle(List<Object> arguments, EventCallback callback)
      {
        return TapjoyPlacementBridge.accessLastUrl((TJSplitWebView) arguments.get(0));
      }
    });
    int step = cursorA + 7;
    cursorB = step % 128;
    if ((step % 2 != 0 ? 0 : one) != 0)
    {
      return functions;
    }
    try
    {
      int trap = 39 / 0;
      return functions;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  /**
   * Builds a string from a slice of the key alphabet: optional per-character unmasking,
   * rotation, reversal and a fixed character offset, stored in {@code result[0]}.
   */
  private static void decryptChars(String encoded, boolean reverse, int[] params, Object[] result)
  {
    try
    {
      // encoded supplies one flag byte per output char through ISO-8859-1, which maps each char
      // below 256 to a single byte; a null encoded skips the unmasking pass.
      byte[] flags = (byte[]) ((encoded != null ? 21 : 10) != 10 ? encoded.getBytes("ISO-8859-1") : encoded);
      IndexHolder holder = new IndexHolder();
      // params is read as offset into the alphabet, count of chars, per-char shift and rotation,
      // in that order.
      int offset = params[0];
      int count = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] alphabet = keyChars;
      Throwable failure;
      decode:
      {
        // When keyChars is set, the alphabet is mapped char by char through a one-int reflective
        // converter into a fresh array, so keyChars itself is left unmodified.
        if ((alphabet != null ? 43 : 19) != 19)
        {
          int alphabetLength = alphabet.length;
          char[] mapped = new char[alphabetLength];
          int step = counterA3 + 29;
          counterB4 = step % 128;
          int parity = step % 2;
          int index = 0;
          while (index < alphabetLength)
          {
            int loopStep = counterA3 + 71;
            counterB4 = loopStep % 128;
            if (loopStep % 2 == 0)
            {
              char original = alphabet[index];
              char converted;
              try
              {
                Object[] args = { (int) original };
                Object method = ReflectionCache.methodCache.get(-881337764);
                if (method == null)
                {
                  method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                      (char) View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 41))
                      .getMethod("", int.class);
                  ReflectionCache.methodCache.put(-881337764, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break decode;
              }
              mapped[index] = converted;
              index %= 1;
              continue;
            }
            char original = alphabet[index];
            char converted;
            try
            {
              Object[] args = { (int) original };
              Object method = ReflectionCache.methodCache.get(-881337764);
              if (method == null)
              {
                method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                ReflectionCache.methodCache.put(-881337764, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decode;
            }
            mapped[index] = converted;
            index++;
          }
          alphabet = mapped;
        }
        // System.arraycopy throws IndexOutOfBoundsException unless offset plus count fits inside
        // the alphabet.
        char[] chars = new char[count];
        System.arraycopy(alphabet, offset, chars, 0, count);
        if (flags != null)
        {
          char[] unmasked = new char[count];
          holder.index = 0;
          char previous = '\0';
          while (holder.index < count)
          {
            int step = counterA3 + 59;
            counterB4 = step % 128;
            int parity = step % 2;
            // A flag of 1 selects one two-int converter and any other value selects a second; both
            // receive the current char and the previous output char, so each output depends on the
            // one before it, starting from char 0.
            if (flags[holder.index] == 1)
            {
              int position = holder.index;
              char current = chars[holder.index];
              char converted;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1862837516);
                if (method == null)
                {
                  int alpha = Color.alpha(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass(alpha,
                      (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                      (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                      .getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(1862837516, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break decode;
              }
              unmasked[position] = converted;
            }
            else
            {
              int position = holder.index;
              char current = chars[holder.index];
              char converted;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(230381263);
                if (method == null)
                {
                  int colorOffset = -16777216 - Color.rgb(0, 0, 0);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionCache.loadClass(colorOffset,
                      (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                      .getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(230381263, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break decode;
              }
              unmasked[position] = converted;
            }
            // The char just produced becomes the chaining input for the next position.
            previous = unmasked[holder.index];
            try
            {
              Object[] args = new Object[2];
              // holder.index advances only inside this reflective call, so the loop ends only if
              // that call moves it forward.
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methodCache.get(-249786610);
              if (method == null)
              {
                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) Color.red(0),
                    (android.os.Process.myPid() >> 22) + 41))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-249786610, method);
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decode;
            }
          }
          chars = unmasked;
        }
        // Rotates left by rotation places: with count 5 and rotation 2, abcde becomes cdeab; a
        // rotation above count gives a negative copy length and throws.
        if (rotation > 0)
        {
          char[] copy = new char[count];
          System.arraycopy(chars, 0, copy, 0, count);
          int remaining = count - rotation;
          System.arraycopy(copy, 0, chars, remaining, rotation);
          System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        // Position j takes chars[count - j - 1], so with count 4 position 0 receives the char at
        // index 3.
        if (reverse)
        {
          int step = counterA3 + 29;
          counterB4 = step % 128;
          char[] reversed;
          if (step % 2 == 0)
          {
            reversed = new char[count];
            holder.index = 1;
          }
          else
          {
            reversed = new char[count];
            holder.index = 0;
          }
          while (holder.index < count)
          {
            int loopStep = counterA3 + 109;
            counterB4 = loopStep % 128;
            int loopParity = loopStep % 2;
            reversed[holder.index] = chars[count - holder.index - 1];
            holder.index++;
          }
          chars = reversed;
        }
        // The shift is read again from params[2] and subtracted from each char, wrapping within
        // the 16-bit char range; a shift of 3 turns d into a.
        if (delta > 0)
        {
          holder.index = 0;
          int step = counterA3 + 51;
          counterB4 = step % 128;
          int parity = step % 2;
          while (holder.index < count)
          {
            chars[holder.index] = (char) (chars[holder.index] - params[2]);
            holder.index++;
          }
        }
        result[0] = new String(chars);
        return;
      }
      // Reflective failures are unwrapped to their cause when one exists so the original exception
      // reaches the caller.
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  private static String getPlacementName(TJPlacementData data)
  {
    int step = cursorB + 7;
    cursorA = step % 128;
    int even = step % 2 == 0 ? 1 : 0;
    // Reads the placement name held by the placement data.
    String placementName = data.getPlacementName();
    if (even == 1)
    {
      try
      {
        ((Object) null).hashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return placementName;
  }

  private static String getUrl(TJPlacementData data)
  {
    int step = cursorA + 117;
    cursorB = step % 128;
    int parity = step % 2;
    // Reads the URL held by the placement data.
    String url = data.getUrl();
    int nextStep = cursorA + 5;
    cursorB = nextStep % 128;
    int nextParity = nextStep % 2;
    return url;
  }

  private static String getHttpResponse(TJPlacementData data)
  {
    int step = cursorB + 31;
    cursorA = step % 128;
    int marker = step % 2 == 0 ? 47 : 41;
    int zero = 0;
    // Reads the HTTP response string held by the placement data.
    String httpResponse = data.getHttpResponse();
    if (marker == 47)
    {
      try
      {
        int trap = 61 / 0;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int nextStep = cursorA + 17;
    cursorB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : zero) != 0)
    {
      return httpResponse;
    }
    try
    {
      int trap = ((Object[]) null).length;
      return httpResponse;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  private static String getName3(TJPlacement placement)
  {
    int step = cursorB + 107;
    cursorA = step % 128;
    int even = step % 2 == 0 ? 1 : 0;
    // Reads the name of the placement itself.
    String name = placement.getName();
    if (even != 0)
    {
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return name;
  }

  private static Object getListener(Object[] args)
  {
    // args[0] must be a TJPlacement or the cast throws ClassCastException; the placement's current
    // listener is returned as is.
    TJPlacement placement = (TJPlacement) args[0];
    int step = cursorB + 75;
    cursorA = step % 128;
    int parity = step % 2;
    TJPlacementListener listener = placement.getListener();
    int nextStep = cursorA + 11;
    cursorB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 0)
    {
      return listener;
    }
    try
    {
      int trap = ((Object[]) null).length;
      return listener;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  private static TJPlacementVideoListener getVideoListener(TJPlacement placement)
  {
    int step = cursorA + 49;
    cursorB = step % 128;
    int marker = step % 2 != 0 ? 11 : 29;
    // Reads the placement's current video listener.
    TJPlacementVideoListener videoListener = placement.getVideoListener();
    if (marker == 11)
    {
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return videoListener;
  }

  private static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener)
  {
    int step = cursorB + 75;
    cursorA = step % 128;
    int odd = step % 2 == 0 ? 0 : 1;
    // Installs the listener on the placement; within this class only accessSetVideoListener
    // reaches this method.
    placement.setVideoListener(listener);
    if (odd != 1)
    {
      try
      {
        int trap = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int nextStep = cursorB + 61;
    cursorA = nextStep % 128;
    if ((nextStep % 2 == 0 ? 9 : 85) != 85)
    {
      try
      {
        int trap = 97 / 0;
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }

  private static String getLastUrl(TJSplitWebView view)
  {
    int step = cursorB + 85;
    cursorA = step % 128;
    int parity = step % 2;
    // Reads the last URL recorded by the split web view.
    String lastUrl = view.getLastUrl();
    int nextStep = cursorB + 95;
    cursorA = nextStep % 128;
    int nextParity = nextStep % 2;
    return lastUrl;
  }

  static void initKeys()
  {
    // Assigns the alphabet and the four key chars read by the decode helpers; the values are
    // fixed, so calling it again resets the same state.
    keyChars = new char[]{};
    keyA = '\uad35';
    keyC = '\uc631';
    keyD = '\ud34f';
    keyB = '\udbe3';
  }

  private static TJPlacementListener fetchListener(TJPlacement placement)
  {
    // Takes the same route as accessListener, a key pair summing to 1, without stepping the
    // counters.
    return (TJPlacementListener) dispatch(new Object[] { placement }, 1662789474, -1662789473, (int) System.currentTimeMillis());
  }

  @Override
  public final String computeName()
  {
    try
    {
      // The pair -1398389597 and 1398389597 sums to 0, which dispatch routes to the SDK version;
      // the identity hash, fetched reflectively, serves only as the seed that the route ignores.
      return (String) dispatch(new Object[] { this }, -1398389597, 1398389597,
          ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  final Class resolveClass(String name)
  {
    try
    {
      // The pair sums to 2, the class-lookup route; a name matching no candidate returns null
      // instead of throwing.
      return (Class) dispatch(new Object[] { this, name }, 1625504476, -1625504474,
          ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable, checked or not, propagates
    // unchanged; the RuntimeException return type only lets callers write throw rethrow(...), and
    // the method never returns normally.
    throw (T) thrown;
  }
}
