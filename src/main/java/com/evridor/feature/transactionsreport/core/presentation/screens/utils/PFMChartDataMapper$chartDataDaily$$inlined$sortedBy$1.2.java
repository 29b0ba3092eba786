/*
 * Rebuilds strings byte by byte from stored delta arrays: decodeString adds each delta to a
 * running value, and decodeInto subtracts it and hands the result back through an array slot.
 * initCharTable unpacks a char table from bytes and sets a long key. Any failure there is passed
 * on unchecked through rethrow.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import java.nio.ByteBuffer;
import java.util.Comparator;

public final class PFMChartDataMapper$chartDataDaily$$inlined$sortedBy$1<T> implements Comparator {
    private static long charKey;
    private static char[] charTable;
    private static final byte[] encodedData = {};
    private static final byte[] encodedKeys;
    private static int decodeState;

    // Fills the character lookup table from its packed form and sets the key used with it.
    static void initCharTable() {
        try {
            char[] chars = new char[2154];
            // Viewed as a big-endian char buffer, every two bytes make one char, so the source
            // must hold at least 4308 bytes or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2154);
            charTable = chars;
            charKey = 128989814480821018L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string by summing successive deltas from encodedData.
    private static String decodeString(byte lengthSeed, int offset, short start) {
        byte[] source = encodedData;
        int doubled = lengthSeed * 2;
        int index = start * 3 + 4;
        int value = 72 - offset;
        // lengthSeed must be zero or negative: for -2, doubled is -4, out has 5 slots and last is
        // 4, so the loop writes out[0] through out[4].
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (source == null) {
            index++;
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With high byte 0, String(byte[], int) turns each byte into the char of its
                // unsigned value, 0 to 255.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    // Rebuilds a string by subtracting successive deltas from encodedKeys; the result goes into target[0].
    private static void decodeInto(byte lengthSeed, short start, short base, Object[] target) {
        int value = 111 - base;
        int index = 4 - start * 4;
        byte[] source = encodedKeys;
        int tripled = lengthSeed * 3;
        // For lengthSeed -1, tripled is -3, out has 4 slots and last is 3.
        byte[] out = new byte[1 - tripled];
        int last = 0 - tripled;
        int pos;
        if (source == null) {
            index++;
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                target[0] = new String(out, 0);
                return;
            }
            pos++;
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
