/*
 * Defines an unchecked exception type that also carries static helpers for decoding strings and
 * for checking an archive file. decryptString turns char arrays into strings using a character
 * table and a pivot, both mapped through reflectively resolved methods. decodeLiteral and
 * decodeName build short names from the cipherKeyBytes and dataBytes tables by running sums.
 * collectDeviceInfo runs one of two reflective probes and derives a level from accessLevel and a
 * hash from timestamp. When the level is still unchanged and a Context is given, it also walks the
 * zip central directory of a file whose path comes from the context. Returned arrays have four
 * slots: names or null, an int[1] level, an int[1] hash and an int[1] copy of accessLevel, and the
 * counters checkIndex/checkSeed and stateIndex/stateSeed carry over between calls.
 */
package integrity;

import app.fetch.ReflectionCache;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.zip.CRC32;

import security.core.runtime.state.salt.LocalSaltKt;

/**
 * Extends NullPointerException, so instances are unchecked and can be thrown without a throws
 * clause. The two constructors only delegate to the superclass; every other member is static and
 * never touches an instance.
 */
public class IntegrityException extends NullPointerException {
    /**
     * Key table read by decodeLiteral, whose bytes are subtracted one by one from a running value.
     * Its length is also used as one literal seed inside decryptString, so changing its size
     * changes that decoded name as well.
     */
    private static final byte[] cipherKeyBytes = {};
    private static final int cipherOffset;
    /**
     * stateIndex and stateSeed are shared counters that decryptString advances as (value +
     * constant) % 128. The parity of each step selects between branches, so which branch runs
     * depends on how many calls came before, not only on the arguments.
     */
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Delta table read by decodeName. The first entry read is at index offsetKey + 5, because the
     * position starts at offsetKey + 4 and is incremented before each read.
     */
    private static final byte[] dataBytes;
    private static final int dataOffset;
    /**
     * checkIndex and checkSeed are the equivalent counters for collectDeviceInfo. Each checkpoint
     * there sets one of them to (the other + constant) % 128 and sometimes branches on the parity
     * of that step.
     */
    private static int checkIndex;
    private static int checkSeed;
    /**
     * Source table for decryptString. Each call maps every char through a reflected method into a
     * fresh local array, so this field keeps its values and the mapping is redone on every call.
     */
    private static char[] charTable;
    /**
     * Mapped by decryptString through the same reflected method as the table. The result is the
     * row width used when a row and a column are turned into a table index.
     */
    private static char pivotChar;

    static {
        cipherOffset = 220;
        stateIndex = 0;
        stateSeed = 1;
        dataBytes = new byte[]{};
        dataOffset = 209;
        checkIndex = 0;
        checkSeed = 1;
        charTable = new char[]{};
        pivotChar = '\u59e7';
    }

    /**
     * Leaves the detail message null, as the no-argument NullPointerException constructor does.
     */
    public IntegrityException() {}

    /**
     * Hands the detail message straight to NullPointerException.
     */
    public IntegrityException(String s) {
        super(s);
    }

    // Decodes an encrypted literal; the decoded string is stored in output[0].
    private static void decryptString(char[] encrypted, int length, byte key, Object[] output) {
        // Every throwable raised in the body, checked or not, is passed to rethrow at the end. The
        // method therefore declares no exceptions, yet can still surface the exception a reflected
        // call threw.
        try {
            int zero = 2 % 2;
            // Mutable scratch object handed by reference to the reflected pair methods. midValue,
            // lowIndex, highIndex and maxValue are never assigned in this method. They are read
            // only after those calls have received the object, so their values come from the calls
            // or from RangeState itself.
            RangeState range = new RangeState();
            char[] table = IntegrityException.charTable;
            Throwable error;
            // Any failure inside this block sets error and breaks out of it. The only normal exit
            // is the return after output[0] is filled, so the statements after the block form the
            // error path.
            decrypt: {
                // A null table skips the remapping, and the field's array is used as it is.
                // Otherwise every char is replaced by the result of the reflected int-to-Character
                // method, the same one applied to the pivot.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decryptedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        // Advances the shared counter: stateIndex = (stateSeed + 33) % 128. For
                        // example, a seed of 1 gives 34, and a seed of 100 gives 133 % 128 = 5.
                        int step = stateSeed + 33;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // The reflected method is requested by numeric id from
                            // ReflectionCache. Only when that returns null is resolve called, with
                            // name parameters, a decodeLiteral result and the single parameter
                            // type int. The value returned is then cast to Method.
                            Object method = ReflectionCache.cached(938060806);
                            if (method == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The nested conditional yields -1, 0 or 1 according to the sign
                                // of the timeout. nameLength is therefore 7, 6 or 5.
                                int nameLength = 6 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                char nameKey = (char) (27917 - KeyEvent.keyCodeFromString(""));
                                int nameOffset = View.MeasureSpec.getMode(0) + 210;
                                byte literalSeed = (byte) 3;
                                byte literalStart = (byte) (literalSeed - 3);
                                method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1514785951, false,
                                        decodeLiteral(literalSeed, literalStart, (byte) literalStart),
                                        new Class[]{int.class});
                            }
                            // Invoked statically (null receiver) with the char widened to an int.
                            // The boxed Character result is unboxed into the new table at the same
                            // index.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failed lookup or invoke, including an InvocationTargetException,
                            // stops the mapping at once and leaves the decrypt block. The wrapped
                            // cause is unwrapped after the block.
                            error = e;
                            break decrypt;
                        }
                        decryptedTable[index] = decodedChar;
                    }
                    // From here on, table refers to the remapped copy, so every index computed
                    // below addresses mapped chars rather than raw ones.
                    table = decryptedTable;
                }
                // The pivot goes through the same reflected method as the table chars. It then
                // serves as the row width in every row * pivot + column index below.
                char pivotSource = pivotChar;
                char pivot;
                try {
                    Object[] args = {(int) pivotSource};
                    Object method = ReflectionCache.cached(938060806);
                    if (method == null) {
                        // Color.alpha(0) is 0, so nameLength is 5. The key and the offset each
                        // shift by the sign of a clock reading and of a packed list position.
                        int nameLength = 5 - Color.alpha(0);
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        char nameKey = (char) (27918 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameOffset = 209 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte literalSeed = (byte) 3;
                        byte literalStart = (byte) (literalSeed - 3);
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1514785951, false,
                                decodeLiteral(literalSeed, literalStart, (byte) literalStart), new Class[]{int.class});
                    }
                    pivot = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decrypt;
                }
                // The output buffer holds exactly length chars. encrypted must hold at least
                // length chars, because it is read at indices up to length - 1.
                char[] decrypted = new char[length];
                int pairLength;
                // An odd length decodes its last char on its own, so the pair loop sees an even
                // count. For example, length 7 on the branch that sets pairLength = length - 1
                // decodes index 6 as encrypted[6] - key, then pairs indices 0 to 5.
                if (length % 2 != 0) {
                    int step = stateSeed + 7;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        pairLength = length + 36;
                        decrypted[pairLength] = (char) (encrypted[pairLength] + key);
                    } else {
                        pairLength = length - 1;
                        decrypted[pairLength] = (char) (encrypted[pairLength] - key);
                    }
                } else {
                    // An even length is decoded entirely in pairs, and no char is handled on its
                    // own.
                    pairLength = length;
                }
                // Lengths 0 and 1 never enter the pair loop. Only the single-char rule above and
                // the XOR pass at the end touch them.
                if (pairLength > 1) {
                    int step = stateIndex + 91;
                    stateSeed = step % 128;
                    if (step % 2 == 0) {
                        range.minValue = 1;
                    } else {
                        range.minValue = 0;
                    }
                    // Walks the input two chars at a time. range.minValue is the left index of the
                    // current pair and grows by 2 after each pair, whichever rule decoded it.
                    while (range.minValue < pairLength) {
                        int pairStep = stateIndex + 117;
                        stateSeed = pairStep % 128;
                        pair: {
                            if (pairStep % 2 == 0) {
                                range.startChar = encrypted[range.minValue];
                                int position = range.minValue;
                                range.endChar = encrypted[0];
                                if (range.startChar == range.endChar) {
                                    decrypted[range.minValue] = (char) (range.startChar - key);
                                    decrypted[range.minValue + 1] = (char) (range.endChar - key);
                                    break pair;
                                }
                            } else {
                                // Loads the current pair: startChar from minValue and endChar from
                                // minValue + 1.
                                range.startChar = encrypted[range.minValue];
                                range.endChar = encrypted[range.minValue + 1];
                                // Equal chars bypass the table and are each decoded by subtracting
                                // key. For example, key 3 and the pair ('e','e') give ('b','b').
                                if (range.startChar == range.endChar) {
                                    decrypted[range.minValue] = (char) (range.startChar - key);
                                    decrypted[range.minValue + 1] = (char) (range.endChar - key);
                                    break pair;
                                }
                            }
                            // For unequal chars, a reflected method receives range and pivot in a
                            // fixed 13-argument layout and returns an int. Comparing that int with
                            // range.maxValue chooses one of three index rules below.
                            int lookup;
                            try {
                                // The argument slots must line up with the Class[] given to
                                // resolve: Object at 0, 1, 3, 4, 6, 7, 9, 10 and 12, int at 2, 5,
                                // 8 and 11. Every Object slot carries the same range object, and
                                // every int slot carries the pivot.
                                Object[] args = new Object[13];
                                args[12] = range;
                                args[11] = (int) pivot;
                                args[10] = range;
                                args[9] = range;
                                args[8] = (int) pivot;
                                args[7] = range;
                                args[6] = range;
                                args[5] = (int) pivot;
                                args[4] = range;
                                args[3] = range;
                                args[2] = (int) pivot;
                                args[1] = range;
                                args[0] = range;
                                // A different id and a different Class[] from the char-mapping
                                // method above. A cache miss here rebuilds only this method.
                                Object method = ReflectionCache.cached(959196144);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int nameLength = 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                    char nameKey = (char) (View.resolveSize(0, 0) + 10807);
                                    // The scroll-bar fade duration shifted right by 16 is 0 for
                                    // any duration below 65536, which leaves 580 as the offset.
                                    int nameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 580;
                                    byte literalSeed = (byte) 0;
                                    byte literalStart = (byte) literalSeed;
                                    method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1418480489, false,
                                            decodeLiteral(literalSeed, literalStart, (byte) literalStart),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            // When the reflected result equals maxValue, the left index comes from
                            // a third reflected call. The right index is lowIndex * pivot +
                            // maxValue.
                            if (lookup == range.maxValue) {
                                int firstIndex;
                                try {
                                    // Eleven slots matching the Class[] below: range at 0, 1, 4,
                                    // 5, 8 and 10, pivot at 2, 3, 6, 7 and 9.
                                    Object[] args = new Object[11];
                                    args[10] = range;
                                    args[9] = (int) pivot;
                                    args[8] = range;
                                    args[7] = (int) pivot;
                                    args[6] = (int) pivot;
                                    args[5] = range;
                                    args[4] = range;
                                    args[3] = (int) pivot;
                                    args[2] = (int) pivot;
                                    args[1] = range;
                                    args[0] = range;
                                    Object method = ReflectionCache.cached(2083500381);
                                    if (method == null) {
                                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                        char nameKey = (char) (45980 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        int nameOffset = Color.blue(0) + 230;
                                        // The seed comes from cipherKeyBytes.length instead of a
                                        // constant, so resizing that table changes the literal
                                        // this lookup passes to resolve.
                                        byte literalSeed = (byte) cipherKeyBytes.length;
                                        byte literalStart = (byte) (literalSeed - 4);
                                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 294638020, false,
                                                decodeLiteral(literalSeed, literalStart, (byte) literalStart),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decrypt;
                                }
                                // table is treated as rows that are pivot chars wide, so an index
                                // is row * pivot + column. For example, pivot 5, lowIndex 2 and
                                // maxValue 3 give index 13.
                                int secondIndex = range.lowIndex * pivot + range.maxValue;
                                decrypted[range.minValue] = table[firstIndex];
                                decrypted[range.minValue + 1] = table[secondIndex];
                            } else if (range.midValue == range.lowIndex) {
                                range.highIndex = (range.highIndex + pivot - 1) % pivot;
                                range.maxValue = (range.maxValue + pivot - 1) % pivot;
                                // The rows stay midValue and lowIndex after the column shift. For
                                // example, pivot 5, midValue 1 and a shifted highIndex of 4 give
                                // index 9.
                                int firstIndex = range.midValue * pivot + range.highIndex;
                                int secondIndex = range.lowIndex * pivot + range.maxValue;
                                decrypted[range.minValue] = table[firstIndex];
                                decrypted[range.minValue + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two column values trade places between the chars.
                                // The left char takes row midValue with column maxValue, and the
                                // right char takes row lowIndex with column highIndex.
                                int firstIndex = range.midValue * pivot + range.maxValue;
                                int secondIndex = range.lowIndex * pivot + range.highIndex;
                                decrypted[range.minValue] = table[firstIndex];
                                decrypted[range.minValue + 1] = table[secondIndex];
                            }
                        }
                        // Each pass writes exactly the two chars at minValue and minValue + 1, so
                        // a start of 0 keeps minValue even until it reaches pairLength.
                        range.minValue += 2;
                    }
                }
                // The final pass XORs every output char with 0x359a, including a lone last char
                // and chars decoded by subtraction. For example, 0x3500 becomes 0x009a.
                for (int index = 0; index < length; index++) {
                    decrypted[index] ^= 0x359a;
                }
                // The result is handed back through output[0]. Callers pass a one-element Object
                // array and cast that slot to String.
                output[0] = new String(decrypted);
                return;
            }
            // Reached only through a break that has set error. A wrapper such as
            // InvocationTargetException is replaced by its cause, so the caller sees the exception
            // the reflected method actually threw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow throws its argument unchanged and never returns. The throw keyword here only
            // satisfies Java's definite-completion rules.
            throw rethrow(thrown);
        }
    }

    // Returns {names, level slot, hash slot, original level slot}; when the context is given, the file it
    // names is checked against CRC32 values of its end-of-central-directory record and its entries.
    public static Object[] collectDeviceInfo(Context context, Class iTelephonyClass, int accessLevel, int flags, int timestamp) {
        // Throwables that no inner block catches, such as those from the standard-path reflective
        // call or the static field read, leave through rethrow unwrapped.
        try {
            int zero = 2 % 2;
            // checkIndex becomes (checkSeed + 0x4f) % 128, because ((s | k) << 1) - (s ^ k) equals
            // s + k. For s = 1: (0x4f << 1) - 0x4e = 0x50, which is 80.
            int entrySeed = checkSeed;
            int entryStep = ((entrySeed | 0x4f) << 1) - (entrySeed ^ 0x4f);
            checkIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            Object[] result;
            // Every path that produces a result breaks out of done. The code after the block then
            // decides between returning at once and running the archive check.
            done: {
                // Breaking out of standardPath sends control to the four-argument reflective probe
                // further down. The flags path takes that route when its combined mask comes out
                // zero.
                standardPath: {
                    // Bit 1 of flags (value 2) selects the class-data probe. For example, flags 3
                    // takes it, while flags 5 goes straight to the standard path.
                    if ((flags & 2) != 0) {
                        // A one-element holder handed to the reflected method. Its rows are later
                        // copied into the names returned in slot 0.
                        String[][] details = new String[1][];
                        Throwable error;
                        // Any failure while reading the two fields breaks here with error set.
                        // That, like every later failure on this path, leads to the stack-trace
                        // result built after the block.
                        reflectionFailed: {
                            int notLevel;
                            long clockValue;
                            try {
                                char[] nameChars = {};
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int threadSign = -(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                int salt = LocalSaltKt.value();
                                int scaled = threadSign * 677;
                                // (a ^ b) | (a & b) equals a | b. This identity and its relatives,
                                // such as (a | b) & ~(a & b) = a ^ b, recur through the arithmetic
                                // below.
                                int signOrSalt = threadSign ^ salt | threadSign & salt;
                                int partial = ((scaled | 0xffffe845) << 1) - (scaled ^ 0xffffe845)
                                        + (signOrSalt ^ 0xfffffff6 | signOrSalt & ~9) * -676;
                                int notSignMask = ~(0xfffffff6 | threadSign);
                                int notSalt = ~salt;
                                int notSaltOrSign = ~(notSalt ^ threadSign | notSalt & threadSign);
                                int product = (notSignMask ^ notSaltOrSign | notSaltOrSign & notSignMask) * 676;
                                int signMask = ~(~threadSign | 0xfffffff6);
                                int saltMask = ~(0xfffffff6 ^ notSalt | ~9 & notSalt);
                                int signOrNine = threadSign & 9 | threadSign ^ 9;
                                byte nameKey = (byte) (94 - TextUtils.indexOf("", ""));
                                Object[] decoded = new Object[1];
                                // The length argument adds the partial sums through (x ^ y) + ((x
                                // & y) << 1), which equals x + y. The key is 94 minus
                                // TextUtils.indexOf of two empty strings.
                                decryptString(nameChars, (partial ^ product) + ((product & partial) << 1)
                                        - ~((signMask & saltMask | signMask ^ saltMask | ~(signOrNine & salt | signOrNine ^ salt)) * 676) - 1, nameKey, decoded);
                                // The decoded name is looked up among the fields declared by
                                // java.lang.Class itself. It is then read with access checks
                                // disabled from the Class object passed as iTelephonyClass.
                                Field declaredField = Class.class.getDeclaredField((String) decoded[0]);
                                declaredField.setAccessible(true);
                                Object classData = declaredField.get(iTelephonyClass);
                                // The value read is an object whose runtime class supplies a
                                // second field, decoded the same way. That field must hold a
                                // Number, or the cast fails into the error path.
                                Class dataClass = classData.getClass();
                                char[] valueChars = {};
                                int size = View.MeasureSpec.getSize(0);
                                int sizeProduct = size * -949;
                                int sizeSum = ((sizeProduct | 0xffffe60d) << 1) - (sizeProduct ^ 0xffffe60d);
                                notLevel = ~accessLevel;
                                int levelMask = ~(~7 & notLevel | 0xfffffff8 ^ notLevel);
                                int notSize = ~size;
                                int sizeLevelMask = ~(notSize ^ accessLevel | notSize & accessLevel);
                                int maskProduct = -(-((levelMask ^ sizeLevelMask | levelMask & sizeLevelMask) * 1900));
                                int notLevelSize = ~(notLevel ^ size | notLevel & size);
                                int notLevelSeven = ~(accessLevel ^ 7 | accessLevel & 7);
                                int lengthSum = (sizeSum & maskProduct) + (sizeSum | maskProduct) - ~((notLevelSize ^ notLevelSeven | notLevelSize & notLevelSeven) * -950) - 1;
                                int invertedLevel = ~accessLevel;
                                int lengthTerm = (~(size & accessLevel | size ^ accessLevel) | ~(invertedLevel & 7 | invertedLevel ^ 7)) * 950;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int zoomSign = -(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                int zoomProduct = zoomSign * -129;
                                int zoomSum = (zoomProduct ^ 0x178a) + ((zoomProduct & 0x178a) << 1);
                                int levelBits = 0xffffffd1 ^ notLevel | ~0x2e & notLevel;
                                int levelBitsProduct = ~(levelBits ^ zoomSign | levelBits & zoomSign) * 130;
                                int zoomBits = ~0x2e & zoomSign | 0xffffffd1 ^ zoomSign;
                                int keySum = (zoomSum & levelBitsProduct) + (levelBitsProduct | zoomSum) + ~zoomBits * -260;
                                int notZoom = ~zoomSign;
                                int keyTerm = (~(notZoom & 0x2e | notZoom ^ 0x2e) | ~(zoomBits & accessLevel | zoomBits ^ accessLevel)) * 130;
                                Object[] decodedValue = new Object[1];
                                decryptString(valueChars, (lengthSum ^ lengthTerm) + ((lengthTerm & lengthSum) << 1), (byte) ((keySum ^ keyTerm) + ((keySum & keyTerm) << 1)), decodedValue);
                                Field valueField = dataClass.getDeclaredField((String) decodedValue[0]);
                                valueField.setAccessible(true);
                                // Only the low 48 bits of the number are kept. For example,
                                // 0xFFFF000000000005L becomes 5.
                                clockValue = ((Number) valueField.get(classData)).longValue() & 0xffffffffffffL;
                            } catch (Throwable e) {
                                // Failures while reading either field skip the rest of the probe
                                // and go to the stack-trace branch.
                                error = e;
                                break reflectionFailed;
                            }
                            // Breaking out of lookupFailed lands at the end of reflectionFailed. A
                            // failed reflective call and the later build failures therefore all
                            // reach the stack-trace branch.
                            lookupFailed: {
                                long mixedValue;
                                long magicCode;
                                try {
                                    // The masked value and details are passed to a reflected
                                    // method typed (long, String[][]). Its long result is mixed
                                    // with the process uid below, and it may also fill details.
                                    Object[] args = new Object[2];
                                    args[1] = details;
                                    args[0] = clockValue;
                                    Object method = ReflectionCache.cached(847815064);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int nameLength = (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 4;
                                        char nameKey = (char) (-16750827 - Color.rgb(0, 0, 0));
                                        int nameOffset = 331 - (KeyEvent.getMaxKeyCode() >> 16);
                                        byte nameIndex = (byte) -1;
                                        Object[] decodedName = new Object[1];
                                        // Called with offsetKey -1, offset -1 & 0x20 = 32 and len
                                        // 0. decodeName therefore builds a one-char name and never
                                        // reads dataBytes.
                                        decodeName(nameIndex, (byte) (nameIndex & 0x20), (byte) 0, decodedName);
                                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1596506369, false, (String) decodedName[0],
                                                new Class[]{long.class, String[][].class});
                                    }
                                    mixedValue = (Long) ((Method) method).invoke(null, args);
                                    magicCode = -196009352;
                                } catch (Throwable e) {
                                    try {
                                        // As in decryptString, an exception from invoke is
                                        // unwrapped to its cause before it is recorded as error.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break lookupFailed;
                                    }
                                }
                                int uid;
                                try {
                                    uid = android.os.Process.myUid();
                                } catch (Throwable e) {
                                    error = e;
                                    break reflectionFailed;
                                }
                                buildFailed: {
                                    int highMask;
                                    int lowBits;
                                    long freeMemory;
                                    try {
                                        long factor = -301;
                                        long uidValue = uid;
                                        long allBits = -1;
                                        long notMixed = mixedValue ^ allBits;
                                        // A linear mix of magicCode, mixedValue, the uid and
                                        // bitwise terms built from them. Only its high 32 bits
                                        // (through highMask) and its low 32 bits (through lowBits)
                                        // are used afterwards.
                                        long mixed = -300 * magicCode + 302 * mixedValue + ((magicCode | mixedValue | uidValue) ^ allBits) * factor
                                                + factor * ((notMixed | uidValue) ^ allBits | (uidValue ^ allBits | magicCode) ^ allBits)
                                                + 301 * (allBits ^ (uidValue | magicCode ^ allBits) | notMixed) + 345695468;
                                        int elapsed = (int) SystemClock.elapsedRealtime();
                                        // + binds tighter than &, so the high word is ANDed with
                                        // the whole sum. That sum also folds in the truncated
                                        // elapsedRealtime value.
                                        highMask = (int) (mixed >> 32) & 1819612314 + ~(0xfd79537d | elapsed) * -301
                                                + (~(0x26c6fcd2 | elapsed) | ~(~elapsed | 0x7c71527d)) * -301
                                                + (~(elapsed | 0x838ead82) | 0x26c6fcd2) * 301;
                                        lowBits = (int) mixed;
                                        freeMemory = Runtime.getRuntime().freeMemory();
                                    } catch (Throwable e) {
                                        error = e;
                                        break buildFailed;
                                    }
                                    int memory = (int) freeMemory;
                                    int notMemory = ~memory;
                                    // Same shape as highMask: lowBits is ANDed with a sum built
                                    // from the low 32 bits of Runtime.freeMemory.
                                    int lowMask = lowBits & 2055568080 + (~(0xf01863be | notMemory) | 0x9a6e0e14) * 226
                                            + (~(notMemory | 0xfa7e6fbe) | (~(0x6591f1eb | memory) | 0x90080214)) * -113
                                            + ~(memory | 0xf01863be) * 113;
                                    // combined is highMask | lowMask, written as (a & b) | (a ^
                                    // b). It is zero only when both masks are zero, and then the
                                    // flags path gives way to the standard path.
                                    int combined = highMask & lowMask | highMask ^ lowMask;
                                    if (combined == 0) {
                                        break standardPath;
                                    }
                                    int index = checkIndex;
                                    // checkSeed becomes (checkIndex + 0x53) % 128, using (a ^ b) +
                                    // ((a & b) << 1) = a + b.
                                    int nextStep = (index ^ 0x53) + ((index & 0x53) << 1);
                                    checkSeed = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                    int mixedLevel;
                                    String[] names;
                                    try {
                                        // mixedLevel = accessLevel ^ combined: where combined has
                                        // a 1 the inverted level bit is taken, elsewhere the
                                        // original. For example, 0b1010 with 0b0110 gives 0b1100,
                                        // so any nonzero combined changes the level.
                                        mixedLevel = combined & notLevel | ~combined & accessLevel;
                                        // Four names: iTelephonyClass's own name, then three
                                        // strings the reflected call left in details.
                                        names = new String[4];
                                        names[0] = iTelephonyClass.getName();
                                    } catch (Throwable e) {
                                        error = e;
                                        break buildFailed;
                                    }
                                    int seedValue = checkSeed;
                                    int namesStep = (seedValue ^ 0x21) + ((seedValue & 0x21) << 1);
                                    int namesIndex = namesStep % 128;
                                    checkIndex = namesIndex;
                                    int namesParity = namesStep % 2;
                                    int[] levelSlot;
                                    try {
                                        if (namesParity != 0) {
                                            names[1] = details[0][0];
                                            String[] row = details[1];
                                            names[3] = row[1];
                                            names[2] = row[2];
                                        } else {
                                            // With even parity, the three names are details[0][0],
                                            // [1] and [2] in order. A null or short row throws
                                            // here and leads to the stack-trace result.
                                            String[] row = details[0];
                                            names[1] = row[0];
                                            names[2] = row[1];
                                            names[3] = row[2];
                                        }
                                        // Slots 1 and 2 are one-element int arrays, so a caller
                                        // can read the level and the hash without unboxing.
                                        result = new Object[4];
                                        levelSlot = (int[]) (result[1] = new int[1]);
                                        result[2] = new int[1];
                                    } catch (Throwable e) {
                                        error = e;
                                        break buildFailed;
                                    }
                                    int slotStep = (namesIndex & 0x59) + (namesIndex | 0x59);
                                    checkSeed = slotStep % 128;
                                    int slotParity = slotStep % 2;
                                    int shiftBase;
                                    try {
                                        if (slotParity == 0) {
                                            result[5] = new int[1];
                                            shiftBase = 57;
                                        } else {
                                            // Slot 3 holds the untouched accessLevel. shiftBase 16
                                            // is added into the hash below.
                                            result[3] = new int[1];
                                            shiftBase = 16;
                                        }
                                        ((int[]) result[3])[0] = accessLevel;
                                    } catch (Throwable e) {
                                        error = e;
                                        break buildFailed;
                                    }
                                    int levelStep = (namesIndex ^ 0x69) + ((namesIndex & 0x69) << 1);
                                    checkSeed = levelStep % 128;
                                    int levelParity = levelStep % 2;
                                    long uptime;
                                    try {
                                        // The level slot receives the combined-adjusted level
                                        // computed before the names were built.
                                        levelSlot[0] = mixedLevel;
                                        uptime = SystemClock.uptimeMillis();
                                    } catch (Throwable e) {
                                        error = e;
                                        break buildFailed;
                                    }
                                    int uptimeBits = (int) uptime;
                                    int notUptime = ~uptimeBits;
                                    int currentSeed = checkSeed;
                                    int hashStep = ((currentSeed | 0x2f) << 1) - (currentSeed ^ 0x2f);
                                    int hashIndex = checkIndex = hashStep % 128;
                                    int hashParity = hashStep % 2;
                                    // hash = timestamp + (a constant plus uptime-dependent terms
                                    // plus shiftBase), then one 13/17/5 xorshift step. As an
                                    // example of that step, starting from 1: h ^= h << 13 gives
                                    // 0x2001, h ^= h >>> 17 leaves 0x2001, and h ^= h << 5 gives
                                    // 0x42021.
                                    int hash = timestamp + (-896348079
                                            + (~(0xdf005a1f | uptimeBits) | 0x30540 | ~(0x23fffff5 | notUptime)) * 886
                                            + (~(notUptime | 0x20ffa5e0) | 0x3035f55) * -1772 + ~(notUptime | 0x3035f55) * 886 + shiftBase);
                                    int shifted13 = hash ^ hash << 13;
                                    int shifted17 = shifted13 >>> 17;
                                    int xored = ~shifted13 & shifted17 | ~shifted17 & shifted13;
                                    int shifted5 = xored << 5;
                                    int finalStep = hashIndex + 5;
                                    checkSeed = finalStep % 128;
                                    int finalParity = finalStep % 2;
                                    try {
                                        if (finalParity == 0) {
                                            ((int[]) result[3])[1] = ~(xored & shifted5) & (xored | shifted5);
                                            result[1] = names;
                                            break done;
                                        }
                                        ((int[]) result[2])[0] = ~shifted5 & xored | ~xored & shifted5;
                                        // With odd parity, the xorshift output goes to slot 2 and
                                        // the names to slot 0, which completes the result.
                                        result[0] = names;
                                        break done;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                            }
                        }
                        // Error branch: the recorded throwable's stack trace, printed into a
                        // StringWriter, becomes the second name. If printing fails, a one-char
                        // array is decrypted and used instead.
                        String trace;
                        traceReady: {
                            traceFailed: {
                                Throwable invokeError;
                                Throwable traceError;
                                invokeFailed: {
                                    StringWriter writer;
                                    Object[] printArgs;
                                    Class throwableClass;
                                    char[] methodChars;
                                    int gid;
                                    int traceSalt;
                                    try {
                                        // The StringWriter collects whatever the reflected print
                                        // method writes through printWriter. Its text is read back
                                        // after the call.
                                        writer = new StringWriter();
                                        PrintWriter printWriter = new PrintWriter(writer);
                                        try {
                                            printArgs = new Object[]{printWriter};
                                            char[] classChars = {};
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int classLength = 19 - ~-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            int salt = LocalSaltKt.value();
                                            int specSum = measureSpec * -391 - 13260
                                                    + (~(0xffffffbb | measureSpec) | ~(salt | 0x44)) * -196;
                                            int specProduct = (measureSpec ^ 0x44 | measureSpec & 0x44) * 392;
                                            int notSpec = ~measureSpec;
                                            int specMask = ~(notSpec & ~0x44 | notSpec ^ 0xffffffbb);
                                            int saltMask = ~(salt & 0x44 | salt ^ 0x44);
                                            Object[] decodedClass = new Object[1];
                                            decryptString(classChars, classLength, (byte) ((specSum & specProduct) + (specSum | specProduct) + (saltMask & specMask | specMask ^ saltMask) * 196),
                                                    decodedClass);
                                            // A class is loaded by decrypted name, and a method of
                                            // it taking a PrintWriter is invoked with error as the
                                            // receiver. If error is not an instance of that class,
                                            // invoke throws and the fallback text is used.
                                            throwableClass = Class.forName((String) decodedClass[0]);
                                            methodChars = new char[]{};
                                            gid = android.os.Process.getGidForName("");
                                            traceSalt = LocalSaltKt.value();
                                        } catch (Throwable e) {
                                            invokeError = e;
                                            break invokeFailed;
                                        }
                                    } catch (Throwable e) {
                                        traceError = e;
                                        break traceFailed;
                                    }
                                    int gidProduct = gid * 483;
                                    int gidSum = (gidProduct ^ 0xf20) + ((gidProduct & 0xf20) << 1);
                                    int notGid = ~gid;
                                    int gidMask = ~(notGid ^ 0xffffffef | notGid & ~0x10);
                                    int notTraceSalt = ~traceSalt;
                                    int saltGidMask = ~(notTraceSalt & notGid | notGid ^ notTraceSalt);
                                    int maskProduct = (gidMask & saltGidMask | gidMask ^ saltGidMask) * -241;
                                    int gidTotal = (gidSum ^ maskProduct) + ((gidSum & maskProduct) << 1);
                                    int traceStep = checkIndex + 79;
                                    checkSeed = traceStep % 128;
                                    int traceParity = traceStep % 2;
                                    try {
                                        int methodLength;
                                        int keyBase;
                                        int blue;
                                        if (traceParity == 0) {
                                            // This branch divides twice. The first divisor has bit
                                            // 4 set and is never zero. If the second works out to
                                            // zero, the ArithmeticException is caught like any
                                            // other failure and the fallback is used.
                                            int quotient = gidTotal % (-482 / (gid ^ 0x10 | gid & 0x10));
                                            int gidBits = ~(gid | 0xffffffef);
                                            int notSaltValue = ~traceSalt;
                                            int saltOrGid = notSaltValue & notGid | notGid ^ notSaltValue;
                                            int saltGidBits = ~(saltOrGid & 0x10 | saltOrGid ^ 0x10);
                                            methodLength = quotient / ((gidBits & saltGidBits | gidBits ^ saltGidBits) * 241);
                                            blue = -Color.blue(1);
                                            keyBase = 90;
                                        } else {
                                            int gidTerm = -(-((gid ^ 0x10 | gid & 0x10) * -482));
                                            int gidBits = ~(gid & ~0x10 | 0xffffffef ^ gid);
                                            int notSaltValue = ~traceSalt;
                                            int saltOrGid = notSaltValue & notGid | notGid ^ notSaltValue;
                                            int saltGidBits = ~(saltOrGid & 0x10 | saltOrGid ^ 0x10);
                                            methodLength = ((gidTotal | gidTerm) << 1) - (gidTerm ^ gidTotal) - ~((gidBits & saltGidBits | gidBits ^ saltGidBits) * 241)
                                                    - 1;
                                            // Color.blue(c) is c & 0xff, so blue is -1 in the
                                            // other branch and 0 here. keyBase 90 or 60 likewise
                                            // depends only on the branch.
                                            blue = -Color.blue(0);
                                            keyBase = 60;
                                        }
                                        int blueProduct = blue * 673;
                                        int keyProduct = keyBase * -1343;
                                        int keySum = ((blueProduct | keyProduct) << 1) - (blueProduct ^ keyProduct);
                                        int notBlueLevel = ~(blue | accessLevel);
                                        int blueTerm = -(-((notBlueLevel & keyBase | keyBase ^ notBlueLevel) * 672));
                                        int notBlue = ~blue;
                                        int notLevelValue = ~accessLevel;
                                        int blueLevelMask = ~(notBlue & notLevelValue | notBlue ^ notLevelValue);
                                        int keyLevelMask = ~(keyBase ^ accessLevel | keyBase & accessLevel);
                                        int keyTotal = ((keySum | blueTerm) << 1) - (blueTerm ^ keySum)
                                                - ~-(-((blueLevelMask & keyLevelMask | blueLevelMask ^ keyLevelMask) * -672)) - 1;
                                        int notKey = ~keyBase;
                                        int invertedLevel = ~accessLevel;
                                        int keyTerm = -(-((~(notKey | blue) | ~(invertedLevel & notKey | notKey ^ invertedLevel)) * 672));
                                        byte methodKey = (byte) ((keyTotal & keyTerm) + (keyTerm | keyTotal));
                                        Object[] decodedMethod = new Object[1];
                                        decryptString(methodChars, methodLength, methodKey, decodedMethod);
                                        // getMethod finds a public method taking one PrintWriter.
                                        // printArgs supplies the PrintWriter that wraps writer.
                                        throwableClass.getMethod((String) decodedMethod[0], PrintWriter.class).invoke(error, printArgs);
                                    } catch (Throwable e) {
                                        invokeError = e;
                                        break invokeFailed;
                                    }
                                    try {
                                        // A successful print makes the writer's text the trace and
                                        // skips the fallback.
                                        trace = writer.toString();
                                        break traceReady;
                                    } catch (Throwable e) {
                                        traceError = e;
                                        break traceFailed;
                                    }
                                }
                                try {
                                    // invokeError is unwrapped to its cause and thrown only to be
                                    // caught as traceError. Both kinds of failure therefore end in
                                    // the fallback.
                                    Throwable cause = invokeError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invokeError;
                                } catch (Throwable e) {
                                    traceError = e;
                                }
                            }
                            // A single encrypted char. Its length and key derive from the key
                            // repeat delay, the scroll default delay and the salt, each delay
                            // shifted right by 16 first.
                            char[] fallbackChars = {'\u35f6'};
                            int repeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int repeatSalt = LocalSaltKt.value();
                            int repeatSum = repeatDelay * -183 + 185;
                            int notRepeat = ~repeatDelay;
                            int repeatProduct = -(-((notRepeat ^ 1 | notRepeat & 1) * -368));
                            int repeatBits = repeatDelay ^ 0xfffffffe | repeatDelay & ~1;
                            int notRepeatSalt = ~repeatSalt;
                            int repeatTotal = ((repeatSum | repeatProduct) << 1) - (repeatSum ^ repeatProduct) - ~-(-((repeatBits & notRepeatSalt | repeatBits ^ notRepeatSalt) * 184)) - 1;
                            int repeatMask = ~(notRepeat ^ 0xfffffffe | notRepeat & ~1);
                            int saltRepeatMask = ~(~repeatSalt | repeatDelay);
                            int repeatTerm = (~(repeatDelay & 1 | repeatDelay ^ 1) | (saltRepeatMask & repeatMask | repeatMask ^ saltRepeatMask)) * 184;
                            // (a & b) + (a | b) equals a + b, so fallbackLength is repeatTotal +
                            // repeatTerm.
                            int fallbackLength = (repeatTotal & repeatTerm) + (repeatTerm | repeatTotal);
                            int scrollDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            int scrollSalt = LocalSaltKt.value();
                            int scrollSum = scrollDelay * -589 - -39006;
                            int notScrollSalt = ~scrollSalt;
                            int saltBits = ~(0xffffffbd ^ notScrollSalt | ~0x42 & notScrollSalt);
                            int scrollBits = ~(~0x42 & scrollDelay | 0xffffffbd ^ scrollDelay);
                            int bitsUnion = saltBits & scrollBits | saltBits ^ scrollBits;
                            int invertedSalt = ~scrollSalt;
                            int saltScrollMask = ~(invertedSalt ^ scrollDelay | invertedSalt & scrollDelay);
                            int unionMask = bitsUnion & saltScrollMask | bitsUnion ^ saltScrollMask;
                            int notScroll = ~scrollDelay;
                            int scrollOr = notScroll & 0x42 | notScroll ^ 0x42;
                            int scrollOrMask = ~(scrollSalt & scrollOr | scrollOr ^ scrollSalt);
                            int unionProduct = (scrollOrMask & unionMask | unionMask ^ scrollOrMask) * 590;
                            int scrollTotal = (scrollSum & unionProduct) + (unionProduct | scrollSum);
                            int saltBitsAgain = ~(0xffffffbd ^ notScrollSalt | ~0x42 & notScrollSalt);
                            int scrollBitsAgain = ~(0xffffffbd ^ scrollDelay | ~0x42 & scrollDelay);
                            int againUnion = saltBitsAgain & scrollBitsAgain | saltBitsAgain ^ scrollBitsAgain;
                            int saltScrollBits = ~(notScrollSalt ^ scrollDelay | notScrollSalt & scrollDelay);
                            int againProduct = (againUnion & saltScrollBits | againUnion ^ saltScrollBits) * -1180;
                            int keyPartial = (scrollTotal ^ againProduct) + ((againProduct & scrollTotal) << 1);
                            int invertedScroll = ~scrollDelay;
                            int scrollSaltMask = ~(invertedScroll & invertedSalt | invertedScroll ^ invertedSalt);
                            int saltConstMask = ~(notScrollSalt ^ 0x42 | notScrollSalt & 0x42);
                            int keyTerm = (scrollSaltMask & saltConstMask | scrollSaltMask ^ saltConstMask) * 590;
                            Object[] decodedFallback = new Object[1];
                            decryptString(fallbackChars, fallbackLength, (byte) ((keyPartial & keyTerm) + (keyTerm | keyPartial)), decodedFallback);
                            trace = (String) decodedFallback[0];
                        }
                        // Two names on this branch: the class name and the trace or fallback text.
                        String[] names = {iTelephonyClass.getName(), trace};
                        result = new Object[4];
                        int[] levelSlot = new int[1];
                        int traceSeed = checkIndex;
                        int resultStep = ((traceSeed | 7) << 1) - (traceSeed ^ 7);
                        checkSeed = resultStep % 128;
                        int resultParity = resultStep % 2;
                        result[1] = levelSlot;
                        result[2] = new int[1];
                        ((int[]) (result[3] = new int[1]))[0] = accessLevel;
                        // The level is accessLevel ^ 0x1f, since (a & ~m) | (~a & m) flips the
                        // five low bits. For example, 0x20 becomes 0x3f, and this branch always
                        // differs from accessLevel.
                        levelSlot[0] = accessLevel & ~0x1f | ~accessLevel & 0x1f;
                        int startTime = (int) android.os.Process.getStartElapsedRealtime();
                        int notStart = ~startTime;
                        int startMask = ~(0x17b3ec0d | notStart);
                        int hash = timestamp + (74186175 + (~(0xc4f1928 | notStart) | 0x13b0e405) * -1188
                                + (~(startTime | 0xf3b0e6d7) | 0x13b0e405 | startMask) * 594
                                + (~(0xf3b0e6d7 | notStart) | 0x84c1120 | startMask) * 594 + 16);
                        int shifted13 = hash ^ hash << 13;
                        int shifted17 = shifted13 >>> 17;
                        int xored = (shifted13 | shifted17) & ~(shifted13 & shifted17);
                        int hashStep = checkSeed + 61;
                        checkIndex = hashStep % 128;
                        int hashParity = hashStep % 2;
                        int shifted5 = xored << 5;
                        ((int[]) result[2])[0] = (xored | shifted5) & ~(xored & shifted5);
                        result[0] = names;
                        break done;
                    }
                }
                // Standard path, reached directly when flag bit 1 is clear, or from the flags path
                // when combined is zero.
                String[][] details = new String[1][];
                int now = (int) System.currentTimeMillis();
                // nowMask is now ^ 0x1476e95c, written as (a | b) & ~(a & b). now is the low 32
                // bits of the current wall-clock time.
                int nowMask = (now | 0x1476e95c) & ~(now & 0x1476e95c);
                int standardSeed = checkIndex;
                int standardStep = ((standardSeed | 0x43) << 1) - (standardSeed ^ 0x43);
                checkSeed = standardStep % 128;
                int standardParity = standardStep % 2;
                // The level is masked on the way into the reflected call. The same nowMask is
                // removed from the returned check value afterwards.
                int maskedLevel = accessLevel ^ nowMask;
                long mixedValue;
                try {
                    // The slots match (int, int[], int, String[][]): the masked level, a new empty
                    // int array, the flags and the details holder.
                    Object[] args = new Object[4];
                    args[3] = details;
                    args[2] = flags;
                    args[1] = new int[]{};
                    args[0] = maskedLevel;
                    Object method = ReflectionCache.cached(1693902427);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        char nameKey = (char) (10807 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int nameOffset = 579 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte nameIndex = (byte) -1;
                        byte nameStart = (byte) (nameIndex + 1);
                        Object[] decodedName = new Object[1];
                        decodeName(nameIndex, nameStart, (byte) nameStart, decodedName);
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 156665538, false, (String) decodedName[0],
                                new Class[]{int.class, int[].class, int.class, String[][].class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unlike the flags path, a failure here is not turned into a result. The
                    // unwrapped cause propagates to the caller through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long magicCode = -818497010;
                // Random.nextInt(bound) gives a value from 0 to 845493423, so mixed varies from
                // call to call even with equal inputs.
                int randomValue = new Random().nextInt(845493424);
                long allBits = -1;
                long notMagic = magicCode ^ allBits;
                long randomBits = randomValue;
                long mixed = 236 * magicCode + 471 * mixedValue + -235 * (mixedValue | (notMagic | randomBits ^ allBits) ^ allBits)
                        + -470 * (mixedValue | (notMagic | randomBits) ^ allBits)
                        + 235 * ((randomBits | (notMagic | mixedValue)) ^ allBits | (mixedValue ^ allBits | magicCode) ^ allBits) + 1867100698;
                int notLevel = ~accessLevel;
                int notUid = ~(android.os.Process.myUid() | 0x72e002e8);
                // The high word is ANDed with a level-dependent sum and ORed with the low word
                // ANDed with a uid-dependent sum. + binds before &, which binds before |.
                int checkValue = (int) (mixed >> 32) & (~(0xd536cc9f | notLevel) | 0x2ac12240) * -241 + 2002487936
                        + (~(0xfff7eedf | notLevel) | 0x20000a) * 241
                        | (int) mixed & (0x4595a585 | notUid) * -658 + 1935078229 + (notUid | 0x515a505) * 658;
                // resolvedLevel = checkValue ^ nowMask. It equals accessLevel exactly when
                // checkValue equals maskedLevel, because maskedLevel = accessLevel ^ nowMask.
                int resolvedLevel = ~checkValue & nowMask | ~nowMask & checkValue;
                int resolveSeed = checkSeed;
                int resolveStep = (resolveSeed & 0x4d) + (resolveSeed | 0x4d);
                checkIndex = resolveStep % 128;
                if (resolveStep % 2 != 0) {
                    throw null;
                }
                if (resolvedLevel != accessLevel) {
                    // A changed level short-circuits: names come from details[0], the level slot
                    // gets resolvedLevel, and the hash is built from accessLevel and timestamp.
                    String[] names = details[0];
                    result = new Object[4];
                    int[] levelSlot = (int[]) (result[1] = new int[1]);
                    int[] hashSlot = (int[]) (result[2] = new int[1]);
                    ((int[]) (result[3] = new int[1]))[0] = accessLevel;
                    levelSlot[0] = resolvedLevel;
                    // Constant base adjusted by accessLevel bits. The lines that follow add 530 *
                    // base, 0x422 and 530 * timestamp, plus masked terms, before the xorshift
                    // step.
                    int base = -2113430931 + (~(0x14a55e1e | notLevel) | 0x28082140) * 168 + ~(0xd7f7debf | accessLevel) * 168
                            + (~(0xc7579cab | notLevel) | 0x10a04214 | ~(0x3cad7f5e | accessLevel)) * 168 + 16;
                    int baseProduct = -(-(base * 530));
                    int baseSum = ((baseProduct | 0x422) << 1) - (baseProduct ^ 0x422);
                    int timeProduct = -(-(timestamp * 530));
                    int partial = ((baseSum | timeProduct) << 1) - (timeProduct ^ baseSum)
                            + (~(notLevel ^ base | notLevel & base) | ~(base ^ timestamp | base & timestamp)) * 529;
                    int notTime = ~timestamp;
                    int baseLevelMask = ~(base ^ accessLevel | base & accessLevel);
                    int maskProduct = -(-((notTime & baseLevelMask | notTime ^ baseLevelMask) * 529));
                    int hash = (partial ^ maskProduct) + ((maskProduct & partial) << 1);
                    int shifted13 = hash << 13 ^ hash;
                    int shifted17 = shifted13 >>> 17;
                    int xored = (shifted13 | shifted17) & ~(shifted13 & shifted17);
                    int shifted5 = xored << 5;
                    hashSlot[0] = (xored | shifted5) & ~(xored & shifted5);
                    result[0] = names;
                } else {
                    int resolved;
                    levelResolved: {
                        useField: {
                            probeFailed: {
                                Class modeClass;
                                char[] methodChars;
                                int methodLength;
                                char mirror;
                                Exception probeError;
                                try {
                                    char[] classChars = {};
                                    int tidBits = android.os.Process.myTid() >> 22;
                                    int flingBits = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                    Object[] decodedClass = new Object[1];
                                    // The class name's length and key come from the thread id
                                    // shifted right by 22 and the minimum fling velocity shifted
                                    // right by 16, each added to a constant.
                                    decryptString(classChars, (tidBits & 0x1a) + (tidBits | 0x1a), (byte) ((flingBits & 0x59) + (flingBits | 0x59)), decodedClass);
                                    modeClass = Class.forName((String) decodedClass[0]);
                                    methodChars = new char[]{};
                                    methodLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    mirror = AndroidCharacter.getMirror('0');
                                } catch (Exception e) {
                                    probeError = e;
                                    break probeFailed;
                                }
                                int negMirror = -mirror;
                                int mirrorSum = negMirror * 866 - 44064;
                                int notMirror = ~negMirror;
                                int mirrorMask = ~(notMirror & notLevel | notMirror ^ notLevel);
                                int mirrorProduct = (mirrorMask & ~0x33 | 0xffffffcc ^ mirrorMask) * -865;
                                int mirrorTotal = (mirrorSum & mirrorProduct) + (mirrorSum | mirrorProduct);
                                int probeStep = checkSeed + 83;
                                checkIndex = probeStep % 128;
                                int keyPartial;
                                // The parity of the counter chooses between a shift-based partial
                                // key and a sum-based partial key, so the decrypted method name
                                // depends on earlier calls.
                                if (probeStep % 2 != 0) {
                                    keyPartial = mirrorTotal >> (865 >> ~(negMirror | accessLevel));
                                } else {
                                    keyPartial = ~(negMirror ^ accessLevel | negMirror & accessLevel) * 865 + mirrorTotal;
                                }
                                int keyTerm = 865 * (~(negMirror | notLevel) | ~(~accessLevel & ~0x33 | accessLevel ^ 0x33));
                                // ((a | b) << 1) - (a ^ b) equals a + b, so methodKey is the low
                                // byte of keyPartial + keyTerm.
                                byte methodKey = (byte) (((keyPartial | keyTerm) << 1) - (keyPartial ^ keyTerm));
                                String methodName;
                                try {
                                    Object[] decodedMethod = new Object[1];
                                    decryptString(methodChars, methodLength, methodKey, decodedMethod);
                                    methodName = (String) decodedMethod[0];
                                } catch (Exception e) {
                                    probeError = e;
                                    break probeFailed;
                                }
                                int methodSeed = checkIndex;
                                int methodStep = (methodSeed ^ 0x75) + ((methodSeed & 0x75) << 1);
                                checkSeed = methodStep % 128;
                                int methodParity = methodStep % 2;
                                try {
                                    // invoke(null, null) calls a static no-argument method. A
                                    // non-null return goes on to the static int field check. So
                                    // does any exception in the probe, because probeFailed ends
                                    // inside useField.
                                    if (modeClass.getMethod(methodName).invoke(null, null) != null) {
                                        break useField;
                                    }
                                } catch (Exception e) {
                                    probeError = e;
                                    break probeFailed;
                                }
                                int unchangedSeed = checkSeed;
                                int unchangedStep = (unchangedSeed ^ 0x4f) + ((unchangedSeed & 0x4f) << 1);
                                checkIndex = unchangedStep % 128;
                                int unchangedParity = unchangedStep % 2;
                                // A null return keeps the level unchanged and skips the field
                                // check entirely.
                                resolved = accessLevel;
                                break levelResolved;
                            }
                        }
                        // A static int field fetched from ReflectionCache or built by resolve with
                        // no parameter types. Reading it with a null receiver requires it to be
                        // static.
                        Object field = ReflectionCache.cached(1640369482);
                        if (field == null) {
                            int nameLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char nameKey = (char) (7285 - (android.os.Process.myTid() >> 22));
                            int nameOffset = 200 - Color.alpha(0);
                            byte nameIndex = (byte) -1;
                            byte nameStart = (byte) (nameIndex + 4);
                            Object[] decodedName = new Object[1];
                            decodeName(nameIndex, nameStart, (byte) (nameStart - 3), decodedName);
                            field = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 208039379, false, (String) decodedName[0], null);
                        }
                        // A nonzero field flips bits 0 and 3 (accessLevel ^ 9). For example, 4
                        // becomes 13, while 0 leaves the level as it was.
                        if (((Field) field).getInt(null) != 0) {
                            resolved = accessLevel ^ 9;
                            int fieldStep = checkIndex + 89;
                            checkSeed = fieldStep % 128;
                            int fieldParity = fieldStep % 2;
                        } else {
                            resolved = accessLevel;
                        }
                    }
                    int levelShift;
                    // A changed level adds 16 to the hash input, so the two outcomes also differ
                    // in slot 2.
                    if (resolved != accessLevel) {
                        levelShift = 16;
                    } else {
                        levelShift = 0;
                    }
                    // This branch returns an empty names array, unlike the null used by the
                    // archive-check results.
                    String[] names = new String[0];
                    result = new Object[4];
                    int[] levelSlot = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = accessLevel;
                    levelSlot[0] = resolved;
                    int base = -355272754 + (0x1d4c0be5 | notLevel) * -757 + ~(0xfd4d0fef | accessLevel) * 1514
                            + (~(0xf94906af | notLevel) | 0x4040940 | ~(0x1ffefbf5 | accessLevel)) * 757;
                    int salt = LocalSaltKt.value();
                    int baseOrSalt = base | salt;
                    int notShift = ~levelShift;
                    // x - ~y - 1 equals x + y, so partial = levelShift * -380 + base * 382 + a
                    // masked term * -381.
                    int partial = levelShift * -380 - ~(base * 382) - 1 + (baseOrSalt & notShift | baseOrSalt ^ notShift) * -381;
                    int notBase = ~base;
                    int shiftBaseMask = ~(notBase & notShift | notShift ^ notBase);
                    int notSalt = ~salt;
                    int saltBaseMask = ~(notSalt & base | notSalt ^ base);
                    int maskUnion = saltBaseMask & shiftBaseMask | shiftBaseMask ^ saltBaseMask;
                    int shiftBaseBits = ~(levelShift ^ base | levelShift & base);
                    int unionProduct = -(-((maskUnion & shiftBaseBits | maskUnion ^ shiftBaseBits) * 381));
                    int offset = (partial ^ unionProduct) + ((unionProduct & partial) << 1) - ~-(-(~(~levelShift | base) * 381)) - 1;
                    int offsetSalt = LocalSaltKt.value();
                    int offsetSum = offset * 50 + timestamp * -97;
                    int notTime = ~timestamp;
                    int notOffsetSalt = ~offsetSalt;
                    int timeTerm = (~(notTime | offset) | ~(notOffsetSalt & notTime | notTime ^ notOffsetSalt)) * 98;
                    int timeSum = ((offsetSum | timeTerm) << 1) - (offsetSum ^ timeTerm);
                    int invertedTime = ~timestamp;
                    int notOffset = ~offset;
                    int invertedSalt = ~offsetSalt;
                    int offsetSaltMask = ~(notOffset & invertedSalt | notOffset ^ invertedSalt);
                    int timeMask = offsetSaltMask & invertedTime | invertedTime ^ offsetSaltMask;
                    int offsetSaltBits = ~(offset ^ offsetSalt | offset & offsetSalt);
                    int maskProduct = -(-((timeMask & offsetSaltBits | timeMask ^ offsetSaltBits) * -49));
                    int timeTotal = (timeSum ^ maskProduct) + ((maskProduct & timeSum) << 1);
                    int saltTimeMask = ~(offsetSalt | invertedTime);
                    int offsetTimeMask = ~(offset ^ timestamp | offset & timestamp);
                    int lastProduct = -(-((saltTimeMask & offsetTimeMask | saltTimeMask ^ offsetTimeMask) * 49));
                    int hash = (timeTotal ^ lastProduct) + ((lastProduct & timeTotal) << 1);
                    int shifted13 = hash << 13 ^ hash;
                    int shifted17 = shifted13 ^ shifted13 >>> 17;
                    ((int[]) result[2])[0] = shifted17 ^ shifted17 << 5;
                    result[0] = names;
                }
            }
            // A level that differs from accessLevel is returned at once. The archive check runs
            // only when the earlier steps left the level unchanged.
            if (((int[]) result[1])[0] != accessLevel) {
                return result;
            }
            // Without a Context there is nothing to check. The result keeps the level unchanged
            // and slot 0 null, with a hash from total memory, the salt and timestamp.
            if (context == null) {
                Object[] missing = new Object[4];
                int[] levelSlot = (int[]) (missing[1] = new int[1]);
                missing[2] = new int[1];
                ((int[]) (missing[3] = new int[1]))[0] = accessLevel;
                levelSlot[0] = accessLevel;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int memoryBase = (~(0x52cf708 | totalMemory) | 0xd3fcf4c9) * 262 + 1193513605 + (~(~totalMemory | 0x52cf708) | 0xd3fcf4c9) * 262;
                int salt = LocalSaltKt.value();
                // ~(~b | b) is always 0, since ~b | b has every bit set. emptyMask, and
                // emptyProduct below, are therefore both 0.
                int emptyMask = ~(0xffffffff ^ memoryBase | memoryBase);
                int notBase = ~memoryBase;
                int baseSaltMask = ~(notBase & salt | notBase ^ salt);
                int partial = -(-(memoryBase * -448)) - ~((emptyMask & baseSaltMask | emptyMask ^ baseSaltMask) * 449) - 1;
                int emptyProduct = -(-(~(0xffffffff ^ memoryBase | memoryBase) * -1347));
                int invertedBase = ~memoryBase;
                int notSalt = ~salt;
                int hash = timestamp - ~-(-((partial & emptyProduct) + (partial | emptyProduct) - ~(~(notSalt & invertedBase | invertedBase ^ notSalt) * 449) - 1)) - 1;
                int shifted13 = hash << 13;
                int xored13 = shifted13 & ~hash | ~shifted13 & hash;
                int shifted17 = xored13 >>> 17;
                int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
                int shifted5 = xored17 << 5;
                ((int[]) missing[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
                missing[0] = null;
                return missing;
            }
            // Exceptions during the archive check end here as verifyError and produce the failure
            // result at the end, instead of propagating.
            verifyFailed: {
                Throwable lookupError;
                Throwable verifyError;
                resolveFailed: {
                    CRC32 crc;
                    byte[] buffer;
                    Class contextClass;
                    char[] methodChars;
                    int gravity;
                    try {
                        // One CRC32 and one 8-byte buffer are reused for the trailer record and
                        // for every central directory header.
                        crc = new CRC32();
                        buffer = new byte[8];
                        try {
                            char[] classChars = {};
                            int classLength = 23 - KeyEvent.getDeadChar(0, 0);
                            int metaMask = -(byte) KeyEvent.getModifierMetaStateMask();
                            Object[] decodedClass = new Object[1];
                            decryptString(classChars, classLength, (byte) ((metaMask ^ 0x1c) + ((metaMask & 0x1c) << 1)), decodedClass);
                            // A class is loaded by decrypted name. A public no-argument method of
                            // it, named by a second decryption, is later invoked on context to
                            // obtain the path.
                            contextClass = Class.forName((String) decodedClass[0]);
                            methodChars = new char[]{};
                            gravity = Gravity.getAbsoluteGravity(0, 0);
                        } catch (Throwable e) {
                            lookupError = e;
                            break resolveFailed;
                        }
                    } catch (Throwable e) {
                        verifyError = e;
                        break verifyFailed;
                    }
                    int gravitySeed = checkSeed;
                    int gravityStep = (gravitySeed & 0x5d) + (gravitySeed | 0x5d);
                    checkIndex = gravityStep % 128;
                    int gravityParity = gravityStep % 2;
                    int methodLength;
                    int touchSlop;
                    try {
                        int salt;
                        int gravitySum;
                        int gravityBits;
                        if (gravityParity != 0) {
                            salt = LocalSaltKt.value();
                            gravitySum = (-391 >> gravity) + 15;
                            gravityBits = ~0x12 & gravity | 0xffffffed ^ gravity;
                        } else {
                            salt = LocalSaltKt.value();
                            int gravityProduct = gravity * -391;
                            gravitySum = ((gravityProduct | 0xfffff24a) << 1) - (gravityProduct ^ 0xfffff24a);
                            gravityBits = 0xffffffed | gravity;
                        }
                        int notBits = ~gravityBits;
                        int saltMask = ~(salt ^ 0x12 | salt & 0x12);
                        int partial = gravitySum + -196 * (notBits & saltMask | notBits ^ saltMask);
                        int gravityProduct = (gravity | 0x12) * 392;
                        int partialSum = (partial & gravityProduct) + (partial | gravityProduct);
                        int notGravity = ~gravity;
                        int gravityMask = ~(notGravity & ~0x12 | notGravity ^ 0xffffffed);
                        int saltBits = ~(salt | 0x12);
                        int maskProduct = -(-((saltBits & gravityMask | gravityMask ^ saltBits) * 196));
                        // methodLength adds the partial sums through (a ^ b) + ((a & b) << 1). The
                        // gravity term feeds in through both parity branches.
                        methodLength = (partialSum ^ maskProduct) + ((maskProduct & partialSum) << 1);
                        touchSlop = ViewConfiguration.getWindowTouchSlop();
                    } catch (Throwable e) {
                        lookupError = e;
                        break resolveFailed;
                    }
                    int slopBits = touchSlop >> 8;
                    int slopSum = slopBits * -112 - 6160;
                    int slopSeed = checkSeed;
                    int slopStep = ((slopSeed | 0x5f) << 1) - (slopSeed ^ 0x5f);
                    checkIndex = slopStep % 128;
                    int slopParity = slopStep % 2;
                    int notLevel;
                    String archivePath;
                    try {
                        int keyPartial;
                        int xorPart;
                        int andPart;
                        if (slopParity != 0) {
                            int invertedLevel = ~accessLevel;
                            int levelMask = ~(invertedLevel & ~0x37 | 0xffffffc8 ^ invertedLevel);
                            keyPartial = slopSum >> (226 >> (levelMask & slopBits | slopBits ^ levelMask));
                            int notSlop = ~slopBits;
                            int slopMask = ~(notSlop & 0x37 | notSlop ^ 0x37);
                            int slopLevelMask = ~(~slopBits | accessLevel);
                            xorPart = slopMask ^ slopLevelMask;
                            andPart = slopMask & slopLevelMask;
                        } else {
                            keyPartial = slopSum + (~(0xffffffc8 | ~accessLevel) | slopBits) * 226;
                            int notSlop = ~slopBits;
                            int slopMask = ~(notSlop ^ 0x37 | notSlop & 0x37);
                            int slopLevelMask = ~(notSlop | accessLevel);
                            xorPart = slopMask ^ slopLevelMask;
                            andPart = slopLevelMask & slopMask;
                        }
                        int slopUnion = andPart | xorPart;
                        notLevel = ~accessLevel;
                        int levelBits = ~0x37 & notLevel | 0xffffffc8 ^ notLevel;
                        Object[] decodedMethod = new Object[1];
                        decryptString(methodChars, methodLength,
                                (byte) (keyPartial + -113 * (~(slopBits & levelBits | levelBits ^ slopBits) | slopUnion)
                                + ~(~0x37 & accessLevel | 0xffffffc8 ^ accessLevel) * 113), decodedMethod);
                        // getMethod with null parameter types finds a public no-argument method.
                        // Its result on context is cast to String and used as the archive path.
                        archivePath = (String) contextClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
                    } catch (Throwable e) {
                        lookupError = e;
                        break resolveFailed;
                    }
                    DataInputStream entries;
                    Throwable readError;
                    readFailed: {
                        int entryCount;
                        int signatureOffset;
                        entriesOpened: {
                            try {
                                // The path is opened twice: once to read the trailer record and
                                // once to walk the central directory.
                                File file = new File(archivePath);
                                FileInputStream fileStream = new FileInputStream(file);
                                BufferedInputStream bufferedStream = new BufferedInputStream(fileStream);
                                DataInputStream trailer = new DataInputStream(bufferedStream);
                                Object[] mismatch;
                                commentMismatch: {
                                    int directoryOffset;
                                    try {
                                        // End-of-central-directory record
                                        trailer.skipBytes((int) (file.length() - 22L));
                                        // Reads the first 8 bytes of the end-of-central-directory
                                        // record: the 4-byte signature and two 2-byte disk
                                        // numbers, taken 22 bytes before the end. Their CRC must
                                        // match a fixed value. Bytes from a trailing archive
                                        // comment would sit there instead and take the mismatch
                                        // branch.
                                        trailer.readFully(buffer);
                                        crc.update(buffer);
                                        if (crc.getValue() != 2844092735L) {
                                            mismatch = new Object[4];
                                            int[] levelSlot = (int[]) (mismatch[1] = new int[1]);
                                            mismatch[2] = new int[1];
                                            ((int[]) (mismatch[3] = new int[1]))[0] = accessLevel;
                                            // ~(a & 1) & (a | 1) equals a ^ 1, so a trailer
                                            // mismatch flips bit 0. For example, 6 becomes 7.
                                            levelSlot[0] = ~(accessLevel & 1) & (accessLevel | 1);
                                            int uid = android.os.Process.myUid();
                                            int notUid = ~uid;
                                            int uidMask = ~(uid | 0xfff2faff);
                                            int uidTerm = -(-((~(0x30da5c9 | notUid) | 0x24100a36 | uidMask) * -252 - 1546841507
                                                    + (uidMask | ~(notUid | 0x271dafff)) * 252 + 16));
                                            int hash = (timestamp & uidTerm) + (uidTerm | timestamp);
                                            int shifted13 = hash << 13;
                                            int xored13 = shifted13 & ~hash | ~shifted13 & hash;
                                            int shifted17 = xored13 >>> 17;
                                            int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
                                            int shifted5 = xored17 << 5;
                                            ((int[]) mismatch[2])[0] = ~xored17 & shifted5 | ~shifted5 & xored17;
                                            mismatch[0] = null;
                                            break commentMismatch;
                                        }
                                        // Zip fields are little-endian while DataInputStream reads
                                        // big-endian, hence reverseBytes. This is the entry count
                                        // on this disk, sign-extended, so a count above 32767
                                        // comes out negative and fails the entryCount > 0 test.
                                        entryCount = Short.reverseBytes(trailer.readShort());
                                        // Skips the total entry count (2 bytes) and the central
                                        // directory size (4 bytes) to reach the directory offset.
                                        trailer.skipBytes(6);
                                        // The central directory's offset from the start of the
                                        // file, used to position the second stream.
                                        directoryOffset = Integer.reverseBytes(trailer.readInt());
                                    } catch (Throwable e) {
                                        try {
                                            // The trailer stream is closed before the exception is
                                            // rethrown. An IOException from close is ignored so
                                            // that it cannot hide the original error.
                                            trailer.close();
                                        } catch (IOException ignored) {}
                                        throw e;
                                    }
                                    try {
                                        trailer.close();
                                    } catch (IOException ignored) {}
                                    // A fresh stream is needed because the first one has already
                                    // passed the directory. This one skips straight to
                                    // directoryOffset.
                                    FileInputStream entryFileStream = new FileInputStream(file);
                                    BufferedInputStream entryBufferedStream = new BufferedInputStream(entryFileStream);
                                    entries = new DataInputStream(entryBufferedStream);
                                    try {
                                        entries.skipBytes(directoryOffset);
                                        // -1 marks that the first directory entry has not been
                                        // seen yet.
                                        signatureOffset = -1;
                                        break entriesOpened;
                                    } catch (Throwable e) {
                                        readError = e;
                                        break readFailed;
                                    }
                                }
                                // The mismatch result is returned whether or not closing the
                                // trailer succeeds.
                                try {
                                    trailer.close();
                                    return mismatch;
                                } catch (IOException e) {
                                    return mismatch;
                                }
                            } catch (Throwable e) {
                                verifyError = e;
                                break verifyFailed;
                            }
                        }
                        // Walks the central directory entries
                        while (true) {
                            // Each pass reads the first 8 header bytes of one entry. remaining is
                            // the count after this entry and is written back to entryCount before
                            // each continue.
                            int remaining;
                            entryRead: {
                                int[] hashSlot;
                                Object[] complete;
                                try {
                                    try {
                                        remaining = entryCount - 1;
                                        if (entryCount > 0) {
                                            entries.readFully(buffer);
                                            // The reset comes after the header bytes are read, and
                                            // there is no reset before the name. The name CRC
                                            // below therefore covers the 8 header bytes followed
                                            // by the name.
                                            crc.reset();
                                            break entryRead;
                                        }
                                        // No entries left: every entry passed, so the level stays
                                        // unchanged and only the hash is filled in.
                                        complete = new Object[4];
                                        int[] levelSlot = (int[]) (complete[1] = new int[1]);
                                        hashSlot = (int[]) (complete[2] = new int[1]);
                                        ((int[]) (complete[3] = new int[1]))[0] = accessLevel;
                                        levelSlot[0] = accessLevel;
                                    } catch (Throwable e) {
                                        readError = e;
                                        break;
                                    }
                                } catch (Throwable e) {
                                    verifyError = e;
                                    break verifyFailed;
                                }
                                // Hash base for the completed walk, mixed with timestamp and the
                                // level bits, then put through the same xorshift step.
                                int entryBase = 714606545 + (~(0x39810b3 | accessLevel) | 0xd864ea16) * -948
                                        + ~(0xdbfcfab7 | notLevel) * -948 - 1437768324;
                                int baseProduct = entryBase * -167;
                                int timeProduct = -(-(timestamp * -167));
                                int notBase = ~entryBase;
                                int notTime = ~timestamp;
                                int baseTimeMask = ~(notBase | notTime);
                                int invertedTime = ~timestamp;
                                int timeLevelMask = ~(invertedTime ^ notLevel | invertedTime & notLevel);
                                int partial = (baseProduct ^ timeProduct) + ((baseProduct & timeProduct) << 1) + (baseTimeMask & timeLevelMask | baseTimeMask ^ timeLevelMask) * 168;
                                int invertedBase = ~entryBase;
                                int baseOrTime = notTime & invertedBase | invertedBase ^ notTime;
                                int levelProduct = -(-(~(baseOrTime & accessLevel | baseOrTime ^ accessLevel) * 168));
                                int partialSum = ((partial | levelProduct) << 1) - (levelProduct ^ partial);
                                int completeStep = checkSeed + 29;
                                checkIndex = completeStep % 128;
                                int completeParity = completeStep % 2;
                                int baseOrInverted = entryBase & invertedTime | invertedTime ^ entryBase;
                                int unionProduct = -(-(168
                                        * (~(notBase & timestamp | notBase ^ timestamp) | ~(invertedBase ^ notLevel | invertedBase & notLevel) | ~(baseOrInverted & accessLevel | baseOrInverted ^ accessLevel))));
                                int hash = ((partialSum | unionProduct) << 1) - (unionProduct ^ partialSum);
                                int shifted13 = hash << 13;
                                int xored13 = shifted13 & ~hash | ~shifted13 & hash;
                                int xored17 = xored13 ^ xored13 >>> 17;
                                int shifted5 = xored17 << 5;
                                int finalHash = ~xored17 & shifted5 | ~shifted5 & xored17;
                                try {
                                    hashSlot[0] = finalHash;
                                    complete[0] = null;
                                } catch (Throwable e) {
                                    readError = e;
                                    break;
                                }
                                try {
                                    try {
                                        // The entries stream is closed before each return from the
                                        // walk. Close failures are ignored.
                                        entries.close();
                                    } catch (IOException ignored) {}
                                    return complete;
                                } catch (Throwable e) {
                                    verifyError = e;
                                    break verifyFailed;
                                }
                            }
                            int readStep = checkIndex + 15;
                            checkSeed = readStep % 128;
                            int readParity = readStep % 2;
                            entryMismatch: {
                                int adjustedLevel;
                                int[] levelSlot;
                                int[] originSlot;
                                Object[] outcome;
                                newerEntry: {
                                    laterEntry: {
                                        int earlierLevel;
                                        int[] earlierLevelSlot;
                                        int[] earlierHashSlot;
                                        int[] earlierOriginSlot;
                                        Object[] earlier;
                                        earlierEntry: {
                                            try {
                                                Object[] negative;
                                                try {
                                                    if (readParity == 0) {
                                                        crc.update(buffer);
                                                        long value = crc.getValue();
                                                        int quotient = 93 / 0;
                                                        if (value != 1388741895L) {
                                                            break entryMismatch;
                                                        }
                                                    } else {
                                                        // The 8 header bytes (signature, version made by,
                                                        // version needed) must match a fixed CRC. Any other
                                                        // value ends the walk with the invalid result, which
                                                        // flips bit 1.
                                                        crc.update(buffer);
                                                        if (crc.getValue() != 1388741895L) {
                                                            break entryMismatch;
                                                        }
                                                    }
                                                    // Skips flags, method, time, date, CRC and both
                                                    // sizes (2+2+2+2+4+4+4 = 20 bytes) to reach the name
                                                    // length.
                                                    entries.skipBytes(20);
                                                    // The name length is sign-extended. A length above
                                                    // 32767 makes new byte[] throw
                                                    // NegativeArraySizeException, which is handled as a
                                                    // read error.
                                                    byte[] name = new byte[Short.reverseBytes(entries.readShort())];
                                                    // Skips extra length, comment length, disk start,
                                                    // internal attributes and external attributes
                                                    // (2+2+2+2+4 = 12 bytes).
                                                    entries.skipBytes(12);
                                                    // Offset of the entry's local header, compared below
                                                    // against the offset of the first entry.
                                                    int localOffset = Integer.reverseBytes(entries.readInt());
                                                    entries.readFully(name);
                                                    crc.update(name);
                                                    long value = crc.getValue();
                                                    // Only the first entry takes this branch, since
                                                    // signatureOffset is -1 until a first entry matches.
                                                    if (signatureOffset < 0L) {
                                                        // The first entry's header-plus-name CRC must equal
                                                        // one fixed value. Otherwise the level becomes
                                                        // accessLevel ^ 3 (for example, 8 becomes 11) in the
                                                        // outcome result.
                                                        if (value != 3286905046L) {
                                                            adjustedLevel = accessLevel & ~3 | notLevel & 3;
                                                            outcome = new Object[4];
                                                            levelSlot = (int[]) (outcome[1] = new int[1]);
                                                            outcome[2] = new int[1];
                                                            originSlot = new int[1];
                                                            outcome[3] = originSlot;
                                                            break newerEntry;
                                                        }
                                                        // A matching first entry stores its local header
                                                        // offset as the reference for every later entry.
                                                        signatureOffset = localOffset;
                                                        entryCount = remaining;
                                                        continue;
                                                    }
                                                    // Entries whose CRC matches any of three values must
                                                    // not lie before the reference. One that does yields
                                                    // accessLevel ^ 5, flipping bits 0 and 2.
                                                    if (value == 2305745111L || value == 4254087999L
                                                            || value == 3845907709L) {
                                                        if (localOffset < signatureOffset) {
                                                            earlierLevel = accessLevel & ~5 | notLevel & 5;
                                                            earlier = new Object[4];
                                                            earlierLevelSlot = (int[]) (earlier[1] = new int[1]);
                                                            earlierHashSlot = (int[]) (earlier[2] = new int[1]);
                                                            earlierOriginSlot = (int[]) (earlier[3] = new int[1]);
                                                            break earlierEntry;
                                                        }
                                                        entryCount = remaining;
                                                        continue;
                                                    }
                                                    // Any other entry with a non-negative offset must
                                                    // not lie after the reference. A later one yields
                                                    // accessLevel ^ 7, while an equal or earlier one is
                                                    // accepted and the walk continues.
                                                    if (localOffset >= 0) {
                                                        if (localOffset > signatureOffset) {
                                                            break laterEntry;
                                                        }
                                                        entryCount = remaining;
                                                        continue;
                                                    }
                                                    // Offsets that read as negative, such as values of
                                                    // 2^31 and above taken as a signed int, yield
                                                    // accessLevel ^ 6.
                                                    negative = new Object[4];
                                                    int[] negativeLevelSlot = (int[]) (negative[1] = new int[1]);
                                                    int[] negativeHashSlot = (int[]) (negative[2] = new int[1]);
                                                    ((int[]) (negative[3] = new int[1]))[0] = accessLevel;
                                                    // accessLevel & ~6 | notLevel & 6 flips bits 1 and
                                                    // 2. For example, 1 becomes 7.
                                                    negativeLevelSlot[0] = accessLevel & ~6 | notLevel & 6;
                                                    int negativeBase = 1471860185 + (~(0x186351de | notLevel) | 0xc399a8eb
                                                            | ~(0xe79cae21 | accessLevel)) * -564 + ~(0xe79daeeb | accessLevel) * 1128
                                                            + (~(0xc399a8eb | notLevel) | 0x100ca) * 564 + 16;
                                                    int hash = (timestamp ^ negativeBase) + ((timestamp & negativeBase) << 1);
                                                    int shifted13 = hash << 13;
                                                    int xored13 = ~hash & shifted13 | ~shifted13 & hash;
                                                    int shifted17 = xored13 >>> 17;
                                                    int xored17 = (xored13 | shifted17) & ~(xored13 & shifted17);
                                                    negativeHashSlot[0] = xored17 ^ xored17 << 5;
                                                    negative[0] = null;
                                                } catch (Throwable e) {
                                                    readError = e;
                                                    break;
                                                }
                                                try {
                                                    entries.close();
                                                } catch (IOException ignored) {}
                                                return negative;
                                            } catch (Throwable e) {
                                                verifyError = e;
                                                break verifyFailed;
                                            }
                                        }
                                        int earlierStep = checkIndex + 119;
                                        checkSeed = earlierStep % 128;
                                        int earlierParity = earlierStep % 2;
                                        try {
                                            try {
                                                if (earlierParity == 0) {
                                                    ((int[]) earlier[5])[0] = accessLevel;
                                                    ((int[]) earlier[0])[1] = earlierLevel;
                                                } else {
                                                    // The origin slot gets the original level and the
                                                    // level slot the flipped value. The caller can then
                                                    // compare them.
                                                    earlierOriginSlot[0] = accessLevel;
                                                    earlierLevelSlot[0] = earlierLevel;
                                                }
                                                // Hash base for the earlier-entry result, adjusted
                                                // by accessLevel bits and later mixed with
                                                // timestamp.
                                                int earlierBase = -2021373999 + (0x2f0dc7ce | accessLevel) * -676
                                                        + (~(0x2f0cc702 | notLevel) | 0xd0f23831) * 676
                                                        + (~(0xb09c1cc | notLevel) | 0x24040602 | ~(0xfffeff33 | accessLevel)) * 676;
                                                // 9839 - ~x equals 9839 + x + 1, because ~x is -x -
                                                // 1.
                                                int baseSum = 9839 - ~(earlierBase * -613);
                                                int baseBits = ~(~0x10 & earlierBase | 0xffffffef ^ earlierBase);
                                                int bitsOrLevel = baseBits & accessLevel | accessLevel ^ baseBits;
                                                int baseMask = ~(~earlierBase | 0x10);
                                                int maskProduct = -(-((bitsOrLevel & baseMask | bitsOrLevel ^ baseMask) * 614));
                                                int partial = (baseSum ^ maskProduct) + ((baseSum & maskProduct) << 1);
                                                int levelBits = ~(0xffffffef | notLevel);
                                                int baseHigh = ~(0xffffffef | earlierBase);
                                                int bitsUnion = levelBits & baseHigh | levelBits ^ baseHigh;
                                                int levelBaseMask = ~(notLevel ^ earlierBase | notLevel & earlierBase);
                                                int unionProduct = -(-((bitsUnion & levelBaseMask | bitsUnion ^ levelBaseMask) * -1228));
                                                int partialSum = (partial & unionProduct) + (unionProduct | partial);
                                                int notBase = ~earlierBase;
                                                int notBaseBits = ~0x10 & notBase | 0xffffffef ^ notBase;
                                                int invertedLevel = ~accessLevel;
                                                int levelOrBit = notLevel ^ 0x10 | notLevel & 0x10;
                                                int bitsProduct = (~(notBaseBits & invertedLevel | notBaseBits ^ invertedLevel) | ~(earlierBase & levelOrBit | levelOrBit ^ earlierBase)) * 614;
                                                int offset = (partialSum & bitsProduct) + (bitsProduct | partialSum);
                                                int offsetProduct = offset * 303;
                                                int timeProduct = -(-(timestamp * -301));
                                                int notOffset = ~offset;
                                                int offsetOrLevel = notOffset & notLevel | notOffset ^ notLevel;
                                                int offsetTimeMask = ~(offsetOrLevel & timestamp | offsetOrLevel ^ timestamp);
                                                int offsetOrTime = offset ^ timestamp | offset & timestamp;
                                                int offsetTimeLevelMask = ~(offsetOrTime & accessLevel | offsetOrTime ^ accessLevel);
                                                int invertedOffset = ~offset;
                                                int invertedOrTime = invertedOffset & timestamp | invertedOffset ^ timestamp;
                                                int total = ((offsetProduct | timeProduct) << 1) - (offsetProduct ^ timeProduct)
                                                        + (offsetTimeMask & offsetTimeLevelMask | offsetTimeMask ^ offsetTimeLevelMask) * -302
                                                        - ~(~(invertedOrTime & accessLevel | invertedOrTime ^ accessLevel) * -604) - 1;
                                                int lastTerm = (~(~timestamp | offset) | ~(timestamp ^ accessLevel | timestamp & accessLevel)) * 302;
                                                int hash = (total & lastTerm) + (lastTerm | total);
                                                int shifted13 = hash << 13;
                                                int xored13 = shifted13 & ~hash | ~shifted13 & hash;
                                                int shifted17 = xored13 >>> 17;
                                                int xored17 = (xored13 | shifted17) & ~(xored13 & shifted17);
                                                int shifted5 = xored17 << 5;
                                                int finalHash = ~xored17 & shifted5 | ~shifted5 & xored17;
                                                earlierHashSlot[0] = finalHash;
                                                earlier[0] = null;
                                            } catch (Throwable e) {
                                                readError = e;
                                                break;
                                            }
                                            try {
                                                entries.close();
                                            } catch (IOException ignored) {}
                                            return earlier;
                                        } catch (Throwable e) {
                                            verifyError = e;
                                            break verifyFailed;
                                        }
                                    }
                                    int laterSeed = checkIndex;
                                    int laterStep = (laterSeed & 0x27) + (laterSeed | 0x27);
                                    checkSeed = laterStep % 128;
                                    int laterParity = laterStep % 2;
                                    try {
                                        // accessLevel ^ 7 flips the three low bits. For example, 0
                                        // becomes 7 and 5 becomes 2.
                                        int laterLevel = accessLevel & ~7 | notLevel & 7;
                                        Object[] later;
                                        try {
                                            later = new Object[4];
                                            int[] laterLevelSlot = (int[]) (later[1] = new int[1]);
                                            later[2] = new int[1];
                                            ((int[]) (later[3] = new int[1]))[0] = accessLevel;
                                            laterLevelSlot[0] = laterLevel;
                                            int pid = android.os.Process.myPid();
                                            int pidBase = -1498752122 + (0xfcf7bfdf | pid) * -381
                                                    + (~(~pid | 0x20f5a2cd) | 0xdc073f5a) * 381 - 2092470368;
                                            // a - ~x - 1 equals a + x, so hash = timestamp +
                                            // pidBase + 16, with pidBase built from the process
                                            // id.
                                            int hash = timestamp - ~-(-((pidBase & 0x10) + (pidBase | 0x10))) - 1;
                                            int shifted13 = hash << 13;
                                            int xored13 = ~hash & shifted13 | ~shifted13 & hash;
                                            int shifted17 = xored13 >>> 17;
                                            int xored17 = (xored13 | shifted17) & ~(xored13 & shifted17);
                                            int shifted5 = xored17 << 5;
                                            ((int[]) later[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
                                            later[0] = null;
                                        } catch (Throwable e) {
                                            readError = e;
                                            break;
                                        }
                                        try {
                                            entries.close();
                                        } catch (IOException ignored) {}
                                        return later;
                                    } catch (Throwable e) {
                                        verifyError = e;
                                        break verifyFailed;
                                    }
                                }
                                int newerStep = checkIndex + 59;
                                checkSeed = newerStep % 128;
                                int newerParity = newerStep % 2;
                                try {
                                    try {
                                        int[] targetSlot;
                                        if (newerParity == 0) {
                                            originSlot[0] = accessLevel;
                                            targetSlot = (int[]) outcome[0];
                                        } else {
                                            // Fills the slots set aside when the first entry
                                            // failed: the origin slot gets accessLevel and the
                                            // level slot the flipped value.
                                            originSlot[0] = accessLevel;
                                            targetSlot = levelSlot;
                                        }
                                        // adjustedLevel is accessLevel ^ 3, computed when the
                                        // first entry's CRC did not match.
                                        targetSlot[0] = adjustedLevel;
                                        int newerBase = 642182389 + (0xd8a005 | notLevel) * -192
                                                + (~(0xdcd8accf | notLevel) | 0x31200) * -384
                                                + (~(0xfffcedff | accessLevel) | ~(0xdcdbbecf | notLevel) | ~(0x23fff335 | accessLevel)) * 192;
                                        int salt = LocalSaltKt.value();
                                        int baseProduct = -(-(newerBase * 246));
                                        int notBase = ~newerBase;
                                        int notSalt = ~salt;
                                        int baseSaltMask = ~(notSalt & notBase | notBase ^ notSalt);
                                        int baseBitMask = ~(notBase ^ 0x10 | notBase & 0x10);
                                        int invertedBase = ~newerBase;
                                        int partial = (~0xf3f & baseProduct) + (baseProduct | 0xfffff0c0)
                                                - ~((baseSaltMask & baseBitMask | baseSaltMask ^ baseBitMask) * -245) - 1
                                                + ~(invertedBase & salt | invertedBase ^ salt) * -245;
                                        int saltBaseMask = ~(salt & notBase | notBase ^ salt);
                                        int maskProduct = (saltBaseMask & 0x10 | saltBaseMask ^ 0x10) * 245;
                                        int partialSum = (partial & maskProduct) + (maskProduct | partial);
                                        int hash = ((timestamp | partialSum) << 1) - (partialSum ^ timestamp);
                                        int shifted13 = hash << 13;
                                        int xored13 = ~hash & shifted13 | ~shifted13 & hash;
                                        int shifted17 = xored13 >>> 17;
                                        int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
                                        int shifted5 = xored17 << 5;
                                        ((int[]) outcome[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
                                        outcome[0] = null;
                                    } catch (Throwable e) {
                                        readError = e;
                                        break;
                                    }
                                    try {
                                        entries.close();
                                    } catch (IOException ignored) {}
                                    return outcome;
                                } catch (Throwable e) {
                                    verifyError = e;
                                    break verifyFailed;
                                }
                            }
                            // Header CRC mismatch: the walk stops at this entry and the remaining
                            // entries are not read.
                            LocalSaltKt.value();
                            // accessLevel & ~2 | notLevel & 2 flips bit 1. For example, 5 becomes
                            // 7.
                            int mismatchLevel = accessLevel & ~2 | notLevel & 2;
                            Object[] invalid;
                            try {
                                try {
                                    invalid = new Object[4];
                                    int[] mismatchSlot = (int[]) (invalid[1] = new int[1]);
                                    invalid[2] = new int[1];
                                    ((int[]) (invalid[3] = new int[1]))[0] = accessLevel;
                                    mismatchSlot[0] = mismatchLevel;
                                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                                    int notStart = ~startUptime;
                                    int startBase = -842267835 + ~(0x7570b85 | notStart) * -560 + ~(startUptime | 0xe7570fcf) * -560
                                            + (~(0x1cabf9b0 | notStart) | 0x3540205) * 560;
                                    int startSum = (startBase & 0x10) + (startBase | 0x10);
                                    int hash = (timestamp & startSum) + (startSum | timestamp);
                                    int shifted13 = hash << 13 ^ hash;
                                    int xored17 = shifted13 ^ shifted13 >>> 17;
                                    int shifted5 = xored17 << 5;
                                    ((int[]) invalid[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
                                    invalid[0] = null;
                                } catch (Throwable e) {
                                    readError = e;
                                    break;
                                }
                                try {
                                    entries.close();
                                } catch (IOException ignored) {}
                            } catch (Throwable e) {
                                verifyError = e;
                                break verifyFailed;
                            }
                            int returnSeed = checkIndex;
                            int returnStep = ((returnSeed | 0x61) << 1) - (returnSeed ^ 0x61);
                            checkSeed = returnStep % 128;
                            int returnParity = returnStep % 2;
                            // The invalid result is returned only after the entries stream has
                            // been closed.
                            return invalid;
                        }
                    }
                    // Read failures close the entries stream and are rethrown, only to be caught
                    // as verifyError. They too end in the failure result.
                    try {
                        try {
                            entries.close();
                        } catch (IOException ignored) {}
                        throw readError;
                    } catch (Throwable e) {
                        verifyError = e;
                        break verifyFailed;
                    }
                }
                // Lookup failures are unwrapped to their cause and likewise recorded as
                // verifyError.
                try {
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                } catch (Throwable e) {
                    verifyError = e;
                }
            }
            // Shared failure result for any exception during the archive check.
            Object[] failure = new Object[4];
            int[] levelSlot = (int[]) (failure[1] = new int[1]);
            int[] hashSlot = (int[]) (failure[2] = new int[1]);
            ((int[]) (failure[3] = new int[1]))[0] = accessLevel;
            // ~(a & m) & (a | m) equals a ^ m, so bits 0, 2 and 3 flip. For example, 0 becomes 13.
            levelSlot[0] = ~(accessLevel & 0xd) & (accessLevel | 0xd);
            int notLevel = ~accessLevel;
            int base = -(-(-994276839 + (~(0x1ffefbb3 | notLevel) | 0x4040982) * 220 + (~(notLevel | 0x148cb993) | 0xf764ba2) * -440
                    + (0x1ffefbb3 | accessLevel) * 220 + 16));
            // (a & b) + (a | b) equals a + b, so hash = timestamp + base before the xorshift step.
            int hash = (timestamp & base) + (base | timestamp);
            int shifted13 = hash << 13;
            int xored13 = shifted13 & ~hash | ~shifted13 & hash;
            int xored17 = xored13 ^ xored13 >>> 17;
            int shifted5 = xored17 << 5;
            hashSlot[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
            failure[0] = null;
            return failure;
        } catch (Throwable thrown) {
            // Escaping throwables leave unwrapped, as in decryptString.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the running sum of cipherKeyBytes.
    private static String decodeLiteral(short offSet, int len, int asmx) {
        // keyLen is twice asmx, and the output holds 1 - keyLen bytes, so asmx must be 0 or
        // negative. For example, asmx -1 gives 3 bytes and reads two key bytes, while asmx 0 gives
        // one byte and reads none.
        int keyLen = asmx * 2;
        // keyOffset is incremented before each read, so the first key byte read is at index 4 - 3
        // * len. With len 0 that is index 4.
        int keyOffset = 3 - len * 3;
        byte[] keyBytes = cipherKeyBytes;
        // The running value starts at offSet + 117 and becomes the first output byte.
        int valueOffset = offSet + 117;
        byte[] decoded = new byte[1 - keyLen];
        int lastIndex = 0 - keyLen;
        int index;
        // With a null table, the start value becomes lastIndex - valueOffset. With lastIndex 0 the
        // loop returns before the table is read.
        if (keyBytes == null) {
            valueOffset = -valueOffset + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value truncated to its low 8 bits.
            decoded[index] = (byte) valueOffset;
            int next = index + 1;
            if (index == lastIndex) {
                // new String(bytes, 0) uses the hibyte constructor, so each char has 0 in its high
                // byte and the byte's unsigned value in its low byte. For example, 0xff becomes
                // U+00FF.
                return new String(decoded, 0);
            }
            keyOffset++;
            // Each step subtracts the next key byte. For example, a start of 120 with key bytes 5
            // and -2 gives 120, 115, 117.
            valueOffset = -keyBytes[keyOffset] + valueOffset;
            index = next;
        }
    }

    // Builds a string from the running sum of dataBytes; the result is stored in output[0].
    private static void decodeName(byte offsetKey, int offset, short len, Object[] output) {
        // The result holds len * 4 + 1 bytes. len 0 yields one byte without touching dataBytes,
        // and len 1 yields five bytes from four deltas.
        byte[] nameBytes = dataBytes;
        int value = offset + 76;
        // position starts at offsetKey + 4 and is incremented before each read, so with offsetKey
        // -1 the first delta comes from index 4.
        int position = offsetKey + 4;
        // For example, len 2 gives 9 bytes and consumes 8 deltas.
        int length = len * 4 + 1;
        byte[] resultBytes = new byte[length];
        int index;
        if (nameBytes == null) {
            index = 0;
            // With a null table, the start value is position + length. Only a one-byte result
            // avoids reading the table.
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            resultBytes[index] = (byte) value;
            // The loop stops right after storing the last byte, so exactly length - 1 deltas are
            // read.
            if (next == length) {
                output[0] = new String(resultBytes, 0);
                return;
            }
            byte delta = nameBytes[position];
            index = next;
            // Deltas are added here, whereas decodeLiteral subtracts them. For example, a start of
            // 100 with deltas 1 and 2 gives 100, 101, 103.
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable leaves
        // unchanged whether or not it is checked. The RuntimeException return type lets callers
        // write throw rethrow(t), but the method never returns normally.
        throw (T) thrown;
    }
}
