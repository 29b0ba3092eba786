/*
 * Produces lazyClassKeyName at class load by running a two-int block decoder over an int array,
 * with keys derived from keyTable. The static initializer fills keyTable, calls decode with a
 * one-slot result array, and interns the string it gets back. decode first passes each key word
 * through a method fetched from ReflectionCache. It then takes the input two ints at a time, mixes
 * each pair through sixteen rounds that call further reflectively resolved methods, and writes
 * four chars per pair. buildName supplies the names used to resolve those methods, and rethrow
 * lets decode throw checked exceptions without declaring them. decodeState and decodeSeed are
 * shared counters that are stepped throughout.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.BlockState;
import app.fetch.ReflectionCache;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Key words for decode, set by initKeyTable; decode reads this array twice, once for its key
     * pass and once for the round keys.
     */
    private static int[] keyTable;
    static ChangePasswordViewModel keepFieldType;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * Running step counters: each step adds a constant to one of them and stores the sum mod 128
     * in the other, and the parity of that sum picks which of two branches runs.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * These counters are touched only by the static initializer's final step.
     */
    private static int initSeed;
    private static int initState;
    /**
     * Set once by the static initializer to the interned string that decode produces.
     */
    public static String lazyClassKeyName;

    static {
        NAME_SEED = 30;
        decodeState = 0;
        decodeSeed = 1;
        initSeed = 0;
        initState = 1;
        // Must run before decode, which reads keyTable for both its key pass and its round-key
        // table.
        initKeyTable();
        int[] encoded = {};
        int outputLength = (KeyEvent.getMaxKeyCode() >> 16) + 113;
        Object[] result = new Object[1];
        // decode stores its string in result[0] instead of returning it.
        decode(encoded, outputLength, result);
        // intern() yields the canonical pooled instance, so equal strings elsewhere share this
        // reference.
        lazyClassKeyName = ((String) result[0]).intern();
        // With initSeed at 0, next is 55, so initState becomes 55; because 55 is odd, the throw is
        // skipped.
        int next = initSeed + 55;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Block-decrypts the encoded words into a string, resolving helper methods reflectively.
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Every failure reaches the outer catch and leaves through rethrow unchanged, so checked
        // exceptions escape without a throws clause.
        try {
            int ignored = 2 % 2;
            BlockState state = new BlockState();
            // Holds the current pair as four 16-bit halves: the high and low halves of the first
            // int, then those of the second.
            char[] block = new char[4];
            // Each pair of input ints yields four chars, so the buffer holds two chars per input
            // int; only the first outputLength of them become the string.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decryption: {
                // Key pass: each keyTable word is replaced by the int that the cached method
                // returns for it, and the results go into a fresh array, so keyTable itself is
                // left unchanged.
                if (keys != null) {
                    int seed = decodeSeed;
                    int step = seed + 115;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] resolved = new int[count];
                    int nextStep = seed + 125;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The method is looked up in ReflectionCache by id. Only when that
                            // lookup misses is it resolved, from buildName's result and a single
                            // int parameter type.
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                int arg0 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                char arg1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int arg2 = 570 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(arg0, arg1, arg2, -1023994987, false, buildName(zero, minusOne, (byte) -minusOne),
                                        new Class[]{int.class});
                            }
                            // Method.invoke returns the int boxed. Any exception leaves the whole
                            // decryption block through the labeled break.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                        resolved[index] = value;
                    }
                    keys = resolved;
                }
                // There are as many round keys as transformed keys. The rounds read indices 0
                // through 17, so at least 18 keys are needed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Round keys come from a second pass over keyTable through the same method id, not
                // from the keys transformed above; only the first keyCount results are copied.
                int[] table = keyTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] decoded = new int[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // The parity of decodeState + 113 chooses between two lookup branches;
                        // both request method id -1353223412 and store its result at the same
                        // index.
                        int step = decodeState + 113;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            int key = table[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int arg0 = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char arg1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int arg2 = TextUtils.lastIndexOf("", '0') + 571;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(arg0, arg1, arg2, -1023994987, false, buildName(zero, minusOne, (byte) -minusOne),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decryption;
                            }
                            decoded[index] = value;
                            index >>>= 1;
                        } else {
                            int key = table[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    int arg0 = TextUtils.lastIndexOf("", '0') + 6;
                                    char arg1 = (char) Color.blue(0);
                                    int arg2 = 569 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(arg0, arg1, arg2, -1023994987, false, buildName(zero, minusOne, (byte) -minusOne),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decryption;
                            }
                            decoded[index] = value;
                            index++;
                        }
                    }
                    table = decoded;
                }
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                // Decoding starts at index 2 because the int two places before each pair is XORed
                // into that pair's left half after the rounds, so the first two ints only seed the
                // first output.
                state.index = 2;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Rebuilding from the unsigned halves gives back encoded[index] and
                        // encoded[index + 1] exactly.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Rounds run from 17 down to 2, sixteen in all. Each round XORs round key
                        // [round] into the left half, mixes it, and hands the state and the mixed
                        // value to a cached method. It then rotates, so the old right half becomes
                        // the left half and the method's result becomes the right half.
                        int round = 17;
                        while (round > 1) {
                            int step = decodeState + 91;
                            decodeSeed = step % 128;
                            if (step % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockState.mix(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // Resolved with parameter types Object, int, Object, Object to
                                    // match the four-slot args array, in which state fills three
                                    // slots and the mixed value fills the int slot.
                                    Object method = ReflectionCache.get(1476600118);
                                    if (method == null) {
                                        int arg0 = 4 - TextUtils.indexOf("", '0');
                                        char arg1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24834);
                                        int arg2 = 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = ReflectionCache.resolve(arg0, arg1, arg2, 899891631, false, buildName(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 51;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.get(1476600118);
                                if (method == null) {
                                    int arg0 = AndroidCharacter.getMirror('0') - 43;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char arg1 = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 24833);
                                    int arg2 = 245 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = ReflectionCache.resolve(arg0, arg1, arg2, 899891631, false, buildName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round--;
                        }
                        // Undoes the last rotation, then XORs round key 1 into the right half and
                        // round key 0 into the left half.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[1];
                        state.left ^= roundKeys[0];
                        // Chains the left half to the input int two places before the current
                        // pair.
                        state.left ^= encoded[state.index - 2];
                        int right = state.right;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            // This cached method takes only the state and returns an index into
                            // encoded; the word at that index is XORed into the right half.
                            Object method = ReflectionCache.get(1208913800);
                            if (method == null) {
                                int arg0 = TextUtils.indexOf("", '0', 0) + 6;
                                char arg1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int arg2 = TextUtils.getTrimmedLength("") + 398;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(arg0, arg1, arg2, 632221457, false, buildName(zero, minusOne, (byte) (minusOne & 7)),
                                        new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        state.right = right ^ encoded[keyIndex];
                        // Splits both halves back into four chars and stores them at twice the
                        // pair's offset: the pair at index 2 fills output[0] to output[3], and the
                        // pair at index 4 fills output[4] to output[7].
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        output[(state.index - 2) * 2] = block[0];
                        output[(state.index - 2) * 2 + 1] = block[1];
                        output[(state.index - 2) * 2 + 2] = block[2];
                        output[(state.index - 2) * 2 + 3] = block[3];
                        state.index += 2;
                        continue;
                    }
                    // Only the first outputLength chars form the string, so any later chars in the
                    // buffer are dropped.
                    result[0] = new String(output, 0, outputLength);
                    int step = decodeSeed + 115;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a name of count * 4 + 1 bytes: the first byte is base + 107, and each later byte
     * subtracts the next NAME_TABLE entry, starting at offset + 5. Each call here passes count 0,
     * so the result is the single byte base + 107 and NAME_TABLE is never read.
     */
    private static String buildName(short count, short offset, byte base) {
        int value = base + 107;
        int position = offset + 4;
        int last = count * 4;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps to a char from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            value += -table[position];
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The declared
     * RuntimeException return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
