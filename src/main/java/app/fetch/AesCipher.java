/*
 * Builds AES lookup tables once, at class load, and expands a 16-byte key into a round-key
 * schedule for decryption. The static block fills the S-box, its inverse, four InvMixColumns
 * tables and ten round constants, and expandKey reads all of them. expandKey computes the forward
 * schedule first. It then reverses the round keys and passes the middle ones through
 * InvMixColumns. toBitPairs is independent of the tables and splits an int into 2-bit fields.
 */
package app.fetch;

public final class AesCipher {
    private static byte[] sBox;
    static final byte[] invSBox;
    static final int[] te0;
    static final int[] te1;
    static final int[] te2;
    static final int[] te3;
    private static int[] roundConstants;

    public static byte[][] toBitPairs(int value) {
        byte[][] result = new byte[4][];
        for (int i = 0; i < 4; i++) {
            // Byte i, counted from the lowest, becomes four 2-bit fields, low bits first. For
            // example, 0xE4 in the low byte gives result[0] = {0, 1, 2, 3}.
            int shifted = value >>> (i << 3);
            result[i] = new byte[]{
                (byte)(shifted & 3),
                (byte)((shifted >> 2) & 3),
                (byte)((shifted >> 4) & 3),
                (byte)((shifted >> 6) & 3)
            };
        }
        return result;
    }

    // Expands a 128-bit key and returns the schedule in decryption order.
    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        int i;
        if (key.length != 16) throw new IllegalArgumentException();
        // With rounds = 10 this is 44 words. rounds must not exceed 10, because only ten round
        // constants exist.
        int wordCount = (rounds + 1) * 4;
        int[] encKey = new int[wordCount];
        for (i = 0; i < 4; i++) {
            // The top byte needs no mask: shifting it left by 24 pushes its sign extension out of
            // the int.
            encKey[i] = (key[4 * i] << 24) |
                        ((key[4 * i + 1] & 0xff) << 16) |
                        ((key[4 * i + 2] & 0xff) <<  8) |
                         (key[4 * i + 3] & 0xff);
        }
        int rconIdx = 0, rconCounter = 0;
        for (i = 4; i < wordCount; i++) {
            int t = encKey[i - 1];
            // The first word of each group of four takes the rotated, substituted previous word
            // XOR the next round constant. rconCounter counts down from 4 to find those words.
            if (rconCounter == 0) {
                // Reading bytes in the order 2, 1, 0, 3 does the one-byte left rotation and the
                // S-box lookup in one step.
                int rotated = (sBox[(t >>> 16) & 0xff] << 24)
                            | ((sBox[(t >>> 8) & 0xff] & 0xff) << 16)
                            | ((sBox[t & 0xff] & 0xff) << 8)
                            | (sBox[t >>> 24] & 0xff);
                t = rotated ^ roundConstants[rconIdx++];
                rconCounter = 4;
            }
            encKey[i] = t ^ encKey[i - 4];
            rconCounter--;
        }
        if (key.length != 16) throw new IllegalArgumentException();
        int[] decKey = new int[wordCount];
        // The last forward round key becomes the first decryption round key, unchanged.
        decKey[0] = encKey[wordCount - 4];
        decKey[1] = encKey[wordCount - 3];
        decKey[2] = encKey[wordCount - 2];
        decKey[3] = encKey[wordCount - 1];
        int src = wordCount - 8;
        // Middle round keys are taken from the back, four words at a time. Looking up te by the
        // S-box output cancels the S-box and applies InvMixColumns to each byte.
        for (i = 1; i < rounds; i++) {
            int w0 = encKey[src];
            decKey[4 * i] = te0[sBox[w0 >>> 24] & 0xff]
                          ^ te1[sBox[(w0 >>> 16) & 0xff] & 0xff]
                          ^ te2[sBox[(w0 >>> 8) & 0xff] & 0xff]
                          ^ te3[sBox[w0 & 0xff] & 0xff];
            int w1 = encKey[src + 1];
            decKey[4 * i + 1] = te0[sBox[w1 >>> 24] & 0xff]
                              ^ te1[sBox[(w1 >>> 16) & 0xff] & 0xff]
                              ^ te2[sBox[(w1 >>> 8) & 0xff] & 0xff]
                              ^ te3[sBox[w1 & 0xff] & 0xff];
            int w2 = encKey[src + 2];
            decKey[4 * i + 2] = te0[sBox[w2 >>> 24] & 0xff]
                              ^ te1[sBox[(w2 >>> 16) & 0xff] & 0xff]
                              ^ te2[sBox[(w2 >>> 8) & 0xff] & 0xff]
                              ^ te3[sBox[w2 & 0xff] & 0xff];
            int w3 = encKey[src + 3];
            decKey[4 * i + 3] = te0[sBox[w3 >>> 24] & 0xff]
                              ^ te1[sBox[(w3 >>> 16) & 0xff] & 0xff]
                              ^ te2[sBox[(w3 >>> 8) & 0xff] & 0xff]
                              ^ te3[sBox[w3 & 0xff] & 0xff];
            src -= 4;
        }
        // src has reached 0 here, so the original key words become the final round key, unchanged.
        decKey[4 * rounds]     = encKey[src];
        decKey[4 * rounds + 1] = encKey[src + 1];
        decKey[4 * rounds + 2] = encKey[src + 2];
        decKey[4 * rounds + 3] = encKey[src + 3];
        return decKey;
    }

    static {
        sBox = new byte[256];
        invSBox = new byte[256];
        te0 = new int[256];
        te1 = new int[256];
        te2 = new int[256];
        te3 = new int[256];
        roundConstants = new int[10];

        int i = 1;
        int j = 1;

        // j steps through GF(2^8) by multiplying with 3; i follows as its inverse.
        while (true) {
            // When the top bit of j shifts out, XOR with 27 (0x1B) keeps j within one byte of the
            // field.
            int highBit = (j & 0x80) != 0 ? 27 : 0;
            j = (highBit ^ (j << 1) ^ j) & 0xFF;
            // These shifts, plus the conditional XOR with 9, divide i by 3, so i stays the inverse
            // of j.
            i = (i ^ (i << 1)) & 0xFF;
            i = (i ^ (i << 2)) & 0xFF;
            i = (i ^ (i << 4)) & 0xFF;
            i = i ^ ((i & 0x80) != 0 ? 9 : 0);
            // This is the affine step: i XOR its left rotations by 1 to 4, XOR 0x63. Bits above
            // the low eight are dropped by the byte cast.
            int s = i ^ 0x63;
            s ^= (i << 1) | (i >> 7);
            s ^= (i << 2) | (i >> 6);
            s ^= (i << 3) | (i >> 5);
            s ^= (i >> 4) | (i << 4);
            sBox[j] = (byte) s;

            // j returns to 1 after 255 steps, which ends the walk. Zero has no inverse, so its
            // entry is set directly to 99 (0x63).
            if (j == 1) {
                sBox[0] = 99;
                break;
            }
        }

        // Inverse S-box and InvMixColumns tables, indexed by the S-box output.
        for (i = 0; i < 256; i++) {
            int s = sBox[i] & 0xFF;
            invSBox[s] = (byte) i;
            // s2, s4 and s8 are i times 2, 4 and 8 in the field. XOR with 283 clears bit 8 after
            // each doubling.
            int s2 = i << 1;
            if (s2 >= 256) {
                s2 ^= 283;
            }
            int s4 = s2 << 1;
            if (s4 >= 256) {
                s4 ^= 283;
            }
            int s8 = s4 << 1;
            if (s8 >= 256) {
                s8 ^= 283;
            }
            int s9 = s8 ^ i;
            // From the high byte to the low, the column holds 14·i, 9·i, 13·i and 11·i, because 9
            // XOR 4 is 13 and 9 XOR 2 is 11.
            int t = (s2 ^ s4 ^ s8) << 24 | s9 << 16 | (s9 ^ s4) << 8 | (s9 ^ s2);
            te0[s] = t;
            te1[s] = t >>> 8 | t << 24;
            te2[s] = t >>> 16 | t << 16;
            te3[s] = t << 8 | t >>> 24;
        }

        roundConstants[0] = 0x01000000;
        i = 1;
        // Each constant doubles the one before it in the field and sits in the top byte. At k = 8,
        // 128 doubled reduces to 0x1B.
        for (int k = 1; k < 10; k++) {
            i <<= 1;
            if (i >= 256) {
                i ^= 283;
            }
            roundConstants[k] = i << 24;
        }
    }
}
