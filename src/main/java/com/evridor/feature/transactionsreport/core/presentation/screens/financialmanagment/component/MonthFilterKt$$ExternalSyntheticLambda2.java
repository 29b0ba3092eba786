/*
 * A two-argument callback that MonthFilter passes to the month/year picker dialog, holding the two
 * selection callbacks and the owner state it was built with. Each call first compares a long
 * stored in a static field, reached through ReflectionCache, with a value from a static method
 * found by reflection. On a match it copies a cached four-slot record; on a mismatch it builds a
 * new record through another reflected call and, when a Context was found, writes the record and
 * fresh values back into those fields. Only when the record's slots 2 and 3 are equal does it
 * forward year and month to MonthFilterKt.invokeConfirmSelection; otherwise it throws. The names
 * used for reflection are built at run time by the four static string routines from the static
 * byte and char tables.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;

public final class MonthFilterKt$$ExternalSyntheticLambda2 implements Function2 {
    private static final byte[] encodedBytesC = {};
    private static final int keyF = 20;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static final byte[] encodedBytesD = {};
    private static final int offsetE = 209;
    private static final byte[] encodedBytesA = {};
    private static final int offsetB = 167;
    /**
     * stateL/stateI and sequenceA/sequenceB are static counters stepped modulo 128 as the code
     * runs, so every instance and every thread updates the same values; where an if tests a step's
     * parity, that parity picks the branch.
     */
    private static int stateL = 0;
    private static int stateI = 1;
    private static char[] charTable = {};
    /**
     * The two callbacks and the owner state come from MonthFilter and are handed unchanged to
     * invokeConfirmSelection; they are final and set once in the constructor.
     */
    public final Function1 onFromSelected;
    public final Function1 onToSelected;
    public final MutableState ownerState;

    /**
     * Builds a string of sizeKey * 3 + 1 bytes into out[0]: the first byte is 111 - offsetKey * 2,
     * and each later byte subtracts the next entry of encodedBytesA from the running value. With
     * sizeKey 0 the length is 1, so one byte is written and the table is never read.
     */
    private static void decodeStringA(short offsetKey, short sizeKey, byte indexKey, Object[] out) {
        byte[] source = encodedBytesA;
        // The index is incremented before each read, so the first table entry used is at indexKey
        // + 5.
        int index = indexKey + 4;
        int length = sizeKey * 3 + 1;
        int value = 111 - offsetKey * 2;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (nextPosition == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte b into the char (b &
                // 0xff), so every character lies in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * Only stores the captured values; the instance keeps no other state, and all other fields are
     * static and shared.
     */
    public MonthFilterKt$$ExternalSyntheticLambda2(Function1 function1, Function1 function12, MutableState mutableState) {
        this.onFromSelected = function1;
        this.onToSelected = function12;
        this.ownerState = mutableState;
    }

    // Validates the cached check record before forwarding the picked values; fails otherwise.
    @Override
    public final Object invoke(Object yearValue, Object monthValue) {
        // Any Throwable, checked ones included, leaves through rethrowUnchecked, because
        // Function2.invoke declares no checked exceptions.
        try {
            int ignored = 2 % 2;
            // ReflectionCache.lookup takes an integer key; when it returns null, resolve is called
            // with a computed kind, key and offset, the same integer and a name decoded by
            // decodeStringA. The same key is later resolved with differently written but equal
            // arguments.
            Object checkField = ReflectionCache.lookup(-992588889);
            int index = 1;
            if (checkField == null) {
                // The framework calls with zero or empty arguments fold into constants:
                // View.resolveSize(0, 0) is 0, so kind is 5, and elapsedRealtimeNanos is positive
                // on a running device, so its sign adds 1 and key becomes 27917.
                int kind = View.resolveSize(0, 0) + 5;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27916);
                int offset = 210 - KeyEvent.keyCodeFromString("");
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameOut = new Object[1];
                decodeStringA(b, b1, (byte) (b1 - 1), nameOut);
                checkField = ReflectionCache.resolve(kind, key, offset, -1451873474, false, (String) nameOut[0], null);
            }
            // getLong(null) reads a static field, so the stored value is shared by all instances
            // of this lambda.
            long checkValue = ((Field) checkField).getLong(null);
            int[] spec = {};
            byte[] mask = {};
            Object[] classNameOut = new Object[1];
            decryptStringB(spec, mask, true, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            int[] spec1 = {};
            byte[] mask1 = {};
            Object[] methodNameOut = new Object[1];
            decryptStringB(spec1, mask1, true, methodNameOut);
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(-1022141561);
            if (baseField == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int kind = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char key = (char) (27917 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int offset = KeyEvent.normalizeMetaState(0) + 210;
                byte b = (byte) (encodedBytesA[1] + 1);
                byte b1 = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeStringA(b, b1, (byte) (b1 - 1), nameOut);
                baseField = ReflectionCache.resolve(kind, key, offset, -1363985634, false, (String) nameOut[0], null);
            }
            Object[] result;
            // Java precedence makes this checkValue == ((currentValue - (base & 0xFFF)) >> 12),
            // because << 52 >>> 52 keeps only the low 12 bits of the base. For example, with
            // stored base 0x5000345 and check 0x5000, a current value from 0x5000345 to 0x5001344
            // passes.
            if (checkValue == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int step = stateL + 49;
                stateI = step % 128;
                int parity = step % 2;
                Object resultField = ReflectionCache.lookup(-1027682687);
                if (resultField == null) {
                    int kind = 5 - TextUtils.indexOf("", "");
                    char key = (char) (27917 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int offset = 210 - View.MeasureSpec.getSize(0);
                    byte b = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeStringA((byte) 19, b, (byte) (b - 1), nameOut);
                    resultField = ReflectionCache.resolve(kind, key, offset, -1356943848, false, (String) nameOut[0], null);
                }
                // The record is an Object[4]: slot 0 an int[1], slot 1 a String[], slots 2 and 3
                // int[1] values. The copy keeps slots 1 to 3 and replaces slot 0.
                Object[] cached = (Object[]) ((Field) resultField).get(null);
                result = new Object[4];
                result[0] = new int[1];
                int[] second = (int[]) (result[2] = new int[1]);
                int[] third = (int[]) (result[3] = new int[1]);
                int cachedSecond = ((int[]) cached[2])[0];
                int cachedThird = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                second[0] = cachedSecond;
                third[0] = cachedThird;
                // Slot 0 is mixed from this object's identity hash and then put through one
                // xorshift32 round (shifts 13, 17 and 5), so it differs from instance to instance.
                int identityHashCode = System.identityHashCode(this);
                int mixed = (~(0xc9803fad | identityHashCode) | 0x49c0a1a) * 398 - 1122025918
                        + (~(~identityHashCode | 0xc9803fad) | 0x49c0a1a) * 398 + 1199291154;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = folded ^ folded << 5;
                result[1] = names;
            } else {
                // Mismatch path: a reflected static method supplies a Context, a second one maps
                // this lambda to an int, and a third builds a new record from both.
                int[] spec2 = {};
                byte[] mask2 = {};
                Object[] classNameOut2 = new Object[1];
                decryptStringB(spec2, mask2, true, classNameOut2);
                Class<?> contextSource = Class.forName((String) classNameOut2[0]);
                int[] spec3 = {};
                byte[] mask3 = {};
                Object[] methodNameOut2 = new Object[1];
                decryptStringB(spec3, mask3, false, methodNameOut2);
                // Passing null as the varargs array to Method.invoke calls the method with no
                // arguments.
                Context context = (Context) contextSource.getMethod((String) methodNameOut2[0]).invoke(null, null);
                if (context != null) {
                    int step = stateI + 13;
                    stateL = step % 128;
                    int parity = step % 2;
                    // A ContextWrapper without a base context counts as no context; any other
                    // non-null Context is swapped for its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        int step2 = stateI + 103;
                        stateL = step2 % 128;
                        if (step2 % 2 != 0) {
                            int quotient = 5 / 3;
                        }
                    }
                }
                int[] spec4 = {};
                byte[] mask4 = {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                Object[] classNameOut3 = new Object[1];
                decryptStringB(spec4, mask4, false, classNameOut3);
                Class<?> codeSource = Class.forName((String) classNameOut3[0]);
                int[] spec5 = {};
                byte[] mask5 = {};
                Object[] methodNameOut3 = new Object[1];
                decryptStringB(spec5, mask5, false, methodNameOut3);
                // The reflected method has a single Object parameter and gets this lambda; its
                // Integer result becomes args[1] below.
                int code = ((Integer) codeSource.getMethod((String) methodNameOut3[0], Object.class).invoke(null, this)).intValue();
                int step = stateI + 87;
                stateL = step % 128;
                int parity = step % 2;
                try {
                    // The arguments match the looked-up signature (Context, int, int, int): the
                    // context, which may be null, the code, then 17 and 1199291154.
                    Object[] args = new Object[4];
                    args[3] = 1199291154;
                    args[2] = 17;
                    args[1] = code;
                    args[0] = context;
                    byte[] table = encodedBytesD;
                    byte b = table[18];
                    byte b1 = (byte) table[5];
                    Object[] classNameOut4 = new Object[1];
                    decodeStringC((byte) b, b1, (byte) b, classNameOut4);
                    Class<?> recordSource = Class.forName((String) classNameOut4[0]);
                    byte b2 = table[15];
                    byte b3 = (byte) b2;
                    Object[] methodNameOut4 = new Object[1];
                    decodeStringC(b3, (byte) (b3 | 0x50), (byte) b2, methodNameOut4);
                    result = (Object[]) recordSource.getMethod((String) methodNameOut4[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called method; rethrowing the cause
                    // surfaces the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new record and fresh values are stored only when a Context was found; with a
                // null context the record is used for this call alone, and the next call takes the
                // mismatch path again.
                if (context != null) {
                    Object resultField = ReflectionCache.lookup(-1027682687);
                    if (resultField == null) {
                        int kind = Color.blue(0) + 5;
                        char key = (char) (27917 - ExpandableListView.getPackedPositionType(0L));
                        int offset = 209 - TextUtils.lastIndexOf("", '0');
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeStringA((byte) 19, b, (byte) (b - 1), nameOut);
                        resultField = ReflectionCache.resolve(kind, key, offset, -1356943848, false, (String) nameOut[0], null);
                    }
                    ((Field) resultField).set(null, result);
                    long freshValue;
                    try {
                        int[] spec6 = {};
                        byte[] mask6 = {};
                        Object[] classNameOut5 = new Object[1];
                        decryptStringB(spec6, mask6, true, classNameOut5);
                        Class<?> valueSource = Class.forName((String) classNameOut5[0]);
                        int[] spec7 = {};
                        byte[] mask7 = {};
                        Object[] methodNameOut5 = new Object[1];
                        decryptStringB(spec7, mask7, true, methodNameOut5);
                        freshValue = ((Long) valueSource.getDeclaredMethod((String) methodNameOut5[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while fetching the fresh value becomes a RuntimeException
                        // with no message and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = freshValue;
                    Object storedBaseField = ReflectionCache.lookup(-1022141561);
                    if (storedBaseField == null) {
                        int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char key = (char) (Color.blue(0) + 27917);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = 209 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte b = (byte) (encodedBytesA[1] + 1);
                        byte b1 = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeStringA(b, b1, (byte) (b1 - 1), nameOut);
                        storedBaseField = ReflectionCache.resolve(kind, key, offset, -1363985634, false, (String) nameOut[0], null);
                    }
                    ((Field) storedBaseField).set(null, boxedValue);
                    Long shiftedValue = freshValue >> 12;
                    Object storedCheckField = ReflectionCache.lookup(-992588889);
                    if (storedCheckField == null) {
                        int kind = ImageFormat.getBitsPerPixel(0) + 6;
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 27917);
                        int offset = 210 - TextUtils.indexOf("", "", 0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeStringA(b, b1, (byte) (b1 - 1), nameOut);
                        storedCheckField = ReflectionCache.resolve(kind, key, offset, -1451873474, false, (String) nameOut[0], null);
                    }
                    ((Field) storedCheckField).set(null, shiftedValue);
                }
            }
            // Final gate for both paths: the selection is forwarded only when the record's slots 2
            // and 3 hold equal ints.
            int expected = ((int[]) result[3])[0];
            int actual = ((int[]) result[2])[0];
            if (actual == expected) {
                // Builds a second record from the first in the same layout, with slot 0 mixed
                // again from the old slot 0 and the identity hash.
                Object[] verified = new Object[4];
                verified[0] = new int[1];
                int[] second = (int[]) (verified[2] = new int[1]);
                int[] third = (int[]) (verified[3] = new int[1]);
                int first = ((int[]) result[0])[0];
                int resultSecond = ((int[]) result[2])[0];
                int resultThird = ((int[]) result[3])[0];
                String[] names = (String[]) result[1];
                second[0] = resultSecond;
                third[0] = resultThird;
                int identityHashCode = System.identityHashCode(this);
                int mixed = first + (806680310 + (~(~identityHashCode | 0x132dc320) | 0xa8c23885) * 529
                        + (~(identityHashCode | 0x132dc320) | 0xa9ca3885) * 529);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) verified[0])[0] = folded ^ folded << 5;
                verified[1] = names;
                int step = stateI + 71;
                stateL = step % 128;
                if (step % 2 != 0) {
                    MonthFilterKt.invokeConfirmSelection(onFromSelected, onToSelected, ownerState, ((Integer) yearValue).intValue(),
                            ((Integer) monthValue).intValue());
                    throw null;
                }
                // Forwards the picked year and month, both unboxed from Integer, and returns the
                // Unit that confirmSelection produces.
                return MonthFilterKt.invokeConfirmSelection(onFromSelected, onToSelected, ownerState, ((Integer) yearValue).intValue(),
                        ((Integer) monthValue).intValue());
            }
            // Collects the record's names when slot 1 is non-null; the start index depends on the
            // counter's parity.
            List list = new ArrayList<>();
            String[] names = (String[]) result[1];
            if (names != null) {
                int step = stateL + 49;
                stateI = step % 128;
                if (step % 2 != 0) {
                    index = 0;
                }
                for (; index < names.length; index++) {
                    int step2 = stateL + 43;
                    stateI = step2 % 128;
                    int parity = step2 % 2;
                    list.add(names[index]);
                }
            }
            // On a failed gate the exception message is the decimal value of slot 2.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable is thrown without a throws
     * clause; the RuntimeException return type lets callers write throw rethrowUnchecked(...) as a
     * statement that ends the block.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a string of sizeKey * 4 + 1 bytes: it starts at valueKey * 3 + 112 and adds each
     * later delta from encodedBytesC, reading from index 4 - offsetKey * 4 onward. With sizeKey 0,
     * only the first byte is produced.
     */
    private static String decodeStringG(int offsetKey, byte sizeKey, byte valueKey) {
        int index = 4 - offsetKey * 4;
        int length = sizeKey * 4 + 1;
        byte[] source = encodedBytesC;
        int value = valueKey * 3 + 112;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            value = delta + value;
        }
    }

    /**
     * spec holds {start, length, shift, rotation}. The result goes to out[0] after optional
     * per-character table decoding, masking, rotation, reversal and shifting, in that order.
     */
    private static void decryptStringB(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int ignored = 2 % 2;
            SizeHolder cursor = new SizeHolder();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            Throwable failure;
            // Any exception from a reflected call breaks out of this labelled block with failure
            // set; it is unwrapped and rethrown after the block.
            decode: {
                // When charTable is non-null, every char in it is first passed through a reflected
                // static int-to-Character method, and the slice below is taken from the decoded
                // copy.
                if (table != null) {
                    int step = sequenceB + 113;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int step2 = sequenceB + 125;
                        sequenceA = step2 % 128;
                        int parity2 = step2 % 2;
                        char raw = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.lookup(-1267127422);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int offset = 591 - TextUtils.lastIndexOf("", '0');
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(kind, key, offset, -640070885, false, decodeStringG(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[position] = charValue;
                        position++;
                        int step3 = sequenceA + 111;
                        sequenceB = step3 % 128;
                        int parity3 = step3 % 2;
                    }
                    table = decoded;
                }
                // Copies length chars from position start, so start + length must not exceed the
                // table length.
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                // Each mask entry picks one of two reflected (int, int) transforms for the char at
                // that position (1 picks the first). The second argument is the previous output
                // char, so each result depends on the one before it, and mask must be at least
                // length long.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.value = 0;
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (mask[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    method = ReflectionCache.resolve(5 - View.MeasureSpec.getMode(0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            58 - KeyEvent.getDeadChar(0, 0), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int kind = View.resolveSize(0, 0) + 5;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char key = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    int offset = 592 - Color.green(0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(kind, key, offset, 742782521, false, decodeStringG(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The output char just produced becomes the second argument for the next
                        // position; the first position uses '\0'.
                        previous = masked[cursor.value];
                        // Nothing else in this loop changes cursor.value; this reflected call
                        // receives the SizeHolder cursor twice, and the loop relies on it to
                        // advance the position.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                method = ReflectionCache.resolve(AndroidCharacter.getMirror('0') - 43,
                                        (char) (AndroidCharacter.getMirror('0') - 48), 143 - Color.green(0), 1968123283,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    int step = sequenceB + 87;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    chars = masked;
                }
                int index;
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 gives split 3 and becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reverses the whole array by writing chars[length - i - 1] into position i.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = sequenceA + 13;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        index = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Only when shift is positive, each char is changed by spec[2] or spec[3], chosen
                // by the parity of the shared counter step.
                if (shift > 0) {
                    int position = 0;
                    shiftLoop: while (true) {
                        cursor.value = position;
                        while (cursor.value < length) {
                            int step = sequenceA + 115;
                            sequenceB = step % 128;
                            if (step % 2 != 0) {
                                chars[cursor.value] = (char) (chars[cursor.value] - spec[2]);
                                position = cursor.value + 1;
                                continue shiftLoop;
                            }
                            chars[cursor.value] = (char) (chars[cursor.value] + spec[3]);
                            cursor.value = cursor.value;
                        }
                        break;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Unwraps one level of cause, so errors wrapped by Method.invoke surface as the
            // original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a string of 83 - sizeKey * 82 bytes into out[0] (1 byte for sizeKey 1, 83 for sizeKey
     * 0). It starts at valueKey * 9 + 99, and each later byte subtracts the next encodedBytesD
     * entry plus 3, reading from indexKey + 5 onward.
     */
    private static void decodeStringC(short sizeKey, byte indexKey, byte valueKey, Object[] out) {
        int length = 83 - sizeKey * 82;
        byte[] source = encodedBytesD;
        int index = indexKey + 4;
        int value = valueKey * 9 + 99;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = index + -length - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (nextPosition == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -source[index] - 3;
            position = nextPosition;
        }
    }
}
