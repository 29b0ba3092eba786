/*
 * Computes the string lazyClassKeyName once, in the static initializer, by running an int array
 * through a block decoder. The initializer sets the counters, fills keyTable through initTables,
 * and then calls decode. decode maps each keyTable entry through an int-to-int method that it gets
 * from ReflectionCache, and those mapped values become the round keys. It then decodes the encoded
 * array two ints at a time through sixteen rounds, and the mixing step of each round is another
 * reflectively resolved method. Each finished pair adds four chars to the output, and the first
 * length chars form the string. Any reflective failure is unwrapped to its cause and rethrown
 * unchecked through rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import fetch.BlockState;
import app.fetch.ReflectionCache;

public final class OtpCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static OtpCodeViewModel keepFieldType;
    /**
     * Holds the source entries for the round keys. initTables sets it, and decode reads it twice,
     * passing each entry through a reflective int method.
     */
    private static int[] keyTable;
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 3 by the static initializer, and decodeName's arguments are derived from it. For
     * example, start is seed - 4 = -1 and the count argument is seed - 3 = 0.
     */
    private static final int nameSeed;
    /**
     * branchCounter and branchState are step counters kept within 0..127 by the modulo, and their
     * parity only chooses which of two branches runs.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * initCounter and initState are changed only by the static initializer.
     */
    private static int initCounter;
    private static int initState;
    /**
     * Set once by the static initializer to the interned decoded string. It stays null until class
     * initialization finishes.
     */
    public static String lazyClassKeyName;

    static {
        nameSeed = 3;
        branchCounter = 0;
        branchState = 1;
        initCounter = 0;
        initState = 1;
        // initTables must run before decode, because decode reads keyTable.
        initTables();
        int[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0, so the sign term is 0 and length is 85. length is the
        // number of output chars that make up the string.
        int length = 85 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // Interning makes equal strings share one instance.
        lazyClassKeyName = ((String) result[0]).intern();
        // Advances the init counters modulo 128 after decoding.
        int next = initCounter + 125;
        initState = next % 128;
        int parity = next % 2;
    }

    // Decrypts the encoded blocks with the round keys and stores the resulting string in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each encoded int yields two chars, its high and low 16 bits, so the output holds
            // twice as many chars as encoded has ints.
            char[] output = new char[encoded.length * 2];
            int[] keys = OtpCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyTable;
            Throwable error;
            // A reflective failure in this labeled block breaks out to the shared handler after
            // it, with error set.
            fail: {
                // Maps every table entry through the int-to-int method. The mapped array replaces
                // keys only after all entries succeed.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        // The step keeps branchState within 0..127. Its parity picks one of the
                        // two branches below, and both use the same cache key and resolve key.
                        int step = branchCounter + 47;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            int entry = keys[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                // When get returns null, resolve builds the Method from the
                                // computed index, class key, name offset, the decoded name and the
                                // int.class signature.
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int dexIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char classKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int nameOffset = 569 - TextUtils.lastIndexOf("", '0', 0);
                                    int seed = nameSeed;
                                    byte start = (byte) (seed - 4);
                                    method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1023994987, false,
                                            decodeName(start, (byte) (start & 6), (byte) (seed - 3)),
                                            new Class[]{int.class});
                                }
                                // A null receiver means the method is static. It must return an
                                // Integer, which is unboxed into the mapped value.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break fail;
                            }
                            resolved[index] = value;
                        } else {
                            int entry = keys[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    int dexIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    int nameOffset = TextUtils.lastIndexOf("", '0') + 571;
                                    int seed = nameSeed;
                                    byte start = (byte) (seed - 4);
                                    method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1023994987, false,
                                            decodeName(start, (byte) (start & 6), (byte) (seed - 3)),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break fail;
                            }
                            resolved[index] = value;
                        }
                    }
                    keys = resolved;
                }
                // roundKeyCount equals the length of keyTable, so roundKeys has one slot per table
                // entry.
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                // The table is mapped a second time here, and these mapped values, not the ones
                // resolved above, become the round keys.
                int[] source = OtpCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] copied = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int step = branchState + 105;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            int entry = source[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int dexIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    int nameOffset = 570 - TextUtils.indexOf("", "", 0, 0);
                                    int seed = nameSeed;
                                    byte start = (byte) (seed - 4);
                                    method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1023994987, false,
                                            decodeName(start, (byte) (start & 6), (byte) (seed - 3)),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // This branch unwraps a failure on the spot. It throws the cause
                                // of the invocation wrapper instead of the wrapper itself.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            copied[index] = value;
                        } else {
                            int entry = source[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = ReflectionCache.get(-1353223412);
                                if (method == null) {
                                    int dexIndex = 5 - KeyEvent.normalizeMetaState(0);
                                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 570;
                                    int seed = nameSeed;
                                    byte start = (byte) (seed - 4);
                                    method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, -1023994987, false,
                                            decodeName(start, (byte) (start & 6), (byte) (seed - 3)),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break fail;
                            }
                            copied[index] = value;
                            index++;
                        }
                    }
                    source = copied;
                }
                // The rounds use roundKeys[2] to roundKeys[17], and the final whitening uses
                // indexes 0 and 1, so the table needs at least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
                // state.index starts at 2 and steps by 2. The pair at index and index + 1 is
                // decoded, so with index 2, encoded[2] and encoded[3] fill output[0..3].
                state.index = 2;
                rounds: while (true) {
                    // The loop ends once every pair is done. Only the first length chars become
                    // the string, so length must not exceed the size of output.
                    if (state.index >= encoded.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    // Each 32-bit int is split into high and low chars and then reassembled, so
                    // left and right hold the pair's two ints.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    int step = branchState + 3;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int one = 5 / 5;
                    }
                    // Runs sixteen rounds, with round going from 17 down to 2. Each round XORs
                    // left with roundKeys[round], scrambles it, and passes state and the scrambled
                    // value to a four-argument reflective method.
                    for (int round = 17; round > 1; round--) {
                        int roundStep = branchState + 51;
                        branchCounter = roundStep % 128;
                        int roundParity = roundStep % 2;
                        state.left ^= roundKeys[round];
                        int mixed = BlockState.scramble(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.get(1476600118);
                            if (method == null) {
                                int dexIndex = 4 - ImageFormat.getBitsPerPixel(0);
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 24834);
                                int nameOffset = Color.blue(0) + 245;
                                int seed = nameSeed;
                                byte start = (byte) (seed - 4);
                                method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, 899891631, false,
                                        decodeName(start, (byte) (start & 7), (byte) (seed - 3)),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break rounds;
                        }
                        // The old right becomes left, and the method's Integer result becomes the
                        // new right.
                        state.left = state.right;
                        state.right = value;
                    }
                    // Undoes the last round's swap, and then whitens right and left with
                    // roundKeys[1] and roundKeys[0].
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[1];
                    state.left ^= roundKeys[0];
                    // XORing in the int two positions back chains each block to the previous pair.
                    // The first block uses encoded[0].
                    state.left ^= encoded[state.index - 2];
                    int right = state.right;
                    int value;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.get(1208913800);
                        if (method == null) {
                            int dexIndex = 5 - Color.blue(0);
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 398;
                            byte start = (byte) (nameSeed - 4);
                            byte offset = (byte) (start + 1);
                            method = ReflectionCache.resolve(dexIndex, classKey, nameOffset, 632221457, false,
                                    decodeName(start, offset, (byte) offset), new Class[]{Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // The index returned by the one-argument method selects which encoded int is
                    // XORed into right, so it must fall within encoded.
                    state.right = right ^ encoded[value];
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // Writes four chars at (index - 2) * 2. With index 6, for example, that is
                    // output[8..11].
                    output[(state.index - 2) * 2] = block[0];
                    output[(state.index - 2) * 2 + 1] = block[1];
                    output[(state.index - 2) * 2 + 2] = block[2];
                    output[(state.index - 2) * 2 + 3] = block[3];
                    state.index += 2;
                    int next = branchCounter + 79;
                    branchState = next % 128;
                    int nextParity = next % 2;
                }
            }
            // Reached only through a break with error set. The cause of the reflective wrapper is
            // thrown when one exists, and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills keyTable, and is called by the static initializer before decode.
     */
    static void initTables() {
        keyTable = new int[]{};
    }

    // Builds a reflective member name from the byte table.
    private static String decodeName(byte start, short offset, short count) {
        // position starts at start + 4 and is incremented before each read. With start -1, the
        // first table byte read is nameBytes[4].
        int position = start + 4;
        byte[] source = nameBytes;
        // The output holds 1 - 4*count bytes, so count must be zero or negative. With count 0, the
        // single byte is returned before any table read.
        int scaled = count * 4;
        // Each later byte is the previous value minus the next table byte.
        int value = 114 - offset;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                return new String(out, 0);
            }
            byte current = source[position];
            index++;
            value = -current + value;
        }
    }

    /**
     * The cast to the type variable T is unchecked, so any Throwable is thrown unchanged while the
     * compiler treats the call as returning RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
