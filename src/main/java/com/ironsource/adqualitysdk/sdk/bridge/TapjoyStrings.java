/*
 * Supplies the Tapjoy SDK's strings and class reference through the StringProvider interface. Each
 * string getter calls decode with a mask string, a reverse flag and a params array laid out as
 * offset, count, shift and rotation, then interns the result. decode maps the whole static
 * encodedChars table, cuts out the slice, mixes each char with the one produced before it, then
 * optionally rotates, reverses and shifts the slice. getValue goes through the static wrapString,
 * which wraps its decoded text in a TapjoyPlacementBridge, while getClassRef returns Tapjoy.class
 * directly. Shared static counters, kept modulo 128, are updated along the way and only choose
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

import java.lang.reflect.Method;

public final class TapjoyStrings implements StringProvider {
   private static int decodeStep;
   private static int decodeStepMod = 1;
   private static int decodeCounterB = 1;
   private static int decodeCounterA;
   /**
    * decode maps the whole table on every call before cutting out the requested slice.
    */
   private static char[] encodedChars = {};

   /**
    * Static entry point that takes its arguments in an array. Only args is used: the three int
    * parameters are ignored, and args[0] must be a TapjoyStrings or the cast fails.
    */
   public static Object wrapString(Object[] args, int code, int negatedCode, int identityHash) {
      TapjoyStrings self = (TapjoyStrings) args[0];
      int[] params = {};
      Object[] out = new Object[1];
      decode("", false, params, out);
      String text = ((String) out[0]).intern();
      // The decoded text becomes the FunctionBridge handed back through getValue.
      TapjoyPlacementBridge wrapper = new TapjoyPlacementBridge(text);
      int counter = decodeCounterA + 45;
      decodeCounterB = counter % 128;
      int parity = counter % 2;
      return wrapper;
   }

   @Override
   public final String getName() {
      int counter = decodeCounterA + 11;
      decodeCounterB = counter % 128;
      int parity = counter % 2;
      int[] params = {};
      Object[] out = new Object[1];
      // Passing true here makes decode reverse the slice after any rotation and before the shift.
      decode("", true, params, out);
      String name = ((String) out[0]).intern();
      int next = decodeCounterB + 107;
      decodeCounterA = next % 128;
      if ((next % 2 != 0 ? 36 : 37) != 37) {
         try {
            ((Object) null).hashCode();
            return name;
         } catch (Throwable e) {
            throw e;
         }
      }
      return name;
   }

   @Override
   public final Class getClassRef() {
      int counter = decodeCounterB + 13;
      // Stores counter % 128 in decodeCounterA and keeps the same value locally for the next
      // update.
      int reduced = decodeCounterA = counter % 128;
      int parity = counter % 2;
      // The class literal is returned directly, with no decoding step.
      Class<Tapjoy> tapjoyClass = Tapjoy.class;
      int next = reduced + 67;
      decodeCounterB = next % 128;
      if ((next % 2 == 0 ? 68 : 71) != 71) {
         try {
            int length = ((Object[]) null).length;
            return tapjoyClass;
         } catch (Throwable e) {
            throw e;
         }
      }
      return tapjoyClass;
   }

   @Override
   public final Keys.NamePair getPair() {
      int[] params = {};
      Object[] out = new Object[1];
      // The two halves of the pair come from separate decode calls with separate params arrays,
      // each producing its own slice.
      decode("", false, params, out);
      String first = ((String) out[0]).intern();
      int[] params1 = {};
      Object[] out1 = new Object[1];
      decode("", false, params1, out1);
      String second = ((String) out1[0]).intern();
      // Combines the two decoded names into the pair returned to callers.
      Keys.NamePair pair = new Keys.NamePair(first, second);
      int counter = decodeCounterB + 81;
      decodeCounterA = counter % 128;
      int parity = counter % 2;
      return pair;
   }

   @Override
   public final String getDescription() {
      int counter = decodeCounterA + 85;
      decodeCounterB = counter % 128;
      int parity = counter % 2;
      int[] params = {};
      Object[] out = new Object[1];
      decode("", false, params, out);
      // Decoded without reversal and interned before it is returned.
      String description = ((String) out[0]).intern();
      int next = decodeCounterB + 65;
      decodeCounterA = next % 128;
      if ((next % 2 == 0 ? 78 : 4) != 78) {
         try {
            int length = ((Object[]) null).length;
            return description;
         } catch (Throwable e) {
            throw e;
         }
      }
      return description;
   }

   // Decodes a slice of encodedChars described by params into out[0].
   private static void decode(String mask, boolean reverse, int[] params, Object[] out) {
      try {
         // A null mask skips the mask stage entirely; otherwise the ISO-8859-1 bytes give one byte
         // per char, so bytes[i] lines up with slice position i.
         Object maskBytes = mask;
         int step = decodeStep;
         int next = step + 99;
         decodeStepMod = next % 128;
         int parity = next % 2;
         if (mask != null) {
            step += 43;
            decodeStepMod = step % 128;
            if (step % 2 == 0) {
               maskBytes = mask.getBytes("ISO-8859-1");
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               maskBytes = mask.getBytes("ISO-8859-1");
            }
         }
         byte[] bytes = (byte[]) maskBytes;
         IndexHolder holder = new IndexHolder();
         int offset = params[0];
         int count = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] chars = encodedChars;
         Throwable failure;
         decoding: {
            // Maps every char of the table through the helper cached under -881337764, from int to
            // Character, before slicing.
            if ((chars != null ? 1 : 0) == 1) {
               int total = chars.length;
               char[] mapped = new char[total];
               for (int index = 0; index < total; index++) {
                  char encoded = chars[index];
                  char charValue;
                  try {
                     Object[] callArgs = {(int) encoded};
                     Object method = ReflectionCache.methodCache.get(-881337764);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                        char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                              40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                              .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881337764, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  mapped[index] = charValue;
               }
               int counter = decodeStep + 75;
               decodeStepMod = counter % 128;
               int counterParity = counter % 2;
               chars = mapped;
            }
            char[] result = new char[count];
            // Copies chars from offset to offset + count - 1; arraycopy throws
            // IndexOutOfBoundsException if that range runs past the table.
            System.arraycopy(chars, offset, result, 0, count);
            int marker = 16;
            if (bytes != null) {
               char[] mixed = new char[count];
               holder.index = 0;
               // previous starts at '\0' and then holds the last output char, so each output char
               // depends on the one before it and a change early in the slice changes everything
               // after it.
               char previous = '\0';
               while (holder.index < count) {
                  // A mask byte of 1 selects one helper and any other value selects the other;
                  // both take the current char and the previous output char.
                  if (bytes[holder.index] == 1) {
                     int position = holder.index;
                     char current = result[holder.index];
                     char charValue;
                     try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(1862837516);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                 (char) KeyEvent.normalizeMetaState(0),
                                 ExpandableListView.getPackedPositionChild(0L) + 42))
                                 .getMethod("", int.class, int.class);
                           ReflectionCache.methodCache.put(1862837516, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     mixed[position] = charValue;
                  } else {
                     int position = holder.index;
                     char current = result[holder.index];
                     char charValue;
                     try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(230381263);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) View.getDefaultSize(0, 0),
                                 Color.alpha(0) + 41)).getMethod("", int.class, int.class);
                           ReflectionCache.methodCache.put(230381263, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     mixed[position] = charValue;
                  }
                  // previous is taken from the output array, not the input, which is what chains
                  // the results.
                  previous = mixed[holder.index];
                  try {
                     Object[] callArgs = new Object[2];
                     callArgs[1] = holder;
                     callArgs[0] = holder;
                     // The helper cached under -249786610 receives holder and moves holder.index
                     // on; the loop depends on it to finish.
                     Object method = ReflectionCache.methodCache.get(-249786610);
                     if (method == null) {
                        int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                              42
                              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-249786610, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
               }
               // After mixing, the mixed chars replace the plain slice for the later steps.
               result = mixed;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
               int counter = decodeStep + 49;
               decodeStepMod = counter % 128;
               if ((counter % 2 != 0 ? 66 : marker) != 66) {
                  char[] copy = new char[count];
                  System.arraycopy(result, 1, copy, 1, count);
                  int split = count - rotation;
                  System.arraycopy(copy, 0, result, split, rotation);
                  System.arraycopy(copy, rotation, result, 0, split);
               } else {
                  // Rotates left by rotation; for example, count 5 and rotation 2 turn "abcde"
                  // into "cdeab". split is negative when rotation exceeds count, and arraycopy
                  // then throws, so rotation must lie between 1 and count.
                  char[] copy = new char[count];
                  System.arraycopy(result, 0, copy, 0, count);
                  int split = count - rotation;
                  System.arraycopy(copy, 0, result, split, rotation);
                  System.arraycopy(copy, rotation, result, 0, split);
               }
            }
            if (reverse) {
               int counter = decodeStep + 55;
               decodeStepMod = counter % 128;
               int counterParity = counter % 2;
               char[] reversed = new char[count];
               holder.index = 0;
               while (holder.index < count) {
                  // Writes position i from position count - 1 - i, for example "abc" becomes
                  // "cba".
                  reversed[holder.index] = result[count - holder.index - 1];
                  holder.index++;
               }
               int endCounter = decodeStep + 33;
               decodeStepMod = endCounter % 128;
               int endParity = endCounter % 2;
               result = reversed;
            }
            if (shift > 0) {
               holder.index = 0;
               int counter = decodeStep + 113;
               decodeStepMod = counter % 128;
               int counterParity = counter % 2;
               while (holder.index < count) {
                  // Subtracts params[2] from each char, with char arithmetic wrapping modulo
                  // 65536; for example, shift 3 turns 'd' (100) into 'a' (97).
                  result[holder.index] = (char) (result[holder.index] - params[2]);
                  holder.index++;
               }
            }
            // The result is returned through out[0], since this method is void.
            out[0] = new String(result);
            return;
         }
         // Unwraps the InvocationTargetException from the reflective call so the helper's own
         // exception is what propagates.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final FunctionBridge getValue() {
      try {
         // Passes this, a constant and its negation, and the identity hash to wrapString, which
         // uses only the array holding this.
         return (FunctionBridge) wrapString(new Object[]{this}, 1489448650, -1489448650,
               ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
               .invoke(null, this)).intValue());
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Throws the given Throwable unchanged through an erased cast, letting checked exceptions
    * escape without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
