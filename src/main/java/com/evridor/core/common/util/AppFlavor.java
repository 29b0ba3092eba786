/*
 * Holds one process-wide flavor string that getFlavor reads and init overwrites. The static
 * initializer first fills the table and key character through initTables, then runs decode, which
 * writes its String into a one-slot Object array; that result becomes the starting flavor. decode
 * resolves its helper methods by id through ReflectionCache and loads them on a cache miss, using
 * names made by buildName. Failures inside decode are unwrapped once and rethrown unchecked
 * through rethrow. Reads and writes of the flavor also step static counters, each kept in 0..127
 * by a modulo 128 reduction.
 */
package com.evridor.core.common.util;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper object for managing application flavor information.
 * Provides access to flavor-specific settings across the application.
 */
public final class AppFlavor {
    /**
     * Key character set by initTables; decode passes it through a reflected helper to get the grid
     * width used to turn row and column pairs into table indexes.
     */
    private static char unknownChar;
    /**
     * Character table that decode translates entry by entry before looking pairs up in it; when it
     * is null, the translation step is skipped.
     */
    private static char[] table;
    /**
     * Byte source read by buildName; its length also feeds the name arguments of one lookup in
     * decode.
     */
    private static final byte[] stableData = {};
    /**
     * Fixed at 123 in the static initializer; decode masks it with 5 to form buildName arguments.
     */
    private static final int mask;
    /**
     * dynamicIndexHigh and combinedIndex are stepped by decode, leadingCount and trailingCount by
     * getFlavor and init, and dynamicIndexLow and bufferOffset by the static initializer; each is
     * read, if at all, only to compute the next counter value.
     */
    private static int dynamicIndexHigh;
    private static int combinedIndex;
    private static int leadingCount;
    private static int trailingCount;
    private static int dynamicIndexLow;
    private static int bufferOffset;
    /**
     * Single shared instance; the private constructor leaves the static initializer as the only
     * place an AppFlavor is made.
     */
    public static final AppFlavor INSTANCE;
    /**
     * Stores the current application flavor name.
     * This value can be initialized and changed at runtime to support
     * different app variants or environments.
     */
    private static String flavor;
    public static final int $stable;

    static {
        // Seed values for the counters; decode reads combinedIndex as its starting step.
        mask = 123;
        dynamicIndexHigh = 0;
        combinedIndex = 1;
        leadingCount = 0;
        trailingCount = 1;
        dynamicIndexLow = 0;
        bufferOffset = 1;
        // Must run before decode, because decode reads both table and unknownChar.
        initTables();
        INSTANCE = new AppFlavor();
        // The shift by 16 keeps only bits 16 and up of the platform value, so for values below
        // 65536 it adds 0 and the offset is 47; the same holds for the length of 7 on the next
        // line.
        byte offset = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
        char[] chars = {};
        // decode returns nothing directly; it stores the built String in result[0], which is read
        // right after the call.
        Object[] result = new Object[1];
        decode(offset, length, chars, result);
        // intern() returns the canonical pooled copy of the decoded string.
        flavor = ((String) result[0]).intern();
        $stable = 8;
        // Steps bufferOffset from dynamicIndexLow: 0 + 27 gives 27, reduced modulo 128.
        int next = dynamicIndexLow + 27;
        bufferOffset = next % 128;
        int parity = next % 2;
    }

    // Private constructor to prevent instantiation
    private AppFlavor() {

    }

    /**
     * Gets the current application flavor name.
     *
     * @return The current flavor string
     */
    public final String getFlavor() {
        int check = 2 % 2;
        // The counters are stepped before and after the read; e.g. leadingCount 0 gives
        // trailingCount 35, and then leadingCount 42.
        int next = leadingCount + 35;
        int mixed = trailingCount = next % 128;
        check = next % 2;
        // Holds whatever init last stored, or the value decoded in the static initializer if init
        // was never called.
        String currentFlavor = AppFlavor.flavor;
        next = mixed + 7;
        leadingCount = next % 128;
        check = next % 2;
        return currentFlavor;
    }

    /**
     * Sets the current application flavor name.
     *
     * @param flavor The flavor to store
     */
    public final void init(String flavor) {
        int check = 2 % 2;
        int next = trailingCount + 91;
        leadingCount = next % 128;
        check = next % 2;
        // Throws before the field is touched when flavor is null, so a null never replaces the
        // stored value.
        Intrinsics.checkNotNullParameter(flavor, "");
        // Overwrites the shared static value; later getFlavor calls return it.
        AppFlavor.flavor = flavor;
        next = leadingCount + 25;
        trailingCount = next % 128;
        check = next % 2;
    }

    /**
     * Decodes the given characters pair by pair through the character table and
     * stores the resulting string in output[0].
     */
    private static void decode(byte maxIndex, int seed, char[] input, Object[] output) {
        // Wraps the whole body so any Throwable, including checked ones from reflection, leaves
        // through rethrow without a throws clause.
        try {
            int check = 2 % 2;
            // Shared pair state: the loop keeps the pair position in minValue and the two
            // characters in startChar and endChar, the reflected helpers receive the object as an
            // argument, and its row and column fields are read after those calls.
            RangeState range = new RangeState();
            char[] map = table;
            Throwable failure;
            // Labeled block: each failure breaks out of it to the unwrap-and-throw code below,
            // while success returns from inside.
            decoding: {
                if (map != null) {
                    int next = combinedIndex + 123;
                    int mixed = dynamicIndexHigh = next % 128;
                    check = next % 2;
                    int mapLength = map.length;

                    // Translated copy of the table
                    char[] revMap = new char[mapLength];
                    next = mixed + 35;
                    combinedIndex = next % 128;
                    check = next % 2;
                    int position = 0;
                    // Each entry is passed as an int to a static helper that returns a Character;
                    // the results form the table used for all later lookups.
                    while (position < mapLength) {
                        char current = map[position];
                        char translated;
                        try {
                            Object[] args = {(int) current};
                            // Looks the helper up by a fixed id; on a miss it is loaded through
                            // loadMethod with a name from buildName and a single int parameter.
                            Object method = ReflectionCache.cachedMethod(938060806);
                            if (method == null) {
                                int sizeArg = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char keyArg = (char) (27917 - (android.os.Process.myTid() >> 22));
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The sign comparison of the volume yields 1, 0 or -1, so indexArg
                                // is 210, 211 or 212.
                                int indexArg = 211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                // 123 & 5 is 1, so nameStart on the next line is 0.
                                byte nameOffset = (byte) (mask & 5);
                                byte nameStart = (byte) (nameOffset - 1);
                                method = ReflectionCache.loadMethod(sizeArg, keyArg, indexArg, 1514785951, false,
                                        buildName(nameOffset, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            // invoke with a null receiver calls a static method; an exception
                            // thrown by the helper arrives wrapped in InvocationTargetException,
                            // which the unwrap below opens by one level.
                            translated = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and leaves the labeled block, skipping the rest
                            // of the decoding.
                            failure = e;
                            break decoding;
                        }
                        revMap[position] = translated;
                        position++;
                        next = dynamicIndexHigh + 51;
                        combinedIndex = next % 128;
                        check = next % 2;
                    }

                    // Use the translated table instead of the original
                    map = revMap;
                }

                // Translate the key character into the size of the table grid
                char fallback = unknownChar;
                // Filled by the same helper id used for table entries; the result is the row
                // width, so position (row, column) maps to index row * gridSize + column.
                char gridSize;
                try {
                    Object[] args = {(int) fallback};
                    Object method = ReflectionCache.cachedMethod(938060806);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int sizeArg = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        // indexOf on an empty string returns -1, making keyArg 27917.
                        char keyArg = (char) (27916 - TextUtils.indexOf("", '0', 0));
                        int indexArg = (KeyEvent.getMaxKeyCode() >> 16) + 210;
                        byte nameOffset = (byte) (mask & 5);
                        byte nameStart = (byte) (nameOffset - 1);
                        method = ReflectionCache.loadMethod(sizeArg, keyArg, indexArg, 1514785951, false,
                                buildName(nameOffset, nameStart, (byte) nameStart), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }

                // The output has exactly seed characters, filled from input by position.
                char[] transformed = new char[seed];
                int length;

                // If the input length is odd, handle the last character on its own
                if (seed % 2 != 0) {
                    // For seed 7, length becomes 6: input[6] is shifted down by maxIndex on its
                    // own, and the pair loop covers indexes 0 to 5.
                    length = seed - 1;
                    transformed[length] = (char) (input[length] - maxIndex);
                } else {
                    length = seed;
                }

                // Process character pairs
                if (length > 1) {
                    // Pairs start at even positions and step by 2; length is even here, so
                    // input[minValue + 1] stays within the first length characters.
                    range.minValue = 0;
                    while (range.minValue < length) {
                        range.startChar = input[range.minValue];
                        range.endChar = input[range.minValue + 1];

                        // Equal characters are only shifted
                        if (range.startChar == range.endChar) {
                            // Matching characters skip the table, and each is shifted down by
                            // maxIndex; e.g. a value of 100 with maxIndex 47 gives 53.
                            transformed[range.minValue] = (char) (range.startChar - maxIndex);
                            transformed[range.minValue + 1] = (char) (range.endChar - maxIndex);
                        } else {
                            int column;
                            try {
                                // The reflected helper takes the same range object and gridSize
                                // repeated across its 13 parameters; its return value is compared
                                // with secondColumn to pick the case.
                                Object[] args = new Object[13];
                                args[12] = range;
                                args[11] = (int) gridSize;
                                args[10] = range;
                                args[9] = range;
                                args[8] = (int) gridSize;
                                args[7] = range;
                                args[6] = range;
                                args[5] = (int) gridSize;
                                args[4] = range;
                                args[3] = range;
                                args[2] = (int) gridSize;
                                args[1] = range;
                                args[0] = range;
                                Object method = ReflectionCache.cachedMethod(959196144);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // uptimeMillis is compared by sign, giving sizeArg 5 when it
                                    // is positive.
                                    int sizeArg = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    char keyArg = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10807);
                                    int indexArg = 580 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    // The name arguments come from the length of stableData, with
                                    // nameStart four below it.
                                    byte nameOffset = (byte) stableData.length;
                                    byte nameStart = (byte) (nameOffset - 4);
                                    method = ReflectionCache.loadMethod(sizeArg, keyArg, indexArg, 1418480489, false,
                                            buildName(nameOffset, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // Equality of this value with range.secondColumn below selects the
                                // same-column case.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }

                            // Both characters in the same column
                            if (column == range.secondColumn) {
                                // Same column: the first character's table index comes from
                                // another reflected helper, and the second from range's row and
                                // column.
                                int menuColumnId16;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = range;
                                    args[9] = (int) gridSize;
                                    args[8] = range;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = range;
                                    args[4] = range;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = range;
                                    args[0] = range;
                                    Object method = ReflectionCache.cachedMethod(2083500381);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        // Compares the thread CPU time against -1 rather than 0,
                                        // so any value of 0 or more gives sizeArg 5.
                                        int sizeArg = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                                        char keyArg = (char) (45980 - TextUtils.getOffsetAfter("", 0));
                                        int indexArg = 230 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        byte nameOffset = (byte) 0;
                                        byte nameStart = (byte) nameOffset;
                                        method = ReflectionCache.loadMethod(sizeArg, keyArg, indexArg, 294638020, false,
                                                buildName(nameOffset, nameStart, (byte) nameStart),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    menuColumnId16 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // E.g. with gridSize 5, row 2 and column 3 give index 13.
                                int secondIndex = range.secondRow * gridSize + range.secondColumn;
                                transformed[range.minValue] = map[menuColumnId16];
                                transformed[range.minValue + 1] = map[secondIndex];
                            } // Both characters in the same row
                            else if (range.firstRow == range.secondRow) {
                                // Move left in the table
                                range.firstColumn = (range.firstColumn + gridSize - 1) % gridSize;
                                // Adding gridSize before subtracting 1 keeps the result
                                // non-negative: with gridSize 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                range.secondColumn = (range.secondColumn + gridSize - 1) % gridSize;

                                // Convert the 2D positions to table indexes
                                int menuColumnId16 = range.firstRow * gridSize + range.firstColumn;
                                int secondIndex = range.secondRow * gridSize + range.secondColumn;
                                transformed[range.minValue] = map[menuColumnId16];
                                transformed[range.minValue + 1] = map[secondIndex];
                            } // Normal case - rectangle approach
                            else {
                                // The rectangle case swaps the columns: with gridSize 5, (row 1,
                                // col 2) and (row 3, col 0) read map[5] and map[17].
                                int menuColumnId16 = range.firstRow * gridSize + range.secondColumn;
                                int secondIndex = range.secondRow * gridSize + range.firstColumn;
                                transformed[range.minValue] = map[menuColumnId16];
                                transformed[range.minValue + 1] = map[secondIndex];
                            }
                        }
                        // Move to the next pair
                        range.minValue += 2;
                    }
                }

                // Every output character, including one left over from an odd seed, is XORed with
                // 0x359a as the last step.
                for (int position = 0; position < seed; position++) {
                    transformed[position] ^= 0x359a;
                }

                // Convert char array to String and store in output
                output[0] = new String(transformed);
                // Success leaves here; falling out of the labeled block means a failure was
                // recorded.
                return;
            }
            // Opens one level of wrapping, as added by Method.invoke, so the helper's own
            // exception is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The generic cast in rethrow lets a checked Throwable escape unchanged; the throw
            // statement is there only for the language's flow rules, since rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Initializes the character table and the key character used by decode.
     */
    static void initTables() {
        // Assigns the table and key character that decode reads; the static initializer calls this
        // before decode.
        AppFlavor.table = new char[]{};
        AppFlavor.unknownChar = '\u59e2';
    }

    /**
     * Builds a name of 1 - count * 4 bytes: the first byte is 121 - offset, and each later byte
     * subtracts the next stableData entry, read from index 4 - start * 2 onward, from the previous
     * byte. With count 0 the size is 1, so only the first byte is written and no entry is read.
     * new String(bytes, 0) uses the high-byte constructor, so each byte becomes a char whose high
     * byte is 0 and whose low byte is that byte's 8 bits. A null source would make the first byte
     * 3 - start * 2 - (121 - offset) instead.
     */
    private static String buildName(short offset, short start, byte count) {
        byte[] data = stableData;
        int size = 1 - count * 4;
        int value = 121 - offset;
        int position = 3 - start * 2;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == size) {
                return new String(bytes, 0);
            }
            value = -data[position] + value;
            written = nextWritten;
        }
    }

    /**
     * Casting to the type parameter T is unchecked and erased, so the original Throwable, checked
     * or not, is thrown unchanged; callers write throw rethrow(...) because this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
