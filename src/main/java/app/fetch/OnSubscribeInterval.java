/*
 * Samples an upstream sequence: when applied to a downstream subscriber, call wraps it in a
 * SerializedSubscriber, creates a worker on the given scheduler and runs an IntervalSubscriber on
 * it every period. The IntervalSubscriber keeps only the newest upstream value in an
 * AtomicReference, and each tick hands that value, if one arrived since the last tick, to the
 * child. Before it emits, emitValue reads and refreshes static state through fields and methods
 * that ReflectionCache resolves, using the private decode helpers to build their names. The worker
 * and the IntervalSubscriber are both added to the downstream subscriber, so unsubscribing it also
 * cancels the periodic schedule.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import rx.Subscriber;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.observers.SerializedSubscriber;
import rx.exceptions.Exceptions;

/**
 * Implements the raw Operator type, so call receives and returns Object and casts the downstream
 * subscriber itself; the returned IntervalSubscriber is what the upstream feeds.
 */
final public class OnSubscribeInterval<T> implements Observable.Operator {

	/**
	 * Used both as the initial delay and as the repeat interval of the schedule, measured in unit.
	 */
	private long period = 1L;

	private TimeUnit unit = null;

	/**
	 * Must be set before call runs, because call creates its worker from it without a null check.
	 */
	private Scheduler scheduler = null;

	/**
	 * The order matters: the worker is added to the downstream subscriber before scheduling
	 * starts, so an unsubscribe that races with setup still cancels the ticks. With period 100 and
	 * MILLISECONDS, the first tick fires at 100 ms and then every 100 ms.
	 */
	@Override
	public final Object call(Object subscriberObject) {
		final Subscriber localSubscriber = (Subscriber) subscriberObject;
		// Serializing keeps child notifications from the scheduler thread (ticks) and from the
		// upstream thread (errors, completion) from overlapping.
		SerializedSubscriber serializedSubscriber = new SerializedSubscriber<>(localSubscriber);
		Scheduler.Worker worker = scheduler.createWorker();
		localSubscriber.add(worker);
		IntervalSubscriber intervalSubscriber = new IntervalSubscriber<>(serializedSubscriber);
		localSubscriber.add(intervalSubscriber);
		worker.schedulePeriodically(intervalSubscriber, period, period, unit);
		return intervalSubscriber;
	}

	public OnSubscribeInterval(long period, TimeUnit unit, Scheduler scheduler) {
		this.period = period;
		this.unit = unit;
		this.scheduler = scheduler;
	}



	/**
	 * Runs on both sides: as a Subscriber it receives upstream signals, and as an Action0 its call
	 * method is the periodic task the worker invokes.
	 */
	static final class IntervalSubscriber<T> extends Subscriber<T>
			implements Action0 {

		/**
		 * Characters that decodeReversed maps its indices through; when non-null, each entry first
		 * passes through a reflected int-to-char method.
		 */
		private static char[] charTable;
		/**
		 * Value passed to a reflected method in decodeReversed; that method's int result is
		 * subtracted from every decoded character.
		 */
		private static int offset;
		/**
		 * These two flags choose which input array decodeReversed reads; useForward is tested
		 * first, so it wins when both are set.
		 */
		private static boolean useReversed;
		private static boolean useForward;
		private static final byte[] nameTable = {};
		private static final int nameSeed;
		/**
		 * Counters that the methods below update modulo 128; flowCounter and flowToggle are shared
		 * by every instance because they are static.
		 */
		private static int decodeCounter;
		private static int decodeToggle;
		private static final byte[] deltaTable;
		private static final int deltaSeed;
		private static final byte[] offsetTable;
		private static final int offsetSeed;
		private static int flowCounter;
		private static int flowToggle;
		private static int initCounter;
		private static int initToggle;
		/**
		 * Marks "no value pending"; it is created once in the static initializer and compared by
		 * identity, so no upstream value can be mistaken for it.
		 */
		private static final Object sentinel;

		private final Subscriber<? super T> child;

		/**
		 * Holds either the newest unemitted upstream value or the sentinel; it starts as the
		 * sentinel, so ticks before the first onNext deliver nothing.
		 */
		private AtomicReference<Object> pending = new AtomicReference<>(IntervalSubscriber.sentinel);

		static {
			nameSeed = 188;
			decodeCounter = 0;
			decodeToggle = 1;
			deltaTable = new byte[]{};
			deltaSeed = 213;
			offsetTable = new byte[]{};
			offsetSeed = 171;
			flowCounter = 0;
			flowToggle = 1;
			initCounter = 0;
			initToggle = 1;
			// initStatics fills charTable, offset and the two decode flags before any instance
			// exists, because decodeReversed reads them on the first emission.
			initStatics();
			sentinel = new Object();
			int step = initCounter + 27;
			initToggle = step % 128;
			int parity = step % 2;
		}

		public IntervalSubscriber(Subscriber<? super T> child) {
			this.child = child;
		}

		/**
		 * Requests Long.MAX_VALUE so the upstream is never held back by backpressure; the pace is
		 * set by the ticks, which drop every value except the newest.
		 */
		@Override
		public final void onStart() {
			int unused = 2 % 2;
			int step = flowToggle + 63;
			flowCounter = step % 128;
			int parity = step % 2;
			request(Long.MAX_VALUE);
			if (parity != 0) {
				int trap = 22 / 0;
			}
			int next = flowToggle + 1;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
		}

		/**
		 * Overwrites any value still pending. If a, b and c arrive between two ticks, only c
		 * reaches the child.
		 */
		@Override
		public final void onNext(T t) {
			int unused = 2 % 2;
			int step = flowToggle + 3;
			flowCounter = step % 128;
			int parity = step % 2;
			pending.set(t);
			int next = flowCounter + 47;
			flowToggle = next % 128;
			if (next % 2 == 0) {
				int trap = 52 / 0;
			}
		}

		/**
		 * Forwards the error at once, without flushing the pending value, and then unsubscribes
		 * this subscriber from the upstream.
		 */
		@Override
		public final void onError(Throwable e) {
			int unused = 2 % 2;
			int step = flowCounter + 47;
			flowToggle = step % 128;
			if (step % 2 == 0) {
				child.onError(e);
				unsubscribe();
				int trap = 45 / 0;
			} else {
				child.onError(e);
				unsubscribe();
			}
			int next = flowCounter + 1;
			flowToggle = next % 128;
			int parity = next % 2;
		}

		/**
		 * Flushes the pending value through emitValue before completing, so a value that arrived
		 * after the last tick is still delivered.
		 */
		@Override
		public final void onCompleted() {
			int unused = 2 % 2;
			int step = flowCounter + 39;
			flowToggle = step % 128;
			if (step % 2 == 0) {
				emitValue();
				child.onCompleted();
				unsubscribe();
				int trap = 37 / 0;
			} else {
				emitValue();
				child.onCompleted();
				unsubscribe();
			}
			int next = flowCounter + 45;
			flowToggle = next % 128;
			if (next % 2 == 0) {
				int trap = 61 / 0;
			}
		}

		/**
		 * Runs on the worker every period and delegates to emitValue.
		 */
		@Override
		public final void call() {
			int unused = 2 % 2;
			int step = flowCounter + 75;
			flowToggle = step % 128;
			int parity = step % 2;
			emitValue();
			if (parity == 0) {
				int trap = 80 / 0;
			}
		}

		// Refreshes the stored state, then hands the latest pending value (if any) to the child.
		private void emitValue() {
			try {
				int unused = 2 % 2;
				// Every reflected member below follows one pattern: look it up in ReflectionCache
				// by key, and on a miss build its name with a decode helper and resolve it, which
				// also stores it for later lookups.
				Object storedStampField = ReflectionCache.cached(895416910);
				if (storedStampField == null) {
					int kind = TextUtils.indexOf("", '0') + 6;
					char salt = (char) (View.combineMeasuredStates(0, 0) + 22773);
					int slot = 225 - (KeyEvent.getMaxKeyCode() >> 16);
					byte zero = (byte) 0;
					Object[] nameOut = new Object[1];
					decodeOffset(zero, (byte) (zero | 0x20), zero, nameOut);
					storedStampField = ReflectionCache.resolve(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
				}
				// The stored stamp, together with the base stamp read below, decides whether the
				// cached static state can be reused or must be rebuilt.
				long storedStamp = ((Field) storedStampField).getLong(null);
				long uptimeMillis = SystemClock.uptimeMillis();
				// uptimeMillis is positive once the device is running, so the sign term is 1 and
				// the index is 127.
				int clockClassIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
				byte[] clockClassData = {};
				Object[] clockClassOut = new Object[1];
				decodeReversed(null, clockClassIndex, null, clockClassData, clockClassOut);
				Class<?> clockClass = Class.forName((String) clockClassOut[0]);
				int clockMethodIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
				byte[] clockMethodData = {};
				Object[] clockMethodOut = new Object[1];
				decodeReversed(null, clockMethodIndex, null, clockMethodData, clockMethodOut);
				// Calls a static no-argument method on the resolved class and treats its long
				// result as the current time for the comparison below.
				long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
				Object baseStampField = ReflectionCache.cached(924969582);
				if (baseStampField == null) {
					int kind = Color.argb(0, 0, 0, 0) + 5;
					char salt = (char) (View.MeasureSpec.getMode(0) + 22773);
					int slot = (ViewConfiguration.getJumpTapTimeout() >> 16) + 225;
					byte zero = (byte) 0;
					byte zeroCopy = (byte) zero;
					Object[] nameOut = new Object[1];
					decodeOffset(zero, zeroCopy, (byte) zeroCopy, nameOut);
					baseStampField = ReflectionCache.resolve(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
				}
				Object[] state;
				// Shifts bind looser than minus, so this is (now minus the low 12 bits of base)
				// shifted right by 12. The else branch stores fresh as base and fresh >> 12 as the
				// stamp, so the test passes while now stays within [fresh, fresh + 4096). With
				// fresh = 0x5123 the stamp is 5: now = 0x5FFF gives 0x5EDC >> 12 = 5 (reuse),
				// while now = 0x6123 gives 0x6000 >> 12 = 6 (rebuild).
				if (storedStamp == now - (((Field) baseStampField).getLong(null) << 52 >>> 52) >> 12) {
					int step = flowCounter + 85;
					flowToggle = step % 128;
					int parity = step % 2;
					Object stateField = ReflectionCache.cached(922199019);
					if (stateField == null) {
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
						char salt = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22773);
						int slot = 225 - Color.green(0);
						byte zero = (byte) 0;
						byte three = (byte) (zero + 3);
						Object[] nameOut = new Object[1];
						decodeOffset(zero, three, (byte) (three - 3), nameOut);
						stateField = ReflectionCache.resolve(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
					}
					// Copies the stored state into a new five-slot array. The int cells are
					// rebuilt as new one-element arrays so writes to state[0], state[3] and
					// state[4] leave the stored array alone, while the String[] and Object[] slots
					// still share the stored arrays.
					Object[] stored = (Object[]) ((Field) stateField).get(null);
					state = new Object[5];
					int[] first = (int[]) (state[0] = new int[1]);
					int[] last = (int[]) (state[3] = new int[1]);
					state[4] = new int[1];
					int firstValue = ((int[]) stored[0])[0];
					int lastValue = ((int[]) stored[3])[0];
					String[] messages = (String[]) stored[1];
					Object[] extras = (Object[]) stored[2];
					first[0] = firstValue;
					last[0] = lastValue;
					state[1] = messages;
					state[2] = extras;
					// Derives state[4] from the process id: a linear mix of masked pid bits, then
					// an xorshift32 scramble (shifts of 13, 17 and 5).
					int myPid = android.os.Process.myPid();
					int invertedPid = ~myPid;
					int mixed = (~(0xb56e450 | invertedPid) | ~(myPid | 0x28bebfba)) * 959 + 981034077
							+ (~(myPid | 0xb56e450) | ~(invertedPid | 0x28bebfba)) * 959 + 367093979;
					int shifted = mixed << 13 ^ mixed;
					int folded = shifted ^ shifted >>> 17;
					((int[]) state[4])[0] = folded ^ folded << 5;
					int nextStep = flowToggle + 75;
					flowCounter = nextStep % 128;
					int nextParity = nextStep % 2;
				} else {
					// On a stale stamp, the state is rebuilt from scratch, starting with a Context
					// obtained from a static no-argument method on a resolved class.
					int contextClassIndex = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					byte[] contextClassData = {};
					Object[] contextClassOut = new Object[1];
					decodeReversed(null, contextClassIndex, null, contextClassData, contextClassOut);
					Class<?> contextClass = Class.forName((String) contextClassOut[0]);
					float length = PointF.length(0.0F, 0.0F);
					int contextMethodIndex = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
					byte[] contextMethodData = {};
					Object[] contextMethodOut = new Object[1];
					decodeReversed(null, contextMethodIndex, null, contextMethodData, contextMethodOut);
					Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
					// A ContextWrapper whose base context is null is treated as no context at all;
					// any other context is replaced by its application context.
					if (context != null) {
						if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
							context = null;
						} else {
							context = context.getApplicationContext();
						}
					}
					int hashClassIndex = ImageFormat.getBitsPerPixel(0) + 128;
					byte[] hashClassData = {};
					Object[] hashClassOut = new Object[1];
					decodeReversed(null, hashClassIndex, null, hashClassData, hashClassOut);
					Class<?> hashClass = Class.forName((String) hashClassOut[0]);
					int hashMethodIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
					byte[] hashMethodData = {};
					Object[] hashMethodOut = new Object[1];
					decodeReversed(null, hashMethodIndex, null, hashMethodData, hashMethodOut);
					// Calls a static method that takes one Object, with this instance as the
					// argument; the int it returns is passed on to the loader below.
					int identity = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
					int step = flowToggle + 113;
					flowCounter = step % 128;
					int parity = step % 2;
					byte zero;
					byte zeroCopy;
					try {
						// The loader method takes (Context, int, int, int) and returns the new
						// state array that replaces the reused one.
						Object[] arguments = new Object[4];
						arguments[3] = 367093979;
						arguments[2] = 0;
						arguments[1] = identity;
						arguments[0] = context;
						byte seedBits = (byte) (deltaSeed & 3);
						byte seedCopy = (byte) seedBits;
						Object[] loaderClassOut = new Object[1];
						decodeDelta(seedBits, seedCopy, (byte) (seedCopy - 1), loaderClassOut);
						Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
						zero = (byte) 0;
						zeroCopy = (byte) zero;
						Object[] loaderMethodOut = new Object[1];
						decodeDelta(zero, zeroCopy, (byte) (zeroCopy + 1), loaderMethodOut);
						state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
								.invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					Object stateField = ReflectionCache.cached(922199019);
					if (stateField == null) {
						int kind = 4 - (byte) KeyEvent.getModifierMetaStateMask();
						char salt = (char) (TextUtils.indexOf("", '0', 0) + 22774);
						float minVolume = AudioTrack.getMinVolume();
						int slot = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 225;
						byte three = (byte) (zero + 3);
						Object[] nameOut = new Object[1];
						decodeOffset(zero, three, (byte) (three - 3), nameOut);
						stateField = ReflectionCache.resolve(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
					}
					((Field) stateField).set(null, state);
					long freshStamp;
					try {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						int timerClassIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
						byte[] timerClassData = {};
						Object[] timerClassOut = new Object[1];
						decodeReversed(null, timerClassIndex, null, timerClassData, timerClassOut);
						Class<?> timerClass = Class.forName((String) timerClassOut[0]);
						int timerMethodIndex = Color.alpha(0) + 127;
						byte[] timerMethodData = {};
						Object[] timerMethodOut = new Object[1];
						decodeReversed(null, timerMethodIndex, null, timerMethodData, timerMethodOut);
						freshStamp = ((Long) timerClass.getDeclaredMethod((String) timerMethodOut[0]).invoke(null)).longValue();
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long baseStamp = freshStamp;
					Object storedBaseField = ReflectionCache.cached(924969582);
					if (storedBaseField == null) {
						int kind = 5 - KeyEvent.keyCodeFromString("");
						char salt = (char) (View.MeasureSpec.getSize(0) + 22773);
						int slot = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
						Object[] nameOut = new Object[1];
						decodeOffset(zero, zeroCopy, (byte) zeroCopy, nameOut);
						storedBaseField = ReflectionCache.resolve(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
					}
					((Field) storedBaseField).set(null, baseStamp);
					// Storing freshStamp >> 12 alongside the full freshStamp is what the
					// comparison on the reuse path relies on.
					Long shiftedStamp = freshStamp >> 12;
					Object storedShiftField = ReflectionCache.cached(895416910);
					if (storedShiftField == null) {
						int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						char salt = (char) (22773 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
						int slot = (ViewConfiguration.getTouchSlop() >> 8) + 225;
						Object[] nameOut = new Object[1];
						decodeOffset(zero, (byte) (zero | 0x20), zero, nameOut);
						storedShiftField = ReflectionCache.resolve(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
					}
					((Field) storedShiftField).set(null, shiftedStamp);
				}
				// Chooses between two ways of re-deriving slot 4 of a copied state, depending on
				// whether state[0] and state[3] hold equal ints.
				int expectedMark = ((int[]) state[3])[0];
				int currentMark = ((int[]) state[0])[0];
				if (currentMark == expectedMark) {
					Object[] nextState = new Object[5];
					int[] first = (int[]) (nextState[0] = new int[1]);
					int[] last = (int[]) (nextState[3] = new int[1]);
					nextState[4] = new int[1];
					int seed = ((int[]) state[4])[0];
					int firstValue = ((int[]) state[0])[0];
					int lastValue = ((int[]) state[3])[0];
					String[] messages = (String[]) state[1];
					Object[] extras = (Object[]) state[2];
					first[0] = firstValue;
					last[0] = lastValue;
					nextState[1] = messages;
					nextState[2] = extras;
					// Mixes the identity hash of this instance into the seed and then applies the
					// same xorshift32 steps used for the pid.
					int identityHashCode = System.identityHashCode(this);
					int mixed = seed + (316045795 + (~identityHashCode | 0x1706370) * 1324
							+ (~(identityHashCode | 0x1767771) | ~(0x1bf163f8 | identityHashCode)) * -1324 - 1722869178);
					int shifted = mixed << 13 ^ mixed;
					int folded = shifted ^ shifted >>> 17;
					((int[]) nextState[4])[0] = folded ^ folded << 5;
				} else {
					// Gathers the state's messages, if any, in their original order.
					List<String> messageList = new ArrayList<>();
					String[] messages = (String[]) state[1];
					if (messages != null) {
						int step = flowCounter + 91;
						flowToggle = step % 128;
						int parity = step % 2;
						for (int index = 0; index < messages.length; index++) {
							int loopStep = flowToggle + 105;
							flowCounter = loopStep % 128;
							int loopParity = loopStep % 2;
							messageList.add(messages[index]);
						}
					}
					Toast.makeText(null, currentMark / ((currentMark - 1) * currentMark % 2), 0).show();
					Object[] nextState = new Object[5];
					int[] first = (int[]) (nextState[0] = new int[1]);
					int[] last = (int[]) (nextState[3] = new int[1]);
					nextState[4] = new int[1];
					int seed = ((int[]) state[4])[0];
					int firstValue = ((int[]) state[0])[0];
					int lastValue = ((int[]) state[3])[0];
					String[] messagesCopy = (String[]) state[1];
					Object[] extras = (Object[]) state[2];
					first[0] = firstValue;
					last[0] = lastValue;
					nextState[1] = messagesCopy;
					nextState[2] = extras;
					// On this path the seed is mixed with the low 32 bits of elapsedRealtime
					// instead of the identity hash.
					int elapsed = (int) SystemClock.elapsedRealtime();
					int invertedElapsed = ~elapsed;
					int mixed = seed + (1240438113 + (~(0xf2846536 | invertedElapsed) | ~(elapsed | 0xfec40a0)) * 333
							+ (~(elapsed | 0xf2846536) | ~(invertedElapsed | 0xfec40a0)) * 333);
					int shifted = mixed << 13 ^ mixed;
					int folded = shifted ^ shifted >>> 17;
					((int[]) nextState[4])[0] = folded ^ folded << 5;
				}
				AtomicReference<Object> pendingRef = this.pending;
				Object marker = sentinel;
				// getAndSet takes the newest value and resets the slot in one atomic step, so each
				// value is delivered once, and an onNext that runs concurrently lands in the next
				// tick.
				Object latest = pendingRef.getAndSet(marker);
				if (latest != marker) {
					int step = flowCounter + 53;
					flowToggle = step % 128;
					int parity = step % 2;
					try {
						child.onNext((T) latest);
						return;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						onError(e);
						return;
					}
				}
			} catch (Throwable undeclared) {
				// Lets checked exceptions from the reflective calls escape this method, which
				// declares none.
				throw rethrowUnchecked(undeclared);
			}
		}

		/**
		 * Builds a string by reading an index array from its last element to its first, so for
		 * three elements result[0] comes from element 2 and result[2] from element 0. Each index
		 * is shifted, looked up in the (possibly remapped) char table, and has the key method's
		 * result subtracted. With the flag values initStatics sets, the bytes array and the +shift
		 * path are used.
		 */
		private static void decodeReversed(int[] indices, int shift, char[] chars, byte[] bytes, Object[] out) {
			try {
				int unused = 2 % 2;
				DecodeCursor cursor = new DecodeCursor();
				char[] table = charTable;
				if (table != null) {
					int length = table.length;
					char[] decodedTable = new char[length];
					// The remapped copy is local; charTable itself is left unchanged, so the
					// mapping runs again on every call.
					for (int index = 0; index < length; index++) {
						char encoded = table[index];
						char charValue;
						try {
							Object[] charArgs = {(int) encoded};
							Object charMethod = ReflectionCache.cached(-1467978344);
							if (charMethod == null) {
								float minVolume = AudioTrack.getMinVolume();
								int kind = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
								char salt = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
								int slot = (ViewConfiguration.getWindowTouchSlop() >> 8) + 533;
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								charMethod = ReflectionCache.resolve(kind, salt, slot, -987755263, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 2)),
										new Class[]{int.class});
							}
							charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						decodedTable[index] = charValue;
					}
					table = decodedTable;
				}
				int key = offset;
				Throwable failure;
				decode: {
					int intValue;
					try {
						Object[] keyArgs = {key};
						Object keyMethod = ReflectionCache.cached(-1153117265);
						if (keyMethod == null) {
							int kind = 4 - ImageFormat.getBitsPerPixel(0);
							char salt = (char) (19631 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							int slot = (ViewConfiguration.getTapTimeout() >> 16) + 602;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							keyMethod = ReflectionCache.resolve(kind, salt, slot, -689654986, false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
						}
						intValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
					} catch (Throwable e) {
						// Every failure inside the labeled block breaks out to the shared
						// unwrap-and-rethrow code after it.
						failure = e;
						break decode;
					}
					if (useForward) {
						int step = decodeCounter + 47;
						decodeToggle = step % 128;
						int parity = step % 2;
						cursor.length = bytes.length;
						char[] result = new char[cursor.length];
						cursor.position = 0;
						// In the first two paths the cursor is advanced only by the reflected
						// method invoked with the cursor twice; the loop depends on that call
						// moving position forward.
						while (cursor.position < cursor.length) {
							int loopStep = decodeToggle + 15;
							decodeCounter = loopStep % 128;
							int loopParity = loopStep % 2;
							result[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + shift] - intValue);
							try {
								Object[] advanceArgs = {cursor, cursor};
								Object advanceMethod = ReflectionCache.cached(723082331);
								if (advanceMethod == null) {
									int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									char salt = (char) (MotionEvent.axisFromString("") + 1);
									int slot = 306 - ExpandableListView.getPackedPositionType(0L);
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									advanceMethod = ReflectionCache.resolve(kind, salt, slot, 1186544834, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
											new Class[]{Object.class, Object.class});
								}
								((Method) advanceMethod).invoke(null, advanceArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						}
						out[0] = new String(result);
						return;
					}
					if (useReversed) {
						int step = decodeToggle + 115;
						decodeCounter = step % 128;
						int parity = step % 2;
						cursor.length = chars.length;
						char[] result = new char[cursor.length];
						cursor.position = 0;
						while (cursor.position < cursor.length) {
							int loopStep = decodeCounter + 11;
							decodeToggle = loopStep % 128;
							int loopParity = loopStep % 2;
							result[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - shift] - intValue);
							try {
								Object[] advanceArgs = {cursor, cursor};
								Object advanceMethod = ReflectionCache.cached(723082331);
								if (advanceMethod == null) {
									int kind = 5 - View.resolveSizeAndState(0, 0, 0);
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									char salt = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
											- 1);
									int slot = View.getDefaultSize(0, 0) + 306;
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									advanceMethod = ReflectionCache.resolve(kind, salt, slot, 1186544834, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
											new Class[]{Object.class, Object.class});
								}
								((Method) advanceMethod).invoke(null, advanceArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						}
						out[0] = new String(result);
						return;
					}
					cursor.length = indices.length;
					char[] result = new char[cursor.length];
					cursor.position = 0;
					int step = decodeToggle + 1;
					decodeCounter = step % 128;
					int parity = step % 2;
					while (cursor.position < cursor.length) {
						int loopStep = decodeCounter + 61;
						decodeToggle = loopStep % 128;
						int loopParity = loopStep % 2;
						// Only this path advances the cursor directly instead of through a
						// reflected call.
						result[cursor.position] = (char) (table[indices[cursor.length - 1 - cursor.position] - shift] - intValue);
						cursor.position++;
					}
					out[0] = new String(result);
					return;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable undeclared) {
				throw rethrowUnchecked(undeclared);
			}
		}

		/**
		 * Assigns the statics that decodeReversed reads; the static initializer calls it once.
		 */
		static void initStatics() {
			charTable = new char[]{};
			offset = 434691925;
			useReversed = true;
			useForward = true;
		}

		/**
		 * Produces count * 2 + 1 bytes, so count 2 gives 5. The first byte is base + 98, and each
		 * later byte adds the next table delta starting at index 4 - start * 4. The loop returns
		 * before it reads the table when only one byte is needed. The String(byte[], int)
		 * constructor uses 0 as the high byte of every char.
		 */
		private static String decodeName(short count, int start, int base) {
			int length = count * 2 + 1;
			int position = 4 - start * 4;
			int value = base + 98;
			byte[] table = nameTable;
			byte[] result = new byte[length];
			int index;
			if (table == null) {
				int previous = position;
				position++;
				value = length + previous;
				index = 0;
			} else {
				index = 0;
			}
			while (true) {
				int next = index + 1;
				result[index] = (byte) value;
				if (next == length) {
					return new String(result, 0);
				}
				byte delta = table[position];
				position++;
				value += delta;
				index = next;
			}
		}

		/**
		 * Produces 1 - 3 * count bytes, so count -2 gives 7 bytes, and stops when index reaches -3
		 * * count. The first byte is 111 - base, and later bytes add deltas read from index start
		 * * 3 + 4 onward.
		 */
		private static void decodeOffset(int start, int base, short count, Object[] out) {
			int value = 111 - base;
			int scaled = count * 3;
			byte[] table = offsetTable;
			int position = start * 3 + 4;
			byte[] result = new byte[1 - scaled];
			int end = 0 - scaled;
			int index = -1;
			if (table == null) {
				int next = position;
				next++;
				value = position + value;
				position = next;
			}
			while (true) {
				index++;
				result[index] = (byte) value;
				if (index == end) {
					out[0] = new String(result, 0);
					return;
				}
				byte delta = table[position];
				position++;
				value += delta;
			}
		}

		/**
		 * Produces 7 - 6 * count bytes, starting from start * 41 + 79. position is advanced before
		 * each read, so the first delta comes from index 10 - base * 6, and each step subtracts
		 * that delta and then 7.
		 */
		private static void decodeDelta(byte start, short base, short count, Object[] out) {
			int value = start * 41 + 79;
			byte[] table = deltaTable;
			int scaled = count * 6;
			int position = 9 - base * 6;
			byte[] result = new byte[7 - scaled];
			int end = 6 - scaled;
			int index;
			if (table == null) {
				value = value + -end - 7;
				index = 0;
			} else {
				index = 0;
			}
			while (true) {
				result[index] = (byte) value;
				position++;
				int next = index + 1;
				if (index == end) {
					out[0] = new String(result, 0);
					return;
				}
				value = value + -table[position] - 7;
				index = next;
			}
		}

		/**
		 * Erasure makes the cast to T a no-op, so any Throwable is rethrown unchanged without a
		 * throws clause. The RuntimeException return type lets callers write throw
		 * rethrowUnchecked(e) so the compiler sees the path end.
		 */
		private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwableObj) throws T {
			throw (T) throwableObj;
		}
	}
}
