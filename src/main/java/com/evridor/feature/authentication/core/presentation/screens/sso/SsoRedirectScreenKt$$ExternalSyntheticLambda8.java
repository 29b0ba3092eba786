/*
 * Adapts a two-argument call from the composition runtime into a call to
 * SsoRedirectScreenKt.ContentSection$lambda$0 with the captured flag and callback, but first runs
 * a reflective state check. The check compares a stored shifted long with a value fetched from a
 * class and method whose names decodeIntsToString rebuilds from int arrays. On a match it reuses a
 * cached three-slot int state; otherwise it rebuilds that state through a reflected factory and
 * re-stamps the stored longs. Each reflected member is looked up in ReflectionCache by id first,
 * and only on a miss by a name from decodeCharLiteral or decodeByteSequence.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import app.fetch.BlockState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Unit;

public final class SsoRedirectScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    /**
     * Delta table read by decodeCharLiteral: each entry is added to the running byte value to give
     * the next output byte.
     */
    private static final byte[] decodeSeedB = {};

    private static final int decodeSeedA;
    /**
     * stateIndexA and stateIndexB are rolling counters that decodeIntsToString rewrites modulo 128
     * as it runs; the parity of stateIndexB + 79 picks the branch of each round.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Delta table read by decodeByteSequence; invoke also reads its entry at index 3 to derive the
     * length and start arguments for every member name it rebuilds.
     */
    private static final byte[] decodeBytesA;

    private static final int decodeBytesB;
    /**
     * recordIndex is recomputed from sequenceCounter modulo 128 inside invoke, while
     * sequenceCounter itself is written only by the static initializer.
     */
    private static int recordIndex;
    private static int sequenceCounter;
    /**
     * Source of both the key list and the round masks in decodeIntsToString; every entry is passed
     * through a reflected int-to-int method before use.
     */
    private static int[] keyTable;
    /**
     * The captured flag and callback, handed unchanged to ContentSection$lambda$0 on every invoke.
     */
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function1 f$1;

    // Decodes a block-encoded int array into a string of the given length.
    private static void decodeIntsToString(int[] encoded, int length, Object[] out) {
        // The result comes back through out[0], not as a return value, and any failure inside is
        // unwrapped to its cause and thrown unchecked through rethrowUnchecked.
        try {
            int i = 2 % 2;
            BlockState blockState = new BlockState();
            char[] tmp = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decoding: {
                // Each key is mapped through the same reflected static int method, but afterwards
                // only the count of mapped keys is used, to size masks.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The Method is looked up in ReflectionCache by id first; only on a
                            // miss is it resolved from a name built by decodeCharLiteral plus
                            // length, seed and offset arguments computed from platform calls on
                            // fixed inputs.
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                                char seed = (char) KeyEvent.keyCodeFromString("");
                                int offset = 570 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.find(nameLength, seed, offset, -1023994987, false,
                                        decodeCharLiteral(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                        new Class[]{int.class});
                            }
                            // A failure here leaves the labeled block with failure set, so
                            // decoding stops and the error is rethrown at the end instead of
                            // producing a partial string.
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mappedKeys[k] = mappedKey;
                    }
                    keys = mappedKeys;
                }
                int keyCount = keys.length;
                int[] masks = new int[keyCount];
                // This second pass also reads keyTable through the same method, so the mapped
                // table has exactly keyCount entries and the arraycopy below copies it whole.
                int[] table = keyTable;
                if (table != null) {
                    int previous = stateIndexA;
                    int stepCounter = previous + 27;
                    stateIndexB = stepCounter % 128;
                    int stepParity = stepCounter % 2;
                    int tableCount = table.length;
                    int[] mappedTable = new int[tableCount];
                    int nextStepCounter = previous + 123;
                    stateIndexB = nextStepCounter % 128;
                    int nextStepParity = nextStepCounter % 2;
                    for (int k = 0; k < tableCount; k++) {
                        int entry = table[k];
                        int mappedEntry;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int nameLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 4;
                                char seed = (char) TextUtils.getTrimmedLength("");
                                int offset = 570 - View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.find(nameLength, seed, offset, -1023994987, false,
                                        decodeCharLiteral(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                        new Class[]{int.class});
                            }
                            mappedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mappedTable[k] = mappedEntry;
                    }
                    table = mappedTable;
                }
                // masks[0] and masks[1] whiten each block after its rounds, while masks[2] through
                // masks[17] are consumed by the rounds, counting down from index 17.
                System.arraycopy(table, 0, masks, 0, keyCount);
                // Blocks start at pos 2, so the first two ints never become output themselves;
                // they are chained into the first block through encoded[pos - 2].
                blockState.pos = 2;
                blocks: while (true) {
                    // Each block of two ints yields four chars, and only the first length chars
                    // become the string. Example: 6 ints give blocks at pos 2 and 4, filling
                    // output[0..7] of 12 slots, so a length above 12 would throw.
                    if (blockState.pos >= encoded.length) {
                        out[0] = new String(output, 0, length);
                        return;
                    }
                    // Each int is split into its high and low 16-bit halves and then joined again,
                    // so hi and lo start as the block's two ints.
                    tmp[0] = (char) (encoded[blockState.pos] >> 16);
                    tmp[1] = (char) encoded[blockState.pos];
                    tmp[2] = (char) (encoded[blockState.pos + 1] >> 16);
                    tmp[3] = (char) encoded[blockState.pos + 1];
                    blockState.hi = (tmp[0] << 16) + tmp[1];
                    blockState.lo = (tmp[2] << 16) + tmp[3];
                    int round = 17;
                    // Feistel-style rounds: hi is XORed with a mask and mixed, a reflected method
                    // combines the mixed value with blockState into next, and the halves shift so
                    // that the old lo becomes hi and next becomes lo.
                    while (round > 1) {
                        int roundCounter = stateIndexB + 79;
                        stateIndexA = roundCounter % 128;
                        // The loop never changes stateIndexB, so this parity is fixed for the
                        // whole block; the even branch steps round down by one, giving 16 rounds
                        // from 17 to 2.
                        if (roundCounter % 2 != 0) {
                            blockState.hi ^= masks[round];
                            int mixed = BlockState.mix(blockState.hi);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockState;
                                args[2] = blockState;
                                args[1] = mixed;
                                args[0] = blockState;
                                Object method = ReflectionCache.find(1476600118);
                                if (method == null) {
                                    int nameLength = 4 - TextUtils.indexOf("", '0', 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char seed = (char) (24834
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int offset = 246 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.find(nameLength, seed, offset, 899891631, false,
                                            decodeCharLiteral(zero, zeroCopy, (byte) (zeroCopy | 7)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            blockState.hi = blockState.lo;
                            blockState.lo = next;
                            round += 50;
                        } else {
                            blockState.hi ^= masks[round];
                            int mixed = BlockState.mix(blockState.hi);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockState;
                                args[2] = blockState;
                                args[1] = mixed;
                                args[0] = blockState;
                                Object method = ReflectionCache.find(1476600118);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char seed = (char) (24834 - View.combineMeasuredStates(0, 0));
                                    int offset = 245 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.find(nameLength, seed, offset, 899891631, false,
                                            decodeCharLiteral(zero, zeroCopy, (byte) (zeroCopy | 7)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            blockState.hi = blockState.lo;
                            blockState.lo = next;
                            round--;
                        }
                        int afterCounter = stateIndexB + 9;
                        stateIndexA = afterCounter % 128;
                        int afterParity = afterCounter % 2;
                    }
                    // After the rounds the halves are swapped back and whitened with masks[1] and
                    // masks[0], and hi is XORed with the int two places back, which chains each
                    // block to the input before it.
                    int swap = blockState.hi;
                    blockState.hi = blockState.lo;
                    blockState.lo = swap;
                    blockState.lo ^= masks[1];
                    blockState.hi ^= masks[0];
                    blockState.hi ^= encoded[blockState.pos - 2];
                    // lo is read before the call that receives blockState, and the XOR below
                    // applies to that saved value, using the index the call returns into encoded.
                    int low = blockState.lo;
                    int index;
                    try {
                        Object[] args = {blockState};
                        Object method = ReflectionCache.find(1208913800);
                        if (method == null) {
                            int nameLength = 5 - View.MeasureSpec.getMode(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char seed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int offset = 398 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.find(nameLength, seed, offset, 632221457, false,
                                    decodeCharLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    blockState.lo = low ^ encoded[index];
                    // Unsigned shifts split hi and lo into 16-bit chars in big-endian order,
                    // written at (pos - 2) * 2, so block pos 2 fills output[0..3] and block pos 4
                    // fills output[4..7].
                    tmp[0] = (char) (blockState.hi >>> 16);
                    tmp[1] = (char) blockState.hi;
                    tmp[2] = (char) (blockState.lo >>> 16);
                    tmp[3] = (char) blockState.lo;
                    output[(blockState.pos - 2) * 2] = tmp[0];
                    output[(blockState.pos - 2) * 2 + 1] = tmp[1];
                    output[(blockState.pos - 2) * 2 + 2] = tmp[2];
                    output[(blockState.pos - 2) * 2 + 3] = tmp[3];
                    blockState.pos += 2;
                }
            }
            // This point is reached only through a break; an InvocationTargetException from
            // Method.invoke carries the real error as its cause, which is thrown in preference to
            // the wrapper.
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
     * Throws any Throwable without a throws clause: the cast to T is erased, so checked exceptions
     * pass through unchecked, and the RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a string of length * 4 + 1 chars: the first byte is 114 - step, and each later byte
     * adds the next delta from decodeSeedB, starting at index offset * 3 + 4. With length 0 only
     * that first byte is produced and the table is never read.
     */
    private static String decodeCharLiteral(byte length, int offset, short step) {
        byte[] buffer = decodeSeedB;
        int index = offset * 3 + 4;
        int last = length * 4;
        int state = 114 - step;
        byte[] decoded = new byte[last + 1];
        int count = -1;
        // Without a table, the start index is folded into the first byte and then advanced by one.
        if (buffer == null) {
            state += index++;
        }
        while (true) {
            count++;
            decoded[count] = (byte) state;
            if (count == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low eight bits.
                return new String(decoded, 0);
            }
            byte delta = buffer[index];
            index++;
            state += delta;
        }
    }


    public SsoRedirectScreenKt$$ExternalSyntheticLambda8(boolean flag, Function1 callback) {
        this.f$0 = flag;
        this.f$1 = callback;
    }

    /**
     * Builds a string of 1 - length * 2 bytes, so a length of -2 gives 5 bytes and a positive
     * length makes the allocation throw. The first byte is 79 - step * 3, and each next one adds a
     * delta from decodeBytesA, first read at offset + 5 because index is advanced before each
     * read.
     */
    private static void decodeByteSequence(short length, byte offset, short step, Object[] out) {
        int index = offset + 4;
        byte[] buffer = decodeBytesA;
        int state = 79 - step * 3;
        int size = 1 - length * 2;
        byte[] decoded = new byte[size];
        int count;
        // Without a table, the start index offset + 4 is folded into the first byte.
        if (buffer == null) {
            count = 0;
            state = index + state;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            decoded[count] = (byte) state;
            if (nextCount == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = buffer[index];
            count = nextCount;
            state = delta + state;
        }
    }

    /**
     * Runs the state check and then delegates; every Throwable, checked or not, leaves through
     * rethrowUnchecked.
     */
    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object changed) {
        try {
            int i = 2 % 2;
            // This static long field holds the value from the last refresh shifted right by 12, as
            // written near the end of the mismatch branch below.
            Object shiftedValueField = ReflectionCache.find(1174978002);
            if (shiftedValueField == null) {
                int nameLength = 5 - TextUtils.indexOf("", "", 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int offset = 306 - (KeyEvent.getMaxKeyCode() >> 16);
                byte base = decodeBytesA[3];
                byte negated = (byte) -base;
                Object[] name = new Object[1];
                decodeByteSequence((byte) (base - 1), negated, (byte) (negated + 3), name);
                shiftedValueField = ReflectionCache.find(nameLength, seed, offset, 732486987, false, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedValueField).getLong(null);
            int[] encodedClassName = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int classNameLength = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] className = new Object[1];
            decodeIntsToString(encodedClassName, classNameLength, className);
            // Loads a class and calls its no-argument static method to get the current long value;
            // both names come from decodeIntsToString.
            Class<?> sourceClass = Class.forName(((String) className[0]).intern());
            int[] encodedMethodName = {};
            int methodNameLength = 14 - TextUtils.indexOf("", '0', 0);
            Object[] methodName = new Object[1];
            decodeIntsToString(encodedMethodName, methodNameLength, methodName);
            long currentValue = ((Long) sourceClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null))
                    .longValue();
            // This field holds the full long stored at the last refresh, and only its low 12 bits
            // are used in the comparison.
            Object rawValueField = ReflectionCache.find(1180519128);
            if (rawValueField == null) {
                int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char seed = (char) Color.alpha(0);
                int offset = 306 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte base = decodeBytesA[3];
                byte negated = (byte) -base;
                Object[] name = new Object[1];
                decodeByteSequence((byte) (base - 1), negated, (byte) (negated + 1), name);
                rawValueField = ReflectionCache.find(nameLength, seed, offset, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // Precedence makes this (currentValue - (raw & 0xFFF)) >> 12, which, with stored equal
            // to raw >> 12, matches exactly when currentValue - raw is 0 to 4095. Example: raw
            // 10000 has low bits 1808 and stored 2; current 12000 gives 10192 >> 12 = 2, a match,
            // while 14200 gives 12392 >> 12 = 3, so the state is rebuilt.
            if (storedShifted == currentValue - (((Field) rawValueField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.find(1177748565);
                if (stateField == null) {
                    int nameLength = ImageFormat.getBitsPerPixel(0) + 6;
                    char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int offset = 306 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte base = decodeBytesA[3];
                    Object[] name = new Object[1];
                    decodeByteSequence((byte) (base - 1), (byte) -base, (byte) base, name);
                    stateField = ReflectionCache.find(nameLength, seed, offset, 731079884, false, (String) name[0], null);
                }
                // On a match, the cached state array is read and its first two int slots are
                // copied into a new three-slot array, while the third slot gets a fresh value.
                Object[] savedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int savedFirst = ((int[]) savedState[0])[0];
                int savedSecond = ((int[]) savedState[1])[0];
                ((int[]) state[0])[0] = savedFirst;
                ((int[]) state[1])[0] = savedSecond;
                int identityHashCode = System.identityHashCode(this);
                // The third slot mixes this object's identity hash with fixed constants, then
                // passes through one xorshift32 step (<< 13, >>> 17, << 5).
                int mixed = 446101146 + (~(~identityHashCode | 0xf417491) | 0xf0168a24) * 529
                        + (~(identityHashCode | 0xf417491) | 0xf616aa34) * 529 - 1466679876;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                // On a mismatch, a seed is obtained by calling a one-argument static method, found
                // by name, with this object.
                int[] encodedLookupClass = {};
                int lookupClassLength = TextUtils.getOffsetAfter("", 0) + 16;
                Object[] lookupClassName = new Object[1];
                decodeIntsToString(encodedLookupClass, lookupClassLength, lookupClassName);
                Class<?> lookupClass = Class.forName(((String) lookupClassName[0]).intern());
                int[] encodedLookupMethod = {};
                int lookupMethodLength = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] lookupMethodName = new Object[1];
                decodeIntsToString(encodedLookupMethod, lookupMethodLength, lookupMethodName);
                int seedValue = ((Integer) lookupClass.getMethod(((String) lookupMethodName[0]).intern(), Object.class)
                        .invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[2];
                    args[1] = -1466679876;
                    args[0] = seedValue;
                    // A reflected factory turns the seed and a fixed second int into a new state
                    // array; an InvocationTargetException is unwrapped so that its cause
                    // propagates.
                    Object stateFactory = ReflectionCache.find(-1009105023);
                    if (stateFactory == null) {
                        int nameLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char seed = (char) KeyEvent.keyCodeFromString("");
                        int offset = TextUtils.indexOf("", '0', 0, 0) + 307;
                        byte base = decodeBytesA[3];
                        byte negated = (byte) -base;
                        Object[] name = new Object[1];
                        decodeByteSequence((byte) (base - 1), negated, (byte) (negated + 3), name);
                        stateFactory = ReflectionCache.find(nameLength, seed, offset, -1367726312, false, (String) name[0],
                                new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateFactory).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is published to the static field before the stored longs are
                // refreshed, so a later call that matches reads this state.
                Object stateField = ReflectionCache.find(1177748565);
                if (stateField == null) {
                    int nameLength = View.getDefaultSize(0, 0) + 5;
                    char seed = (char) TextUtils.indexOf("", "", 0, 0);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 306;
                    byte base = decodeBytesA[3];
                    Object[] name = new Object[1];
                    decodeByteSequence((byte) (base - 1), (byte) -base, (byte) base, name);
                    stateField = ReflectionCache.find(nameLength, seed, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    int[] encodedSourceClass = {};
                    int sourceClassLength = 21 - android.os.Process.getGidForName("");
                    Object[] sourceClassName = new Object[1];
                    decodeIntsToString(encodedSourceClass, sourceClassLength, sourceClassName);
                    Class<?> freshSourceClass = Class.forName(((String) sourceClassName[0]).intern());
                    int[] encodedSourceMethod = {};
                    int sourceMethodLength = 15 - Color.red(0);
                    Object[] sourceMethodName = new Object[1];
                    decodeIntsToString(encodedSourceMethod, sourceMethodLength, sourceMethodName);
                    freshValue = ((Long) freshSourceClass.getDeclaredMethod(((String) sourceMethodName[0]).intern())
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The raw field gets the full value and the shifted field gets value >> 12,
                // exactly the pair the comparison above checks on the next call.
                Long boxedValue = freshValue;
                Object rawFieldToUpdate = ReflectionCache.find(1180519128);
                if (rawFieldToUpdate == null) {
                    int nameLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    int offset = Color.red(0) + 306;
                    byte base = decodeBytesA[3];
                    byte negated = (byte) -base;
                    Object[] name = new Object[1];
                    decodeByteSequence((byte) (base - 1), negated, (byte) (negated + 1), name);
                    rawFieldToUpdate = ReflectionCache.find(nameLength, seed, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) rawFieldToUpdate).set(null, boxedValue);
                Long boxedShifted = freshValue >> 12;
                Object shiftedFieldToUpdate = ReflectionCache.find(1174978002);
                if (shiftedFieldToUpdate == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                    char seed = (char) View.resolveSizeAndState(0, 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 307 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte base = decodeBytesA[3];
                    byte negated = (byte) -base;
                    Object[] name = new Object[1];
                    decodeByteSequence((byte) (base - 1), negated, (byte) (negated + 3), name);
                    shiftedFieldToUpdate = ReflectionCache.find(nameLength, seed, offset, 732486987, false, (String) name[0],
                            null);
                }
                ((Field) shiftedFieldToUpdate).set(null, boxedShifted);
                int counter = sequenceCounter + 83;
                recordIndex = counter % 128;
                int parity = counter % 2;
            }
            // Each state slot is a one-element int array read as ((int[]) slot)[0]; a slot of any
            // other type throws ClassCastException.
            Object secondHolder = state[1];
            int secondValue = ((int[]) secondHolder)[0];
            Object firstHolder = state[0];
            int firstValue = ((int[]) firstHolder)[0];
            // When the first two slots are equal, the next state's third slot combines the
            // previous one with a new Random int through the same xorshift32 step.
            if (firstValue == secondValue) {
                Object[] nextState = {new int[1], new int[1], new int[1]};
                int previousMix = ((int[]) state[2])[0];
                int firstCopy = ((int[]) firstHolder)[0];
                int secondCopy = ((int[]) secondHolder)[0];
                ((int[]) nextState[0])[0] = firstCopy;
                ((int[]) nextState[1])[0] = secondCopy;
                int nextInt = new Random().nextInt();
                int inverted = ~nextInt;
                int mixed = previousMix + (794957052 + ~(0x15d1e07 | inverted) * -560 + ~(nextInt | 0xe97f5faf) * -560
                        + (~(0x17cdac55 | inverted) | 0x101202) * 560);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
            } else {
                Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
                Object[] nextState = {new int[1], new int[1], new int[1]};
                int previousMix = ((int[]) state[2])[0];
                int firstCopy = ((int[]) state[0])[0];
                int secondCopy = ((int[]) state[1])[0];
                ((int[]) nextState[0])[0] = firstCopy;
                ((int[]) nextState[1])[0] = secondCopy;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousMix + (-1793720836 + (~(0x3064d67 | inverted) | 0x1c311280) * 168
                        + ~(0xe3ceed7f | identityHashCode) * 168
                        + (~(identityHashCode | 0x1f375fe7) | (~(inverted | 0xe3cee83b) | 0x544)) * 168);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
            }
            // Forwards the captured flag and callback, the composer and the changed bits (unboxed
            // to int) to ContentSection$lambda$0 and returns its Unit.
            Unit invoke = SsoRedirectScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, (Composer) composer,
                    ((Integer) changed).intValue());
            int counter = sequenceCounter + 35;
            recordIndex = counter % 128;
            if (counter % 2 != 0) {
                int unreachable = 29 / 0;
            }
            return invoke;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static {
        // These statics are set during class initialization, which completes before any instance
        // exists, so every invoke sees the tables and counters in place.
        decodeSeedA = 65;
        stateIndexA = 0;
        stateIndexB = 1;
        decodeBytesA = new byte[]{};
        decodeBytesB = 164;
        recordIndex = 0;
        sequenceCounter = 1;
        keyTable = new int[]{};
    }
}
