/*
 * Produces lazyClassKeyName in the static initializer by decoding length chars of encodedChars,
 * starting at offset, through reflectively resolved methods. For each position, decode expands the
 * char with a one-argument int-to-long method. It then combines that value with the position,
 * keySeed and the char key in a four-argument method and stores the long result. The loop never
 * changes state.index itself; after each step it only passes the shared CountHolder to a
 * two-argument method. Once every value is computed, a second pass narrows each one to a char and
 * builds the string. initTables must run first, because it sets encodedChars and keySeed.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

public final class OtpCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Holds the encoded source chars, read from index offset onward. initTables sets it.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the seed argument for every char.
     */
    private static long keySeed;
    static OtpCodeViewModel keepFieldType;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * branchCounter and branchState are step counters kept within 0..127 by the modulo.
     */
    private static int branchCounter;
    private static int branchState;
    private static int initState;
    private static int initCounter;
    /**
     * Set once to the interned decoded string, and null before class initialization.
     */
    public static String lazyClassKeyName;

    static {
        nameSeed = 124;
        branchCounter = 0;
        branchState = 1;
        initState = 0;
        initCounter = 1;
        initTables();
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 85;
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        // lastIndexOf on an empty string finds nothing and returns -1, so offset is 0.
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] result = new Object[1];
        decode(length, key, offset, result);
        lazyClassKeyName = ((String) result[0]).intern();
        int next = initCounter + 93;
        initState = next % 128;
        int parity = next % 2;
    }

    // Decodes length characters starting at offset and stores the resulting string in result[0].
    private static void decode(int length, char key, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            CountHolder state = new CountHolder();
            // Holds one long per output char. The first pass fills it, and the second narrows each
            // value to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // Each pass of this loop handles one position. When state.index reaches length,
            // control switches to the char-building pass, which resets state.index to 0.
            fail: while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = branchState + 41;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        // The cast from long to int to char keeps only the low 16 bits of each
                        // decoded value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            // The same state object is passed as both arguments.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-795084408);
                            if (method == null) {
                                int dexIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classKey = (char) (20268
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 642;
                                byte start = (byte) -1;
                                byte nameShift = (byte) (start + 1);
                                method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1120167663, false,
                                        decodeName(start, nameShift, (byte) nameShift),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break fail;
                        }
                        int next = branchState + 37;
                        branchCounter = next % 128;
                        int nextParity = next % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int step = branchState + 79;
                branchCounter = step % 128;
                int parity = step % 2;
                int position = state.index;
                // Reads encodedChars[offset + position], so offset + length must not exceed the
                // size of the table.
                char encodedChar = encodedChars[offset + position];
                long expanded;
                try {
                    // The char is widened to int to match the int.class signature, and the method
                    // returns a Long.
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.get(1308631055);
                    if (method == null) {
                        int dexIndex = Drawable.resolveOpacity(0, 0) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24833);
                        int nameOffset = 245 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte start = (byte) -1;
                        method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, 597704854, false,
                                decodeName(start, (byte) (start & 6), (byte) 0),
                                new Class[]{int.class});
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long charIndex = position;
                long seed = keySeed;
                long decoded;
                try {
                    // The arguments are, in order, expanded, charIndex, seed and key, which
                    // matches the long, long, long, int signature.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = charIndex;
                    args[0] = expanded;
                    Object method = ReflectionCache.get(425837353);
                    if (method == null) {
                        int dexIndex = 4 - MotionEvent.axisFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char classKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int nameOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 503;
                        byte start = (byte) -1;
                        byte nameShift = (byte) -start;
                        method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, 1958847408, false,
                                decodeName(start, nameShift, (byte) (nameShift - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Stores the result at the position captured before the step method runs.
                values[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int dexIndex = 5 - Color.blue(0);
                        char classKey = (char) (20267 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int nameOffset = 642 - Color.red(0);
                        byte start = (byte) -1;
                        byte nameShift = (byte) (start + 1);
                        method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1120167663, false,
                                decodeName(start, nameShift, (byte) nameShift),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The next position starts only after the step method succeeds. A failure
                    // falls through to break with error set.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Unwraps the invocation wrapper when it has a cause, and rethrows unchecked below.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the char table and the fixed seed, and must run before decode.
     */
    static void initTables() {
        encodedChars = new char[]{};
        keySeed = 7279094748809951290L;
    }

    // Builds a reflective member name from the byte table.
    private static String decodeName(short start, byte offset, byte count) {
        // With start -1, position is 3 and is incremented before each read, so the first table
        // byte read is nameBytes[4].
        int position = start + 4;
        byte[] source = nameBytes;
        // size is 1 - 4*count. Every caller here passes count 0, which gives a one-byte result of
        // 72 - offset, returned before any table read.
        int size = 1 - count * 4;
        int value = 72 - offset;
        byte[] out = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value += size;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (++index == size) {
                return new String(out, 0);
            }
            // Each later byte adds the next table byte to the running value.
            value += source[position];
        }
    }

    /**
     * The unchecked cast lets any Throwable escape while the call site sees a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
