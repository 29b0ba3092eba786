/*
 * Computes the interned string lazyClassKeyName once, in the static initializer, by passing a
 * fixed char array through decrypt. decrypt handles the input in two-char blocks: each block goes
 * through sixteen mixing rounds keyed by the chars that initXorKeys sets, and the step of each
 * round runs through methods found reflectively. The result is XORed into the preceding pair, so
 * the output is two chars shorter than the input. Lookup names come from decodeName reading
 * nameTable, and reflective failures are unwrapped to their cause and rethrown unchecked through
 * rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.tqd;

public final class VideoRecorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static VideoRecorderViewModel keepFieldType;
    /**
     * Set only by the static initializer, and interned so equal strings share one instance.
     */
    public static String lazyClassKeyName;
    /**
     * This counter and outerCounter are rewritten modulo 128 while decrypt runs; the parity of the
     * next step picks which input char fills the second block slot.
     */
    private static int innerCounter;
    private static int outerCounter;
    private static int initCounter;
    private static int initSeed;
    private final static int reservedValue = 6;
    /**
     * Byte source that decodeName reads deltas from.
     */
    private static final byte[] nameTable;
    /**
     * These four round keys hold nothing until initXorKeys runs, so it must come before any call
     * to decrypt.
     */
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    private static char secondMixKey;

    /**
     * Must run before decrypt, because every round reads these chars.
     */
    static void initXorKeys() {
        secondMixKey = '\u1a38';
        secondRoundKey = '\ufc95';
        firstMixKey = '\u50af';
        firstRoundKey = '\u8fa7';
    }

    static {
        innerCounter = 0;
        outerCounter = 1;
        initCounter = 0;
        initSeed = 1;
        nameTable = new byte[]{};
        initXorKeys();
        char[] input = {};
        // The output length is computed from a platform call at run time instead of being written
        // as a literal.
        int length = AndroidCharacter.getMirror('0') + 47;
        Object[] parameter = new Object[1];
        decrypt(input, length, parameter);
        // decrypt returns through parameter[0] rather than a return value, so the cast reads the
        // slot it filled.
        lazyClassKeyName = ((String) parameter[0]).intern();
        int check = initSeed + 123;
        initCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    // Decrypts the chars pairwise in 16 rounds and stores the result in result[0];
    // the round and advance functions are resolved reflectively through jjp.
    private static void decrypt(char[] encrypted, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            tqd position = new tqd();
            // Output is two chars shorter than the input, matching the two seed chars skipped
            // above.
            char[] decrypted = new char[encrypted.length - 2];
            position.I = 2;
            char[] block = new char[2];
            int step = innerCounter + 27;
            outerCounter = step % 128;
            blocks: while (true) {
                int stepParity = step % 2;
                if (position.I >= encrypted.length) {
                    break;
                }
                int nextStep = outerCounter + 65;
                innerCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                // The round sum starts here and drops by 40503 each round in int arithmetic: after
                // one round it is 17721, after two it is -22782.
                int sum = 58224;
                int round;
                if (nextParity != 0) {
                    block[0] = encrypted[position.I];
                    block[1] = encrypted[position.I % 1];
                    round = 1;
                } else {
                    block[0] = encrypted[position.I];
                    block[1] = encrypted[position.I + 1];
                    round = 0;
                }
                Throwable failure;
                // Each round updates block[1] from block[0], then block[0] from the new block[1],
                // so the order of the two halves inside a round matters.
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Java precedence groups this as (left + sum) ^ ((left << 4) + key), where
                        // the key is the char XORed with a long constant and narrowed back to
                        // char, so only the constant's low 16 bits have an effect.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xb2c353a80003e5edL);
                        int shifted = left >>> 5;
                        char roundKey = firstRoundKey;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // A null result leads to a second call with more arguments, and
                            // whichever result comes back is used as the Method to invoke.
                            Object method = ReflectionCache.l(-405434353);
                            if (method == null) {
                                // The lookup arguments are computed from platform calls with
                                // constant inputs rather than written literally.
                                int dexIndex = Gravity.getAbsoluteGravity(0, 0) + 5;
                                float maxVolume = AudioTrack.getMaxVolume();
                                char classKey = (char) (45071 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int offset = 647 - Color.green(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.l(dexIndex, classKey, offset, -1971982186, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            // Invoked with a null receiver, so the target must be static, and its
                            // boxed result is cast to Character.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the round loop with failure set and reaches the
                            // unwrap-and-rethrow step below.
                            failure = thrown;
                            break;
                        }
                        block[1] = newRight;
                        char oldLeft = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0xb2c353a80003e5edL);
                        int shiftedRight = newRight >>> 5;
                        char secondKey = secondRoundKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) oldLeft;
                            Object method = ReflectionCache.l(-405434353);
                            if (method == null) {
                                int dexIndex = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) (45071
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = 647 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.l(dexIndex, classKey, offset, -1971982186, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        block[0] = newLeft;
                        // The sum is only adjusted after both halves are updated, so both halves
                        // of a round share one sum value.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Each finished block is XORed into the pair two positions back, so decrypted
                    // index I-2 pairs with input index I-2.
                    int firstIndex = position.I - 2;
                    char leftKey = block[0];
                    decrypted[firstIndex] = (char) (encrypted[position.I - 2] ^ leftKey);
                    int secondIndex = position.I - 1;
                    char rightKey = block[1];
                    decrypted[secondIndex] = (char) (encrypted[position.I - 1] ^ rightKey);
                    try {
                        // The position object is passed twice to the reflected call; the outer
                        // loop ends only once position.I reaches the input length, so this call
                        // has to move it forward or decrypt never returns.
                        Object[] args = {position, position};
                        Object method = ReflectionCache.l(-538537672);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int dexIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                            char classKey = (char) (42153 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int offset = 656 - TextUtils.indexOf("", '0', 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.l(dexIndex, classKey, offset, -1303973471, false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    step = outerCounter + 47;
                    innerCounter = step % 128;
                    continue blocks;
                }
                // Reflective invoke wraps the target's exception, so the cause is thrown when
                // present to surface the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars become the string; a length above the decrypted array
            // size throws.
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            // Passes the caught Throwable on unchanged, without wrapping it, even though decrypt
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds a lookup name from nameTable
    private static String decodeName(byte offsetSeed, int lengthSeed, int valueSeed) {
        // The output array length is 1 - 3 * lengthSeed; with lengthSeed 0, as both callers pass,
        // it holds one byte, last is 0, and the loop returns after writing that byte without
        // reading the table.
        int value = valueSeed + 118;
        int scaled = lengthSeed * 3;
        byte[] table = nameTable;
        int index = offsetSeed * 2 + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            pos = 0;
            int nextIndex = index;
            nextIndex++;
            value = index + -value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor maps each byte to one char with a
                // zero high byte, so no charset is involved.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            // Each later byte is the previous value minus the next table entry, read from index
            // onwards.
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; the
     * RuntimeException return type is never produced and only lets callers write throw
     * rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
