/*
 * Builds lazyClassKeyName during class initialization with decodeBytes. A reflectively resolved
 * method first yields a length, or -1, which means the length comes from tableBytes, or from
 * tableShorts when tableBytes is null. A second resolved method sets the first char in a shared
 * CharIntRecord. Each further char is the previous one plus a table value offset by seedValue and
 * XORed with initialCharCodeDiff, read backward through the table. buildKeyB makes the name
 * strings used for lookups, and failures are unwrapped and rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

public final class ChangeMobileNumberPreviewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    // Byte pool read when building the names of reflectively loaded methods
    private static final byte[] encodedPool = new byte[]{};

    // Decoding keys and tables
    private static int keyInt,
            keyMask,
            lastIndex;
    /**
     * Read directly by decodeBytes; a null here switches every lookup to tableShorts.
     */
    private static byte[] tableBytes;
    private static short[] tableShorts;


    private static final int tableSize = 109;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Only the static initializer reads seedState, using it to set seedState2; decoding does not
     * use either.
     */
    private static int seedState = 0;
    private static int seedState2 = 1;

    public static String lazyClassKeyName;
    static ChangeMobileNumberPreviewScreenViewModel keepFieldType;


    static {
        // Must precede decodeBytes, which reads keyInt, keyMask, lastIndex and tableBytes.
        initKeysB();
        int keyUpdateStep = -203904974 - Drawable.resolveOpacity(0, 0);
        int saltMask = 1601322207 - TextUtils.indexOf("", "");
        // Any double-tap timeout below 65536 ms shifts to 0, leaving the XOR operand at 57.
        byte initialCharCodeDiff = (byte) (57 - (ViewConfiguration
                .getDoubleTapTimeout() >> 16));
        short seedValue = (short) (ViewConfiguration
                .getJumpTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive uptime gives 1 - 16 = -15, which is passed as the first argument of the
        // length lookup.
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 16;
        Object[] resultArray = new Object[1];
        decodeBytes(keyUpdateStep, saltMask, initialCharCodeDiff, seedValue, offset, resultArray);
        // Interned so equal key names share one String instance.
        lazyClassKeyName = ((String) resultArray[0]).intern();
        // With seedState 0, seedState2 becomes 81 % 128 = 81; the decoded text does not use it.
        int next = seedState + 81;
        seedState2 = next % 128;
        int parity = next % 2;
    }

        /**
         * Fixes the integer keys and the byte table; the static initializer calls it before
         * decoding.
         */
        static void initKeysB(){
            keyMask = -810900092;
            keyInt = 1864853163;
            lastIndex = 1660960404;
            tableBytes = new byte[]{};
        }


    // Decodes the key name from the static tables
    private static void decodeBytes(int keyUpdateStep, int saltMask, byte initialCharCodeDiff, short seedValue, int offset, Object[] resultArray) {
        // Every failure inside is routed to rethrow, so the static initializer sees the original
        // exception type.
        try {
            int unused = 2 % 2;
            // The shared cursor: index is the next table slot, current and previous are the latest
            // chars, and count is how many chars have been produced. The reflective appender and
            // the loop below both mutate it.
            CharIntRecord collector = new CharIntRecord();
            StringBuilder decodedBuilder = new StringBuilder();
            int key = keyInt;
            Throwable error;
            decode: {
                int byteOrShort;
                try {
                    Object[] args = new Object[2];
                    // Method 784255984 takes (offset, keyInt) and returns either the string length
                    // or the sentinel -1.
                    args[1] = key;
                    args[0] = offset;
                    Object method = ReflectionCache.get(784255984);
                    if (method == null) {
                        int kind = (android.os.Process.myPid() >> 22) + 5;
                        char tag = (char) (11435 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int position = -16776798 - Color.rgb(0, 0, 0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(kind, tag, position, 1126083433, false, buildKeyB(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, int.class});
                    }
                    byteOrShort = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int isByteArrayUsed;
                if (byteOrShort == -1) {
                    int step = cursorB + 97;
                    cursorA = step % 128;
                    int parity = step % 2;
                    isByteArrayUsed = 1;
                } else {
                    isByteArrayUsed = 0;
                }
                // A length of -1 means the length is read from the static tables
                if (isByteArrayUsed != 0) {
                    int step = cursorB + 89;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    byte[] decodedTableBytes = tableBytes;
                    // Passes each table byte through a one-int reflective method into a fresh
                    // copy; tableBytes itself is left unchanged.
                    if (decodedTableBytes != null) {
                        int length = decodedTableBytes.length;
                        byte[] decoded = new byte[length];
                        for (int byteIndex = 0; byteIndex < length; byteIndex++) {
                            byte raw = decodedTableBytes[byteIndex];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.get(-1496488331);
                                if (method == null) {
                                    int kind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                    char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int position = 555 - Color.red(0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(kind, tag, position, -882047252, false, buildKeyB(zero, minusOne, (byte) (minusOne + 3)),
                                            new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[byteIndex] = decodedByte;
                        }
                        decodedTableBytes = decoded;
                    }
                    // Only nullness is tested here; both branches below index tableBytes directly.
                    if (decodedTableBytes != null) {
                        int branchStep = cursorA + 89;
                        cursorB = branchStep % 128;
                        int lengthValue;
                        // The parity of the moving cursor chooses the formula. Both branches get
                        // the index from the same method, called with (saltMask, keyMask).
                        if (branchStep % 2 == 0) {
                            byte[] table = tableBytes;
                            int mask = keyMask;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = mask;
                                args[0] = saltMask;
                                Object method = ReflectionCache.get(784255984);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    char tag = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 11435);
                                    int position = 418 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(kind, tag, position, 1126083433, false, buildKeyB(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // Here + binds before >>>, so the table byte is offset, narrowed to a
                            // byte, and then shifted by an amount taken from keyInt.
                            lengthValue = (byte) (int) (table[tableIndex] - -2459886613624822107L)
                                    >>> (int) (keyInt % -2459886613624822107L);
                        } else {
                            byte[] table = tableBytes;
                            int mask = keyMask;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = mask;
                                args[0] = saltMask;
                                Object method = ReflectionCache.get(784255984);
                                if (method == null) {
                                    int kind = 5 - KeyEvent.normalizeMetaState(0);
                                    char tag = (char) (11434 - TextUtils.indexOf("", '0'));
                                    int position = (ViewConfiguration.getTapTimeout() >> 16) + 418;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(kind, tag, position, 1126083433, false, buildKeyB(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            lengthValue = (byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L) + (int) (keyInt ^ 0xdddcba286f2766a5L);
                        }
                        // Narrowed to a byte, so the length lies in -128..127; only positive
                        // values produce characters.
                        byteOrShort = (byte) lengthValue;
                    } else {
                        // Used when tableBytes is null: the length comes from tableShorts at
                        // saltMask plus the low 32 bits of keyMask XOR the constant.
                        byteOrShort = (short) ((short) (int) (tableShorts[saltMask
                                + (int) (keyMask ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L) + (int) (keyInt ^ 0xdddcba286f2766a5L));
                    }
                }

                // Calculate positions
                if (byteOrShort > 0) {
                    // The walk starts near the far end of the string's table slice, because index
                    // decreases as chars are produced.
                    int start = saltMask + byteOrShort - 2
                            + (int) (keyMask ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (isByteArrayUsed != 0) {
                        // When the length was read from the table, the start moves one slot
                        // further.
                        extra = 1;
                    } else {
                        int step = cursorB + 119;
                        cursorA = step % 128;
                        int parity = step % 2;
                        extra = 0;
                    }
                    collector.index = start + extra;
                    int seed = lastIndex;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = decodedBuilder;
                        args[2] = seed;
                        args[1] = keyUpdateStep;
                        args[0] = collector;
                        // Method 1409490861 takes (collector, keyUpdateStep, seed, builder). It
                        // must set collector.current and return the builder, because its result is
                        // cast to StringBuilder and appended to at once.
                        Object method = ReflectionCache.get(1409490861);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int kind = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            char tag = (char) (13541 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int position = 513 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(kind, tag, position, 967016244, false, buildKeyB(zero, minusOne, (byte) (minusOne + 4)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unwraps the reflective wrapper so the real exception is thrown.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }

                    // Append the first character of the key string
                    ((StringBuilder) appended).append(collector.current);
                    // Each later char is built as an offset from this one, so previous must hold
                    // the char just appended.
                    collector.previous = collector.current;
                    byte[] decodedTableBytes = tableBytes;
                    if (decodedTableBytes != null) {
                        int step = cursorA + 125;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int length = decodedTableBytes.length;
                        byte[] decoded = new byte[length];
                        for (int byteIndex = 0; byteIndex < length; byteIndex++) {
                            decoded[byteIndex] = (byte) (int) (decodedTableBytes[byteIndex] ^ 0xdddcba286f2766a5L);
                        }
                        decodedTableBytes = decoded;
                    }
                    int useBytes;
                    // Only whether tableBytes is non-null decides this; the XORed copy above is
                    // not read afterwards.
                    if (decodedTableBytes != null) {
                        int step = cursorB + 61;
                        cursorA = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }

                    // Decode subsequent characters
                    collector.count = 1;
                    while (collector.count < byteOrShort) {
                        if (useBytes != 0) {
                            // Post-decrement reads the current slot, then moves one slot back, so
                            // the table is consumed in reverse.
                            byte tableByte = (byte) (int) (tableBytes[collector.index--] ^ 0xdddcba286f2766a5L);
                            // With previous 100, a table byte of 5, seedValue 0 and
                            // initialCharCodeDiff 57: 5 ^ 57 = 60, so current becomes 160.
                            collector.current = (char) (collector.previous + ((byte) (tableByte + seedValue) ^ initialCharCodeDiff));
                        } else {
                            short tableShort = (short) (int) (tableShorts[collector.index--] ^ 0xdddcba286f2766a5L);
                            collector.current = (char) (collector.previous + ((short) (tableShort + seedValue) ^ initialCharCodeDiff));
                        }
                        decodedBuilder.append(collector.current);
                        collector.previous = collector.current;
                        collector.count++;
                    }
                }
                // A length of 0 or below skips the block above and stores an empty string.
                resultArray[0] = decodedBuilder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The sneaky rethrow passes checked exceptions to the static initializer without
            // declaring them.
            throw rethrow(thrown);
        }
    }



    /**
     * Writes 1 - nameElemLen * 3 bytes. It starts at 102 + keyBuilderIncrementer and adds pool
     * bytes from index namePoolStartIndex + 5 onward. Every call here passes nameElemLen 0, so one
     * byte is written and the pool is never read. For example, (0, -1, 0) yields a single char of
     * value 102, and (0, -1, 3) one of value 105.
     */
    private static String buildKeyB(int nameElemLen, byte namePoolStartIndex, int keyBuilderIncrementer) {
        int poolOffset = namePoolStartIndex + 4;
        int resultLength = nameElemLen * 3;
        int accumulatedValue = 102 + keyBuilderIncrementer;
        byte[] keyCharArray = new byte[1 - resultLength];
        int arrayIndex = -1;

        if (encodedPool == null) {
            accumulatedValue += -resultLength;
        }

        for (; ; ) {
            poolOffset++;
            arrayIndex++;
            keyCharArray[arrayIndex] = (byte) accumulatedValue;
            if (arrayIndex == -resultLength) break;
            accumulatedValue += encodedPool[poolOffset];
        }

        // The hibyte constructor makes each char equal to its byte read as unsigned.
        return new String(keyCharArray, 0);
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked exceptions pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
