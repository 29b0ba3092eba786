/*
 * Implements GraphCallback around a public ValidationHost field, with all other state static and
 * set once when the class loads. The static block fills a 2154-char table from a byte array and
 * sets a long constant; anything it throws is passed to rethrow$.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import java.nio.ByteBuffer;
import app.fetch.GraphCallback;
import app.fetch.ValidationHost;

public final class GraphValidationKt$$ExternalSyntheticLambda12 implements GraphCallback {

    private static long baseValue;

    private static final int blockSize = 233;

    private static int callIndex = 0;

    private static int callCounter = 1;
    private static final byte[] EMPTY_BYTES = new byte[0];

    private static char[] charTable;

    private static final byte[] fallbackBytes = new byte[0];

    private static final int keyOffset = 11;

    private static int lowIndex = 0;

    private static int highIndex = 1;

    // Fills the character table from the packed ISO-8859-1 byte string.
    static {
        char[] cs;
        try {

            cs = new char[2154];

            char[] table = cs;
            // The buffer's default big-endian order turns each two bytes into one char, and get
            // copies exactly table.length chars, so the source needs at least 2154 × 2 = 4308
            // bytes or get throws BufferUnderflowException, which the catch hands on.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, table.length);
            charTable = table;
            baseValue = -2488750669753557559L;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public final /* synthetic */ ValidationHost source;

}
