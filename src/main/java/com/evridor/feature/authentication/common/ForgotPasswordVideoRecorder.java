/*
 * Provides a single serializable object whose kotlinx.serialization serializer is an
 * ObjectSerializer built on first request and cached by a lazy delegate. The static block sets
 * cipherKey through initKey, then creates INSTANCE and the delegate. serializer() reads the
 * delegate through getCachedSerializer(), and the delegate's first evaluation runs
 * createSerializer(). createSerializer and toString both get their text from decode, which takes
 * the array from CharPermuter.permute and rewrites every character after the first four using a
 * static method that ReflectionCache returns, resolving it with a name from buildName when lookup
 * misses. equals treats all instances of the class as equal, and hashCode returns a constant.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ForgotPasswordVideoRecorder {
    /**
     * Written only by initKey, which the static block runs before INSTANCE and the delegate exist,
     * so any later decode call reads the assigned key.
     */
    private static long cipherKey;
    /**
     * Steps that buildName adds to its running value for each byte after the first.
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
     * The object handed to ObjectSerializer, so deserializing through this class's serializer
     * yields this same instance.
     */
    public static final ForgotPasswordVideoRecorder INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
     * result is stored, and that one is returned to all of them.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        nameSeed = 238;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initKey();
        INSTANCE = new ForgotPasswordVideoRecorder();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int next = flowToggle + 125;
            flowCounter = next % 128;
            int parity = next % 2;
            KSerializer serializer = createSerializer();
            int after = flowCounter + 107;
            flowToggle = after % 128;
            int afterParity = after % 2;
            return serializer;
        });
        int tail = initCounter + 69;
        initToggle = tail % 128;
        if (tail % 2 == 0) {
            int crash = 8 / 0;
        }
    }

    // Decodes an obfuscated character sequence and stores the resulting string in result[0].
    private static void decode(char[] encoded, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // The loop below starts at index 4, and the final String drops indices 0 to 3, so the
            // first four permuted characters only act as mixing material.
            char[] chars = CharPermuter.permute(cipherKey ^ 0x78222a986d35679eL, encoded, count);
            permuter.writeIndex = 4;
            while (permuter.writeIndex < chars.length) {
                int next = decodeCounter + 123;
                decodeToggle = next % 128;
                int parity = next % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int target = permuter.writeIndex;
                // Each character is XORed with one of the four prefix characters chosen by
                // writeIndex % 4; for writeIndex 9 that is index 1, and readIndex is 5.
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long position = permuter.readIndex;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // A null result means the method is not cached under this id, so resolve
                    // builds it from these arguments and a name from buildName.
                    Object method = ReflectionCache.lookup(-364534230);
                    if (method == null) {
                        int sizeArg = 5 - View.resolveSizeAndState(0, 0, 0);
                        char charArg = (char) (KeyEvent.keyCodeFromString("") + 20267);
                        int indexArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 642;
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        method = ReflectionCache.resolve(sizeArg, charArg, indexArg, -2014984525, false,
                                buildName(low, high, (byte) (high - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The null receiver means the resolved method must be static; its Character
                    // result is unboxed into the rebuilt character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Invocation failures usually arrive wrapped, so the cause is rethrown to
                    // surface the invoked method's own exception, and the wrapper itself is
                    // rethrown only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Indices 0 to 3 are never written, so every character mixes with the unmodified
                // prefix.
                chars[target] = decoded;
                try {
                    Object[] args = {permuter, permuter};
                    // Nothing else in the loop changes writeIndex, so moving on to the next
                    // character depends entirely on this call, which receives the permuter twice.
                    Object method = ReflectionCache.lookup(-41686649);
                    if (method == null) {
                        int sizeArg = 5 - Color.alpha(0);
                        char charArg = (char) (65428 - (ViewConfiguration.getTouchSlop() >> 8));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int indexArg = 321 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        byte low = (byte) 0;
                        byte copy = (byte) low;
                        method = ReflectionCache.resolve(sizeArg, charArg, indexArg, -1876719330, false,
                                buildName(low, copy, (byte) copy),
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
                int after = decodeCounter + 109;
                decodeToggle = after % 128;
                int afterParity = after % 2;
            }
            // With exactly four characters the result is empty; with fewer, the negative count
            // makes the String constructor throw.
            result[0] = new String(chars, 4, chars.length - 4);
            int done = decodeCounter + 105;
            decodeToggle = done % 128;
            int doneParity = done % 2;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from reflection unchanged, without wrapping them and
            // without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ForgotPasswordVideoRecorder() {
    }

    /**
     * Builds the serializer that the lazy delegate caches; the interned name lets repeated decodes
     * of the same text share one String.
     */
    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        char[] encoded = {};
        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        Object[] result = new Object[1];
        decode(encoded, count, result);
        String name = ((String) result[0]).intern();
        ForgotPasswordVideoRecorder recorder = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = new ObjectSerializer<>(name, recorder, annotations);
        int next = flowCounter + 117;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Reading the delegate runs createSerializer only on the first call; later calls return the
     * stored serializer.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int next = flowCounter + 71;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
            ((Object) null).hashCode();
            throw null;
        }
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int after = flowCounter + 35;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            int crash = 76 / 0;
        }
        return serializer;
    }

    public final KSerializer<ForgotPasswordVideoRecorder> serializer() {
        int zero = 2 % 2;
        int next = flowCounter + 29;
        flowToggle = next % 128;
        KSerializer serializer;
        if (next % 2 == 0) {
            serializer = getCachedSerializer();
            int crash = 35 / 0;
        } else {
            serializer = getCachedSerializer();
        }
        int after = flowCounter + 67;
        flowToggle = after % 128;
        int parity = after % 2;
        return serializer;
    }

    /**
     * Any object of this class is equal, which matches the single INSTANCE and the constant hash
     * code.
     */
    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        if (this == other) {
            int next = flowCounter + 63;
            flowToggle = next % 128;
            int parity = next % 2;
            return true;
        }
        if (!(other instanceof ForgotPasswordVideoRecorder)) {
            int next = flowToggle + 25;
            flowCounter = next % 128;
            int parity = next % 2;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = flowToggle + 17;
        int state = next % 128;
        flowCounter = state;
        if (next % 2 != 0) {
            int crash = 75 / 0;
        }
        state += 85;
        flowToggle = state % 128;
        int parity = state % 2;
        return -1432886647;
    }

    /**
     * Returns decoded text produced the same way as the serializer name.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = flowToggle + 117;
        flowCounter = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        int count = View.getDefaultSize(0, 0) + 1;
        Object[] result = new Object[1];
        decode(encoded, count, result);
        String name = ((String) result[0]).intern();
        int after = flowCounter + 17;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            int crash = 40 / 0;
        }
        return name;
    }

    /**
     * Must run before any decode call.
     */
    static void initKey() {
        cipherKey = -3541061514947702409L;
    }

    // Builds the name of a reflectively resolved method from nameBytes.
    private static String buildName(byte lengthFactor, byte valueFactor, byte indexFactor) {
        int index = 4 - indexFactor * 3;
        byte[] bytes = nameBytes;
        int length = 1 - lengthFactor * 2;
        int value = valueFactor * 54 + 68;
        byte[] out = new byte[length];
        int position;
        if (bytes == null) {
            value += index;
            index++;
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
            value += bytes[index];
            index++;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
