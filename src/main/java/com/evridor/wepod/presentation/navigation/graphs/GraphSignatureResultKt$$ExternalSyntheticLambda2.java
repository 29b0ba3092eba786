/*
 * Turns a deep-link builder into a configured link by handing it to the static helper in
 * GraphSignatureResultKt, and holds static helpers that build names from seeds and tables and use
 * them to reach classes, methods and fields by reflection. decodeShortName, decodeNameA and
 * decodeNameC build short lookup names, and decodeStringReflective builds longer ones by chaining
 * characters through helpers it finds in ReflectionCache. addDeclaredMethodNames uses these names
 * to fill a two-slot Method array and to scan a class's declared methods for one that passes a
 * chain of checks, keeping the first match in a static field. It then passes the array to a
 * resolver and appends one entry's text, or null, to the caller's list. Every method updates the
 * shared counters stateIndex/nextState or decoderStateIndex/decoderNextState modulo 128, and the
 * parity of those counters picks branches, so results can depend on the order in which calls
 * happen.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.weclub.core.presentation.screens.detail.coefficient.CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import app.fetch.CharIntRecord;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavDeepLinkDslBuilder;
import app.fetch.ReflectionCache;
import kotlin.Unit;

/**
 * Stateless apart from its static fields, so every instance behaves the same and calls from
 * different instances share one set of counters.
 */
public final /* synthetic */ class GraphSignatureResultKt$$ExternalSyntheticLambda2 implements Function1 {
	/**
	 * Short-valued character table that decodeStringReflective reads when the byte path is not
	 * chosen; each entry is XORed with the same 64-bit constant as the keys and then truncated to
	 * short before use.
	 */
	private static short[] shortTable;
	/**
	 * Delta table for decodeShortName, which reads it only when the requested size is larger than
	 * one.
	 */
	private static final byte[] nameBytesC = {};
	private static final int offsetF;
	/**
	 * Counter pair for decodeStringReflective; each step adds a small constant and keeps the
	 * result modulo 128, and the parity of one step decides whether the byte or short table feeds
	 * the character loop.
	 */
	private static int decoderStateIndex;
	private static int decoderNextState;
	/**
	 * Delta table read by decodeNameC, one signed byte per character after the first.
	 */
	private static final byte[] nameBytesD;
	private static final int offsetE;
	/**
	 * Delta table read by decodeNameA; addDeclaredMethodNames also reads entries 13 and 28 of it
	 * directly as seeds for those decodes.
	 */
	private static final byte[] nameBytesA;
	private static final int offsetB;
	/**
	 * Counter pair shared by addDeclaredMethodNames and invoke; both read one and write the other
	 * modulo 128, and even or odd values choose between branches.
	 */
	private static int stateIndex;
	private static int nextState;
	/**
	 * keyO shifts table positions, keyBig is added to decoded lengths and keyL goes to the
	 * character helper; each is XORed with the same 64-bit constant wherever the result feeds an
	 * index or length.
	 */
	private static int keyO;
	private static int keyBig;
	private static int keyL;
	/**
	 * Byte character table; when it is non-null, decodeStringReflective takes its length and
	 * first-character path from it instead of from shortTable.
	 */
	private static byte[] byteTable;

	static {
		// Both counter pairs start at 0 and 1, so the first parity tests in any method depend only
		// on these starting values and on earlier calls.
		offsetF = 66;
		decoderStateIndex = 0;
		decoderNextState = 1;
		nameBytesD = new byte[]{};
		offsetE = 113;
		nameBytesA = new byte[]{};
		offsetB = 75;
		stateIndex = 0;
		nextState = 1;
		keyO = -1835515947;
		keyBig = 1864853225;
		keyL = 1551314853;
		byteTable = new byte[]{};
	}

	// Builds a string from the key tables through reflectively resolved helpers and stores it in destination[0].
	private static void decodeStringReflective(int index, short shift, byte xor, int keySeedSlot, int length, Object[] destination) {
		// Every throwable, checked or not, ends up at the outer catch and is rethrown unchanged
		// through sneakyThrow; reflective wrapper exceptions are first replaced by their cause, so
		// callers see the helper's own exception.
		try {
			int zero = 2 % 2;
			// The record carries state between the reflective character helper and the loop below:
			// count is the read position, index the loop counter, tag the current character and
			// key the previous one.
			CharIntRecord record = new CharIntRecord();
			StringBuilder sb = new StringBuilder();
			int keyBigValue = keyBig;
			int decodedLength;
			try {
				Object[] lengthArgs = new Object[2];
				lengthArgs[1] = keyBigValue;
				lengthArgs[0] = length;
				// The helper is looked up by id first; only when the cache has nothing is it
				// resolved through the longer overload, with a name from decodeShortName and a
				// parameter list of two ints.
				Object lengthDecoder = ReflectionCache.find(784255984);
				if (lengthDecoder == null) {
					int lookupSize = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
					char lookupChar = (char) (MotionEvent.axisFromString("") + 11436);
					int lookupOffset = 418 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					byte first = (byte) -1;
					byte second = (byte) (first + 1);
					lengthDecoder = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, 1126083433, false,
							decodeShortName(first, second, (byte) second), new Class[]{int.class, int.class});
				}
				// Called statically with (length, keyBig); a result of -1 means the length must
				// instead be read from a table below.
				decodedLength = (Integer) ((Method) lengthDecoder).invoke(null, lengthArgs);
			} catch (Throwable thrown) {
				// Invocation failures are unwrapped so the helper's own exception propagates
				// rather than the reflective wrapper.
				Throwable cause = thrown.getCause();
				if (cause != null) {
					throw cause;
				}
				throw thrown;
			}
			int fromTable;
			// fromTable is 1 only for the -1 result; it is also added to the starting read
			// position, so the table path starts one entry later.
			if (decodedLength == -1) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			Throwable failure;
			decoding: {
				if (fromTable != 0) {
					// The counter is advanced for its side effect on decoderStateIndex; the parity
					// computed here feeds no later decision.
					int counter = decoderNextState + 81;
					decoderStateIndex = counter % 128;
					int parity = counter % 2;
					byte[] table = byteTable;
					// When byteTable exists, every byte goes through a reflective one-int helper
					// to build a decoded copy; a failure on any byte leaves the labelled block and
					// is rethrown after unwrapping.
					if (table != null) {
						int tableLength = table.length;
						byte[] decodedTable = new byte[tableLength];
						for (int position = 0; position < tableLength; position++) {
							int loopCounter = decoderNextState + 119;
							decoderStateIndex = loopCounter % 128;
							int loopParity = loopCounter % 2;
							byte raw = table[position];
							byte decodedByte;
							try {
								Object[] byteArgs = {(int) raw};
								Object byteDecoder = ReflectionCache.find(-1496488331);
								if (byteDecoder == null) {
									int lookupSize = 5 - Color.red(0);
									char lookupChar = (char) (MotionEvent.axisFromString("") + 1);
									int lookupOffset = Drawable.resolveOpacity(0, 0) + 555;
									byte first = (byte) -1;
									byte second = (byte) (first + 1);
									byteDecoder = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -882047252, false,
											decodeShortName(first, second, (byte) (second + 2)), new Class[]{int.class});
								}
								decodedByte = (Byte) ((Method) byteDecoder).invoke(null, byteArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break decoding;
							}
							decodedTable[position] = decodedByte;
						}
						// Only the local reference takes the decoded copy; the byteTable field
						// keeps its original bytes, and the reads below use the field again.
						table = decodedTable;
					}
					// Byte path: the index is mapped through the same two-int helper as the
					// length, paired with keyO, and the byte at the resulting position, XORed with
					// the constant and added to keyBig, is truncated to a byte and becomes the
					// length.
					if (table != null) {
						int tableCounter = decoderStateIndex + 93;
						decoderNextState = tableCounter % 128;
						int tableParity = tableCounter % 2;
						byte[] source = byteTable;
						int keyOValue = keyO;
						int tableIndex;
						try {
							Object[] indexArgs = new Object[2];
							indexArgs[1] = keyOValue;
							indexArgs[0] = index;
							Object indexDecoder = ReflectionCache.find(784255984);
							if (indexDecoder == null) {
								int lookupSize = 4 - android.os.Process.getGidForName("");
								char lookupChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 11436);
								int lookupOffset = 418 - Color.red(0);
								byte first = (byte) -1;
								byte second = (byte) (first + 1);
								indexDecoder = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, 1126083433, false,
										decodeShortName(first, second, (byte) second), new Class[]{int.class, int.class});
							}
							// The returned position is used directly as an array index, so a value
							// outside byteTable would end in an array index exception that is
							// rethrown.
							tableIndex = (Integer) ((Method) indexDecoder).invoke(null, indexArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
						decodedLength = (byte) ((byte) (int) (source[tableIndex] ^ 0xdddcba286f2766a5L)
								+ (int) (keyBig ^ 0xdddcba286f2766a5L));
					} else {
						// Short path: the entry at index plus the XOR-adjusted keyO, adjusted by
						// keyBig the same way, is truncated to short and becomes the length.
						decodedLength = (short) ((short) (int) (shortTable[index + (int) (keyO ^ 0xdddcba286f2766a5L)]
								^ 0xdddcba286f2766a5L) + (int) (keyBig ^ 0xdddcba286f2766a5L));
					}
				}
				// A length of zero or less skips all character work, so destination receives
				// whatever the builder holds without anything appended.
				if (decodedLength > 0) {
					int lengthCounter = decoderStateIndex + 79;
					decoderNextState = lengthCounter % 128;
					int lengthParity = lengthCounter % 2;
					// The loop reads backwards from this start position; for example index 10,
					// length 4, adjusted keyO 0 and fromTable 0 give a start of 12, so it reads
					// entries 12, 11 and 10.
					record.count = index + decodedLength - 2 + (int) (keyO ^ 0xdddcba286f2766a5L) + fromTable;
					int keyLValue = keyL;
					Object appended;
					try {
						Object[] appendArgs = new Object[4];
						appendArgs[3] = sb;
						appendArgs[2] = keyLValue;
						appendArgs[1] = keySeedSlot;
						appendArgs[0] = record;
						// The character helper takes (record, keySeedSlot, keyL, builder), puts
						// the first character into record.tag and returns the builder, which is
						// cast back to StringBuilder.
						Object appender = ReflectionCache.find(1409490861);
						if (appender == null) {
							int lookupSize = 5 - ExpandableListView.getPackedPositionGroup(0L);
							char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13540);
							int lookupOffset = 513 - (android.os.Process.myPid() >> 22);
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							appender = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, 967016244, false,
									decodeShortName(first, second, (byte) (second + 3)),
									new Class[]{Object.class, int.class, int.class, Object.class});
						}
						appended = ((Method) appender).invoke(null, appendArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break decoding;
					}
					((StringBuilder) appended).append(record.tag);
					record.key = record.tag;
					// This XOR-decoded copy is used only to test whether byteTable exists; the
					// character loop reads the raw field again.
					byte[] keyTable = byteTable;
					if (keyTable != null) {
						int keyTableLength = keyTable.length;
						byte[] decodedKeyTable = new byte[keyTableLength];
						for (int position = 0; position < keyTableLength; position++) {
							decodedKeyTable[position] = (byte) (int) (keyTable[position] ^ 0xdddcba286f2766a5L);
						}
						keyTable = decodedKeyTable;
					}
					int useBytes;
					// The byte table is used only when it exists and the counter step is even;
					// otherwise the short table supplies characters even if bytes are present.
					if (keyTable != null) {
						int bytesCounter = decoderNextState + 39;
						decoderStateIndex = bytesCounter % 128;
						if (bytesCounter % 2 == 0) {
							useBytes = 1;
						} else {
							useBytes = 0;
						}
					} else {
						useBytes = 0;
					}
					// Counting starts at 1 because the helper already produced the first
					// character; a length of 4 runs the loop for index 1, 2 and 3, giving four
					// characters in all.
					record.index = 1;
					while (record.index < decodedLength) {
						if (useBytes != 0) {
							// Each character equals the previous one plus ((entry + shift) XOR
							// xor), so every character depends on all earlier ones and the read
							// order must not change.
							byte encoded = (byte) (int) (byteTable[record.count--] ^ 0xdddcba286f2766a5L);
							record.tag = (char) (record.key + ((byte) (encoded + shift) ^ xor));
						} else {
							short encoded = (short) (int) (shortTable[record.count--] ^ 0xdddcba286f2766a5L);
							record.tag = (char) (record.key + ((short) (encoded + shift) ^ xor));
						}
						sb.append(record.tag);
						record.key = record.tag;
						record.index++;
					}
				}
				// The result goes into destination[0] rather than being returned, so callers pass
				// a one-element array and read slot 0.
				destination[0] = sb.toString();
				return;
			}
			// Reached only through a break out of the labelled block; the cause, when present,
			// replaces the wrapper just as in the length lookup.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Picks one entry of a reflectively built method table and appends its description (or null) to the list.
	public static int addDeclaredMethodNames(List list) {
		// Uses the same scheme as the decoder: all failures leave through sneakyThrow, and
		// labelled breaks carry reflective failures to a single unwrap-and-rethrow at the end.
		try {
			int zero = 2 % 2;
			// The parity of stateIndex + 71 picks the branch; both load a class and a method name
			// built by decodeNameA from the seeds at nameBytesA[13] and [28] and store the method
			// in slot 0 of a fresh two-slot array.
			int counter = stateIndex + 71;
			nextState = counter % 128;
			Method[] methods;
			int marker;
			if (counter % 2 == 0) {
				Method[] candidates = new Method[2];
				byte[] table = nameBytesA;
				byte classSeed = (byte) table[13];
				byte classSize = (byte) classSeed;
				Object[] className = new Object[1];
				decodeNameA(classSeed, classSize, (byte) classSize, className);
				Class<?> owner = Class.forName((String) className[0]);
				byte methodSeed = (byte) table[28];
				byte methodSize = (byte) methodSeed;
				Object[] methodName = new Object[1];
				decodeNameA(methodSeed, methodSize, (byte) methodSize, methodName);
				String name = (String) methodName[0];
				// Unlike the odd branch, this lookup passes the five-element Class array built
				// here instead of (String, int).
				Class[] parameterTypes = new Class[5];
				parameterTypes[1] = String.class;
				parameterTypes[1] = int.class;
				candidates[0] = owner.getMethod(name, parameterTypes);
				methods = candidates;
				// marker is the input of the arithmetic that computes start further down.
				marker = TextUtils.lastIndexOf("", '*', 1, 0);
			} else {
				Method[] candidates = new Method[2];
				byte[] table = nameBytesA;
				byte classSeed = (byte) table[13];
				byte classSize = (byte) classSeed;
				Object[] className = new Object[1];
				decodeNameA(classSeed, classSize, (byte) classSize, className);
				Class<?> owner = Class.forName((String) className[0]);
				byte methodSeed = (byte) table[28];
				byte methodSize = (byte) methodSeed;
				Object[] methodName = new Object[1];
				decodeNameA(methodSeed, methodSize, (byte) methodSize, methodName);
				candidates[0] = owner.getMethod((String) methodName[0], String.class, int.class);
				methods = candidates;
				marker = TextUtils.lastIndexOf("", '0', 0, 0);
			}
			int stateBefore = stateIndex;
			// By the identity a + b = (a ^ b) + ((a & b) << 1), this is stateBefore + 15; the same
			// identity, and ((a | b) << 1) - (a ^ b) and (a & b) + (a | b), stand for plain
			// addition throughout this method.
			int stateStep = (stateBefore ^ 0xf) + ((stateBefore & 0xf) << 1);
			nextState = stateStep % 128;
			int stateParity = stateStep % 2;
			// start, shift, xor, key and the length are mixed from seedValue(), platform queries
			// and constants, and each feeds one argument of the decodeStringReflective call that
			// names the declaring class.
			int startSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
			int startPart1 = marker * 193;
			int startPart2 = ~startSeed;
			int startPart3 = ~marker;
			int startPart4 = ~(startPart3 ^ 0x240a691 | startPart3 & 0x240a691);
			int startPart5 = ~(startPart3 ^ 0xfdbf596e | startPart3 & 0xfdbf596e);
			int startPart6 = ~startSeed;
			int startPart7 = ~(0xfdbf596e ^ startPart6 | 0xfdbf596e & startPart6);
			int startPart8 = (startPart1 & 0xb2bd9351) + (startPart1 | 0xb2bd9351)
					- ~-(-((startPart4 & startPart2 | startPart2 ^ startPart4) * -192)) - 1
					+ (startPart5 ^ startPart7 | startPart5 & startPart7) * -384;
			int startPart9 = ~(startPart3 & 0xfdbf596e | startPart3 ^ 0xfdbf596e | startSeed);
			int startPart10 = ~(startPart2 & 0xfdbf596e | 0xfdbf596e ^ startPart2 | marker);
			int startPart11 = startPart10 & startPart9 | startPart9 ^ startPart10;
			int startPart12 = ~(marker & 0x240a691 | marker ^ 0x240a691 | startSeed);
			int startPart13 = -(-((startPart12 & startPart11 | startPart11 ^ startPart12) * 192));
			int start = ((startPart8 | startPart13) << 1) - (startPart13 ^ startPart8);
			short shift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
			byte xorBase = (byte) KeyEvent.getModifierMetaStateMask();
			byte xor = (byte) ((xorBase ^ 1) + ((xorBase & 1) << 1));
			int keyPart1 = ViewConfiguration.getTouchSlop() >> 8;
			int keySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
			int nextBefore = nextState;
			int stateStep2 = nextBefore + 57;
			stateIndex = stateStep2 % 128;
			int stateParity2 = stateStep2 % 2;
			int keyPart2 = keyPart1 * -419;
			int keyPart3 = (keyPart2 & 0x9cf89285) + (keyPart2 | 0x9cf89285);
			int keyPart4 = ~(0xccafb761 ^ keySeed | 0xccafb761 & keySeed) * 420;
			int keyPart5 = ~keyPart1;
			int keyPart6 = ((keyPart3 | keyPart4) << 1) - (keyPart3 ^ keyPart4) + (0xccafb761 | keyPart5) * -420;
			int stateStep3 = (nextBefore ^ 0x5b) + ((nextBefore & 0x5b) << 1);
			stateIndex = stateStep3 % 128;
			int stateParity3 = stateStep3 % 2;
			int keyPart7 = 420 * (~(keyPart5 & 0x3350489e | keyPart5 ^ 0x3350489e) | ~(~keySeed | 0xccafb761));
			int key = ((keyPart6 | keyPart7) << 1) - (keyPart6 ^ keyPart7);
			long cpuTime = android.os.Process.getElapsedCpuTime();
			// Only the sign of the CPU time enters, as -1, 0 or 1, so the length depends on that
			// sign and on the seed.
			int lengthPart1 = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
			int lengthSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
			int stateStep4 = stateIndex + 57;
			nextState = stateStep4 % 128;
			int stateParity4 = stateStep4 % 2;
			int lengthPart2 = ~lengthPart1;
			int lengthPart3 = ~lengthSeed;
			int lengthPart4 = ~(lengthPart2 ^ lengthPart3 | lengthPart2 & lengthPart3);
			int lengthPart5 = ~lengthSeed;
			int lengthPart6 = ~(lengthPart5 & 0x4b | 0x4b ^ lengthPart5);
			int lengthPart7 = ~(0x4b | lengthPart1);
			int lengthPart8 = lengthPart1 * 934 + 70832 + -933 * (0x4b ^ lengthPart4 | lengthPart4 & 0x4b)
					+ (lengthPart6 ^ lengthPart7 | lengthPart6 & lengthPart7) * 933;
			int lengthPart9 = ~(lengthPart1 | 0xffffffb4) * 933;
			Object[] declaringName = new Object[1];
			decodeStringReflective(start, shift, xor, key, ((lengthPart8 | lengthPart9) << 1) - (lengthPart9 ^ lengthPart8),
					declaringName);
			// The decoded text must be a loadable class name; any failure of Class.forName here
			// propagates through the outer catch.
			Class<?> declaringClass = Class.forName((String) declaringName[0]);
			// Slot 1 is filled from this class with a method named from the seed at nameBytesA[28]
			// and parameters (String, int), so both slots of methods are set before the resolver
			// sees the array.
			byte secondSeed = (byte) nameBytesA[28];
			byte secondSize = (byte) secondSeed;
			Object[] secondName = new Object[1];
			decodeNameA(secondSeed, secondSize, (byte) secondSize, secondName);
			methods[1] = declaringClass.getMethod((String) secondName[0], String.class, int.class);
			// Static field found by cache id -26928153 or, failing that, by a name from
			// decodeNameC; the same id is used later to store and read the matching method.
			Object holder = ReflectionCache.find(-26928153);
			if (holder == null) {
				int lookupSize = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				char lookupChar = (char) (61503 - (byte) KeyEvent.getModifierMetaStateMask());
				int lookupOffset = Color.green(0) + 523;
				byte nameStart = (byte) 0;
				byte nameOffset = (byte) nameStart;
				Object[] fieldName = new Object[1];
				decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
				holder = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false, (String) fieldName[0], null);
			}
			Throwable failure;
			scan: {
				// A null field value starts the scan; once a value is present, later calls skip
				// straight to registration.
				if (((Field) holder).get(null) == null) {
					long scanNanos = SystemClock.elapsedRealtimeNanos();
					long scanCpuTime = android.os.Process.getElapsedCpuTime();
					// The class to scan comes from ReflectionCache.findClass, whose three
					// arguments are built from the signs of two clock readings and a shifted touch
					// slop.
					Method[] declaredMethods = ((Class) ReflectionCache.findClass((scanNanos < 0L ? -1
							: scanNanos == 0L ? 0 : 1) + 4,
							(char) (61505 - (scanCpuTime < 0L ? -1 : scanCpuTime == 0L ? 0 : 1)),
							(ViewConfiguration.getTouchSlop() >> 8) + 523)).getDeclaredMethods();
					int methodCount = declaredMethods.length;
					int nextBeforeScan = nextState;
					int stateStep5 = ((nextBeforeScan | 0x73) << 1) - (nextBeforeScan ^ 0x73);
					stateIndex = stateStep5 % 128;
					int stateParity5 = stateStep5 % 2;
					int methodIndex = 0;
					// Each method must pass four checks in order: an int read from it passes a
					// static boolean test, its return type is long, it takes two parameters with
					// long first, and its second parameter type equals a class loaded by name; the
					// first method to pass ends the loop.
					while (methodIndex < methodCount) {
						Method method = declaredMethods[methodIndex];
						int stateBeforeMethod = stateIndex;
						int stateStep6 = ((stateBeforeMethod | 0x51) << 1) - (stateBeforeMethod ^ 0x51);
						nextState = stateStep6 % 128;
						int stateParity6 = stateStep6 % 2;
						Throwable checkFailure;
						check: {
							boolean matches;
							try {
								int ownerArgb = Color.argb(0, 0, 0, 0);
								int ownerStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int ownerStartPart1 = ownerArgb * -381;
								int ownerStartPart2 = (ownerStartPart1 & 0xb07d07c0) + (ownerStartPart1 | 0xb07d07c0);
								int ownerStartPart3 = ~ownerArgb;
								int ownerStartPart4 = -(-(ownerStartPart3 * -191));
								int ownerStartPart5 = ~(ownerStartSeed | 0x240a6b5);
								int ownerStartPart6 = (ownerStartPart2 & ownerStartPart4) + (ownerStartPart2 | ownerStartPart4)
										- ~-(-((ownerArgb ^ ownerStartPart5 | ownerStartPart5 & ownerArgb) * 191)) - 1;
								int ownerStartPart7 = ~(ownerStartPart3 & 0x240a6b5 | ownerStartPart3 ^ 0x240a6b5);
								int ownerStartPart8 = ~ownerStartSeed;
								int ownerStartPart9 = ~(0x240a6b5 & ownerStartPart8 | ownerStartPart8 ^ 0x240a6b5);
								int ownerStartPart10 = -(-((ownerStartPart9 & ownerStartPart7 | ownerStartPart7 ^ ownerStartPart9) * 191));
								int ownerStart = (ownerStartPart6 ^ ownerStartPart10) + ((ownerStartPart6 & ownerStartPart10) << 1);
								short ownerShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
								long ownerRealtime = SystemClock.elapsedRealtime();
								int ownerXorBase = -(ownerRealtime < 0L ? -1 : ownerRealtime == 0L ? 0 : 1);
								byte ownerXor = (byte) (((ownerXorBase | 1) << 1) - (ownerXorBase ^ 1));
								long ownerActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								int ownerKeyPart1 = -(ownerActionTimeout < 0L ? -1 : ownerActionTimeout == 0L ? 0 : 1);
								int ownerKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int ownerKeyPart2 = ownerKeyPart1 * -947;
								int ownerKeyPart3 = ~ownerKeyPart1;
								int ownerKeyPart4 = ~(0x33504894 | ownerKeySeed);
								int ownerKeyPart5 = ((ownerKeyPart2 | 0xc762efa7) << 1) - (ownerKeyPart2 ^ 0xc762efa7)
										+ (ownerKeyPart3 ^ ownerKeyPart4 | ownerKeyPart4 & ownerKeyPart3) * -948;
								int ownerKeyPart6 = ~ownerKeyPart1 | 0x33504894;
								int ownerKeyPart7 = ~ownerKeySeed;
								int ownerKeyPart8 = -(-(~(ownerKeyPart6 ^ ownerKeyPart7 | ownerKeyPart6 & ownerKeyPart7) * -948));
								int ownerKeyPart9 = (ownerKeyPart5 ^ ownerKeyPart8) + ((ownerKeyPart5 & ownerKeyPart8) << 1);
								int ownerKeyPart10 = -(-((ownerKeyPart1 ^ 0x33504894 | ownerKeyPart1 & 0x33504894) * 948));
								int ownerLengthBase = -Color.rgb(0, 0, 0);
								Object[] accessorOwnerName = new Object[1];
								decodeStringReflective(ownerStart, ownerShift, ownerXor,
										((ownerKeyPart9 | ownerKeyPart10) << 1) - (ownerKeyPart10 ^ ownerKeyPart9),
										((ownerLengthBase | 0xfeffffb3) << 1) - (ownerLengthBase ^ 0xfeffffb3), accessorOwnerName);
								Class<?> accessorOwner = Class.forName((String) accessorOwnerName[0]);
								int accessorStartBase = -(-(android.os.Process.myPid() >> 22));
								int accessorStart = ((accessorStartBase | 0x240a6cd) << 1) - (accessorStartBase ^ 0x240a6cd);
								short accessorShift = (short) TextUtils.indexOf("", "", 0);
								float accessorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								byte accessorXor = (byte) (accessorFraction > 0.0F ? 1 : accessorFraction == 0.0F ? 0 : -1);
								int accessorKeyCode = KeyEvent.keyCodeFromString("");
								int accessorKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int accessorKeyPart1 = accessorKeyCode * 165;
								int accessorKeyPart2 = ~accessorKeySeed;
								int accessorKeyPart3 = ~(accessorKeyPart2 ^ 0xccafb767 | accessorKeyPart2 & 0xccafb767);
								int accessorKeyPart4 = ((accessorKeyPart1 | 0xac1e396b) << 1) - (accessorKeyPart1 ^ 0xac1e396b)
										- ~-(-((accessorKeyCode ^ accessorKeyPart3 | accessorKeyPart3 & accessorKeyCode) * -328)) - 1
										- ~((accessorKeyCode ^ accessorKeySeed | accessorKeyCode & accessorKeySeed) * 164) - 1;
								int accessorKeyPart5 = ~accessorKeyCode;
								int accessorKeyPart6 = ~(0x33504898 ^ accessorKeySeed | 0x33504898 & accessorKeySeed)
										| ~(accessorKeyPart5 ^ 0x33504898 | accessorKeyPart5 & 0x33504898);
								int accessorKeyPart7 = ~accessorKeySeed;
								int accessorKeyPart8 = accessorKeyPart7 & accessorKeyCode | accessorKeyPart7 ^ accessorKeyCode;
								int accessorKeyPart9 = ~(accessorKeyPart8 & 0xccafb767 | accessorKeyPart8 ^ 0xccafb767);
								int accessorKeyPart10 = (accessorKeyPart9 & accessorKeyPart6 | accessorKeyPart6 ^ accessorKeyPart9) * 164;
								int accessorLength = -77 - TextUtils.getCapsMode("", 0, 0);
								Object[] accessorName = new Object[1];
								decodeStringReflective(accessorStart, accessorShift, accessorXor,
										(accessorKeyPart4 & accessorKeyPart10) + (accessorKeyPart4 | accessorKeyPart10), accessorLength,
										accessorName);
								// The accessor takes no arguments and is invoked on the Method
								// object itself; its int result is boxed into the one-element
								// argument array for the test.
								Object[] accessorValue = {((Integer) accessorOwner.getMethod((String) accessorName[0], null)
										.invoke(method, null)).intValue()};
								int checkOwnerStartBase = ViewConfiguration.getEdgeSlop() >> 16;
								int checkOwnerStart = ((checkOwnerStartBase | 0x240a6d9) << 1) - (checkOwnerStartBase ^ 0x240a6d9);
								int checkOwnerPriority = android.os.Process.getThreadPriority(0);
								short checkOwnerShift = (short) (((checkOwnerPriority | 0x14) << 1) - (checkOwnerPriority ^ 0x14) >> 6);
								byte checkOwnerXor = (byte) (android.os.Process.myTid() >> 22);
								int checkOwnerLastIndex = TextUtils.lastIndexOf("", '0', 0);
								int checkOwnerKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int checkOwnerKeyPart1 = checkOwnerLastIndex * 46;
								int checkOwnerKeyPart2 = ~checkOwnerKeySeed;
								int checkOwnerKeyPart3 = ~(0x33504894 | checkOwnerKeyPart2);
								int checkOwnerKeyPart4 = ~(0x33504894 ^ checkOwnerKeySeed | 0x33504894 & checkOwnerKeySeed);
								int checkOwnerKeyPart5 = ~(checkOwnerLastIndex ^ 0xccafb76b | 0xccafb76b & checkOwnerLastIndex);
								int checkOwnerKeyPart6 = (checkOwnerKeyPart1 ^ 0xc792f53a) + ((checkOwnerKeyPart1 & 0xc792f53a) << 1)
										- ~((checkOwnerKeyPart3 & checkOwnerLastIndex | checkOwnerLastIndex ^ checkOwnerKeyPart3) * -90) - 1
										+ (checkOwnerKeyPart4 ^ checkOwnerKeyPart5 | checkOwnerKeyPart4 & checkOwnerKeyPart5) * -45;
								int checkOwnerKeyPart7 = ~checkOwnerLastIndex;
								int checkOwnerKeyPart8 = ~(checkOwnerKeySeed & checkOwnerKeyPart7 | checkOwnerKeyPart7 ^ checkOwnerKeySeed);
								int checkOwnerKeyPart9 = checkOwnerKeyPart8 & 0x33504894 | 0x33504894 ^ checkOwnerKeyPart8;
								int checkOwnerKeyPart10 = ~(checkOwnerKeyPart2 | checkOwnerLastIndex);
								int checkOwnerKeyPart11 = -(-((checkOwnerKeyPart9 & checkOwnerKeyPart10 | checkOwnerKeyPart9 ^ checkOwnerKeyPart10) * 45));
								long checkOwnerActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								int checkOwnerLength = (checkOwnerActionTimeout < 0L ? -1 : checkOwnerActionTimeout == 0L ? 0 : 1)
										- 78;
								Object[] checkOwnerName = new Object[1];
								decodeStringReflective(checkOwnerStart, checkOwnerShift, checkOwnerXor,
										((checkOwnerKeyPart6 | checkOwnerKeyPart11) << 1) - (checkOwnerKeyPart6 ^ checkOwnerKeyPart11),
										checkOwnerLength, checkOwnerName);
								Class<?> checkOwner = Class.forName((String) checkOwnerName[0]);
								int checkStartPart1 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
								int checkStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int checkStartPart2 = checkStartPart1 * 165;
								int checkStartPart3 = ~checkStartSeed;
								int checkStartPart4 = ~(checkStartPart3 ^ 0x240a6f3 | checkStartPart3 & 0x240a6f3);
								int checkStartPart5 = (checkStartPart2 ^ 0x90d5b347) + ((checkStartPart2 & 0x90d5b347) << 1)
										- ~-(-((checkStartPart1 ^ checkStartPart4 | checkStartPart4 & checkStartPart1) * -328)) - 1;
								int checkStartPart6 = (checkStartPart1 | checkStartSeed) * 164;
								int checkStartPart7 = ~checkStartPart1;
								int checkStartPart8 = ~(checkStartPart7 ^ 0xfdbf590c | checkStartPart7 & 0xfdbf590c);
								int checkStartPart9 = ~(checkStartSeed | 0xfdbf590c);
								int checkStartPart10 = checkStartPart1 & checkStartPart3 | checkStartPart3 ^ checkStartPart1;
								int checkStart = (checkStartPart5 & checkStartPart6) + (checkStartPart5 | checkStartPart6)
										+ (~(checkStartPart10 & 0x240a6f3 | checkStartPart10 ^ 0x240a6f3)
												| (checkStartPart9 & checkStartPart8 | checkStartPart8 ^ checkStartPart9)) * 164;
								short checkShift = (short) Gravity.getAbsoluteGravity(0, 0);
								byte checkXor = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
								int checkKeyBase = ViewConfiguration.getKeyRepeatDelay() >> 16;
								int checkKey = (checkKeyBase & 0xccafb769) + (checkKeyBase | 0xccafb769);
								int checkLengthPart1 = -TextUtils.getCapsMode("", 0, 0);
								int checkLengthSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
								int checkLengthPart2 = checkLengthPart1 * -949 + 73073;
								int checkLengthPart3 = ~checkLengthSeed;
								int checkLengthPart4 = ~checkLengthPart1;
								int checkLengthPart5 = (~(checkLengthPart4 ^ checkLengthSeed | checkLengthPart4 & checkLengthSeed)
										| ~(0x4c ^ checkLengthPart3 | 0x4c & checkLengthPart3)) * 1900;
								int checkLengthPart6 = (checkLengthPart2 & checkLengthPart5) + (checkLengthPart5 | checkLengthPart2);
								int checkLengthPart7 = ~(checkLengthPart3 ^ checkLengthPart1 | checkLengthPart3 & checkLengthPart1);
								int checkLengthPart8 = ~(checkLengthSeed | 0xffffffb3);
								int checkLengthPart9 = -(-((checkLengthPart7 & checkLengthPart8 | checkLengthPart7 ^ checkLengthPart8) * -950));
								int checkLengthPart10 = (checkLengthPart6 & checkLengthPart9) + (checkLengthPart9 | checkLengthPart6);
								int checkLengthPart11 = ~checkLengthSeed;
								int checkLengthPart12 = ~(checkLengthPart11 & ~0x4c | checkLengthPart11 ^ 0xffffffb3);
								int checkLengthPart13 = ~(checkLengthPart1 | checkLengthSeed);
								int checkLengthPart14 = (checkLengthPart12 & checkLengthPart13 | checkLengthPart12 ^ checkLengthPart13) * 950;
								Object[] checkName = new Object[1];
								decodeStringReflective(checkStart, checkShift, checkXor, checkKey,
										((checkLengthPart10 | checkLengthPart14) << 1) - (checkLengthPart14 ^ checkLengthPart10), checkName);
								// The test method is static and takes one int, so it is invoked
								// with a null receiver and the accessor's value.
								matches = (Boolean) checkOwner.getMethod((String) checkName[0], int.class).invoke(null, accessorValue);
							} catch (Throwable thrown) {
								// Any failure while checking one method ends the whole scan; the
								// error is unwrapped and rethrown instead of moving on to the next
								// method.
								checkFailure = thrown;
								break check;
							}
							if (matches) {
								int stateBeforeReturn = stateIndex;
								int stateStepReturn = (stateBeforeReturn & 0x3f) + (stateBeforeReturn | 0x3f);
								nextState = stateStepReturn % 128;
								int stateParityReturn = stateStepReturn % 2;
								// long.class is the type that the method's return type is compared
								// with through equals.
								Class<Long> longType = long.class;
								Object returnType;
								try {
									float returnOwnerPointLength = PointF.length(0.0F, 0.0F);
									int returnOwnerStart = 37791412
											- ~(returnOwnerPointLength > 0.0F ? 1 : returnOwnerPointLength == 0.0F ? 0 : -1);
									short returnOwnerShift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
									float returnOwnerXorLength = PointF.length(0.0F, 0.0F);
									byte returnOwnerXor = (byte) (returnOwnerXorLength > 0.0F ? 1 : returnOwnerXorLength == 0.0F ? 0 : -1);
									float returnOwnerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									int returnOwnerKeyPart1 = returnOwnerFraction > 0.0F ? 1 : returnOwnerFraction == 0.0F ? 0 : -1;
									int returnOwnerKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
									int returnOwnerKeyPart2 = returnOwnerKeyPart1 * 303;
									int returnOwnerKeyPart3 = (returnOwnerKeyPart2 ^ 0x5565585e) + ((returnOwnerKeyPart2 & 0x5565585e) << 1);
									int returnOwnerKeyPart4 = ~returnOwnerKeyPart1 | ~returnOwnerKeySeed;
									int returnOwnerKeyPart5 = (~(returnOwnerKeyPart4 & 0xccafb76a | returnOwnerKeyPart4 ^ 0xccafb76a)
											| ~(returnOwnerKeyPart1 | 0xccafb76a | returnOwnerKeySeed)) * -302;
									int returnOwnerKeyPart6 = (returnOwnerKeyPart3 & returnOwnerKeyPart5) + (returnOwnerKeyPart5 | returnOwnerKeyPart3);
									int returnOwnerKeyPart7 = ~returnOwnerKeyPart1;
									int returnOwnerKeyPart8 = -(-(~(returnOwnerKeyPart7 & 0xccafb76a | returnOwnerKeyPart7 ^ 0xccafb76a
											| returnOwnerKeySeed) * -604));
									int returnOwnerKeyPart9 = (returnOwnerKeyPart6 & returnOwnerKeyPart8) + (returnOwnerKeyPart8 | returnOwnerKeyPart6);
									int returnOwnerKeyPart10 = ~(returnOwnerKeyPart1 | 0x33504895);
									int returnOwnerKeyPart11 = ~(returnOwnerKeySeed & 0xccafb76a | returnOwnerKeySeed ^ 0xccafb76a);
									int returnOwnerKeyPart12 = -(-((returnOwnerKeyPart11 & returnOwnerKeyPart10
											| returnOwnerKeyPart10 ^ returnOwnerKeyPart11) * 302));
									float returnOwnerLengthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									int returnOwnerLengthBase = returnOwnerLengthFraction > 0.0F ? 1
											: returnOwnerLengthFraction == 0.0F ? 0 : -1;
									Object[] returnOwnerName = new Object[1];
									decodeStringReflective(returnOwnerStart, returnOwnerShift, returnOwnerXor,
											(returnOwnerKeyPart9 & returnOwnerKeyPart12) + (returnOwnerKeyPart12 | returnOwnerKeyPart9),
											(returnOwnerLengthBase ^ 0xffffffb3) + ((returnOwnerLengthBase & ~0x4c) << 1), returnOwnerName);
									Class<?> returnOwner = Class.forName((String) returnOwnerName[0]);
									int returnAccessorIndex = TextUtils.indexOf("", "", 0, 0);
									int returnAccessorStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
									int returnAccessorStartPart1 = returnAccessorIndex * 567;
									int returnAccessorStartPart2 = ((returnAccessorStartPart1 | 0x74f7809) << 1)
											- (returnAccessorStartPart1 ^ 0x74f7809);
									int returnAccessorStartPart3 = ~returnAccessorIndex;
									int returnAccessorStartPart4 = (~(0x240a6fb & returnAccessorStartPart3 | returnAccessorStartPart3 ^ 0x240a6fb)
											| ~(returnAccessorStartPart3 ^ returnAccessorStartSeed
													| returnAccessorStartPart3 & returnAccessorStartSeed)) * -566;
									int returnAccessorStartPart5 = (returnAccessorStartPart2 & returnAccessorStartPart4)
											+ (returnAccessorStartPart4 | returnAccessorStartPart2);
									int returnAccessorStartPart6 = -(-(~(returnAccessorIndex & 0xfdbf5904 | 0xfdbf5904 ^ returnAccessorIndex)
											* 566));
									int returnAccessorStartPart7 = returnAccessorStartPart3 ^ 0xfdbf5904 | returnAccessorStartPart3 & 0xfdbf5904;
									int returnAccessorStart = ((returnAccessorStartPart5 | returnAccessorStartPart6) << 1)
											- (returnAccessorStartPart6 ^ returnAccessorStartPart5)
											+ ~(returnAccessorStartSeed & returnAccessorStartPart7
													| returnAccessorStartPart7 ^ returnAccessorStartSeed) * 566;
									long returnAccessorChild = ExpandableListView.getPackedPositionForChild(0, 0);
									int returnAccessorShiftPart1 = -(returnAccessorChild < 0L ? -1 : returnAccessorChild == 0L ? 0 : 1);
									int returnAccessorShiftSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
									int returnAccessorShiftPart2 = returnAccessorShiftPart1 * -751;
									int returnAccessorShiftPart3 = ~returnAccessorShiftPart1;
									int returnAccessorShiftPart4 = returnAccessorShiftPart3 | ~returnAccessorShiftPart3;
									int returnAccessorShiftPart5 = (returnAccessorShiftPart2 & 0x2ef) + (returnAccessorShiftPart2 | 0x2ef)
											+ (~returnAccessorShiftPart3 | ~(returnAccessorShiftPart3 ^ returnAccessorShiftSeed
													| returnAccessorShiftPart3 & returnAccessorShiftSeed)) * 1504
											+ ~(returnAccessorShiftSeed & returnAccessorShiftPart4
													| returnAccessorShiftPart4 ^ returnAccessorShiftSeed) * -1504;
									int returnAccessorShiftPart6 = ~returnAccessorShiftPart1 * 752;
									short returnAccessorShift = (short) ((returnAccessorShiftPart5 ^ returnAccessorShiftPart6)
											+ ((returnAccessorShiftPart6 & returnAccessorShiftPart5) << 1));
									byte returnAccessorXor = (byte) KeyEvent.normalizeMetaState(0);
									int returnAccessorKeyPart1 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
									int returnAccessorKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
									int returnAccessorKeyPart2 = returnAccessorKeyPart1 * 70;
									int returnAccessorKeyPart3 = ~returnAccessorKeyPart1;
									int returnAccessorKeyPart4 = returnAccessorKeyPart3 ^ 0x33504898 | returnAccessorKeyPart3 & 0x33504898;
									int returnAccessorKeyPart5 = ~(returnAccessorKeyPart4 & returnAccessorKeySeed
											| returnAccessorKeyPart4 ^ returnAccessorKeySeed);
									int returnAccessorKeyPart6 = ~(returnAccessorKeyPart1 ^ 0xccafb767 | returnAccessorKeyPart1 & 0xccafb767
											| returnAccessorKeySeed);
									int returnAccessorKeyPart7 = ~(returnAccessorKeyPart3 ^ 0xccafb767 | returnAccessorKeyPart3 & 0xccafb767);
									int returnAccessorKeyPart8 = ~(returnAccessorKeyPart3 ^ returnAccessorKeySeed
											| returnAccessorKeyPart3 & returnAccessorKeySeed);
									int returnAccessorKeyPart9 = returnAccessorKeyPart7 ^ returnAccessorKeyPart8
											| returnAccessorKeyPart8 & returnAccessorKeyPart7;
									int returnAccessorKeyPart10 = ~(returnAccessorKeySeed & 0xccafb767 | returnAccessorKeySeed ^ 0xccafb767);
									int returnAccessorKeyPart11 = (returnAccessorKeyPart2 ^ 0xa15348a4) + ((returnAccessorKeyPart2 & 0xa15348a4) << 1)
											- ~-(-((returnAccessorKeyPart5 ^ returnAccessorKeyPart6
													| returnAccessorKeyPart5 & returnAccessorKeyPart6) * 69)) - 1
											- ~-(-((returnAccessorKeyPart10 & returnAccessorKeyPart9
													| returnAccessorKeyPart9 ^ returnAccessorKeyPart10) * -69)) - 1;
									int returnAccessorKeyPart12 = ~(0x33504898 | returnAccessorKeyPart1) * 69;
									int returnAccessorLengthBase = -TextUtils.getCapsMode("", 0, 0);
									Object[] returnAccessorName = new Object[1];
									decodeStringReflective(returnAccessorStart, returnAccessorShift, returnAccessorXor,
											(returnAccessorKeyPart11 & returnAccessorKeyPart12) + (returnAccessorKeyPart12 | returnAccessorKeyPart11),
											(returnAccessorLengthBase & ~0x4c) + (returnAccessorLengthBase | 0xffffffb3), returnAccessorName);
									// The return-type accessor is invoked on the Method with no
									// arguments, and its result is compared with long.class.
									returnType = returnOwner.getMethod((String) returnAccessorName[0], null).invoke(method, null);
								} catch (Throwable thrown) {
									checkFailure = thrown;
									break check;
								}
								if (longType.equals(returnType)) {
									int stateStepParams = stateIndex + 105;
									nextState = stateStepParams % 128;
									int stateParityParams = stateStepParams % 2;
									Object[] parameterTypes;
									try {
										int paramsOwnerStartPart1 = ViewConfiguration.getPressedStateDuration() >> 16;
										int paramsOwnerStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int paramsOwnerStartPart2 = paramsOwnerStartPart1 * 69;
										int paramsOwnerStartPart3 = (paramsOwnerStartPart2 ^ 0x69145ea1) + ((paramsOwnerStartPart2 & 0x69145ea1) << 1);
										int paramsOwnerStartPart4 = ~paramsOwnerStartPart1;
										int paramsOwnerStartPart5 = paramsOwnerStartPart4 ^ 0xfdbf594a | paramsOwnerStartPart4 & 0xfdbf594a;
										int paramsOwnerStartPart6 = ~paramsOwnerStartSeed;
										int paramsOwnerStartPart7 = ~(paramsOwnerStartPart5 & paramsOwnerStartPart6
												| paramsOwnerStartPart5 ^ paramsOwnerStartPart6)
												| ~(paramsOwnerStartPart1 ^ 0x240a6b5 | paramsOwnerStartPart1 & 0x240a6b5);
										int paramsOwnerStartPart8 = ~(paramsOwnerStartSeed ^ 0x240a6b5 | paramsOwnerStartSeed & 0x240a6b5);
										int paramsOwnerStartPart9 = (paramsOwnerStartPart7 & paramsOwnerStartPart8
												| paramsOwnerStartPart7 ^ paramsOwnerStartPart8) * -68;
										int paramsOwnerStartPart10 = (paramsOwnerStartPart3 ^ paramsOwnerStartPart9)
												+ ((paramsOwnerStartPart3 & paramsOwnerStartPart9) << 1);
										int paramsOwnerStartPart11 = paramsOwnerStartPart4 & paramsOwnerStartPart6
												| paramsOwnerStartPart4 ^ paramsOwnerStartPart6;
										int paramsOwnerStartPart12 = -(-(~(paramsOwnerStartPart11 & 0x240a6b5 | paramsOwnerStartPart11 ^ 0x240a6b5)
												* -68));
										int paramsOwnerStartPart13 = ((paramsOwnerStartPart10 | paramsOwnerStartPart12) << 1)
												- (paramsOwnerStartPart12 ^ paramsOwnerStartPart10);
										int paramsOwnerStartPart14 = ~paramsOwnerStartPart1;
										int paramsOwnerStartPart15 = ~paramsOwnerStartSeed;
										int paramsOwnerStartPart16 = ~(paramsOwnerStartPart15 & 0xfdbf594a | 0xfdbf594a ^ paramsOwnerStartPart15);
										int paramsOwnerStartPart17 = (paramsOwnerStartPart14 & paramsOwnerStartPart16
												| paramsOwnerStartPart14 ^ paramsOwnerStartPart16) * 68;
										short paramsOwnerShift = (short) KeyEvent.normalizeMetaState(0);
										long paramsOwnerGroup = ExpandableListView.getPackedPositionForGroup(0);
										byte paramsOwnerXor = (byte) (paramsOwnerGroup < 0L ? -1
												: paramsOwnerGroup == 0L ? 0 : 1);
										int paramsOwnerKeyBase = -Drawable.resolveOpacity(0, 0);
										long paramsOwnerUptime = SystemClock.uptimeMillis();
										int paramsOwnerLengthBase = -(-(paramsOwnerUptime < 0L ? -1 : paramsOwnerUptime == 0L ? 0 : 1));
										Object[] paramsOwnerName = new Object[1];
										decodeStringReflective((paramsOwnerStartPart13 & paramsOwnerStartPart17)
												+ (paramsOwnerStartPart17 | paramsOwnerStartPart13), paramsOwnerShift, paramsOwnerXor,
												(paramsOwnerKeyBase ^ 0xccafb76a) + ((paramsOwnerKeyBase & 0xccafb76a) << 1),
												(paramsOwnerLengthBase ^ 0xffffffb2) + ((paramsOwnerLengthBase & ~0x4d) << 1), paramsOwnerName);
										Class<?> paramsOwner = Class.forName((String) paramsOwnerName[0]);
										int paramsAccessorStartPart1 = -(ViewConfiguration.getTapTimeout() >> 16);
										int paramsAccessorStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int paramsAccessorStartPart2 = paramsAccessorStartPart1 * 569 + 28524744;
										int paramsAccessorStartPart3 = ~paramsAccessorStartPart1;
										int paramsAccessorStartPart4 = paramsAccessorStartPart3 ^ 0xfdbf58f7 | paramsAccessorStartPart3 & 0xfdbf58f7;
										int paramsAccessorStartPart5 = ~paramsAccessorStartPart4;
										int paramsAccessorStartPart6 = ~(~paramsAccessorStartSeed | paramsAccessorStartPart3);
										int paramsAccessorStartPart7 = paramsAccessorStartPart5 ^ paramsAccessorStartPart6
												| paramsAccessorStartPart6 & paramsAccessorStartPart5;
										int paramsAccessorStartPart8 = ~paramsAccessorStartSeed;
										int paramsAccessorStartPart9 = ~(0xfdbf58f7 ^ paramsAccessorStartPart8 | 0xfdbf58f7 & paramsAccessorStartPart8);
										int paramsAccessorStartPart10 = -(-((paramsAccessorStartPart7 ^ paramsAccessorStartPart9
												| paramsAccessorStartPart9 & paramsAccessorStartPart7) * -1136));
										int paramsAccessorStartPart11 = (paramsAccessorStartPart2 ^ paramsAccessorStartPart10)
												+ ((paramsAccessorStartPart10 & paramsAccessorStartPart2) << 1);
										int paramsAccessorStartPart12 = ~(paramsAccessorStartPart3 ^ paramsAccessorStartSeed
												| paramsAccessorStartPart3 & paramsAccessorStartSeed);
										int paramsAccessorStartPart13 = ~(0xfdbf58f7 | paramsAccessorStartSeed);
										int paramsAccessorStartPart14 = paramsAccessorStartPart12 & paramsAccessorStartPart13
												| paramsAccessorStartPart12 ^ paramsAccessorStartPart13;
										int paramsAccessorStartPart15 = paramsAccessorStartPart8 ^ paramsAccessorStartPart1
												| paramsAccessorStartPart8 & paramsAccessorStartPart1;
										int paramsAccessorStartPart16 = ~(paramsAccessorStartPart15 & 0x240a708 | paramsAccessorStartPart15 ^ 0x240a708);
										int paramsAccessorStartPart17 = -(-((paramsAccessorStartPart14 & paramsAccessorStartPart16
												| paramsAccessorStartPart14 ^ paramsAccessorStartPart16) * -568));
										int paramsAccessorStartPart18 = (paramsAccessorStartPart11 & paramsAccessorStartPart17)
												+ (paramsAccessorStartPart17 | paramsAccessorStartPart11);
										int paramsAccessorStartPart19 = ~(paramsAccessorStartPart1 | paramsAccessorStartPart8)
												| ~(paramsAccessorStartPart8 | 0x240a708);
										int paramsAccessorStartPart20 = ~(paramsAccessorStartPart4 ^ paramsAccessorStartSeed
												| paramsAccessorStartPart4 & paramsAccessorStartSeed);
										int paramsAccessorStartPart21 = (paramsAccessorStartPart19 & paramsAccessorStartPart20
												| paramsAccessorStartPart19 ^ paramsAccessorStartPart20) * 568;
										int paramsAccessorStart = ((paramsAccessorStartPart18 | paramsAccessorStartPart21) << 1)
												- (paramsAccessorStartPart21 ^ paramsAccessorStartPart18);
										int paramsAccessorShiftPart1 = -ImageFormat.getBitsPerPixel(0);
										int paramsAccessorShiftSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int paramsAccessorShiftPart2 = paramsAccessorShiftPart1 * -375;
										int paramsAccessorShiftPart3 = (paramsAccessorShiftPart2 & 0x177) + (paramsAccessorShiftPart2 | 0x177);
										int paramsAccessorShiftPart4 = ~~paramsAccessorShiftPart1;
										int paramsAccessorShiftPart5 = paramsAccessorShiftPart4 & paramsAccessorShiftSeed
												| paramsAccessorShiftSeed ^ paramsAccessorShiftPart4;
										int paramsAccessorShiftPart6 = ~paramsAccessorShiftPart1;
										int paramsAccessorShiftPart7 = ~(paramsAccessorShiftPart6 | paramsAccessorShiftPart1);
										int paramsAccessorShiftPart8 = -(-((paramsAccessorShiftPart5 & paramsAccessorShiftPart7
												| paramsAccessorShiftPart5 ^ paramsAccessorShiftPart7) * 376));
										int paramsAccessorShiftPart9 = ((paramsAccessorShiftPart3 | paramsAccessorShiftPart8) << 1)
												- (paramsAccessorShiftPart8 ^ paramsAccessorShiftPart3);
										int paramsAccessorShiftPart10 = ~(paramsAccessorShiftPart1 | ~paramsAccessorShiftSeed) * -376;
										int paramsAccessorShiftPart11 = ((paramsAccessorShiftPart9 | paramsAccessorShiftPart10) << 1)
												- (paramsAccessorShiftPart10 ^ paramsAccessorShiftPart9);
										int paramsAccessorShiftPart12 = ~(paramsAccessorShiftPart6 ^ paramsAccessorShiftSeed
												| paramsAccessorShiftSeed & paramsAccessorShiftPart6);
										int paramsAccessorShiftPart13 = (paramsAccessorShiftPart12 | ~paramsAccessorShiftPart12) * 376;
										short paramsAccessorShift = (short) (((paramsAccessorShiftPart11 | paramsAccessorShiftPart13) << 1)
												- (paramsAccessorShiftPart13 ^ paramsAccessorShiftPart11));
										byte paramsAccessorXor = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
										int paramsAccessorIndex = TextUtils.indexOf("", '0', 0, 0);
										int paramsAccessorKeySeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int paramsAccessorKeyPart1 = ~paramsAccessorKeySeed;
										int paramsAccessorKeyPart2 = paramsAccessorKeyPart1 & 0x33504897 | 0x33504897 ^ paramsAccessorKeyPart1;
										int paramsAccessorKeyPart3 = ~(paramsAccessorKeyPart2 & paramsAccessorIndex
												| paramsAccessorKeyPart2 ^ paramsAccessorIndex);
										int paramsAccessorKeyPart4 = paramsAccessorIndex ^ 0xccafb768 | paramsAccessorIndex & 0xccafb768;
										int paramsAccessorKeyPart5 = ~(paramsAccessorKeyPart4 & paramsAccessorKeySeed
												| paramsAccessorKeyPart4 ^ paramsAccessorKeySeed);
										int paramsAccessorKeyPart6 = paramsAccessorIndex * 989 - 695737848
												- ~-(-((paramsAccessorKeyPart3 & paramsAccessorKeyPart5
														| paramsAccessorKeyPart3 ^ paramsAccessorKeyPart5) * 988))
												- 1;
										int paramsAccessorKeyPart7 = -(-((0x33504897 & paramsAccessorIndex | paramsAccessorIndex ^ 0x33504897)
												* -988));
										int paramsAccessorKeyPart8 = (paramsAccessorKeyPart6 ^ paramsAccessorKeyPart7)
												+ ((paramsAccessorKeyPart6 & paramsAccessorKeyPart7) << 1);
										int paramsAccessorKeyPart9 = ~paramsAccessorIndex;
										int paramsAccessorKeyPart10 = ~(paramsAccessorKeyPart9 & 0x33504897 | paramsAccessorKeyPart9 ^ 0x33504897);
										int paramsAccessorKeyPart11 = ~(0x33504897 | paramsAccessorKeySeed);
										int paramsAccessorKeyPart12 = paramsAccessorKeyPart10 & paramsAccessorKeyPart11
												| paramsAccessorKeyPart10 ^ paramsAccessorKeyPart11;
										int paramsAccessorKeyPart13 = ~paramsAccessorKeySeed | paramsAccessorIndex;
										int paramsAccessorKeyPart14 = ~(paramsAccessorKeyPart13 & 0xccafb768 | paramsAccessorKeyPart13 ^ 0xccafb768);
										int paramsAccessorKeyPart15 = (paramsAccessorKeyPart14 & paramsAccessorKeyPart12
												| paramsAccessorKeyPart12 ^ paramsAccessorKeyPart14) * 988;
										int paramsAccessorGravity = Gravity.getAbsoluteGravity(0, 0);
										Object[] paramsAccessorName = new Object[1];
										decodeStringReflective(paramsAccessorStart, paramsAccessorShift, paramsAccessorXor,
												(paramsAccessorKeyPart8 & paramsAccessorKeyPart15) + (paramsAccessorKeyPart15 | paramsAccessorKeyPart8),
												(paramsAccessorGravity ^ 0xffffffb3) + ((paramsAccessorGravity & ~0x4c) << 1), paramsAccessorName);
										// The accessor result is cast to Object[], so the
										// parameter count and the first type can be read directly.
										parameterTypes = (Object[]) paramsOwner.getMethod((String) paramsAccessorName[0], null).invoke(method, null);
									} catch (Throwable thrown) {
										checkFailure = thrown;
										break check;
									}
									// The length test runs first, so parameterTypes[1] below is
									// read only when exactly two parameters exist.
									if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
										int secondParamStartPart1 = -(android.os.Process.getThreadPriority(0) + 20 >> 6);
										int secondParamStartSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int secondParamStartPart2 = secondParamStartPart1 * -947;
										int secondParamStartPart3 = ~secondParamStartPart1;
										int secondParamStartPart4 = ~(0xfdbf594a ^ secondParamStartSeed | 0xfdbf594a & secondParamStartSeed);
										int secondParamStartPart5 = ~secondParamStartPart1;
										int secondParamStartPart6 = secondParamStartPart5 & 0xfdbf594a | secondParamStartPart5 ^ 0xfdbf594a;
										int secondParamStartPart7 = ~secondParamStartSeed;
										int secondParamStart = ((secondParamStartPart2 | 0x59a9fcf9) << 1) - (secondParamStartPart2 ^ 0x59a9fcf9)
												+ (secondParamStartPart3 & secondParamStartPart4 | secondParamStartPart3 ^ secondParamStartPart4) * -948
												+ ~(secondParamStartPart7 & secondParamStartPart6 | secondParamStartPart6 ^ secondParamStartPart7) * -948
												+ (secondParamStartPart1 & 0xfdbf594a | secondParamStartPart1 ^ 0xfdbf594a) * 948;
										short secondParamShift = (short) Color.green(0);
										byte secondParamXor = (byte) View.MeasureSpec.getSize(0);
										int secondParamKey = TextUtils.indexOf("", '0') - 860899477;
										long secondParamNanos = SystemClock.elapsedRealtimeNanos();
										int secondParamLengthPart1 = -(secondParamNanos < 0L ? -1
												: secondParamNanos == 0L ? 0 : 1);
										int secondParamLengthSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
										int secondParamLengthPart2 = ~secondParamLengthPart1;
										int secondParamLengthPart3 = secondParamLengthPart2 ^ 0x4b | secondParamLengthPart2 & 0x4b;
										int secondParamLengthPart4 = ~secondParamLengthSeed;
										int secondParamLengthPart5 = ~(secondParamLengthPart3 & secondParamLengthPart4
												| secondParamLengthPart3 ^ secondParamLengthPart4);
										int secondParamLengthPart6 = ~(secondParamLengthPart1 ^ 0xffffffb4 | secondParamLengthPart1 & ~0x4b);
										int secondParamLengthPart7 = secondParamLengthPart5 & secondParamLengthPart6
												| secondParamLengthPart5 ^ secondParamLengthPart6;
										int secondParamLengthPart8 = ~(secondParamLengthSeed ^ 0xffffffb4 | secondParamLengthSeed & ~0x4b);
										int secondParamLengthPart9 = secondParamLengthPart1 * 69 + 5092
												+ (secondParamLengthPart7 & secondParamLengthPart8
														| secondParamLengthPart7 ^ secondParamLengthPart8) * -68;
										int secondParamLengthPart10 = ~secondParamLengthSeed;
										int secondParamLengthPart11 = secondParamLengthPart2 | secondParamLengthPart10;
										int secondParamLengthPart12 = -(-(~(secondParamLengthPart11 & ~0x4b | secondParamLengthPart11 ^ 0xffffffb4)
												* -68));
										Object[] secondParamName = new Object[1];
										decodeStringReflective(secondParamStart, secondParamShift, secondParamXor, secondParamKey,
												((secondParamLengthPart9 | secondParamLengthPart12) << 1)
														- (secondParamLengthPart9 ^ secondParamLengthPart12)
														+ (~secondParamLengthPart1 | ~(secondParamLengthPart10 & 0x4b | 0x4b ^ secondParamLengthPart10))
																* 68,
												secondParamName);
										// The second parameter type must equal a class loaded by a
										// decoded name; if that name fails to load, the exception
										// is rethrown like any other.
										if (Class.forName((String) secondParamName[0]).equals(parameterTypes[1])) {
											int stateBeforeStore = stateIndex;
											int stateStepStore = ((stateBeforeStore | 0x4b) << 1) - (stateBeforeStore ^ 0x4b);
											nextState = stateStepStore % 128;
											Long storedValue;
											// Both branches do the same work and differ only in
											// how the fallback lookup arguments are built: the
											// match is written into the static field, read back
											// and passed with 0L to a (long, Method) helper.
											if (stateStepStore % 2 == 0) {
												Object storeField = ReflectionCache.find(-26928153);
												if (storeField == null) {
													int lookupSize = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
													char lookupChar = (char) (TextUtils.indexOf("", "", 0, 0) + 61504);
													int lookupOffset = 523 - View.resolveSize(0, 0);
													byte nameStart = (byte) 0;
													byte nameOffset = (byte) nameStart;
													Object[] fieldName = new Object[1];
													decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
													storeField = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false,
															(String) fieldName[0], null);
												}
												((Field) storeField).set(null, method);
												Object readField = ReflectionCache.find(-26928153);
												if (readField == null) {
													int lookupSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
													float readPointLength = PointF.length(0.0F, 0.0F);
													char lookupChar = (char) ((readPointLength > 0.0F ? 1 : readPointLength == 0.0F ? 0 : -1)
															+ 61504);
													int lookupOffset = View.MeasureSpec.getSize(0) + 523;
													byte nameStart = (byte) 0;
													byte nameOffset = (byte) nameStart;
													Object[] fieldName = new Object[1];
													decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
													readField = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false,
															(String) fieldName[0], null);
												}
												Object storedMethod = ((Field) readField).get(null);
												try {
													Object[] valueArgs = new Object[2];
													valueArgs[1] = storedMethod;
													valueArgs[0] = 0L;
													Object valueReader = ReflectionCache.find(-188952040);
													if (valueReader == null) {
														int lookupSize = (ViewConfiguration.getMinimumFlingVelocity() >> 16)
																+ 5;
														char lookupChar = (char) (61504 - Drawable.resolveOpacity(0, 0));
														long readerNanos = SystemClock.elapsedRealtimeNanos();
														int lookupOffset = 524 - (readerNanos < 0L ? -1
																: readerNanos == 0L ? 0 : 1);
														byte nameStart = (byte) 0;
														Object[] readerName = new Object[1];
														decodeNameC(nameStart, (byte) (nameStart | 0x26), nameStart, readerName);
														valueReader = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1726172543, false,
																(String) readerName[0], new Class[]{long.class, Method.class});
													}
													// The helper's result must be a Long; a different
													// type ends in a ClassCastException that is
													// rethrown.
													storedValue = (Long) ((Method) valueReader).invoke(null, valueArgs);
												} catch (Throwable thrown) {
													failure = thrown;
													break scan;
												}
											} else {
												Object storeField = ReflectionCache.find(-26928153);
												if (storeField == null) {
													int lookupSize = (android.os.Process.myTid() >> 22) + 5;
													char lookupChar = (char) (KeyEvent.normalizeMetaState(0) + 61504);
													float storeComplex = TypedValue.complexToFloat(0);
													int lookupOffset = (storeComplex > 0.0F ? 1
															: storeComplex == 0.0F ? 0 : -1) + 523;
													byte nameStart = (byte) 0;
													byte nameOffset = (byte) nameStart;
													Object[] fieldName = new Object[1];
													decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
													storeField = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false,
															(String) fieldName[0], null);
												}
												((Field) storeField).set(null, method);
												Object readField = ReflectionCache.find(-26928153);
												if (readField == null) {
													int lookupSize = 5 - KeyEvent.keyCodeFromString("");
													char lookupChar = (char) (TextUtils.getOffsetBefore("", 0) + 61504);
													int lookupOffset = 522 - TextUtils.indexOf("", '0', 0, 0);
													byte nameStart = (byte) 0;
													byte nameOffset = (byte) nameStart;
													Object[] fieldName = new Object[1];
													decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
													readField = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false,
															(String) fieldName[0], null);
												}
												Object storedMethod = ((Field) readField).get(null);
												try {
													Object[] valueArgs = new Object[2];
													valueArgs[1] = storedMethod;
													valueArgs[0] = 0L;
													Object valueReader = ReflectionCache.find(-188952040);
													if (valueReader == null) {
														int lookupSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
														char lookupChar = (char) (ExpandableListView.getPackedPositionGroup(0L)
																+ 61504);
														int lookupOffset = 523 - (android.os.Process.myPid() >> 22);
														byte nameStart = (byte) 0;
														Object[] readerName = new Object[1];
														decodeNameC(nameStart, (byte) (nameStart | 0x26), nameStart, readerName);
														valueReader = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1726172543, false,
																(String) readerName[0], new Class[]{long.class, Method.class});
													}
													storedValue = (Long) ((Method) valueReader).invoke(null, valueArgs);
												} catch (Throwable thrown) {
													failure = thrown;
													break scan;
												}
											}
											try {
												// Unboxing raises a NullPointerException when the
												// helper returned null, and that exception is
												// rethrown; otherwise break leaves the scan loop.
												storedValue.longValue();
												break;
											} catch (Throwable thrown) {
												failure = thrown;
												break scan;
											}
										}
									}
								}
							}
							// Methods that fail any check without an error reach this point and
							// the loop moves to the next declared method.
							methodIndex++;
							int stepAfterMethod = stateIndex + 73;
							nextState = stepAfterMethod % 128;
							if (stepAfterMethod % 2 == 0) {
								int quotient = 2 / 3;
							}
							continue;
						}
						Throwable cause = checkFailure.getCause();
						if (cause != null) {
							throw cause;
						}
						throw checkFailure;
					}
				}
				// Reached after the scan or directly when the field was already set; its current
				// value, possibly still null when nothing matched, is handed to the one-Object
				// registration helper.
				Object holderAgain = ReflectionCache.find(-26928153);
				if (holderAgain == null) {
					int lookupSize = TextUtils.indexOf("", "", 0, 0) + 5;
					char lookupChar = (char) (61503 - MotionEvent.axisFromString(""));
					int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 523;
					byte nameStart = (byte) 0;
					byte nameOffset = (byte) nameStart;
					Object[] fieldName = new Object[1];
					decodeNameC(nameStart, nameOffset, (byte) nameOffset, fieldName);
					holderAgain = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -1815774338, false, (String) fieldName[0], null);
				}
				Object registered = ((Field) holderAgain).get(null);
				long resolved;
				try {
					Object[] registerArgs = {registered};
					Object registrar = ReflectionCache.find(-1931636765);
					if (registrar == null) {
						int lookupSize = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						char lookupChar = (char) (TextUtils.indexOf("", '0') + 61505);
						int lookupOffset = 523 - TextUtils.getOffsetAfter("", 0);
						byte nameStart = (byte) 0;
						byte nameOffset = (byte) (nameStart + 3);
						Object[] registrarName = new Object[1];
						decodeNameC(nameStart, nameOffset, (byte) (nameOffset - 3), registrarName);
						registrar = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -511840390, false, (String) registrarName[0],
								new Class[]{Object.class});
					}
					((Method) registrar).invoke(null, registerArgs);
					// The resolver receives (0, methods, null) and returns a long, which is the
					// input to the selection arithmetic below.
					Object[] resolveArgs = new Object[3];
					resolveArgs[2] = null;
					resolveArgs[1] = methods;
					resolveArgs[0] = 0;
					Object resolver = ReflectionCache.find(-1205559828);
					if (resolver == null) {
						int lookupSize = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
						long resolveNanos = SystemClock.elapsedRealtimeNanos();
						char lookupChar = (char) ((resolveNanos < 0L ? -1 : resolveNanos == 0L ? 0 : 1) - 1);
						int lookupOffset = 493 - TextUtils.indexOf("", "", 0);
						byte nameStart = (byte) 0;
						Object[] resolverName = new Object[1];
						decodeNameC(nameStart, (byte) (nameStart | 0x26), nameStart, resolverName);
						resolver = ReflectionCache.find(lookupSize, lookupChar, lookupOffset, -712704651, false, (String) resolverName[0],
								new Class[]{int.class, Method[].class, List.class});
					}
					resolved = (Long) ((Method) resolver).invoke(null, resolveArgs);
				} catch (Throwable thrown) {
					failure = thrown;
					break scan;
				}
				// resolved is mixed with constants, weights of -919 and 920 and a 32-bit CPU time
				// sample, and the 64-bit result is split into its upper and lower halves.
				long hashBase = -1773000497;
				int cpuSample = (int) android.os.Process.getElapsedCpuTime();
				long weightLow = -919;
				long weightHigh = 920;
				long allOnes = -1;
				long notBase = hashBase ^ allOnes;
				long notResolved = resolved ^ allOnes;
				long notEither = notBase | notResolved;
				long cpuWide = cpuSample;
				long notCpu = cpuWide ^ allOnes;
				long mixed = weightLow * hashBase + weightLow * resolved
						+ ((notEither | cpuWide) ^ allOnes | (notResolved | notCpu | hashBase) ^ allOnes) * weightHigh
						+ (notEither ^ allOnes | (notBase | notCpu) ^ allOnes) * weightHigh
						+ weightHigh * ((notResolved | hashBase | cpuWide) ^ allOnes
								| ((notEither | notCpu) ^ allOnes | (notBase | resolved | cpuWide) ^ allOnes))
						+ 1780622835;
				int memory = (int) Runtime.getRuntime().totalMemory();
				int notMemory = ~memory;
				// Because + binds tighter than &, the whole sum after & forms the mask for the
				// upper half; it depends on total memory as well as on constants.
				int highPart = (int) (mixed >> 32) & -1905108086 + ~(0xa2c83050 | notMemory) * -560 + ~(memory | 0xefddfaf5) * -560
						+ (~(0xb2e2255a | notMemory) | 0x81000) * 560;
				// A new Random is created on each call, so the mask for the lower half can differ
				// between calls with the same inputs.
				int randomValue = new Random().nextInt(473888453);
				int notRandom = ~randomValue;
				int stateStep7 = nextState - -1;
				stateIndex = stateStep7 % 128;
				int stateParity7 = stateStep7 % 2;
				int lowPart = (int) mixed & -1280789079 + (~(0xefacebc4 | notRandom) | 0xbaa8be91) * -328
						+ (0xbaa8be91 | randomValue) * 164
						+ (~(randomValue | 0x1053143b) | 0xaaa8aa80 | ~(notRandom | 0xffacffd5)) * 164;
				int selector;
				int methodSlot;
				int selectorFound;
				select: {
					// The counter's parity picks the shift: 10 on odd, 24 on even; methodSlot is
					// the low 24 bits either way, so it never falls below 0.
					if (stateParity7 != 0) {
						int combined = highPart & lowPart | highPart ^ lowPart;
						selector = combined >>> 10;
						methodSlot = combined & 0xffffff;
						if (selector != 0) {
							selectorFound = 1;
							break select;
						}
					} else {
						int combined = highPart & lowPart | highPart ^ lowPart;
						selector = combined >>> 24;
						methodSlot = combined & 0xffffff;
						if (selector != 0) {
							selectorFound = 1;
							break select;
						}
					}
					int leftSeed = CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
					int leftPart1 = ~(0x97cd34b8 ^ leftSeed | 0x97cd34b8 & leftSeed);
					int leftPart2 = -625570983 - ~((leftPart1 & 0x6830c004 | 0x6830c004 ^ leftPart1) * -280);
					int leftPart3 = ~(0x97cd34b8 & leftSeed | 0x97cd34b8 ^ leftSeed);
					int leftPart4 = ~(0xf97cc09c | leftSeed);
					int leftPart5 = (leftPart3 & leftPart4 | leftPart3 ^ leftPart4) * 140;
					int leftPart6 = ((leftPart2 | leftPart5) << 1) - (leftPart5 ^ leftPart2);
					int leftPart7 = ~(~0x20b43 & leftSeed | 0xfffdf4bc ^ leftSeed);
					int leftPart8 = ~leftSeed;
					int leftPart9 = 0x97cd34b8 & leftPart8 | 0x97cd34b8 ^ leftPart8;
					int leftPart10 = ~(leftPart9 & 0x6833f63 | leftPart9 ^ 0x6833f63);
					int leftPart11 = leftPart10 & leftPart7 | leftPart7 ^ leftPart10;
					int leftPart12 = leftPart8 | 0xf97cc09c;
					int leftPart13 = ~(leftPart12 & 0x6832cb47 | leftPart12 ^ 0x6832cb47);
					int leftPart14 = -(-((leftPart13 & leftPart11 | leftPart11 ^ leftPart13) * 140));
					int rightSeed = ~CoefficientCampaignResultBottomSheetScreenKt$$ExternalSyntheticLambda5.seedValue();
					int rightPart1 = ~(rightSeed ^ 0xf30309d9 | rightSeed & 0xf30309d9);
					int rightPart2 = -(-((rightPart1 & 0xf81602 | rightPart1 ^ 0xf81602) * -160));
					int rightPart3 = (0x4b2f8c36 & rightPart2) + (rightPart2 | 0x4b2f8c36);
					int rightPart4 = ~(rightSeed | 0x60fb1742);
					int rightPart5 = (rightPart4 & 0xf30309d9 | 0xf30309d9 ^ rightPart4) * 160;
					if ((leftPart6 & leftPart14) + (leftPart14 | leftPart6) <= (rightPart3 & rightPart5) + (rightPart5 | rightPart3)) {
						int remainder = 2 % 4;
					}
					// A selector of zero means no method is chosen and the list gets null.
					selectorFound = 0;
				}
				int multiplier;
				// multiplier is 1 when a selector was found and 0 otherwise, so the multiply
				// return gives 0 in the not-found case.
				if (selectorFound != 0) {
					int stateStep8 = nextState + 15;
					stateIndex = stateStep8 % 128;
					int stateParity8 = stateStep8 % 2;
					multiplier = 1;
				} else {
					multiplier = 0;
				}
				String methodText;
				// Only slots 0 and 1 exist, so any methodSlot of 2 or more leads to null without
				// indexing the array.
				if (selectorFound != 0 && methodSlot < methods.length) {
					int nextBeforeSlot = nextState;
					int stateStep9 = (nextBeforeSlot ^ 0x29) + ((nextBeforeSlot & 0x29) << 1);
					int stateNext9 = stateStep9 % 128;
					stateIndex = stateNext9;
					int stateParity9 = stateStep9 % 2;
					Method selectedMethod = methods[methodSlot];
					if (selectedMethod != null) {
						stateNext9 += 87;
						nextState = stateNext9 % 128;
						// When the advanced counter is even, the method throws a
						// NullPointerException here instead of reading the text.
						if (stateNext9 % 2 == 0) {
							selectedMethod.toString();
							throw null;
						}
						methodText = selectedMethod.toString();
					} else {
						methodText = null;
					}
				} else {
					methodText = null;
				}
				// The list must accept null, because null is added whenever no method is selected
				// or the slot is empty.
				list.add(methodText);
				// By the same addition identity this equals selector + 6, for example 9 for
				// selector 3.
				int result = (selector & 6) + (selector | 6);
				int stateStep10 = stateIndex + 55;
				nextState = stateStep10 % 128;
				// An even counter step returns the quotient instead of the product.
				if (stateStep10 % 2 == 0) {
					return result / multiplier;
				}
				return result * multiplier;
			}
			// The single exit for failures from registration, resolution and the scan; as
			// elsewhere, the cause is rethrown when present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a lookup name from nameBytesC.
	private static String decodeShortName(short start, short sizeSeed, int valueSeed) {
		// Output size is 1 - 2 * sizeSeed, so the sizeSeed of 0 used by every caller gives one
		// byte, (valueSeed + 102), and the table is never read.
		int position = start + 4;
		byte[] table = nameBytesC;
		int value = valueSeed + 102;
		int size = 1 - sizeSeed * 2;
		byte[] out = new byte[size];
		int written;
		if (table == null) {
			// With no table the first value is shifted by the size instead.
			value = size + value;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			out[written] = (byte) value;
			if (next == size) {
				// The hibyte constructor with 0 makes each char equal to its byte's unsigned
				// value.
				return new String(out, 0);
			}
			position++;
			// For longer outputs each byte is the previous value plus the next table entry, read
			// starting at start + 5.
			value += table[position];
			written = next;
		}
	}

	// Builds a name from nameBytesA and stores it in destination[0].
	private static void decodeNameA(byte start, int sizeSeed, short lengthSeed, Object[] destination) {
		// Length is 19 * lengthSeed + 14, the first value is 103 - 6 * start, and reading starts
		// at 36 - 32 * sizeSeed; a lengthSeed of 0 therefore gives 14 characters.
		int position = 35 - sizeSeed * 32;
		int value = 103 - start * 6;
		byte[] table = nameBytesA;
		int scaled = lengthSeed * 19;
		byte[] out = new byte[scaled + 14];
		int last = scaled + 13;
		int written;
		if (table == null) {
			value = position + value - 2;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			position++;
			out[written] = (byte) value;
			if (written == last) {
				destination[0] = new String(out, 0);
				return;
			}
			byte delta = table[position];
			written++;
			// Each next value is the previous value plus the table delta minus 2, so the deltas
			// have to be read in order.
			value = value + delta - 2;
		}
	}

	// Builds a name from nameBytesD and stores it in destination[0].
	private static void decodeNameC(short start, byte offset, short positionSeed, Object[] destination) {
		byte[] table = nameBytesD;
		// Size is 1 - 3 * start, and every caller passes start 0, so only the first value, 111 -
		// offset, is written and the table is never read.
		int size = 1 - start * 3;
		int value = 111 - offset;
		int position = 3 - positionSeed * 4;
		byte[] out = new byte[size];
		int written;
		if (table == null) {
			value = -value + size;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			position++;
			int next = written + 1;
			out[written] = (byte) value;
			if (next == size) {
				destination[0] = new String(out, 0);
				return;
			}
			// For longer names each next value is the previous value minus the table entry, read
			// starting at 4 - 4 * positionSeed.
			value = -table[position] + value;
			written = next;
		}
	}

	/**
	 * Passes the argument, which must be a NavDeepLinkDslBuilder, to the static helper that sets
	 * its URI pattern; the counter steps around the call decide whether the Unit result is
	 * returned.
	 */
	@Override // app.fetch.Function1
	public final Object invoke(Object routeBuilder) {
		int zero = 2 % 2;
		// This step updates stateIndex only; its parity does not affect the result.
		int step = nextState + 59;
		stateIndex = step % 128;
		int parity = step % 2;
		Unit result = GraphSignatureResultKt.$r8$lambda$2zS2vlNGopjRaAA11Lw35jUCy1c((NavDeepLinkDslBuilder) routeBuilder);
		int stepAfter = nextState + 13;
		stateIndex = stepAfter % 128;
		// Only an even step returns the result; an odd one throws a NullPointerException.
		if (stepAfter % 2 == 0) {
			return result;
		}
		throw null;
	}

	/**
	 * The unchecked cast to T lets any throwable leave without a throws clause; the method never
	 * returns, and callers write throw sneakyThrow(...) so the call site ends the flow.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
