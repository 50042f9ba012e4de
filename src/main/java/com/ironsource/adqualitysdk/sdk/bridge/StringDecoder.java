/*
 * Decodes three label strings at construction time and joins a decoded separator between the first
 * label and a caller's text. decodeString reads packed ints in pairs as 64-bit blocks and runs
 * each block through a 16-round Feistel network keyed by a schedule copied from keyTable. Four
 * 16-bit chars come out of each block, and the result is cut to the requested count. Entry
 * conversion, round mixing and index advance are reflective helpers cached in
 * ReflectionCache.methodCache. The static counters are shared by every instance and are stepped
 * modulo 128 on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecoder {
	private static int indexA;
	private static int sequenceA = 1;
	private static int indexB;
	/**
	 * Set by initKeyTable from the static initializer; decodeString reads it on every call, both
	 * to size the key and to fill the schedule.
	 */
	private static int[] keyTable;
	private static int sequenceB;
	/**
	 * The three labels are decoded once in the constructor and interned; the getters only return
	 * them.
	 */
	private String primaryLabel;
	private String secondaryLabel;
	private String tertiaryLabel;

	static {
		sequenceB = 1;
		initKeyTable();
		ViewConfiguration.getKeyRepeatDelay();
		int counter = indexB + 53;
		sequenceB = counter % 128;
		int parity = counter % 2;
	}

	public StringDecoder() {
		int[] primaryData = {};
		// The count argument to decodeString is how many decoded chars are kept, 24 here because
		// getOffsetBefore on an empty string at 0 returns 0.
		int primaryLength = TextUtils.getOffsetBefore("", 0) + 24;
		Object[] primaryOut = new Object[1];
		decodeString(primaryData, primaryLength, primaryOut);
		this.primaryLabel = ((String) primaryOut[0]).intern();
		int[] secondaryData = {};
		float scrollFriction = ViewConfiguration.getScrollFriction();
		// For a positive scroll friction the sign term is 1, so 22 chars are kept.
		int secondaryLength = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		Object[] secondaryOut = new Object[1];
		decodeString(secondaryData, secondaryLength, secondaryOut);
		this.secondaryLabel = ((String) secondaryOut[0]).intern();
		int[] tertiaryData = {};
		int tertiaryLength = View.combineMeasuredStates(0, 0) + 15;
		Object[] tertiaryOut = new Object[1];
		decodeString(tertiaryData, tertiaryLength, tertiaryOut);
		this.tertiaryLabel = ((String) tertiaryOut[0]).intern();
	}

	/**
	 * Returns primaryLabel + decoded separator + str, with a null label or a null str replaced by
	 * an empty string; for example, a null str yields just the label and separator.
	 */
	public final String composeLabel(String str) {
		StringBuilder builder = new StringBuilder();
		String prefix = primaryLabel;
		if ((prefix != null ? 25 : 72) != 25) {
			prefix = "";
		} else {
			int counter = sequenceB + 89;
			indexB = counter % 128;
			if ((counter % 2 != 0 ? 55 : 66) != 66) {
				try {
					int len = ((Object[]) null).length;
				} catch (Throwable error) {
					throw error;
				}
			}
		}
		StringBuilder withPrefix = builder.append(prefix);
		// Two ints form exactly one 64-bit block, so the separator decodes to at most four chars
		// before truncation to separatorLength.
		int[] separatorData = {-1517806149, 2089615210};
		int separatorLength = -MotionEvent.axisFromString("");
		int flag = 1;
		Object[] out2 = new Object[1];
		decodeString(separatorData, separatorLength, out2);
		StringBuilder withSeparator = withPrefix.append(((String) out2[0]).intern());
		if (str != null) {
			int counter = indexB + 77;
			sequenceB = counter % 128;
			if ((counter % 2 != 0 ? 0 : flag) != 0) {
				try {
					int quotient = 74 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
		} else {
			str = "";
		}
		return withSeparator.append(str).toString();
	}

	/**
	 * Returns the label decoded in the constructor; the branch only advances the shared counter.
	 */
	public final String getPrimaryLabel() {
		int counter = sequenceB + 87;
		indexB = counter % 128;
		String label;
		if ((counter % 2 != 0 ? 0 : 1) != 0) {
			label = primaryLabel;
		} else {
			label = primaryLabel;
			try {
				int len = ((Object[]) null).length;
			} catch (Throwable error) {
				throw error;
			}
		}
		return label;
	}

	public final String getSecondaryLabel() {
		int base = indexB;
		int counter = base + 57;
		sequenceB = counter % 128;
		String label;
		if ((counter % 2 == 0 ? 0 : 1) != 0) {
			label = secondaryLabel;
		} else {
			label = secondaryLabel;
			try {
				int quotient = 15 / 0;
			} catch (Throwable error) {
				throw error;
			}
		}
		base += 77;
		sequenceB = base % 128;
		int parity = base % 2;
		return label;
	}

	public final String getTertiaryLabel() {
		int counter = indexB + 83;
		sequenceB = counter % 128;
		String label;
		if ((counter % 2 == 0 ? 1 : 0) != 0) {
			label = tertiaryLabel;
			try {
				int quotient = 5 / 0;
			} catch (Throwable error) {
				throw error;
			}
		} else {
			label = tertiaryLabel;
		}
		return label;
	}

	// Block-decodes the packed ints into chars; helper methods are resolved reflectively and cached.
	private static void decodeString(int[] in, int count, Object[] out) {
		try {
			BlockState st = new BlockState();
			char[] buf = new char[4];
			// Each input int carries two 16-bit chars, so the output buffer is twice the input
			// length.
			char[] res = new char[in.length * 2];
			int[] key = keyTable;
			Throwable failure;
			prepare: {
				// When keyTable is present, each entry is passed through a cached reflective
				// helper before use, and key is replaced by the converted copy.
				if ((key != null ? 72 : 40) != 40) {
					int keyLength = key.length;
					int[] converted = new int[keyLength];
					for (int index = 0; (index < keyLength ? 16 : 34) != 34; index++) {
						int entry = key[index];
						int value;
						try {
							Object[] args = {entry};
							Object method = ReflectionCache.methodCache.get(-882440031);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) (Color.rgb(0, 0, 0) + 16777216),
										41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
								ReflectionCache.methodCache.put(-882440031, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break prepare;
						}
						converted[index] = value;
					}
					int counter = sequenceA + 21;
					indexA = counter % 128;
					int parity = counter % 2;
					key = converted;
				}
				int keyLength = key.length;
				int[] keySchedule = new int[keyLength];
				int[] source = keyTable;
				// Converts keyTable again the same way; the schedule is filled from this copy and
				// sized by the first conversion.
				if ((source != null ? 0 : 1) != 1) {
					int counter = indexA + 115;
					sequenceA = counter % 128;
					int parity = counter % 2;
					int sourceLength = source.length;
					int[] converted = new int[sourceLength];
					int index = 0;
					while ((index < sourceLength ? 0 : 1) != 1) {
						int entry = source[index];
						int value;
						try {
							Object[] args = {entry};
							Object method = ReflectionCache.methodCache.get(-882440031);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
										(char) ExpandableListView.getPackedPositionType(0L),
										TextUtils.indexOf("", "") + 41)).getMethod("", int.class);
								ReflectionCache.methodCache.put(-882440031, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break prepare;
						}
						converted[index] = value;
						index++;
						int next = indexA + 117;
						sequenceA = next % 128;
						int nextParity = next % 2;
					}
					source = converted;
				}
				// The schedule gets keyLength entries from the converted table, and the Feistel
				// rounds read entries 0..17, so a non-empty input needs at least 18.
				System.arraycopy(source, 0, keySchedule, 0, keyLength);
				st.index = 0;
				decode: while (true) {
					if (st.index < in.length) {
						int counter = sequenceA + 79;
						indexA = counter % 128;
						int parity = counter % 2;
						buf[0] = (char) (in[st.index] >> 16);
						buf[1] = (char) in[st.index];
						buf[2] = (char) (in[st.index + 1] >> 16);
						buf[3] = (char) in[st.index + 1];
						st.left = (buf[0] << 16) + buf[1];
						st.right = (buf[2] << 16) + buf[3];
						BlockState.expandKey(keySchedule);
						// Each round XORs left with the round's subkey, mixes it through
						// roundFunction and the cached helper, then moves right into left and the
						// helper's result into right.
						for (int round = 0; (round < 16 ? 46 : 19) == 46; round++) {
							st.left ^= keySchedule[round];
							int mixed = BlockState.roundFunction(st.left);
							int value;
							try {
								Object[] args = new Object[4];
								args[3] = st;
								args[2] = st;
								args[1] = mixed;
								args[0] = st;
								Object method = ReflectionCache.methodCache.get(574736634);
								if (method == null) {
									float scrollFriction = ViewConfiguration.getScrollFriction();
									method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
											(char) ExpandableListView.getPackedPositionGroup(0L),
											(KeyEvent.getMaxKeyCode() >> 16) + 41))
											.getMethod("", Object.class, int.class, Object.class, Object.class);
									ReflectionCache.methodCache.put(574736634, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable error) {
								failure = error;
								break decode;
							}
							st.left = st.right;
							st.right = value;
						}
						// Swapping the halves back undoes the last round's exchange, and entries
						// 16 and 17 are then XORed into right and left.
						int t = st.left;
						st.left = st.right;
						st.right = t;
						st.right ^= keySchedule[16];
						st.left ^= keySchedule[17];
						int lt = st.left;
						int rt = st.right;
						// The unsigned shift splits each half back into two chars with no sign
						// extension.
						buf[0] = (char) (st.left >>> 16);
						buf[1] = (char) st.left;
						buf[2] = (char) (st.right >>> 16);
						buf[3] = (char) st.right;
						BlockState.expandKey(keySchedule);
						// The block's four chars land at index*2 onward, matching two chars per
						// input int; the index itself is advanced by the reflected helper called
						// next.
						res[st.index * 2] = buf[0];
						res[st.index * 2 + 1] = buf[1];
						res[st.index * 2 + 2] = buf[2];
						res[st.index * 2 + 3] = buf[3];
						try {
							Object[] args = new Object[2];
							args[1] = st;
							args[0] = st;
							Object method = ReflectionCache.methodCache.get(-980079902);
							if (method == null) {
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
										(char) TextUtils.getOffsetAfter("", 0),
										(ViewConfiguration.getScrollBarSize() >> 8) + 41))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(-980079902, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable error) {
							failure = error;
							break;
						}
					}
					// Keeps only the first count chars, so count must not exceed twice the input
					// length, or the String constructor throws.
					out[0] = new String(res, 0, count);
					return;
				}
			}
			// Unwraps the reflective wrapper so the helper's own exception reaches the caller,
			// through sneakyThrow.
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
	 * Runs from the static initializer before any decodeString call.
	 */
	static void initKeyTable() {
		keyTable = new int[]{};
	}

	/**
	 * Erasure makes the cast unchecked, so any throwable passes through undeclared; the
	 * RuntimeException return type exists only so callers can write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
