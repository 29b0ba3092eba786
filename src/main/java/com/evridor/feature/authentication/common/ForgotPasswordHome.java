/*
 * Holds the single instance of a serializable object, supplies its kotlinx ObjectSerializer
 * through a lazily built cache, and gives it constant equality, a constant hash and a decoded
 * toString. Static initialization runs initKeys before creating INSTANCE and the Lazy delegate, so
 * the serializer lambda and decodeText find the keys and encoded bytes already set.
 * createSerializer and toString each call decodeText with their own arguments. decodeText gets the
 * text length and a start position from reflectively obtained helpers, then rebuilds the text one
 * char at a time, each char being the previous char plus a masked delta read backwards from
 * encodedBytes or encodedShorts. The static counter pairs are shared by all threads and rewritten
 * by the serializer, equality, hash and text methods.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ForgotPasswordHome {
    /**
     * While this is non-null, decodeText reads its deltas from it rather than from encodedShorts;
     * initKeys sets it to a non-null array.
     */
    private static byte[] encodedBytes;
    /**
     * indexKey and lengthKey are either passed to helpers or XORed with the same 64-bit constant
     * before serving as positions and lengths; builderKey goes to the helper that starts the
     * output.
     */
    private static int indexKey;
    private static short[] encodedShorts;
    private static int lengthKey;
    private static int builderKey;
    /**
     * Byte source for decodeString, which subtracts successive entries from a running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * Each counter/toggle pair is rewritten as (other field + constant) % 128; starting at 0 or 1
     * with only positive constants added, they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int staticInitCounter;
    private static int staticInitToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * The only instance, since the constructor is private; ObjectSerializer returns it when
     * deserializing.
     */
    public static final ForgotPasswordHome INSTANCE;
    /**
     * PUBLICATION mode may run the initializer more than once under contention, but only the first
     * stored serializer is kept.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        decodeSeed = 82;
        decodeCounter = 0;
        decodeToggle = 1;
        staticInitCounter = 0;
        staticInitToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Loads the keys and encodedBytes first, because decodeText, reachable from the lambda and
        // from toString, reads them.
        initKeys();
        // Assigned before the delegate is created, so the lambda's createSerializer call never
        // sees a null INSTANCE.
        INSTANCE = new ForgotPasswordHome();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int lambdaStep = accessToggle + 117;
            accessCounter = lambdaStep % 128;
            int lambdaParity = lambdaStep % 2;
            KSerializer serializer = createSerializer();
            int afterStep = accessToggle + 1;
            accessCounter = afterStep % 128;
            if (afterStep % 2 != 0) {
                throw null;
            }
            return serializer;
        });
        int initStep = staticInitToggle + 53;
        staticInitCounter = initStep % 128;
        if (initStep % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    private ForgotPasswordHome() {
    }

    /**
     * Thread priority lies in -20..19, so (priority + 20) >> 6 is 0 and seed stays 19850214.
     * Color.blue(0) is 0, so shift is 0.
     */
    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        int seed = 19850214 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int offset = ImageFormat.getBitsPerPixel(0) - 1494711327;
        byte mask = (byte) (android.os.Process.getGidForName("") - 39);
        short shift = (short) Color.blue(0);
        // Any delay below 65536 ms shifted right by 16 gives 0, leaving lengthIndex at -72.
        int lengthIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 72;
        Object[] result = new Object[1];
        // decodeText writes its text into result[0]; the one-element array serves as an out
        // parameter.
        decodeText(seed, offset, mask, shift, lengthIndex, result);
        String serialName = ((String) result[0]).intern();
        ForgotPasswordHome home = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, home, annotations);
        int step = accessToggle + 113;
        accessCounter = step % 128;
        int parity = step % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = accessToggle + 7;
        accessCounter = step % 128;
        int parity = step % 2;
        // getValue() runs the lazy lambda, and with it createSerializer, on first use.
        Object cached = cachedSerializerDelegate.getValue();
        if (parity != 0) {
            KSerializer serializer = (KSerializer) cached;
            ((Object) null).hashCode();
            throw null;
        }
        return (KSerializer) cached;
    }

    /**
     * Public entry point for serialization code, returning the cached serializer.
     */
    public final KSerializer<ForgotPasswordHome> serializer() {
        int unused = 2 % 2;
        int step = accessCounter + 15;
        accessToggle = step % 128;
        if (step % 2 == 0) {
            this.getCachedSerializer();
            ((Object) null).hashCode();
            throw null;
        }
        return this.getCachedSerializer();
    }

    // Decodes the key-protected text through reflectively resolved helpers and stores it in result[0].
    private static void decodeText(int seed, int offset, byte mask, short shift, int lengthIndex, Object[] result) {
        try {
            int unused = 2 % 2;
            // record.count is the read position into the encoded array and moves downward;
            // record.key holds the previous char, record.tag the current one and record.index the
            // number of chars produced.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthIndex;
                    Object method = ReflectionCache.lookup(784255984);
                    if (method == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        int kind = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char salt = (char) (11436 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int position = 418 - View.MeasureSpec.getMode(0);
                        byte first = (byte) 3;
                        byte second = (byte) (first - 3);
                        method = ReflectionCache.resolve(kind, salt, position, 1126083433, false,
                                decodeString(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    // The helper maps lengthIndex and lengthKey to the text length. A result of -1
                    // makes the code derive the length from the encoded data instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int unset;
                // unset is 1 exactly when the helper reported -1; it also adds 1 to the start
                // position computed below.
                if (length == -1) {
                    unset = 1;
                } else {
                    unset = 0;
                }
                if ((unset ^ 1) != 1) {
                    int step = decodeCounter + 83;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // When encodedBytes is present, each byte goes through a reflectively resolved
                    // per-byte helper into a new array, and the null check on that array below
                    // picks the byte path.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.lookup(-1496488331);
                                if (method == null) {
                                    int kind = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                    char salt = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int position = (ViewConfiguration.getTapTimeout() >> 16) + 555;
                                    byte first = (byte) -decodeTable[1];
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolve(kind, salt, position, -882047252, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps a helper's exception; its cause, when
                                // present, is the exception actually thrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        int innerStep = decodeToggle + 87;
                        decodeCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        byte[] source = encodedBytes;
                        int indexSalt = indexKey;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSalt;
                            args[0] = offset;
                            Object method = ReflectionCache.lookup(784255984);
                            if (method == null) {
                                int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                char salt = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11435);
                                int position = (android.os.Process.myPid() >> 22) + 418;
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                method = ReflectionCache.resolve(kind, salt, position, 1126083433, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            // The start position comes from a helper applied to offset and
                            // indexKey.
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The byte at that position and lengthKey are each XORed with the
                        // constant, summed and cast to byte, so the length falls in -128..127. A
                        // result of 0 or below skips the character loop.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without encodedBytes, the same sum is taken from encodedShorts and cast
                        // to short.
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (indexKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of 0 or less leaves the builder empty, so result[0] becomes the empty
                // string.
                if (length > 0) {
                    // Start position for the backwards read. For example, offset 10, length 5, a
                    // masked indexKey of 0 and unset 1 give 10 + 5 - 2 + 0 + 1 = 14.
                    record.count = offset + length - 2 + (int) (indexKey ^ 0xdddcba286f2766a5L) + (unset != 1 ? 0 : 1);
                    int builderSalt = builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSalt;
                        args[1] = seed;
                        args[0] = record;
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int kind = 5 - (android.os.Process.myTid() >> 22);
                            char salt = (char) (TextUtils.indexOf("", "", 0) + 13540);
                            int position = 513 - TextUtils.getTrimmedLength("");
                            byte first = (byte) (decodeTable[1] + 1);
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, salt, position, 967016244, false,
                                    decodeString(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // This helper receives record, seed, builderKey and builder. Afterwards
                        // record.tag is appended to the StringBuilder it returns as the first
                        // char.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(record.tag);
                    // Each char is built from the previous one, so key must track the last char
                    // appended.
                    record.key = record.tag;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = converted;
                    }
                    int useBytes;
                    // useBytes picks the source array for the loop: 1 when encodedBytes is
                    // non-null, otherwise 0, in which case encodedShorts is read.
                    if (bytes != null) {
                        int step = decodeCounter + 117;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The index starts at 1 because the helper supplied the first char, so the
                    // loop adds length - 1 more.
                    record.index = 1;
                    while (record.index < length) {
                        int step = decodeToggle + 83;
                        int counter = step % 128;
                        decodeCounter = counter;
                        int parity = step % 2;
                        if (useBytes != 1) {
                            // record.count-- reads the current position, then moves one element
                            // toward the start of the array.
                            short value = (short) (int) (encodedShorts[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (value + shift) ^ mask));
                        } else {
                            counter += 49;
                            decodeToggle = counter % 128;
                            int innerParity = counter % 2;
                            byte value = (byte) (int) (encodedBytes[record.count--] ^ 0xdddcba286f2766a5L);
                            // Delta step: with key 100, value 3, shift 0 and mask 0, tag becomes
                            // 100 + (3 ^ 0) = 103, which is then the key for the next char.
                            record.tag = (char) (record.key + ((byte) (value + shift) ^ mask));
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Shared exit for helper failures: the underlying cause is thrown when one exists,
            // otherwise the caught Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, without wrapping or declaring
            // checked types.
            throw rethrow(thrown);
        }
    }

    /**
     * A reference to itself returns true before any type check, and any other ForgotPasswordHome
     * also compares equal, matching the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        int unused = 2 % 2;
        if (this == other) {
            int step = accessToggle + 57;
            accessCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(other instanceof ForgotPasswordHome)) {
            int step = accessCounter + 49;
            accessToggle = step % 128;
            return step % 2 == 0;
        }
        ForgotPasswordHome home = (ForgotPasswordHome) other;
        return true;
    }

    /**
     * A fixed value, so every instance hashes alike, consistent with equals returning true for any
     * two instances.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int step = accessCounter + 123;
        int counter = accessToggle = step % 128;
        int parity = step % 2;
        int afterStep = counter + 33;
        accessCounter = afterStep % 128;
        int afterParity = afterStep % 2;
        return -1146482001;
    }

    /**
     * Runs the same decodeText routine as createSerializer with a different seed, offset, mask and
     * lengthIndex, and returns the interned result.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        int step = accessToggle + 65;
        accessCounter = step % 128;
        int parity = step % 2;
        int seed = (android.os.Process.myTid() >> 22) + 19850185;
        int offset = -1494711270 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte mask = (byte) (-107 - (ViewConfiguration.getLongPressTimeout() >> 16));
        short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int lengthIndex = -72 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeText(seed, offset, mask, shift, lengthIndex, result);
        String text = ((String) result[0]).intern();
        int afterStep = accessToggle + 123;
        accessCounter = afterStep % 128;
        int afterParity = afterStep % 2;
        return text;
    }

    /**
     * Called from the static initializer before INSTANCE is built; encodedBytes becomes an empty
     * but non-null array.
     */
    static void initKeys() {
        indexKey = 909122181;
        lengthKey = 1864853218;
        builderKey = -1846117672;
        encodedBytes = new byte[]{};
    }

    /**
     * The first byte is 105 - start, and each later byte subtracts the table entry reached by
     * pre-incrementing an index that starts at 3 - position*4. The buffer holds 1 - 4*count bytes,
     * so count 0 yields a single byte and returns at once.
     */
    private static String decodeString(int start, short position, int count) {
        int value = 105 - start;
        int size = 1 - count * 4;
        int index = 3 - position * 4;
        byte[] table = decodeTable;
        byte[] out = new byte[size];
        int cursor;
        if (table == null) {
            value += -index;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            int nextCursor = cursor + 1;
            out[cursor] = (byte) value;
            if (nextCursor == size) {
                return new String(out, 0);
            }
            index++;
            value += -table[index];
            cursor = nextCursor;
        }
    }

    /**
     * Erasure makes the cast a no-op, so the same Throwable leaves; the return type only allows
     * the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
