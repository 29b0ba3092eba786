/*
 * Decodes lazyClassKeyName while the class loads, in two passes over a char array. In the first
 * pass, each char goes with a shared DimensionPair (width holds the key, height the index) to a
 * reflected method that returns a long. That long is XORed with a mask and stored. In the second
 * pass, each stored long is narrowed to a char and the string is built. Methods missing from
 * ReflectionCache are resolved with names from decryptChunk, and failures are unwrapped and
 * rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import app.fetch.ReflectionCache;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Mask mixed into every decoded value; it has to be set by initXorMask before decodeString
     * runs.
     */
    private static long xorMask;
    static ForgotPasswordViewModel keepFieldType;
    private static final byte[] encodedData = {};
    private static final int decodeBias;
    private static int seedA;
    private static int seedB;
    private static int baseIndex;
    private static int lazyIndex;
    public static String lazyClassKeyName;

    static {
        decodeBias = 158;
        seedA = 0;
        seedB = 1;
        baseIndex = 0;
        lazyIndex = 1;
        // Runs before decodeString because the first pass reads xorMask.
        initXorMask();
        char[] encoded = {};
        // Gravity 0 carries no relative-direction bit, so getAbsoluteGravity returns 0 and the key
        // is 27689.
        int width = 27689 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeString(encoded, width, out);
        lazyClassKeyName = ((String) out[0]).intern();
        // baseIndex is 0, so lazyIndex becomes 61; the parity is not used.
        int counter = baseIndex + 61;
        lazyIndex = counter % 128;
        int parity = counter % 2;
    }

    // Decode a string from the encoded data; the result is stored in out[0]
    private static void decodeString(char[] encoded, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            DimensionPair state = new DimensionPair();
            // The key goes into the shared state object instead of a parameter, so the reflected
            // method reads it from there.
            state.width = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.height = 0;
            Throwable error;
            while (true) {
                if (state.height < encoded.length) {
                    int index = state.height;
                    char current = encoded[state.height];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        // The same DimensionPair is passed twice, along with the char widened to
                        // int, to match the int, Object, Object signature.
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.get(632696193);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char tag = (char) (41368 - TextUtils.lastIndexOf("", '0'));
                            int size = 291 - View.resolveSize(0, 0);
                            byte lead = (byte) 1;
                            byte rest = (byte) (lead - 1);
                            method = ReflectionCache.resolve(kind, tag, size, 1209421080, false,
                                    decryptChunk(lead, rest, (byte) rest),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Unboxes a Long, so the method must return one; a failure breaks out to
                        // the rethrow code below.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The mask is first XORed with a fixed constant, and the combined value is
                    // XORed into each result.
                    values[index] = longValue ^ (xorMask ^ 0xed589eb434a7225L);
                    try {
                        // This call is expected to advance state.height; neither loop changes the
                        // index itself.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char tag = (char) ExpandableListView.getPackedPositionType(0L);
                            int size = 612 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte lead = (byte) 0;
                            byte rest = (byte) lead;
                            method = ReflectionCache.resolve(kind, tag, size, 1116978618, false,
                                    decryptChunk(lead, rest, (byte) rest),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int counter = seedB + 123;
                    seedA = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // The second pass reuses the same index field, so it is reset to 0 first.
                char[] chars = new char[length];
                state.height = 0;
                int counter = seedB + 97;
                seedA = counter % 128;
                int parity = counter % 2;
                while (true) {
                    if (state.height >= encoded.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = seedB + 49;
                    seedA = step % 128;
                    int stepParity = step % 2;
                    // The long goes through int to char, so only its low 16 bits survive.
                    chars[state.height] = (char) (int) values[state.height];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                            char tag = (char) TextUtils.indexOf("", "", 0);
                            int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 612;
                            byte lead = (byte) 0;
                            byte rest = (byte) lead;
                            method = ReflectionCache.resolve(kind, tag, size, 1116978618, false,
                                    decryptChunk(lead, rest, (byte) rest),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                // Reached only when the inner loop breaks on an error, so error is always set
                // here.
                break;
            }
            // Throws the wrapped cause when the reflective call supplies one, otherwise the
            // throwable itself.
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
     * Sets the 64-bit mask that the first pass of decodeString reads.
     */
    static void initXorMask() {
        xorMask = -7946063142721968439L;
    }

    // Builds a short string from the encoded byte table
    private static String decryptChunk(short valueSeed, int positionSeed, int lengthSeed) {
        int last = lengthSeed * 2;
        int value = valueSeed + 109;
        int position = 4 - positionSeed * 4;
        byte[] data = encodedData;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            // With a null table, the start value absorbs position, and reading starts one entry
            // later.
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte argument 0 maps each byte to a char from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            // Unlike the other decoder, each entry is added to the running value and read before
            // position moves on.
            value = data[position] + value;
            position++;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
