/*
 * Builds the public string lazyClassKeyName during class initialization by running decodeString
 * over an encoded char array with an offset and a length. decodeString first maps every
 * cipherTable char and the raw cipherKey through one reflectively resolved helper. It then walks
 * the encoded chars two at a time, sharing one RangeState with two more helpers. A pair of equal
 * chars is only shifted down by offset; any other pair is replaced by two chars of the mapped
 * table, at indexes built from the RangeState fields and the mapped key. Every output char is then
 * XORed with 0x359a, and failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    private static final byte[] dataBytes;
      
    static {
        dataBytes = new byte[0];
        
        magicSeed = 211;
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateStep = 1;
        // Must run before decodeString, which reads cipherTable and cipherKey that this call
        // assigns.
        LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.initCipherTable();
        
        Object[] newTempStringArray = new Object[1];

        // A zero input converts to 0.0, so the sign term is 0 and offset is 124; offset is
        // subtracted from chars that are not replaced through the table.
        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        final byte offset = (byte) (124 - (convertQuartSecToDecDegrees > 0.0 ? 1
                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));

        // For key-repeat timeouts below 65536, the shift gives 0, so length is 89.
        final int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 89;
        char[] encoded = {

        };

        LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.decodeString(offset, length, encoded, newTempStringArray);
        
        // Interning returns the pooled canonical instance of the decoded string.
        LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey
                .lazyClassKeyName = ((String) newTempStringArray[0]).intern();
        final int next = LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey
                .stateStep + 61;
        LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey
                .stateIndex = next % 128;
        
        final int b = next % 2;
      } 

    /**
     * No initializer here, so the value stored by the static block is not reset afterwards.
     */
    public static String lazyClassKeyName;
    
    private static final int magicSeed;

    static LoginMobileViewModel keepFieldType;

    /**
     * Raw key that decodeString maps through the same helper as the table chars; the mapped value
     * is the row width and modulus in the index arithmetic.
     */
    private static char cipherKey;

    /**
     * Table whose mapped copy supplies the replacement chars for unequal pairs.
     */
    private static char[] cipherTable;

    private static int counterA;

    private static int counterB;

    private static int stateIndex;

    private static int stateStep;

    // Decodes the key string with a keyed character table; helper steps are resolved reflectively.
    private static void decodeString(byte offset, int length, char[] encoded, Object[] output) {
        try {
        
            int a = 2 % 2;
            // Shared state for the pair loop: minValue is the pair cursor stepped by this method,
            // and the other fields it reads are read after info has been handed to the helpers.
            RangeState info = new RangeState();
            char[] chars = LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.cipherTable;

            Throwable error;
            failed: {
                if (chars != null) {
                    int num = counterA + 113;
                    counterB = num % 128;
                    
                    final int b = num % 2;
                    // The table is mapped into a new array, so cipherTable itself is never
                    // modified and later calls start from the same source chars.
                    int g = chars.length;
                    char[] newChars = new char[g];

                    int i = 0;
                    while (i < g) {
                        char c = chars [i];
                        
                        char newC;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.getCached(938060806);
                            if (method == null) {
                                // getAbsoluteGravity(0, 0) and normalizeMetaState(0) are 0, and
                                // thread ids below 2^22 shift to 0, giving 5, 27917 and 210; the
                                // key-mapping call site computes the same values.
                                int sizeArg = Gravity.getAbsoluteGravity(0, 0) + 5;
                                char charArg = (char) (KeyEvent.normalizeMetaState(0) + 27917);
                                int offsetArg = (android.os.Process.myTid() >> 22) + 210;
                                byte nameStart = (byte) 0;
                                byte nameNext = (byte) (nameStart + 1);
                                method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1514785951, false,
                                        decodeText(nameStart, nameNext, (byte) (nameNext - 1)),
                                        new Class[]{int.class});
                            }
                            newC = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Leaving the labeled block skips all remaining work and goes to the
                            // unwrap-and-rethrow code.
                            break failed;
                        }
                        
                        newChars[i] = newC;
                        
                        i += 1;
                    }
                    
                    chars = newChars;
                }

                // The key goes through the same helper (id 938060806) as each table char, so key
                // and table are mapped the same way.
                char rawKey = LoginMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey
                    .cipherKey;
                
                char cipherKey;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = ReflectionCache.getCached(938060806);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int sizeArg = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char charArg = (char) (27917 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int offsetArg = ExpandableListView.getPackedPositionChild(0L) + 211;
                        byte nameStart = (byte) 0;
                        byte nameNext = (byte) (nameStart + 1);
                        method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1514785951, false,
                                decodeText(nameStart, nameNext, (byte) (nameNext - 1)), new Class[]{int.class});
                    }
                    cipherKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }

                char[] newChars = new char[length];
                int i;
                // Odd lengths handle the last char alone. With counterA fixed at 0, num is 73 and
                // odd, so i = length - 1. For length 89 that is 88: index 88 is shifted by offset,
                // and pairs cover indexes 0 to 87.
                if (length % 2 != 0) {
                    int num = counterA + 73;
                    counterB = num % 128;
                    
                    i = (num % 2 == 0) ? length + 11
                            : length - 1;
                    newChars[i] = (char) (encoded [i] - offset);
                } else {
                    i = length;
                }

                // With fewer than two chars left to pair, the pair loop is skipped and only the
                // XOR step runs.
                if (i > 1) {
                    info.minValue = 0;
                    while (info.minValue < i) {
                        info.startChar = encoded [info.minValue];
                        info.endChar = encoded [info.minValue
                                + 1];
                        // A pair of identical chars needs no helper: both are shifted down by
                        // offset.
                        if (info.startChar == info.endChar) {
                            newChars[info.minValue] = (char) (info.startChar - offset);
                            newChars[info.minValue + 1] = (char) (info.endChar - offset);
                        } else {
                            
                            int found;
                            try {
                                // Thirteen arguments that alternate info and the mapped key as an
                                // int, in the exact order of the declared parameter types below.
                                Object[] args = new Object[13];
                                args[0] = info;
                                args[1] = info;
                                args[2] = (int) (cipherKey);
                                args[3] = info;
                                args[4] = info;
                                args[5] = (int) (cipherKey);
                                args[6] = info;
                                args[7] = info;
                                args[8] = (int) (cipherKey);
                                args[9] = info;
                                args[10] = info;
                                args[11] = (int) (cipherKey);
                                args[12] = info;
                                Object method = ReflectionCache.getCached(959196144);
                                if (method == null) {
                                    int sizeArg = 5 - Color.blue(0);
                                    char charArg = (char) (10806 - ExpandableListView.getPackedPositionChild(0L));
                                    int offsetArg = MotionEvent.axisFromString("") + 581;
                                    byte nameNext = (byte) dataBytes.length;
                                    method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1418480489, false,
                                            decodeText((byte) 0, nameNext, (byte) (nameNext - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                found = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }

                            // The helper's result is compared with maxValue to choose between the
                            // helper-given position and the row-and-column cases below.
                            boolean ret = found == info.maxValue;
                            if (ret) {
                                
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[0] = info;
                                    args[1] = info;
                                    args[2] = (int) (cipherKey);
                                    args[3] = (int) (cipherKey);
                                    args[4] = info;
                                    args[5] = info;
                                    args[6] = (int) (cipherKey);
                                    args[7] = (int) (cipherKey);
                                    args[8] = info;
                                    args[9] = (int) (cipherKey);
                                    args[10] = info;
                                    Object method = ReflectionCache.getCached(2083500381);
                                    if (method == null) {
                                        int sizeArg = 5 - TextUtils.indexOf("", "");
                                        char charArg = (char) (45980 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int offsetArg = (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 231;
                                        byte nameStart = (byte) 0;
                                        byte nameNext = (byte) nameStart;
                                        method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 294638020, false,
                                                decodeText(nameStart, nameNext, (byte) nameNext),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }

                                // The second char's index is row lowIndex, column maxValue, with
                                // cipherKey as the row width; the first index comes from the
                                // helper with id 2083500381.
                                int random = (int) (info.maxValue + info.lowIndex
                                        * cipherKey);
                                newChars[info.minValue] = chars[position];
                                newChars[info.minValue + 1] = chars[random];
                            } else {
                                // When both chars share a row (midValue equals lowIndex), each
                                // column steps back one place and wraps; with key 5, a column of 0
                                // becomes (0 + 5 - 1) % 5 = 4.
                                if (info.midValue == info.lowIndex) {
                                    int num = counterA + 45;
                                    counterB = num % 128;
                                    
                                    final int a2 = num % 2;
                                    info.highIndex = (info.highIndex + cipherKey - 1)
                                            % cipherKey;
                                    info.maxValue = (info.maxValue + cipherKey - 1)
                                            % cipherKey;
                                    // Table indexes are row-major: row * cipherKey + column.
                                    int triggerIndex = (int) (info.midValue * cipherKey
                                            + info.highIndex);
                                    int endPosition = (int) (info.maxValue + info.lowIndex
                                            * cipherKey);
                                    newChars[info.minValue] = chars[triggerIndex];
                                    newChars[info.minValue + 1] = chars[endPosition];
                                } else {
                                    // For chars in different rows, each takes its own row with the
                                    // other char's column: midValue with maxValue, and lowIndex
                                    // with highIndex.
                                    int triggerIndex = (int) (info.midValue * cipherKey
                                            + info.maxValue);
                                    int endPosition = (int) (info.lowIndex * cipherKey
                                            + info.highIndex);
                                    newChars[info.minValue] = chars[triggerIndex];
                                    newChars[info.minValue + 1] = chars[endPosition];
                                }
                            }
                        }
                        // Steps by two because every pass fills two output chars.
                        info.minValue += 2;
                    }
                }
                // Remove the fixed XOR mask
                for (int j = 0; j < length
                        ; j++) {
                    // Applied to every char, including the odd last char and the offset-shifted
                    // pairs.
                    newChars[j] ^= 0x359a;
                }
                output[0] = new String(newChars);
                return;
            }

            // Reflection wraps helper exceptions, so the cause is rethrown when it exists,
            // otherwise the throwable itself.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }

            throw error;
        }
        
        catch (final Throwable thrown){
            // sneakyThrow lets a checked Throwable leave without a throws clause.
            throw sneakyThrow(thrown);
        }
        
    }

    /**
     * Called only from the static block, ahead of decodeString.
     */
    static void initCipherTable() {
        cipherTable = new char[] {

        };
        cipherKey = 0x59e4;
    }

    /**
     * Builds a byte string of length 2 * lengthFactor + 1. The first byte is 121 - start, and each
     * next byte adds the dataBytes entry that starts at index 4 + 2 * offsetFactor. The bytes
     * become chars through String(byte[], 0), which gives each char its byte's unsigned value.
     */
    private static String decodeText(short lengthFactor, short start, int offsetFactor) {
        int increment = 4 + 2 * offsetFactor;
        int pos = 121 - start;
        int index = lengthFactor * 2;
        byte[] dataArray = dataBytes;

        byte[] result = new byte[index + 1];

        int currentIndex = -1;
        if (dataArray == null) {
            pos = index + increment;
            increment++;
            currentIndex = -1;
        }

        while (true) {
            currentIndex++;
            result[currentIndex] = (byte) pos;
            if (currentIndex == index) {
                return new String(result, 0);
            }
            pos += dataArray[increment];
            increment++;
        }
    }

    /**
     * The erased cast rethrows the original Throwable unchanged; the return type only lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
