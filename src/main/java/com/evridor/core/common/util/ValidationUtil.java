/*
 * Checks strings for blankness and phone-number format, building some of the text it needs at run
 * time. isEmpty tests null or whitespace-only input. isMobileNumber matches the input against a
 * pattern produced by decodeString. decodeString reads the static tables encodedBytes or
 * shortValues with the keys baseKey, offsetKey and hashSeed, and calls helper methods that
 * ReflectionCache looks up by integer id or loads when missing. Each call also moves static
 * counters that every method shares, each new value reduced modulo 128.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * Every member is static and the counters are changed without locking, so calls from several
 * threads can interleave their updates.
 */
public class ValidationUtil {

    /**
     * Byte table walked by buildLiteral, which adds successive entries to a running total.
     */
    private static final byte[] dataBytes = {};
    private static final int magicValue = 201;
    /**
     * flowIndex and flowCounter are advanced only inside decodeString; each new value is kept to
     * 0..127 by the modulo 128.
     */
    private static int flowIndex = 0;
    private static int flowCounter = 1;
    /**
     * stateMarkA and stateMarkB are advanced by isEmpty and isMobileNumber, each method writing
     * the other's marker.
     */
    private static int stateMarkA = 0;
    private static int stateMarkB = 1;
    /**
     * offsetKey is never used as it stands: it is XORed with 0xdddcba286f2766a5L and narrowed to
     * int to form a table offset, or passed as a reflective argument.
     */
    private static int offsetKey = 241755216;
    /**
     * Passed as the second argument to helper 784255984, and XORed with the long constant before
     * being added to lengths read from the tables.
     */
    private static int baseKey = 1864853164;
    /**
     * Handed to helper 1409490861 together with initBase.
     */
    private static int hashSeed = 762495789;
    /**
     * Declared without an initializer, so it is null until assigned; decodeString reads it only
     * when the byte table is null.
     */
    private static short[] shortValues;
    /**
     * Each entry is used only after an XOR with 0xdddcba286f2766a5L and a narrowing back to byte.
     */
    private static byte[] encodedBytes = new byte[]{};

    /**
     * Returns true for null or for a string whose trim() is empty, since "" equalsIgnoreCase only
     * "", and false otherwise; for example "  " gives true and " a " gives false.
     */
    public static boolean isEmpty(String str) {
        int guardA = 2 % 2;
        // Breaking out of this label sends null, blank input and a caught exception to the same
        // true result below.
        blank: {
            if (str != null) {
                try {
                    if ("".equalsIgnoreCase(str.trim())) {
                        break blank;
                    }
                } catch (Exception e) {
                    // Calls framework methods and discards their results, then decodes and interns
                    // a string whose value is never used. After that the exception is treated as
                    // blank input.
                    PointF.length(0.0F, 0.0F);
                    android.os.Process.getGidForName("");
                    KeyEvent.normalizeMetaState(0);
                    TextUtils.indexOf("", "");
                    ViewConfiguration.getMinimumFlingVelocity();
                    e.getClass().getName();
                    int arg1 = View.resolveSizeAndState(0, 0, 0) - 1112909134;
                    int arg2 = -1632600800 - TextUtils.lastIndexOf("", '0', 0);
                    // complexToFloat(0) is 0.0, so the sign term is 0 and arg3 becomes 112.
                    float complexValue = TypedValue.complexToFloat(0);
                    byte arg3 = (byte) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 112);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    short arg4 = (short) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    float complexValue2 = TypedValue.complexToFloat(0);
                    int arg5 = (complexValue2 > 0.0F ? 1 : complexValue2 == 0.0F ? 0 : -1) - 10;
                    Object[] resultHolder = new Object[1];
                    decodeString(arg1, arg2, arg3, arg4, arg5, resultHolder);
                    ((String) resultHolder[0]).intern();
                    e.getMessage();
                    break blank;
                }
                // The new marker value picks the branch by its parity; starting from stateMarkA 0
                // it is 59, which is odd, so the method returns false.
                int nextB = stateMarkA + 59;
                stateMarkB = nextB % 128;
                if (nextB % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
        }
        // Starting from stateMarkB 1 this gives 36, so stateMarkA becomes 36.
        int nextA = stateMarkB + 35;
        stateMarkA = nextA % 128;
        if (nextA % 2 != 0) {
            int guardB = 93 / 0;
        }
        return true;
    }

    /**
     * Returns whether the whole input matches a pattern built by decodeString. Any exception
     * thrown while preparing, decoding or matching makes it return false, including the
     * NullPointerException that a null phone raises.
     */
    public static boolean isMobileNumber(String phone) {
        int guardA = 2 % 2;
        int nextA = stateMarkA + 113;
        stateMarkB = nextA % 128;
        int remainder = nextA % 2;
        boolean matched;
        try {
            // An empty regex matches at every position and puts nothing there, so the result
            // equals the input.
            String trimmed = phone.replaceAll("", "");
            // Each config value is shifted right by 16, which gives 0 for any value under 65536;
            // in that case arg1 is -1112909098, arg2 is -1632600797 and arg3 is 40.
            int arg1 = -1112909098 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int arg2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1632600797;
            byte arg3 = (byte) (40 - (ViewConfiguration.getTapTimeout() >> 16));
            short arg4 = (short) (KeyEvent.getMaxKeyCode() >> 16);
            // AudioTrack.getMinVolume() is 0.0, so arg5 comes out as -10.
            float volume = AudioTrack.getMinVolume();
            int arg5 = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 10;
            Object[] resultHolder = new Object[1];
            decodeString(arg1, arg2, arg3, arg4, arg5, resultHolder);
            String pattern = ((String) resultHolder[0]).intern();
            // String.matches needs the pattern to cover the whole string, not just part of it.
            matched = trimmed.matches(pattern);
        } catch (Exception e) {
            // Computes values and decodes a second string that are all discarded; the only effect
            // is the false result.
            float size = PointF.length(0.0F, 0.0F);
            int green = Color.green(0);
            int delay = ViewConfiguration.getScrollDefaultDelay();
            int type = ExpandableListView.getPackedPositionType(0L);
            int state = View.combineMeasuredStates(0, 0);
            String name = e.getClass().getName();
            int arg1 = Gravity.getAbsoluteGravity(0, 0) - 1112909134;
            int arg2 = -1632600799 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte arg3 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 112);
            short arg4 = (short) TextUtils.getCapsMode("", 0, 0);
            int arg5 = -10 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] resultHolder = new Object[1];
            decodeString(arg1, arg2, arg3, arg4, arg5, resultHolder);
            String decodedText = ((String) resultHolder[0]).intern();
            String message = e.getMessage();
            return false;
        }
        // The marker advances again by 71, and its parity picks the path to the return.
        int nextB = stateMarkB + 71;
        stateMarkA = nextB % 128;
        if (nextB % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return matched;
    }

    /**
     * Decodes an embedded string and stores the result in {@code target[0]}.
     */
    private static void decodeString(int initBase, int fullKey, byte divisor, short condId, int condEx, Object[] target) {
        // Every Throwable, checked ones from reflective calls included, leaves through
        // sneakyThrow, so the method declares none.
        try {
            int guardA = 2 % 2;
            // record carries the decoding state: count is the table cursor, index counts the
            // characters written, tag holds the latest character and key holds the one before it.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable failure;
            decode: {
                int cond;
                try {
                    // Helper 784255984 takes (condEx, baseKey) and returns the int used as the
                    // character count, or -1.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = condEx;
                    // A cached lookup is tried first. On a miss the method is loaded from name
                    // coordinates, a one-character literal from buildLiteral and parameter types
                    // int,int. The same id is used again below with other arguments.
                    Object method = ReflectionCache.getMethod(784255984);
                    if (method == null) {
                        int nameStart = TextUtils.getCapsMode("", 0, 0) + 5;
                        char nameKey = (char) (View.resolveSize(0, 0) + 11435);
                        int nameOffset = 418 - KeyEvent.normalizeMetaState(0);
                        byte literalStart = (byte) 0;
                        byte literalOffset = (byte) literalStart;
                        method = ReflectionCache.loadMethod(nameStart, nameKey, nameOffset, 1126083433, false,
                                buildLiteral(literalStart, literalOffset, (byte) (literalOffset - 1)),
                                new Class[]{int.class, int.class});
                    }
                    cond = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The failure is saved and control jumps past the block, where it is unwrapped
                    // and rethrown.
                    failure = e;
                    break decode;
                }
                // a result of -1 means the length has to be read from the encoded tables
                int fromTable;
                if (cond == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Runs every byte through helper -1496488331 (int to Byte) into a new array.
                    // bytePool stays non-null whenever encodedBytes is, so the byte branch below
                    // is taken.
                    byte[] bytePool = encodedBytes;
                    if (bytePool != null) {
                        int poolLength = bytePool.length;
                        byte[] decodedBytes = new byte[poolLength];
                        for (int i = 0; i < poolLength; i++) {
                            byte raw = bytePool[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.getMethod(-1496488331);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int nameStart = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 6;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char nameKey = (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) - 1);
                                    int nameOffset = 555 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte literalStart = (byte) 2;
                                    byte literalOffset = (byte) (literalStart - 2);
                                    method = ReflectionCache.loadMethod(nameStart, nameKey, nameOffset, -882047252, false,
                                            buildLiteral(literalStart, literalOffset, (byte) (literalOffset - 1)),
                                            new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedBytes[i] = value;
                        }
                        bytePool = decodedBytes;
                    }
                    if (bytePool != null) {
                        byte[] encryptedBytes = encodedBytes;
                        int offset = offsetKey;
                        int poolIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = fullKey;
                            Object method = ReflectionCache.getMethod(784255984);
                            if (method == null) {
                                int nameStart = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char nameKey = (char) (11435 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                int nameOffset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 417;
                                byte literalStart = (byte) 0;
                                byte literalOffset = (byte) literalStart;
                                method = ReflectionCache.loadMethod(nameStart, nameKey, nameOffset, 1126083433, false,
                                        buildLiteral(literalStart, literalOffset, (byte) (literalOffset - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            // Helper 784255984 called with (fullKey, offsetKey) gives the index of
                            // the table entry that holds the length.
                            poolIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The length is the byte entry XORed with the constant, plus baseKey XORed
                        // with it, narrowed to byte, so it lies in -128..127.
                        cond = (byte) ((byte) (int) (encryptedBytes[poolIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (baseKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Used only when encodedBytes is null; it reads the short table at fullKey
                        // plus the XORed offsetKey and narrows the result to short.
                        cond = (short) ((short) (int) (shortValues[fullKey + (int) (offsetKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (baseKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips decoding, so target[0] gets an empty string.
                if (cond > 0) {
                    // Reading goes backwards from here through record.count--. The condition below
                    // is true when fromTable is 1 and then starts one entry further on. For
                    // example, fullKey 10, cond 5 and an offset term of 0 give start 13 and count
                    // 14.
                    int start = fullKey + cond - 2 + (int) (offsetKey ^ 0xdddcba286f2766a5L);
                    int extra;
                    if ((fromTable ^ 1) != 1) {
                        int nextFlow = flowCounter + 21;
                        flowIndex = nextFlow % 128;
                        int remainder = nextFlow % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    record.count = start + extra;
                    int seed = ValidationUtil.hashSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = initBase;
                        args[0] = record;
                        // Helper 1409490861 receives (record, initBase, hashSeed, builder); its
                        // result is cast to StringBuilder and gets record.tag as the first
                        // character of the run.
                        Object method = ReflectionCache.getMethod(1409490861);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameStart = 5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            char nameKey = (char) (13540 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 512;
                            byte literalStart = (byte) 3;
                            byte literalOffset = (byte) (literalStart - 3);
                            method = ReflectionCache.loadMethod(nameStart, nameKey, nameOffset, 967016244, false,
                                    buildLiteral(literalStart, literalOffset, (byte) (literalOffset - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(record.tag);
                    // Each character is built on the previous one, so key must track the last
                    // character that was appended.
                    record.key = record.tag;
                    byte[] pool = encodedBytes;
                    // This XORed copy is used only to test for null, and that test decides
                    // isCharmap below.
                    if (pool != null) {
                        int nextFlow = flowCounter + 97;
                        int flow = nextFlow % 128;
                        flowIndex = flow;
                        int poolLength;
                        byte[] freshPool;
                        if (nextFlow % 2 != 0) {
                            poolLength = pool.length;
                            freshPool = new byte[poolLength];
                        } else {
                            poolLength = pool.length;
                            freshPool = new byte[poolLength];
                        }
                        flow += 107;
                        flowCounter = flow % 128;
                        int remainder = flow % 2;
                        for (int i = 0; i < poolLength; i++) {
                            freshPool[i] = (byte) (int) (pool[i] ^ 0xdddcba286f2766a5L);
                        }
                        pool = freshPool;
                    }
                    // 1 when the characters come from the byte table, 0 for the short table
                    int isCharmap;
                    if (pool != null) {
                        int nextFlow = flowIndex + 93;
                        flowCounter = nextFlow % 128;
                        int remainder = nextFlow % 2;
                        isCharmap = 1;
                    } else {
                        isCharmap = 0;
                    }
                    // index starts at 1 because one character is already appended, so the loop
                    // adds cond - 1 more; cond 3 gives one helper character and two loop
                    // characters.
                    record.index = 1;
                    while (record.index < cond) {
                        int nextFlow = flowCounter + 69;
                        flowIndex = nextFlow % 128;
                        if (nextFlow % 2 != 0) {
                            throw null;
                        }
                        if ((isCharmap ^ 1) != 1) {
                            // Next character = previous + ((table value + condId) ^ divisor),
                            // narrowed to char. For example, previous 97, sum 3 and divisor 2 give
                            // 97 + 1 = 98.
                            byte encoded = (byte) (int) (encodedBytes[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((byte) (encoded + condId) ^ divisor));
                        } else {
                            short poolValue = (short) (int) (shortValues[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (poolValue + condId) ^ divisor));
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                    }
                }
                // The method returns void, so callers read the text from their one-element holder
                // array.
                target[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 4*offset bytes: the first byte is start + 102 and each later byte
     * adds the next source entry. With offset 0, as every caller passes, end is 0 and the loop
     * writes one byte without reading source; start 0, 2 and 3 give bytes 102, 104 and 105.
     */
    private static String buildLiteral(int start, byte offset, short length) {
        int count = start + 102;
        byte[] source = dataBytes;
        int from = 4 + length;
        byte[] output = new byte[1 - (4 * offset)];
        int end = 0 - (4 * offset);
        int i = 0;
        // With no source table the first byte is set to from + end.
        if (source == null) {
            count = from + end;
            i = 0;
        }
        while (true) {
            from++;
            output[i] = (byte) count;
            if (i == end) {
                break;
            }
            i++;
            count += source[from];
        }
        // The String(byte[], int hibyte) constructor with high byte 0 maps each byte to the char
        // of its unsigned value, 0..255.
        return new String(output, 0);
    }

    /**
     * The cast to T is erased, so any Throwable is thrown without a checked declaration. The
     * method never returns, and its return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
