/*
 * Supplies the kotlinx.serialization serializer for the singleton GraphNativeBiometric object,
 * following the same lazy pattern as its sibling. The static block sets the counters and keyMask,
 * creates INSTANCE, and registers a lazy serializer. serializer() goes through getCachedSerializer
 * to that lazy value, and the first read runs createSerializer. That method has decryptChars turn
 * a char array into the serial name and wraps INSTANCE in an ObjectSerializer. decryptChars
 * permutes the input, rewrites each character after a four-character header through a reflectively
 * loaded helper, and returns what follows the header.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharPermuter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

/**
 * The ObjectSerializer built below encodes no fields and decodes to INSTANCE.
 */
@Serializable
public final class GraphNativeBiometric {

    /**
     * Set by initKey. XORed with a constant, it keys the initial permutation, and the raw value is
     * passed to the per-character helper.
     */
    private static long keyMask;
    /**
     * Delta bytes that expandString sums into helper names.
     */
    private static final byte[] tableBytes = {};
    private static final int tableSeed;
    /**
     * Unsynchronized step counters. Each step stores an offset sum mod 128 in another counter and
     * tests or takes its parity.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    public static final GraphNativeBiometric INSTANCE;

    /**
     * PUBLICATION mode may run the initializer on several threads, but only the first stored
     * serializer is handed out.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        tableSeed = 19;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        // keyMask must be set before decryptChars reads it.
        initKey();
        INSTANCE = new GraphNativeBiometric();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unusedValue = 2 % 2;
            int lambdaCounter = stateE + 17;
            stateF = lambdaCounter % 128;
            if (lambdaCounter % 2 == 0) {
                createSerializer();
                throw null;
            }
            return createSerializer();
        });
        int counter = stateC + 87;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an obfuscated char array into output[0], resolving helper methods reflectively.
    private static void decryptChars(char[] chars, int position, Object[] output) {
        // Any throwable, including unwrapped helper failures, is rethrown unchecked through
        // rethrow.
        try {
            int unusedValue = 2 % 2;
            CharPermuter mutableState = new CharPermuter();
            char[] decoded = CharPermuter.permute(GraphNativeBiometric.keyMask ^ 0x78222a986d35679eL, chars, position);
            // Index 4 is the first rewritten slot, and the first four characters act as a
            // repeating key.
            mutableState.writeIndex = 4;
            while (mutableState.writeIndex < decoded.length) {
                mutableState.readIndex = mutableState.writeIndex - 4;
                int target = mutableState.writeIndex;
                // Each character is XORed with header slot writeIndex % 4. For example, index 9
                // mixes with decoded[1].
                long mixed = decoded[mutableState.writeIndex] ^ decoded[mutableState.writeIndex % 4];
                long readIndex = mutableState.readIndex;
                long mask = GraphNativeBiometric.keyMask;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = readIndex;
                        args[0] = mixed;
                        Object method = ReflectionCache.getCached(-364534230);
                        if (method == null) {
                            int kind = 5 - Color.red(0);
                            char tag = (char) (20267 - Color.alpha(0));
                            int entry = Color.green(0) + 642;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(kind, tag, entry, -2014984525, false, expandString(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    decoded[target] = decodedChar;
                    try {
                        // The loop never advances writeIndex itself, so progress relies on this
                        // helper updating the state object.
                        Object[] args = {mutableState, mutableState};
                        Object method = ReflectionCache.getCached(-41686649);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int kind = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char tag = (char) (65428 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int entry = 320 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(kind, tag, entry, -1876719330, false, expandString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int counter = stateA + 71;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header characters, so the permuted array must hold at least four
            // characters.
            output[0] = new String(decoded, 4, decoded.length - 4);
            int counter = stateB + 29;
            stateA = counter % 128;
            int parity = counter % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private GraphNativeBiometric() {
    }

    private static final KSerializer createSerializer() {
        int unusedValue = 2 % 2;
        char[] chars = {};
        // Color.blue(0) is 0, so decoding starts at position 0.
        int blue = Color.blue(0);
        Object[] output = new Object[1];
        decryptChars(chars, blue, output);
        // Interned so the serial name is the canonical String instance.
        String serialName = ((String) output[0]).intern();
        GraphNativeBiometric biometric = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, biometric, annotations);
        int counter = stateF + 117;
        stateE = counter % 128;
        int parity = counter % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unusedValue = 2 % 2;
        int counter = stateF + 107;
        stateE = counter % 128;
        int parity = counter % 2;
        // The first read runs the lazy lambda, and later reads return the stored serializer.
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int next = stateE + 73;
        stateF = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Public accessor that returns the lazily built serializer for this object.
     */
    public final KSerializer<GraphNativeBiometric> serializer() {
        int unusedValue = 2 % 2;
        int counter = stateE + 121;
        stateF = counter % 128;
        int parity = counter % 2;
        KSerializer serializer = getCachedSerializer();
        int next = stateF + 115;
        stateE = next % 128;
        if (next % 2 != 0) {
            int trap = 4 / 0;
        }
        return serializer;
    }

    static void initKey() {
        keyMask = 3729427481114302618L;
    }

    /**
     * Starts at base * 54 + 68 and produces count * 3 + 1 bytes. Each later byte adds
     * tableBytes[position], read from 4 - offset * 4 onward. With count 0, one character is
     * produced without reading the table.
     */
    private static String expandString(byte offset, byte base, byte count) {
        byte[] source = tableBytes;
        int value = base * 54 + 68;
        int last = count * 3;
        int position = 4 - offset * 4;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value += source[position];
            position++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
