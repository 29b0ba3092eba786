/*
 * Provides a singleton object for kotlinx.serialization: its serializer is an ObjectSerializer
 * built lazily around INSTANCE, and both the serial name and the toString text are produced at run
 * time by decode. The static initializer fills the character table and key, creates INSTANCE, then
 * sets up the lazy delegate. serializer() reads the delegate through getCachedSerializer, and the
 * first read runs createSerializer, which decodes the name and wraps INSTANCE. decode finds helper
 * methods through ReflectionCache by integer id and builds their names with buildName. Most
 * methods also update the static counter pairs with +constant, %128 and %2.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;
import app.fetch.RangeState;

@Serializable
public final class TotpEnterNewCodeScreen {
    /**
     * Source grid for decode, set only by initTable. decode maps each entry through a reflected
     * method into a local copy, so this array itself is never rewritten.
     */
    private static char[] charTable;
    /**
     * Mapped by the same reflected method into charValue in decode, which then serves as the row
     * width and modulus of the grid.
     */
    private static char tableKey;
    /**
     * Holds the per-step deltas that buildName adds; its length also feeds the count passed to
     * buildName in decode's 13-argument lookup.
     */
    private static final byte[] nameBytes = {};
    private static final int byteSeed;
    /**
     * decode writes decodeCounter from decodeSeed, but the shown code assigns decodeSeed only in
     * the static block (to 1). So inside decode, next is always 1 + 53 = 54, which is even, and
     * the else branch pairing encoded[i] with encoded[i + 1] is the one that runs.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int staticCounter;
    private static int staticSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Only instance. The constructor is private, so this class never creates another one.
     */
    public static final TotpEnterNewCodeScreen INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first readers each run the initializer, but only one result
     * is published and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        byteSeed = 162;
        decodeCounter = 0;
        decodeSeed = 1;
        staticCounter = 0;
        staticSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // Must run before anything calls decode, because decode reads charTable and tableKey.
        initTable();
        INSTANCE = new TotpEnterNewCodeScreen();
        // Created after INSTANCE is assigned because createSerializer reads INSTANCE. The lambda
        // body runs only on the first getValue.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int lambdaUnused = 2 % 2;
            int lambdaNext = flowSeed + 75;
            flowCounter = lambdaNext % 128;
            int lambdaParity = lambdaNext % 2;
            KSerializer serializer = createSerializer();
            if (lambdaParity != 0) {
                int trap = 24 / 0;
            }
            return serializer;
        });
        // staticSeed is 1 here, so next is 102, staticCounter becomes 102, and the odd branch is
        // not entered.
        int next = staticSeed + 101;
        staticCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    private TotpEnterNewCodeScreen() {
    }

    /**
     * Runs once through the lazy delegate. It decodes the serial name and wraps INSTANCE in an
     * ObjectSerializer.
     */
    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        byte offset = (byte) (59 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 62;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode writes its string into result[0]. The one-element array is how the value comes
        // back from a void method.
        decode(offset, length, encoded, result);
        // intern returns the canonical String instance for this text, so repeated decodes share
        // one object.
        String str = ((String) result[0]).intern();
        TotpEnterNewCodeScreen totpEnterNewCodeScreen = INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // The empty annotation array means the descriptor carries no class annotations.
        // Serializing writes INSTANCE as an object under the decoded name.
        KSerializer serializer = new ObjectSerializer<>(str, totpEnterNewCodeScreen, annotationArr);
        int next = flowSeed + 89;
        flowCounter = next % 128;
        int parity = next % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int next = flowCounter + 59;
        flowSeed = next % 128;
        int parity = next % 2;
        // The first read triggers the lazy lambda, and through it createSerializer. Later reads
        // return the published serializer.
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int after = flowCounter + 3;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Entry point for callers. Every call after the first returns the same cached serializer from
     * the lazy delegate.
     */
    public final KSerializer<TotpEnterNewCodeScreen> serializer() {
        int unused = 2 % 2;
        int next = flowCounter + 41;
        flowSeed = next % 128;
        int parity = next % 2;
        KSerializer serializer = getCachedSerializer();
        int after = flowSeed + 101;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    // Decodes the encoded characters into a string stored in result[0].
    private static void decode(byte offset, int length, char[] encoded, Object[] result) {
        // Every failure inside, including ones from reflected calls, ends up in the outer catch
        // and is rethrown unchanged through rethrow.
        try {
            int unused = 2 % 2;
            RangeState rangeState = new RangeState();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // A null table skips the mapping step, and table stays null for the grid lookups
                // below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            // getMethod returns a previously resolved Method for this id, or null.
                            // On null, findMethod resolves it from the computed kind, marker,
                            // position, id and a name from buildName. The method is static, so it
                            // is invoked with a null receiver.
                            Object method = ReflectionCache.getMethod(938060806);
                            if (method == null) {
                                int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                char marker = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27917);
                                int position = TextUtils.getCapsMode("", 0, 0) + 210;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.findMethod(kind, marker, position, 1514785951, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    // Only the local reference is replaced, so every decode call maps charTable
                    // afresh.
                    table = mapped;
                }
                // The key goes through the same reflected int-to-Character method as the table
                // entries.
                char key = tableKey;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.getMethod(938060806);
                    if (method == null) {
                        int kind = 5 - View.MeasureSpec.getSize(0);
                        char marker = (char) (27916 - ExpandableListView.getPackedPositionChild(0L));
                        int position = (ViewConfiguration.getPressedStateDuration() >> 16) + 210;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.findMethod(kind, marker, position, 1514785951, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // With odd length, the last character is decoded on its own by subtracting offset,
                // and pairs cover the rest. Example: length 5 gives pairEnd 4, decoded[4] =
                // encoded[4] - offset, and pairs (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Lengths 0 and 1 have no pairs, so they skip straight to the XOR pass.
                if (pairEnd > 1) {
                    rangeState.minValue = 0;
                    // rangeState.minValue is the index of the current pair's first character and
                    // steps by 2 until pairEnd.
                    while (rangeState.minValue < pairEnd) {
                        int next = decodeSeed + 53;
                        decodeCounter = next % 128;
                        pair: {
                            lookup: {
                                if (next % 2 != 0) {
                                    rangeState.startChar = encoded[rangeState.minValue];
                                    rangeState.endChar = encoded[rangeState.minValue];
                                    if (rangeState.startChar != rangeState.endChar) {
                                        break lookup;
                                    }
                                } else {
                                    rangeState.startChar = encoded[rangeState.minValue];
                                    rangeState.endChar = encoded[rangeState.minValue + 1];
                                    // Two equal characters fall through to plain offset
                                    // subtraction. Example: with offset 2, a pair of 'c','c'
                                    // becomes 'a','a' before the XOR pass.
                                    if (rangeState.startChar != rangeState.endChar) {
                                        break lookup;
                                    }
                                }
                                int same = decodeSeed + 91;
                                decodeCounter = same % 128;
                                int sameParity = same % 2;
                                decoded[rangeState.minValue] = (char) (rangeState.startChar - offset);
                                decoded[rangeState.minValue + 1] = (char) (rangeState.endChar - offset);
                                break pair;
                            }
                            int intValue;
                            try {
                                // The reflected call receives rangeState several times alongside
                                // charValue. The branches below then read rangeState.maxValue,
                                // lowIndex, midValue and highIndex, which this method does not set
                                // beforehand.
                                Object[] args = new Object[13];
                                args[12] = rangeState;
                                args[11] = (int) charValue;
                                args[10] = rangeState;
                                args[9] = rangeState;
                                args[8] = (int) charValue;
                                args[7] = rangeState;
                                args[6] = rangeState;
                                args[5] = (int) charValue;
                                args[4] = rangeState;
                                args[3] = rangeState;
                                args[2] = (int) charValue;
                                args[1] = rangeState;
                                args[0] = rangeState;
                                Object method = ReflectionCache.getMethod(959196144);
                                if (method == null) {
                                    int kind = 5 - View.MeasureSpec.getMode(0);
                                    char marker = (char) (10807 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int position = 580 - View.MeasureSpec.getMode(0);
                                    byte count = (byte) nameBytes.length;
                                    method = ReflectionCache.findMethod(kind, marker, position, 1418480489, false,
                                            buildName((byte) 0, count, (byte) (count - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException. Throwing the cause gives callers the
                                // real exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The table is read as a grid with charValue columns: index = row *
                            // charValue + column. These branches choose how the two output cells
                            // are picked.
                            if (intValue == rangeState.maxValue) {
                                int match = decodeSeed + 5;
                                decodeCounter = match % 128;
                                int matchParity = match % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = rangeState;
                                    args[9] = (int) charValue;
                                    args[8] = rangeState;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = rangeState;
                                    args[4] = rangeState;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = rangeState;
                                    args[0] = rangeState;
                                    Object method = ReflectionCache.getMethod(2083500381);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int kind = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        char marker = (char) (Color.alpha(0) + 45980);
                                        int position = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 230;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.findMethod(kind, marker, position, 294638020, false,
                                                buildName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // The first output index comes from a second reflected call.
                                    // The second index is computed directly from lowIndex and
                                    // maxValue.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = rangeState.lowIndex * charValue + rangeState.maxValue;
                                decoded[rangeState.minValue] = table[firstIndex];
                                decoded[rangeState.minValue + 1] = table[secondIndex];
                            } else if (rangeState.midValue == rangeState.lowIndex) {
                                // In the same-row case, each column moves one step left with
                                // wraparound; adding charValue - 1 keeps the value non-negative.
                                // Example: with charValue 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2. The results are written back into
                                // rangeState.
                                rangeState.highIndex = (rangeState.highIndex + charValue - 1) % charValue;
                                rangeState.maxValue = (rangeState.maxValue + charValue - 1) % charValue;
                                int highIndex = rangeState.midValue * charValue + rangeState.highIndex;
                                int maxValue = rangeState.lowIndex * charValue + rangeState.maxValue;
                                decoded[rangeState.minValue] = table[highIndex];
                                decoded[rangeState.minValue + 1] = table[maxValue];
                            } else {
                                // In the remaining case, the two characters swap columns: the
                                // first keeps row midValue but takes column maxValue, and the
                                // second keeps row lowIndex but takes column highIndex.
                                int maxValue = rangeState.midValue * charValue + rangeState.maxValue;
                                int highIndex = rangeState.lowIndex * charValue + rangeState.highIndex;
                                decoded[rangeState.minValue] = table[maxValue];
                                decoded[rangeState.minValue + 1] = table[highIndex];
                            }
                        }
                        rangeState.minValue += 2;
                    }
                }
                // A final pass XORs every output character with one fixed mask. This covers the
                // odd tail and equal pairs as well as the grid lookups.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through break decoding. An invocation wrapper's cause is preferred over
            // the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow declares no checked exception, so checked throwables leave decode without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int unused = 2 % 2;
        int next = flowCounter + 13;
        int reduced = next % 128;
        flowSeed = reduced;
        identity: {
            if (next % 2 == 0) {
                int trap = 33 / 0;
                if (this != obj) {
                    break identity;
                }
            } else if (this != obj) {
                break identity;
            }
            reduced += 45;
            flowCounter = reduced % 128;
            if (reduced % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        // Any instance of this class counts as equal. null fails instanceof, so equals(null)
        // returns false.
        if (!(obj instanceof TotpEnterNewCodeScreen)) {
            reduced += 97;
            flowCounter = reduced % 128;
            int parity = reduced % 2;
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int unused = 2 % 2;
        int current = flowCounter;
        int next = current + 111;
        flowSeed = next % 128;
        int parity = next % 2;
        int after = current + 93;
        flowSeed = after % 128;
        int afterParity = after % 2;
        // A constant hash is consistent with equals, since all instances compare equal.
        return -1506278934;
    }

    @Override // java.lang.Object
    public final String toString() {
        int unused = 2 % 2;
        int next = flowSeed + 89;
        flowCounter = next % 128;
        Object decoded;
        // The parity of flowSeed + 89 picks one of two decode parameter sets. Both paths return
        // the interned decoded string.
        if (next % 2 != 0) {
            byte offset = (byte) (View.resolveSize(1, 1) + 71);
            int length = 6 >>> ViewConfiguration.getScrollBarFadeDuration() / 48;
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(offset, length, encoded, result);
            decoded = result[0];
        } else {
            byte offset = (byte) (77 - View.resolveSize(0, 0));
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(offset, length, encoded, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * Called once from the static initializer before INSTANCE exists. It sets the grid and key
     * that decode reads.
     */
    static void initTable() {
        charTable = new char[]{};
        tableKey = '\u59e4';
    }

    // Builds a method name from nameBytes for the reflective lookups.
    private static String buildName(int start, int base, byte count) {
        // The first output byte is 121 - base. Each later byte adds the next nameBytes delta,
        // starting at index start * 2 + 4. The output holds 1 - 3 * count bytes, and the loop ends
        // after writing index -3 * count. Example: count -1 gives 4 bytes and reads 3 deltas from
        // positions start*2+4 onward.
        int position = start * 2 + 4;
        int value = 121 - base;
        byte[] source = nameBytes;
        int scaled = count * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = last + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xff.
                return new String(bytes, 0);
            }
            value += source[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as-is. Because it
     * is declared to return RuntimeException, callers can write throw rethrow(x) and satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
