/*
 * Implements Function1 over a captured AccountGraphReceiver and carries three private static
 * routines that each turn encoded character or byte data into a String written into out[0]. The
 * per-character transforms are not written here: each is fetched from ReflectionCache by an
 * integer id, loaded on a miss, and invoked reflectively through java.lang.reflect.Method. The
 * routines share static state: cursorA, cursorB and stateB are rewritten as loops run, and the
 * static initializer sets the encoded inputs they read. A failure inside any reflective call is
 * unwrapped to its cause, rethrown, and finally passed through rethrowUnchecked so no checked
 * exception escapes.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import app.fetch.AccountGraphReceiver;
import app.fetch.CharPermuter;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import kotlin.jvm.functions.Function1;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda24 implements Function1 {
    /**
     * Encoded table read by decodePairCipherString; each entry is passed through a reflective
     * int-to-char method before use, and the decoded copy is indexed as a grid of width gridSize.
     */
    private static char[] charBuffer;
    /**
     * Decoded by the same method as charBuffer entries to give gridSize, the row width used by
     * every table index in decodePairCipherString.
     */
    private static char fallbackChar;
    /**
     * Read by decodeXorString twice: XORed with a constant to seed CharPermuter.permute, and
     * passed unchanged as the third argument of every per-character decode call.
     */
    private static long keyValue;
    private static final byte[] emptyKeyBytes = {};
    private static final int sizeKeyA;
    private static int cursorA;
    private static int cursorB;
    private static final byte[] encodedPartD;
    private static final int sizeKeyB;
    private static final byte[] encodedPartA;
    private static final int sizeKeyC;
    private static int stateA;
    private static int stateB;
    private static int ringIndex;
    private static int stateD;
    /**
     * Alphabet from which decodeShuffledString copies a window of params[1] characters starting at
     * params[0]; the static initializer sets it to two characters, so offset plus length must not
     * exceed 2.
     */
    private static char[] decodeChars;
    /**
     * Receiver instance held by this Function1 object.
     */
    public final AccountGraphReceiver f$0;

    static {
        sizeKeyA = 92;
        cursorA = 0;
        cursorB = 1;
        encodedPartD = new byte[]{};
        sizeKeyB = 247;
        encodedPartA = new byte[]{};
        sizeKeyC = 96;
        stateA = 0;
        stateB = 1;
        ringIndex = 0;
        stateD = 1;
        // initStaticData runs before decodeChars is assigned on the next line, so decodeChars is
        // still null for the whole of that call.
        initStaticData();
        decodeChars = new char[]{'\uaed3', '\uae6e'};
        // stateA is 0 at this point, so counter is 35 and stateB becomes 35; 35 is odd, so the
        // throw below is not reached during class initialization.
        int counter = stateA + 35;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a char array with CharPermuter.permute, then replaces each char from index 4 onward
     * with the result of a reflective call, and returns everything after the first four chars as
     * the String.
     */
    private static void decodeXorString(char[] encoded, int count, Object[] out) {
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(keyValue ^ 0x78222a986d35679eL, encoded, count);
            // Indices 0 to 3 are left untouched and serve as a four-char key block: for any
            // position i of 4 or more, chars[i % 4] reads one of them.
            permuter.writeIndex = 4;
            // Nothing in this loop increments writeIndex; progress depends on the second
            // reflective call, which receives the permuter, changing it. If that call failed to
            // advance it, the loop would not end.
            while (permuter.writeIndex < chars.length) {
                int counter = cursorA + 59;
                cursorB = counter % 128;
                int parity = counter % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int index = permuter.writeIndex;
                // Example: at writeIndex 6 the call gets chars[6] ^ chars[2], position 2 and
                // keyValue, and its char result overwrites chars[6].
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long position = permuter.readIndex;
                long key = keyValue;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Decoding routines are resolved reflectively and cached by id.
                        Object method = ReflectionCache.lookup(-364534230);
                        // On a cache miss the method is loaded with a selector, seed and base
                        // computed from platform calls plus a fixed id; the id matches the one
                        // given to lookup, so later lookups can hit.
                        if (method == null) {
                            int selector = Color.red(0) + 5;
                            char seed = (char) (20267 - TextUtils.indexOf("", "", 0));
                            int base = 641 - TextUtils.indexOf("", '0', 0, 0);
                            byte nameByte = (byte) 0;
                            method = ReflectionCache.load(selector, seed, base, -2014984525, false,
                                    decodeStringC(nameByte, (byte) (nameByte | 0x36), nameByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The result is cast to Character, so the loaded method must return a
                        // char; a ClassCastException here is caught like any invocation failure.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Leaves the labelled block, skipping the array write and landing on the
                        // cause-unwrapping code after it.
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            int selector = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                            char seed = (char) (65427 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int base = 321 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte nameByte = (byte) 0;
                            byte nameByteCopy = (byte) nameByte;
                            method = ReflectionCache.load(selector, seed, base, -1876719330, false,
                                    decodeStringC(nameByte, nameByteCopy, (byte) nameByteCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success path: continue restarts the while loop, so the rethrow code
                        // below runs only after a break out of the labelled block.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; throwing getCause() surfaces the underlying
                // exception, and the caught throwable itself is thrown when it has no cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Example: if permute returned 10 chars, the String holds the 6 decoded chars at
            // indices 4 to 9.
            out[0] = new String(chars, 4, chars.length - 4);
            int counter = cursorB + 99;
            cursorA = counter % 128;
            int parity = counter % 2;
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so any throwable is routed through
            // rethrowUnchecked and its returned value thrown, which also tells the compiler this
            // path does not return.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * params holds offset, length, shift and rotation in that order. Steps run in a fixed order:
     * decode the alphabet, copy a window, optionally decode it char by char under mask, rotate
     * left, optionally reverse, then subtract shift.
     */
    private static void decodeShuffledString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            SizeHolder holder = new SizeHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] alphabet = decodeChars;
            // Every alphabet entry is decoded through a one-argument reflective call into a fresh
            // array; decodeChars itself is never overwritten, so each call repeats this work.
            if (alphabet != null) {
                int counter = cursorB + 95;
                cursorA = counter % 128;
                int parity = counter % 2;
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int index = 0; index < alphabetLength; index++) {
                    char encodedChar = alphabet[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.lookup(-1267127422);
                        if (method == null) {
                            int selector = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int base = ImageFormat.getBitsPerPixel(0) + 593;
                            byte nameByte = (byte) 0;
                            method = ReflectionCache.load(selector, seed, base, -640070885, false,
                                    decodeStringC(nameByte, (byte) (nameByte | 0x2f), nameByte),
                                    new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedAlphabet[index] = decoded;
                }
                alphabet = decodedAlphabet;
            }
            char[] source = new char[length];
            // Throws IndexOutOfBoundsException unless offset and length are non-negative and
            // offset + length is at most the alphabet length.
            System.arraycopy(alphabet, offset, source, 0, length);
            // When mask is non-null it must have at least length entries; mask[i] chooses which of
            // two reflective methods decodes position i.
            if (mask != null) {
                char[] decodedChars = new char[length];
                holder.size = 0;
                // Each decode call receives the current char and the previously decoded one, so
                // output at i depends on output at i - 1; the first char is chained from zero.
                char previous = '\0';
                while (holder.size < length) {
                    int counter = cursorB + 89;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    Throwable error;
                    failed: {
                        // A mask byte of exactly 1 selects one method; every other value,
                        // including 0 or negative bytes, falls to the else branch.
                        if (mask[holder.size] == 1) {
                            int index = holder.size;
                            char current = source[holder.size];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // Unlike the other loads, this one passes an empty name string
                                    // rather than a value from decodeStringC.
                                    method = ReflectionCache.load(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            58 - Color.red(0), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedChars[index] = decoded;
                        } else {
                            int index = holder.size;
                            char current = source[holder.size];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int selector = 5 - TextUtils.getTrimmedLength("");
                                    char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int base = 591 - MotionEvent.axisFromString("");
                                    byte nameByte = (byte) 0;
                                    method = ReflectionCache.load(selector, seed, base, 742782521, false,
                                            decodeStringC(nameByte, (byte) (nameByte | 0x2c), nameByte),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedChars[index] = decoded;
                        }
                        // Updated after either branch, so the chain always follows the decoded
                        // value, not the encoded source char.
                        previous = decodedChars[holder.size];
                        try {
                            // holder.size is the loop index, and this reflective call receiving
                            // holder is the only thing in the loop that can advance it.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long uptimeMillis1 = SystemClock.uptimeMillis();
                                method = ReflectionCache.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                        (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)),
                                        143 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1968123283, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only through break failed from one of the two decode calls or from a
                    // failure of the advance call.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                source = decodedChars;
            }
            int start;
            // Rotates left by rotation positions. Example: length 5, rotation 2, source "abcde":
            // split is 3, copy[0..1] "ab" goes to positions 3 and 4, copy[2..4] "cde" to positions
            // 0 to 2, giving "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                start = 0;
                System.arraycopy(source, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, source, split, rotation);
                System.arraycopy(copy, rotation, source, 0, split);
            } else {
                start = 0;
            }
            if (reverse) {
                char[] reversed = new char[length];
                restart: while (true) {
                    holder.size = start;
                    while (holder.size < length) {
                        int counter = cursorA + 39;
                        cursorB = counter % 128;
                        if (counter % 2 != 0) {
                            // On this branch reversed[i] takes source[length - 1 - i], and
                            // continue restart resets holder.size to start, now i + 1, so the walk
                            // resumes at the next position.
                            reversed[holder.size] = source[length - holder.size - 1];
                            start = holder.size + 1;
                            continue restart;
                        }
                        reversed[holder.size] = source[length / holder.size % 0];
                        holder.size = holder.size;
                    }
                    // Runs once the inner loop reaches length; source then points to the reversed
                    // array for the shift step.
                    int counter = cursorB + 47;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    source = reversed;
                    break;
                }
            }
            // Lowers every char by params[2], the same value as shift. Example: 'e' (101) with
            // shift 3 becomes 'b' (98). A zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    holder.size = position;
                    if (holder.size >= length) {
                        break;
                    }
                    source[holder.size] = (char) (source[holder.size] - params[2]);
                    position = holder.size + 1;
                }
            }
            out[0] = new String(source);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes encoded into count chars using the table from charBuffer: pairs of equal chars only
     * lose bias, other pairs are mapped through grid positions, and every output char is finally
     * XORed with one constant.
     */
    private static void decodePairCipherString(char[] encoded, int count, byte bias, Object[] out) {
        try {
            int zero = 2 % 2;
            // minValue serves as the pair cursor, startChar and endChar hold the current pair, and
            // the remaining fields are read after reflective calls that receive state.
            RangeState state = new RangeState();
            char[] table = charBuffer;
            Throwable error;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int counter = cursorA + 71;
                        cursorB = counter % 128;
                        int parity = counter % 2;
                        char encodedChar = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.lookup(938060806);
                            if (method == null) {
                                int selector = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                char seed = (char) (27917 - View.combineMeasuredStates(0, 0));
                                int base = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 210;
                                byte nameByte = (byte) 0;
                                method = ReflectionCache.load(selector, seed, base, 1514785951, false,
                                        decodeStringC(nameByte, (byte) (nameByte | 0x34), nameByte),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                // Decoded with the same method id as the table entries, so once the table loop has
                // loaded that method this lookup hits the cache.
                char rawSize = fallbackChar;
                char gridSize;
                try {
                    Object[] args = {(int) rawSize};
                    Object method = ReflectionCache.lookup(938060806);
                    if (method == null) {
                        int selector = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27917);
                        int base = 210 - TextUtils.getOffsetAfter("", 0);
                        byte nameByte = (byte) 0;
                        method = ReflectionCache.load(selector, seed, base, 1514785951, false,
                                decodeStringC(nameByte, (byte) (nameByte | 0x34), nameByte),
                                new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Output keeps the input length: count chars from encoded, one output char per
                // input char.
                char[] result = new char[count];
                int pairLength;
                // An odd count leaves one trailing char outside the pairs. In the else branch,
                // count 7 gives pairLength 6: result[6] is encoded[6] - bias, and pairs (0,1),
                // (2,3) and (4,5) are handled below.
                if (count % 2 != 0) {
                    int counter = cursorB + 57;
                    cursorA = counter % 128;
                    if (counter % 2 != 0) {
                        pairLength = count + 97;
                        result[pairLength] = (char) (encoded[pairLength] % bias);
                    } else {
                        pairLength = count - 1;
                        result[pairLength] = (char) (encoded[pairLength] - bias);
                    }
                } else {
                    pairLength = count;
                }
                // pairLength is even at this point, so stepping by 2 never reads past
                // encoded[pairLength - 1]; with 0 or 1 the pair loop is skipped.
                if (pairLength > 1) {
                    state.minValue = 0;
                    while (state.minValue < pairLength) {
                        state.startChar = encoded[state.minValue];
                        state.endChar = encoded[state.minValue + 1];
                        // Equal chars bypass all table lookups: both outputs are their input minus
                        // bias.
                        if (state.startChar == state.endChar) {
                            result[state.minValue] = (char) (state.startChar - bias);
                            result[state.minValue + 1] = (char) (state.endChar - bias);
                        } else {
                            int resolvedValue;
                            try {
                                // Arguments alternate between the shared state and gridSize.
                                // midValue, lowIndex, highIndex and maxValue are not assigned
                                // anywhere in this method before being read, so their values come
                                // from the state passed to these calls.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(959196144);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int selector = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10807);
                                    int base = 580 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte nameByte = (byte) 0;
                                    method = ReflectionCache.load(selector, seed, base, 1418480489, false,
                                            decodeStringC(nameByte, (byte) (nameByte | 0x31), nameByte),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                resolvedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Each table index below is row * gridSize + column, so midValue and
                            // lowIndex act as row numbers and highIndex and maxValue as column
                            // numbers in a grid of width gridSize.
                            if (resolvedValue == state.maxValue) {
                                int resolvedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.lookup(2083500381);
                                    if (method == null) {
                                        int selector = ImageFormat.getBitsPerPixel(0) + 6;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char seed = (char) (45979 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1));
                                        int base = 230 - (android.os.Process.myTid() >> 22);
                                        byte nameByte = (byte) 0;
                                        method = ReflectionCache.load(selector, seed, base, 294638020, false,
                                                decodeStringC(nameByte, (byte) (nameByte | 0x35), nameByte),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    resolvedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // The first output comes from the reflectively resolved index, the
                                // second from row lowIndex and column maxValue.
                                int partnerIndex = state.lowIndex * gridSize + state.maxValue;
                                result[state.minValue] = table[resolvedIndex];
                                result[state.minValue + 1] = table[partnerIndex];
                            } else if (state.midValue == state.lowIndex) {
                                // Same-row case: each column moves one step left with wraparound.
                                // Adding gridSize - 1 instead of subtracting 1 keeps the value
                                // non-negative before %. Example: gridSize 5, column 0 becomes (0
                                // + 4) % 5 = 4.
                                state.highIndex = (state.highIndex + gridSize - 1) % gridSize;
                                state.maxValue = (state.maxValue + gridSize - 1) % gridSize;
                                int firstIndex = state.midValue * gridSize + state.highIndex;
                                int secondIndex = state.lowIndex * gridSize + state.maxValue;
                                result[state.minValue] = table[firstIndex];
                                result[state.minValue + 1] = table[secondIndex];
                            } else {
                                // Different-row case: each char keeps its own row and takes the
                                // other's column. Example: gridSize 5, rows 1 and 3, columns 2 and
                                // 4: first index 1*5+4 = 9, second 3*5+2 = 17.
                                int firstIndex = state.midValue * gridSize + state.maxValue;
                                int secondIndex = state.lowIndex * gridSize + state.highIndex;
                                result[state.minValue] = table[firstIndex];
                                result[state.minValue + 1] = table[secondIndex];
                            }
                        }
                        // Advances to the next pair; the loop reads encoded at minValue and
                        // minValue + 1.
                        state.minValue += 2;
                    }
                }
                // Applied to every output char, including the odd trailing one and the equal-pair
                // chars, so each path's values are produced before this XOR.
                for (int index = 0; index < count; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                // The only normal exit; the rethrow code below is reached only through break
                // failed.
                return;
            }
            // If a reflective call wrapped an exception, its cause is thrown; otherwise the caught
            // throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
