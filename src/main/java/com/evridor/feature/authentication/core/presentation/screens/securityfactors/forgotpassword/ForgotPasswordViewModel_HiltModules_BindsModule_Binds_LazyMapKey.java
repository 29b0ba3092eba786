/*
 * Builds the public string lazyClassKeyName once, while the class loads, by running decodeString
 * over a char array and interning the result. decodeString adds an offset to each char and passes
 * it, with the int key set by initXorKey, to a method looked up in ReflectionCache. On a cache
 * miss the method is resolved with a name built by decryptChunk. A shared TripleInt index is
 * advanced by a second reflected method, and the finished chars are then rotated and optionally
 * reversed. Reflection failures are unwrapped to their cause and rethrown unchecked through
 * rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

public final class ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Int key handed to the per-character reflected call; it is zero until initXorKey runs.
     */
    private static int xorKey;
    static ForgotPasswordViewModel keepFieldType;
    private static final byte[] encodedData = {};
    private static final int decodeBias;
    private static int seedA;
    private static int seedB;
    private static int lazyIndex;
    private static int lazyIndexMod;
    /**
     * Interned result of decoding, assigned once in the static initializer.
     */
    public static String lazyClassKeyName;

    static {
        decodeBias = 55;
        seedA = 0;
        seedB = 1;
        lazyIndex = 0;
        lazyIndexMod = 1;
        // Has to run before decodeString, which reads xorKey for every character.
        initXorKey();
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Sign of the zoom-controls timeout is subtracted from 91, so a positive timeout gives a
        // rotation of 90.
        int rotation = 91 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = 113 - TextUtils.indexOf("", "", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below zero, so the comparison yields 1 and the offset is 144.
        int offset = 145 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(true, encoded, rotation, length, offset, out);
        lazyClassKeyName = ((String) out[0]).intern();
        // lazyIndex is still 0 here, so the counter is 79, which is odd, and the throw below is
        // skipped.
        int counter = lazyIndex + 79;
        lazyIndexMod = counter % 128;
        if (counter % 2 == 0) {
            // Throwing null raises a NullPointerException, which would fail class initialization.
            throw null;
        }
    }

    // Decode a string from the encoded data; the result is stored in out[0]
    private static void decodeString(boolean reverse, char[] encoded, int rotation, int length, int offset,
                                     Object[] out) {
        try {
            int zero = 2 % 2;
            // first holds the current encoded char, second the rotation amount, and third the loop
            // index shared with the reflected calls.
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.third = 0;
            while (true) {
                Throwable error;
                failed: {
                    // Once every char is filled, the post-processing runs: rotation, optional
                    // reversal, then the result.
                    if (state.third >= length) {
                        // Rotate the decoded characters right by the given amount
                        if (rotation > 0) {
                            state.second = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            // Moves the first rotation chars to the end; for example, "abcde" with
                            // rotation 2 becomes "cdeab". A rotation larger than length makes
                            // arraycopy throw.
                            System.arraycopy(copy, 0, chars, length - state.second, state.second);
                            System.arraycopy(copy, state.second, chars, 0, length - state.second);
                            // The seed counters changed here and below never feed back into the
                            // decoded chars.
                            int counter = seedA + 93;
                            seedB = counter % 128;
                            int parity = counter % 2;
                        }
                        if (reverse) {
                            int counter = seedB + 113;
                            seedA = counter % 128;
                            char[] reversed;
                            // Both branches do the same thing, so the counter's parity has no
                            // effect on the result.
                            if (counter % 2 != 0) {
                                reversed = new char[length];
                                state.third = 0;
                            } else {
                                reversed = new char[length];
                                state.third = 0;
                            }
                            while (state.third < length) {
                                // Mirror copy: index i takes the char at length - i - 1.
                                reversed[state.third] = chars[length - state.third - 1];
                                try {
                                    // This loop relies on the reflected call to advance
                                    // state.third, since nothing else here changes it.
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.get(-92812012);
                                    if (method == null) {
                                        int kind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                        char tag = (char) (59748 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        int size = TextUtils.getTrimmedLength("") + 453;
                                        byte lead = (byte) 0;
                                        byte rest = (byte) lead;
                                        method = ReflectionCache.resolve(kind, tag, size, -1747473011, false,
                                                decryptChunk(lead, rest, (byte) (rest + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // Leaves the labelled block, so control goes to the shared
                                    // unwrap-and-rethrow code after it.
                                    break failed;
                                }
                            }
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                        int counter = seedB + 15;
                        seedA = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                    int counter = seedA + 83;
                    seedB = counter % 128;
                    int parity = counter % 2;
                    // Reads the raw char at the current index before the offset is added.
                    state.first = encoded[state.third];
                    chars[state.third] = (char) (offset + state.first);
                    int index = state.third;
                    char current = chars[index];
                    int key = xorKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The char is passed widened to int and the key boxed as Integer, matching
                        // the int, int signature that is resolved.
                        args[0] = (int) current;
                        Object method = ReflectionCache.get(-864649705);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int kind = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char tag = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11519);
                            int size = 353 - TextUtils.getOffsetAfter("", 0);
                            byte lead = (byte) 0;
                            byte rest = (byte) lead;
                            method = ReflectionCache.resolve(kind, tag, size, -1579802994, false,
                                    decryptChunk(lead, rest, (byte) rest),
                                    new Class[]{int.class, int.class});
                        }
                        // The Character returned by the reflected method replaces the char at this
                        // index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflective calls wrap failures, so the underlying cause is thrown when
                        // there is one.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-92812012);
                        if (method == null) {
                            int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            char tag = (char) (Color.red(0) + 59748);
                            int size = (KeyEvent.getMaxKeyCode() >> 16) + 453;
                            byte lead = (byte) 0;
                            byte rest = (byte) lead;
                            method = ReflectionCache.resolve(kind, tag, size, -1747473011, false,
                                    decryptChunk(lead, rest, (byte) (rest + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Jumps back to the index check; the block is left normally only on the
                        // return path.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only when a reflected call that advances the index fails.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key that decodeString passes with each character.
     */
    static void initXorKey() {
        xorKey = 1843926342;
    }

    // Builds a short string from the encoded byte table
    private static String decryptChunk(short sizeSeed, short positionSeed, short valueSeed) {
        int value = valueSeed * 2 + 65;
        int size = 1 - sizeSeed * 2;
        int position = 3 - positionSeed * 4;
        byte[] data = encodedData;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            index = 0;
            // With a null table the start value comes from position and size; the loop would then
            // fail on the first read if size exceeded 1.
            value = position + -size;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // Uses the high-byte String constructor with 0, so each byte becomes a char from 0
                // to 255.
                return new String(bytes, 0);
            }
            position++;
            byte delta = data[position];
            index = next;
            // Each further byte is the previous value minus the next table entry, with position
            // pre-incremented before the read.
            value += -delta;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
