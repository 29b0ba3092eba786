/*
 * Implements ScreenCallback around a captured list, and its static initializer fixes key and
 * length sizes, starts two counter pairs, and fills a character table and seed key, sending any
 * setup failure to rethrow.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import java.nio.ByteBuffer;
import java.util.List;
import app.fetch.ScreenCallback;

public final class ContractLoanPaidInstallmentsScreenKt$$ExternalSyntheticLambda4 implements ScreenCallback {
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SIZE;
    private static int lowCounter;
    private static int highCounter;
    private static final byte[] EMPTY_PAYLOAD;
    private static final int LENGTH_LIMIT;
    private static int lowCursor;
    private static int highCursor;
    private static char[] CHAR_TABLE;
    private static long SEED_KEY;
    public final List capturedList;

    static {
        try {
            KEY_SIZE = 237;
            lowCounter = 0;
            highCounter = 1;
            EMPTY_PAYLOAD = new byte[]{};
            LENGTH_LIMIT = 11;
            lowCursor = 0;
            highCursor = 1;
            // Unpack the character table from its Latin-1 byte form.
            char[] cs = new char[2154];
            // ByteBuffer reads big-endian, so each char is built from two consecutive bytes, high
            // byte first; 2154 chars take 4308 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2154);
            CHAR_TABLE = cs;
            SEED_KEY = -2152448517085545351L;
        } catch (Throwable e) {
            // Whatever rethrow returns is thrown, so class initialization fails.
            throw rethrow(e);
        }
    }
}
