/*
 * Implements an immutable sorted set whose elements sit in an ImmutableList kept in the order of
 * the inherited comparator, so membership, floor, ceiling and range queries come down to
 * Collections.binarySearch over that list, and subsets are slices of it. Several public methods
 * (contains, size, isPartialView, descendingIterator, subSetRange) pack their receiver and
 * arguments into an Object[] and call dispatch, which computes a selector from integer arguments
 * and hands the array to one of five private static helpers. Before returning the ascending
 * cursor, iterator() reads and rewrites static fields and calls methods found through
 * ReflectionCache, using names built by the decoding helpers at the end of the class. Most methods
 * also advance the static counters indexA and indexB modulo 128, so all instances share that
 * state.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.cropper.ui.DialogsKt$$ExternalSyntheticLambda3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.ImmutableList;

/**
 * Within this class an instance's elements are assigned only in the constructor. Narrowing,
 * reversing and empty results come back as new instances, as this, or as EMPTY.
 */
final class SortedSnapshotSet<E> extends SortedSetBase<E> {
    /**
     * Mixed into each decoded character value in decodeChars. One branch subtracts seed times a
     * fixed multiplier, and the other XORs with seed and a fixed mask. It is assigned in
     * initStatics, which the static initializer runs first.
     */
    private static long seed;
    /**
     * Difference table read by decodeStringTable: each output byte after the first is the previous
     * one minus the next entry here.
     */
    private static final byte[] keyTable = new byte[] {};
    private static final int keyMask = 0xD0;
    /**
     * Counters that decodeChars advances modulo 128; the parity of stepB + 55 picks which of its
     * two per-character branches runs.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Difference table read by decodeLookupName, in the same way keyTable serves
     * decodeStringTable.
     */
    private static final byte[] nameBytes = new byte[] {};
    private static final int nameLength = 0x2A;
    /**
     * Counters advanced modulo 128 by the instance methods and most static helpers. They are
     * static, so every instance reads and writes the same pair, and no lock in this class guards
     * them.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Counters touched only by the static initializer.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Shared empty set for natural ordering. sliceRange and createDescendingSet return it instead
     * of allocating when the result is empty and the comparator equals NaturalOrdering.INSTANCE.
     */
    static final SortedSnapshotSet<Comparable> EMPTY;
    /**
     * Backing list in ascending comparator order. The binary searches below rely on that order and
     * on no two elements comparing equal. It is transient, so serialization goes through
     * writeReplace rather than writing this field.
     */
    private transient ImmutableList<E> elements;

    static {
        // Runs before EMPTY is built and before any decoding, so decodeChars never sees seed at
        // its default value.
        initStatics();
        EMPTY = new SortedSnapshotSet<>(ImmutableList.of(), NaturalOrdering.INSTANCE);
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            int dummy = 38 / 0;
        }
    }

    // Selects one of the static implementations from an opaque polynomial over the arguments.
    public static Object dispatch(int op, int b, int c, int d, int e,
            Object[] args, int f) {
        // The three bitwise terms combine b, c and d. Together with linear and its square, they
        // feed two polynomials whose wrapping 32-bit sum is the selector, so the result depends on
        // exact int overflow and must stay in int arithmetic.
        int notBC = ~(b | c);
        int dOrNotBC = d | notBC;
        int mixed = ~(c | ~d) | b;
        int linear = b + d + e + -1932811043 * f + 1521317780 * op;
        int square = linear * linear;
        int poly1 = b * 1794637580 + 2133191799 + d * 1794637580 + notBC * -161 + dOrNotBC * 161 + mixed * 161
                + e * 1794637741 + f * -1844343719 + op * -1188939004 + square * -394526720;
        int selector = b * -919556932 - 154402816 + -919556932 * d + -1121407813 * notBC + dOrNotBC * 1121407813
                + 1121407813 * mixed + 201850880 * e + -2098724864 * f + -1398800384 * op + -1444151296 * square
                + poly1 * poly1 * 821297152;
        // Selectors 1 to 4 route to size, subSet, partialView and descendingIterator, and every
        // other value, including 0 and negatives, goes to containsElement. Each helper reads args
        // in its own layout, with args[0] as the set. Callers cast the returned Object to the type
        // they expect, so a selector that lands on the wrong helper shows up as a
        // ClassCastException or an index error at the caller.
        switch (selector) {
            case 1: return size(args);
            case 2: return subSet(args);
            case 3: return partialView(args);
            case 4: return descendingIterator(args);
            default: return containsElement(args);
        }
    }

    /**
     * Static form of descendingCursor for dispatch: args[0] is the set, and the result walks its
     * backing list from last to first through elements.reverse().
     */
    private static Object descendingIterator(Object[] args) {
        SortedSnapshotSet set = (SortedSnapshotSet) args[0];
        int unused = 2 % 2;
        int next = indexB + 45;
        indexA = next % 128;
        ListCursor cursor;
        if (next % 2 != 0) {
            cursor = set.elements.reverse().cursor();
            int dummy = 56 / 0;
        } else {
            cursor = set.elements.reverse().cursor();
        }
        return cursor;
    }

    /**
     * Turns chars into a String in two passes and stores it in out0[0]. The first pass hands each
     * char, with a shared DecodeState, to a method fetched from ReflectionCache; it combines the
     * returned long with seed and keeps the result in buffer. The second pass narrows each long to
     * a char. An empty chars array skips both loops and yields an empty string.
     */
    private static void decodeChars(char[] chars, int key, Object[] out0) {
        try {
            int unused = 2 % 2;
            // The reflected methods receive this state object, including key, and every call
            // passes the same object in two argument positions.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] buffer = new long[length];
            state.index = 0;
            // Nothing in this loop increments state.index itself. The loop ends only when the
            // reflected call after each store moves the index forward, or when a call throws.
            while (state.index < chars.length) {
                int stepNext = stepB + 55;
                stepA = stepNext % 128;
                Throwable error;
                failed: {
                    if (stepNext % 2 != 0) {
                        int index = state.index;
                        char c = chars[state.index];
                        long value;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = state;
                            callArgs[1] = state;
                            callArgs[0] = (int) c;
                            // A null from lookup means the method is not cached yet, so it is
                            // resolved by id and by parameter types (int, Object, Object). The
                            // kind, tag and slot arguments come from platform calls.
                            Object method = ReflectionCache.lookup(632696193);
                            if (method == null) {
                                int kind = ImageFormat.getBitsPerPixel(0) + 6;
                                char tag = (char) (View.getDefaultSize(0, 0) + 41369);
                                int slot = View.resolveSize(0, 0) + 291;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(kind, tag, slot, 1209421080, false,
                                        decodeStringTable(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The method must return a boxed Long. A null result or another type
                            // fails while unboxing or casting, and that exception lands in the
                            // catch below.
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // index was read before the reflected calls, so the value goes into the
                        // slot of the char it came from even if a call has moved state.index.
                        buffer[index] = value - seed * 1068912130109633061L;
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.lookup(791928099);
                            if (method == null) {
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                int kind = 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                char tag = (char) (android.os.Process.myTid() >> 22);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int slot = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 611;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(kind, tag, slot, 1116978618, false,
                                        decodeStringTable(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            // continue skips the error handling after the labeled block; it is the
                            // only way a character finishes without an exception.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    } else {
                        int index = state.index;
                        char c = chars[state.index];
                        long value;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = state;
                            callArgs[1] = state;
                            callArgs[0] = (int) c;
                            Object method = ReflectionCache.lookup(632696193);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char tag = (char) (41369 - Color.blue(0));
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                int slot = 291 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(kind, tag, slot, 1209421080, false,
                                        decodeStringTable(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // In this branch the value is XORed with seed and a fixed mask instead of
                        // having a multiple of seed subtracted.
                        buffer[index] = value ^ (seed ^ 0xed589eb434a7225L);
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.lookup(791928099);
                            if (method == null) {
                                int kind = KeyEvent.getDeadChar(0, 0) + 5;
                                char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int slot = View.MeasureSpec.getSize(0) + 612;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(kind, tag, slot, 1116978618, false,
                                        decodeStringTable(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Reached only through a caught failure. Method.invoke wraps a reflected method's
                // own exception in an InvocationTargetException, so the cause is rethrown when
                // present and the original exception surfaces instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // outChars has the input length, so the result has exactly one char per input char.
            char[] outChars = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int stepNext = stepB + 47;
                stepA = stepNext % 128;
                int parity = stepNext % 2;
                // The cast keeps only the low 16 bits of each long; for example, a stored value of
                // 0x10041 becomes the char 0x0041.
                outChars[state.index] = (char) (int) buffer[state.index];
                try {
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.lookup(791928099);
                    if (method == null) {
                        int kind = Color.green(0) + 5;
                        char tag = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsed = SystemClock.elapsedRealtime();
                        int slot = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 611;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(kind, tag, slot, 1116978618, false,
                                decodeStringTable(zero, minusOne, (byte) -minusOne),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int stepNext2 = stepA + 123;
                stepB = stepNext2 % 128;
                int parity2 = stepNext2 % 2;
            }
            // The String constructor copies outChars, so later changes to the array would not
            // affect the stored result.
            out0[0] = new String(outChars);
            int stepNext3 = stepB + 21;
            stepA = stepNext3 % 128;
            int parity3 = stepNext3 % 2;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones from reflection, leaves through rethrow$, so
            // the method needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    // Cross-checks values stored through reflection before returning the element iterator.
    @Override
    public final Iterator iterator() {
        // Every exit of this body passes through the outer catch and rethrow$, so checked
        // reflection exceptions reach the caller unwrapped.
        try {
            int unused = 2 % 2;
            // Gets the static field holding the saved stamp. lookup returns null while the field
            // is not cached, and resolve then finds it by id and a name built by decodeLookupName.
            Object stampField = ReflectionCache.lookup(1174978002);
            if (stampField == null) {
                int kind = 5 - TextUtils.indexOf("", "");
                char tag = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int slot = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 306;
                byte first = (byte) (nameBytes[1] + 1);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeLookupName(first, second, (byte) second, name);
                stampField = ReflectionCache.resolve(kind, tag, slot, 732486987, false, (String) name[0], null);
            }
            // getLong(null) reads a static long field; a field that is not static or not a long
            // would throw here.
            long stamp = ((Field) stampField).getLong(null);
            char[] className = {};
            int classKey = 47147 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decodedClass = new Object[1];
            // The class and method names come from decodeChars with platform-derived keys. The
            // method is invoked on null with no arguments, so it must be static, take no
            // parameters and return a Long.
            decodeChars(className, classKey, decodedClass);
            Class<?> targetClass = Class.forName((String) decodedClass[0]);
            char[] methodName = {};
            int methodKey = 32009 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] decodedMethod = new Object[1];
            decodeChars(methodName, methodKey, decodedMethod);
            long current = ((Long) targetClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(1180519128);
            if (baseField == null) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int kind = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4;
                char tag = (char) View.getDefaultSize(0, 0);
                int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 306;
                byte first = (byte) (nameBytes[1] + 1);
                byte second = (byte) (first + 2);
                Object[] name = new Object[1];
                decodeLookupName(first, second, (byte) (second - 2), name);
                baseField = ReflectionCache.resolve(kind, tag, slot, 738011713, false, (String) name[0], null);
            }
            Object[] seeds;
            // Shift binds looser than subtraction, so this is (current minus the low 12 bits of
            // base) shifted right by 12. With base 0x1005 and current 0x3005, the difference is
            // 0x3000 and the shift gives 3, so a stored stamp of 3 takes this branch and reuses
            // the stored seeds.
            if (stamp == current - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int next = indexA + 35;
                indexB = next % 128;
                int parity = next % 2;
                Object seedsField = ReflectionCache.lookup(1177748565);
                if (seedsField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int kind = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    char tag = (char) TextUtils.getCapsMode("", 0, 0);
                    int slot = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 306;
                    byte base = nameBytes[1];
                    byte negated = (byte) -base;
                    Object[] name = new Object[1];
                    decodeLookupName((byte) (base + 1), negated, (byte) (negated - 1), name);
                    seedsField = ReflectionCache.resolve(kind, tag, slot, 731079884, false, (String) name[0], null);
                }
                // The stored value must be an Object[] whose first two entries are int[] with at
                // least one element. Only their first ints are copied into fresh arrays, so the
                // stored arrays are not shared with the triple built here.
                Object[] stored = (Object[]) ((Field) seedsField).get(null);
                seeds = new Object[]{new int[1], new int[1], new int[1]};
                int storedFirst = ((int[]) stored[0])[0];
                int storedSecond = ((int[]) stored[1])[0];
                ((int[]) seeds[0])[0] = storedFirst;
                ((int[]) seeds[1])[0] = storedSecond;
                // The third seed mixes the current free-heap size and then applies the 13, 17, 5
                // xorshift step, so it depends on heap state at the time of the call.
                int notFree = ~(int) Runtime.getRuntime().freeMemory();
                int mixed = 653427461 + ~(notFree | 0xfffff7bf) * -783 + (~(notFree | 0xf725a196) | 0xddfad739) * 783
                        + 750062096;
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) seeds[2])[0] = shuffled ^ shuffled << 5;
            } else {
                // On a mismatch the seeds are rebuilt. A check method, found by decoded names, is
                // invoked with this to get a token, and a seed method turns the token plus a fixed
                // second argument into a fresh triple.
                char[] checkClassName = {};
                int checkClassKey = 37307 - View.combineMeasuredStates(0, 0);
                Object[] decodedCheckClass = new Object[1];
                decodeChars(checkClassName, checkClassKey, decodedCheckClass);
                Class<?> checkClass = Class.forName((String) decodedCheckClass[0]);
                char[] checkMethodName = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int checkMethodKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39018;
                Object[] decodedCheckMethod = new Object[1];
                decodeChars(checkMethodName, checkMethodKey, decodedCheckMethod);
                // getMethod finds only public methods, unlike the getDeclaredMethod call used for
                // the long value, and the result here must be a boxed Integer.
                int token = ((Integer) checkClass.getMethod((String) decodedCheckMethod[0], Object.class)
                        .invoke(null, this)).intValue();
                try {
                    Object[] seedArgs = new Object[2];
                    seedArgs[1] = 750062096;
                    seedArgs[0] = token;
                    Object seedMethod = ReflectionCache.lookup(-1009105023);
                    if (seedMethod == null) {
                        int kind = Color.alpha(0) + 5;
                        char tag = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int slot = 306 - Color.green(0);
                        byte first = (byte) (nameBytes[1] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeLookupName(first, second, (byte) second, name);
                        seedMethod = ReflectionCache.resolve(kind, tag, slot, -1367726312, false, (String) name[0],
                                new Class[]{int.class, int.class});
                    }
                    // The reflected method's return value becomes the whole triple, so it must be
                    // an Object[] with at least three int[] entries. A wrapped exception is
                    // unwrapped below, as in decodeChars.
                    seeds = (Object[]) ((Method) seedMethod).invoke(null, seedArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object seedsField = ReflectionCache.lookup(1177748565);
                if (seedsField == null) {
                    int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int slot = -16776910 - Color.rgb(0, 0, 0);
                    byte base = nameBytes[1];
                    byte negated = (byte) -base;
                    Object[] name = new Object[1];
                    decodeLookupName((byte) (base + 1), negated, (byte) (negated - 1), name);
                    seedsField = ReflectionCache.resolve(kind, tag, slot, 731079884, false, (String) name[0], null);
                }
                ((Field) seedsField).set(null, seeds);
                long refreshed;
                try {
                    char[] refreshClassName = {};
                    int refreshClassKey = 47147 - KeyEvent.getDeadChar(0, 0);
                    Object[] decodedRefreshClass = new Object[1];
                    decodeChars(refreshClassName, refreshClassKey, decodedRefreshClass);
                    Class<?> refreshClass = Class.forName((String) decodedRefreshClass[0]);
                    char[] refreshMethodName = {};
                    int refreshMethodKey = Color.red(0) + 32009;
                    Object[] decodedRefreshMethod = new Object[1];
                    decodeChars(refreshMethodName, refreshMethodKey, decodedRefreshMethod);
                    // Calls the same no-argument method as before to get a fresh long. Any
                    // Exception here becomes a RuntimeException with no message or cause.
                    refreshed = ((Long) refreshClass.getDeclaredMethod((String) decodedRefreshMethod[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedBase = refreshed;
                Object baseTarget = ReflectionCache.lookup(1180519128);
                if (baseTarget == null) {
                    long uptime = SystemClock.uptimeMillis();
                    int kind = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    float minVolume = AudioTrack.getMinVolume();
                    char tag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int slot = 306 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte first = (byte) (nameBytes[1] + 1);
                    byte second = (byte) (first + 2);
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second - 2), name);
                    baseTarget = ReflectionCache.resolve(kind, tag, slot, 738011713, false, (String) name[0], null);
                }
                ((Field) baseTarget).set(null, boxedBase);
                // Storing refreshed >> 12 as the stamp makes the check succeed again later. For
                // example, refreshed 0x3005 gives stamp 3, and a later current of 0x3005 against
                // base 0x3005 gives (0x3005 - 0x005) >> 12 = 3; any current up to 0x3FFF also
                // gives 3.
                Long boxedStamp = refreshed >> 12;
                Object stampTarget = ReflectionCache.lookup(1174978002);
                if (stampTarget == null) {
                    int kind = 4 - TextUtils.indexOf("", '0');
                    char tag = (char) Color.blue(0);
                    int slot = (ViewConfiguration.getJumpTapTimeout() >> 16) + 306;
                    byte first = (byte) (nameBytes[1] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) second, name);
                    stampTarget = ReflectionCache.resolve(kind, tag, slot, 732486987, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, boxedStamp);
                int next = indexB + 79;
                indexA = next % 128;
                int parity = next % 2;
            }
            // Before the cursor is returned, the first two seeds must hold the same int. When they
            // differ, throw null raises a NullPointerException, which the outer catch passes on to
            // the caller.
            Object secondSlot = seeds[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = seeds[0];
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            int next = indexB + 37;
            indexA = next % 128;
            int parity = next % 2;
            Object[] checked = {new int[1], new int[1], new int[1]};
            int third = ((int[]) seeds[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) checked[0])[0] = firstValue;
            ((int[]) checked[1])[0] = secondValue;
            // The third checked value mixes the stored third seed with this set's identity hash
            // and then applies the same xorshift step, so it depends on which instance is
            // iterated, not only on its elements.
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int masked = ~(identityHashCode | 0x40e7fc0);
            int mixed = third + (-1121003204 + (~(0xfbf3b57f | inverted) | ~(0x151c4a9c | identityHashCode)) * 520
                    + (~(0xeae3b563 | inverted) | masked) * -1040
                    + (masked | (~(inverted | 0xfbf1803f) | 0x1110001c)) * 520);
            int shifted = mixed << 13 ^ mixed;
            int shuffled = shifted ^ shifted >>> 17;
            ((int[]) checked[2])[0] = shuffled ^ shuffled << 5;
            // The result is the plain ascending cursor over the backing list; the work above does
            // not change which elements it yields.
            ListCursor<E> cursor = this.elements.cursor();
            int next2 = indexA + 117;
            indexB = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cursor;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * contents must already be sorted by comparator, with no two elements comparing equal. The
     * constructor keeps the list reference as given, without checking order.
     */
    SortedSnapshotSet(ImmutableList<E> contents, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = contents;
    }

    @Override
    final Object[] internalArray() {
        int unused = 2 % 2;
        int next = indexA + 65;
        indexB = next % 128;
        int parity = next % 2;
        Object[] array = elements.internalArray();
        int next2 = indexB + 69;
        indexA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return array;
    }

    @Override
    final int elementOffset() {
        int unused = 2 % 2;
        int next = indexA + 61;
        indexB = next % 128;
        int parity = next % 2;
        // The offset comes from the backing list, so it matches the array from internalArray.
        int offset = elements.elementOffset();
        int next2 = indexB + 69;
        indexA = next2 % 128;
        int parity2 = next2 % 2;
        return offset;
    }

    @Override
    final int trailingOffset() {
        int unused = 2 % 2;
        int next = indexB + 9;
        indexA = next % 128;
        int parity = next % 2;
        // Taken from the backing list for the same reason as elementOffset.
        int offset = elements.trailingOffset();
        int next2 = indexB + 13;
        indexA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    @Override
    public final ListCursor<E> cursor() {
        int unused = 2 % 2;
        int next = indexB + 15;
        indexA = next % 128;
        int parity = next % 2;
        // Ascending iteration in comparator order, taken straight from the backing list.
        ListCursor<E> cursor = elements.cursor();
        int next2 = indexA + 49;
        indexB = next2 % 128;
        if (next2 % 2 == 0) {
            int dummy = 11 / 0;
        }
        return cursor;
    }

    @Override
    public final ListCursor<E> descendingCursor() {
        int unused = 2 % 2;
        int next = indexB + 71;
        indexA = next % 128;
        ListCursor<E> cursor;
        if (next % 2 != 0) {
            // Iterates the same elements last to first through the reversed list, without
            // re-sorting.
            cursor = elements.reverse().cursor();
            int dummy = 64 / 0;
        } else {
            cursor = elements.reverse().cursor();
        }
        int next2 = indexA + 63;
        indexB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return cursor;
    }

    private static Object size(Object[] in0) {
        SortedSnapshotSet set = (SortedSnapshotSet) in0[0];
        int unused = 2 % 2;
        int next = indexA + 35;
        indexB = next % 128;
        int parity = next % 2;
        // Static form of size for dispatch: the count is the backing list's size, returned boxed
        // to fit dispatch's Object result.
        int size = set.elements.size();
        int next2 = indexA + 95;
        indexB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * args[0] is the set and args[1] the probe. null is never contained, and a probe the
     * comparator cannot compare throws ClassCastException, which becomes false. Otherwise a
     * non-negative search index means found: with [10,20,30], probe 20 gives index 1 and true, and
     * 25 gives -3 and false.
     */
    private static Object containsElement(Object[] in0) {
        SortedSnapshotSet set = (SortedSnapshotSet) in0[0];
        Object target = in0[1];
        int unused = 2 % 2;
        int next = indexA + 23;
        int counter = next % 128;
        indexB = counter;
        int parity = next % 2;
        notFound: {
            if (target != null) {
                counter += 23;
                indexA = counter % 128;
                int parity2 = counter % 2;
                try {
                    if (Collections.binarySearch(set.elements, target, set.comparator) < 0) {
                        break notFound;
                    }
                } catch (ClassCastException e) {
                    break notFound;
                }
                int next2 = indexB + 43;
                indexA = next2 % 128;
                int parity3 = next2 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> targets) {
        int unused = 2 % 2;
        // A SetView is replaced by its elementSet() before any of the checks below.
        if (targets instanceof SetView) {
            targets = ((SetView) targets).elementSet();
        }
        // The merge walk needs targets in this set's order and at least two of them; anything else
        // falls back to super.containsAll at the end.
        if (SortedCollections.isPartiallyOrdered(comparator(), targets) && targets.size() > 1) {
            Iterator cursorVar = elements.cursor();
            Iterator<?> otherIterator = targets.iterator();
            // targets has at least two elements here, so an empty set cannot contain them.
            if (!cursorVar.hasNext()) {
                int next = indexA + 27;
                indexB = next % 128;
                int parity = next % 2;
                return false;
            }
            Object other = otherIterator.next();
            Object item = cursorVar.next();
            // Merge walk: while this set's item is smaller, advance this set's cursor; on equal,
            // advance targets; if this set's item is larger, the current target is missing. With
            // this [1,3,5] and targets [3,5]: 1<3 advances, 3=3 takes 5, 3<5 advances, and 5=5
            // exhausts targets, so the result is true.
            while (true) {
                advance: {
                    try {
                        while (true) {
                            int cmp = comparator.compare((E) item, (E) other);
                            if (cmp < 0) {
                                break advance;
                            }
                            if (cmp == 0) {
                                if (!otherIterator.hasNext()) {
                                    break;
                                }
                                other = otherIterator.next();
                            } else if (cmp > 0) {
                                return false;
                            }
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        // A null or incomparable element ends the walk with false instead of
                        // propagating the exception.
                        return false;
                    }
                    int next = indexB + 123;
                    indexA = next % 128;
                    int parity = next % 2;
                    return true;
                }
                int next = indexB + 55;
                indexA = next % 128;
                int parity = next % 2;
                try {
                    if (cursorVar.hasNext()) {
                        item = cursorVar.next();
                        continue;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
                // This set's elements ran out while a target was still pending, so that target is
                // missing.
                int next2 = indexA + 21;
                indexB = next2 % 128;
                int parity2 = next2 % 2;
                return false;
            }
        }
        return super.containsAll(targets);
    }

    private static Object partialView(Object[] in0) {
        SortedSnapshotSet set = (SortedSnapshotSet) in0[0];
        int unused = 2 % 2;
        int next = indexA + 29;
        indexB = next % 128;
        int parity = next % 2;
        // Static form of isPartialView for dispatch, answered by the backing list.
        ImmutableList list = set.elements;
        if (parity == 0) {
            list.isPartialView();
            ((Object) null).hashCode();
            throw null;
        }
        return list.isPartialView();
    }

    @Override
    final int internalOffsetOf(Object[] targets, int reg) {
        int unused = 2 % 2;
        int next = indexB + 55;
        indexA = next % 128;
        int parity = next % 2;
        // The offset is computed by the backing list, so it refers to that list's storage.
        int res = elements.internalOffsetOf(targets, reg);
        if (parity != 0) {
            int dummy = 29 / 0;
        }
        return res;
    }

    /**
     * The checks run in order: identity, type, size, then emptiness, so two empty sets are equal
     * before any comparator is consulted.
     */
    @Override
    public final boolean equals(Object object) {
        int unused = 2 % 2;
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            int next = indexB + 117;
            indexA = next % 128;
            int parity = next % 2;
            return false;
        }

        Set<?> that = (Set<?>) object;
        if (size() != that.size()) {
            int next = indexA + 97;
            indexB = next % 128;
            int parity = next % 2;
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        // When both sides use this ordering, equal sets hold equal elements at the same positions,
        // so one lockstep pass comparing with the comparator decides; the sizes already match.
        if (SortedCollections.isPartiallyOrdered(comparator, that)) {
            int next = indexB + 25;
            indexA = next % 128;
            int parity = next % 2;
            Iterator<?> iter2 = that.iterator();
            matched: {
                mismatch: {
                    try {
                        Iterator a = elements.cursor();
                        while (a.hasNext()) {
                            Object elem1 = a.next();
                            // A null from the other set counts as a mismatch. Running out of other
                            // elements early (NoSuchElementException) or meeting an incomparable
                            // pair also yields false.
                            Object elem2 = iter2.next();
                            if (elem2 == null || comparator.compare((E) elem1, (E) elem2) != 0) {
                                break mismatch;
                            }
                        }
                        break matched;
                    } catch (ClassCastException | NoSuchElementException e) {
                        return false;
                    }
                }
                int next2 = indexA + 9;
                indexB = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            int next3 = indexB + 71;
            indexA = next3 % 128;
            int parity3 = next3 % 2;
            return true;
        }
        // A set in a different order falls back to containsAll, which is enough here because the
        // sizes already match.
        return containsAll(that);
    }

    /**
     * The smallest element is at index 0; an empty set throws NoSuchElementException instead of
     * returning null.
     */
    @Override
    public final E first() {
        int unused = 2 % 2;
        int next = indexA + 41;
        indexB = next % 128;
        int parity = next % 2;
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        int next2 = indexA + 25;
        indexB = next2 % 128;
        int parity2 = next2 % 2;
        E o = elements.get(0);
        int next3 = indexA + 55;
        indexB = next3 % 128;
        if (next3 % 2 == 0) {
            throw null;
        }
        return o;
    }

    @Override
    public final E last() {
        int unused = 2 % 2;
        int next = indexA + 19;
        indexB = next % 128;
        if (next % 2 == 0) {
            isEmpty();
            ((Object) null).hashCode();
            throw null;
        }
        // The largest element is at size() - 1, behind the same empty check as first.
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        E o = elements.get(size() - 1);
        int next2 = indexA + 121;
        indexB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o;
    }

    @Override
    public final E lower(E element) {
        int unused = 2 % 2;
        int next = indexA + 3;
        indexB = next % 128;
        int i;
        int next2;
        if (next % 2 == 0) {
            i = searchIndex(element, true) >>> 1;
            if (i == -1) {
                next2 = indexB + 25;
                indexA = next2 % 128;
                int parity = next2 % 2;
                return null;
            }
        } else {
            // searchIndex(element, false) counts the elements strictly below element, so the last
            // of them is one position earlier, and -1 means there is none. With [10,20,30]:
            // lower(20) gives 1 - 1 = 0, so 10, while lower(5) gives -1 and returns null.
            i = searchIndex(element, false) - 1;
            if (i == -1) {
                next2 = indexB + 25;
                indexA = next2 % 128;
                int parity = next2 % 2;
                return null;
            }
        }
        return elements.get(i);
    }

    @Override
    public final E floor(E element) {
        int unused = 2 % 2;
        int next = indexB + 123;
        indexA = next % 128;
        int i;
        int next2;
        if (next % 2 != 0) {
            i = searchIndex(element, false) >> 1;
            if (i == -1) {
                next2 = indexA + 107;
                indexB = next2 % 128;
                int parity = next2 % 2;
                return null;
            }
        } else {
            // searchIndex(element, true) counts the elements at or below element, so subtracting
            // one gives the floor. With [10,20,30]: floor(20) is 2 - 1 = 1, so 20; floor(25) also
            // gives 20; floor(5) gives -1 and returns null.
            i = searchIndex(element, true) - 1;
            if (i == -1) {
                next2 = indexA + 107;
                indexB = next2 % 128;
                int parity = next2 % 2;
                return null;
            }
        }
        return elements.get(i);
    }

    @Override
    public final E ceiling(E element) {
        int unused = 2 % 2;
        // A hit keeps its index, and a miss becomes the insertion point, which is the first larger
        // element; an index equal to size means there is none. With [10,20,30]: ceiling(25) gets
        // -3, then 2, so 30; ceiling(35) gets -4, then 3, so null.
        int i = Collections.binarySearch(elements, element, comparator());
        if (i >= 0) {
            int next = indexB + 111;
            indexA = next % 128;
            if (next % 2 != 0) {
                int dummy = 7 / 0;
            }
        } else {
            // XOR with all ones is bitwise NOT, which turns the -(p + 1) miss code back into
            // insertion point p.
            i ^= 0xffffffff;
        }
        if (i == size()) {
            return null;
        }
        E o = elements.get(i);
        int next = indexB + 123;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o;
    }

    @Override
    public final E higher(E e) {
        int unused = 2 % 2;
        int next = indexB + 35;
        indexA = next % 128;
        int parity = next % 2;
        // Works like ceiling, except an exact hit moves one past itself. With [10,20,30],
        // higher(20) lands on index 2, so 30, and higher(30) reaches 3, equal to size, so null.
        int i2 = Collections.binarySearch(elements, e, comparator());
        if (i2 >= 0) {
            i2++;
        } else {
            i2 ^= 0xffffffff;
        }
        if (i2 == size()) {
            int next2 = indexB + 109;
            indexA = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return null;
        }
        return elements.get(i2);
    }

    @Override
    final SortedSetBase<E> headSubset(E element, boolean inclusive) {
        int unused = 2 % 2;
        int next = indexB + 19;
        indexA = next % 128;
        // The head is the prefix ending at the count searchIndex returns; with [10,20,30],
        // headSubset(20, true) slices [0, 2) and gives [10, 20].
        return next % 2 != 0 ? sliceRange(1, searchIndex(element, inclusive))
                : sliceRange(0, searchIndex(element, inclusive));
    }

    /**
     * Returns how many elements precede the cut: the elements less than element, plus the match
     * itself when inclusive. With [10,20,30], 20 gives 1 exclusive or 2 inclusive, and 25 misses
     * with -3 and gives 2 either way.
     */
    private int searchIndex(E element, boolean inclusive) {
        int unused = 2 % 2;
        int next = indexB + 77;
        indexA = next % 128;
        int parity = next % 2;
        int i = Collections.binarySearch(elements, element, comparator());
        if (i >= 0) {
            int counter = indexB;
            int next2 = counter + 85;
            indexA = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            if (inclusive) {
                i++;
                counter += 115;
                indexA = counter % 128;
                if (counter % 2 != 0) {
                    int dummy = 4 % 3;
                }
            }
            return i;
        }
        return ~i;
    }

    private static Object subSet(Object[] in0) {
        // Static form of subSetRange: args hold the set, the lower bound and its inclusive flag,
        // then the upper bound and its flag. The lower bound is found as in tailSubset, that tail
        // is sliced, and headSubset then applies the upper bound within the tail. With
        // [10,20,30,40], 20 exclusive to 40 exclusive gives start 2, tail [30,40], head cut 1, and
        // the result [30].
        SortedSnapshotSet set = (SortedSnapshotSet) in0[0];
        Object from = in0[1];
        boolean fromInclusive = (Boolean) in0[2];
        Object to = in0[3];
        boolean toInclusive = (Boolean) in0[4];
        int unused = 2 % 2;
        int i = Collections.binarySearch(set.elements, from, set.comparator());
        if (i >= 0) {
            int next;
            if (fromInclusive) {
                next = indexA + 29;
                indexB = next % 128;
            } else {
                i++;
                next = indexB + 35;
                indexA = next % 128;
            }
            int parity = next % 2;
        } else {
            i ^= 0xffffffff;
        }
        // If from sorts after to, the tail's head cut is zero. With [10,20,30,40], from 40 to 20
        // gives tail [40] and cut 0, and sliceRange(0, 0) returns an empty set rather than
        // throwing.
        return set.sliceRange(i, set.size()).headSubset(to, toInclusive);
    }

    @Override
    final SortedSetBase<E> tailSubset(E element, boolean inclusive) {
        int unused = 2 % 2;
        // An exact hit is kept when inclusive and skipped otherwise, and a miss starts at the
        // insertion point. With [10,20,30], tailSubset(20, false) starts at 2 and gives [30], and
        // tailSubset(25, true) also starts at 2.
        int i = Collections.binarySearch(elements, element, comparator());
        if (i >= 0) {
            int counter = indexB;
            int next = counter + 29;
            indexA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (!inclusive) {
                i++;
                counter += 73;
                indexA = counter % 128;
                int parity = counter % 2;
            }
        } else {
            i ^= 0xffffffff;
        }
        return sliceRange(i, size());
    }

    /**
     * Three outcomes: the full range returns this; a non-empty range wraps list.slice(from, to);
     * an empty or inverted range returns an empty set, which is EMPTY for natural ordering. For
     * size 3, (0,3) gives this, (1,3) a two-element slice, and (2,2) an empty set.
     */
    private SortedSnapshotSet<E> sliceRange(int from, int to) {
        int unused = 2 % 2;
        int counter = indexA;
        int next = counter + 73;
        indexB = next % 128;
        whole: {
            if (next % 2 == 0) {
                int dummy = 55 / 0;
                if (from != 0) {
                    break whole;
                }
            } else if (from != 0) {
                break whole;
            }
            counter += 85;
            indexB = counter % 128;
            int parity = counter % 2;
            if (to == size()) {
                int next2 = indexA + 71;
                indexB = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }
        }
        if (from < to) {
            ImmutableList<E> list = this.elements;
            SortedSnapshotSet slice = new SortedSnapshotSet<>(list.slice(from, to), comparator);
            int next3 = indexB + 37;
            indexA = next3 % 128;
            int parity = next3 % 2;
            return slice;
        }
        // Empty results keep the original comparator, so comparator() and further subsets on them
        // order elements the same way.
        Comparator<? super E> comparator = this.comparator;
        if (NaturalOrdering.INSTANCE.equals(comparator)) {
            SortedSnapshotSet empty = EMPTY;
            int next4 = indexB + 65;
            indexA = next4 % 128;
            int parity = next4 % 2;
            return empty;
        }
        return new SortedSnapshotSet<>(ImmutableList.of(), comparator);
    }

    /**
     * Returns an immutable list of the elements in this set, in ascending
     * order.
     */
    @Override
    public final ImmutableList<E> getElements() {
        int unused = 2 % 2;
        int next = indexB + 19;
        int counter = indexA = next % 128;
        int parity = next % 2;
        // The backing list itself is returned, not a copy.
        ImmutableList<E> immutableList = this.elements;
        int next2 = counter + 5;
        indexB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return immutableList;
    }

    @Override
    final SortedSetBase<E> createDescendingSet() {
        int unused = 2 % 2;
        int next = indexB + 105;
        indexA = next % 128;
        if (next % 2 != 0) {
            Collections.reverseOrder(comparator);
            isEmpty();
            throw null;
        }
        // The reversed comparator goes with the reversed list, so the new set is again ascending
        // under its own comparator and the binary searches stay valid. When this set is empty, the
        // result is EMPTY only if the reversed comparator equals NaturalOrdering.INSTANCE.
        Comparator reversed = Collections.reverseOrder(comparator);
        if (isEmpty()) {
            int next2 = indexB + 23;
            indexA = next2 % 128;
            int parity = next2 % 2;
            if (NaturalOrdering.INSTANCE.equals(reversed)) {
                int next3 = indexA + 39;
                indexB = next3 % 128;
                int parity3 = next3 % 2;
                return (SortedSetBase<E>) EMPTY;
            }
            return new SortedSnapshotSet<>(ImmutableList.of(), reversed);
        }
        return new SortedSnapshotSet<>(elements.reverse(), reversed);
    }

    @Override
    final Object writeReplace() {
        int unused = 2 % 2;
        int next = indexB + 111;
        indexA = next % 128;
        if (next % 2 != 0) {
            super.writeReplace();
            throw null;
        }
        // Serialization substitutes the inherited replacement object for this one, which is why
        // the transient elements field is never written directly.
        Object replacement = super.writeReplace();
        int next2 = indexB + 87;
        indexA = next2 % 128;
        int parity = next2 % 2;
        return replacement;
    }

    @Override
    public final boolean contains(Object o) {
        // Packs {this, o} and routes it through dispatch with fixed constants and four
        // opaqueValue() results; the Boolean cast needs the computed selector to reach a helper
        // that returns a Boolean.
        Object[] args = {this, o};
        int key = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int extra = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int tail = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        return (Boolean) dispatch(DialogsKt$$ExternalSyntheticLambda3.opaqueValue(), 745077874, key, -745077874,
                extra, args, tail);
    }

    @Override
    public final Iterator descendingIterator() {
        // Packs {this} for dispatch; the Iterator cast needs the selector to reach a helper that
        // returns a cursor.
        Object[] args = {this};
        int key = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int extra = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int tail = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        return (Iterator) dispatch(DialogsKt$$ExternalSyntheticLambda3.opaqueValue(), 861783957, key, -861783953,
                extra, args, tail);
    }

    @Override
    final boolean isPartialView() {
        // Packs {this} for dispatch; the Boolean cast needs the selector to reach a helper that
        // returns a Boolean.
        Object[] args = {this};
        int key = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int extra = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int tail = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        return (Boolean) dispatch(DialogsKt$$ExternalSyntheticLambda3.opaqueValue(), -430451671, key, 430451674,
                extra, args, tail);
    }

    @Override
    public final int size() {
        // Packs {this} for dispatch and unboxes the result, so the selector must reach a helper
        // that returns an Integer.
        Object[] args = {this};
        int key = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int extra = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int tail = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        return ((Integer) dispatch(DialogsKt$$ExternalSyntheticLambda3.opaqueValue(), -6802676, key, 6802677,
                extra, args, tail)).intValue();
    }

    @Override
    final SortedSetBase<E> subSetRange(E from, boolean fromInclusive, E to, boolean toInclusive) {
        // Packs the set, both bounds and both flags in the order the subSet helper reads them, and
        // casts the result to SortedSetBase.
        Object[] args = {this, from, fromInclusive, to, toInclusive};
        int key = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int extra = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        int tail = DialogsKt$$ExternalSyntheticLambda3.opaqueValue();
        return (SortedSetBase) dispatch(DialogsKt$$ExternalSyntheticLambda3.opaqueValue(), -525128304, key,
                525128306, extra, args, tail);
    }

    /**
     * Sets the seed that decodeChars reads; the static initializer calls this before building
     * EMPTY.
     */
    static void initStatics() {
        seed = 4215436435865451089L;
    }

    /**
     * Produces ks * 3 + 1 bytes: the first is 110 - idx, and each later byte subtracts the next
     * keyTable entry, read from index keyL + 5 onward. Callers here pass ks = 0, so the loop
     * writes one byte and returns before reading the table. The String(byte[], int) constructor
     * puts each byte in the low half of a char, with zero as the high byte.
     */
    private static String decodeStringTable(short ks, int keyL, int idx) {
        int value = 110 - idx;
        int pos = keyL + 4;
        int length = ks * 3 + 1;
        byte[] table = keyTable;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = pos + -length;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == length) {
                return new String(out, 0);
            }
            pos++;
            byte delta = table[pos];
            written = nextWritten;
            value += -delta;
        }
    }

    /**
     * Writes 1 - 3 * ks bytes, so ks must be zero or negative. The first byte is nameLen * 3 + 73,
     * and each later byte subtracts the next nameBytes entry, starting at index 4 - 2 * idx. The
     * loop stops after writing index -3 * ks; for example, ks = -2 gives a 7-byte result whose
     * last index is 6. The string goes to out0[0].
     */
    private static void decodeLookupName(byte ks, byte nameLen, byte idx, Object[] out0) {
        int pos = 3 - idx * 2;
        int scaled = ks * 3;
        int value = nameLen * 3 + 73;
        byte[] table = nameBytes;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            value = pos + -last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            pos++;
            int nextWritten = written + 1;
            if (written == last) {
                out0[0] = new String(out, 0);
                return;
            }
            value += -table[pos];
            written = nextWritten;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the throwable leaves unchanged whatever
        // its type. Callers write throw rethrow$(...) only to satisfy the compiler, since this
        // method never returns.
        throw (T) thrown;
    }
}
