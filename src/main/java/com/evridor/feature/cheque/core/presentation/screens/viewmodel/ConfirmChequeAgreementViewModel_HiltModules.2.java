/*
 * Turns a run of encoded chars from the static charTable into a String, in two passes inside
 * decodeString. The first pass walks the table forward or backward from offset, depending on the
 * parity of rotatingBase + 115. Each char goes through two reflectively invoked methods, and the
 * second of these combines the intermediate value with its position, keyMask and key. The second
 * pass narrows each resulting long to a char and builds the String that is written to out[0]. Both
 * passes share one CountHolder whose count only an invoked method advances. Each Method comes from
 * ReflectionCache.lookup by id, or from ReflectionCache.resolve when the lookup gives null, and
 * any failure is unwrapped and rethrown through sneakyThrow.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import app.fetch.CountHolder;
import app.fetch.ReflectionCache;
import java.lang.reflect.Method;

public final class ConfirmChequeAgreementViewModel_HiltModules {
    /**
     * Written with (rotatingBase + 57) % 128 or (rotatingBase + 115) % 128 on each loop step, and
     * never read in this method.
     */
    private static int initialIndex;
    /**
     * Only read here; the parity of this value plus 115 chooses the direction in which charTable
     * is walked.
     */
    private static int rotatingBase;
    private static int cachedMethod;
    /**
     * Source of the encoded chars; for i from 0 to length - 1, decodeString reads index offset - i
     * or offset + i, so that whole range must lie inside the array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-char combining call.
     */
    private static long keyMask;

    // Decodes `length` chars of charTable, starting at `offset`, with `key` and stores the result in out[0].
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            CountHolder counter = new CountHolder();
            // Holds the intermediate long for each position. A length of zero leaves it empty, so
            // the method ends with out[0] set to an empty String. A negative length throws here
            // and reaches the outer catch.
            long[] values = new long[length];
            counter.count = 0;
            Throwable error;
            while (true) {
                // This is the only error-free exit from the first pass. The loop body never raises
                // counter.count itself, so the call at the end of each step must move it up to
                // length, or the loop does not end.
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = rotatingBase + 57;
                        initialIndex = next % 128;
                        int parity = next % 2;
                        // The cast keeps only the low 16 bits of the stored long.
                        chars[counter.count] = (char) (int) values[counter.count];
                        try {
                            // The same advancing call as in the first pass, with the one counter
                            // passed as both arguments.
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.lookup(-795084408);
                            // A null lookup means no cached Method yet. It is then built from the
                            // platform-derived size, seed and tag offset, a fixed id, and
                            // parameter types that match args.
                            if (method == null) {
                                int size = TextUtils.indexOf("", "") + 5;
                                char seed = (char) (20266 - TextUtils.indexOf("", '0'));
                                int tagOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 642;
                                byte tagSeed = (byte) 0;
                                byte tagKey = (byte) tagSeed;
                                method = ReflectionCache.resolve(size, seed, tagOffset, -1120167663, false,
                                        decodeTag(tagSeed, tagKey, (byte) tagKey),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failure in the second pass leaves out[0] unset. This break leaves
                            // the inner loop, and the break after it leaves the outer one,
                            // reaching the rethrow.
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // The direction is chosen here. For example, with rotatingBase 10 the sum is 125,
                // which is odd, so offset 20 and length 3 read indices 20, 19 and 18. With
                // rotatingBase 11 the sum is 126, so the same call reads 20, 21 and 22.
                int next = rotatingBase + 115;
                initialIndex = next % 128;
                if (next % 2 != 0) {
                    int index = counter.count;
                    // This read is outside any inner try, so an out-of-range index goes straight
                    // to the outer catch without the cause unwrapping below.
                    char encoded = charTable[offset - index];
                    long encodedValue;
                    try {
                        // Boxed as Integer to fit the int.class parameter given to resolve.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.lookup(1308631055);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int size = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            char seed = (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 24834);
                            int tagOffset = Color.red(0) + 245;
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, 597704854, false,
                                    decodeTag(tagSeed, tagKey, (byte) (tagKey | 6)), new Class[]{int.class});
                        }
                        // A null or non-Long result fails during the cast or unboxing inside this
                        // try and is handled like a failed invocation.
                        encodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long mask = ConfirmChequeAgreementViewModel_HiltModules.keyMask;
                    long decodedValue;
                    try {
                        // The slots are filled from the last one back, but they match the long,
                        // long, long, int parameter list: intermediate value, position, keyMask,
                        // then key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = encodedValue;
                        Object method = ReflectionCache.lookup(425837353);
                        if (method == null) {
                            int size = 5 - Color.red(0);
                            char seed = (char) KeyEvent.keyCodeFromString("");
                            int tagOffset = 503 - Color.green(0);
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, 1958847408, false,
                                    decodeTag(tagSeed, tagKey, (byte) (tagKey + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Stored under the same index the char was read for, so values keeps the order
                    // of positions 0 to length - 1 whichever way the table was walked.
                    values[index] = decodedValue;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.lookup(-795084408);
                        if (method == null) {
                            int size = (android.os.Process.myTid() >> 22) + 5;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 20267);
                            int tagOffset = ImageFormat.getBitsPerPixel(0) + 643;
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, -1120167663, false,
                                    decodeTag(tagSeed, tagKey, (byte) tagKey),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the trailing break so the outer loop runs again and rechecks
                        // counter.count.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = counter.count;
                    // Forward walk. This mirrors the odd branch step for step, apart from the
                    // index sign and the platform calls used to build resolve arguments.
                    char encoded = charTable[offset + index];
                    long encodedValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.lookup(1308631055);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int size = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char seed = (char) (24834 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int tagOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 245;
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, 597704854, false,
                                    decodeTag(tagSeed, tagKey, (byte) (tagKey | 6)), new Class[]{int.class});
                        }
                        encodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long mask = ConfirmChequeAgreementViewModel_HiltModules.keyMask;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = encodedValue;
                        Object method = ReflectionCache.lookup(425837353);
                        if (method == null) {
                            int size = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char seed = (char) (android.os.Process.myPid() >> 22);
                            int tagOffset = Gravity.getAbsoluteGravity(0, 0) + 503;
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, 1958847408, false,
                                    decodeTag(tagSeed, tagKey, (byte) (tagKey + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Same per-position store as in the backward branch.
                    values[index] = decodedValue;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.lookup(-795084408);
                        if (method == null) {
                            int size = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 20266);
                            int tagOffset = 642 - ExpandableListView.getPackedPositionGroup(0L);
                            byte tagSeed = (byte) 0;
                            byte tagKey = (byte) tagSeed;
                            method = ReflectionCache.resolve(size, seed, tagOffset, -1120167663, false,
                                    decodeTag(tagSeed, tagKey, (byte) tagKey),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the top of the outer loop, like the continue in the odd
                        // branch.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            // error holds whatever ended a loop. Method.invoke wraps exceptions thrown by the
            // called method in InvocationTargetException, so its cause is rethrown when present.
            // Otherwise the caught Throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Every Throwable, including array errors and the rethrows above, leaves through
            // sneakyThrow, which lets the method declare no checked exceptions.
            throw sneakyThrow(t);
        }
    }
}
