/*
 * Serializable singleton whose kotlinx serializer is built once, on demand, from a serial name
 * recovered at runtime. The static block sets the shared counters and key, creates INSTANCE and
 * registers a lazy delegate; serializer() reaches that delegate through getCachedSerializer(), and
 * the delegate's initializer calls createSerializer(). createSerializer() and toString() get their
 * text by passing a char array and seed to decodeStrings(), which turns each character into a long
 * through a reflectively loaded method, mixes it with stringKey0 and narrows the results back to
 * chars. Reflective methods are looked up in ReflectionCache by numeric id and loaded on a miss,
 * with names built by decodeText(). Most methods also step the shared stepA/stepB counters modulo
 * 128 and branch on their parity.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.DecodeCursor;
import app.fetch.ReflectionCache;

@Serializable
public final class LoginMobile {
    /**
     * Key mixed into every decoded value in decodeStrings(). It is assigned only by
     * initDecodeKey(), so the static block must run that before any decoding.
     */
    private static long stringKey0;
    /**
     * Byte source that decodeText() walks backwards from, subtracting one byte per output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int decodeStepA;
    private static int decodeStepB;
    private static int initStepA;
    private static int initStepB;
    /**
     * Shared counters that many methods advance by fixed steps and reduce modulo 128, so they stay
     * within 0..127. Several methods choose a branch by their parity, so changing a step size
     * changes which branch runs.
     */
    private static int stepA;
    private static int stepB;
    public static final LoginMobile INSTANCE;
    /**
     * PUBLICATION mode lets the initializer run on more than one thread at once, but only the
     * first value that finishes is stored and returned to every caller.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        keyLength = 241;
        decodeStepA = 0;
        decodeStepB = 1;
        initStepA = 0;
        initStepB = 1;
        stepA = 0;
        stepB = 1;
        // Sets the key before INSTANCE and the delegate exist, so any later decode sees the final
        // key.
        initDecodeKey();
        // The private constructor leaves this as the only instance.
        INSTANCE = new LoginMobile();
        // The initializer steps the shared counters around its createSerializer() call; its result
        // is cached by the Lazy, so later getValue() calls skip decoding.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unusedValue = 2 % 2;
            int lazyStep = stepB + 101;
            stepA = lazyStep % 128;
            int lazyParity = lazyStep % 2;
            KSerializer serializer = createSerializer();
            int lazyNext = stepB + 59;
            stepA = lazyNext % 128;
            if (lazyNext % 2 != 0) {
                int trap = 63 / 0;
            }
            return serializer;
        });
        int step = initStepA + 59;
        initStepB = step % 128;
        int parity = step % 2;
    }

    private LoginMobile() {
    }

    /**
     * Builds the object serializer. kotlinx ObjectSerializer writes the singleton as an empty
     * structure and returns the given instance when decoding.
     */
    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        char[] encoded = {};
        // Gravity.getAbsoluteGravity(0, 0) returns 0 here, so the seed is 38371.
        int seed = Gravity.getAbsoluteGravity(0, 0) + 38371;
        Object[] result = new Object[1];
        decodeStrings(encoded, seed, result);
        // Interning lets equal serial names from separate decodes share one String.
        String serialName = ((String) result[0]).intern();
        LoginMobile instance = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // INSTANCE is already set by the static block before the lazy initializer can run, so the
        // serializer never holds null.
        KSerializer serializer = new ObjectSerializer<>(serialName, instance, annotations);
        int step = stepA + 41;
        stepB = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * Thin wrapper over the lazy delegate that also advances the counters. With stepA = 0, step is
     * 15, stepB becomes 15, then next is 138 and stepA becomes 10.
     */
    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = stepA + 15;
        stepB = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int next = stepB + 123;
        stepA = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    public final KSerializer<LoginMobile> serializer() {
        int unused = 2 % 2;
        int step = stepA + 23;
        stepB = step % 128;
        if (step % 2 == 0) {
            getCachedSerializer();
            ((Object) null).hashCode();
            throw null;
        }
        KSerializer serializer = getCachedSerializer();
        int next = stepB + 113;
        stepA = next % 128;
        int parity = next % 2;
        return serializer;
    }

    /** Decodes the encoded characters with the given seed and stores the resulting string in out[0]. */
    private static void decodeStrings(char[] encoded, int seed, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor carries the seed and the index, and it is passed to each reflective call
            // as its two Object arguments.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            // Decoding happens in two passes: first every char becomes a long in this array, then
            // the longs are narrowed back to chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // In this loop cursor.index is only changed by the reflective calls that take the
                // cursor.
                if (cursor.index < encoded.length) {
                    int step = decodeStepB + 87;
                    decodeStepA = step % 128;
                    // Both branches use the same reflective transform and differ only in how
                    // stringKey0 is folded in: integer division here, XOR with a fixed mask in the
                    // other branch.
                    if (step % 2 != 0) {
                        int position = cursor.index;
                        char ch = encoded[cursor.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) ch;
                            // The Method is cached under a numeric id. On a miss,
                            // ReflectionCache.load is given values computed from platform calls on
                            // fixed inputs, plus a name from decodeText().
                            Object method = ReflectionCache.get(632696193);
                            if (method == null) {
                                int size = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41368);
                                int offset = Color.blue(0) + 291;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = ReflectionCache.load(size, tag, offset, 1209421080, false, decodeText(base, shift, (byte) shift),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // Static invoke with the char as an int and the cursor twice. The
                            // returned Long is unboxed, so a null result would throw.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        // Stores at the index captured before the call, so the slot stays correct
                        // even though the call receives the cursor.
                        decoded[position] = value + stringKey0 / 1068912130109633061L;
                        try {
                            // Second reflective call with only the cursor, made once per character
                            // after its value is stored.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(791928099);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                char tag = (char) TextUtils.getCapsMode("", 0, 0);
                                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 612;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = ReflectionCache.load(size, tag, offset, 1116978618, false, decodeText(base, shift, (byte) (shift + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    } else {
                        int position = cursor.index;
                        char ch = encoded[cursor.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.get(632696193);
                            if (method == null) {
                                int size = 5 - View.getDefaultSize(0, 0);
                                char tag = (char) (Drawable.resolveOpacity(0, 0) + 41369);
                                int offset = TextUtils.getOffsetBefore("", 0) + 291;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = ReflectionCache.load(size, tag, offset, 1209421080, false, decodeText(base, shift, (byte) shift),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        decoded[position] = value ^ (stringKey0 ^ 0xed589eb434a7225L);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(791928099);
                            if (method == null) {
                                int size = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                char tag = (char) Gravity.getAbsoluteGravity(0, 0);
                                int offset = Color.alpha(0) + 612;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = ReflectionCache.load(size, tag, offset, 1116978618, false, decodeText(base, shift, (byte) (shift + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    int next = decodeStepA + 21;
                    decodeStepB = next % 128;
                    if (next % 2 == 0) {
                        int parity = 5 % 2;
                    }
                    continue;
                }
                // Second pass: resets the index and narrows each long to a char by keeping its low
                // 16 bits.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= encoded.length) {
                        // The normal exit. The result is returned through out[0], not as a return
                        // value.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int size = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int offset = MotionEvent.axisFromString("") + 613;
                            byte base = (byte) 0;
                            byte shift = (byte) base;
                            method = ReflectionCache.load(size, tag, offset, 1116978618, false, decodeText(base, shift, (byte) (shift + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int step = decodeStepB + 125;
                    decodeStepA = step % 128;
                    int parity = step % 2;
                }
                break;
            }
            // Reflective failures usually arrive wrapped in InvocationTargetException, so the
            // underlying cause is rethrown when present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, checked or not, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int unused = 2 % 2;
        int step = stepB + 31;
        int next = step % 128;
        stepA = next;
        int parity = step % 2;
        boolean result = false;
        if (parity != 0) {
            int trap = 20 / 0;
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // Any other LoginMobile counts as equal, which matches having only INSTANCE.
        if (!(other instanceof LoginMobile)) {
            next += 79;
            stepB = next % 128;
            return next % 2 == 0 ? true : result;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int current = stepB;
        int step = current + 99;
        stepA = step % 128;
        int parity = step % 2;
        int next = current + 25;
        stepA = next % 128;
        int nextParity = next % 2;
        // Constant hash, consistent with all instances being equal.
        return 2138302425;
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        int step = stepB + 69;
        stepA = step % 128;
        Object decoded;
        // Both branches decode an encoded array with a seed derived from 46993 and return the text
        // interned.
        if (step % 2 != 0) {
            char[] encoded = {};
            int seed = 46993 / Color.green(1);
            Object[] result = new Object[1];
            decodeStrings(encoded, seed, result);
            decoded = result[0];
        } else {
            char[] encoded = {};
            int seed = 46993 - Color.green(0);
            Object[] result = new Object[1];
            decodeStrings(encoded, seed, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * Sole writer of stringKey0. It is called from the static block before INSTANCE is created.
     */
    static void initDecodeKey() {
        stringKey0 = 6618208630704217928L;
    }

    /** Builds a name string from the encoded bytes, used for the reflective lookups. */
    private static String decodeText(short count, short start, int base) {
        // The output holds count * 3 + 1 bytes. For example, count 0 gives one byte, equal to 110
        // minus base, and the loop returns before reading source.
        int last = count * 3;
        int value = 110 - base;
        byte[] source = encodedBytes;
        // Reading starts at start * 2 + 4, and each later byte subtracts the next source byte from
        // the running value.
        int position = start * 2 + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            int next = position;
            next++;
            value = position + -last;
            position = next;
        }
        // The check comes after the write, so the first byte is never adjusted and exactly last +
        // 1 bytes are produced.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            // The running value is kept as an int and truncated to a byte on each write, so
            // wraparound below zero is expected.
            byte current = source[position];
            position++;
            value += -current;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original throwable escapes as is. The
     * declared return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
