/*
 * Keeps one int theme setting in a static field behind a single instance. The static block fills
 * the key fields, defaults the setting to AppThemeState.DAY_THEME and then calls prepare, which
 * reads the saved value from PreferenceUtil. change writes a new value to PreferenceUtil and then
 * updates the field, and get returns the field. Neither method holds the preference key as a
 * literal: both rebuild it at each call through decodeString, which uses the key fields, the
 * encoded tables and helper methods looked up by id in ReflectionCache. Most methods also move
 * counters that are kept modulo 128.
 */
package com.evridor.core.common.util;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * Only one instance exists, because the constructor is private and INSTANCE is built once in the
 * static block; all of its state is static.
 */
public final class ThemeHandler {
    public static final int $stable;
    public static final ThemeHandler INSTANCE;
    /**
     * Shared by get, change and prepare. It starts as the day theme and is then replaced by the
     * stored value or the default that prepare reads.
     */
    private static int appThemeSettings;
    private static final byte[] decryptTable = {};
    /**
     * Each of these counters is only set to a non-negative sum modulo 128, so it stays in 0..127.
     * The only read outside the updates is the parity check in get.
     */
    private static int progressA = 0;
    private static int progressB = 1;
    private static int progressC = 0;
    private static int progressD = 1;
    private static int stateHigh = 1;
    private static int stateLow = 0;
    private static final int seed = 39;
    /**
     * These are read by decodeString only after they pass through an XOR with the same long
     * constant and a narrowing cast. Their stored values are therefore not used as plain indexes.
     */
    private static int xorKeyOffset;
    private static int xorKeyChar;
    private static int xorKeyStart;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;

    static {
        // This must run first, because prepare below calls decodeString, which reads the key
        // fields and encodedBytes that initKeys assigns.
        initKeys();
        INSTANCE = new ThemeHandler();
        // The day theme is set before prepare so the field already holds a value before the stored
        // one is read.
        ThemeHandler.appThemeSettings = AppThemeState.DAY_THEME.get();
        INSTANCE.prepare();
        $stable = 8;
        progressC = (progressD + 13) % 128;
    }

    private ThemeHandler() {
    }

    /**
     * Returns the field as last set by the static block, change or prepare. It does not read the
     * preferences again.
     */
    public final int get() {
        int i = 2 % 2;
        progressA = (progressB + 105) % 128;
        int next = progressA + 47;
        progressB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return appThemeSettings;
    }

    // Stores the theme in the preferences and keeps it as the current one.
    public final void change(int appThemeSettings) {
        int i = 2 % 2;
        progressB = (progressA + 17) % 128;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        Object[] args = new Object[1];
        // Rebuilds the preference key into args[0]. The arguments are made from platform calls on
        // fixed inputs, and prepare passes matching values so that it rebuilds the same key.
        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2115873320, KeyEvent.normalizeMetaState(0) - 213802347, (byte) (-1 - MotionEvent.axisFromString("")), (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 4), -111 - TextUtils.lastIndexOf("", '0'), args);
        // The decoded key is interned before use, and the preference is written before the field.
        // If setIntValue throws, the field keeps its old value.
        companion.setIntValue(((String) args[0]).intern(), appThemeSettings);
        ThemeHandler.appThemeSettings = appThemeSettings;
        progressB = (progressA + 49) % 128;
    }

    // Loads the stored theme, falling back to the day theme.
    public final void prepare() {
        int i = 2 % 2;
        progressB = (progressA + 97) % 128;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        Object[] args = new Object[1];
        // Same decode as in change: base -2115873320, offset -213802347, and a length seed near
        // -110. This makes both methods read and write the same preference.
        decodeString(TextUtils.getTrimmedLength("") - 2115873320, -213802347 + (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6), (short) (4 - ExpandableListView.getPackedPositionGroup(0L)), TextUtils.indexOf("", "", 0, 0) - 110, args);
        // If nothing is stored under the key, the day theme is used, so the field never keeps a
        // value other than the stored one or that default.
        appThemeSettings = companion.getIntValue(((String) args[0]).intern(), AppThemeState.DAY_THEME.get());
        progressB = (progressA + 41) % 128;
    }

    // Decodes an obfuscated string and puts it into out[0].
    private static void decodeString(int base, int offset, byte mask, short delta, int lengthSeed, Object[] out) {
        // Each failure inside the labelled block is saved in error and handled after the block.
        // The outer catch then passes any throwable on without wrapping it.
        try {
            int i = 2 % 2;
            CharIntRecord state = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int charKey = xorKeyChar;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = lengthSeed;
                    // The helper method is cached under this id. It is loaded only on the first
                    // miss, using a name from decryptString and the parameter types that follow.
                    Object method = ReflectionCache.get(784255984);
                    if (method == null) {
                        int size = View.getDefaultSize(0, 0) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char key = (char) (11436 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int start = Drawable.resolveOpacity(0, 0) + 418;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(size, key, start, 1126083433, false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    // Reflection returns a boxed Integer, which is unboxed here as the string
                    // length. Any failure, including a failed load, goes to the error handling
                    // below the block.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // -1 means the length has to be read from the encoded tables
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // When the length comes from the tables, the byte table is used if it exists.
                // Otherwise one entry of encodedShorts is used.
                if (fromTable != 0) {
                    stateHigh = (stateLow + 57) % 128;
                    // Each byte is run through the helper with cache id -1496488331. The results
                    // are kept in a new array, so encodedBytes itself is not changed.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = stateHigh + 3;
                            stateLow = step % 128;
                            if (step % 2 != 0) {
                                byte raw = bytes[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.get(-1496488331);
                                    if (method == null) {
                                        int size = KeyEvent.getDeadChar(0, 0) + 5;
                                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char key = (char) (-1 - (packed < 0L ? -1
                                                : packed == 0L ? 0 : 1));
                                        int start = 555 - TextUtils.getOffsetAfter("", 0);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.load(size, key, start, -882047252, false, decryptString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                                new Class[]{int.class});
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = value;
                                continue;
                            }
                            byte raw = bytes[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.get(-1496488331);
                                if (method == null) {
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int start = 603 - AndroidCharacter.getMirror('0');
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(size, key, start, -882047252, false, decryptString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                            new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        stateHigh = (stateLow + 77) % 128;
                        bytes = decoded;
                    }
                    // Here a second helper call maps offset and xorKeyOffset to an index. The
                    // length is the byte at that index plus the derived xorKeyChar, both masked,
                    // with the sum narrowed to a byte.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int keyOffset = xorKeyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = offset;
                            Object method = ReflectionCache.get(784255984);
                            if (method == null) {
                                int size = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11434);
                                int start = 417 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(size, key, start, 1126083433, false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (xorKeyChar ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without a byte table, the length is the short at offset plus the derived
                        // key offset, narrowed to a short after the derived xorKeyChar is added.
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (xorKeyOffset ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (xorKeyChar ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less skips all character work, and out[0] receives an empty
                // string.
                if (length > 0) {
                    // This is the index of the last encoded character. The characters are read
                    // backwards from it, with state.index decreasing by one each time.
                    int position = offset + length - 2 + (int) (xorKeyOffset ^ 0xdddcba286f2766a5L);
                    int adjust;
                    // This is true only when fromTable is 1. In that case the start moves by one
                    // when stateHigh + 89 is even, and otherwise stays the same.
                    if ((fromTable ^ 1) != 1) {
                        int step = stateHigh + 89;
                        stateLow = step % 128;
                        if (step % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        int step = stateLow + 37;
                        stateHigh = step % 128;
                        adjust = 0;
                    }
                    // state carries index, current, previous and count between this method and the
                    // reflected helper, which sets the first character in state.current.
                    state.index = position + adjust;
                    int startKey = xorKeyStart;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = startKey;
                        args[1] = base;
                        args[0] = state;
                        Object method = ReflectionCache.get(1409490861);
                        if (method == null) {
                            int size = View.resolveSize(0, 0) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13539);
                            int start = TextUtils.lastIndexOf("", '0') + 514;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(size, key, start, 967016244, false, decryptString(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The helper is called with the state, base, the start key and the
                        // builder. It returns the builder, to which the first character is
                        // appended.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // The array decoded here only decides which branch the loop uses. The loop
                    // itself reads the raw encodedBytes and applies the XOR again for each
                    // element.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character has already been appended, so
                    // the loop adds length - 1 more.
                    state.count = 1;
                    // Each character is stored as a difference to the previous one
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // The value plus delta, XORed with mask, is added to the previous
                            // character. For example, with previous 100, value 3, delta 4 and mask
                            // 0, the new character is 107.
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            int step = stateHigh + 5;
                            stateLow = step % 128;
                        } else {
                            // This is the same step over 16-bit entries. It is used only when
                            // encodedBytes is null.
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result goes to out[0] instead of being returned, so callers pass a
                // one-element array and cast the result to String.
                out[0] = builder.toString();
                return;
            }
            // When the saved error has a cause, such as the target exception wrapped by
            // Method.invoke, the cause is thrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key fields and the byte table that decodeString reads. It must run before the first
     * decode, which the static block ensures.
     */
    static void initKeys() {
        xorKeyOffset = 1670986702;
        xorKeyChar = 1864853204;
        xorKeyStart = 289066028;
        encodedBytes = new byte[0];
    }

    /**
     * Builds a short string from decryptTable. Each output byte is the running sum of val plus
     * table entries starting at posBase.
     */
    private static String decryptString(short argA, short argB, int argC) {
        byte[] arr = decryptTable;
        int keyHash = argA * 4;
        int posBase = 4 - argB * 3;
        int val = argC + 102;
        // The output holds 1 - 4*argA bytes, and the loop ends when pos reaches last, which is
        // -4*argA. With argA zero, one byte is written and the loop returns at once.
        byte[] output = new byte[1 - keyHash];
        int last = 0 - keyHash;
        int pos;
        // Only when the table is null do val and posBase take derived starting values. Otherwise
        // val stays argC + 102 and posBase stays 4 - 3*argB.
        if (arr == null) {
            pos = 0;
            val = posBase + last;
            posBase++;
        } else {
            pos = 0;
        }
        while (true) {
            output[pos] = (byte) val;
            if (pos == last) {
                // String(byte[], int) takes each byte as the low eight bits of a char, with 0 as
                // the high byte.
                return new String(output, 0);
            }
            pos++;
            val += arr[posBase];
            posBase++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, including a checked one,
        // leaves through this line unchanged. The declared RuntimeException return type lets
        // callers write throw rethrow(x).
        throw (T) thrown;
    }
}
