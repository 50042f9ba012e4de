/*
 * Supplies the GDT ad SDK's strings and class reference through the StringProvider interface. Each
 * string getter picks a key, length and start offset and runs decode over that slice of the static
 * encodedChars table, then interns the result and wraps it where the interface needs it (a
 * Keys.NamePair or an AdConfigLoader). getClassRef goes through the static wrap entry point, which
 * returns GDTAdSdk.class. All methods share four static counters, each kept modulo 128, that only
 * choose between branches. Every decoding step calls a helper found through ReflectionCache and
 * stored in methodCache under a fixed int key, and failures come out through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GdtStrings implements StringProvider {
   /**
    * Written by decode as decodeStepMod plus a constant, modulo 128, and not read anywhere in this
    * class.
    */
   private static int decodeStep;
   private static int decodeStepMod = 1;
   private static int decodeCounterA;
   private static int decodeCounterB = 1;
   /**
    * Source table for decode, which reads encodedChars[offset + i] for i from 0 to count - 1, so
    * each caller's offset plus count must stay within its length.
    */
   private static char[] encodedChars = {};
   /**
    * Passed unchanged as the third argument of the per-character mixing helper in decode, so every
    * decoded string depends on it.
    */
   private static long encodedSeed = 2760272957959998304L;

   /**
    * Static entry point that takes its arguments in an array. Only args is used: code, negatedCode
    * and identityHash are ignored, and args[0] must be a GdtStrings or the cast in loadGdtClass
    * fails.
    */
   public static Object wrap(Object[] args, int code, int negatedCode, int identityHash) {
      return loadGdtClass(args);
   }

   @Override
   public final String getName() {
      // Moves the shared counters along, for example decodeCounterB = 1 gives 44, which is stored
      // in decodeCounterA; the parity computed next is not used.
      int counter = decodeCounterB + 43;
      decodeCounterA = counter % 128;
      int parity = counter % 2;
      // The key, length and offset come from platform calls with fixed arguments; getMirror('0')
      // returns '0' (48), so count is 79 - 48 = 31 characters.
      char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 52163);
      int count = 79 - AndroidCharacter.getMirror('0');
      int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
      Object[] out = new Object[1];
      decode(key, count, offset, out);
      // Interning makes repeated calls return the same String instance.
      String name = ((String) out[0]).intern();
      int next = decodeCounterA + 47;
      decodeCounterB = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 1) {
         try {
            int zero = 63 / 0;
            return name;
         } catch (Throwable e) {
            throw e;
         }
      }
      return name;
   }

   /**
    * Both branches assign the same class literal, so the result is always GDTAdSdk.class; only the
    * counter updates depend on the parity.
    */
   private static Object loadGdtClass(Object[] args) {
      GdtStrings self = (GdtStrings) args[0];
      int counter = decodeCounterA + 93;
      int reduced = counter % 128;
      decodeCounterB = reduced;
      Class<GDTAdSdk> gdtClass;
      if ((counter % 2 == 0 ? 34 : 92) != 92) {
         gdtClass = GDTAdSdk.class;
         try {
            int zero = 86 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         gdtClass = GDTAdSdk.class;
      }
      // Moves decodeCounterA on from the reduced value, keeping it within 0 to 127.
      reduced += 83;
      decodeCounterA = reduced % 128;
      int parity = reduced % 2;
      return gdtClass;
   }

   @Override
   public final Class getClassRef() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Gets the identity hash through a reflective call to System.identityHashCode and passes it
      // to wrap with a constant and its negation; wrap uses only the array holding this.
      return (Class)wrap(new Object[]{this}, -369610388, 369610388, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object)null, this)).intValue());
   }

   @Override
   public final Keys.NamePair getPair() {
      // Decodes two slices that sit next to each other: resolveSizeAndState(0, 0, 0) is 0, so the
      // first has 18 characters starting at 31 (covering 31 to 48), and the second has 3
      // characters starting at 49.
      char key = (char)('\u5737' - TextUtils.lastIndexOf("", '0', 0));
      int count = 18 - View.resolveSizeAndState(0, 0, 0);
      int offset = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] out = new Object[1];
      decode(key, count, offset, out);
      String first = ((String)out[0]).intern();
      // The second slice uses its own key, taken from the low byte of the meta-state mask.
      key = (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask());
      count = View.combineMeasuredStates(0, 0) + 3;
      offset = (KeyEvent.getMaxKeyCode() >> 16) + 49;
      out = new Object[1];
      decode(key, count, offset, out);
      String second = ((String)out[0]).intern();
      Keys.NamePair pair = new Keys.NamePair(first, second);
      count = decodeCounterB + 41;
      decodeCounterA = count % 128;
      int parity = count % 2;
      return pair;
   }

   @Override
   public final FunctionBridge getValue() {
      // Color.red(0) is 0, so this slice is decoded with key 0.
      char key = (char) Color.red(0);
      int count = 6 - android.os.Process.getGidForName("");
      // getThreadPriority returns a value from -20 to 19, so adding 20 and shifting right by 6
      // gives 0 and the offset is 52.
      int offset = 52 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] out = new Object[1];
      decode(key, count, offset, out);
      String value = ((String) out[0]).intern();
      // The decoded text becomes the FunctionBridge returned to callers.
      AdConfigLoader info = new AdConfigLoader(value);
      int counter = decodeCounterB + 59;
      decodeCounterA = counter % 128;
      int parity = counter % 2;
      return info;
   }

   @Override
   public final String getDescription() {
      int counter = decodeCounterB + 59;
      decodeCounterA = counter % 128;
      int parity = counter % 2;
      char key = (char) Color.blue(0);
      int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      // Subtracts the sign (-1, 0 or 1) of a packed list position from 51 to get the start offset
      // of this 7-character slice.
      int offset = 51 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      Object[] out = new Object[1];
      decode(key, count, offset, out);
      String description = ((String) out[0]).intern();
      int next = decodeCounterA + 11;
      decodeCounterB = next % 128;
      if ((next % 2 == 0 ? 23 : 46) != 46) {
         try {
            int length = ((Object[]) null).length;
            return description;
         } catch (Throwable e) {
            throw e;
         }
      }
      return description;
   }

   // Decodes count entries of encodedChars starting at offset into out[0].
   private static void decode(char key, int count, int offset, Object[] out) {
      try {
         IndexHolder2 holder = new IndexHolder2();
         // Holds one intermediate value per output character between the two passes.
         long[] values = new long[count];
         holder.index = 0;
         while (true) {
            Throwable failure;
            decoding: {
               // True once holder.index has reached count, which switches to the second pass; if
               // count is 0, the first pass is skipped and an empty string results.
               if ((holder.index < count ? 36 : 54) != 36) {
                  char[] chars = new char[count];
                  holder.index = 0;
                  while (true) {
                     // Finishes when every char has been filled in, publishing the String through
                     // out[0], which is how results are returned from this void method.
                     if ((holder.index < count ? 32 : 91) == 91) {
                        out[0] = new String(chars);
                        return;
                     }
                     // The step parity picks a branch, but the character stored is computed the
                     // same way in both.
                     int step = decodeStepMod + 83;
                     decodeStep = step % 128;
                     if ((step % 2 != 0 ? 34 : 77) != 34) {
                        // The cast keeps only the low 16 bits of the mixed long.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                           Object[] callArgs = new Object[2];
                           callArgs[1] = holder;
                           callArgs[0] = holder;
                           // The helper is looked up once under this key and reused from
                           // methodCache on later characters and calls.
                           Object method = ReflectionCache.methodCache.get(-1520726776);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) Drawable.resolveOpacity(0, 0),
                                    40 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                              ReflectionCache.methodCache.put(-1520726776, method);
                           }
                           ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                           failure = e;
                           break;
                        }
                     } else {
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                           Object[] callArgs = new Object[2];
                           callArgs[1] = holder;
                           callArgs[0] = holder;
                           Object method = ReflectionCache.methodCache.get(-1520726776);
                           if (method == null) {
                              int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                              float scrollFriction = ViewConfiguration.getScrollFriction();
                              method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    - 1), 40 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                              ReflectionCache.methodCache.put(-1520726776, method);
                           }
                           ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                           failure = e;
                           break;
                        }
                        try {
                           int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                           throw e;
                        }
                     }
                  }
               } else {
                  // First pass: decodes the character at offset + holder.index.
                  int step = decodeStepMod + 61;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  int position = holder.index;
                  // position is saved before the helpers run, because the helper that moves
                  // holder.index on is called after values[position] has been written.
                  char encoded = encodedChars[offset + holder.index];
                  long longValue;
                  try {
                     Object[] callArgs = {(int) encoded};
                     Object method = ReflectionCache.methodCache.get(-881456928);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                              (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                              40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881456928, method);
                     }
                     // The first helper maps the encoded char (as an int) to a long.
                     longValue = (Long) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  long index = holder.index;
                  long seed = encodedSeed;
                  long mixed;
                  try {
                     Object[] callArgs = new Object[4];
                     // The mixing helper receives the mapped value, the character's index,
                     // encodedSeed and the key, so the same encoded char decodes differently at
                     // different positions or with a different key.
                     callArgs[3] = (int) key;
                     callArgs[2] = seed;
                     callArgs[1] = index;
                     callArgs[0] = longValue;
                     Object method = ReflectionCache.methodCache.get(1751674375);
                     if (method == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 1;
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                              41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                              .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1751674375, method);
                     }
                     mixed = (Long) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  values[position] = mixed;
                  try {
                     Object[] callArgs = new Object[2];
                     callArgs[1] = holder;
                     callArgs[0] = holder;
                     Object method = ReflectionCache.methodCache.get(-1520726776);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                              (char) (48 - AndroidCharacter.getMirror('0')),
                              (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1520726776, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                     // Goes back to the top of the outer loop, which re-checks holder.index
                     // against count.
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }
            }
            // Reflective calls wrap the helper's exception in an InvocationTargetException, so the
            // cause is rethrown when present and callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable undeclared) {
         // Lets any Throwable, checked ones included, leave this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
    * RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
