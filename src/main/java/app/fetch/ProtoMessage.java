/*
 * Defines a protobuf-lite message with two repeated int fields and two repeated object fields,
 * hooked into GeneratedMessageLite through dynamicMethod, a registered default instance and a
 * lazily built parser. Each mutator works copy-on-write: if the current list is not modifiable it
 * is swapped for a mutableCopy before values are added, and the reset methods swap in an empty
 * list instead of clearing in place. Some accessors and mutators pack the message into an Object[]
 * and call dispatch, which computes a branch number from six ints and runs one of four static
 * helpers. Before appending to the second object list, fillStatics reads static key state through
 * reflectively resolved fields and rebuilds and stores it when a freshly read long falls outside
 * the stored window. It gets the strings it passes to Class.forName, getMethod and
 * ReflectionCache.resolve from decodeChars and the byte-table decoders, and initSeed must run in
 * the static initializer before any of that decoding.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda30;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.AbstractMessageLite;

public final class ProtoMessage extends GeneratedMessageLite
{
	/**
	 * Set once by initSeed and mixed into every decoded char in decodeChars, so it must hold its
	 * value before the first decode.
	 */
	private static long keyLong;
	/**
	 * Filled on first request for the parser (dynamicMethod ordinal 6); volatile so a thread that
	 * skips the lock still sees a fully built parser.
	 */
	private static volatile Parser defaultSchema;
	/**
	 * Table of signed deltas that decodeStringB adds as running sums.
	 */
	private final static byte[] keyBytesC = new byte[]{};
	private final static int keyIntF = 0xFE;
	/**
	 * stateA and stateB are touched only by decodeChars, where the parity of stateB picks one of
	 * two ways to fold keyLong into each char.
	 */
	private static int stateB = 0;
	private static int stateA = 1;
	private final static byte[] keyBytesD = new byte[]{};
	private final static int keyIntE = 0x4C;
	/**
	 * Table of signed deltas that decodeStringA subtracts as running differences.
	 */
	private final static byte[] keyBytesA = new byte[]{};
	private final static int keyIntB = 0xA4;
	/**
	 * Shared by most methods; each update takes a nonnegative sum of a value in 0..127 and a small
	 * constant modulo 128, so both counters stay in 0..127.
	 */
	static int counterA = 0;
	static int counterB = 1;
	private static int stateC = 0;
	private static int stateD = 1;
	/**
	 * Built in the static block after initSeed and registered with GeneratedMessageLite; it serves
	 * as the builder factory, the default returned to callers and the prototype for the parser.
	 */
	static final ProtoMessage DEFAULT_INSTANCE;
	/**
	 * All four lists start as empty lists; writers check isModifiable and replace them with a
	 * mutableCopy before adding, so an empty or shared list is never written into.
	 */
	private IntList firstInts =
		emptyIntList();
	private IntList secondInts =
		emptyIntList();
	private ProtobufList firstObjects =
		emptyProtobufList();
	private ProtobufList secondObjects =
		emptyProtobufList();

	/**
	 * Order matters: keyLong must be seeded before anything can decode, and the instance must
	 * exist before it is registered.
	 */
	static
	{
		initSeed();
		DEFAULT_INSTANCE = new ProtoMessage();
		GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
		stateC = ((stateD + 1) % 128);
	}

	private ProtoMessage() {}

	/**
	 * Takes the message from objs[0] and the values from objs[1], copies firstInts if it is not
	 * modifiable, then appends; dispatch runs it for any target other than 1, 2 or 3.
	 */
	private static Object addAllIntsHelper(Object[] objs) {
		ProtoMessage message = (ProtoMessage) objs[0];
		Iterable iterable = (Iterable) objs[1];
		counterB= ((counterA+49)%128);
		IntList firstInts = message.firstInts;
		if (!firstInts.isModifiable()) {
			counterA= ((counterB+107)%128);
			message.firstInts = GeneratedMessageLite.mutableCopy(firstInts);
		}
		AbstractMessageLite.addAll(iterable, message.firstInts);
		counterA= ((counterB+65)%128);
		return null;
	}

	// Picks one of the four list helpers from a value mixed out of the arguments.
	public static Object dispatch(int key0, int key1, int selectorA, int key2, int key3, int selectorB, Object[] args)
	{
		// The target is pure int arithmetic that wraps on overflow; 1 runs getSecondIntsHelper, 2
		// runs resetSecondIntsHelper, 3 runs getFirstIntsHelper and anything else runs
		// addAllIntsHelper. The selector pairs the callers pass sum to 3, 1, 0 and 2, e.g.
		// 1895149801 + -1895149798 = 3.
		int notSelectorB = ~selectorB;
		int notKey2 = ~key2;
		int mixA = ~(key2 | (selectorA | selectorB));
		int mixB = ~(~selectorA | notSelectorB) | ~(notSelectorB | notKey2) | mixA;
		int mixC = notKey2 | selectorA;
		int sum = selectorA + selectorB + key1 + 112060874 * key3 + -1891258303 * key0;
		int square = sum * sum;
		int stage = selectorA * -1669307009 - 1771304782 + selectorB * -1669307009 + mixB * 564 + mixA * -1128 + mixC * 564
				+ key1 * -1669306445 + key3 * -1582645698 + key0 * -198941581 + square * -203030528;
		int target = selectorA * 1286644997 + 1783103488 + 1286644997 * selectorB + mixB * -1821943044 + -651081208 * mixA
				+ -1821943044 * mixC + -535298048 * key1 + -1427111936 * key3 + 1712848896 * key0 + 159514624 * square
				+ stage * stage * -2008154112;
		return target != 1 ? target != 2 ? target != 3 ? addAllIntsHelper(args) : getFirstIntsHelper(args)
				: resetSecondIntsHelper(args) : getSecondIntsHelper(args);
	}

	/**
	 * Creates a fresh builder from DEFAULT_INSTANCE; the cast assumes dynamicMethod ordinal 4
	 * returns a RouteListBuilder, which it does.
	 */
	public static RouteListBuilder newBuilder()
	{
		counterB= ((counterA+37)%128);
		RouteListBuilder routeListBuilder;
		if (counterB % 2 == 0)
		{
			routeListBuilder = (RouteListBuilder) DEFAULT_INSTANCE.createBuilder();
			int i = 99 / 0;
		} else
		{
			routeListBuilder = (RouteListBuilder) DEFAULT_INSTANCE.createBuilder();
		}
		counterA= ((counterB+47)%128);
		return routeListBuilder;
	}

	/**
	 * Replaces the field rather than clearing the old list, so any list reference already handed
	 * out by getSecondIntsList keeps its contents.
	 */
	private static Object resetSecondIntsHelper(Object[] objs) {
		ProtoMessage message = (ProtoMessage) objs[0];
		counterA= ((counterB+107)%128);
	    if(counterA % 2!=0) {
	        message.secondInts = emptyIntList();
	        int i = 70 / 0;
	    } else {
	        message.secondInts = emptyIntList();
	    }
	    return null;
	}

	/**
	 * Runtime hook of GeneratedMessageLite, keyed by the enum ordinal: 0 answers with byte 1, 2
	 * builds the schema info, 3 a new empty message, 4 a builder, 5 the shared default and 6 the
	 * parser.
	 */
	@Override
	protected final Object dynamicMethod(MethodToInvoke i, Object object, Object defaultInstance)
	{
		Parser messageFactory;
		switch (i.ordinal())
		{
			case 0:
				return Byte.valueOf((byte) 1);
			case 2:
				// The six entries and the info string passed to newMessageInfo describe the fields
				// to the protobuf runtime; entries 3 and 5 reference the FieldOption and
				// Timestamps classes.
				Object[] objArr = new Object[6];
				objArr[0] = "";
				objArr[1] = "";
				objArr[2] = "";
				objArr[3] = FieldOption.class;
				objArr[4] = "";
				objArr[5] = Timestamps.class;
				return newMessageInfo(
					DEFAULT_INSTANCE,
					"",
					objArr);
			case 3:
				return new ProtoMessage();
			case 4:
				return new RouteListBuilder(null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking: the unlocked read covers the common case, and the read
				// is repeated inside the lock so two racing threads create only one parser.
				messageFactory = defaultSchema;
				if (messageFactory == null)
				{
					synchronized (ProtoMessage.class)
					{
						messageFactory = defaultSchema;
						if (messageFactory == null)
						{
							messageFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							defaultSchema = messageFactory;
						}
					}
				}
				return messageFactory;
		}
		throw null;
	}

	/**
	 * Appends to firstObjects, first swapping in a mutableCopy when the current list is not
	 * modifiable so an empty default list is never written into.
	 */
	final void addAllFirst(Iterable iterable) {
		counterA= ((counterB+13)%128);
		ProtobufList firstStatics;
	    if(counterA % 2!=0) {
	        firstStatics = this.firstObjects;
	        boolean modifiable = firstStatics.isModifiable();
	        int i = 58 / 0;
	        if (modifiable) {
	            AbstractMessageLite.addAll(iterable, this.firstObjects);
	            return;
	        }
	    } else {
	        firstStatics = this.firstObjects;
	        if (firstStatics.isModifiable()) {
	            AbstractMessageLite.addAll(iterable, this.firstObjects);
	            return;
	        }
	    }
	    counterA= ((counterB+77)%128);
	    this.firstObjects = GeneratedMessageLite.mutableCopy(firstStatics);
	    AbstractMessageLite.addAll(iterable, this.firstObjects);
	}

	public final int getFirstIntsCount() {
		counterB= ((counterA+91)%128);
	    if((counterB % 2==0)) {
	        IntList firstInts=this.firstInts;
	        firstInts.size();
	        int safe = ((Object) null).hashCode();
	        throw null;
	    }
	    IntList firstInts2 = this.firstInts;
	    return firstInts2.size();
	}

	/**
	 * Reads the live size of secondInts; it reflects any later append because the field is read at
	 * call time.
	 */
	public final int getSecondIntsCount() {
		counterA= ((counterB+85)%128);
	    int size = secondInts.size();
    	counterA= ((counterB+73)%128);
	    return size;
	}

	/**
	 * Swaps in an empty list; any list previously returned for firstInts keeps its values.
	 */
	final void resetFirstInts() {
		counterA= ((counterB+105)%128);
		if((counterA%2!=0)) {
            firstInts = emptyIntList();
            throw null;
        }
        firstInts = emptyIntList();
	}

	/**
	 * Size of the firstObjects list as it is when called.
	 */
	public final int getFirstObjectsCount() {
		counterA= ((counterB+125)%128);
	    int size = firstObjects.size();
    	counterB= ((counterA+87)%128);
	    return size;
	}

	public final int getSecondObjectsCount() {
		counterB= ((counterA+99)%128);
	    int size = secondObjects.size();
    	counterB= ((counterA+1)%128);
	    if(counterB % 2 ==0) {
	        int i = 57 / 0;
	    }
	    return size;
	}

	/**
	 * Appends the values into secondInts, copying it first when it is not modifiable; mutableCopy
	 * returns a list holding the old values, so nothing is lost.
	 */
	final void addAllSecond(Iterable values) {
		counterB= ((counterA+87)%128);
	    IntList secondInts=this.secondInts;
	    if (!secondInts.isModifiable()) {
	    	counterA= ((counterB+33)%128);
	        this.secondInts = GeneratedMessageLite.mutableCopy(secondInts);
	    	counterB= ((counterA+15)%128);
	    }
	    AbstractMessageLite.addAll(values, this.secondInts);
    	counterB= ((counterA+19)%128);
	    if (counterB % 2 == 0) {
	        ((Object) null).hashCode();
	        throw null;
	    }
	}

	/**
	 * Drops all entries of firstObjects by swapping in an empty list.
	 */
	final void resetFirstObjects()
	{
		counterB= ((counterA+115)%128);
		firstObjects = emptyProtobufList();
		counterB= ((counterA+111)%128);
	}

	// Checks the cached key state against fresh values and renews it before adding the values.
	final void fillStatics(Iterable iterable)
	{
		// Every Throwable, checked or not, ends in rethrow at the bottom, so callers see the
		// original exception type.
		try
		{
			// The copy-on-write step runs before the key work so that target below is already the
			// writable list that gets the values at the end.
			ProtobufList secondStatics = this.secondObjects;
			if (!secondStatics.isModifiable())
			{
				this.secondObjects = GeneratedMessageLite.mutableCopy(secondStatics);
			}
			ProtobufList target = this.secondObjects;
			// Each static field is looked up in ReflectionCache first and resolved from decoded
			// strings only on a miss; the same id, 895416910, is used again when the key is
			// written back.
			Object keyField = ReflectionCache.lookup(895416910);
			if (keyField == null)
			{
				int slot = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
				char mark = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22773);
				int span = (ViewConfiguration.getTouchSlop() >> 8) + 225;
				byte low = (byte) (keyIntB & 0x78);
				byte high = (byte) 0;
				Object[] decoded = new Object[1];
				decodeStringA(low, high, high, decoded);
				keyField = ReflectionCache.resolve(slot, mark, span, 1493080791, false, (String) decoded[0], null);
			}
			// Static long fields are read with a null receiver; the long read here is the key that
			// the refresh path stores as the fresh value shifted right by 12.
			long cachedKey = ((Field) keyField).getLong(null);
			char[] encodedSource = {};
			float minVolume = AudioTrack.getMinVolume();
			int sourceKey = 20663 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] sourceName = new Object[1];
			decodeChars(encodedSource, sourceKey, sourceName);
			Class<?> sourceClass = Class.forName((String) sourceName[0]);
			char[] encodedReader = {};
			int readerKey = 54269 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			Object[] readerName = new Object[1];
			decodeChars(encodedReader, readerKey, readerName);
			// The decoded class and method name give a static no-argument method returning a Long,
			// invoked reflectively for the value to compare.
			long currentValue = (Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null);
			Object valueField = ReflectionCache.lookup(924969582);
			if (valueField == null)
			{
				int slot = Drawable.resolveOpacity(0, 0) + 5;
				char mark = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22773);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				int span = 226 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
				byte low = (byte) 0;
				byte high = low;
				Object[] decoded = new Object[1];
				decodeStringA(low, high, high, decoded);
				valueField = ReflectionCache.resolve(slot, mark, span, 1518439159, false, (String) decoded[0], null);
			}
			Object[] keyState;
			// Shift binds looser than minus, so this is (current - low12) >> 12, where low12 is
			// the stored value's bottom 12 bits. The refresh path stores value v and key v >> 12;
			// e.g. v = 0x5123 stores key 5, and a current value of 0x5FFF gives (0x5FFF - 0x123)
			// >> 12 = 5, a hit, while 0x6200 gives 6, a miss. A hit needs the current value to lie
			// within v to v + 4095.
			if (cachedKey == currentValue - (((Field) valueField).getLong(null) << 52 >>> 52) >> 12)
			{
				counterB = ((counterA + 51) % 128);
				Object stateField = ReflectionCache.lookup(922199019);
				if (stateField == null)
				{
					int slot = TextUtils.getOffsetAfter("", 0) + 5;
					char mark = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22773);
					int span = (ViewConfiguration.getScrollBarSize() >> 8) + 225;
					byte low = (byte) 3;
					byte high = (byte) (low - 3);
					Object[] decoded = new Object[1];
					decodeStringA(low, high, high, decoded);
					stateField = ReflectionCache.resolve(slot, mark, span, 1532478322, false, (String) decoded[0], null);
				}
				// On a hit the stored five-slot state is copied into new int[1] holders for slots
				// 0, 3 and 4, so writes to keyState's slots leave the stored arrays alone; the
				// names and extras arrays in slots 1 and 2 are shared by reference.
				Object[] stored = (Object[]) ((Field) stateField).get(null);
				keyState = new Object[5];
				int[] firstSlot = (int[]) (keyState[0] = new int[1]);
				int[] lastSlot = (int[]) (keyState[3] = new int[1]);
				keyState[4] = new int[1];
				int storedFirst = ((int[]) stored[0])[0];
				int storedLast = ((int[]) stored[3])[0];
				String[] names = (String[]) stored[1];
				Object[] extras = (Object[]) stored[2];
				firstSlot[0] = storedFirst;
				lastSlot[0] = storedLast;
				keyState[1] = names;
				keyState[2] = extras;
				// Seeds slot 4 from this object's identity hash, then applies the 13, 17 and 5
				// shift-xor steps of a xorshift generator.
				int identityHashCode = System.identityHashCode(this);
				int inverted = ~identityHashCode;
				int mixed = -1132004491 + (~(0xfa9d349f | identityHashCode) | ~(0x1d67db69 | inverted)) * 886
						+ (~(inverted | 0x562cb60) | 0x18051009) * -1772 + ~(inverted | 0x18051009) * 886 - 380285509;
				int shifted = mixed << 13 ^ mixed;
				int folded = shifted ^ shifted >>> 17;
				((int[]) keyState[4])[0] = folded ^ folded << 5;
			}
			else
			{
				// On a miss the state is rebuilt: a Context, a hash of this object and two
				// constants go to a reflectively found factory that returns the new five-slot
				// array.
				char[] encodedHolder = {};
				int holderKey = View.resolveSizeAndState(0, 0, 0) + 33287;
				Object[] holderName = new Object[1];
				decodeChars(encodedHolder, holderKey, holderName);
				Class<?> holderClass = Class.forName((String) holderName[0]);
				char[] encodedGetter = {};
				int getterKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34183;
				Object[] getterName = new Object[1];
				decodeChars(encodedGetter, getterKey, getterName);
				// invoke with a null argument array calls the no-argument getter.
				Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
				if (context != null)
				{
					// A ContextWrapper whose base context is null is treated as no Context at all,
					// since getApplicationContext on it would go through the null base.
					if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null)
					{
						counterB = ((counterA + 5) % 128);
						context = null;
					}
					else
					{
						context = context.getApplicationContext();
					}
				}
				char[] encodedHashClass = {};
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				int hashClassKey = 64554 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
				Object[] hashClassName = new Object[1];
				decodeChars(encodedHashClass, hashClassKey, hashClassName);
				Class<?> hashClass = Class.forName((String) hashClassName[0]);
				char[] encodedHashMethod = {};
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				int hashMethodKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 57048;
				Object[] hashMethodName = new Object[1];
				decodeChars(encodedHashMethod, hashMethodKey, hashMethodName);
				int objectHash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
				try
				{
					// The argument order must match the factory signature (Context, int, int, int)
					// passed to getMethod below.
					Object[] createArgs = new Object[4];
					createArgs[3] = -380285509;
					createArgs[2] = 0;
					createArgs[1] = objectHash;
					createArgs[0] = context;
					byte[] table = keyBytesD;
					byte low = table[98];
					byte high = (byte) (low - 1);
					Object[] factoryName = new Object[1];
					decodeStringD(high, high, low, factoryName);
					Class<?> factoryClass = Class.forName((String) factoryName[0]);
					byte lowSecond = table[98];
					byte highSecond = lowSecond;
					Object[] createName = new Object[1];
					decodeStringD(lowSecond, highSecond, (byte) (highSecond - 1), createName);
					keyState = (Object[]) factoryClass.getMethod((String) createName[0], Context.class, int.class, int.class, int.class)
							.invoke(null, createArgs);
				}
				catch (Throwable e)
				{
					// Reflection wraps the factory's own exception in InvocationTargetException,
					// so the cause is rethrown when present to surface the real error.
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				Object stateField = ReflectionCache.lookup(922199019);
				if (stateField == null)
				{
					int slot = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
					char mark = (char) (Color.blue(0) + 22773);
					int span = 225 - (android.os.Process.myPid() >> 22);
					byte low = (byte) 3;
					byte high = (byte) (low - 3);
					Object[] decoded = new Object[1];
					decodeStringA(low, high, high, decoded);
					stateField = ReflectionCache.resolve(slot, mark, span, 1532478322, false, (String) decoded[0], null);
				}
				((Field) stateField).set(null, keyState);
				// The value is read again after the new state is stored, and is written before the
				// key so the two describe the same reading.
				long freshValue;
				try
				{
					char[] encodedFreshSource = {};
					int freshSourceKey = TextUtils.getOffsetAfter("", 0) + 20663;
					Object[] freshSourceName = new Object[1];
					decodeChars(encodedFreshSource, freshSourceKey, freshSourceName);
					Class<?> freshSourceClass = Class.forName((String) freshSourceName[0]);
					char[] encodedFreshReader = {};
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int freshReaderKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 54268;
					Object[] freshReaderName = new Object[1];
					decodeChars(encodedFreshReader, freshReaderKey, freshReaderName);
					freshValue = (Long) freshSourceClass.getDeclaredMethod((String) freshReaderName[0]).invoke(null);
				}
				catch (Exception e)
				{
					throw new RuntimeException();
				}
				Long boxedValue = freshValue;
				Object storedValueField = ReflectionCache.lookup(924969582);
				if (storedValueField == null)
				{
					int slot = View.combineMeasuredStates(0, 0) + 5;
					char mark = (char) (22773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
					int span = 225 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					byte low = (byte) 0;
					byte high = low;
					Object[] decoded = new Object[1];
					decodeStringA(low, high, high, decoded);
					storedValueField = ReflectionCache.resolve(slot, mark, span, 1518439159, false, (String) decoded[0], null);
				}
				((Field) storedValueField).set(null, boxedValue);
				// Storing value >> 12 as the key is what lets the check above match while later
				// readings stay within the next 4095 units.
				Long shiftedValue = freshValue >> 12;
				Object storedKeyField = ReflectionCache.lookup(895416910);
				if (storedKeyField == null)
				{
					int slot = 5 - ExpandableListView.getPackedPositionGroup(0L);
					char mark = (char) (22773 - Color.alpha(0));
					float maxVolume = AudioTrack.getMaxVolume();
					int span = 226 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					byte low = (byte) (keyIntB & 0x78);
					byte high = (byte) 0;
					Object[] decoded = new Object[1];
					decodeStringA(low, high, high, decoded);
					storedKeyField = ReflectionCache.resolve(slot, mark, span, 1493080791, false, (String) decoded[0], null);
				}
				((Field) storedKeyField).set(null, shiftedValue);
			}
			int lastValue = ((int[]) keyState[3])[0];
			int firstValue = ((int[]) keyState[0])[0];
			if (firstValue == lastValue)
			{
				Object[] nextState = new Object[5];
				int[] nextFirst = (int[]) (nextState[0] = new int[1]);
				int[] nextLast = (int[]) (nextState[3] = new int[1]);
				nextState[4] = new int[1];
				int seed = ((int[]) keyState[4])[0];
				int first = ((int[]) keyState[0])[0];
				int last = ((int[]) keyState[3])[0];
				String[] names = (String[]) keyState[1];
				Object[] extras = (Object[]) keyState[2];
				nextFirst[0] = first;
				nextLast[0] = last;
				nextState[1] = names;
				nextState[2] = extras;
				int identityHashCode = System.identityHashCode(this);
				int mixed = seed + (639911396 + (~(identityHashCode | 0x3c23f45f) | 0x29c08a0) * 305
						+ (~(~identityHashCode | 0x3c23f45f) | 0x1ebc18f5) * 305);
				int shifted = mixed << 13 ^ mixed;
				int folded = shifted ^ shifted >>> 17;
				((int[]) nextState[4])[0] = folded ^ folded << 5;
			}
			else
			{
				List list = new ArrayList<>();
				String[] names = (String[]) keyState[1];
				if (names != null)
				{
					for (int index = 0; index < names.length; index++)
					{
						list.add(names[index]);
					}
				}
				int[] guard = new int[firstValue];
				int lastIndex = firstValue - 1;
				guard[lastIndex] = 1;
				Toast.makeText(null, guard[firstValue * lastIndex % 2 - 1], 1).show();
				Object[] nextState = new Object[5];
				int[] nextFirst = (int[]) (nextState[0] = new int[1]);
				int[] nextLast = (int[]) (nextState[3] = new int[1]);
				nextState[4] = new int[1];
				int seed = ((int[]) keyState[4])[0];
				int first = ((int[]) keyState[0])[0];
				int last = ((int[]) keyState[3])[0];
				String[] stateNames = (String[]) keyState[1];
				Object[] extras = (Object[]) keyState[2];
				nextFirst[0] = first;
				nextLast[0] = last;
				nextState[1] = stateNames;
				nextState[2] = extras;
				int identityHashCode = System.identityHashCode(this);
				int mixed = seed + (-1241663222 + ~(0xfee7b757 | identityHashCode) * -301
						+ (~(0x2118cae8 | identityHashCode) | ~(~identityHashCode | 0x3e80a652)) * -301
						+ (~(identityHashCode | 0xc17f59ad) | 0x2118cae8) * 301);
				int shifted = mixed << 13 ^ mixed;
				int folded = shifted ^ shifted >>> 17;
				((int[]) nextState[4])[0] = folded ^ folded << 5;
			}
			// Adds to target, the writable list fixed at the start, not to a fresh read of the
			// field.
			AbstractMessageLite.addAll(iterable, target);
		}
		catch (Throwable undeclared)
		{
			// rethrow always throws, so this statement never completes; writing throw lets the
			// compiler see the method ends here.
			throw rethrow(undeclared);
		}
	}

	// Turns the encoded chars into a string, one reflective step per char.
	private static void decodeChars(char[] encoded, int key, Object[] out) {
		// DimensionPair carries the key in width and the current char index in height; both
		// reflective calls receive it, and nothing else in this method advances height, so the
		// loop relies on the step call to move it forward.
		try {
			DimensionPair localDimensionPair = new DimensionPair();
			localDimensionPair.width = key;
			int length = encoded.length;
			long[] arrayOfLong = new long[length];
			localDimensionPair.height = 0;
			// stateA is set once per call and stateB from it on each char, so all chars of one
			// call take the same branch; starting from stateB = 0, stateA becomes 27 and stateB
			// 64, then the next call gives 91 and 0, so stateB stays at 0 or 64 and each char
			// takes the XOR branch at the even side.
			stateA = ((stateB + 27) % 128);
			Throwable failure;
			while (true) {
				if (localDimensionPair.height >= encoded.length) {
					char[] chars = new char[length];
					localDimensionPair.height = 0;
					while (true) {
						// Second pass: narrows each long to a char, keeping its low 16 bits, and
						// runs the step call again to advance the index.
						if (localDimensionPair.height >= encoded.length) {
							out[0] = new String(chars);
							return;
						}
						chars[localDimensionPair.height] = (char) (int) arrayOfLong[localDimensionPair.height];
						try {
							Object[] stepArgs = {localDimensionPair, localDimensionPair};
							Object method = ReflectionCache.lookup(791928099);
							if (method == null) {
								int slot = View.MeasureSpec.getMode(0) + 5;
								char mark = (char) (ViewConfiguration.getEdgeSlop() >> 16);
								int span = 612 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
								byte low = (byte) 0;
								byte high = low;
								method = ReflectionCache.resolve(slot, mark, span, 1116978618, false, decodeStringB(low, high, (byte) (high - 1)),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, stepArgs);
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					break;
				}
				stateB = ((stateA + 37) % 128);
				if (stateB % 2 != 0) {
					int position = localDimensionPair.height;
					char current = encoded[localDimensionPair.height];
					long longValue;
					try {
						Object[] mixArgs = new Object[3];
						mixArgs[2] = localDimensionPair;
						mixArgs[1] = localDimensionPair;
						mixArgs[0] = (int) current;
						Object method = ReflectionCache.lookup(632696193);
						if (method == null) {
							int slot = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
							char mark = (char) (Drawable.resolveOpacity(0, 0) + 41369);
							int span = 291 - (KeyEvent.getMaxKeyCode() >> 16);
							byte low = (byte) 0;
							byte high = (byte) (low + 1);
							method = ReflectionCache.resolve(slot, mark, span, 1209421080, false, decodeStringB(low, high, (byte) -high),
									new Class[]{int.class, Object.class, Object.class});
						}
						// The mixing method takes the char as an int plus the pair twice and
						// returns a Long; the key is then folded in, with 64-bit wraparound, by
						// one of two formulas.
						longValue = (Long) ((Method) method).invoke(null, mixArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// Odd-stateB formula: subtracts keyLong times a fixed 64-bit constant.
					arrayOfLong[position] = longValue - keyLong * 1068912130109633061L;
					try {
						Object[] stepArgs = {localDimensionPair, localDimensionPair};
						Object method = ReflectionCache.lookup(791928099);
						if (method == null) {
							int slot = 5 - Gravity.getAbsoluteGravity(0, 0);
							char mark = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
							int span = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 612;
							byte low = (byte) 0;
							byte high = low;
							method = ReflectionCache.resolve(slot, mark, span, 1116978618, false, decodeStringB(low, high, (byte) (high - 1)),
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, stepArgs);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				} else {
					int position = localDimensionPair.height;
					char current = encoded[localDimensionPair.height];
					long longValue;
					try {
						Object[] mixArgs = new Object[3];
						mixArgs[2] = localDimensionPair;
						mixArgs[1] = localDimensionPair;
						mixArgs[0] = (int) current;
						Object method = ReflectionCache.lookup(632696193);
						if (method == null) {
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							int slot = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
							char mark = (char) (41369 - TextUtils.getTrimmedLength(""));
							int span = TextUtils.getTrimmedLength("") + 291;
							byte low = (byte) 0;
							byte high = (byte) (low + 1);
							method = ReflectionCache.resolve(slot, mark, span, 1209421080, false, decodeStringB(low, high, (byte) -high),
									new Class[]{int.class, Object.class, Object.class});
						}
						longValue = (Long) ((Method) method).invoke(null, mixArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// Even-stateB formula: XORs with keyLong combined by XOR with a fixed
					// constant.
					arrayOfLong[position] = longValue ^ (keyLong ^ 0xed589eb434a7225L);
					try {
						Object[] stepArgs = {localDimensionPair, localDimensionPair};
						Object method = ReflectionCache.lookup(791928099);
						if (method == null) {
							int slot = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
							float maxVolume = AudioTrack.getMaxVolume();
							char mark = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
							int span = (ViewConfiguration.getTouchSlop() >> 8) + 612;
							byte low = (byte) 0;
							byte high = low;
							method = ReflectionCache.resolve(slot, mark, span, 1116978618, false, decodeStringB(low, high, (byte) (high - 1)),
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, stepArgs);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				break;
			}
			// Reflection wraps the target's exception, so the cause is thrown when there is one,
			// otherwise the caught Throwable itself.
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
	 * Drops all entries of secondObjects by swapping in an empty list.
	 */
	final void resetSecondObjects() {
		counterB= ((counterA+81)%128);
	    secondObjects = emptyProtobufList();
    	counterA= ((counterB+59)%128);
	}

	/**
	 * Returns the single registered instance; every call gets the same object.
	 */
	public static ProtoMessage getDefaultInstance()
	{
		int base = counterB;
		counterA= ((base+19)%128);
		ProtoMessage instance = DEFAULT_INSTANCE;
		counterA= ((base+9)%128);
		return instance;
	}

	static ProtoMessage access$1300()
	{
		counterA= ((counterB+29)%128);
		ProtoMessage instance = DEFAULT_INSTANCE;
		if (counterA % 2 != 0)
		{
			int i = 61 / 0;
		}
		return instance;
	}

	/**
	 * Routes through dispatch with a selector pair summing to 3; the four getProcessUid results
	 * fill key0 to key3 and enter only the arithmetic that picks the branch.
	 */
	public final List getFirstIntsList() {
		Object[] objArr = new Object[1];
		objArr[0] = this;
		int key2 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key1 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key3 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		return (List) dispatch(GraphContractKt$$ExternalSyntheticLambda30.getProcessUid(), key1, 1895149801, key2, key3, -1895149798, objArr);
	}

	/**
	 * Same call shape as getFirstIntsList with a selector pair summing to 1.
	 */
	public final List getSecondIntsList() {
		Object[] objArr = new Object[1];
		objArr[0] = this;
		int key2 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key1 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key3 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		return (List) dispatch(GraphContractKt$$ExternalSyntheticLambda30.getProcessUid(), key1, 1372724911, key2, key3, -1372724910, objArr);
	}

    /**
     * Returns the live list itself, not a copy, so later appends through addAllFirst can replace
     * the field without changing this reference.
     */
    public final List getFirstObjectsList()
    {
		counterA= ((counterB+51)%128);
        if(counterA%2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return firstObjects;
    }

    /**
     * Returns the list object currently held in secondObjects, which fillStatics may later replace
     * with a copy.
     */
    public final List getSecondObjectsList()
    {
		int base = counterA;
		counterB= ((base+81)%128);
		ProtobufList secondStatics = this.secondObjects;
		counterB= ((base+115)%128);
        if(counterB%2 == 0) throw null;
        return secondStatics;
    }

    /**
     * Packs this and the values into the argument array read by the helper dispatch chooses; the
     * selector pair sums to 0.
     */
    final void addAllSecondObjects(Iterable iterable) {
		Object[] objArr = new Object[]{this, iterable};
		int key2 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key1 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key3 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
        dispatch(GraphContractKt$$ExternalSyntheticLambda30.getProcessUid(), key1, -2076897317, key2, key3, 2076897317, objArr);
    }

	/**
	 * Passes only this, since the reset helper reads just objs[0]; the selector pair sums to 2.
	 */
	final void clearSecondInts() {
		Object[] objArr = new Object[]{this};
		int key2 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key1 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
		int key3 = GraphContractKt$$ExternalSyntheticLambda30.getProcessUid();
        dispatch(GraphContractKt$$ExternalSyntheticLambda30.getProcessUid(), key1, -1392637563, key2, key3, 1392637565, objArr);
    }

	/**
	 * Called first in the static block, so the key is set before DEFAULT_INSTANCE is built or
	 * anything is decoded.
	 */
	static void initSeed () {
		keyLong = -154427421036247589L;
	}

	/**
	 * Returns the live secondInts list held by the message in objs[0].
	 */
	private static Object getSecondIntsHelper(Object[] objs) {
		ProtoMessage message = (ProtoMessage) objs[0];
		counterA= ((counterB+125)%128);
	    IntList secondInts = message.secondInts;
	    if (counterA % 2 != 0) {
	        int i = 11 / 0;
	    }
    	counterB= ((counterA+63)%128);
	    if(counterB %2 ==0) throw null;
	    return secondInts;
	}

	/**
	 * Returns the live firstInts list of the message in objs[0].
	 */
	private static Object getFirstIntsHelper(Object[] objs) {
		ProtoMessage message = (ProtoMessage) objs[0];
		counterB= ((counterA+125)%128);
	    if((counterB %2==0)) {
	        IntList firstInts=message.firstInts;
	        int safe = ((Object) null).hashCode();
	        throw null;
	    }
	    IntList firstInts2 = message.firstInts;
    	counterA= ((counterB+79)%128);
	    if(counterA %2 !=0) throw null;
	    return firstInts2;
	}

	// Builds a string from the key table by running byte sums.
	private static String decodeStringB(short param1, byte param2, short param3) {
        byte[] table = ProtoMessage.keyBytesC;
        // Length is 1 - 4 * param1, so param1 = -2 gives 9 bytes; reading starts at table index
        // param3 + 5 because index is bumped before each read.
        int length = 1 - param1 * 4;
        int index = param3 + 4;
        int value = param2 + 109;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            // The first byte is the start value param2 + 109 and each later byte adds the next
            // table entry to the running value, with each byte truncated to 8 bits.
            if (nextPosition == length) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255, so this
                // is not a charset decode.
                return new String(result, 0);
            }
            index++;
            value += table[index];
            position = nextPosition;
        }
	}

	// Builds a string from the key table by running byte differences.
	private static void decodeStringA(short param1, byte param2, byte param3, Object[] out) {
		// Length is 1 - 4 * param2, e.g. -1 gives 5 bytes with lastPosition 4; the first byte is
		// 111 - param1 and each next byte subtracts table[3 - 4 * param3 + k].
		int offset = param2 * 4;
		byte[] table = keyBytesA;
		int value = 111 - param1;
		int index = 3 - param3 * 4;
		byte[] result = new byte[1 - offset];
		int lastPosition = 0 - offset;
		int position;
		if (table == null)
		{
			value = -value + lastPosition;
			position = 0;
		} else
		{
			position = 0;
		}
		while (true)
		{
			result[position] = (byte) value;
			// Stops right after writing position lastPosition, so exactly 1 - 4 * param2 bytes are
			// written.
			if (position == lastPosition)
			{
				out[0] = new String(result, 0);
				return;
			}
			index++;
			position++;
			value = -table[index] + value;
		}
	}

	// Builds a string from the key table, each step subtracting the table byte and 5.
	private static void decodeStringD(short param1, int param2, short param3, Object[] out) {
		// Length is 103 - 102 * param1, so 1 gives one byte and 0 gives 103; the start value is 9
		// * param2 + 99 and reading starts at 106 - 102 * param3.
		int length = 103 - param1 * 102;
		byte[] table = keyBytesD;
		int index = 106 - param3 * 102;
		int value = param2 * 9 + 99;
		byte[] result = new byte[length];
		build: {
			int step;
			int position;
			if (table == null)
			{
				value = length;
				step = index;
				position = 0;
			} else
			{
				int first = 0;
				position = first + 1;
				result[first] = (byte) value;
				if (position == length)
				{
					break build;
				}
				// Unlike the other decoders the table byte is read before index moves on, so the
				// first step uses table[index] itself.
				step = table[index];
			}
			while (true)
			{
				index++;
				// Each byte is the previous running value minus the table byte minus 5, e.g. 100
				// with step 3 gives 92.
				value = value + -step - 5;
				int current = position;
				position = current + 1;
				result[current] = (byte) value;
				if (position == length)
				{
					break;
				}
				step = table[index];
			}
		}
		out[0] = new String(result, 0);
	}

	/**
	 * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, checked
	 * or not, without wrapping; the declared return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
