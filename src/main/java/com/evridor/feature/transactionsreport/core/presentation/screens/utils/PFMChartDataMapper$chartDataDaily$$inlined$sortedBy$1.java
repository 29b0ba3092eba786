/*
 * Compares two objects by date: getDate is called reflectively on the AccountBill class for each
 * side, and the results are compared with Kotlin's null-aware compareValues, so sorting with this
 * comparator orders bills by date. The static block sets shared counters and a seed and calls
 * initCharTable before any instance is used. fillChars builds a string from the shared
 * decodedChars table by passing each char through reflectively invoked methods. Those methods are
 * looked up in ReflectionCache by an integer key and resolved only when the lookup returns null.
 * Errors from reflective calls are unwrapped to their cause and handed to rethrow.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

// Orders account bills by the value returned from their getDate() method.
public final class PFMChartDataMapper$chartDataDaily$$inlined$sortedBy$1<T> implements Comparator {
    /**
     * Passed as the third argument of the per-character transform in fillChars, so every character
     * produced depends on it.
     */
    private static long decodeKey;
    /**
     * fillChars reads this at rowOffset plus index, so rowOffset + len past its length ends in an
     * ArrayIndexOutOfBoundsException, which is passed to rethrow.
     */
    private static char[] decodedChars;
    private static final byte[] encodedTable = {};
    private static final int encodedLength;
    private static int encodedLengthCounter;
    private static int stepCounter;
    private static final byte[] encodedState;
    private static final int keyLength;
    private static int rotationCounter;
    private static int altCounter;
    private static int decodeState;
    private static int turn;
    public static int hashSeed;

    static {
        // These counters are assigned before initCharTable runs on the next lines, so that call
        // sees these values rather than defaults.
        encodedLength = 185;
        encodedLengthCounter = 0;
        stepCounter = 1;
        encodedState = new byte[]{};
        keyLength = 249;
        rotationCounter = 0;
        altCounter = 1;
        decodeState = 0;
        turn = 1;
        initCharTable();
        hashSeed = -697699615;
        // With rotationCounter just set to 0, altCounter becomes 59 % 128 = 59.
        int i = rotationCounter + 59;
        altCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes len characters of decodedChars, starting at rowOffset, into a String stored in out[0].
    private static void fillChars(int rowOffset, char keyChar, int len, Object[] out) {
        // Works in two phases over the same holder: first each source char is turned into a long,
        // then the longs are narrowed into chars and joined into the result.
        try {
            int zero = 2 % 2;
            CountHolder holder = new CountHolder();
            // Keeps each transformed value at full width until the second phase narrows it.
            long[] longs = new long[len];
            holder.count = 0;
            // Every failed reflective call leaves the labelled block with error set and reaches
            // the shared unwrap-and-throw code below the block.
            while (true) {
                Throwable error;
                step: {
                    // Reached once all len values are filled, which starts the narrowing phase.
                    if (holder.count >= len) {
                        char[] chars = new char[len];
                        holder.count = 0;
                        while (holder.count < len) {
                            int i3 = stepCounter + 65;
                            encodedLengthCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                // The cast keeps only the low 16 bits, so a value of 0x10041
                                // becomes 0x41, the char 'A'.
                                chars[holder.count] = (char) (int) longs[holder.count];
                                try {
                                    Object[] args = {holder, holder};
                                    // The loop body never changes holder.count directly, so
                                    // leaving the loop depends on this call, given holder for both
                                    // arguments, moving count forward.
                                    Object method = ReflectionCache.get(-795084408);
                                    if (method == null) {
                                        int i4 = View.MeasureSpec.getSize(0) + 5;
                                        char c1 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20267);
                                        int i5 = 642 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(i4, c1, i5, -1120167663, false, decodeString(b, b1, (byte) b1),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // Method.invoke wraps the callee's exception in
                                    // InvocationTargetException, so the wrapped cause is thrown in
                                    // preference to the wrapper.
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int i4 = 71 / 0;
                            } else {
                                chars[holder.count] = (char) (int) longs[holder.count];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = ReflectionCache.get(-795084408);
                                    if (method == null) {
                                        int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                        char c1 = (char) (20267 - ExpandableListView.getPackedPositionType(0L));
                                        int i5 = View.MeasureSpec.getSize(0) + 642;
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(i4, c1, i5, -1120167663, false, decodeString(b, b1, (byte) b1),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // Hands the error to the shared handler after the labelled
                                    // block instead of unwrapping it here.
                                    error = e1;
                                    break step;
                                }
                            }
                            int i4 = stepCounter + 69;
                            encodedLengthCounter = i4 % 128;
                            if (i4 % 2 != 0) {
                                int i5 = 4 % 5;
                            }
                        }
                        // The method returns void, so the caller receives the string through the
                        // first slot of out.
                        out[0] = new String(chars);
                        return;
                    }
                    int i3 = encodedLengthCounter + 3;
                    stepCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // index is captured before any call that may change holder.count, so the read,
                    // the transform and the store all use the same position.
                    int index = holder.count;
                    char c1 = PFMChartDataMapper$chartDataDaily$$inlined$sortedBy$1.decodedChars[rowOffset + index];
                    long longValue;
                    try {
                        // The char is boxed as an int to match the int.class parameter; the result
                        // must unbox as Long, or the cast throws a ClassCastException that is
                        // routed to error.
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.get(1308631055);
                        if (method == null) {
                            int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            char c2 = (char) (24834 - View.getDefaultSize(0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i7 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 244;
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(i6, c2, i7, 597704854, false, decodeString(b, (byte) (b | 6), b), new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    long l = index;
                    long l1 = PFMChartDataMapper$chartDataDaily$$inlined$sortedBy$1.decodeKey;
                    long longValue1;
                    try {
                        // The arguments follow the parameter list long, long, long, int: the
                        // first-step value, the position, decodeKey and keyChar. Equal source
                        // chars at different positions can therefore give different results.
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.get(425837353);
                        if (method == null) {
                            int i6 = KeyEvent.normalizeMetaState(0) + 5;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c2 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int i7 = 503 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i6, c2, i7, 1958847408, false, decodeString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // The slot is filled before the counter call, so the narrowing phase reads
                    // each index after it has been written.
                    longs[index] = longValue1;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-795084408);
                        if (method == null) {
                            int i6 = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char c2 = (char) (20267 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int i7 = 642 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i6, c2, i7, -1120167663, false, decodeString(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the check at the top of the outer loop, which either handles
                        // the next index or moves to the narrowing phase.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                // Shared exit for every failure in the labelled block: the cause is thrown when
                // present, otherwise the error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable th) {
            // Every throwable, including the rethrown cause, passes through rethrow, and its
            // result is what propagates.
            throw rethrow(th);
        }
    }

    /**
     * Looks up the AccountBill class and getDate again on each call, so every comparison pays for
     * two reflective lookups and invocations.
     */
    @Override
    public final int compare(Object a, Object b) {
        try {
            int zero = 2 % 2;
            int i1 = turn + 113;
            decodeState = i1 % 128;
            int i2 = i1 % 2;
            Throwable error;
            failed: {
                Object aDateObj;
                try {
                    // If a is not an AccountBill, invoke fails and the failure goes to the shared
                    // handler below.
                    aDateObj = Class.forName("com.evridor.feature.transactionsreport.common.data.model.AccountBill")
                            .getMethod("getDate", null).invoke(a, null);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                // The date must implement Comparable; otherwise the cast throws outside the
                // labelled block, and the outer catch passes it to rethrow.
                Comparable aDate = (Comparable) aDateObj;
                int state = decodeState;
                int i4 = state + 93;
                turn = i4 % 128;
                int i5 = i4 % 2;
                int i6 = state + 75;
                turn = i6 % 128;
                int i7 = i6 % 2;
                Object bDateObj;
                try {
                    bDateObj = Class.forName("com.evridor.feature.transactionsreport.common.data.model.AccountBill")
                            .getMethod("getDate", null).invoke(b, null);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                // compareValues orders null before any non-null value and treats two nulls as
                // equal. A null date on a and a non-null date on b gives a negative result, so a
                // sorts first.
                return ComparisonsKt.compareValues(aDate, (Comparable) bDateObj);
            }
            // Throws the cause from getDate or class lookup when present, otherwise the error
            // itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th2) {
            // Comparator.compare cannot declare checked exceptions, so every failure leaves
            // through rethrow.
            throw rethrow(th2);
        }
    }
}
