/*
 * Provides collection views over a backing collection, plus a static membership helper that
 * returns false instead of throwing. FilteredCollection shows only the backing elements that pass
 * a predicate, writes straight through to the backing collection, and recomputes every answer on
 * each call. TransformedCollection maps source elements through a Transformer; clear, isEmpty and
 * iterator delegate to the source. Its size first compares long values kept in reflectively
 * resolved static fields, refreshing them and a shared state array when they disagree. It returns
 * the source size only when two int slots of that state match, and throws otherwise. Private
 * static helpers build the class, method and field names these reflective calls use, from static
 * tables and small numeric keys, and store each result in slot 0 of a caller-supplied one-element
 * array.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Predicate;

/**
 * Groups static helpers and nested view classes and declares no fields of its own.
 */
public final class CollectionViews {
	/**
	 * Turns ClassCastException and NullPointerException from the backing contains into false, so
	 * callers can test an object of any type, or null, without a try block; any other exception
	 * still propagates.
	 */
	static boolean containsSafely(
			Collection<?> collection, Object object) {
		try {
			return collection.contains(object);
		} catch (ClassCastException e) {
			return false;
		} catch (NullPointerException e) {
			return false;
		}
	}
	/**
	 * A live view: nothing is cached, so size and isEmpty each walk the whole backing collection,
	 * and later changes to unfiltered show through at once.
	 */
	static class FilteredCollection<E>
			extends AbstractCollection<E> {
		final Collection<E> unfiltered;
		final Predicate<? super E> predicate;
		FilteredCollection(
				Collection<E> unfiltered,
				Predicate<? super E> predicate) {
			this.unfiltered = unfiltered;
			this.predicate = predicate;
		}
		/**
		 * Rejecting a failing element keeps the backing collection from gaining anything this view
		 * would hide; otherwise the result is whatever unfiltered.add returns.
		 */
		public boolean add(E element) {
			if (predicate.apply(element)) {
				return unfiltered.add(element);
			}
			throw new IllegalArgumentException();
		}
		/**
		 * Every element is checked before any is added, so one failing element leaves the backing
		 * collection untouched. For example, [a, bad] throws before a is stored.
		 */
		public boolean addAll(
				Collection<? extends E> collection) {
			for (E element : collection) {
				if (!predicate.apply(element)) {
					throw new IllegalArgumentException();
				}
			}
			return unfiltered.addAll(collection);
		}
		/**
		 * Removes only the elements that pass the predicate, so hidden elements survive and
		 * unfiltered may stay non-empty after clear. Non-list or non-random-access backings use
		 * iterator removal, which needs an iterator that supports remove.
		 */
		public void clear() {
			final Iterable<E> iterable = unfiltered;
			final Predicate<? super E> predicate = this.predicate;
			if (iterable instanceof RandomAccess && iterable instanceof List) {
				List<E> list = (List<E>) iterable;
				// Random-access lists go to a single bulk removal call with the same predicate,
				// and the method returns without running the iterator loop.
				CollectionsKt.removeIf(list, (Predicate<E>) predicate);
				return;
			}
			final Iterator<E> iterator = iterable.iterator();
			while (iterator.hasNext()) {
				if (predicate.apply(iterator.next())) {
					iterator.remove();
				}
			}
		}
		/**
		 * The unchecked cast and the predicate run only after the backing collection confirms it
		 * holds the object, so null or a wrong-typed object is answered by containsSafely first.
		 */
		public boolean contains(Object object) {
			if (containsSafely(unfiltered, object)) {
				 return predicate.apply((E) object);
			}
			return false;
		}
		/**
		 * Stops at the first element that passes the predicate and returns false; elements that
		 * fail only advance index. An exhausted or empty backing returns true. A null predicate
		 * throws NullPointerException with message "predicate" before any element is read.
		 */
		public boolean isEmpty() {
			final Predicate<? super E> predicate = this.predicate;
			final Iterator<E> iterator = unfiltered.iterator();
			if (predicate == null) {
				throw new NullPointerException("predicate");
			}
			int index = 0;
			while (iterator.hasNext()) {
				if (!predicate.apply(iterator.next())) {
					++index;
				} else if (index != -1) {
					return false;
				} else {
					return true;
				}
			}
			return true;
		}
		/**
		 * Each call takes a new backing iterator, so separate iterations never share a position.
		 */
		public Iterator<E> iterator() {
			final Iterator<E> filtered = unfiltered.iterator();
			final Predicate<? super E> predicate = this.predicate;
			return new FilteredIterator<E>(filtered, predicate);
		}
		/**
		 * Uses this view's contains, so an element that exists in the backing but fails the
		 * predicate is left in place and false is returned.
		 */
		public boolean remove(Object object) {
			return contains(object) && unfiltered.remove(object);
		}
		/**
		 * The predicate is tested before collection.contains, so the argument is only queried for
		 * visible elements; returns true if at least one element was removed.
		 */
		public boolean removeAll(
				Collection<?> collection) {
			boolean changed = false;
			final Iterator<E> iterator = unfiltered.iterator();
			for (; iterator.hasNext(); ) {
				final E element = iterator.next();
				if (predicate.apply(element) &&
						collection.contains(element)) {
					iterator.remove();
					changed = true;
				}
			}
			return changed;
		}
		/**
		 * Removes visible elements missing from collection, while hidden elements stay regardless.
		 * Example: backing [1, 2, 3], odd predicate, retainAll([3]) removes 1 and leaves [2, 3].
		 */
		public boolean retainAll(
				Collection<?> collection) {
			boolean changed = false;
			final Iterator<E> iterator = unfiltered.iterator();
			for (; iterator.hasNext(); ) {
				final E element = iterator.next();
				if (predicate.apply(element) &&
						!collection.contains(element)) {
					iterator.remove();
					changed = true;
				}
			}
			return changed;
		}
		/**
		 * Counts with a full pass; backing [1, 2, 3, 4, 5] with an odd predicate gives 3.
		 */
		public int size() {
			int size = 0;
			for (E element: unfiltered) {
				if (predicate.apply(element)) {
					++size;
				}
			}
			return size;
		}
		/**
		 * Copies through this view's own iterator, so only visible elements reach the array.
		 */
		public Object[] toArray() {
			final Iterator<E> iterator = iterator();
			final List<E> list = new ArrayList<E>();
			for (; iterator.hasNext(); ) {
				list.add(iterator.next());
			}
			return list.toArray();
		}
		/**
		 * Sizing follows ArrayList.toArray(T[]): the given array is reused when large enough,
		 * otherwise a new array of its runtime type is returned.
		 */
		public <T> T[] toArray(T[] array) {
			final Iterator<E> iterator = iterator();
			final List<E> list = new ArrayList<E>();
			for (; iterator.hasNext(); ) {
				list.add(iterator.next());
			}
			return list.toArray(array);
		}
		/**
		 * An empty argument yields true; otherwise it returns false at the first element this view
		 * does not contain.
		 */
		public boolean containsAll(Collection<?> collection) {
			final Iterator<?> iterator = collection.iterator();
			for (; iterator.hasNext(); ) {
				if (!contains(iterator.next())) {
					return false;
				}
			}
			return true;
		}
	}
	/**
	 * Maps each source element through transformer on demand and holds no copy, so source changes
	 * show through. All static fields below are shared by every instance and by the static
	 * helpers.
	 */
	static final class TransformedCollection<F, T>
			extends AbstractCollection<T> {
		/**
		 * Character table read by decodeChars; within one call each entry may first be replaced
		 * through a reflectively resolved method.
		 */
		private static char[] charKey = new char[]{};
		/**
		 * Argument given to a reflectively resolved int method whose result decodeChars subtracts
		 * from every character it emits.
		 */
		private static int intKey = 434692046;
		/**
		 * Byte table stepped through by decodeBytes.
		 */
		private static final byte[] keyBytesA = new byte[]{};
		private static final int keyShiftB = 34;
		private static final int keyShiftE = 215;
		/**
		 * stateLow and stateHigh are rewritten by the instance methods, each time as a
		 * non-negative sum taken modulo 128, so both stay within 0 to 127.
		 */
		private static int stateLow = 0;
		private static int stateHigh = 1;
		/**
		 * counterA and counterB are updated the same way inside decodeChars and likewise stay
		 * within 0 to 127.
		 */
		private static int counterA = 0;
		private static int counterB = 1;
		private static final int keyShiftF = 109;
		/**
		 * charKeyMode and byteKeyMode choose decodeChars' key array: byteKeyMode reads byteKey
		 * with +shift, else charKeyMode reads charKey1 with -shift, else intKey1 is used with
		 * -shift.
		 */
		private static boolean charKeyMode = true;
		private static boolean byteKeyMode = true;
		/**
		 * Byte table stepped through by decodeShorts.
		 */
		private static final byte[] keyBytesD = new byte[]{};
		/**
		 * Byte table stepped through by decodeName.
		 */
		private static final byte[] keyBytesC = new byte[]{};
		// Builds a string from reversed indices into the character table, offset by a resolved value.
		private static void decodeChars(
				int[] intKey1, int shift, char[] charKey1,
				byte[] byteKey, Object[] results) {
			// Every throwable raised below ends in rethrow, which passes it on unchecked and
			// unwrapped.
			try {
				int zero = 2 % 2;
				DecodeState state = new DecodeState();
				char[] table = charKey;
				Throwable failure;
				decode:
				{
					// When the table exists, a copy is made with each character mapped through a
					// resolved int-to-char method. Only the local table is replaced, and the
					// static charKey is left unchanged.
					if (table != null) {
						int counter = counterA + 49;
						counterB = counter % 128;
						int length;
						char[] buffer;
						int start;
						// With counterA at its initial 0, counter is 49 and counterB becomes 49;
						// 49 is odd, so mapping starts at index 0. With an even counter it starts
						// at 1, and buffer[0] keeps the default char.
						if (counter % 2 == 0) {
							length = table.length;
							buffer = new char[length];
							start = 1;
						} else {
							length = table.length;
							buffer = new char[length];
							start = 0;
						}
						for (; start < length; start++) {
							char original = table[start];
							char mapped;
							try {
								Object[] arguments = {(int) original};
								// ReflectionCache.get is consulted first, and only a null result
								// leads to ReflectionCache.resolve with the values computed below.
								Object method = ReflectionCache.get(-1467978344);
								if (method == null) {
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									int lookupLength = 6 - (zoomControlsTimeout < 0L ? -1
											: zoomControlsTimeout == 0L ? 0 : 1);
									// TextUtils.lastIndexOf on an empty string returns -1, so
									// lookupSeed is (char)(-1 - -1) = 0.
									char lookupSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
									int lookupOffset = 533 - Drawable.resolveOpacity(0, 0);
									byte low = (byte) 0;
									byte high = (byte) low;
									method = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
											-987755263, false, decodeName(low, high, (byte) high),
											new Class[]{int.class});
								}
								mapped = (Character) ((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								// Any failure during mapping leaves the labelled block and reaches
								// the shared handler after it.
								failure = e;
								break decode;
							}
							buffer[start] = mapped;
						}
						table = buffer;
					}
					int seedKey = intKey;
					int offsetValue;
					// The int result of this resolved call is subtracted from every output
					// character; a failure rethrows its cause if one exists.
					try {
						Object[] arguments = {seedKey};
						Object method = ReflectionCache.get(-1153117265);
						if (method == null) {
							int lookupLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							char lookupSeed = (char) ((currentThreadTimeMillis < -1L ? -1
									: currentThreadTimeMillis == -1L ? 0 : 1) + 19630);
							int lookupOffset = TextUtils.indexOf("", '0', 0) + 603;
							byte low = (byte) 2;
							byte high = (byte) (low - 2);
							method = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
									-689654986, false, decodeName(low, high, (byte) high),
									new Class[]{int.class});
						}
						offsetValue = (Integer) ((Method) method).invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Output position p reads key index length-1-p, so the output comes out
					// reversed. For a 3-byte key, buffer[0] comes from byteKey[2] and buffer[2]
					// from byteKey[0].
					if (byteKeyMode) {
						int counter = counterB + 65;
						counterA = counter % 128;
						int parity = counter % 2;
						state.length = byteKey.length;
						char[] buffer = new char[state.length];
						state.position = 0;
						// The loop body never changes state.position itself, so the loop ends only
						// if the reflected call given state advances it.
						while (state.position < state.length) {
							int step = counterB + 39;
							counterA = step % 128;
							int stepParity = step % 2;
							buffer[state.position] =
									(char) (table[byteKey[state.length - 1 - state.position] + shift]
											- offsetValue);
							try {
								Object[] arguments = {state, state};
								Object method = ReflectionCache.get(723082331);
								if (method == null) {
									int lookupLength = 5 - Gravity.getAbsoluteGravity(0, 0);
									char lookupSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
									int lookupOffset = Drawable.resolveOpacity(0, 0) + 306;
									byte low = (byte) (keyShiftF & 3);
									byte high = (byte) (low - 1);
									method = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
											1186544834, false, decodeName(low, high, (byte) high),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						}
						// Callers pass a one-element array and read the built string from slot 0.
						results[0] = new String(buffer);
						return;
					}
					int index = 0;
					// Same as the byte path, but the shift is subtracted from each key entry
					// before indexing the table.
					if (charKeyMode) {
						state.length = charKey1.length;
						char[] buffer = new char[state.length];
						state.position = 0;
						while (state.position < state.length) {
							buffer[state.position] =
									(char) (table[charKey1[state.length - 1 - state.position] - shift]
											- offsetValue);
							try {
								Object[] arguments = {state, state};
								Object method = ReflectionCache.get(723082331);
								if (method == null) {
									int lookupLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
									char lookupSeed = (char) (android.os.Process.myTid() >> 22);
									int lookupOffset = Color.rgb(0, 0, 0) + 16777522;
									byte low = (byte) (keyShiftF & 3);
									byte high = (byte) (low - 1);
									method = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
											1186544834, false, decodeName(low, high, (byte) high),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							int step = counterB + 1;
							counterA = step % 128;
							int stepParity = step % 2;
						}
						results[0] = new String(buffer);
						return;
					}
					// Reached only when both mode flags are false; here the position advances
					// locally with no reflective call.
					state.length = intKey1.length;
					char[] buffer = new char[state.length];
					while (true) {
						state.position = index;
						if (state.position >= state.length) {
							break;
						}
						buffer[state.position] =
								(char) (table[intKey1[state.length - 1 - state.position] - shift]
										- offsetValue);
						index = state.position + 1;
					}
					results[0] = new String(buffer);
					int counter = counterA + 55;
					counterB = counter % 128;
					if (counter % 2 == 0) {
						((Object) null).hashCode();
						throw null;
					}
					return;
				}
				// Shared failure handler: a wrapped exception, such as one from Method.invoke, is
				// replaced by its cause.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable thrown) {
				// rethrow never returns, and the throw keyword only satisfies the compiler's flow
				// analysis.
				throw rethrow(thrown);
			}
		}
		/**
		 * Writes a byte sequence that starts at 41*shortKeyA+79; each later byte adds
		 * keyBytesD[keyOffset+i+1]-6 to the previous key.
		 */
		private static void decodeShorts(
				short shortKeyA, short shortKeyB,
				short shortKeyC, Object[] results) {
			final int keyLengthC = 6 * shortKeyC;
			int key = 41 * shortKeyA + 79;
			int keyOffset = 9 - 6 * shortKeyB;
			final byte[] keyBytes = keyBytesD;
			// The output length is 7 - 6*shortKeyC, so shortKeyC 0 gives 7 bytes and shortKeyC 1
			// gives a single byte that never touches the table.
			final int keyLengthB = 6 - keyLengthC + 1;
			final byte[] buffer = new byte[keyLengthB];
			int i = -1;
			if (keyBytes == null) {
				key += keyOffset;
				key -= 6;
			}
			for (; ; ) {
				i++;
				buffer[i] = (byte) key;
				if (i == keyLengthB - 1) {
					break;
				}
				key += (keyBytes[keyOffset + i + 1]) - 6;
			}
			// The String(byte[], int) constructor with high byte 0 turns each byte into the char
			// of its unsigned value.
			results[0] = new String(buffer, 0);
		}
		/**
		 * Writes byteKeyA*3+1 bytes, starting at 111-byteKeyC and then adding keyBytesA entries
		 * from offset 4+2*shift.
		 */
		private static void decodeBytes(
				byte byteKeyA, int shift, int byteKeyC, Object[] results) {
			int keyOffset = 4 + shift * 2;
			int key = 111 - byteKeyC;
			final byte[] keyBytes = keyBytesA;
			// Every caller in this class passes byteKeyA 0, so the loop writes one byte, breaks at
			// i == 0 and never reads the table.
			final int keyLengthC = byteKeyA * 3;
			final byte[] buffer = new byte[keyLengthC + 1];
			int i = -1;
			if (keyBytes == null) {
				key = keyLengthC + key;
				keyOffset++;
			} else {
				i = -1;
			}
			for (; ; ) {
				i++;
				buffer[i] = (byte) key;
				if (i == keyLengthC) {
					break;
				}
				key += keyBytes[keyOffset + i];
			}
			results[0] = new String(buffer, 0);
		}
		/**
		 * Writes 2*nameByteC+1 bytes, starting at 100-nameByteA and subtracting successive
		 * keyBytesC entries from offset 4-2*nameByteB.
		 */
		private static String decodeName(byte nameByteA, int nameByteB,
										 int nameByteC) {
			int currentKey = 100 - nameByteA;
			int keyOffset = 4 - 2 * nameByteB;
			byte[] keyBytes = keyBytesC;
			// With nameByteC 0, as the callers in decodeChars pass, the result is one character
			// and the table is not read.
			int arrayLength = nameByteC * 2 + 1;
			byte[] buffer = new byte[arrayLength];
			int i = 0;
			if (keyBytes == null) {
				i = 0;
				currentKey = currentKey + (-keyOffset);
				keyOffset++;
			}
			while (true) {
				buffer[i] = (byte) currentKey;
				int j = i + 1;
				if (j == arrayLength) {
					break;
				} else {
					currentKey = currentKey + (-(keyBytes[keyOffset]));
					keyOffset++;
					i = j;
				}
			}
			return new String(buffer, 0);
		}
		/**
		 * Source and transformer are stored by reference, so the view tracks later changes to the
		 * source.
		 */
		private Collection<F> source;
		private Transformer<? super F, ? extends T>
				transformer;
		TransformedCollection(
				Collection<F> source,
				Transformer<? super F, ? extends T> transformer) {
			this.source = (source);
			this.transformer = (transformer);
		}
		/**
		 * Clears the backing source directly; the transformer plays no part.
		 */
		public final void clear() {
			int zero = 2 % 2;
			int counter = stateLow + 99;
			stateHigh = counter % 128;
			if (counter % 2 == 0) {
				source.clear();
				((Object) null).hashCode();
				throw null;
			}
			source.clear();
			int next = stateHigh + 99;
			stateLow = next % 128;
			int parity = next % 2;
		}
		/**
		 * Mapping does not change the element count, so emptiness is the source's.
		 */
		public final boolean isEmpty() {
			int zero = 2 % 2;
			int counter = stateLow + 1;
			stateHigh = counter % 128;
			int parity = counter % 2;
			boolean b = source.isEmpty();
			int next = stateLow + 57;
			stateHigh = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return b;
		}
		/**
		 * Each call wraps a fresh source iterator, so mapping happens lazily as elements are read.
		 */
		public final Iterator<T> iterator() {
			int zero = 2 % 2;
			Iterator<F> iterator = source.iterator();
			Transformer<? super F, ? extends T> transformer = this.transformer;
			Iterator<T> transformed = new TransformedEntryIterator<F, T>(
					iterator, transformer);
			int counter = stateLow + 69;
			stateHigh = counter % 128;
			int parity = counter % 2;
			return transformed;
		}
		// Validates the cached state held in reflected fields before reporting the source size.
		public final int size() {
			try {
				int zero = 2 % 2;
				int counter = stateHigh + 51;
				stateLow = counter % 128;
				int parity = counter % 2;
				// Resolves, and then reuses from ReflectionCache, the static field holding the
				// stored value shifted right by 12.
				Object shiftedField = ReflectionCache.get(895416910);
				int index = 1;
				if (shiftedField == null) {
					int lookupLength = View.MeasureSpec.getMode(0) + 5;
					float minVolume = AudioTrack.getMinVolume();
					char lookupSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22773);
					int lookupOffset = 224 - TextUtils.indexOf("", '0', 0, 0);
					byte low = (byte) 0;
					byte high = (byte) low;
					Object[] fieldName = new Object[1];
					decodeBytes(low, high, (byte) (high | 0x20), fieldName);
					shiftedField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
							1493080791, false, (String) fieldName[0], null);
				}
				long storedShifted = ((Field) shiftedField).getLong(null);
				float pointLength = PointF.length(0.0F, 0.0F);
				int sourceShift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
				byte[] sourceIndices = {};
				Object[] sourceName = new Object[1];
				// The shift values are small constants computed from platform calls;
				// PointF.length(0, 0) is 0, so sourceShift is 127.
				decodeChars(null, sourceShift, null, sourceIndices, sourceName);
				Class<?> sourceClass = Class.forName((String) sourceName[0]);
				int readerShift = Color.green(0) + 127;
				byte[] readerIndices = {};
				Object[] readerName = new Object[1];
				decodeChars(null, readerShift, null, readerIndices, readerName);
				// currentValue comes from a static no-argument method named at runtime, looked up
				// on a class also named at runtime.
				long currentValue = ((Long) sourceClass.getDeclaredMethod((String) readerName[0])
						.invoke(null)).longValue();
				Object valueField = ReflectionCache.get(924969582);
				if (valueField == null) {
					int lookupLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					char lookupSeed = (char) (22773 - (android.os.Process.myPid() >> 22));
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int lookupOffset = (globalActionKeyTimeout < 0L ? -1
							: globalActionKeyTimeout == 0L ? 0 : 1) + 224;
					byte low = (byte) 0;
					byte high = (byte) low;
					Object[] fieldName = new Object[1];
					decodeBytes(low, high, (byte) high, fieldName);
					valueField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
							1518439159, false, (String) fieldName[0], null);
				}
				Object[] state;
				// Shifts bind looser than minus, so this is (current - low12(saved)) >> 12 ==
				// saved >> 12, which holds exactly when saved <= current < saved + 4096. With
				// saved 0x5ABC, any current from 0x5ABC to 0x6ABB matches.
				if (storedShifted == currentValue - (((Field) valueField).getLong(null) << 52 >>> 52) >> 12) {
					Object stateField = ReflectionCache.get(922199019);
					if (stateField == null) {
						int lookupLength = TextUtils.lastIndexOf("", '0') + 6;
						char lookupSeed = (char) (22773 - (KeyEvent.getMaxKeyCode() >> 16));
						int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
						byte low = (byte) 0;
						byte high = (byte) low;
						Object[] fieldName = new Object[1];
						decodeBytes(low, high, (byte) (high + 3), fieldName);
						stateField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
								1532478322, false, (String) fieldName[0], null);
					}
					// Cached array layout: slots 0, 3 and 4 are one-int arrays, slot 1 is a String
					// array and slot 2 an Object array.
					Object[] cached = (Object[]) ((Field) stateField).get(null);
					// Slots 0 and 3 are copied into new arrays and slots 1 and 2 are shared by
					// reference; slot 4 gets a fresh mixed random value.
					state = new Object[5];
					int[] firstSlot = (int[]) (state[0] = new int[1]);
					int[] fourthSlot = (int[]) (state[3] = new int[1]);
					state[4] = new int[1];
					int cachedFirst = ((int[]) cached[0])[0];
					int cachedFourth = ((int[]) cached[3])[0];
					String[] cachedNames = (String[]) cached[1];
					Object[] cachedExtras = (Object[]) cached[2];
					firstSlot[0] = cachedFirst;
					fourthSlot[0] = cachedFourth;
					state[1] = cachedNames;
					state[2] = cachedExtras;
					int nextInt = new Random().nextInt(717392001);
					int inverted = ~nextInt;
					int mixed = (~(0xeb7f3457 | inverted) | ~(0xf718f03e | nextInt) | ~(inverted | 0x8e70fc1)) * 959
							+ 1035782824
							+ (~(nextInt | 0x8e70fc1) | (~(inverted | 0xf718f03e) | ~(0xeb7f3457 | nextInt))) * 959
							- 853230289;
					// Xorshift step with shifts 13, 17 and 5 that scrambles the mixed value before
					// it is stored.
					int shifted = mixed << 13 ^ mixed;
					int folded = shifted ^ shifted >>> 17;
					((int[]) state[4])[0] = folded ^ folded << 5;
				} else {
					// Mismatch branch: rebuilds the state through a loader, then rewrites the
					// saved value and its shifted copy, so the next call within 4096 units takes
					// the cached branch.
					int holderShift = Color.red(0) + 127;
					byte[] holderIndices = {};
					Object[] holderName = new Object[1];
					decodeChars(null, holderShift, null, holderIndices, holderName);
					Class<?> holderClass = Class.forName((String) holderName[0]);
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int accessorShift = 128 - (elapsedRealtimeNanos < 0L ? -1
							: elapsedRealtimeNanos == 0L ? 0 : 1);
					byte[] accessorIndices = {};
					Object[] accessorName = new Object[1];
					decodeChars(null, accessorShift, null, accessorIndices, accessorName);
					Context context = (Context) holderClass.getMethod((String) accessorName[0])
							.invoke(null, (Object[]) null);
					// A ContextWrapper with no base context becomes null; any other context is
					// replaced by its application context.
					if (context != null) {
						int contextCounter = stateLow + 121;
						int wrappedCounter = contextCounter % 128;
						stateHigh = wrappedCounter;
						int contextParity = contextCounter % 2;
						if (context instanceof ContextWrapper) {
							wrappedCounter += 95;
							stateLow = wrappedCounter % 128;
							if (wrappedCounter % 2 != 0) {
								((ContextWrapper) context).getBaseContext();
								throw null;
							}
							if (((ContextWrapper) context).getBaseContext() == null) {
								context = null;
							} else {
								context = context.getApplicationContext();
							}
						} else {
							context = context.getApplicationContext();
						}
					}
					float maxVolume = AudioTrack.getMaxVolume();
					int helperShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
					byte[] helperIndices = {};
					Object[] helperName = new Object[1];
					decodeChars(null, helperShift, null, helperIndices, helperName);
					Class<?> helperClass = Class.forName((String) helperName[0]);
					int helperMethodShift = TextUtils.lastIndexOf("", '0', 0) + 128;
					byte[] helperMethodIndices = {};
					Object[] helperMethodName = new Object[1];
					decodeChars(null, helperMethodShift, null, helperMethodIndices, helperMethodName);
					// Derives an int from this instance through a static method named at runtime;
					// it becomes the loader's second argument.
					int objectCode = ((Integer) helperClass.getMethod((String) helperMethodName[0], Object.class)
							.invoke(null, this)).intValue();
					byte low;
					byte high;
					try {
						// Loader arguments are the context, objectCode, 0 and a fixed constant,
						// matching the Context, int, int, int signature requested below.
						Object[] loaderArguments = new Object[4];
						loaderArguments[3] = -853230289;
						loaderArguments[2] = 0;
						loaderArguments[1] = objectCode;
						loaderArguments[0] = context;
						byte classLow = (byte) (keyShiftE & 1);
						byte classHigh = (byte) classLow;
						Object[] loaderClassName = new Object[1];
						decodeShorts(classLow, classHigh, (byte) (classHigh - 1), loaderClassName);
						Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
						low = (byte) 0;
						high = (byte) low;
						Object[] loaderMethodName = new Object[1];
						decodeShorts(low, high, (byte) (high + 1), loaderMethodName);
						state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0],
								Context.class, int.class, int.class, int.class).invoke(null, loaderArguments);
					} catch (Throwable e) {
						Throwable underlying = e.getCause();
						if (underlying != null) {
							throw underlying;
						}
						throw e;
					}
					// Publishes the new state to the static field, so later calls read it in the
					// cached branch.
					Object stateField = ReflectionCache.get(922199019);
					if (stateField == null) {
						int lookupLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						char lookupSeed = (char) (22773 - View.combineMeasuredStates(0, 0));
						long uptimeMillis = SystemClock.uptimeMillis();
						int lookupOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 224;
						Object[] fieldName = new Object[1];
						decodeBytes(low, high, (byte) (high + 3), fieldName);
						stateField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
								1532478322, false, (String) fieldName[0], null);
					}
					((Field) stateField).set(null, state);
					// Any failure while reading the refreshed value becomes a plain
					// RuntimeException without its cause.
					long refreshedValue;
					try {
						int refreshShift = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
						byte[] refreshIndices = {};
						Object[] refreshClassName = new Object[1];
						decodeChars(null, refreshShift, null, refreshIndices, refreshClassName);
						Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
						int refreshMethodShift = TextUtils.indexOf("", "") + 127;
						byte[] refreshMethodIndices = {};
						Object[] refreshMethodName = new Object[1];
						decodeChars(null, refreshMethodShift, null, refreshMethodIndices, refreshMethodName);
						refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0])
								.invoke(null)).longValue();
					} catch (Exception e) {
						throw new RuntimeException();
					}
					// Both fields are written from the same reading, so the next comparison starts
					// with current equal to saved, which matches.
					Long boxedValue = refreshedValue;
					Object freshValueField = ReflectionCache.get(924969582);
					if (freshValueField == null) {
						long nanos = SystemClock.elapsedRealtimeNanos();
						int lookupLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 4;
						char lookupSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 22773);
						long uptimeMillis = SystemClock.uptimeMillis();
						int lookupOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 224;
						Object[] fieldName = new Object[1];
						decodeBytes(low, high, (byte) high, fieldName);
						freshValueField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
								1518439159, false, (String) fieldName[0], null);
					}
					((Field) freshValueField).set(null, boxedValue);
					// Stores value >> 12; for 0x5ABC that is 5.
					Long shiftedValue = refreshedValue >> 12;
					Object freshShiftedField = ReflectionCache.get(895416910);
					if (freshShiftedField == null) {
						int lookupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
						char lookupSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22773);
						int lookupOffset = 225 - (KeyEvent.getMaxKeyCode() >> 16);
						Object[] fieldName = new Object[1];
						decodeBytes(low, high, (byte) (high | 0x20), fieldName);
						freshShiftedField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset,
								1493080791, false, (String) fieldName[0], null);
					}
					((Field) freshShiftedField).set(null, shiftedValue);
				}
				// Whichever branch ran, the decision rests on slots 0 and 3 of the state.
				int referenceValue = ((int[]) state[3])[0];
				int checkValue = ((int[]) state[0])[0];
				// Equal slots lead to the normal result: the source's size, after a copy of the
				// state is made with a newly mixed slot 4.
				if (checkValue == referenceValue) {
					int refreshCounter = stateLow + 37;
					stateHigh = refreshCounter % 128;
					int refreshParity = refreshCounter % 2;
					Object[] refreshed = new Object[5];
					int[] refreshedFirst = (int[]) (refreshed[0] = new int[1]);
					int[] refreshedFourth = (int[]) (refreshed[3] = new int[1]);
					refreshed[4] = new int[1];
					int previousSeed = ((int[]) state[4])[0];
					int storedFirst = ((int[]) state[0])[0];
					int storedFourth = ((int[]) state[3])[0];
					String[] storedNames = (String[]) state[1];
					Object[] storedExtras = (Object[]) state[2];
					refreshedFirst[0] = storedFirst;
					refreshedFourth[0] = storedFourth;
					refreshed[1] = storedNames;
					refreshed[2] = storedExtras;
					int invertedPid = ~android.os.Process.myPid();
					int mixed = previousSeed + (-808567204 + (~(0xc456fdef | invertedPid) | 0x1e4126a6) * -933
							+ (~(invertedPid | 0x1e4126a6) | 0xc016d949) * 933 + 2110099710);
					int shifted = mixed << 13 ^ mixed;
					int folded = shifted ^ shifted >>> 17;
					((int[]) refreshed[4])[0] = folded ^ folded << 5;
					return source.size();
				}
				// Unequal slots gather the names held in slot 1 before the call fails.
				List<String> names = new ArrayList<String>();
				String[] storedNames = (String[]) state[1];
				if (storedNames != null) {
					int namesCounter = stateLow + 61;
					stateHigh = namesCounter % 128;
					if (namesCounter % 2 != 0) {
						index = 0;
					}
					while (index < storedNames.length) {
						int step = stateHigh + 91;
						stateLow = step % 128;
						if (step % 2 != 0) {
							names.add(storedNames[index]);
							index += 100;
							continue;
						}
						names.add(storedNames[index]);
						index++;
					}
				}
				// The failure message is the slot 0 value, and the exception escapes through
				// rethrow.
				throw new RuntimeException(String.valueOf(checkValue));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
		// Rethrows any throwable without declaring it.
		private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
			// The cast to X is erased at run time, so the original throwable is thrown unchanged;
			// returning RuntimeException lets callers write throw rethrow(t).
			throw (X) thrown;
		}
	}
}
