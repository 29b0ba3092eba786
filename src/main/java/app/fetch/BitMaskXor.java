/*
 * XORs key, in place, into each byte of data whose index has its bit set in mask.
 */
package app.fetch;

public class BitMaskXor {
    public static void xorMasked(byte[] data, byte key, long mask) {
        for (int i = 0; i < data.length; i++) {
            if ((1L << i & mask) != 0) {
                data[i] ^= key;
            }
        }
    }
}
