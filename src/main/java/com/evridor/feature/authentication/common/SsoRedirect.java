/*
 * Provides a Kotlin-serializable singleton whose KSerializer is an ObjectSerializer built lazily
 * on first request. serializer() calls getCachedSerializer, which reads a PUBLICATION-mode lazy
 * whose initializer calls createSerializer. createSerializer gets the serial name by running
 * decode over a char array, then interns it. decode passes each two-character block through a
 * 16-round cipher; the round function and the step that advances its position are Method objects
 * fetched through ReflectionCache, with names built by buildName. initKeys must run before any
 * decode, because the rounds read the four key fields it sets.
 */
package com.evridor.feature.authentication.common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
public final class SsoRedirect {
    /**
     * The two shift keys are XORed with a 64-bit constant and cut back to char before use, while
     * the two arg keys go to the round function unchanged as ints.
     */
    private static char firstShiftKey;
    private static char firstArgKey;
    private static char secondShiftKey;
    private static char secondArgKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter pair holds values in 0..127, because every update takes a sum modulo 128. A
     * method reads one field of a pair and writes the other.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int serializerCounter;
    private static int serializerToggle;
    /**
     * This is the single instance, since the constructor is private; the serializer built in
     * createSerializer encodes and decodes this same object.
     */
    public static final SsoRedirect INSTANCE;
    /**
     * With PUBLICATION mode, concurrent first calls may each run the initializer, but only one
     * result is stored and handed to every caller.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        nameSeed = 125;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        serializerCounter = 0;
        serializerToggle = 1;
        // The keys are set here, before INSTANCE and before any serializer request can reach
        // decode.
        initKeys();
        INSTANCE = new SsoRedirect();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int step = serializerCounter + 51;
            serializerToggle = step % 128;
            if (step % 2 == 0) {
                createSerializer();
                ((Object) null).hashCode();
                throw null;
            }
            return createSerializer();
        });
        int step = initCounter + 37;
        initToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes {@code encoded} two characters at a time with a 16-round cipher whose
     * round function is looked up by reflection, and stores the first {@code length}
     * characters as a string in {@code result[0]}.
     */
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // The position sits in an IntHolder so the reflected advance call can change it by
            // reference. Reading starts at index 2, and each pair is written to the output at
            // counter minus 2.
            IntHolder position = new IntHolder();
            char[] decoded = new char[encoded.length - 2];
            position.counter = 2;
            char[] block = new char[2];
            while (position.counter < encoded.length) {
                int outerStep = decodeToggle + 93;
                decodeCounter = outerStep % 128;
                int outerParity = outerStep % 2;
                block[0] = encoded[position.counter];
                block[1] = encoded[position.counter + 1];
                // sum starts at 58224 and drops by 40503 after each round, so after 16 rounds it
                // is 648048 lower, which still fits in an int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (round < 16) {
                            int innerStep = decodeCounter + 105;
                            decodeToggle = innerStep % 128;
                            int innerParity = innerStep % 2;
                            char second = block[1];
                            char first = block[0];
                            // Because + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + key), where the key is the low 16 bits of the XORed long.
                            int firstMixed = first + sum ^ (first << 4) + (char) (int) (firstShiftKey ^ 0xb2c353a80003e5edL);
                            int firstShifted = first >>> 5;
                            char firstArgument = firstArgKey;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstArgument;
                                args[2] = firstShifted;
                                args[1] = firstMixed;
                                args[0] = (int) second;
                                // The method is fetched by a fixed key. On a miss it is loaded
                                // with four int parameters, and its name comes from buildName.
                                Object method = ReflectionCache.getCached(-405434353);
                                if (method == null) {
                                    int loaderIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                                    char loaderKey = (char) (45069 - MotionEvent.axisFromString(""));
                                    int loaderOffset = 647 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte nameIndex = (byte) zero;
                                    method = ReflectionCache.loadMethod(loaderIndex, loaderKey, loaderOffset, -1971982186, false,
                                            buildName(zero, nameIndex, (byte) (nameIndex - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The cast to Character means the reflected method must return a
                                // boxed char.
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            // block[1] is replaced first, and the second half mixes that new value
                            // into block[0]; swapping these steps would change every decoded
                            // character.
                            block[1] = firstResult;
                            char current = block[0];
                            int secondMixed = firstResult + sum ^ (firstResult << 4) + (char) (int) (secondShiftKey ^ 0xb2c353a80003e5edL);
                            int secondShifted = firstResult >>> 5;
                            char secondArgument = secondArgKey;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondArgument;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(-405434353);
                                if (method == null) {
                                    int loaderIndex = 4 - TextUtils.indexOf("", '0');
                                    char loaderKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 45070);
                                    int loaderOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 647;
                                    byte zero = (byte) 0;
                                    byte nameIndex = (byte) zero;
                                    method = ReflectionCache.loadMethod(loaderIndex, loaderKey, loaderOffset, -1971982186, false,
                                            buildName(zero, nameIndex, (byte) (nameIndex - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            block[0] = secondResult;
                            // The round constant moves only after both halves have used the same
                            // sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        int index = position.counter - 2;
                        char firstMask = block[0];
                        // Once the rounds finish, each output character is the matching encoded
                        // character XORed with the transformed block.
                        decoded[index] = (char) (encoded[position.counter - 2] ^ firstMask);
                        decoded[position.counter - 1] = (char) (block[1] ^ encoded[position.counter - 1]);
                        try {
                            // Nothing in this method changes position.counter, so the loop relies
                            // on this reflected call to advance it. The break then ends the round
                            // loop and moves on to the next block.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.getCached(-538537672);
                            if (method == null) {
                                int loaderIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char loaderKey = (char) (42152 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int loaderOffset = 657 - KeyEvent.keyCodeFromString("");
                                byte seed = (byte) (nameSeed & 3);
                                byte nameIndex = (byte) (seed - 1);
                                method = ReflectionCache.loadMethod(loaderIndex, loaderKey, loaderOffset, -1303973471, false,
                                        buildName(seed, nameIndex, (byte) (nameIndex - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions thrown inside the target, so the cause is
                    // rethrown when present and the throwable itself otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed decoded.length, or the String constructor throws.
            result[0] = new String(decoded, 0, length);
            int endStep = decodeToggle + 109;
            decodeCounter = endStep % 128;
            int endParity = endStep % 2;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause on decode.
            throw sneakyThrow(thrown);
        }
    }

    private SsoRedirect() {
    }

    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        char[] encodedName = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The name length is 50 minus the sign of the packed position, so it is 49, 50 or 51.
        int nameLength = 50 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(encodedName, nameLength, result);
        // Interning makes equal serial names share one String instance.
        String serialName = ((String) result[0]).intern();
        SsoRedirect instance = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // The ObjectSerializer carries no annotations and yields INSTANCE when it deserializes.
        KSerializer serializer = new ObjectSerializer<>(serialName, instance, annotations);
        int step = serializerToggle + 79;
        serializerCounter = step % 128;
        int parity = step % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = serializerCounter + 105;
        serializerToggle = step % 128;
        int parity = step % 2;
        Object cached = cachedSerializerDelegate.getValue();
        if (parity == 0) {
            KSerializer serializer = (KSerializer) cached;
            ((Object) null).hashCode();
            throw null;
        }
        return (KSerializer) cached;
    }

    /**
     * Starting from counter 0 and toggle 1, the first call traces as follows: toggle 1 + 101 = 102
     * goes to serializerCounter, getCachedSerializer computes 102 + 105 = 207 and sets toggle to
     * 79, the lazy initializer sets toggle to 153 % 128 = 25, createSerializer stores 104, and the
     * final step 104 + 93 = 197 is odd, so the serializer is returned.
     */
    public final KSerializer<SsoRedirect> serializer() {
        int unused = 2 % 2;
        int step = serializerToggle + 101;
        serializerCounter = step % 128;
        int parity = step % 2;
        KSerializer serializer = getCachedSerializer();
        int endStep = serializerCounter + 93;
        serializerToggle = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Called once from the static initializer; decode reads these four fields on every round.
     */
    static void initKeys() {
        secondShiftKey = '\u84f3';
        secondArgKey = '\ud0be';
        firstShiftKey = '\u10a8';
        firstArgKey = '\uabaa';
    }

    /**
     * The output byte array has length 1 - 2 * count, so count 0 gives one byte. The loop stores
     * the current value, stops when pos reaches last, and otherwise subtracts the next table byte
     * from value before the next store.
     */
    private static String buildName(int base, int count, byte offset) {
        byte[] table = nameBytes;
        int value = 119 - base;
        int doubled = count * 2;
        int index = offset + 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        // A null table also shifts the starting value down by the starting index; a non-null one
        // leaves it unchanged.
        if (table == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], int) puts the given high byte above each stored byte to form each
                // char.
                return new String(out, 0);
            }
            value += -table[index];
            pos = next;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so the original throwable is rethrown as is. The
     * declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
