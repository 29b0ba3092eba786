/*
 * Holds a singleton whose kotlinx.serialization serializer is built lazily, and a routine that
 * turns a slice of a static character table into a string used as that serializer's serial name.
 * The static block fills the table, creates INSTANCE, then installs a lazy delegate. When it runs,
 * the delegate calls _init_$_anonymous_, which gets the name from transformInt32 and wraps
 * INSTANCE in an ObjectSerializer. serializer() reaches the delegate through getCachedSerializer.
 * Several static counters are advanced modulo 128 on each call, and their parity picks branches,
 * so they form state shared by every method here.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;

@Serializable
public final class GraphChangeMobileNumberDuplicated {
    /**
     * Read by transformInt32 as its source table and assigned only by invoke(), so invoke() must
     * run before any decode.
     */
    private static char[] encodedChars;
    /**
     * Read by unscrambleToString starting at index indexSeed * 2 + 4.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Used as byteSeed & 5 in one resolve branch. With 123 (binary 1111011) that gives 1, so the
     * bytes there are first 1 and second 0.
     */
    private static final int byteSeed;
    /**
     * These four counters are advanced modulo 128 as calls proceed. Their odd or even value
     * chooses between branches.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int initState;
    private static int initStep;
    private static int serializerStep;
    private static int serializerState;
    /**
     * The single value that ObjectSerializer encodes and decodes as this object.
     */
    public static final GraphChangeMobileNumberDuplicated INSTANCE;
    /**
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * gets the first value that was published.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        // These seeds are set before invoke() and before the lazy delegate exists, so every parity
        // test starts from these values.
        byteSeed = 123;
        decodeState = 0;
        decodeStep = 1;
        initState = 0;
        initStep = 1;
        serializerStep = 0;
        serializerState = 1;
        // Fills encodedChars before any string can be decoded from it.
        invoke();
        // Created before the delegate is installed, so _init_$_anonymous_ reads a non-null
        // INSTANCE when the delegate runs.
        INSTANCE = new GraphChangeMobileNumberDuplicated();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int ignored = 2 % 2;
            // The first time the delegate runs, with serializerStep at 0, step is 85, which is
            // odd, so control reaches the normal build at the next return.
            int step = serializerStep + 85;
            serializerState = step % 128;
            if (step % 2 == 0) {
                _init_$_anonymous_();
                ((Object) null).hashCode();
                throw null;
            }
            KSerializer serializer = _init_$_anonymous_();
            int next = serializerStep + 75;
            serializerState = next % 128;
            int parity = next % 2;
            return serializer;
        });
        // initStep is still 1 here, so check is 32, which is even, and the guarded line is skipped
        // during class initialization.
        int check = initStep + 31;
        initState = check % 128;
        if (check % 2 != 0) {
            int trap = 14 / 0;
        }
    }

    private GraphChangeMobileNumberDuplicated() {
    }

    /**
     * Builds the serializer: transformInt32 writes the name into out[0], the name is interned, and
     * INSTANCE is paired with an empty annotation array.
     */
    private static final KSerializer _init_$_anonymous_() {
        int ignored = 2 % 2;
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        transformInt32(false, mask, params, out);
        String serialName = ((String) out[0]).intern();
        GraphChangeMobileNumberDuplicated duplicated = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = new ObjectSerializer<>(serialName, duplicated, annotations);
        // Writes serializerStep from serializerState, so the counters alternate roles across these
        // methods.
        int step = serializerState + 89;
        serializerStep = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * The first call triggers the lazy delegate, and later calls return the stored serializer.
     */
    private final KSerializer getCachedSerializer() {
        int ignored = 2 % 2;
        // With serializerStep at 0 this gives 115, which is odd, so the read on the main path is
        // taken.
        int step = serializerStep + 115;
        serializerState = step % 128;
        if (step % 2 == 0) {
            KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
            ((Object) null).hashCode();
            throw null;
        }
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int next = serializerStep + 69;
        serializerState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Public entry point that kotlinx.serialization code uses to get the serializer for this
     * object.
     */
    public final KSerializer<GraphChangeMobileNumberDuplicated> serializer() {
        int ignored = 2 % 2;
        int step = serializerStep + 59;
        serializerState = step % 128;
        int parity = step % 2;
        KSerializer serializer = getCachedSerializer();
        if (parity == 0) {
            int trap = 38 / 0;
        }
        return serializer;
    }

    // Decodes a slice of the encoded character table into out[0].
    private static void transformInt32(boolean reverse, byte[] mask, int[] intData, Object[] out) {
        // Every Throwable, checked or not, is funnelled into rethrow at the end, so this method
        // declares no exceptions.
        try {
            int ignored = 2 % 2;
            SizeHolder sizeHolder = new SizeHolder();
            // The parameter array is read as: [0] start offset in the table, [1] number of
            // characters, [2] amount subtracted from each character, [3] rotation count.
            int encodedCharLength = intData[0];
            int itemCount = intData[1];
            int reducedLength = intData[2];
            int batchIndex = intData[3];
            char[] source = encodedChars;
            Throwable failure;
            // Each reflective failure stores the Throwable and breaks out of this labelled block,
            // skipping straight to the unwrapping after it.
            decode: {
                if (source != null) {
                    int length = source.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeStep + 109;
                        decodeState = step % 128;
                        int parity = step % 2;
                        char encoded = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            // A method is fetched by a numeric id from ReflectionCache and, when
                            // that gives null, obtained from ReflectionCache.resolve with the
                            // computed arguments.
                            Object method = ReflectionCache.lookup(-1267127422);
                            if (method == null) {
                                int arg0 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char arg1 = (char) TextUtils.getCapsMode("", 0, 0);
                                int arg2 = (android.os.Process.myPid() >> 22) + 592;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(arg0, arg1, arg2, -640070885, false, unscrambleToString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The resolved method is static, takes the character code as an int
                            // and returns a Character, which replaces that table entry in a fresh
                            // array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    source = decoded;
                }
                // Copies itemCount characters starting at encodedCharLength. System.arraycopy
                // throws if that slice runs past the table.
                char[] chars = new char[itemCount];
                System.arraycopy(source, encodedCharLength, chars, 0, itemCount);
                // Each position is passed, together with the previous output character, to one of
                // two reflected methods.
                if (mask != null) {
                    char[] masked = new char[itemCount];
                    sizeHolder.size = 0;
                    char previous = '\0';
                    while (sizeHolder.size < itemCount) {
                        int step = decodeState + 45;
                        decodeStep = step % 128;
                        // On an even step, mask value 0 picks the first method; on an odd step,
                        // mask value 1 does. So the meaning of a mask byte depends on the
                        // counter's parity.
                        if (step % 2 == 0 ? mask[sizeHolder.size] == 0 : mask[sizeHolder.size] == 1) {
                            int position = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    method = ReflectionCache.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            MotionEvent.axisFromString("") + 59, -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int arg0 = Color.alpha(0) + 5;
                                    char arg1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int arg2 = ExpandableListView.getPackedPositionType(0L) + 592;
                                    byte first = (byte) (byteSeed & 5);
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolve(arg0, arg1, arg2, 742782521, false, unscrambleToString(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // Each output character feeds into the next call, so the positions must be
                        // processed strictly in order.
                        previous = masked[sizeHolder.size];
                        try {
                            // Nothing else in this loop changes sizeHolder.size, so the loop
                            // advances only through this reflected call on the shared holder.
                            Object[] args = {sizeHolder, sizeHolder};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                int arg0 = 5 - Color.blue(0);
                                char arg1 = (char) View.getDefaultSize(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The third argument is 143 when elapsed CPU time is positive and
                                // 144 when it is zero.
                                method = ReflectionCache.resolve(arg0, arg1, 144 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int next = decodeStep + 121;
                        decodeState = next % 128;
                        int parity = next % 2;
                    }
                    int step = decodeStep + 77;
                    decodeState = step % 128;
                    int parity = step % 2;
                    chars = masked;
                }
                // Rotates left by batchIndex. For example, "abcde" with batchIndex 2 gives split
                // 3: "ab" moves to positions 3–4 and "cde" to 0–2, yielding "cdeab".
                if (batchIndex > 0) {
                    char[] copy = new char[itemCount];
                    System.arraycopy(chars, 0, copy, 0, itemCount);
                    int split = itemCount - batchIndex;
                    System.arraycopy(copy, 0, chars, split, batchIndex);
                    System.arraycopy(copy, batchIndex, chars, 0, split);
                }
                // When the inner step is odd, one mirrored character is written and the scan
                // restarts at the next index. With itemCount 3, reversed[0] takes chars[2].
                if (reverse) {
                    int step = decodeState + 43;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[itemCount];
                    int start = 0;
                    reverseLoop: while (true) {
                        sizeHolder.size = start;
                        while (sizeHolder.size < itemCount) {
                            int inner = decodeState + 91;
                            decodeStep = inner % 128;
                            if (inner % 2 != 0) {
                                reversed[sizeHolder.size] = chars[itemCount - sizeHolder.size - 1];
                                start = sizeHolder.size + 1;
                                continue reverseLoop;
                            }
                            reversed[sizeHolder.size] = chars[itemCount / sizeHolder.size << 1];
                            sizeHolder.size = sizeHolder.size;
                        }
                        chars = reversed;
                        break;
                    }
                }
                // Subtracts intData[2], which equals reducedLength, from every character. For
                // example, 104 minus 3 gives 101.
                if (reducedLength > 0) {
                    int step = decodeState + 45;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    sizeHolder.size = 0;
                    int next = decodeStep + 59;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    while (sizeHolder.size < itemCount) {
                        int inner = decodeStep + 31;
                        decodeState = inner % 128;
                        int innerParity = inner % 2;
                        chars[sizeHolder.size] = (char) (chars[sizeHolder.size] - intData[2]);
                        sizeHolder.size++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps errors raised inside the target, so the underlying cause is
            // thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static block. It replaces the table reference each time it runs.
     */
    static void invoke() {
        encodedChars = new char[]{};
    }

    /**
     * Produces lengthSeed * 3 + 1 bytes. The first byte is 115 - valueSeed * 3, and each later
     * byte is the previous one minus the next source byte. With lengthSeed 0 it returns one
     * character without reading source.
     */
    private static String unscrambleToString(short valueSeed, short indexSeed, byte lengthSeed) {
        int index = indexSeed * 2 + 4;
        int last = lengthSeed * 3;
        byte[] source = encodedBytes;
        int value = 115 - valueSeed * 3;
        byte[] result = new byte[last + 1];
        int position = -1;
        // When the table is null, the start value comes from index and last instead of valueSeed.
        if (source == null) {
            value = index + -last;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so
                // negative bytes become chars from 0x80 to 0xFF.
                return new String(result, 0);
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave without a throws clause. The RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
