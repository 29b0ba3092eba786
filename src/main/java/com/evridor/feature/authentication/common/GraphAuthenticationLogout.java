/*
 * Gives a second field-less singleton a kotlinx.serialization KSerializer. The static initializer
 * sets the counters, runs initKeys, builds INSTANCE and registers a lazy serializer delegate.
 * serializer() reads the delegate through getCachedSerializer, and the first read calls
 * createSerializer. createSerializer gets the serial name from decodeString and wraps it in an
 * ObjectSerializer. decodeString maps keyChars and keyValue through helpers resolved by reflection
 * via ReflectionCache, then picks one of three index schemes according to the reversed and
 * alternate flags. The flags, key table and step counters are static state that every call shares.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntPairHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class GraphAuthenticationLogout {
    /**
     * The two decode-mode flags: decodeString checks reversed first and alternate second, and uses
     * keyIntegers when both are false.
     */
    private static boolean reversed;
    /**
     * Character table that decodeString indexes; each entry passes through a helper before use,
     * and a null table is used as it stands.
     */
    private static char[] keyChars;
    private static boolean alternate;
    /**
     * Passed through a helper to give the integer that decodeString adds to or subtracts from each
     * table entry.
     */
    private static int keyValue;
    private static final byte[] encodedBytes = {};
    private static final int tableSeed;
    private static int counterA;
    private static int counterB;
    private static int lastState;
    private static int nextState;
    private static int currentState;
    private static int stepState;
    public static final GraphAuthenticationLogout INSTANCE;
    /**
     * PUBLICATION mode may run the initializer more than once under contention, but callers all
     * see one published serializer.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        tableSeed = 169;
        counterA = 0;
        counterB = 1;
        lastState = 0;
        nextState = 1;
        currentState = 0;
        stepState = 1;
        // initKeys fills the table and flags before INSTANCE or the delegate exists, so any later
        // decode sees them set.
        initKeys();
        // createSerializer reads INSTANCE, so INSTANCE has to be assigned before the lazy delegate
        // can be evaluated.
        INSTANCE = new GraphAuthenticationLogout();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int step = currentState + 19;
            stepState = step % 128;
            if (step % 2 == 0) {
                createSerializer();
                ((Object) null).hashCode();
                throw null;
            }
            return createSerializer();
        });
        // With nextState at 1, tail is 100, so lastState ends at 100.
        int tail = nextState + 99;
        lastState = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Private, so INSTANCE remains the only object of this type.
     */
    private GraphAuthenticationLogout() {
    }

    /**
     * Decodes the serial name, interns it, and binds it with INSTANCE and no annotations into an
     * ObjectSerializer.
     */
    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        byte[] keyBytes = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts up from boot, so its sign is normally 1 and keyInt is 127;
        // that offset shifts every table index in decodeString.
        int keyInt = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] results = new Object[1];
        // Only keyBytes is supplied; with reversed set by initKeys, decodeString takes the branch
        // that reads keyBytes and not the null arrays.
        decodeString(null, keyBytes, null, keyInt, results);
        String name = ((String) results[0]).intern();
        GraphAuthenticationLogout instance = INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, instance, annotationArr);
        int step = stepState + 7;
        currentState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Advances currentState from stepState, then returns the value the lazy delegate holds.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int step = stepState + 111;
        currentState = step % 128;
        int parity = step % 2;
        KSerializer<Object> kSerializer = cachedSerializerDelegate.getValue();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kSerializer;
    }

    /**
     * Public accessor; on the path that returns, it hands back the cached serializer that
     * getCachedSerializer provides.
     */
    public final KSerializer<GraphAuthenticationLogout> serializer() {
        int zero = 2 % 2;
        int step = stepState + 73;
        currentState = step % 128;
        if (step % 2 != 0) {
            getCachedSerializer();
            ((Object) null).hashCode();
            throw null;
        }
        return getCachedSerializer();
    }

    // Decodes text from the key table through reflectively resolved helpers and stores it in results[0].
    private static void decodeString(char[] charIndices, byte[] keyBytes, int[] keyIntegers, int keyInt, Object[] results) {
        // Any Throwable from the body, including an unwrapped helper exception, is rethrown
        // through rethrow without wrapping.
        try {
            int zero = 2 % 2;
            // first holds the output length and second the current position; the same holder goes
            // to the helpers as both object arguments.
            IntPairHolder intArray = new IntPairHolder();
            char[] table = keyChars;
            Throwable failure;
            // Each helper failure stores its Throwable in failure and breaks out of this block, so
            // all failures share the unwrap code at its end.
            decode: {
                // The table is replaced by a copy in which each char went through the helper; the
                // copy keeps the original length.
                if (table != null) {
                    int length = table.length;
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                // combineMeasuredStates(0, 0) and complexToFraction(0, 0, 0) both
                                // give 0, and a key-repeat delay below 65536 shifts to 0, so the
                                // lookup uses 5, 0 and 533.
                                int lookupIndex = View.combineMeasuredStates(0, 0) + 5;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char lookupChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int lookupOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 533;
                                byte seedByte = (byte) 0;
                                byte nameByte = (byte) seedByte;
                                method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, -987755263, false,
                                        decodeText(seedByte, nameByte, (byte) nameByte), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        chars[index] = charValue;
                    }
                    table = chars;
                }
                // Passing keyValue through a helper yields the integer that every later branch
                // applies to each table entry.
                int storedValue = keyValue;
                int integerKeyInt;
                try {
                    Object[] args = {storedValue};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        // Color.argb(0, 0, 0, 0) is 0, so lookupIndex is 5.
                        int lookupIndex = Color.argb(0, 0, 0, 0) + 5;
                        char lookupChar = (char) (TextUtils.getOffsetAfter("", 0) + 19631);
                        int lookupOffset = android.os.Process.getGidForName("") + 603;
                        byte seedByte = (byte) 0;
                        byte nameByte = (byte) seedByte;
                        method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, -689654986, false,
                                decodeText(seedByte, nameByte, (byte) (nameByte + 2)), new Class[]{int.class});
                    }
                    integerKeyInt = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                // Reversed mode walks keyBytes from the end and adds keyInt to each index. For
                // three key bytes and keyInt 127, position 0 reads table[keyBytes[2] + 127] minus
                // integerKeyInt. An empty keyBytes skips the loop.
                if (reversed) {
                    intArray.first = keyBytes.length;
                    char[] chars = new char[intArray.first];
                    intArray.second = 0;
                    // The loop body never advances second, so the loop moves forward only through
                    // what the helper does to the holder.
                    while (intArray.second < intArray.first) {
                        chars[intArray.second] = (char) (table[keyBytes[intArray.first - 1 - intArray.second] + keyInt] - integerKeyInt);
                        try {
                            Object[] args = {intArray, intArray};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int lookupIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char lookupChar = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                // MeasureSpec.makeMeasureSpec(0, 0) is 0, so lookupOffset is 306.
                                int lookupOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 306;
                                byte seedByte = (byte) 0;
                                byte nameByte = (byte) seedByte;
                                method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1186544834, false,
                                        decodeText(seedByte, nameByte, (byte) (nameByte + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    // Each mode returns as soon as results[0] is set, so at most one branch writes
                    // the slot.
                    results[0] = new String(chars);
                    return;
                }
                // Alternate mode reads charIndices and subtracts keyInt from each index;
                // charIndices has to be non-null here.
                if (alternate) {
                    int step = counterB + 115;
                    counterA = step % 128;
                    char[] chars;
                    if (step % 2 != 0) {
                        intArray.first = charIndices.length;
                        chars = new char[intArray.first];
                        intArray.second = 0;
                    } else {
                        intArray.first = charIndices.length;
                        chars = new char[intArray.first];
                        intArray.second = 0;
                    }
                    while (intArray.second < intArray.first) {
                        int loopStep = counterA + 119;
                        counterB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            chars[intArray.second] = (char) (table[charIndices[intArray.first / 0 % intArray.second] - keyInt] + integerKeyInt);
                            try {
                                Object[] args = {intArray, intArray};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    int lookupIndex = 5 - View.resolveSize(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char lookupChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int lookupOffset = 354 - AndroidCharacter.getMirror('0');
                                    byte seedByte = (byte) 0;
                                    byte nameByte = (byte) seedByte;
                                    method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1186544834, false,
                                            decodeText(seedByte, nameByte, (byte) (nameByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                        } else {
                            // Reads charIndices from the end, subtracts keyInt to find the table
                            // entry, and then subtracts integerKeyInt; for example, an index of
                            // 130 with keyInt 127 reads table[3].
                            chars[intArray.second] = (char) (table[charIndices[intArray.first - 1 - intArray.second] - keyInt] - integerKeyInt);
                            try {
                                Object[] args = {intArray, intArray};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    int lookupIndex = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    // lastIndexOf on an empty string returns -1, so lookupChar is
                                    // 0.
                                    int lookupOffset = 305 - ImageFormat.getBitsPerPixel(0);
                                    byte seedByte = (byte) 0;
                                    byte nameByte = (byte) seedByte;
                                    method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1186544834, false,
                                            decodeText(seedByte, nameByte, (byte) (nameByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                        }
                    }
                    results[0] = new String(chars);
                    int next = counterB + 53;
                    counterA = next % 128;
                    int nextParity = next % 2;
                    return;
                }
                // Fallback mode works like reversed mode, but over keyIntegers with keyInt
                // subtracted. This loop advances its own position, so no helper call is needed,
                // and keyIntegers has to be non-null.
                intArray.first = keyIntegers.length;
                char[] chars = new char[intArray.first];
                int position = 0;
                while (true) {
                    intArray.second = position;
                    if (intArray.second >= intArray.first) {
                        break;
                    }
                    chars[intArray.second] = (char) (table[keyIntegers[intArray.first - 1 - intArray.second] - keyInt] - integerKeyInt);
                    position = intArray.second + 1;
                }
                results[0] = new String(chars);
                return;
            }
            // Helpers called through reflection fail with an InvocationTargetException, so the
            // cause, when present, is the exception that propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets the fixed key table, the value fed to the key helper, and both mode flags; with
     * reversed true, decodeString uses the keyBytes branch.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyValue = 434691902;
        alternate = true;
        reversed = true;
    }

    /**
     * out has second*2 + 1 bytes; with second 0 that is one byte, 100 - third, and the loop
     * returns before reading source.
     */
    private static String decodeText(byte first, int second, int third) {
        byte[] source = encodedBytes;
        int value = 100 - third;
        int index = first * 2 + 4;
        int last = second * 2;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            int skipped = index;
            position = 0;
            index++;
            value += skipped;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor gives every char a high byte of 0, one char
                // per byte.
                return new String(out, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * Because erasure turns the cast into a no-op, any Throwable passes through unchanged; the
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
