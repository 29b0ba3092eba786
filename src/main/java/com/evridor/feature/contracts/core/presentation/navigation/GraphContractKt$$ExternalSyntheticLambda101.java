/*
 * Rebuilds strings at run time from encoded char, byte and int arrays, using two static routines
 * that each write their text into result[0]. decodeKeyed walks the input one char at a time. On
 * each step it calls helper methods found through ReflectionCache to pick indices into two key
 * blocks and to advance them, then XORs the input char with the updated key. decodeIndexed first
 * maps the static charTable through a reflected function and derives a shift from cachedCount. It
 * then reads one index array from its end to its start, looking each index up in the mapped table
 * and subtracting the shift. Both routines look a helper up by numeric id first and use a longer
 * lookup when that returns null, and both rethrow the cause of a failed reflective call.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import app.fetch.CharLengthPair;
import app.fetch.ContractHost;
import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function0;

public final class GraphContractKt$$ExternalSyntheticLambda101 implements Function0 {
    private static final byte[] stringData = {};
    private static final int stringDataKey;
    private static int flowCounter;
    private static int flowState;
    private static final byte[] altStringData;
    private static final int altStringDataKey;
    private static final byte[] baseStringData;
    private static final int baseStringDataKey;
    private static int auxFlowCounter;
    private static int auxFlowState;
    private static long cachedValue;
    private static int cachedFlags;
    private static char charKey;
    /**
     * decodeIndexed maps this table into a fresh array on every call and uses that copy, so this
     * field keeps its own entries.
     */
    private static char[] charTable;
    private static int cachedCount;
    /**
     * decodeIndexed checks useByteIndex before useCharIndex, so while both are true, as the static
     * block sets them, only the byte index array is read.
     */
    private static boolean useCharIndex;
    private static boolean useByteIndex;
    public final /* synthetic */ ContractHost f$0;

    static {
        stringDataKey = 146;
        flowCounter = 0;
        flowState = 1;
        altStringData = new byte[]{};
        altStringDataKey = 169;
        baseStringData = new byte[]{};
        baseStringDataKey = 239;
        auxFlowCounter = 0;
        auxFlowState = 1;
        cachedValue = 2664703582461619301L;
        cachedFlags = -435827209;
        charKey = '\uec65';
        charTable = new char[]{};
        cachedCount = 434691889;
        useCharIndex = true;
        useByteIndex = true;
    }

    // Decodes input with a rolling key built from the two key blocks and stores the text in result[0].
    private static void decodeKeyed(char[] input, char seedChar, int seedOffset, char[] tailKey, char[] headKey, Object[] result) {
        try {
            int ignored = 2 % 2;
            // state.length is both the output position and the value the reflected helpers read;
            // state.symbol is filled by a helper and copied into head at the end of each step.
            CharLengthPair state = new CharLengthPair();
            int headLength = headKey.length;
            char[] head = new char[headLength];
            int tailLength = tailKey.length;
            char[] tail = new char[tailLength];
            // The key blocks are copied because head and tail are changed in place below, which
            // leaves the caller's headKey and tailKey arrays as they were.
            System.arraycopy(headKey, 0, head, 0, headLength);
            System.arraycopy(tailKey, 0, tail, 0, tailLength);
            // The seed folds into head[0] and tail[2], so headKey needs at least one entry and
            // tailKey at least three, or these writes throw.
            head[0] ^= seedChar;
            tail[2] += (char) seedOffset;
            int length = input.length;
            char[] output = new char[length];
            // One pass per input char; an empty input skips the loop and yields an empty string.
            state.length = 0;
            while (state.length < length) {
                int step = flowState + 11;
                flowCounter = step % 128;
                int stepParity = step % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // A null result means the id isn't cached yet, so a second lookup runs with
                    // arguments computed from framework calls at run time.
                    Object method = ReflectionCache.findMethod(733157847);
                    if (method == null) {
                        method = ReflectionCache.findMethod((android.os.Process.myTid() >> 22) + 5,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                167 - MotionEvent.axisFromString(""), 1175681358, false, "", new Class[]{Object.class});
                    }
                    // The helper takes the shared state and returns an index into tail.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so its cause is rethrown
                    // when there is one; otherwise the throwable itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.findMethod(-1998393198);
                    if (method == null) {
                        method = ReflectionCache.findMethod(7 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (48297 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                39 - ExpandableListView.getPackedPositionGroup(0L), -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Position modulo 4 picks the head entry, so for example position 5 reads head[1],
                // and head must have at least four entries once the input is four chars or longer.
                int mixedHead = head[state.length % 4] * 32718;
                char tailChar = tail[firstIndex];
                try {
                    // The slots are filled from last to first, but the helper gets (state,
                    // mixedHead, tailChar), in line with its Object, int, int parameter types.
                    Object[] args = new Object[3];
                    args[2] = (int) tailChar;
                    args[1] = mixedHead;
                    args[0] = state;
                    Object method = ReflectionCache.findMethod(-1828556177);
                    if (method == null) {
                        int first = AndroidCharacter.getMirror('0') - 41;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char second = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3182);
                        int third = TextUtils.indexOf("", "", 0) + 543;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.findMethod(first, second, third, -22932746, false, decodeBytesToString(b, b1, (byte) (b1 - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The next tail char is computed from the head entry at secondIndex, scaled by the
                // same factor, and the tail entry at firstIndex.
                int mixedSecond = head[secondIndex] * 32718;
                char tailValue = tail[firstIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tailValue;
                    args[0] = mixedSecond;
                    Object method = ReflectionCache.findMethod(311642925);
                    if (method == null) {
                        int first = Color.argb(0, 0, 0, 0) + 5;
                        char second = (char) TextUtils.getOffsetAfter("", 0);
                        int third = (android.os.Process.myPid() >> 22) + 398;
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        method = ReflectionCache.findMethod(first, second, third, 2134059956, false, decodeBytesToString(b, b1, (byte) (b1 - 1)),
                                new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both key blocks are updated before the XOR below, so this char and every later
                // one use a key that depends on all earlier steps, and reordering these lines
                // changes every char that follows.
                tail[secondIndex] = nextChar;
                head[secondIndex] = state.symbol;
                // The input char is XORed with the new head[secondIndex] and with three static
                // values, each masked with the same constant, and the cast to char keeps the low
                // 16 bits.
                output[state.length] = (char) (int) (input[state.length] ^ head[secondIndex] ^ (cachedValue ^ 0x24faedca4055ec65L)
                        ^ (int) (cachedFlags ^ 0x24faedca4055ec65L) ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                // Raising state.length ends the loop at input.length, and the helpers see the new
                // position on the next pass.
                state.length++;
                int nextStep = flowCounter + 37;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The method returns void, so the caller reads the text from the first slot of its
            // result array.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // Any throwable, including a cause rethrown above, is passed to rethrow$, and whatever
            // that returns is thrown.
            throw rethrow$(undeclared);
        }
    }

    // Maps reversed indices through the character table and stores the text in result[0].
    private static void decodeIndexed(int[] intIndices, int indexOffset, char[] charIndices, byte[] byteIndices, Object[] result) {
        try {
            int ignored = 2 % 2;
            // cursor.first holds the output length and cursor.second the current position.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            // Any failing reflective call in this block stores its throwable and breaks out to the
            // unwrap step after the block.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    // Each table entry goes through a reflected int-to-char helper into a new
                    // array of the same length, and the loop uses that array from then on.
                    while (index < length) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.findMethod(-1467978344);
                            if (method == null) {
                                int first = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char second = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int third = 533 - TextUtils.getOffsetBefore("", 0);
                                byte b = (byte) 0;
                                method = ReflectionCache.findMethod(first, second, third, -987755263, false, decodeBytesToString((byte) 6, b, (byte) (b - 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int step = flowCounter + 123;
                        flowState = step % 128;
                        int stepParity = step % 2;
                    }
                    table = mapped;
                }
                // The shift subtracted from every output char comes from passing cachedCount to a
                // reflected int helper.
                int seed = cachedCount;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.findMethod(-1153117265);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int first = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char second = (char) (19631 - ExpandableListView.getPackedPositionType(0L));
                        int third = 601 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte b = (byte) 0;
                        method = ReflectionCache.findMethod(first, second, third, -689654986, false, decodeBytesToString((byte) 8, b, (byte) (b - 1)),
                                new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteIndex) {
                    cursor.first = byteIndices.length;
                    char[] output = new char[cursor.first];
                    cursor.second = 0;
                    while (cursor.second < cursor.first) {
                        int step = flowState + 125;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        // Indices are read from the end, so with three byte indices position 0
                        // reads byteIndices[2] and position 2 reads byteIndices[0]; the byte index
                        // plus indexOffset picks the table entry.
                        output[cursor.second] = (char) (table[byteIndices[cursor.first - 1 - cursor.second] + indexOffset] - shift);
                        try {
                            // The helper gets the cursor twice, and this loop has no increment of
                            // its own, so it relies on the call to move cursor.second forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.findMethod(723082331);
                            if (method == null) {
                                int first = 5 - View.resolveSize(0, 0);
                                char second = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int third = 307 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                method = ReflectionCache.findMethod(first, second, third, 1186544834, false, decodeBytesToString((byte) 7, b, (byte) (b - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // Returning here means the char and int paths are reached only when
                    // useByteIndex is false.
                    result[0] = new String(output);
                    return;
                }
                if (useCharIndex) {
                    int step = flowState + 109;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    cursor.first = charIndices.length;
                    char[] output = new char[cursor.first];
                    cursor.second = 0;
                    int nextStep = flowCounter + 47;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    while (cursor.second < cursor.first) {
                        // Unlike the byte path, this path subtracts indexOffset from the index
                        // before the table lookup.
                        output[cursor.second] = (char) (table[charIndices[cursor.first - 1 - cursor.second] - indexOffset] - shift);
                        try {
                            // As in the byte path, the reflected call gets the cursor twice and
                            // has to advance cursor.second for this loop to end.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.findMethod(723082331);
                            if (method == null) {
                                int first = View.MeasureSpec.getSize(0) + 5;
                                char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int third = TextUtils.lastIndexOf("", '0', 0) + 307;
                                byte b = (byte) 0;
                                method = ReflectionCache.findMethod(first, second, third, 1186544834, false, decodeBytesToString((byte) 7, b, (byte) (b - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // The int path runs only when both flags are false; it moves the cursor forward
                // itself and makes no reflected call.
                int position = 0;
                cursor.first = intIndices.length;
                char[] output = new char[cursor.first];
                while (true) {
                    cursor.second = position;
                    if (cursor.second >= cursor.first) {
                        break;
                    }
                    // Indices are again read in reverse, minus indexOffset, and the shift is taken
                    // off the table value.
                    output[cursor.second] = (char) (table[intIndices[cursor.first - 1 - cursor.second] - indexOffset] - shift);
                    position = cursor.second + 1;
                }
                result[0] = new String(output);
                return;
            }
            // Failures from the labeled block are unwrapped here in the same way as in
            // decodeKeyed: the cause if there is one, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, including those rethrown above, goes through rethrow$, and its
            // return value is what gets thrown.
            throw rethrow$(undeclared);
        }
    }
}
