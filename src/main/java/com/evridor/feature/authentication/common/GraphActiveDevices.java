/*
 * Provides a single serializable object whose kotlinx.serialization serializer is an
 * ObjectSerializer built once, on first request, by a publication-mode lazy delegate. The static
 * block sets the four char keys through initKeys before it creates INSTANCE and the delegate.
 * serializer() reads the delegate through getCachedSerializer(), whose first evaluation runs
 * createSerializer(). createSerializer names the serializer with the string from decode. decode
 * runs sixteen keyed rounds over each two-character block, with each half-step delegated to a
 * static method that ReflectionCache returns by id, or resolves with a name from buildName. It
 * then XORs the result with the two encoded characters before the block.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class GraphActiveDevices {
    /**
     * firstKey and firstMask feed each round's update of block[1], and secondKey and secondMask
     * feed the update of block[0]; all four are assigned only in initKeys.
     */
    private static char secondKey;
    private static char firstKey;
    private static char firstMask;
    private static char secondMask;
    /**
     * Steps that buildName adds to its running value after the first byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int flowCounter;
    private static int flowToggle;

    /**
     * Passed to ObjectSerializer, so deserialization returns this same instance.
     */
    public static final GraphActiveDevices INSTANCE;
    /**
     * PUBLICATION mode may run createSerializer more than once under contention, but every caller
     * receives the single stored result.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        nameSeed = 172;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        // The keys must be set before any decode call, and decode is reached only later, through
        // the lazy delegate.
        initKeys();
        INSTANCE = new GraphActiveDevices();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int next = flowToggle + 73;
            flowCounter = next % 128;
            int parity = next % 2;
            KSerializer serializer = createSerializer();
            int after = flowToggle + 47;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                int crash = 46 / 0;
            }
            return serializer;
        });
        int tail = initCounter + 107;
        initToggle = tail % 128;
        int tailParity = tail % 2;
    }

    private GraphActiveDevices() {
    }

    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        char[] encoded = {};
        // Passed to decode as the number of characters the final String takes from the decoded
        // array.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 58;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // Interning lets repeated decodes share one String instance for the serial name.
        String name = ((String) result[0]).intern();
        GraphActiveDevices devices = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = new ObjectSerializer<>(name, devices, annotations);
        int next = flowToggle + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 12 / 0;
        }
        return serializer;
    }

    /**
     * The first read of the delegate triggers createSerializer; later reads return the cached
     * serializer.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int next = flowCounter + 23;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
            throw null;
        }
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int after = flowCounter + 113;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    public final KSerializer<GraphActiveDevices> serializer() {
        int zero = 2 % 2;
        int next = flowCounter + 97;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            getCachedSerializer();
            ((Object) null).hashCode();
            throw null;
        }
        KSerializer serializer = getCachedSerializer();
        int after = flowToggle + 83;
        flowCounter = after % 128;
        int parity = after % 2;
        return serializer;
    }

    // Decodes an obfuscated character sequence two characters at a time and stores the resulting string in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // An IntHolder is used so the reflected call at the end of each pass can move the
            // cursor; starting at 2 leaves encoded[0] and encoded[1] to seed the first pair's XOR.
            IntHolder cursor = new IntHolder();
            // Output is two characters shorter than the input because each block is written two
            // positions back.
            char[] chars = new char[encoded.length - 2];
            cursor.value = 2;
            char[] block = new char[2];
            int next = decodeToggle + 109;
            decodeCounter = next % 128;
            int parity = next % 2;
            // The loop body never increments cursor.value itself, so it advances only through the
            // reflected call that receives the cursor.
            while (cursor.value < encoded.length) {
                // This class never reassigns decodeToggle after the static block, so step is
                // always 96, stepParity is 0, and each block takes two consecutive encoded
                // characters.
                int step = decodeToggle + 95;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                // The per-round offset added to the half being mixed; it falls by 40503 each
                // round, so it is 58224, then 17721, then -22782.
                int delta = 58224;
                if (stepParity != 0) {
                    block[0] = encoded[cursor.value];
                    block[1] = encoded[cursor.value];
                } else {
                    block[0] = encoded[cursor.value];
                    block[1] = encoded[cursor.value + 1];
                }
                int round = 0;
                while (round < 16) {
                    int roundStep = decodeToggle + 17;
                    decodeCounter = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + delta) XOR ((left << 4) +
                    // the low 16 bits of firstMask XORed with a fixed constant).
                    int mixed = left + delta ^ (left << 4) + (char) (int) (firstMask ^ 0xb2c353a80003e5edL);
                    int shifted = left >>> 5;
                    char key = firstKey;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // A null result sends the call to resolve, which receives the arguments
                        // below and a name built by buildName.
                        Object method = ReflectionCache.lookup(-405434353);
                        if (method == null) {
                            int sizeArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char charArg = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                    + 45070);
                            long uptime = SystemClock.uptimeMillis();
                            int indexArg = 648 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            byte low = (byte) 0;
                            byte copy = (byte) low;
                            method = ReflectionCache.resolve(sizeArg, charArg, indexArg, -1971982186, false,
                                    buildName(low, copy, (byte) copy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Called statically with (right, mixed, shifted, firstKey); the returned
                        // Character becomes the new block[1].
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // The invoked method's own exception is rethrown in place of the
                        // reflection wrapper when one is present.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // block[1] is replaced before the second half-step, so block[0]'s update mixes
                    // in the value just computed.
                    block[1] = decoded;
                    char first = block[0];
                    int mixedAgain = decoded + delta
                            ^ (decoded << 4) + (char) (int) (secondMask ^ 0xb2c353a80003e5edL);
                    int shiftedAgain = decoded >>> 5;
                    char keyAgain = secondKey;
                    char decodedAgain;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyAgain;
                        args[2] = shiftedAgain;
                        args[1] = mixedAgain;
                        args[0] = (int) first;
                        // Uses the same id and signature as the first half-step, with the halves
                        // and the key swapped.
                        Object method = ReflectionCache.lookup(-405434353);
                        if (method == null) {
                            int sizeArg = TextUtils.indexOf("", "") + 5;
                            char charArg = (char) (Color.rgb(0, 0, 0) + 16822286);
                            int indexArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 647;
                            byte low = (byte) 0;
                            byte copy = (byte) low;
                            method = ReflectionCache.resolve(sizeArg, charArg, indexArg, -1971982186, false,
                                    buildName(low, copy, (byte) copy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decodedAgain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    block[0] = decodedAgain;
                    // Runs after both halves so that both use the same offset in a given round.
                    delta -= 40503;
                    round++;
                    int roundEnd = decodeToggle + 9;
                    decodeCounter = roundEnd % 128;
                    int roundEndParity = roundEnd % 2;
                }
                int target = cursor.value - 2;
                char head = block[0];
                // Each decoded pair is XORed with the two encoded characters before its block, so
                // output at cursor-2 and cursor-1 depends on both the current and the previous
                // encoded pair.
                chars[target] = (char) (encoded[cursor.value - 2] ^ head);
                chars[cursor.value - 1] = (char) (block[1] ^ encoded[cursor.value - 1]);
                try {
                    // The cursor is passed twice; this is the only step that changes cursor.value.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.lookup(-538537672);
                    if (method == null) {
                        int sizeArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        char charArg = (char) (42153 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int indexArg = 657 - ExpandableListView.getPackedPositionType(0L);
                        byte one = (byte) 1;
                        byte zeroByte = (byte) (one - 1);
                        method = ReflectionCache.resolve(sizeArg, charArg, indexArg, -1303973471, false,
                                buildName(one, zeroByte, (byte) zeroByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Throws if length exceeds the decoded array's size; a smaller length truncates the
            // result.
            result[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows checked reflection failures unchanged, without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before decode, which reads all four fields in every round.
     */
    static void initKeys() {
        secondMask = '\u138f';
        secondKey = '\u7f49';
        firstMask = '\u6ddc';
        firstKey = '\u348c';
    }

    // Builds the name of a reflectively resolved method from nameBytes.
    private static String buildName(int valueOffset, byte lengthFactor, int indexFactor) {
        int value = 119 - valueOffset;
        byte[] bytes = nameBytes;
        int index = 4 - indexFactor * 2;
        int length = 1 - lengthFactor * 4;
        byte[] out = new byte[length];
        int position;
        if (bytes == null) {
            int previous = index;
            index++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == length) {
                return new String(out, 0);
            }
            byte step = bytes[index];
            index++;
            value += step;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
