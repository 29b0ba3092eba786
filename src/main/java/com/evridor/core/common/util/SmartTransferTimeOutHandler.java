/*
 * Reads and writes two boolean preference flags, called front and back here, through
 * PreferenceUtil.Companion. Each preference key is built at call time by decodeString from a
 * shift, a length and an encoded char array, and is interned before use. The two readers and
 * isTimeOutSettingsOn first require VersionChecker.INSTANCE.canAccessDevOptions(identifier) and
 * return false without touching preferences when it refuses. The two setters write one flag false
 * and the other true, and turnOffTimeOuts writes both false. decodeString depends on the static
 * charTable and seedChar that the static initializer sets through initTables, and it resolves its
 * helper methods through ReflectionCache.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class SmartTransferTimeOutHandler {
    public static final int $stable = 0;
    /**
     * Char passed through the reflectively resolved mapping in decodeString; the mapped value
     * becomes key, the row width used to index the char table.
     */
    private static char seedChar;
    /**
     * Char table that decodeString maps char by char and then indexes as rows of width key, using
     * row * key + column.
     */
    private static char[] charTable;
    /**
     * Byte source read by decodeName, starting at index start + 5, because position begins at
     * start + 4 and is incremented before each read.
     */
    private static final byte[] keyBytes = {};
    private static final int seedValue;
    /**
     * Counters stepped by decodeString and kept in 0..127 by the % 128 after each addition.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Counters stepped by the public methods and by the static initializer, each kept in 0..127 by
     * % 128.
     */
    private static int opIndexA;
    private static int opIndexB;
    private static int opIndexC;
    private static int opIndexD;
    public static final SmartTransferTimeOutHandler INSTANCE;

    static {
        seedValue = 212;
        counterA = 0;
        counterB = 1;
        opIndexA = 0;
        opIndexB = 1;
        opIndexC = 0;
        opIndexD = 1;
        // Runs inside the static initializer, so charTable and seedChar are already set before any
        // public method can reach decodeString.
        initTables();
        INSTANCE = new SmartTransferTimeOutHandler();
        int step = opIndexD + 81;
        opIndexC = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Private, so INSTANCE is the only instance; the class has no instance fields, so all state
     * lives in the statics.
     */
    private SmartTransferTimeOutHandler() {
    }

    /**
     * Returns the front flag, but only when canAccessDevOptions accepts the identifier; otherwise
     * it returns false and reads nothing.
     */
    public final boolean isFrontTimeOutEnabled(String identifier) {
        int parity = 2 % 2;
        // A null identifier makes this Kotlin check throw before any preference is read.
        Intrinsics.checkNotNullParameter(identifier, "");
        // Refusal short-circuits to false, so callers cannot tell an unset flag from a refused
        // identifier.
        if (!VersionChecker.INSTANCE.canAccessDevOptions(identifier)) {
            int step = opIndexA + 5;
            opIndexB = step % 128;
            int stepParity = step % 2;
            return false;
        }
        int step = opIndexB + 13;
        opIndexA = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        // TextUtils.indexOf with an empty needle returns the start index 0, so shift is 82; every
        // front-flag call in this class computes this same shift.
        byte shift = (byte) (TextUtils.indexOf("", "", 0) + 82);
        // KeyEvent.getDeadChar(0, 0) yields 0 here, giving length 5, the length every key call in
        // this class computes.
        int length = 5 - KeyEvent.getDeadChar(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(shift, length, encoded, result);
        // The decoded key is interned before lookup, and a missing preference reads as false
        // because of the default argument.
        return companion.getBooleanValue(((String) result[0]).intern(), false);
    }

    /**
     * Returns the back flag under the same dev-options gate as isFrontTimeOutEnabled.
     */
    public final boolean isBackTimeOutEnabled(String identifier) {
        int parity = 2 % 2;
        int step = opIndexA + 69;
        opIndexB = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(identifier, "");
            VersionChecker.INSTANCE.canAccessDevOptions(identifier);
            ((Object) null).hashCode();
            throw null;
        }
        // Null check and gate run before the preference is read, so a refused identifier never
        // reaches PreferenceUtil.
        Intrinsics.checkNotNullParameter(identifier, "");
        if (VersionChecker.INSTANCE.canAccessDevOptions(identifier)) {
            int next = opIndexB + 5;
            opIndexA = next % 128;
            int nextParity = next % 2;
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            // A packed position of 0 has type 0, so shift is 49, the shift every back-flag call in
            // this class computes.
            byte shift = (byte) (ExpandableListView.getPackedPositionType(0L) + 49);
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global-action key timeout is positive, so its sign contributes 1 and length is 1
            // + 4 = 5.
            int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 4;
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(shift, length, encoded, result);
            return companion.getBooleanValue(((String) result[0]).intern(), false);
        }
        int next = opIndexB + 105;
        opIndexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Returns true when either flag is set, and false when the identifier is refused or both flags
     * are false.
     */
    public final boolean isTimeOutSettingsOn(String identifier) {
        int parity = 2 % 2;
        int step = opIndexB + 107;
        opIndexA = step % 128;
        int stepParity = step % 2;
        Intrinsics.checkNotNullParameter(identifier, "");
        // Both preferences are read inside the gate before being combined, so neither read is
        // skipped when the other flag is already true.
        if (VersionChecker.INSTANCE.canAccessDevOptions(identifier)) {
            int next = opIndexA + 43;
            opIndexB = next % 128;
            int nextParity = next % 2;
            PreferenceUtil.Companion backPreferences = PreferenceUtil.Companion;
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() is positive, so its sign is 1 and backShift is 50 - 1 =
            // 49, matching the back-flag shift used elsewhere.
            byte backShift = (byte) (50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            // The fling velocity shifted right by 16 is 0, so backLength is 5.
            int backLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char[] backEncoded = {};
            Object[] backResult = new Object[1];
            decodeString(backShift, backLength, backEncoded, backResult);
            boolean backEnabled = backPreferences.getBooleanValue(((String) backResult[0]).intern(), false);
            PreferenceUtil.Companion frontPreferences = PreferenceUtil.Companion;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The packed position for group 0 is 0, so its sign is 0 and frontShift is 82,
            // matching the front-flag shift.
            byte frontShift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 82);
            int frontLength = 5 - TextUtils.indexOf("", "", 0);
            char[] frontEncoded = {};
            Object[] frontResult = new Object[1];
            decodeString(frontShift, frontLength, frontEncoded, frontResult);
            boolean frontEnabled = frontPreferences.getBooleanValue(((String) frontResult[0]).intern(), false);
            // Logical OR of the two stored flags: false only when both read false.
            if (!backEnabled && !frontEnabled) {
                int last = opIndexB + 83;
                opIndexA = last % 128;
                int lastParity = last % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Selects the front flag by clearing the back flag and then setting the front one; unlike the
     * readers, it performs no dev-options check.
     */
    public final void setFrontTimeOutEnable() {
        int parity = 2 % 2;
        int step = opIndexA + 1;
        opIndexB = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion backPreferences = PreferenceUtil.Companion;
        float maxVolume = AudioTrack.getMaxVolume();
        // With a positive max volume the sign adds 1, so backShift is 49 and this write targets
        // the same shift and length as the back-flag readers.
        byte backShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48);
        int backLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
        char[] backEncoded = {};
        Object[] backResult = new Object[1];
        decodeString(backShift, backLength, backEncoded, backResult);
        // Clearing back before setting front leaves at most one flag true once the method returns.
        backPreferences.setBooleanValue(((String) backResult[0]).intern(), false);
        PreferenceUtil.Companion frontPreferences = PreferenceUtil.Companion;
        // Both right-shifted platform values are 0 here, giving frontShift 82 and frontLength 5.
        byte frontShift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 82);
        int frontLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
        char[] frontEncoded = {};
        Object[] frontResult = new Object[1];
        decodeString(frontShift, frontLength, frontEncoded, frontResult);
        frontPreferences.setBooleanValue(((String) frontResult[0]).intern(), true);
        int last = opIndexB + 53;
        opIndexA = last % 128;
        if (last % 2 != 0) {
            int failure = 63 / 0;
        }
    }

    /**
     * Mirror of setFrontTimeOutEnable: clears the front flag and then sets the back flag, again
     * without the dev-options check.
     */
    public final void setBackTimeOutEnable() {
        int parity = 2 % 2;
        int step = opIndexA + 91;
        opIndexB = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion frontPreferences = PreferenceUtil.Companion;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is at least 0, so it compares as greater than -1, the sign is 1, and
        // frontShift is 82.
        byte frontShift = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 81);
        // Color.green(0) extracts the green byte of 0, which is 0, so frontLength is 5.
        int frontLength = Color.green(0) + 5;
        char[] frontEncoded = {};
        Object[] frontResult = new Object[1];
        decodeString(frontShift, frontLength, frontEncoded, frontResult);
        frontPreferences.setBooleanValue(((String) frontResult[0]).intern(), false);
        PreferenceUtil.Companion backPreferences = PreferenceUtil.Companion;
        // TextUtils.indexOf on an empty string finds no '0' and returns -1, so backShift is 49.
        byte backShift = (byte) (TextUtils.indexOf("", '0') + 50);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        // Elapsed realtime nanos is positive, so the sign is 1 and backLength is 6 - 1 = 5.
        int backLength = 6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
        char[] backEncoded = {};
        Object[] backResult = new Object[1];
        decodeString(backShift, backLength, backEncoded, backResult);
        backPreferences.setBooleanValue(((String) backResult[0]).intern(), true);
        int last = opIndexB + 73;
        opIndexA = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Writes both flags false, so isTimeOutSettingsOn then returns false for any identifier it
     * accepts.
     */
    public final void turnOffTimeOuts() {
        int parity = 2 % 2;
        int step = opIndexA + 19;
        opIndexB = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion backPreferences = PreferenceUtil.Companion;
        // MeasureSpec.getSize(0) and makeMeasureSpec(0, 0) are both 0, so this back key uses shift
        // 49 and length 5.
        byte backShift = (byte) (View.MeasureSpec.getSize(0) + 49);
        int backLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] backEncoded = {};
        Object[] backResult = new Object[1];
        decodeString(backShift, backLength, backEncoded, backResult);
        backPreferences.setBooleanValue(((String) backResult[0]).intern(), false);
        PreferenceUtil.Companion frontPreferences = PreferenceUtil.Companion;
        // Gravity.getAbsoluteGravity(0, 0) is 0 and the empty-needle indexOf returns its start 0,
        // so the front key uses shift 82 and length 5.
        byte frontShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 82);
        int frontLength = 5 - TextUtils.indexOf("", "", 0, 0);
        char[] frontEncoded = {};
        Object[] frontResult = new Object[1];
        decodeString(frontShift, frontLength, frontEncoded, frontResult);
        frontPreferences.setBooleanValue(((String) frontResult[0]).intern(), false);
        int last = opIndexA + 77;
        opIndexB = last % 128;
        if (last % 2 == 0) {
            int failure = 13 / 0;
        }
    }

    // Decodes an encoded preference key and stores the resulting string in result[0].
    private static void decodeString(byte shift, int length, char[] encoded, Object[] result) {
        // Maps the char table and seedChar through a reflectively resolved method, then decodes
        // encoded two chars at a time: each pair is either shifted back or looked up in the table
        // grid. Every output char is then XORed with a fixed mask. Any failure from a reflective
        // call leaves the labelled block and is rethrown unchecked.
        try {
            int parity = 2 % 2;
            RangeState state = new RangeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // With a null table the mapping loop is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = counterB + 85;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            char source = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) source};
                                // The resolved Method is cached under a fixed id, so resolve runs
                                // only when getCached returns null; later calls reuse that Method.
                                Object method = ReflectionCache.getCached(938060806);
                                if (method == null) {
                                    int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                                    char seed = (char) (27917 - TextUtils.indexOf("", "", 0));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 209;
                                    byte start = (byte) -1;
                                    byte lengthSeed = (byte) (start + 1);
                                    method = ReflectionCache.resolve(kind, seed, offset, 1514785951, false,
                                            decodeName(start, lengthSeed, (byte) (lengthSeed + 1)),
                                            new Class[]{int.class});
                                }
                                // Invoked with a null receiver, so it is a static method taking an
                                // int; its boxed Character is unboxed into mapped.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                // Records the failure and jumps past the decoding, to the rethrow
                                // code after the labelled block.
                                failure = invokeError;
                                break decode;
                            }
                            decodedTable[index] = mapped;
                            continue;
                        }
                        char source = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.getCached(938060806);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int kind = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                char seed = (char) (27917 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int offset = 210 - TextUtils.getCapsMode("", 0, 0);
                                byte start = (byte) -1;
                                byte lengthSeed = (byte) (start + 1);
                                method = ReflectionCache.resolve(kind, seed, offset, 1514785951, false,
                                        decodeName(start, lengthSeed, (byte) (lengthSeed + 1)),
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                        index++;
                    }
                    // Only the local table is replaced, so charTable keeps its unmapped content
                    // for later calls.
                    table = decodedTable;
                }
                // key is derived through the same cached mapping, so it is consistent with the
                // mapped table it later indexes.
                char seedSource = seedChar;
                char key;
                try {
                    Object[] args = {(int) seedSource};
                    Object method = ReflectionCache.getCached(938060806);
                    if (method == null) {
                        int kind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 27918);
                        int offset = ImageFormat.getBitsPerPixel(0) + 211;
                        byte start = (byte) -1;
                        byte lengthSeed = (byte) (start + 1);
                        method = ReflectionCache.resolve(kind, seed, offset, 1514785951, false,
                                decodeName(start, lengthSeed, (byte) (lengthSeed + 1)), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break decode;
                }
                // Output has exactly length chars, so encoded must hold at least length chars for
                // the reads below.
                char[] output = new char[length];
                int end;
                if (length % 2 != 0) {
                    int step = counterA + 125;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        end = length + 124;
                        output[end] = (char) (encoded[end] + shift);
                    } else {
                        // For an odd length the last char is decoded alone by subtracting shift;
                        // for example, length 5 gives end 4, output[4] = encoded[4] - shift, and
                        // the pair loop covers indexes 0 to 3.
                        end = length - 1;
                        output[end] = (char) (encoded[end] - shift);
                    }
                } else {
                    // An even length leaves no single char, so every char is decoded as part of a
                    // pair.
                    end = length;
                }
                // Pairs are decoded only when at least two chars remain before end.
                if (end > 1) {
                    int step = counterA + 33;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        state.minValue = 0;
                    } else {
                        state.minValue = 0;
                    }
                    // minValue walks the pair starts 0, 2, 4 and so on; since end is even,
                    // minValue + 1 stays below end.
                    while (state.minValue < end) {
                        state.startChar = encoded[state.minValue];
                        state.endChar = encoded[state.minValue + 1];
                        // A pair of identical chars skips the table and simply has shift
                        // subtracted from both chars.
                        if (state.startChar == state.endChar) {
                            output[state.minValue] = (char) (state.startChar - shift);
                            output[state.minValue + 1] = (char) (state.endChar - shift);
                        } else {
                            int first;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                // A second cached static method receives the shared state and key;
                                // its int result, compared with state.maxValue, picks the branch
                                // below.
                                Object method = ReflectionCache.getCached(959196144);
                                if (method == null) {
                                    int kind = TextUtils.indexOf("", "") + 5;
                                    char seed = (char) (10807 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int offset = 580 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    byte start = (byte) -1;
                                    method = ReflectionCache.resolve(kind, seed, offset, 1418480489, false,
                                            decodeName(start, (byte) (start + 1), (byte) keyBytes.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decode;
                            }
                            // Per the index formulas below, midValue and highIndex are read as the
                            // first char's row and column, and lowIndex and maxValue as the second
                            // char's.
                            if (first == state.maxValue) {
                                int next = counterB + 81;
                                counterA = next % 128;
                                int nextParity = next % 2;
                                int mappedFirst;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(2083500381);
                                    if (method == null) {
                                        int kind = 5 - TextUtils.indexOf("", "");
                                        char seed = (char) (45980 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        int offset = Drawable.resolveOpacity(0, 0) + 230;
                                        byte start = (byte) -1;
                                        byte lengthSeed = (byte) (start + 1);
                                        method = ReflectionCache.resolve(kind, seed, offset, 294638020, false,
                                                decodeName(start, lengthSeed, (byte) lengthSeed),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    mappedFirst = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable invokeError) {
                                    failure = invokeError;
                                    break decode;
                                }
                                // In this branch the second char keeps its own row and column,
                                // while the first comes from the index returned by the third
                                // cached method.
                                int second = state.lowIndex * key + state.maxValue;
                                output[state.minValue] = table[mappedFirst];
                                output[state.minValue + 1] = table[second];
                            } else if (state.midValue == state.lowIndex) {
                                // Adding key - 1 before the % keeps the result non-negative, which
                                // a plain - 1 would not do for column 0.
                                state.highIndex = (state.highIndex + key - 1) % key;
                                state.maxValue = (state.maxValue + key - 1) % key;
                                int firstIndex = state.midValue * key + state.highIndex;
                                int secondIndex = state.lowIndex * key + state.maxValue;
                                output[state.minValue] = table[firstIndex];
                                output[state.minValue + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.midValue * key + state.maxValue;
                                int secondIndex = state.lowIndex * key + state.highIndex;
                                output[state.minValue] = table[firstIndex];
                                output[state.minValue + 1] = table[secondIndex];
                            }
                        }
                        state.minValue += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    // The mask is applied to every output char, including those produced by
                    // subtracting shift.
                    output[position] ^= 0x359a;
                    position++;
                    int next = counterB + 61;
                    counterA = next % 128;
                    int nextParity = next % 2;
                }
                // The only normal exit; on this path the caller reads the key from result[0].
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the underlying cause is preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, so the method needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets both tables; it is called from the static initializer, and any later call would
     * replace charTable for every later decode.
     */
    static void initTables() {
        charTable = new char[]{};
        seedChar = '\u59e2';
    }

    private static String decodeName(int start, int lengthSeed, int offset) {
        // Worked example for the calls in this class with lengthSeed 0: count = 1 - 0 * 3 = 1, so
        // the loop writes one byte and returns before it reads source.
        int value = 121 - offset;
        int count = 1 - lengthSeed * 3;
        int position = start + 4;
        byte[] source = keyBytes;
        byte[] bytes = new byte[count];
        int index;
        // With a null source, value is lowered by count before the first byte is written.
        if (source == null) {
            value += -count;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == count) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // stored byte.
                return new String(bytes, 0);
            }
            // Each further byte equals the previous value minus the next source byte, so the
            // output is a running difference over source.
            value += -source[position];
            index = next;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
