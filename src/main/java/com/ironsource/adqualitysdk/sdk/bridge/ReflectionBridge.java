/*
 * Reaches platform APIs through reflection: each public method builds a name with decodeString and
 * resolves it through ReflectUtils before calling it. The decode key comes from a constant minus a
 * value read from a framework call. loadTargetClass loads the class that createFromContext calls
 * statically with a Context. registerReceiver and unregisterReceiver call an instance method on
 * the broadcaster object they are given. decodeString runs each input char through cached
 * reflective helpers that share one DecodeCursor, then builds the string. The static counters are
 * shared by every method and rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Holds only static state and static methods, so every caller in the process shares the counters
 * and the seed.
 */
public final class ReflectionBridge {
	/**
	 * The four int counters are stepped by fixed amounts and reduced modulo 128 on most calls, so
	 * each stays in 0..127.
	 */
	private static int indexA;
	private static int sequenceA = 1;
	private static int indexB;
	/**
	 * Set once by initSeed from the static initializer, before any decodeString call reads it.
	 */
	private static long seedValue;
	private static int sequenceB;

	static {
		sequenceB = 1;
		initSeed();
		KeyEvent.getModifierMetaStateMask();
		int counter = indexB + 121;
		sequenceB = counter % 128;
		if ((counter % 2 == 0 ? 48 : 37) == 48) {
			try {
				int len = ((Object[]) null).length;
			} catch (Throwable error) {
				throw error;
			}
		}
	}

	/**
	 * Returns the invoked method's result, or null when the reflective call throws
	 * IllegalAccessException or InvocationTargetException; any other failure propagates to the
	 * caller.
	 */
	public static Object createFromContext(Context paramContext) {
		int counter = sequenceB + 93;
		indexB = counter % 128;
		int parity = counter % 2;
		Object result;
		try {
			Class clz = loadTargetClass();
			// For any long-press timeout below 65536 ms the shift yields 0, so the key is 47497.
			int key = 47497 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] out1 = new Object[1];
			decodeString("", key, out1);
			// The context is passed both to the method lookup, as its argument list, and to
			// invoke; the call is static because the receiver is null.
			result = ReflectUtils.findMethod(clz, ((String) out1[0]).intern(), Arrays.asList(new Object[]{paramContext})).invoke(null, paramContext);
		} catch (IllegalAccessException | InvocationTargetException error) {
			return null;
		}
		int next = indexB + 109;
		sequenceB = next % 128;
		int nextParity = next % 2;
		return result;
	}

	/**
	 * Both receiver and filter go to the lookup and to the call, so the resolved method must
	 * accept both, in that order; IllegalAccessException or InvocationTargetException ends the
	 * call silently.
	 */
	public static void registerReceiver(Object broadcaster, BroadcastReceiver receiver, IntentFilter filter) {
		int counter = indexB + 47;
		sequenceB = counter % 128;
		int parity = counter % 2;
		int zero;
		try {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			// elapsedRealtime counts up from boot, so its sign is 1 once the clock has advanced,
			// which gives a key of 38321.
			int key = 38322 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
			Object[] out1 = new Object[1];
			decodeString("", key, out1);
			zero = 0;
			ReflectUtils.findMethod(broadcaster, ((String) out1[0]).intern(), Arrays.asList(new Object[]{receiver, filter}))
					.invoke(broadcaster, receiver, filter);
		} catch (IllegalAccessException | InvocationTargetException error) {
			return;
		}
		int next = indexB + 69;
		sequenceB = next % 128;
		if ((next % 2 != 0 ? 1 : zero) != 1) {
			try {
				int len = ((Object[]) null).length;
				return;
			} catch (Throwable error) {
				throw error;
			}
		}
	}

	/**
	 * Same pattern as registerReceiver, but the call takes only the receiver; reflective access or
	 * invocation failures are swallowed.
	 */
	public static void unregisterReceiver(Object broadcaster, BroadcastReceiver receiver) {
		int counter = sequenceB + 41;
		indexB = counter % 128;
		int parity = counter % 2;
		try {
			// Color.alpha(0) takes the top byte of 0, which is 0, so the key is 63949.
			int key = 63949 - Color.alpha(0);
			Object[] out1 = new Object[1];
			decodeString("", key, out1);
			ReflectUtils.findMethod(broadcaster, ((String) out1[0]).intern(), Arrays.asList(new Object[]{receiver})).invoke(broadcaster, receiver);
		} catch (IllegalAccessException | InvocationTargetException error) {
			return;
		}
		int next = indexB + 89;
		sequenceB = next % 128;
		if ((next % 2 == 0 ? 49 : 69) != 69) {
			try {
				int len = ((Object[]) null).length;
				return;
			} catch (Throwable error) {
				throw error;
			}
		}
	}

	/**
	 * Unlike the other public methods, this catches nothing, so a load failure reaches the caller.
	 */
	public static Class loadTargetClass() {
		int counter = sequenceB + 29;
		indexB = counter % 128;
		int parity = counter % 2;
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		// The packed position for group 0 is 0, so the sign term is 0 and the key is 10753.
		int key = 10753 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
		Object[] out1 = new Object[1];
		decodeString("", key, out1);
		Class targetClass = ReflectUtils.loadClass(((String) out1[0]).intern(), false);
		int next = sequenceB + 57;
		indexB = next % 128;
		int nextParity = next % 2;
		return targetClass;
	}

	// Decodes each char through reflectively resolved, cached helpers keyed by the cursor state.
	private static void decodeString(String p_enc, int key, Object[] out1) {
		try {
			Object source;
			// A null input leaves source null, so p.length throws a NullPointerException, which
			// the outer catch rethrows unchanged.
			if ((p_enc != null ? 1 : 0) != 1) {
				source = p_enc;
			} else {
				source = p_enc.toCharArray();
				int counter = indexA + 47;
				sequenceA = counter % 128;
				int parity = counter % 2;
			}
			char[] p = (char[]) source;
			// The cursor carries the key and the current position; the loops read position but
			// only the reflected helper moves it, so the loops end only if that helper advances
			// it.
			DecodeCursor cur = new DecodeCursor();
			cur.base = key;
			int length = p.length;
			// Holds one long per input char; an empty input skips both loops and yields a
			// zero-length string.
			long[] decoded = new long[length];
			cur.position = 0;
			Throwable failure;
			while (true) {
				if (cur.position < p.length) {
					int counter = indexA + 87;
					sequenceA = counter % 128;
					// Counter parity picks one of two branches; they differ in how the helper
					// class arguments are computed and in how the seed mask is removed from the
					// helper's value.
					if ((counter % 2 == 0 ? 0 : 1) != 1) {
						int position = cur.position;
						char current = p[cur.position];
						long value;
						try {
							Object[] args = new Object[3];
							args[2] = cur;
							args[1] = cur;
							args[0] = (int) current;
							// The resolved Method is cached under a fixed integer id, so the class
							// load and lookup run only on the first miss; later chars reuse the
							// same Method.
							Object method = ReflectionCache.methodCache.get(1040775439);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
										(char) View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) + 41))
										.getMethod("", int.class, Object.class, Object.class);
								ReflectionCache.methodCache.put(1040775439, method);
							}
							value = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break;
						}
						// In this branch the helper's long is divided by the seed ORed with the
						// constant mask.
						decoded[position] = value / (seedValue | 0x2c76e012532bf148L);
						try {
							Object[] args = new Object[2];
							args[1] = cur;
							args[0] = cur;
							Object method = ReflectionCache.methodCache.get(1802873829);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										41 - (KeyEvent.getMaxKeyCode() >> 16)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(1802873829, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break;
						}
					} else {
						int position = cur.position;
						char current = p[cur.position];
						long value;
						try {
							Object[] args = new Object[3];
							args[2] = cur;
							args[1] = cur;
							args[0] = (int) current;
							Object method = ReflectionCache.methodCache.get(1040775439);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
										(char) KeyEvent.keyCodeFromString(""),
										40 - TextUtils.lastIndexOf("", '0', 0, 0)))
										.getMethod("", int.class, Object.class, Object.class);
								ReflectionCache.methodCache.put(1040775439, method);
							}
							value = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break;
						}
						// In this branch the helper's long is XORed with the seed XORed with the
						// same mask.
						decoded[position] = value ^ (seedValue ^ 0x2c76e012532bf148L);
						try {
							Object[] args = new Object[2];
							args[1] = cur;
							args[0] = cur;
							Object method = ReflectionCache.methodCache.get(1802873829);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
										(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
										41 - TextUtils.getOffsetBefore("", 0)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(1802873829, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break;
						}
					}
					int next = indexA + 3;
					sequenceA = next % 128;
					int nextParity = next % 2;
					continue;
				}
				// The second pass narrows each decoded long to its low 16 bits as a char, moving
				// the cursor through the same cached helper.
				char[] result = new char[length];
				cur.position = 0;
				while (true) {
					if ((cur.position < p.length ? 1 : 0) == 0) {
						out1[0] = new String(result);
						return;
					}
					result[cur.position] = (char) (int) decoded[cur.position];
					try {
						Object[] args = new Object[2];
						args[1] = cur;
						args[0] = cur;
						Object method = ReflectionCache.methodCache.get(1802873829);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
									(char) KeyEvent.getDeadChar(0, 0),
									(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(1802873829, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						failure = error;
						break;
					}
				}
				break;
			}
			// A failing helper call arrives wrapped in InvocationTargetException, so its cause is
			// rethrown when present, otherwise the exception itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Must run before the first decode, because decodeString mixes this value into every char.
	 */
	static void initSeed() { seedValue = 7364828095330007532L; }

	/**
	 * Because the generic cast is erased, the throwable is rethrown unchanged as if unchecked, and
	 * the declared return type lets callers write throw sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
