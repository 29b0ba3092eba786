/*
 * Makes a stateless singleton that kotlinx.serialization can handle, with a lazily built
 * ObjectSerializer whose serial name, like the toString text, comes from decodeChars. decodeChars
 * processes the input two chars at a time. Each pair is mixed over 16 rounds using keyOne to
 * keyFour and a reflectively resolved round function, then XORed into the pair two positions
 * earlier to form output chars. The static block must run initKeys before any decode. The counter
 * fields are static state that most methods rewrite without locking.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class SecurityFactors {
    /**
     * These four keys are set only by initKeys and read on every round of decodeChars, so they
     * must be assigned before the first decode.
     */
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static final byte[] dataBytes = {};
    private static final int dataLength;
    // Counters that drive the opaque branch conditions.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int initCounter;
    private static int initFlag;
    private static int callCounter;
    private static int callFlag;
    /**
     * The only instance the shown code creates, because the constructor is private. The serializer
     * wraps this same object.
     */
    public static final SecurityFactors INSTANCE;
    /**
     * Caches the serializer so the decode runs at most once per published value.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        dataLength = 10;
        decodeCounter = 0;
        decodeFlag = 1;
        initCounter = 0;
        initFlag = 1;
        callCounter = 0;
        callFlag = 1;
        // Called before INSTANCE and the lazy delegate exist, so every later decode sees the keys
        // already set.
        initKeys();
        INSTANCE = new SecurityFactors();
        // Under PUBLICATION several threads may build a serializer at once, but only the first
        // result is kept and returned to all of them.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int step = callFlag + 117;
            callCounter = step % 128;
            int parity = step % 2;
            KSerializer serializer = _init_$_anonymous_();
            int nextStep = callFlag + 85;
            callCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int crash = 73 / 0;
            }
            return serializer;
        });
        int step = initFlag + 25;
        initCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes the obfuscated characters two at a time into a string stored in result[0].
    private static void decodeChars(char[] chars, int seed, Object[] result) {
        try {
            int zero = 2 % 2;
            // counter starts at 2 because output positions are written as counter - 2 and counter
            // - 1, and so always lag the pair being read by two chars.
            IntHolder sourceIndex = new IntHolder();
            // The output is two chars shorter than the input, since the first two input chars
            // serve only as the XOR partner for the first pair.
            char[] resultChars = new char[chars.length - 2];
            sourceIndex.counter = 2;
            char[] keyChars = new char[2];
            // counter is never incremented in this method. Only the reflective call after each
            // pair receives sourceIndex, so progress depends on it. Because the body also reads
            // chars[counter + 1], the input needs an even length.
            while (sourceIndex.counter < chars.length) {
                int step = decodeFlag + 49;
                decodeCounter = step % 128;
                int parity = step % 2;
                keyChars[0] = chars[sourceIndex.counter];
                keyChars[1] = chars[sourceIndex.counter + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, as int
                // arithmetic. Each round therefore uses a different sum value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = keyChars[1];
                            char left = keyChars[0];
                            // Java binds + tighter than ^, so this is (left + sum) ^ ((left << 4)
                            // + k). Here k is the low 16 bits of keyFour XOR the long constant,
                            // because the (char) cast discards the rest.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyFour ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char firstKey = keyOne;
                            char leftValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round function, which takes four ints, is looked up by id
                                // first. ReflectionCache.resolve runs only on a miss.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int classId = 5 - Color.argb(0, 0, 0, 0);
                                    char classKey = (char) (45070 - KeyEvent.keyCodeFromString(""));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 647;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(classId, classKey, offset, -1971982186, false, decodeText(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The target must return a boxed Character; any other type fails
                                // here with ClassCastException.
                                leftValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            // The new value replaces the second char of the pair and immediately
                            // feeds the second half-round as its input.
                            keyChars[1] = leftValue;
                            char currentLeft = keyChars[0];
                            // The second half-round mirrors the first but uses keyTwo in the
                            // additive term and keyThree as the fourth argument.
                            int mixedAgain = leftValue + sum ^ (leftValue << 4) + (char) (int) (keyTwo ^ 0xb2c353a80003e5edL);
                            int shiftedAgain = leftValue >>> 5;
                            char secondKey = keyThree;
                            char decodedCipherText;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int classId = 5 - View.resolveSizeAndState(0, 0, 0);
                                    char classKey = (char) (45070 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 647;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(classId, classKey, offset, -1971982186, false, decodeText(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedCipherText = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            // After both half-rounds both chars of the pair have been replaced.
                            // The next round starts from these values with the smaller sum.
                            keyChars[0] = decodedCipherText;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, each mixed char is XORed with the input char two
                        // positions earlier. The pair at counter 2 and 3 is thus combined with
                        // input chars 0 and 1.
                        resultChars[sourceIndex.counter - 2] = (char) (keyChars[0] ^ chars[sourceIndex.counter - 2]);
                        resultChars[sourceIndex.counter - 1] = (char) (keyChars[1] ^ chars[sourceIndex.counter - 1]);
                        try {
                            Object[] args = {sourceIndex, sourceIndex};
                            // This helper takes sourceIndex twice and is the step that moves
                            // counter on to the next pair.
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int classId = Color.alpha(0) + 5;
                                char classKey = (char) (42153 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = 657 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(classId, classKey, offset, -1303973471, false, decodeText(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        int nextStep = decodeCounter + 67;
                        decodeFlag = nextStep % 128;
                        int nextParity = nextStep % 2;
                        // Leaves the round loop for this pair. The shared unwrapping below runs
                        // only when a labeled break carried a failure.
                        break;
                    }
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown when present to surface the original exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // seed is the length of the returned string, taken from the start of resultChars. It
            // must not exceed chars.length - 2, or the String constructor throws.
            result[0] = new String(resultChars, 0, seed);
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, to the caller without wrapping it.
            throw rethrow(thrown);
        }
    }

    private SecurityFactors() {
    }

    /**
     * Decodes the serial name, interns it and wraps INSTANCE in an ObjectSerializer with no
     * annotations, which always decodes back to that same instance.
     */
    private static final KSerializer _init_$_anonymous_() {
        int zero = 2 % 2;
        char[] chars = {};
        // Here the seed is the output length, so this call and toString ask for different lengths.
        int seed = 55 - View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        decodeChars(chars, seed, decoded);
        String packageName = ((String) decoded[0]).intern();
        SecurityFactors factors = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(packageName, factors, annotations);
        int step = callCounter + 71;
        callFlag = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * The first call runs the lazy initializer; later calls return the stored value.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int step = callCounter + 55;
        callFlag = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int nextStep = callCounter + 53;
        callFlag = nextStep % 128;
        int nextParity = nextStep % 2;
        return serializer;
    }

    /**
     * Public entry point kotlinx.serialization uses for this object's serializer.
     */
    public final KSerializer<SecurityFactors> serializer() {
        int zero = 2 % 2;
        int step = callCounter + 109;
        callFlag = step % 128;
        if (step % 2 == 0) {
            getCachedSerializer();
            throw null;
        }
        return getCachedSerializer();
    }

    /**
     * With no instance fields, every instance of this class is equal, and only null or a different
     * type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        if (this == obj) {
            int step = callCounter + 107;
            callFlag = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(obj instanceof SecurityFactors)) {
            int flag = callFlag;
            int step = flag + 111;
            callCounter = step % 128;
            int parity = step % 2;
            int nextStep = flag + 79;
            callCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int crash = 46 / 0;
            }
            return false;
        }
        SecurityFactors factors = (SecurityFactors) obj;
        int step = callCounter + 115;
        callFlag = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * A fixed value, which keeps hashCode consistent with equals treating all instances as equal.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = callFlag + 53;
        int nextStep = step % 128;
        callCounter = nextStep;
        if (step % 2 != 0) {
            int crash = 54 / 0;
        }
        nextStep += 59;
        callFlag = nextStep % 128;
        int parity = nextStep % 2;
        return -1916849902;
    }

    /**
     * Decodes on every call rather than caching, and returns the interned string.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int step = callFlag + 5;
        callCounter = step % 128;
        int parity = step % 2;
        char[] chars = {};
        // The output length requested here differs from the one the serializer path uses.
        int seed = 15 - KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        decodeChars(chars, seed, decoded);
        String packageName = ((String) decoded[0]).intern();
        int nextStep = callCounter + 99;
        callFlag = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return packageName;
    }

    /**
     * Assigns all four round keys in one place so the static block controls when decoding becomes
     * possible.
     */
    static void initKeys() {
        keyTwo = (char) 3534;
        keyThree = (char) 16732;
        keyFour = (char) 2023;
        keyOne = (char) 33989;
    }

    /**
     * Builds a string of 3*right2 + 1 bytes. The first byte is 119 - left, and each later byte
     * adds a dataBytes entry, starting at index 4 - 3*right because position is incremented before
     * each read. With right2 0, the single byte is written and the method returns without reading
     * dataBytes.
     */
    private static String decodeText(short left, short right, byte right2) {
        int position = 3 - right * 3;
        byte[] data = dataBytes;
        int index = 119 - left;
        int last = right2 * 3;
        byte[] decoded = new byte[last + 1];
        int i = -1;
        if (data == null) {
            index = last + position;
            i = -1;
        }
        while (true) {
            i++;
            // Only the low 8 bits of the running sum are stored in each byte.
            decoded[i] = (byte) index;
            position++;
            if (i == last) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
                return new String(decoded, 0);
            }
            index += data[position];
        }
    }

    /**
     * The erased cast to T rethrows th as it is, and the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
