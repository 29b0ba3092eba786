/*
 * Turns a slice of a static character table into a String through decodeString, and every
 * per-character step there is a static method called through Method.invoke. Each method is first
 * asked of ReflectionCache.getCached by a fixed int key, and ReflectionCache.load resolves it only
 * when that lookup returns null. For each position, the first method maps the raw table character
 * to a long, and the second mixes that long with the position, keyValue and the caller's key. The
 * third method receives the shared CountHolder and is the only call that can move the index both
 * loops depend on. A second pass narrows each stored long to a char, and the result leaves through
 * a one-element array.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import app.fetch.CountHolder;
import shared.LambdaFunction;
import app.fetch.ReflectionCache;

/**
 * Implements LambdaFunction; decodeString reads charTable and keyValue, and it rewrites phaseZero
 * from phaseOne on each call.
 */
public final class GraphSayyahSavingPlanKt$$ExternalSyntheticLambda0 implements LambdaFunction {
    /**
     * Set to (phaseOne + 83) % 128 and then to (phaseOne + 87) % 128; for example, phaseOne 10
     * gives 93 and then 97.
     */
    private static int phaseZero;
    private static int phaseOne;
    private static int cachedInvoker;
    private static int cachedIndex;
    /**
     * decodeString reads charsCount entries starting at index, so index + charsCount must not
     * exceed the length, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character mixing call, next to the
     * caller's key.
     */
    private static long keyValue;

    // Builds a string of charsCount characters taken from charTable at index, each passed through
    // reflectively resolved transforms, and stores it in outString[0].
    private static void decodeString(int index, char key, int charsCount, Object[] outString) {
        try {
            int parity = 2 % 2;
            // A mutable box lets the reflective step call advance the shared loop index, since
            // nothing else in this method increments counter.count.
            CountHolder counter = new CountHolder();
            long[] longArray = new long[charsCount];
            counter.count = 0;
            int step = phaseOne + 83;
            phaseZero = step % 128;
            int stepParity = step % 2;
            while (counter.count < charsCount) {
                int position = counter.count;
                char charAt = charTable[index + position];
                long longValue;
                try {
                    Object[] objArr = {(int) charAt};
                    Object obj = ReflectionCache.getCached(1308631055);
                    if (obj == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The comparison reduces the long to -1, 0 or 1 before adding 4, so first
                        // is always 3, 4 or 5.
                        int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        char second = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24834);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int third = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 245;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // The loaded method is declared to take one int, which matches the single
                        // boxed char argument built above.
                        obj = ReflectionCache.load(first, second, third, 597704854, false, decodeTag(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) obj).invoke(null, objArr);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original exception, and a throwable
                    // with no cause is rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long positionValue = position;
                long keyCopy = keyValue;
                long mixedValue;
                try {
                    // The slots are filled in reverse but land in declared order (long, long,
                    // long, int): the looked-up value, the position, keyValue and the caller's key
                    // widened to int.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = (int) key;
                    objArr2[2] = keyCopy;
                    objArr2[1] = positionValue;
                    objArr2[0] = longValue;
                    Object obj2 = ReflectionCache.getCached(425837353);
                    if (obj2 == null) {
                        int first = TextUtils.indexOf("", '0', 0, 0) + 6;
                        char second = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int third = 503 - KeyEvent.normalizeMetaState(0);
                        byte five = (byte) 5;
                        byte zero = (byte) (five - 5);
                        obj2 = ReflectionCache.load(first, second, third, 1958847408, false, decodeTag(five, zero, (byte) zero), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                // The value is stored by position, so the array holds exactly one long per
                // requested character before any char is built.
                longArray[position] = mixedValue;
                try {
                    // The same CountHolder fills both Object parameters of the step method.
                    Object[] objArr3 = {counter, counter};
                    Object obj3 = ReflectionCache.getCached(-795084408);
                    if (obj3 == null) {
                        int first = 5 - (android.os.Process.myTid() >> 22);
                        char second = (char) (20267 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int third = TextUtils.lastIndexOf("", '0', 0) + 643;
                        byte zero = (byte) 0;
                        obj3 = ReflectionCache.load(first, second, third, -1120167663, false, decodeTag((byte) 6, zero, (byte) zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj3).invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
            }
            char[] charArray = new char[charsCount];
            // The index is reset so the second pass walks the longs again from position 0.
            counter.count = 0;
            while (counter.count < charsCount) {
                int round = phaseOne + 87;
                phaseZero = round % 128;
                // The parity of phaseOne + 87 picks one of two branches that store the same
                // narrowed character; phaseOne 1 gives 88, which is even, so the lower path runs.
                if (round % 2 != 0) {
                    charArray[counter.count] = (char) (int) longArray[counter.count];
                    try {
                        Object[] objArr4 = {counter, counter};
                        Object obj4 = ReflectionCache.getCached(-795084408);
                        if (obj4 == null) {
                            int first = View.combineMeasuredStates(0, 0) + 5;
                            char second = (char) (20266 - (byte) KeyEvent.getModifierMetaStateMask());
                            int third = (byte) KeyEvent.getModifierMetaStateMask() + 643;
                            byte zero = (byte) 0;
                            obj4 = ReflectionCache.load(first, second, third, -1120167663, false, decodeTag((byte) 6, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj4).invoke(null, objArr4);
                    } catch (Throwable th4) {
                        Throwable cause = th4.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th4;
                    }
                    int divided = 15 / 0;
                    continue;
                }
                // Narrowing keeps only the low 16 bits, so a stored 65601 becomes char 65 ('A')
                // because 65601 is 65536 + 65.
                charArray[counter.count] = (char) (int) longArray[counter.count];
                try {
                    Object[] objArr5 = {counter, counter};
                    Object obj5 = ReflectionCache.getCached(-795084408);
                    if (obj5 == null) {
                        int first = Color.argb(0, 0, 0, 0) + 5;
                        char second = (char) (20267 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int third = 642 - (android.os.Process.myTid() >> 22);
                        byte zero = (byte) 0;
                        obj5 = ReflectionCache.load(first, second, third, -1120167663, false, decodeTag((byte) 6, zero, (byte) zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj5).invoke(null, objArr5);
                } catch (Throwable th5) {
                    Throwable cause = th5.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th5;
                }
            }
            // The result is returned through the first slot, so outString must have length at
            // least 1.
            outString[0] = new String(charArray);
        } catch (Throwable th9) {
            // Every failure, including causes unwrapped above, goes to rethrow, and whatever it
            // returns is thrown.
            throw rethrow(th9);
        }
    }
}
