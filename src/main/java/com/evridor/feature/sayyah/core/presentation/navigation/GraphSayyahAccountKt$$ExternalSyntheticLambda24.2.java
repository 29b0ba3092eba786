/*
 * Adapts a captured NavHostController into a one-argument function: invoke casts its argument to
 * Address, hands both to a static lambda body in GraphSayyahAccountKt and returns that call's Unit
 * result. Private static helpers rebuild strings from byte arrays by storing a running byte value
 * at each position and moving it by the next array byte; invoke does not use them.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.data.model.Address;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda24 implements Function1 {
    private static char[] charBuffer;
    private static char fallbackChar;
    private static final byte[] emptyKeyBytes = {};
    private static byte[] encodedPartD;
    private static long keyValue;
    private static byte[] encodedPartA;
    private static int stateD;
    private static int ringIndex = 1;
    /**
     * Set once by the constructor; it is the controller passed along with every Address.
     */
    public final NavHostController f$0;

    public /* synthetic */ GraphSayyahAccountKt$$ExternalSyntheticLambda24(NavHostController hjiVar) {
        this.f$0 = hjiVar;
    }

    /**
     * Sets three static fields that otherwise keep their default values.
     */
    static void initStaticData() {
        keyValue = 4829267784551907607L;
        charBuffer = new char[]{};
        fallbackChar = '\u59e7';
    }

    // Builds a string by accumulating byte deltas read from emptyKeyBytes.
    private static String decodeStringC(byte times5, int keyIdx, byte keyOffset) {
        // Output length is times5 * 2 + 1, so times5 = 1 yields 3 bytes.
        int lastIdx = times5 * 2;
        int accum = keyIdx + 68;
        int readPos = 3 - keyOffset * 2;
        byte[] source = emptyKeyBytes;
        byte[] keyBuf = new byte[lastIdx + 1];
        int destPos;
        if (source == null) {
            accum += lastIdx;
            destPos = 0;
        } else {
            destPos = 0;
        }
        while (true) {
            // The byte is stored before the exit check, so the last position holds the running
            // value without reading another source byte.
            keyBuf[destPos] = (byte) accum;
            int nextPos = destPos + 1;
            readPos++;
            if (destPos == lastIdx) {
                // The hibyte argument of 0 maps each stored byte to a char whose upper 8 bits are
                // zero.
                return new String(keyBuf, 0);
            }
            accum += source[readPos];
            destPos = nextPos;
        }
    }

    // Builds a string by subtracting byte deltas read from encodedPartD.
    private static void decodeStringD(int bigF, short s, short s2, Object[] res) {
        // With bigF = -1 the length is 3; with bigF = 1 it is -1 and array creation throws
        // NegativeArraySizeException.
        int keyLen = 1 - bigF * 2;
        byte[] source = encodedPartD;
        int accum = s + 73;
        int readPos = 4 - s2 * 2;
        byte[] keyBuf = new byte[keyLen];
        int destPos;
        if (source == null) {
            destPos = 0;
            accum += -keyLen;
            readPos++;
        } else {
            destPos = 0;
        }
        while (true) {
            keyBuf[destPos] = (byte) accum;
            if (++destPos == keyLen) {
                res[0] = new String(keyBuf, 0);
                return;
            }
            // Unlike decodeStringC, each source byte is subtracted from the running value.
            accum += -source[readPos];
            readPos++;
        }
    }

    // Builds a string by adding byte deltas read from encodedPartA.
    private static void decodeStringA(byte bigA, short m, int fRecord, Object[] res) {
        int accum = 115 - m * 9;
        int scaled = fRecord * 11;
        int readPos = 19 - bigA * 15;
        byte[] source = encodedPartA;
        // fRecord = 0 gives 16 bytes and fRecord = 1 gives 5.
        byte[] keyBuf = new byte[16 - scaled];
        int endIdx = 15 - scaled;
        decode: {
            int baseByte;
            int destPos;
            if (source == null) {
                baseByte = accum;
                accum = endIdx;
                destPos = 0;
            } else {
                int current = 0;
                keyBuf[current] = (byte) accum;
                destPos = current + 1;
                if (current == endIdx) {
                    break decode;
                }
                baseByte = source[readPos];
            }
            while (true) {
                // Each step adds the source byte plus 2, so with m = 0 the value starts at 115 and
                // a source byte of 3 moves it to 120.
                accum = accum + baseByte + 2;
                readPos++;
                int current = destPos;
                keyBuf[current] = (byte) accum;
                destPos = current + 1;
                if (current == endIdx) {
                    break;
                }
                baseByte = source[readPos];
            }
        }
        res[0] = new String(keyBuf, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int jRecord = 2 % 2;
        int i = ringIndex + 19;
        // With ringIndex at 1, i is 20, which makes stateD 20 and parity 0.
        stateD = i % 128;
        int parity = i % 2;
        // A non-Address argument makes the cast throw ClassCastException.
        Unit result = GraphSayyahAccountKt.$r8$lambda$A6KEUOcysqihmyPT59eT55bLZKk(this.f$0, (Address) obj);
        int i1 = ringIndex + 105;
        stateD = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 74 / 0;
        }
        return result;
    }

    /**
     * The generic cast is erased, so this throws any Throwable, checked ones included, without the
     * caller declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
