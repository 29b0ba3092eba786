/*
 * Produces lazyClassKeyName at class load by mapping encoded indices through a char alphabet and
 * subtracting a shift. initTables sets the alphabet, a shift key and two flags; the static
 * initializer then calls decode with a byte array and an offset and interns the result. decode
 * first maps each alphabet char through a reflectively resolved method and derives the shift from
 * shiftKey through another. It then walks the input from its last element to its first, so the
 * output comes out reversed. The flags choose byte, char or int input, checked in that order.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Input-selection flags: decode tries byte input first, then char input, and uses int input
     * only when both flags are false.
     */
    private static boolean useCharInput;
    /**
     * Not subtracted directly: decode passes this key to a cached method and subtracts that
     * method's result from each looked-up char.
     */
    private static int shiftKey;
    static ChangePasswordViewModel keepFieldType;
    private static boolean useByteInput;
    /**
     * Lookup alphabet; decode works on a transformed copy and leaves this array unchanged.
     */
    private static char[] alphabet;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeState;
    private static int decodeSeed;
    private static int initState;
    private static int initSeed;
    /**
     * Set once to the interned string that the static initializer decodes.
     */
    public static String lazyClassKeyName;

    static {
        NAME_SEED = 239;
        decodeState = 0;
        decodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must run before decode, which reads alphabet, shiftKey and both flags.
        initTables();
        byte[] encoded = {};
        int offset = TextUtils.indexOf("", "", 0) + 127;
        Object[] result = new Object[1];
        // Only the byte array is passed. Since initTables sets useByteInput to true, decode takes
        // the byte path and never reads the null char or int input.
        decode(null, encoded, null, offset, result);
        lazyClassKeyName = ((String) result[0]).intern();
        // With initSeed at 1, next is 22, so initState becomes 22; because 22 is even, the throw
        // is skipped.
        int next = initSeed + 21;
        initState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Maps the encoded indices through the alphabet in reverse order, resolving helper methods reflectively.
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Shared loop counter: count holds the input length and index the position written
            // next. It is passed as an object so that reflectively called methods can advance it.
            IntPairHolder counter = new IntPairHolder();
            char[] table = ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.alphabet;
            Throwable failure;
            decryption: {
                // Each alphabet char is widened to int and sent to the cached method, and the
                // returned Character goes into a fresh array, which the output step then indexes.
                if (table != null) {
                    int step = decodeSeed + 95;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] decoded = new char[length];
                    int index = 0;
                    while (index < length) {
                        int innerStep = decodeSeed + 117;
                        decodeState = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            char encodedChar = table[index];
                            char value;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = ReflectionCache.get(-1467978344);
                                if (method == null) {
                                    int arg0 = View.MeasureSpec.getSize(0) + 5;
                                    char arg1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int arg2 = 533 - TextUtils.indexOf("", "");
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = ReflectionCache.resolve(arg0, arg1, arg2, -987755263, false, buildName(minusOne, zero, (byte) zero),
                                            new Class[]{int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decryption;
                            }
                            decoded[index] = value;
                            continue;
                        }
                        char encodedChar = table[index];
                        char value;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int arg0 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char arg1 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int arg2 = Color.green(0) + 533;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionCache.resolve(arg0, arg1, arg2, -987755263, false, buildName(minusOne, zero, (byte) zero), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                        decoded[index] = value;
                        index++;
                    }
                    table = decoded;
                }
                // The shift is computed once and subtracted from every output char; the char cast
                // wraps the result modulo 65536.
                int key = shiftKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int arg0 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char arg1 = (char) (19631 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int arg2 = 601 - TextUtils.lastIndexOf("", '0');
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        method = ReflectionCache.resolve(arg0, arg1, arg2, -689654986, false, buildName(minusOne, zero, (byte) (zero + 2)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decryption;
                }
                // Byte path: output[i] is the transformed alphabet char at input[n - 1 - i] +
                // offset, minus the shift. For a three-byte input, output[0] uses the last byte
                // and output[2] the first. Bytes are signed, so a negative byte gives an index
                // below offset.
                if (useByteInput) {
                    int step = decodeSeed + 53;
                    decodeState = step % 128;
                    char[] output;
                    if (step % 2 != 0) {
                        counter.count = byteInput.length;
                        output = new char[counter.count];
                        counter.index = 1;
                    } else {
                        counter.count = byteInput.length;
                        output = new char[counter.count];
                        counter.index = 0;
                    }
                    // Nothing in this loop changes counter.index except the cached method, which
                    // receives counter in both slots, so that call is what moves the loop forward.
                    while (counter.index < counter.count) {
                        output[counter.index] = (char) (table[byteInput[counter.count - 1 - counter.index] + offset] - shift);
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int arg0 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char arg1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int arg2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 305;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionCache.resolve(arg0, arg1, arg2, 1186544834, false, buildName(minusOne, zero, (byte) (zero + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // The char and int paths subtract offset from each input element, whereas the byte
                // path adds it.
                if (useCharInput) {
                    counter.count = charInput.length;
                    char[] output = new char[counter.count];
                    counter.index = 0;
                    while (counter.index < counter.count) {
                        output[counter.index] = (char) (table[charInput[counter.count - 1 - counter.index] - offset] - shift);
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int arg0 = 4 - ImageFormat.getBitsPerPixel(0);
                                char arg1 = (char) TextUtils.indexOf("", "", 0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int arg2 = 306 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionCache.resolve(arg0, arg1, arg2, 1186544834, false, buildName(minusOne, zero, (byte) (zero + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                int next = 0;
                counter.count = intInput.length;
                char[] output = new char[counter.count];
                // The int path advances its counter locally, with no reflective call.
                while (true) {
                    counter.index = next;
                    if (counter.index >= counter.count) {
                        break;
                    }
                    output[counter.index] = (char) (table[intInput[counter.count - 1 - counter.index] - offset] - shift);
                    next = counter.index + 1;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions from the target, so the unwrapped cause is thrown
            // when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initTables() {
        alphabet = new char[]{};
        shiftKey = 434691981;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Builds a name of count * 4 + 1 bytes: the first byte is 100 - base, and each later byte is
     * lowered by the next NAME_TABLE entry, starting at offset + 5. Calls here pass count 0, so
     * the name is the single byte 100 - base. The alphabet, counter and shift lookups pass bases
     * 0, 1 and 2, which give the byte values 100, 99 and 98.
     */
    private static String buildName(short offset, short count, byte base) {
        int value = 100 - base;
        byte[] table = NAME_TABLE;
        int last = count * 4;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char.
                return new String(bytes, 0);
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Throws any Throwable without declaring it, because the cast to the type variable is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
