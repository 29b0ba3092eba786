/*
 * Formats money amounts with comma thousands separators and converts rial to toman by dividing by
 * ten. The long overload of getSeparatedValue delegates to the String overload, which parses,
 * groups the digits and can append a suffix built by buildString. buildString shifts each input
 * char, passes it through a method fetched from ReflectionCache, and then can rotate and reverse
 * the result; bytes supplies one loader argument. All methods share the static counters
 * readStateA, readStateB, evenStepIndex and oddStepIndex, which change on each call, and their
 * parity picks branches.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

public class MoneyUtil {
    /**
     * Read by bytes only when count is above zero, so the calls in this class never touch it.
     */
    private static final byte[] encodedBytes;
    private static final int encodedOffset;
    private static int evenStepIndex;
    private static int oddStepIndex;
    private static int readStateA;
    private static int readStateB;
    /**
     * Passed as the second argument to the per-character reflective method in buildString.
     */
    private static int cipherSeed;

    static {
        encodedBytes = new byte[]{};
        encodedOffset = 149;
        evenStepIndex = 0;
        oddStepIndex = 1;
        readStateA = 0;
        readStateB = 1;
        cipherSeed = 1843926482;
    }

    public static String getSeparatedValue(long value, boolean withSuffix) {
        // readStateB becomes (readStateA + 41) % 128, e.g. 41 when readStateA is 0, before the
        // String overload updates the counters again.
        int step = readStateA + 41;
        readStateB = step % 128;
        String separatedValue = getSeparatedValue(String.valueOf(value), withSuffix);
        int nextStep = readStateB + 45;
        readStateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw new NullPointerException();
        }
        return separatedValue;
    }

    /**
     * Returns the digits grouped in threes, e.g. "1234567" gives "1,234,567".
     */
    public static String getSeparatedValue(String str, boolean withSuffix) {
        try {
            if (!ValidationUtil.isEmpty(str)) {
                // Reparsing as a long drops leading zeros and a plus sign ("007" gives "7").
                // Non-digits and values outside the long range throw NumberFormatException, which
                // the catch below turns into "".
                String valueOf = String.valueOf(Long.parseLong(str));
                StringBuilder sb = new StringBuilder(valueOf);
                // One separator for each full group of three after the first: 7 digits give (7 -
                // 1) / 3 = 2, and 3 digits give 0.
                int separatorCount = (valueOf.length() - 1) / 3;
                int length = valueOf.length();
                int step = readStateB + 21;
                readStateA = step % 128;
                for (int i = 0; i < separatorCount; ) {
                    int loopStep = readStateA + 75;
                    readStateB = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        int next = i + 121;
                        i += 119;
                        sb.insert(i * length, 'c');
                        i = next;
                        continue;
                    }
                    // Positions come from the original length, so a comma already inserted further
                    // right never shifts the next one: for length 7, i = 1 inserts at 4 and i = 2
                    // inserts at 1.
                    i++;
                    sb.insert(length - i * 3, ',');
                }
                String result = sb.toString();
                if (withSuffix) {
                    StringBuilder append = new StringBuilder().append(result);
                    char[] encoded = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] decoded = new Object[1];
                    // On a running device elapsedRealtimeNanos is positive, so rotation is 1 + 1 =
                    // 2, and indexOf of "" in "" is 0, so length is 6.
                    buildString(false, encoded,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1,
                            TextUtils.indexOf("", "", 0) + 6,
                            1523 - TextUtils.lastIndexOf("", '0', 0), decoded);
                    result = append.append(((String) decoded[0]).intern()).toString();
                }
                return result;
            }
        } catch (Exception unused) {
            // Any exception from parsing or from building the suffix makes the result an empty
            // string.
            return "";
        }
        // Reached only when ValidationUtil.isEmpty accepts the input. getScrollBarSize() >> 8 is 0
        // for sizes below 256, so rotation is 1 and length is Color.green(0) + 1 = 1, and a
        // one-char rotation leaves the array unchanged.
        char[] encoded = {0};
        Object[] decoded = new Object[1];
        buildString(true, encoded, (ViewConfiguration.getScrollBarSize() >> 8) + 1, Color.green(0) + 1,
                TextUtils.getOffsetBefore("", 0) + 238, decoded);
        return ((String) decoded[0]).intern();
    }

    // Decodes the given chars into out[0] using helpers loaded through reflection.
    private static void buildString(boolean reverse, char[] input, int rotation, int length, int offset, Object[] out) {
        try {
            // first holds the current input char, second the rotation and third the loop index;
            // the same object goes to the step method in both argument slots.
            TripleInt tripleInt = new TripleInt();
            char[] chars = new char[length];
            tripleInt.third = 0;
            while (tripleInt.third < length) {
                tripleInt.first = input[tripleInt.third];
                // Each char starts as offset plus the input code, e.g. offset 100 and input 5 give
                // 105, before the reflective method replaces it.
                chars[tripleInt.third] = (char) (offset + tripleInt.first);
                int index = tripleInt.third;
                char current = chars[index];
                int seed = cipherSeed;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // ReflectionCache.load runs only when find returns null for this key.
                    Object method = ReflectionCache.find(-864649705);
                    if (method == null) {
                        byte b = (byte) 0;
                        method = ReflectionCache.load(7 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (11519 - View.MeasureSpec.getMode(0)),
                                TextUtils.indexOf("", '0', 0) + 354, -1579802994, false, bytes(b, b, b),
                                new Class[]{int.class, int.class});
                    }
                    // Called statically with (char code, cipherSeed); the returned Character
                    // overwrites the shifted char.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown target in an exception, so the cause is
                    // rethrown to expose the real error; a throwable with no cause is rethrown as
                    // it is.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                chars[index] = decodedChar;
                try {
                    // Nothing else in this loop writes tripleInt.third, so this call must advance
                    // it or the while loop never ends.
                    Object[] args = {tripleInt, tripleInt};
                    Object method = ReflectionCache.find(-92812012);
                    if (method == null) {
                        byte b = (byte) 0;
                        byte one = (byte) (b + 1);
                        method = ReflectionCache.load((android.os.Process.myPid() >> 22) + 5,
                                (char) (TextUtils.indexOf("", '0') + 59749),
                                453 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1747473011, false,
                                bytes(b, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                evenStepIndex = (oddStepIndex + 35) % 128;
            }
            // Rotates left, e.g. "abcde" with rotation 2 becomes "cdeab"; rotation must not exceed
            // length or arraycopy throws.
            if (rotation > 0) {
                evenStepIndex = evenStepIndex;
                oddStepIndex = (evenStepIndex + 61) % 128;
                tripleInt.second = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - tripleInt.second, tripleInt.second);
                System.arraycopy(copy, tripleInt.second, chars, 0, length - tripleInt.second);
            }
            if (reverse) {
                char[] reversed = new char[length];
                tripleInt.third = 0;
                // As in the first loop, only the reflective step call changes tripleInt.third.
                while (tripleInt.third < length) {
                    int step = evenStepIndex + 119;
                    oddStepIndex = step % 128;
                    if (step % 2 == 0) {
                        reversed[tripleInt.third] = chars[length >> tripleInt.third];
                        try {
                            Object[] args = {tripleInt, tripleInt};
                            Object method = ReflectionCache.find(-92812012);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                byte b = (byte) 0;
                                byte one = (byte) (b + 1);
                                method = ReflectionCache.load(5 - KeyEvent.normalizeMetaState(0),
                                        (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 59747),
                                        453 - KeyEvent.normalizeMetaState(0), -1747473011, false,
                                        bytes(b, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                    } else {
                        // Mirror index, e.g. "abc" becomes "cba".
                        reversed[tripleInt.third] = chars[length - tripleInt.third - 1];
                        try {
                            Object[] args = {tripleInt, tripleInt};
                            Object method = ReflectionCache.find(-92812012);
                            if (method == null) {
                                byte b = (byte) 0;
                                byte one = (byte) (b + 1);
                                method = ReflectionCache.load(TextUtils.lastIndexOf("", '0') + 6,
                                        (char) (59747 - TextUtils.indexOf("", '0')),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 453, -1747473011, false,
                                        bytes(b, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Result is d / 10, e.g. 125000.0 gives 12500.0; readStateB ends as (readStateA + 105) % 128.
     */
    public static double convertRialToToman(double d) {
        int i = (readStateA + 119) % 128;
        readStateB = i;
        int i2 = i % 2;
        int i3 = (readStateA + 105) % 128;
        readStateB = i3;
        int i4 = i3 % 2;
        return d / 10.0d;
    }

    // Builds the name handed to the reflective loader from the encoded bytes.
    private static String bytes(int count, byte start, byte offset) {
        // Produces last + 1 bytes, starting from start * 2 + 65, and adds the next delta from
        // encodedBytes, beginning at offset * 3 + 4, for each further byte. With count 0 it stores
        // one byte and returns before any read, which is how every call in this class uses it.
        int last = count * 4;
        int value = start * 2 + 65;
        byte[] source = encodedBytes;
        int sourceIndex = offset * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            sourceIndex++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
                // with that low byte, so negative bytes become chars 128 to 255.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
