/*
 * Builds the string lazyClassKeyName once, while the class initializes. decodeString walks an
 * encoded char array two chars at a time. Each pair goes through a reversible mix that uses the
 * four key chars from initKeysA and methods fetched through ReflectionCache, and is then XORed
 * with the pair before it. buildKeyA makes the name string passed to each lookup. Reflection
 * failures are unwrapped to their cause and rethrown unchecked through rethrow. The static cursor
 * fields change as a side effect of decoding, and the output never reads them.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

public final class ChangeMobileNumberPreviewScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    // Byte pool read when building the names of reflectively loaded methods
    private static final byte[] encodedPool = new byte[]{};

    // Key characters of the block cipher
    private static char keyHi,keyTail,keyMid,keyLo;

    private static final int tableSize = 70;
    /**
     * Counters that decodeString moves back and forth on every pair and round; the decoded text
     * does not depend on them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int lastIndex = 0;
    private static int seedState = 1;

    /**
     * Assigned exactly once, in the static initializer, from the decoded and interned text.
     */
    public static String lazyClassKeyName;
    static ChangeMobileNumberPreviewScreenViewModel keepFieldType;


    static {
        // Must run first, because every decode round reads keyLo, keyHi, keyTail and keyMid;
        // without it all four would still be zero.
        initKeysA();
        char[] encoded = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign term is 1 for any thread time of 0 or more, so the usual length is 1 + 108 =
        // 109; a value of exactly -1 gives 108.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 108;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // Interning makes equal key names share one String instance.
        lazyClassKeyName = ((String) result[0]).intern();
        // Moves the counter only: with seedState at 1, lastIndex becomes 42 % 128 = 42.
        int next = seedState + 41;
        lastIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * Sets the four 16-bit keys that the round mix in decodeString combines; call it before any
     * decode.
     */
    static void initKeysA(){
        keyTail = 7192;
        keyLo = 44342;
        keyMid = 24391;
        keyHi = 55642;
    }



    /**
     * Writes to result[0] the first length chars of the plaintext. Positions 0 and 1 only seed the
     * XOR, so the output holds encoded.length - 2 chars, and length must not exceed that. Pairs
     * are read at position and position + 1, so the length after the first two chars must be even.
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            IntHolder position = new IntHolder();
            // Two chars shorter than the input, since the first pair is never output.
            char[] chars = new char[encoded.length - 2];
            position.value = 2;
            char[] block = new char[2];

            while (position.value < encoded.length) {
                int stepA = cursorA + 117;
                cursorB = stepA % 128;
                int parityA = stepA % 2;

                block[0] = encoded[position.value];
                block[1] = encoded[position.value + 1];
                int stepB = cursorB + 63;
                cursorA = stepB % 128;
                int parityB = stepB % 2;

                // 16 rounds of a TEA-style block decode, each half computed by a reflectively loaded method
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            int stepC = cursorA + 35;
                            cursorB = stepC % 128;
                            int parityC = stepC % 2;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4)
                            // + k), where k is the low 16 bits of keyLo XOR the constant, kept by
                            // the char cast.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyLo ^ 0xb2c353a80003e5edL);
                            int shiftedLeft = left >>> 5;
                            char tailKey = keyTail;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) tailKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Each round and both halves query the same cache id with the same
                                // four int parameter types.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                    char tag = (char) (45070 - TextUtils.indexOf("", ""));
                                    int offset = 647 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(kind, tag, offset, -1971982186, false, buildKeyA(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The boxed Character returned by the method becomes the new right
                                // half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // Leaves the labeled block so one handler, after it, unwraps and
                                // throws the failure.
                                break decode;
                            }
                            // The right half is stored before the left half is mixed, so the left
                            // half uses the freshly updated right value; swapping the order would
                            // change every output char.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyHi ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char midKey = keyMid;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) midKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int kind = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                    char tag = (char) (Color.blue(0) + 45070);
                                    int offset = ImageFormat.getBitsPerPixel(0) + 648;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(kind, tag, offset, -1971982186, false, buildKeyA(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Each deciphered pair is XORed with the raw pair two chars earlier, which
                        // chains every block to its predecessor.
                        chars[position.value - 2] = (char) (block[0] ^ encoded[position.value - 2]);
                        chars[position.value - 1] = (char) (block[1] ^ encoded[position.value - 1]);
                        try {
                            // The same IntHolder is passed in both slots, and the invoked method
                            // is what moves position forward; the outer loop ends only through
                            // that advance.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int kind = 5 - TextUtils.getOffsetBefore("", 0);
                                char tag = (char) (ExpandableListView.getPackedPositionGroup(0L) + 42153);
                                int offset = 656 - TextUtils.lastIndexOf("", '0', 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(kind, tag, offset, -1303973471, false, buildKeyA(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // One pair is finished, so control returns to the outer loop.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap the real exception, so its cause is thrown when there
                    // is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Cuts the output to length chars; a length above chars.length throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions out of the static initializer without declaring
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Emits resultLength = nameElemLen * 3 + 1 bytes, starting at 118 + keyBuilderIncrementer and
     * subtracting successive pool bytes from index poolOffset. With nameElemLen 0 the loop writes
     * one byte and stops before reading the pool, so (0, 0, 1) yields a single char of value 119
     * and (0, 0, 0) one of value 118.
     */
    private static String buildKeyA(int nameElemLen, int namePoolStartIndex, int keyBuilderIncrementer) {
        int poolOffset = 4 - namePoolStartIndex * 2;
        int resultLength = nameElemLen * 3 + 1;
        byte[] keyCharArray = new byte[resultLength];
        int arrayIndex = 0;
        int accumulatedValue = 118 + keyBuilderIncrementer;

        if (encodedPool == null) {
            accumulatedValue = -accumulatedValue + resultLength;
            poolOffset++;
        }

        for (; ; ) {
            keyCharArray[arrayIndex++] = (byte) accumulatedValue;
            if (arrayIndex == resultLength) break;
            accumulatedValue += -(encodedPool[poolOffset++]);
        }

        // The hibyte constructor uses 0 as every char's high byte, so each char equals its byte
        // read as unsigned.
        return new String(keyCharArray, 0);
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
