/*
 * Supplies the kotlinx.serialization serializer for a stateless singleton. The static initializer
 * fills codes, creates INSTANCE and then a lazy serializer, and serializer() reaches that lazy
 * value through getCachedSerializer(). The lazy initializer calls cachedSerializer$lambda$0(),
 * which gets the serial name from decode() and wraps INSTANCE in an ObjectSerializer. decode()
 * runs a 16-round block routine over pairs of ints; its per-step helpers are reflected methods
 * cached in ReflectionCache, whose lookup names come from decodeName(). Several static int
 * counters are rewritten modulo 128 by most methods and are shared between them without
 * synchronization.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.ReflectionCache;
import app.fetch.BlockState;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphSecurityFactors {
    /**
     * Raw key table set by initCodes(); decode() maps each entry through a reflected int-to-int
     * method before using it, so the raw values are never used directly.
     */
    private static int[] codes;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Only decode() updates phaseA and phaseB, each time storing the other plus a constant modulo
     * 128, so both stay within 0..127.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * flagLow is written only at the end of the static initializer; flagIndex and flagCount are
     * stepped by the serializer path in the same modulo-128 way.
     */
    private static int flagLow;
    private static int flagHigh;
    private static int flagIndex;
    private static int flagCount;
    public static final GraphSecurityFactors INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but every caller
     * receives the first value stored.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer;

    static {
        encodedLength = 130;
        phaseA = 0;
        phaseB = 1;
        flagLow = 0;
        flagHigh = 1;
        flagIndex = 0;
        flagCount = 1;
        // Runs before INSTANCE and the lazy serializer are created, so codes is already set by the
        // time any later decode() call reads it.
        initCodes();
        // Assigned before the lazy is built, and the lazy runs only on first getValue(), so
        // cachedSerializer$lambda$0() always sees a non-null INSTANCE.
        INSTANCE = new GraphSecurityFactors();
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int step = flagIndex + 45;
            flagCount = step % 128;
            int parity = step % 2;
            KSerializer serializer = cachedSerializer$lambda$0();
            int next = flagIndex + 119;
            flagCount = next % 128;
            if (next % 2 == 0) {
                int trap = 15 / 0;
            }
            return serializer;
        });
        int tail = flagHigh + 119;
        flagLow = tail % 128;
        int tailParity = tail % 2;
    }

    private GraphSecurityFactors() {
    }

    /**
     * Builds the serializer for one lazy evaluation: decode() places the serial name in a one-slot
     * array, the name is interned, and ObjectSerializer pairs it with INSTANCE and an empty
     * annotation array.
     */
    private static final KSerializer cachedSerializer$lambda$0() {
        int unused = 2 % 2;
        int[] encoded = {};
        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and the shift by 6 is always
        // 0; for example priority 10 gives (30 >> 6) + 60 = 60 characters.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 60;
        Object[] result = new Object[1];
        // decode() returns its string through result[0] because it is declared void.
        decode(encoded, length, result);
        String name = ((String) result[0]).intern();
        GraphSecurityFactors factors = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, factors, annotations);
        // Advances flagIndex from flagCount, keeping it within 0..127.
        int step = flagCount + 87;
        flagIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Reads the shared lazy value; after the first evaluation this returns the same serializer
     * each time.
     */
    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = flagIndex + 19;
        flagCount = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = cachedSerializer.getValue();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Public entry point used by kotlinx.serialization; it only steps flagIndex around the
     * delegated call and returns the cached serializer unchanged.
     */
    public final KSerializer<GraphSecurityFactors> serializer() {
        int unused = 2 % 2;
        int step = flagCount + 53;
        flagIndex = step % 128;
        int parity = step % 2;
        KSerializer serializer = getCachedSerializer();
        int next = flagCount + 1;
        flagIndex = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    // Decodes the block-encoded input into a string of charCount characters, stored in result[0].
    private static void decode(int[] encoded, int charCount, Object[] result) {
        // Any Throwable, checked or not, leaves through rethrow$, so the method declares no
        // exceptions; failures from reflective calls are first unwrapped to their cause.
        try {
            int unused = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the buffer holds two chars per input int; a
            // charCount larger than this makes the String constructor at the end throw.
            char[] output = new char[encoded.length * 2];
            int[] keys = GraphSecurityFactors.codes;
            Throwable failure;
            prepare: {
                // When codes is null the mapping pass is skipped and keys stays null.
                if (keys != null) {
                    int step = phaseA + 65;
                    phaseB = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    int index = 0;
                    // Maps each raw key through the reflected int-to-int method cached under a
                    // fixed id; on a cache miss it is loaded once via ReflectionCache.load with a
                    // name built by decodeName().
                    while (index < keyCount) {
                        int next = phaseB + 77;
                        phaseA = next % 128;
                        if (next % 2 != 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(-1353223412);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The signum of elapsed CPU time plus 4 gives class index 5
                                    // for positive time, the same index the other branches reach;
                                    // the child of packed position 0 is -1, so methodOffset is
                                    // 570.
                                    int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int methodOffset = ExpandableListView.getPackedPositionChild(0L) + 571;
                                    byte base = (byte) 1;
                                    byte count = (byte) (base - 1);
                                    method = ReflectionCache.load(classIndex, seed, methodOffset, -1023994987, false,
                                            decodeName(base, count, (byte) (count - 1)), new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Method.invoke wraps exceptions thrown by the target, so the
                                // cause is rethrown when present to surface the real error.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            resolved[index] = value;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-1353223412);
                            if (method == null) {
                                int classIndex = (android.os.Process.myPid() >> 22) + 5;
                                char seed = (char) (-16777216 - Color.rgb(0, 0, 0));
                                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 570;
                                byte base = (byte) 1;
                                byte count = (byte) (base - 1);
                                method = ReflectionCache.load(classIndex, seed, methodOffset, -1023994987, false,
                                        decodeName(base, count, (byte) (count - 1)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Records the error and leaves the prepare block; the code after it
                            // rethrows the cause or the error itself.
                            failure = error;
                            break prepare;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    // From here keys holds the mapped values, and its length sets the size of the
                    // round-key schedule.
                    keys = resolved;
                }
                int keyLength = keys.length;
                int[] schedule = new int[keyLength];
                // codes is mapped a second time, independently of keys, to fill the schedule; both
                // passes read the same array, so their lengths match.
                int[] source = GraphSecurityFactors.codes;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-1353223412);
                            if (method == null) {
                                // An empty string has offset 0 before position 0, giving class
                                // index 5; the key-repeat timeout is far below 65536, so the shift
                                // is 0 and methodOffset is 570.
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 5;
                                char seed = (char) Color.green(0);
                                int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 570;
                                byte base = (byte) 1;
                                byte count = (byte) (base - 1);
                                method = ReflectionCache.load(classIndex, seed, methodOffset, -1023994987, false,
                                        decodeName(base, count, (byte) (count - 1)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        converted[i] = value;
                    }
                    source = converted;
                }
                // Copies exactly keyLength entries; the rounds below read schedule[0] through
                // schedule[17], so the table needs at least 18 entries.
                System.arraycopy(source, 0, schedule, 0, keyLength);
                // Starts at 2 because encoded[0] and encoded[1] are not decoded themselves; they
                // serve as the chaining value XORed into the first output block.
                state.index = 2;
                rounds: while (true) {
                    // Each pass consumes two ints, reading encoded[index + 1], so encoded must
                    // have an even length.
                    if (state.index < encoded.length) {
                        int step = phaseB + 85;
                        phaseA = step % 128;
                        int parity = step % 2;
                        // Splits both ints into 16-bit halves and joins them again; for example
                        // 0x12345678 becomes chars 0x1234 and 0x5678 and then left = 0x12345678.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        int next = phaseA + 37;
                        phaseB = next % 128;
                        int nextParity = next % 2;
                        // Sixteen Feistel-style rounds use schedule[17] down to schedule[2]; each
                        // round XORs a round key into left, passes it through BlockState.mix and
                        // the reflected round function, then shifts the halves.
                        for (int round = 17; round > 1; round--) {
                            state.left ^= schedule[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(1476600118);
                                if (method == null) {
                                    int classIndex = Color.green(0) + 5;
                                    char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24834);
                                    int methodOffset = ImageFormat.getBitsPerPixel(0) + 246;
                                    byte base = (byte) 0;
                                    byte count = (byte) base;
                                    method = ReflectionCache.load(classIndex, seed, methodOffset, 899891631, false,
                                            decodeName(base, count, (byte) (count - 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            // The old right half becomes left and the round result becomes the new
                            // right half, which is the usual Feistel swap.
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap, then XORs in schedule[1] and schedule[0]
                        // as final whitening keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[1];
                        state.left ^= schedule[0];
                        // XORs in the previous input pair, so each block depends on the one before
                        // it; for the first block (index 2) this reads encoded[0].
                        state.left ^= encoded[state.index - 2];
                        int right = state.right;
                        int value;
                        try {
                            // The reflected helper takes the whole state and returns the index of
                            // the input int whose value is XORed into the right half.
                            Object[] args = {state};
                            Object method = ReflectionCache.lookup(1208913800);
                            if (method == null) {
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 5;
                                char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int methodOffset = 398 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte count = (byte) 0;
                                method = ReflectionCache.load(classIndex, seed, methodOffset, 632221457, false,
                                        decodeName((byte) 7, count, (byte) (count - 1)), new Class[]{Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        state.right = right ^ encoded[value];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        // Output position is twice the block's start offset in encoded, so index 2
                        // fills chars 0..3 and index 4 fills chars 4..7.
                        output[(state.index - 2) * 2] = block[0];
                        output[(state.index - 2) * 2 + 1] = block[1];
                        output[(state.index - 2) * 2 + 2] = block[2];
                        output[(state.index - 2) * 2 + 3] = block[3];
                        state.index += 2;
                        continue;
                    }
                    // After the last pair, only the first charCount chars become the result, which
                    // drops any padding left in the final block.
                    result[0] = new String(output, 0, charCount);
                    int step = phaseB + 15;
                    phaseA = step % 128;
                    int parity = step % 2;
                    return;
                }
            }
            // Shared failure path for errors recorded in the key-mapping and round loops.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called only from the static initializer, before anything else touches codes.
     */
    static void initCodes() {
        codes = new int[]{};
    }

    // Builds a lookup name from the encoded byte table.
    private static String decodeName(byte base, byte count, short offset) {
        // Produces count * 3 + 1 bytes; the first is base + 107 and each later byte subtracts the
        // next encodedBytes entry, starting from offset + 5, so a count of zero gives a one-byte
        // name without reading the table.
        int value = base + 107;
        int position = offset + 4;
        byte[] source = encodedBytes;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable, including checked ones,
        // passes through, and callers can write throw rethrow$(...) because the declared
        // RuntimeException return type satisfies the throw statement.
        throw (T) thrown;
    }
}
