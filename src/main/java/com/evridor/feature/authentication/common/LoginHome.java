/*
 * Implements a stateless singleton with kotlinx.serialization support, equality by type, a
 * constant hash code and a toString() text produced by decode(). The static initializer fills the
 * encoded tables through initData(), creates INSTANCE and a lazy serializer; serializer() reaches
 * that lazy value through getCachedSerializer(), whose initializer names an ObjectSerializer with
 * a string from decode(). decode() turns a slice of encodedChars into a string one character at a
 * time through three helpers resolved by reflection, and decodeName() builds their lookup names.
 * Static counters kept modulo 128 are updated by most methods and shared without synchronization.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.ReflectionCache;
import app.fetch.CountHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class LoginHome {
    /**
     * encodedChars holds the source characters for every decoded string and seedKey is mixed into
     * each character; initData() sets both.
     */
    private static char[] encodedChars;
    private static long seedKey;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Only decode() updates phaseA and phaseB, each time as the other plus a constant modulo 128.
     */
    private static int phaseA;
    private static int phaseB;
    private static int flagIndex;
    private static int flagAlt;
    private static int flagHigh;
    private static int flagCount;
    public static final LoginHome INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializer;

    static {
        encodedLength = 229;
        phaseA = 0;
        phaseB = 1;
        flagIndex = 0;
        flagAlt = 1;
        flagHigh = 0;
        flagCount = 1;
        // Must run before any decode() call, because decode() reads encodedChars and seedKey
        // directly.
        initData();
        INSTANCE = new LoginHome();
        // PUBLICATION mode may run the initializer more than once under contention, but every
        // caller gets the first stored serializer.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int step = flagCount + 29;
            flagHigh = step % 128;
            int parity = step % 2;
            KSerializer serializer = cachedSerializer$lambda$0();
            if (parity != 0) {
                int trap = 68 / 0;
            }
            return serializer;
        });
        int tail = flagIndex + 31;
        flagAlt = tail % 128;
        if (tail % 2 == 0) {
            int tailTrap = 66 / 0;
        }
    }

    private LoginHome() {
    }

    /**
     * The serial name is the first 49 characters of the table: decode() runs with offset 0 and key
     * 0, and the interned result names an ObjectSerializer for INSTANCE.
     */
    private static final KSerializer cachedSerializer$lambda$0() {
        int unused = 2 % 2;
        // Priority + 20 lies in 0..39, so the shift by 6 is 0; for example priority 0 gives 49 -
        // (20 >> 6) = 49.
        int length = 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char key = (char) Color.alpha(0);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset works out to
        // 0, as does the alpha of 0 used as key.
        int offset = -16777216 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        decode(length, key, offset, result);
        String name = ((String) result[0]).intern();
        LoginHome home = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, home, annotations);
        int step = flagHigh + 29;
        flagCount = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Returns the shared lazy value, which is the same serializer instance after the first
     * evaluation.
     */
    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = flagCount + 63;
        flagHigh = step % 128;
        int parity = step % 2;
        Object value = cachedSerializer.getValue();
        if (parity != 0) {
            KSerializer serializer = (KSerializer) value;
            ((Object) null).hashCode();
            throw null;
        }
        return (KSerializer) value;
    }

    /**
     * Public entry point used by kotlinx.serialization; it steps flagCount and flagHigh around the
     * delegated lookup.
     */
    public final KSerializer<LoginHome> serializer() {
        int unused = 2 % 2;
        int step = flagHigh + 89;
        flagCount = step % 128;
        int parity = step % 2;
        KSerializer serializer = getCachedSerializer();
        int next = flagCount + 61;
        flagHigh = next % 128;
        if (next % 2 != 0) {
            int trap = 88 / 0;
        }
        return serializer;
    }

    // Decodes length characters of the encoded table, starting at offset, into result[0].
    private static void decode(int length, char key, int offset, Object[] result) {
        // Two passes over length positions: the first decodes and mixes each source character into
        // a long, and the second narrows those longs to chars and builds the string.
        try {
            int unused = 2 % 2;
            CountHolder counter = new CountHolder();
            long[] values = new long[length];
            // No line in this method increments position; it moves only through the reflected
            // helper called with the counter, and both passes depend on that helper to end.
            counter.position = 0;
            Throwable failure;
            while (true) {
                if (counter.position >= length) {
                    char[] chars = new char[length];
                    counter.position = 0;
                    while (true) {
                        if (counter.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = phaseB + 49;
                        phaseA = step % 128;
                        int parity = step % 2;
                        // Narrowing keeps only the low 16 bits of each mixed long.
                        chars[counter.position] = (char) (int) values[counter.position];
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 5;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) (20268 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 642;
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                method = ReflectionCache.load(classIndex, seed, methodOffset, -1120167663, false,
                                        decodeName(start, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int step = phaseB + 65;
                phaseA = step % 128;
                int parity = step % 2;
                int index = counter.position;
                // Reads encodedChars[offset + index], so offset + length must not exceed the table
                // length.
                char encodedChar = LoginHome.encodedChars[offset + index];
                long decoded;
                try {
                    // The char is widened to int and mapped by a reflected helper to a long, which
                    // is the input to the mixing step.
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.lookup(1308631055);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 5;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char seed = (char) (24835 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 245;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.load(classIndex, seed, methodOffset, 597704854, false,
                                decodeName(start, count, (byte) (count | 6)), new Class[]{int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                long positionValue = index;
                long keyValue = LoginHome.seedKey;
                long mixed;
                try {
                    // The mixing helper combines the decoded value with the character's position,
                    // seedKey and key, given in that order as its long, long, long, int
                    // parameters.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = decoded;
                    Object method = ReflectionCache.lookup(425837353);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 5;
                        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodOffset = 503 - TextUtils.getCapsMode("", 0, 0);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.load(classIndex, seed, methodOffset, 1958847408, false,
                                decodeName(start, count, (byte) (count + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // Stored until every position is mixed, then converted in the second pass.
                values[index] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.lookup(-795084408);
                    if (method == null) {
                        int classIndex = 5 - View.MeasureSpec.getSize(0);
                        char seed = (char) (20267 - KeyEvent.keyCodeFromString(""));
                        int methodOffset = 641 - ExpandableListView.getPackedPositionChild(0L);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.load(classIndex, seed, methodOffset, -1120167663, false,
                                decodeName(start, count, (byte) count),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The counter has just been advanced, so the loop goes on to the next
                    // position.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Shared failure path: a wrapped cause is preferred, otherwise the recorded error is
            // rethrown unchanged.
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
     * Any LoginHome equals any other, which matches a singleton with a private constructor and no
     * fields.
     */
    @Override
    public final boolean equals(Object o) {
        int unused = 2 % 2;
        if (this == o) {
            int step = flagCount + 79;
            flagHigh = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(o instanceof LoginHome)) {
            int step = flagHigh + 51;
            flagCount = step % 128;
            if (step % 2 == 0) {
                int trap = 10 / 0;
            }
            return false;
        }
        LoginHome home = (LoginHome) o;
        return true;
    }

    /**
     * Returns the same constant for every instance, as equals requires when all instances compare
     * equal.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int step = flagCount + 125;
        int high = step % 128;
        flagHigh = high;
        if (step % 2 != 0) {
            throw null;
        }
        high += 45;
        flagCount = high % 128;
        int parity = high % 2;
        return 1030008278;
    }

    /**
     * Decodes the nine table characters that directly follow the 49 used for the serial name and
     * returns the interned text.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        int step = flagHigh + 67;
        flagCount = step % 128;
        int parity = step % 2;
        // The key-repeat delay is far below 65536, so the shift yields 0 and length is 9;
        // View.getDefaultSize(0, 0) returns 0, so offset is 49.
        int length = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char key = (char) TextUtils.indexOf("", "", 0, 0);
        int offset = 49 - View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decode(length, key, offset, result);
        String text = ((String) result[0]).intern();
        int next = flagHigh + 39;
        flagCount = next % 128;
        if (next % 2 == 0) {
            int trap = 35 / 0;
        }
        return text;
    }

    /**
     * Runs once from the static initializer; decode() reads both values on every call.
     */
    static void initData() {
        encodedChars = new char[]{};
        seedKey = -2473302729988742242L;
    }

    // Builds a lookup name from the encoded byte table.
    private static String decodeName(byte start, byte count, short offset) {
        // Produces count * 4 + 1 bytes; the first is 72 - offset and each later byte adds the next
        // encodedBytes entry starting at start * 4 + 4, so a count of zero reads nothing from the
        // table.
        int size = count * 4 + 1;
        int value = 72 - offset;
        int position = start * 4 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The two-argument String constructor with high byte 0 maps each byte to the char with
            // the same low 8 bits.
            bytes[index] = (byte) value;
            if (next == size) {
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            index = next;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape undeclared, and the RuntimeException
        // return type allows call sites to write throw rethrow$(...).
        throw (T) thrown;
    }
}
