/*
 * Shortens a stack trace to a fixed number of frames by keeping the earliest and the latest frames
 * and dropping the middle. Before trimming, trimStackTrace reads static fields found through
 * ReflectionCache, whose names decodeData rebuilds, and calls class and method names that
 * decodeChars rebuilds. It then compares a stored shifted value with one derived from a fresh
 * reading. When they agree it copies the cached five-slot state; otherwise it builds new state
 * through StateFactory and writes the state and both values back, so a later call can take the
 * cached path. Each call then derives a new int key with xorshift steps, and every throwable
 * leaves through rethrow unchecked.
 */
package app.fetch;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class StackTraceTrimmer implements StackTraceProcessor {

	/**
	 * Byte table that decodeKey walks; decodeChars also reads its first and third entries to build
	 * the arguments it passes to decodeKey.
	 */
	private static final byte[] keyBytes = {};
	private static final int keyLength;
	/**
	 * Step counters kept in the range 0 to 127 by the modulo 128 applied at each update. In
	 * decodeChars the parity of each sum picks which loop branch decodes the current character.
	 * They are static, so every call on every thread shares them.
	 */
	private static int decodeCounterA;
	private static int decodeCounterB;
	/**
	 * Byte table whose entries decodeData adds up, one entry per output byte after the first, to
	 * rebuild field names.
	 */
	private static final byte[] dataBytes;
	private static final int dataLength;
	private static int trimCounterA;
	private static int trimCounterB;
	/**
	 * Characters that decodeChars maps one by one through a reflectively loaded method before it
	 * uses the result as its lookup table.
	 */
	private static char[] charTable;
	/**
	 * Passed to a reflectively loaded int method in decodeChars; the returned int is subtracted
	 * from, or multiplied into, each looked-up character.
	 */
	private static int charTableKey;
	/**
	 * Together with useBytes, selects the source in decodeChars: useBytes takes precedence over
	 * useChars, and the int codes path runs only when both are false.
	 */
	private static boolean useChars;
	private static boolean useBytes;

	/**
	 * Number of frames the trimmed trace holds; traces no longer than this are returned as they
	 * are.
	 */
	private final int maxFrames;

	static {
		keyLength = 140;
		decodeCounterA = 0;
		decodeCounterB = 1;
		dataBytes = new byte[]{};
		dataLength = 17;
		trimCounterA = 0;
		trimCounterB = 1;
		charTable = new char[]{};
		charTableKey = 434691922;
		useChars = true;
		useBytes = true;
	}

	/**
	 * maxFrames is stored without a check; a negative value would make the result allocation throw
	 * NegativeArraySizeException for any trace that reaches it.
	 */
	public StackTraceTrimmer(int maxFrames) {
		this.maxFrames = maxFrames;
	}

	@Override
	public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
		try {
			int zero = 2 % 2;
			int counter = trimCounterA + 55;
			trimCounterB = counter % 128;
			int parity = counter % 2;
			// Each field lookup first tries ReflectionCache.getCached with an id and falls back to
			// ReflectionCache.load with a name rebuilt by decodeData, so the name is decoded only
			// while the cache has no entry.
			Object shiftedField = ReflectionCache.getCached(-137282235);
			if (shiftedField == null) {
				float minVolume = AudioTrack.getMinVolume();
				int kind = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
				char flag = (char) TextUtils.getOffsetBefore("", 0);
				int slot = 341 - Color.green(0);
				byte zeroByte = (byte) 0;
				byte sameByte = (byte) zeroByte;
				Object[] nameOut = new Object[1];
				decodeData(zeroByte, sameByte, (byte) sameByte, nameOut);
				shiftedField = ReflectionCache.load(kind, flag, slot, -1703846436, false, (String) nameOut[0], null);
			}
			// Static long read from the stored field; the else branch below writes the fresh
			// reading, shifted right by 12, into this same field.
			long cachedShifted = ((Field) shiftedField).getLong(null);
			int classNameLength = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			byte[] classData = {};
			Object[] classNameOut = new Object[1];
			decodeChars(null, classNameLength, null, classData, classNameOut);
			// The class and method names are rebuilt by decodeChars from the computed lengths,
			// then resolved by reflection to a static no-argument method whose Long result is
			// unboxed.
			Class<?> sourceClass = Class.forName((String) classNameOut[0]);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			int methodNameLength = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
			byte[] methodData = {};
			Object[] methodNameOut = new Object[1];
			decodeChars(null, methodNameLength, null, methodData, methodNameOut);
			long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
			Object fullField = ReflectionCache.getCached(-166834907);
			if (fullField == null) {
				int kind = KeyEvent.normalizeMetaState(0) + 5;
				char flag = (char) (TextUtils.indexOf("", '0') + 1);
				int slot = 341 - Gravity.getAbsoluteGravity(0, 0);
				byte zeroByte = (byte) 0;
				Object[] nameOut = new Object[1];
				decodeData(zeroByte, (byte) (zeroByte | 0x10), zeroByte, nameOut);
				fullField = ReflectionCache.load(kind, flag, slot, -1683083844, false, (String) nameOut[0], null);
			}
			Object[] state;
			// Shift binds more loosely than subtraction, so this tests stored == (current -
			// low12(full)) >> 12, where << 52 >>> 52 keeps the low 12 bits of the stored full
			// value. For example, a full value of 0x5234 gives 0x234, and a current value of
			// 0x7234 gives (0x7234 - 0x234) >> 12 = 7.
			if (cachedShifted == currentValue - (((Field) fullField).getLong(null) << 52 >>> 52) >> 12) {
				Object stateField = ReflectionCache.getCached(-172376033);
				if (stateField == null) {
					int kind = (ViewConfiguration.getTouchSlop() >> 8) + 5;
					char flag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
					int slot = (android.os.Process.myTid() >> 22) + 341;
					byte zeroByte = (byte) 0;
					Object[] nameOut = new Object[1];
					decodeData(zeroByte, (byte) (zeroByte | 0x13), zeroByte, nameOut);
					stateField = ReflectionCache.load(kind, flag, slot, -1743150970, false, (String) nameOut[0], null);
				}
				// Reuses the cached state: the int holders in slots 1, 2 and 4 are new one-element
				// arrays, while the entries array in slot 0 and the names array in slot 3 are
				// shared by reference with the cached copy.
				Object[] cachedState = (Object[]) ((Field) stateField).get(null);
				state = new Object[5];
				int[] firstSlot = (int[]) (state[1] = new int[1]);
				int[] secondSlot = (int[]) (state[2] = new int[1]);
				state[4] = new int[1];
				int secondValue = ((int[]) cachedState[2])[0];
				int firstValue = ((int[]) cachedState[1])[0];
				String[] names = (String[]) cachedState[3];
				Object[] entries = (Object[]) cachedState[0];
				secondSlot[0] = secondValue;
				firstSlot[0] = firstValue;
				state[3] = names;
				state[0] = entries;
				// Seeds the new key from the low 32 bits of process CPU time through fixed masks
				// and constants, then applies xorshift steps of 13, 17 and 5 so that the key in
				// slot 4 depends on every bit of the seed.
				int cpuTime = (int) android.os.Process.getElapsedCpuTime();
				int masked = ~(0xcad2e5e3 | ~cpuTime);
				int seed = (0x2c06503 | masked | ~(0x352d1a1c | cpuTime)) * -338 - 638394603 + (~(cpuTime | 0x37ed7f1f) | masked) * 338
						- 1500479725;
				int shifted = seed << 13 ^ seed;
				int mixed = shifted ^ shifted >>> 17;
				((int[]) state[4])[0] = mixed ^ mixed << 5;
			} else {
				// Rebuilds state from scratch: a helper method called with this yields the token
				// passed to StateFactory.create, along with an object built through a constructor
				// that takes one int.
				int helperNameLength = android.os.Process.getGidForName("") + 128;
				byte[] helperData = {};
				Object[] helperNameOut = new Object[1];
				decodeChars(null, helperNameLength, null, helperData, helperNameOut);
				Class<?> helperClass = Class.forName((String) helperNameOut[0]);
				int helperMethodLength = (ViewConfiguration.getTapTimeout() >> 16) + 127;
				byte[] helperMethodData = {};
				Object[] helperMethodOut = new Object[1];
				decodeChars(null, helperMethodLength, null, helperMethodData, helperMethodOut);
				int token = ((Integer) helperClass.getMethod((String) helperMethodOut[0], Object.class).invoke(null, this)).intValue();
				Object seedObject;
				try {
					Object[] constructorArgs = {-368845605};
					Object cachedConstructor = ReflectionCache.getCached(769932002);
					seedObject = ((Constructor) (cachedConstructor == null
							? ReflectionCache.load((KeyEvent.getMaxKeyCode() >> 16) + 5, (char) (32119 - Color.alpha(0)),
							View.MeasureSpec.getMode(0) + 336, 1078221435, false, null, new Class[]{int.class}) : cachedConstructor))
							.newInstance(constructorArgs);
				} catch (Throwable e) {
					// Reflective failures arrive wrapped, so the cause, when present, is thrown in
					// place of the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				state = StateFactory.create(token, 0, seedObject, -1500479725, false, true);
				// The new state goes into the same static field that the cached path reads, before
				// the two values it is checked against are refreshed.
				Object stateField = ReflectionCache.getCached(-172376033);
				if (stateField == null) {
					int kind = ExpandableListView.getPackedPositionChild(0L) + 6;
					char flag = (char) Color.blue(0);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int slot = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 340;
					byte zeroByte = (byte) 0;
					Object[] nameOut = new Object[1];
					decodeData(zeroByte, (byte) (zeroByte | 0x13), zeroByte, nameOut);
					stateField = ReflectionCache.load(kind, flag, slot, -1743150970, false, (String) nameOut[0], null);
				}
				((Field) stateField).set(null, state);
				// Any failure while reading the fresh value becomes a RuntimeException with no
				// message and no cause.
				long freshValue;
				try {
					int freshClassLength = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					byte[] freshClassData = {};
					Object[] freshClassOut = new Object[1];
					decodeChars(null, freshClassLength, null, freshClassData, freshClassOut);
					Class<?> freshClass = Class.forName((String) freshClassOut[0]);
					int freshMethodLength = 126 - (byte) KeyEvent.getModifierMetaStateMask();
					byte[] freshMethodData = {};
					Object[] freshMethodOut = new Object[1];
					decodeChars(null, freshMethodLength, null, freshMethodData, freshMethodOut);
					freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// Stores the full reading and then the reading shifted right by 12, the two values
				// the comparison above reads. A later call that reads the same value v passes that
				// comparison, since (v - low12(v)) >> 12 equals v >> 12.
				Long boxedValue = freshValue;
				Object valueField = ReflectionCache.getCached(-166834907);
				if (valueField == null) {
					int kind = View.resolveSizeAndState(0, 0, 0) + 5;
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					char flag = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
					int slot = 340 - TextUtils.indexOf("", '0', 0, 0);
					byte zeroByte = (byte) 0;
					Object[] nameOut = new Object[1];
					decodeData(zeroByte, (byte) (zeroByte | 0x10), zeroByte, nameOut);
					valueField = ReflectionCache.load(kind, flag, slot, -1683083844, false, (String) nameOut[0], null);
				}
				((Field) valueField).set(null, boxedValue);
				Long boxedShifted = freshValue >> 12;
				Object shiftedValueField = ReflectionCache.getCached(-137282235);
				if (shiftedValueField == null) {
					int kind = (KeyEvent.getMaxKeyCode() >> 16) + 5;
					float minVolume = AudioTrack.getMinVolume();
					char flag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
					int slot = 340 - TextUtils.indexOf("", '0', 0);
					byte zeroByte = (byte) 0;
					byte sameByte = (byte) zeroByte;
					Object[] nameOut = new Object[1];
					decodeData(zeroByte, sameByte, (byte) sameByte, nameOut);
					shiftedValueField = ReflectionCache.load(kind, flag, slot, -1703846436, false, (String) nameOut[0], null);
				}
				((Field) shiftedValueField).set(null, boxedShifted);
			}
			// Slots 1 and 2 each hold one int. When they are equal, the next state keeps both and
			// mixes the previous key with this object's identity hash.
			int firstCount = ((int[]) state[1])[0];
			int secondCount = ((int[]) state[2])[0];
			Object[] trimState;
			if (secondCount == firstCount) {
				trimState = new Object[5];
				int[] firstSlot = (int[]) (trimState[1] = new int[1]);
				int[] secondSlot = (int[]) (trimState[2] = new int[1]);
				trimState[4] = new int[1];
				int previousKey = ((int[]) state[4])[0];
				int secondValue = ((int[]) state[2])[0];
				int firstValue = ((int[]) state[1])[0];
				String[] names = (String[]) state[3];
				Object[] entries = (Object[]) state[0];
				secondSlot[0] = secondValue;
				firstSlot[0] = firstValue;
				trimState[3] = names;
				trimState[0] = entries;
				int identityHashCode = System.identityHashCode(this);
				int seed = previousKey + (-531693805 + ~(~identityHashCode | 0x2fed7e9f) * -116
						+ (0x2f452e80 | identityHashCode) * 116 + (~(identityHashCode | 0xf757ad60) | 0x8000280) * 116);
				int shifted = seed << 13 ^ seed;
				int mixed = shifted ^ shifted >>> 17;
				((int[]) trimState[4])[0] = mixed ^ mixed << 5;
			} else {
				// Gathers the names from slot 3 into a list; a null names array leaves the list
				// empty.
				List list = new ArrayList<>();
				String[] names = (String[]) state[3];
				if (names != null) {
					int loopCounter = trimCounterA + 87;
					trimCounterB = loopCounter % 128;
					int loopParity = loopCounter % 2;
					for (int index = 0; index < names.length; index++) {
						int stepCounter = trimCounterB + 37;
						trimCounterA = stepCounter % 128;
						int stepParity = stepCounter % 2;
						list.add(names[index]);
					}
				}
				int[] marks = new int[secondCount];
				int lastIndex = secondCount - 1;
				marks[lastIndex] = 1;
				Toast.makeText(null, marks[secondCount * lastIndex % 2 - 1], 1).show();
				trimState = new Object[5];
				int[] firstSlot = (int[]) (trimState[1] = new int[1]);
				int[] secondSlot = (int[]) (trimState[2] = new int[1]);
				trimState[4] = new int[1];
				int previousKey = ((int[]) state[4])[0];
				int secondValue = ((int[]) state[2])[0];
				int firstValue = ((int[]) state[1])[0];
				String[] stateNames = (String[]) state[3];
				Object[] entries = (Object[]) state[0];
				secondSlot[0] = secondValue;
				firstSlot[0] = firstValue;
				trimState[3] = stateNames;
				trimState[0] = entries;
				// In this branch the key is mixed from a random draw between 0 and 1400353505
				// instead of the identity hash, then run through the same xorshift steps.
				int nextInt = new Random().nextInt(1400353506);
				int inverted = ~nextInt;
				int seed = previousKey + (528104566 + (~(0xe7f772f7 | inverted) | 0x80908) * 98
						+ (~(inverted | 0xe01b0be8) | 0xe7f772f7 | ~(0x1fe4f417 | nextInt)) * -49
						+ (~(nextInt | 0xe7f772f7) | 0xe01302e0) * 49);
				int shifted = seed << 13 ^ seed;
				int mixed = shifted ^ shifted >>> 17;
				((int[]) trimState[4])[0] = mixed ^ mixed << 5;
			}
			// A trace no longer than maxFrames comes back as the same array, not as a copy.
			if (stackTrace.length <= maxFrames) {
				int returnCounter = trimCounterB + 85;
				int reduced = returnCounter % 128;
				trimCounterA = reduced;
				if (returnCounter % 2 != 0) {
					throw null;
				}
				reduced += 13;
				trimCounterB = reduced % 128;
				int returnParity = reduced % 2;
				return stackTrace;
			}
			// For an odd maxFrames the extra frame goes to the first block copied. With maxFrames
			// 5 and a 10-frame trace, remainingHeadSize is 2 and remainingTailSize is 3, so result
			// holds frames 0 to 2 followed by frames 8 and 9.
			final int remainingHeadSize = maxFrames / 2;
			final int remainingTailSize = maxFrames - remainingHeadSize;
			StackTraceElement[] result = new StackTraceElement[maxFrames];
			// The divisor used in the first copy is derived from the state key through fixed masks
			// and shifts; the copy offset itself stays zero.
			int stateKey = ((int[]) trimState[4])[0];
			int square = stateKey * stateKey - ~-(816733698 * stateKey) - 1;
			int scaled = -(stateKey * -1051902346);
			int sum = (square & scaled) + (scaled | square) - 2000904688;
			int high = sum >> 23;
			int highPart = ((high ^ 0xfffffc01) + ((high & ~0x3fe) << 1)) / 512;
			int highIncrement = (highPart & 1) + (highPart | 1);
			int middle = sum >> 16;
			int middlePart = ((0xfffe0001 ^ middle) + ((middle & ~0x1fffe) << 1)) / 65536;
			int check = -(((middlePart | 1) << 1) - (middlePart ^ 1) ^ (sum ^ highIncrement) + ((highIncrement & sum) << 1)) + 2;
			int low = check >> 22;
			int lowPart = (((low | 0xfffff801) << 1) - (low ^ 0xfffff801)) / 1024;
			int lowIncrement = (lowPart & 1) + (lowPart | 1);
			// The destination offset is always 0; a zero divisor throws instead
			System.arraycopy(stackTrace, 0, result, 0 / ((check & -((lowIncrement & 1) + (1 | lowIncrement))) * 746), remainingTailSize);
			// The second copy fills the remaining slots from the end of the trace, so the frames
			// in between are dropped and the output holds exactly maxFrames elements.
			System.arraycopy(stackTrace, stackTrace.length - remainingHeadSize, result, remainingTailSize, remainingHeadSize);
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes a string through the character table and stores it in out[0]
	private static void decodeChars(int[] codes, int offset, char[] chars, byte[] data, Object[] out) {
		try {
			int zero = 2 % 2;
			// The cursor holds the index and length shared with the reflective advance method,
			// which is called with the cursor as both arguments after each decoded character to
			// move it on.
			CharCursor cursor = new CharCursor();
			char[] table = charTable;
			Throwable failure;
			// Any failure inside the labeled block is stored in failure, and the break jumps to
			// the unwrap-and-rethrow step that follows the block.
			decode: {
				if (table != null) {
					int counter = decodeCounterA + 93;
					decodeCounterB = counter % 128;
					int parity = counter % 2;
					// Each table character is replaced by the char returned from a reflectively
					// loaded int-to-char method; the results go into a new array, so charTable
					// itself is left unchanged.
					int length = table.length;
					char[] decodedTable = new char[length];
					for (int index = 0; index < length; index++) {
						char entry = table[index];
						char charValue;
						try {
							Object[] args = {(int) entry};
							Object method = ReflectionCache.getCached(-1467978344);
							if (method == null) {
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
								char flag = (char) TextUtils.getOffsetAfter("", 0);
								int slot = TextUtils.getCapsMode("", 0, 0) + 533;
								byte keyByte = (byte) (keyBytes[0] - 1);
								byte sameByte = (byte) keyByte;
								method = ReflectionCache.load(kind, flag, slot, -987755263, false, decodeKey(keyByte, sameByte, (byte) sameByte), new Class[]{int.class});
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						decodedTable[index] = charValue;
					}
					table = decodedTable;
				}
				// The int in charTableKey is mapped through another reflective method, and the
				// result is applied to every character looked up below.
				int key = charTableKey;
				int intValue;
				try {
					Object[] args = {key};
					Object method = ReflectionCache.getCached(-1153117265);
					if (method == null) {
						int kind = 4 - MotionEvent.axisFromString("");
						char flag = (char) (19631 - ExpandableListView.getPackedPositionType(0L));
						int slot = (ViewConfiguration.getFadingEdgeLength() >> 16) + 602;
						byte[] keys = keyBytes;
						byte keyByte = (byte) (keys[0] - 1);
						method = ReflectionCache.load(kind, flag, slot, -689654986, false, decodeKey(keyByte, (byte) keyByte, (byte) keys[2]), new Class[]{int.class});
					}
					intValue = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				// Byte path: fills decoded from data and returns at once, so the char and code
				// paths are skipped.
				if (useBytes) {
					cursor.length = data.length;
					char[] decoded = new char[cursor.length];
					cursor.index = 0;
					while (cursor.index < cursor.length) {
						int step = decodeCounterB + 35;
						decodeCounterA = step % 128;
						if (step % 2 != 0) {
							decoded[cursor.index] = (char) (table[data[cursor.length % 1 * cursor.index] % offset] * intValue);
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.getCached(723082331);
								if (method == null) {
									int kind = TextUtils.indexOf("", "", 0) + 5;
									float maxVolume = AudioTrack.getMaxVolume();
									char flag = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
									int slot = KeyEvent.normalizeMetaState(0) + 306;
									byte keyByte = keyBytes[0];
									byte lowerKey = (byte) (keyByte - 1);
									method = ReflectionCache.load(kind, flag, slot, 1186544834, false, decodeKey(lowerKey, (byte) lowerKey, (byte) keyByte),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						} else {
							// Reads data from the end. With a length of 3, index 0 takes data[2],
							// index 1 takes data[1] and index 2 takes data[0], each shifted by
							// offset before indexing the table.
							decoded[cursor.index] = (char) (table[data[cursor.length - 1 - cursor.index] + offset] - intValue);
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.getCached(723082331);
								if (method == null) {
									int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
									char flag = (char) (48 - AndroidCharacter.getMirror('0'));
									long uptimeMillis = SystemClock.uptimeMillis();
									int slot = 307 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
									byte keyByte = keyBytes[0];
									byte lowerKey = (byte) (keyByte - 1);
									method = ReflectionCache.load(kind, flag, slot, 1186544834, false, decodeKey(lowerKey, (byte) lowerKey, (byte) keyByte),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						}
					}
					// An empty data array yields an empty string, since the loop body never runs.
					out[0] = new String(decoded);
					return;
				}
				// Char path: uses the same scheme but reads chars, and it ends when the cursor
				// reaches the length.
				if (useChars) {
					int counter = decodeCounterA + 11;
					decodeCounterB = counter % 128;
					int parity = counter % 2;
					cursor.length = chars.length;
					char[] decoded = new char[cursor.length];
					cursor.index = 0;
					while (true) {
						if (cursor.index >= cursor.length) {
							out[0] = new String(decoded);
							return;
						}
						int step = decodeCounterA + 101;
						decodeCounterB = step % 128;
						if (step % 2 == 0) {
							decoded[cursor.index] = (char) (table[chars[cursor.length * cursor.index] >> offset] - intValue);
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.getCached(723082331);
								if (method == null) {
									int kind = TextUtils.getTrimmedLength("") + 5;
									char flag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
									int slot = 306 - (ViewConfiguration.getFadingEdgeLength() >> 16);
									byte keyByte = keyBytes[0];
									byte lowerKey = (byte) (keyByte - 1);
									method = ReflectionCache.load(kind, flag, slot, 1186544834, false, decodeKey(lowerKey, (byte) lowerKey, (byte) keyByte),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						} else {
							decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - intValue);
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.getCached(723082331);
								if (method == null) {
									int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
									char flag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
									int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 306;
									byte keyByte = keyBytes[0];
									byte lowerKey = (byte) (keyByte - 1);
									method = ReflectionCache.load(kind, flag, slot, 1186544834, false, decodeKey(lowerKey, (byte) lowerKey, (byte) keyByte),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								// This branch rethrows the unwrapped cause directly instead of
								// leaving through the labeled block as the other branches do.
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				}
				// Codes path: advances the index locally instead of through the reflective method
				// and reads codes from the end.
				int position = 0;
				cursor.length = codes.length;
				char[] decoded = new char[cursor.length];
				while (true) {
					cursor.index = position;
					if (cursor.index >= cursor.length) {
						break;
					}
					decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - intValue);
					position = cursor.index + 1;
				}
				out[0] = new String(decoded);
				return;
			}
			// Reached only through break decode; the cause of the stored failure is thrown if it
			// has one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Rebuilds a string byte by byte: it writes 100 - base, then subtracts keys[position] for each
	 * following byte, with the first read at 4 - index*4. The output length is 1 - 3*count, so
	 * count must be zero or negative; a count of -1 gives 4 bytes.
	 */
	private static String decodeKey(int index, short count, byte base) {
		byte[] keys = keyBytes;
		int scaledCount = count * 3;
		int value = 100 - base;
		int position = 3 - index * 4;
		byte[] result = new byte[1 - scaledCount];
		int last = 0 - scaledCount;
		int written = -1;
		if (keys == null) {
			value = -value + last;
			written = -1;
		}
		while (true) {
			written++;
			result[written] = (byte) value;
			position++;
			if (written == last) {
				return new String(result, 0);
			}
			value = -keys[position] + value;
		}
	}

	/**
	 * Rebuilds a string of count*3+1 bytes. The first byte is 111 - 2*step, and each following
	 * byte adds the next dataBytes entry, starting at index 4 - 3*index. With a count of 0, only
	 * the starting value is written and no table entry is read.
	 */
	private static void decodeData(short index, short step, short count, Object[] out) {
		int length = count * 3 + 1;
		int value = 111 - step * 2;
		byte[] data = dataBytes;
		int position = 3 - index * 3;
		byte[] result = new byte[length];
		int written;
		if (data == null) {
			written = 0;
			value = position + value;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			position++;
			result[written] = (byte) value;
			if (next == length) {
				// new String(bytes, 0) uses each byte as the low 8 bits of a char whose high byte
				// is zero.
				out[0] = new String(result, 0);
				return;
			}
			byte delta = data[position];
			written = next;
			value += delta;
		}
	}

	/**
	 * Relies on erasure: the cast to T is unchecked, so the original throwable, checked or not,
	 * propagates unchanged. The RuntimeException return type only lets callers write throw
	 * rethrow(e), so the compiler sees that the calling path ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
