/*
 * Keeps decoded bitmaps in memory under request keys and hands them back on lookup. Entries hold
 * only weak references, so the collector can reclaim a bitmap even while its entry stays in the
 * map. get and put share one monitor and a call counter, and together with trimMemory they start a
 * sweep that removes entries whose bitmaps are gone. Before it sweeps, trim checks state held in
 * static fields reached by reflection, and it throws instead of sweeping when that check fails.
 * Strings for reflective names are built at runtime by three decoder helpers from key parts that
 * the static initializer sets.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Cache for decoded images: holds them as {@link WeakReference}s together with their
 * identity hash, so the VM can garbage-collect them if necessary.
 */
public final class LruBitmapCache implements BitmapCache {
    /**
     * Together with the two fields below, set by initKeys and XORed with one constant to form the
     * mask that decode applies to every output char.
     */
    private static int keyPartInt;
    private static char keyPartChar;
    private static long keyPartLong;
    /**
     * Delta table read by decodeMethodName, starting a few positions into the array.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    private static int decodeStep;
    private static int decodeState;
    /**
     * Delta table read by decodeFieldName, in the same way as the method-name table.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameKey;
    private static int trimState;
    private static int trimStep;
    private static int initState;
    private static int initStep;
    /**
     * Maps each request key to its entries, kept in descending priority order by put.
     * LinkedHashMap keeps keys in insertion order, and trim visits them in that order.
     */
    private final LinkedHashMap<ImageRequest.Key2, ArrayList<Entry>> entries = new LinkedHashMap<>();
    /**
     * Counts get calls that found a list and put calls since the last trim; trim resets it to
     * zero.
     */
    private int putCount;

    static {
        methodNameKey = 92;
        decodeStep = 0;
        decodeState = 1;
        fieldNameData = new byte[]{};
        fieldNameKey = 112;
        trimState = 0;
        trimStep = 1;
        initState = 0;
        initStep = 1;
        // Must run before any call to decode, because the key parts it sets feed decode's output
        // mask.
        initKeys();
        // Creates one Companion and discards it; the byte argument only selects the public
        // constructor.
        new Companion((byte) 0);
        // With initStep at 1, step is 118, so initState becomes 118 and the odd-step branch is not
        // taken.
        int step = initStep + 117;
        initState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final ImageRequest.Result get(ImageRequest.Key2 key2) {
        // Uses the same monitor as put and trimMemory, so lookups, inserts and the sweeps they
        // start never overlap on one instance.
        synchronized (this) {
            ArrayList<Entry> list = entries.get(key2);
            ImageRequest.Result result = null;
            if (list != null) {
                int size = list.size();
                // Lists are ordered highest priority first, so the first entry whose bitmap is
                // still reachable is the best live match; cleared entries are skipped, not removed
                // here.
                for (int index = 0; index < size; index++) {
                    Entry entry = list.get(index);
                    Bitmap bitmap = entry.bitmapRef.get();
                    ImageRequest.Result candidate;
                    if (bitmap != null) {
                        candidate = new ImageRequest.Result(bitmap, entry.extras);
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        result = candidate;
                        break;
                    }
                }
                // The counter grows by one before trim resets it, so a sweep runs on every
                // eleventh counted call. For example, the call that reads 10 raises it to 11 and
                // trims, and trim sets it back to 0.
                if (putCount++ >= 10) {
                    trim();
                }
                return result;
            }
        }
        // A key with no list returns null without touching the counter, so misses never start a
        // sweep.
        return null;
    }

    @Override
    public final void put(ImageRequest.Key2 key2, Bitmap bitmap, Map<String, ?> extras, int priority) {
    	synchronized (this) {
        // The first put for a key creates and registers an empty list, so every key in the map has
        // a list.
        final ArrayList<Entry> entries = this.entries.get(key2);
        ArrayList<Entry> entries_1;
        if (entries != null) {
        	entries_1 = entries;
        } else {
        	final ArrayList<Entry> list_1 = new ArrayList<>();
        	this.entries.put(key2, list_1);
        	entries_1 = list_1;
        }
        // The identity hash is stored so later puts can compare it cheaply before dereferencing
        // the weak reference.
        int identity_hash_idx = System.identityHashCode(bitmap);
        final Entry entry = new Entry(identity_hash_idx, new WeakReference<Bitmap>(bitmap), extras, priority);
        int index = -1;
        int count = entries_1.size();
        	int i_1 = 0;
        	// Scans for the first slot whose priority is not above the new one. With priorities
        	// [5, 3, 1], a new entry at 3 stops at index 1 and gives [5, 3(new), 3, 1], so a newer
        	// entry goes ahead of older ones of equal priority.
        	while (i_1 < count) {
        		Entry check = entries_1.get(i_1);
        		if (priority >= check.priority) {
        			// Only the entry at the insertion slot is checked for the same bitmap object.
        			// When it matches, the new entry replaces it, which refreshes its extras and
        			// priority instead of adding a duplicate.
        			if (check.identityHash == identity_hash_idx
        					&& check.bitmapRef.get() == bitmap) {
        				entries_1.set(i_1, entry);
        			} else {
        				entries_1.add(i_1, entry);
        			}
        			index = i_1;
        			break;
        		} else {
        		    i_1++;
        		}
        	}

	        // Lower priority than every stored entry: append at the end.
	        if (index == -1) {
	        	entries_1.add(entry);
	        }

	        // Inserts advance the same counter as lookups, on the same eleven-call cadence.
	        if (putCount++ >= 10) {
	            trim();
	        }
        }
    }

    /** Decodes an obfuscated string into {@code result[0]}. */
    private static void decode(char[] encoded, char keyMask, int tableOffset, char[] table, char[] key, Object[] result) {
        try {
            int modulo = 2 % 2;
            // The shared state object carries the running position in index and a value that a
            // reflective call produces and the loop reads back; each reflective call below
            // receives it.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // Works on copies of key and table, so the caller's arrays are not changed by the
            // mask, the offset or the per-step writes.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires at least one key char and three table chars here, and at least four key
            // chars for the index modulo 4 below; shorter arrays throw
            // ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One pass per encoded char; each pass updates the table and key copies, so every
            // output char depends on all steps before it.
            while (state.index < length) {
                int step = decodeStep + 113;
                decodeState = step % 128;
                int parity = step % 2;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] firstArgs = {state};
                    // Method handles are looked up in ReflectionCache by numeric id, and when that
                    // returns null they are resolved from the remaining arguments; the two calls
                    // return the table and key positions used in this step.
                    Object firstMethod = ReflectionCache.get(733157847);
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.resolve(-16777211 - Color.rgb(0, 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 169, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.get(-1998393198);
                    if (secondMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        secondMethod = ReflectionCache.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 48298), Color.argb(0, 0, 0, 0) + 39,
                                -448622581, false, "", new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Multiplies the key char at position index modulo 4 by 32718 and passes the
                // product, the table char and the state to the advance call, which works on the
                // state in place.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] advanceArgs = new Object[3];
                    advanceArgs[2] = (int) tableChar;
                    advanceArgs[1] = keyProduct;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.get(-1828556177);
                    if (advanceMethod == null) {
                        int advanceA = View.combineMeasuredStates(0, 0) + 7;
                        char advanceB = (char) (ExpandableListView.getPackedPositionChild(0L) + 3184);
                        int advanceC = android.os.Process.getGidForName("") + 544;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advanceMethod = ReflectionCache.resolve(advanceA, advanceB, advanceC, -22932746, false,
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second product, taken from the key char at the position returned earlier, is
                // mixed with the same table char; the char that comes back replaces the table
                // entry at that position.
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) secondTableChar;
                    mixArgs[0] = secondProduct;
                    Object mixMethod = ReflectionCache.get(311642925);
                    if (mixMethod == null) {
                        int mixA = View.MeasureSpec.getMode(0) + 5;
                        char mixB = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int mixC = 398 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        mixMethod = ReflectionCache.resolve(mixA, mixB, mixC, 2134059956, false,
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[secondIndex] = mixed;
                // The value the advance call left in the state becomes the new key char, and the
                // next line XORs it into this output char.
                keyCopy[secondIndex] = state.value;
                // The three key parts are each XORed with one 64-bit constant and then narrowed to
                // long, int and char before they are combined, so the mask comes from initKeys
                // alone and stays the same for every char.
                decoded[state.index] = (char) (int) (encoded[state.index] ^ keyCopy[secondIndex] ^ (keyPartLong ^ 0x24faedca4055ec65L)
                        ^ (int) (keyPartInt ^ 0x24faedca4055ec65L) ^ (char) (int) (keyPartChar ^ 0x24faedca4055ec65L));
                state.index++;
            }
            // Hands the result back through the first slot of the out array, the convention that
            // every decoder in this class follows.
            result[0] = new String(decoded);
            int endStep = decodeStep + 69;
            decodeState = endStep % 128;
            int endParity = endStep % 2;
        } catch (Throwable undeclared) {
            // Passes any failure on unchanged through rethrow, including checked ones that decode
            // does not declare.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void trimMemory(int level) {
    	// For example, levels 15 and 80 sweep, while levels 5 and 20 do nothing.
    	synchronized (this) {
        // Levels of 10 and above trigger a clean-up, except level 20.
        if (level >= 10 && level != 20) {
            trim();
        }
        }
    }

    /** Removes entries whose bitmaps have been collected; throws if the state check fails. */
    private void trim() {
        try {
            int modulo = 2 % 2;
            int nameIndex = 0;
            // Resetting the counter first restarts the eleven-call cadence, even when the sweep
            // later throws.
            putCount = 0;
            // Reads a static long through a field that ReflectionCache resolves; the same id is
            // written in the stale branch below, so both sides use one field.
            Object stampField = ReflectionCache.get(-137282235);
            if (stampField == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int stampFieldA = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                char stampFieldB = (char) (-1 - MotionEvent.axisFromString(""));
                int stampFieldC = View.MeasureSpec.getMode(0) + 341;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] stampFieldName = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, stampFieldName);
                stampField = ReflectionCache.resolve(stampFieldA, stampFieldB, stampFieldC, -1703846436, false, (String) stampFieldName[0], null);
            }
            long storedStamp = ((Field) stampField).getLong(null);
            char[] timeClassChars = {};
            char timeClassMask = (char) ExpandableListView.getPackedPositionType(0L);
            int timeClassOffset = KeyEvent.getMaxKeyCode() >> 16;
            char[] timeClassTable = {};
            char[] timeClassKey = {};
            Object[] timeClassName = new Object[1];
            decode(timeClassChars, timeClassMask, timeClassOffset, timeClassTable, timeClassKey, timeClassName);
            Class<?> timeClass = Class.forName((String) timeClassName[0]);
            char[] timeMethodChars = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char timeMethodMask = (char) (60655 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int timeMethodOffset = View.MeasureSpec.getSize(0) - 441060758;
            char[] timeMethodTable = {};
            char[] timeMethodKey = {};
            Object[] timeMethodName = new Object[1];
            decode(timeMethodChars, timeMethodMask, timeMethodOffset, timeMethodTable, timeMethodKey, timeMethodName);
            // Calls a no-argument static method whose class and name come from decode, and uses
            // the long it returns as the current reading.
            long currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.get(-166834907);
            if (timeField == null) {
                int timeFieldA = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                char timeFieldB = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int timeFieldC = 341 - KeyEvent.getDeadChar(0, 0);
                byte zero = (byte) 0;
                Object[] timeFieldName = new Object[1];
                decodeFieldName(zero, (byte) (zero | 0x10), zero, timeFieldName);
                timeField = ReflectionCache.resolve(timeFieldA, timeFieldB, timeFieldC, -1683083844, false, (String) timeFieldName[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this compares the stored stamp with (current minus
            // the low 12 bits of the stored reading) shifted right by 12. With a stored reading of
            // 10000, whose low bits are 1808, the stamp is 2: a current value of 14000 gives 12192
            // >> 12 = 2 and matches, while 14288 gives 12480 >> 12 = 3 and rebuilds. The state
            // therefore stays valid for 4096 units after it was stored.
            if (storedStamp == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                // Stored state is still valid: copy it and derive a fresh seed.
                Object cachedStateField = ReflectionCache.get(-172376033);
                if (cachedStateField == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int cachedFieldA = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                    char cachedFieldB = (char) (MotionEvent.axisFromString("") + 1);
                    int cachedFieldC = (ViewConfiguration.getTouchSlop() >> 8) + 341;
                    byte zero = (byte) 0;
                    Object[] cachedFieldName = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x13), zero, cachedFieldName);
                    cachedStateField = ReflectionCache.resolve(cachedFieldA, cachedFieldB, cachedFieldC, -1743150970, false, (String) cachedFieldName[0], null);
                }
                // The state array has this layout: slot 0 holds an Object array, slots 1 and 2
                // hold single-int count holders, slot 3 holds names, and slot 4 holds the seed
                // holder.
                Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
                state = new Object[5];
                // New holders are made and filled with copied values, so later writes into this
                // state leave the stored arrays alone; the arrays in slots 0 and 3 are still
                // shared.
                int[] countA = (int[]) (state[1] = new int[1]);
                int[] countB = (int[]) (state[2] = new int[1]);
                state[4] = new int[1];
                int cachedB = ((int[]) cached[2])[0];
                int cachedA = ((int[]) cached[1])[0];
                String[] cachedNames = (String[]) cached[3];
                Object[] cachedExtra = (Object[]) cached[0];
                countB[0] = cachedB;
                countA[0] = cachedA;
                state[3] = cachedNames;
                state[0] = cachedExtra;
                // Mixes the process start time with constants, then applies xorshift steps with
                // shifts of 13, 17 and 5 to make the new seed.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int invertedStart = ~startTime;
                int startMask = ~(0x2b218520 | invertedStart);
                int startMixed = -384370173 + (~(0xccbfbff | invertedStart) | 0x23200400) * -1188
                        + (~(startTime | 0xf3340400) | 0x23200400 | startMask) * 594 + (~(0xf3340400 | invertedStart) | 0x4ca7adf | startMask) * 594
                        - 1544744786;
                int startShifted = startMixed << 13 ^ startMixed;
                int startShifted2 = startShifted ^ startShifted >>> 17;
                ((int[]) state[4])[0] = startShifted2 ^ startShifted2 << 5;
            } else {
                // Stored state is stale: rebuild it and store it with the current time.
                char[] hashClassChars = {};
                char hashClassMask = (char) (41514 - (android.os.Process.myPid() >> 22));
                int hashClassOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                char[] hashClassTable = {};
                char[] hashClassKey = {};
                Object[] hashClassName = new Object[1];
                decode(hashClassChars, hashClassMask, hashClassOffset, hashClassTable, hashClassKey, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                char hashMethodMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 50744);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int hashMethodOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char[] hashMethodTable = {};
                char[] hashMethodKey = {};
                Object[] hashMethodName = new Object[1];
                decode(hashMethodChars, hashMethodMask, hashMethodOffset, hashMethodTable, hashMethodKey, hashMethodName);
                // A static method named at runtime takes this cache as its Object argument and
                // returns an int, which becomes the first input to the new state.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                Object seedObject;
                try {
                    // The seed object is built with a one-int constructor that ReflectionCache
                    // resolves, and invocation errors are unwrapped as in decode.
                    Object[] constructorArgs = {-379030709};
                    Object cachedConstructor = ReflectionCache.get(769932002);
                    seedObject = ((Constructor<?>) (cachedConstructor == null
                            ? ReflectionCache.resolve(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (32119 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            336 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1078221435, false, null,
                            new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // StateFactory builds the new five-slot state; it is then stored in the same
                // static field that the matching branch reads.
                state = StateFactory.INSTANCE.create(hash, seedObject, -1544744786);
                Object stateField = ReflectionCache.get(-172376033);
                if (stateField == null) {
                    int stateFieldA = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    char stateFieldB = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int stateFieldC = 341 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte zero = (byte) 0;
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x13), zero, stateFieldName);
                    stateField = ReflectionCache.resolve(stateFieldA, stateFieldB, stateFieldC, -1743150970, false, (String) stateFieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshTime;
                try {
                    char[] freshClassChars = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char freshClassMask = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int freshClassOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char[] freshClassTable = {};
                    char[] freshClassKey = {};
                    Object[] freshClassName = new Object[1];
                    decode(freshClassChars, freshClassMask, freshClassOffset, freshClassTable, freshClassKey, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    char[] freshMethodChars = {};
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    char freshMethodMask = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 60653);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int freshMethodOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            - 441060758;
                    char[] freshMethodTable = {};
                    char[] freshMethodKey = {};
                    Object[] freshMethodName = new Object[1];
                    decode(freshMethodChars, freshMethodMask, freshMethodOffset, freshMethodTable, freshMethodKey, freshMethodName);
                    freshTime = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long freshTimeValue = freshTime;
                Object freshTimeField = ReflectionCache.get(-166834907);
                if (freshTimeField == null) {
                    int freshFieldA = View.MeasureSpec.getMode(0) + 5;
                    char freshFieldB = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int freshFieldC = 341 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte zero = (byte) 0;
                    Object[] freshFieldName = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x10), zero, freshFieldName);
                    freshTimeField = ReflectionCache.resolve(freshFieldA, freshFieldB, freshFieldC, -1683083844, false, (String) freshFieldName[0], null);
                }
                ((Field) freshTimeField).set(null, freshTimeValue);
                Long freshStamp = freshTime >> 12;
                Object freshStampField = ReflectionCache.get(-137282235);
                if (freshStampField == null) {
                    int freshStampA = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char freshStampB = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int freshStampC = View.getDefaultSize(0, 0) + 341;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] freshStampName = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, freshStampName);
                    freshStampField = ReflectionCache.resolve(freshStampA, freshStampB, freshStampC, -1703846436, false, (String) freshStampName[0], null);
                }
                ((Field) freshStampField).set(null, freshStamp);
                int rebuildStep = trimStep + 49;
                trimState = rebuildStep % 128;
                int rebuildParity = rebuildStep % 2;
            }
            int expectedCount = ((int[]) state[1])[0];
            int actualCount = ((int[]) state[2])[0];
            // Sweeping goes ahead only when both count holders agree. Otherwise control falls to
            // the end of the method, which throws with the second count as the message.
            if (actualCount == expectedCount) {
                // The same copy pattern as above, so the seed written below does not change the
                // state that was read.
                Object[] checked = new Object[5];
                int[] checkedA = (int[]) (checked[1] = new int[1]);
                int[] checkedB = (int[]) (checked[2] = new int[1]);
                checked[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int stateB = ((int[]) state[2])[0];
                int stateA = ((int[]) state[1])[0];
                String[] stateNames = (String[]) state[3];
                Object[] stateExtra = (Object[]) state[0];
                checkedB[0] = stateB;
                checkedA[0] = stateA;
                checked[3] = stateNames;
                checked[0] = stateExtra;
                // Mixes the previous seed with the runtime's current free memory and applies the
                // same xorshift steps, so each sweep has a different seed.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int invertedFree = ~freeMemory;
                int freeMixed = previousSeed + (-1632223969 + (~(0xf890156f | invertedFree) | ~(freeMemory | 0x307d968f)) * 333
                        + (~(freeMemory | 0xf890156f) | ~(invertedFree | 0x307d968f)) * 333);
                int freeShifted = freeMixed << 13 ^ freeMixed;
                int freeShifted2 = freeShifted ^ freeShifted >>> 17;
                ((int[]) checked[4])[0] = freeShifted2 ^ freeShifted2 << 5;
                Iterator<ArrayList<Entry>> iterator = entries.values().iterator();
                while (iterator.hasNext()) {
                    int loopStep = trimStep + 75;
                    trimState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ArrayList<Entry> list = iterator.next();
                    int size = list.size();
                    int seed = ((int[]) checked[4])[0];
                    int square = seed * seed;
                    int termA = -(371038609 * seed);
                    int sumA = (square ^ termA) + ((square & termA) << 1);
                    int termB = -(seed * -1208001307);
                    int sumB = ((sumA | termB) << 1) - (termB ^ sumA);
                    int sumC = (sumB & 0x2fc5bf99) + (0x2fc5bf99 | sumB);
                    int high = sumC >> 23;
                    int highPart = ((high ^ 0xfffffc01) + ((high & ~0x3fe) << 1)) / 512;
                    int highPartPlusOne = (highPart & 1) + (highPart | 1);
                    int midPart = ((sumC >> 20) - 8191) / 4096;
                    int negated = -(((sumC | highPartPlusOne) << 1) - (highPartPlusOne ^ sumC) ^ ((midPart | 1) << 1) - (midPart ^ 1));
                    int adjusted = (negated ^ 9) + ((negated & 9) << 1);
                    int lowPart = ((adjusted >> 22) - 2047) / 1024;
                    // Compares the list size with a bound computed from the seed. Lists within the
                    // bound get a shallow check, and larger lists are scanned entry by entry
                    // below.
                    if (size <= 12483 / ((-((lowPart ^ 1) + ((lowPart & 1) << 1) + 1) & adjusted) * 1387)) {
                        // Only the first, highest-priority entry is checked; when its bitmap is
                        // gone or the list is empty, the whole key is removed, even if later
                        // entries are still live.
                        Entry first = (Entry) CollectionsKt.firstOrNull(list);
                        Bitmap bitmap;
                        if (first != null) {
                            Reference<Bitmap> ref = first.bitmapRef;
                            if (ref != null) {
                                int refStep = trimStep + 117;
                                trimState = refStep % 128;
                                if (refStep % 2 != 0) {
                                    Bitmap discarded = ref.get();
                                    throw null;
                                }
                                bitmap = ref.get();
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            int dropStep = trimStep + 99;
                            trimState = dropStep % 128;
                            int dropParity = dropStep % 2;
                            // Removal goes through the iterator, which is the only way to remove
                            // map entries during this iteration without a
                            // ConcurrentModificationException.
                            iterator.remove();
                        }
                        continue;
                    }
                    // Remove entries whose bitmaps were collected, then drop empty lists.
                    int count = list.size();
                    int removed = 0;
                    // position subtracts the removals so far to make up for the shift left after
                    // each removal. For [live, dead, dead, live], index 1 removes at position 1,
                    // index 2 removes at position 1 again, and index 3 keeps position 1, leaving
                    // [live, live].
                    for (int index = 0; index < count; index++) {
                        int position = index - removed;
                        if (list.get(position).bitmapRef.get() == null) {
                            int removeStep = trimState + 37;
                            trimStep = removeStep % 128;
                            int removeParity = removeStep % 2;
                            list.remove(position);
                            removed++;
                            int afterStep = trimStep + 51;
                            trimState = afterStep % 128;
                            int afterParity = afterStep % 2;
                        }
                    }
                    // A key whose list has emptied is dropped, so get never finds an empty list
                    // for it.
                    if (list.isEmpty()) {
                        iterator.remove();
                    }
                }
                return;
            }
            List<String> nameList = new ArrayList<>();
            String[] failedNames = (String[]) state[3];
            if (failedNames != null) {
                while (nameIndex < failedNames.length) {
                    nameList.add(failedNames[nameIndex]);
                    nameIndex++;
                    int nameStep = trimState + 17;
                    trimStep = nameStep % 128;
                    int nameParity = nameStep % 2;
                }
            }
            // Reached only when the counts differ; the RuntimeException passes through the catch
            // below unchanged.
            throw new RuntimeException(String.valueOf(actualCount));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three key parts that decode uses for its output mask; the static initializer calls
     * it before anything else can call decode.
     */
    static void initKeys() {
        keyPartLong = 2664703582461619301L;
        keyPartInt = 1079372901;
        keyPartChar = '\u1726';
    }

    /**
     * Builds 1 - 2*start bytes. The first byte comes from base, and each later byte subtracts the
     * next delta from the table, which is read starting just after index 3 - 4*offset. The
     * high-byte argument of 0 makes each char equal to its byte masked to 0 to 255.
     */
    private static String decodeMethodName(short start, int offset, int base) {
        int doubled = start * 2;
        int value = 106 - base * 3;
        int position = 3 - offset * 4;
        byte[] data = methodNameData;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(out, 0);
            }
            position++;
            value = -data[position] + value;
            index = next;
        }
    }

    /**
     * Builds 2*length + 1 bytes. The first byte comes from base, and each later byte adds the next
     * table delta, read from position 4 - 2*start onward. With a length of 0, it returns a single
     * char without reading the table.
     */
    private static void decodeFieldName(byte start, byte base, byte length, Object[] result) {
        int position = 4 - start * 2;
        byte[] data = fieldNameData;
        int last = length * 2;
        int value = 111 - base * 2;
        byte[] out = new byte[last + 1];
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The cast to a type parameter is erased, so the throwable leaves as it is, checked or not,
     * without wrapping. The RuntimeException return type lets callers write throw rethrow(x) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A holder class with no state; only its constructors are shown.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    /** An entry stored by {@link LruBitmapCache#put(ImageRequest.Key2, Bitmap, Map, int)}. */
    public static final class Entry {
        /**
         * Holds System.identityHashCode of the bitmap, compared by put before the reference
         * itself.
         */
        final int   identityHash;
        /**
         * A weak reference, so an entry never keeps its bitmap alive; get and trim both treat a
         * null referent as a dead entry.
         */
        final WeakReference<Bitmap> bitmapRef;
        /**
         * The extras that get returns with the bitmap.
         */
        final Map<String, Object>   extras;
        /**
         * Sets the entry's position in its key's list: put keeps higher values nearer the front.
         */
        final int priority;

        public Entry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ?> extras, int priority) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            // An unchecked cast; the map is stored as passed, with no copy made here.
            this.extras = (Map<String, Object>) extras;
            this.priority = priority;
        }
    }
}
