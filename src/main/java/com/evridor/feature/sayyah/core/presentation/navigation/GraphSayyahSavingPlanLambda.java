/*
 * Implements a no-argument Kotlin function that holds a LambdaReceiver; its static initializer
 * sets class-wide counters and constants and fills a 2154-character table from a byte buffer.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;
import app.fetch.LambdaReceiver;

public final class GraphSayyahSavingPlanLambda implements Function0 {

    private static final byte[] extraBytes = {};
    private static final int segmentSize;
    private static int phaseZero;
    private static int phaseOne;
    private static final byte[] encodedBytes;
    private static final int byteSalt;
    private static int cachedInvoker;
    private static int cachedIndex;
    private static char[] charTable;
    private static long keyValue;

    /**
     * Final, so it is assigned exactly once per instance.
     */
    public final LambdaReceiver receiver;

    static {
        try {
            segmentSize = 40;
            phaseZero = 0;
            phaseOne = 1;
            encodedBytes = new byte[]{};
            byteSalt = 214;
            cachedInvoker = 0;
            cachedIndex = 1;
            // Unpack the character table from the encoded string
            char[] decodedTable = new char[2154];
            // ISO-8859-1 gives one byte per character, and the char view pairs bytes big-endian,
            // so 2154 chars need 4308 bytes; fewer make get throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(decodedTable, 0, 2154);
            charTable = decodedTable;
            keyValue = -2328868680444884137L;
        } catch (Throwable t) {
            // Any caught Throwable is passed to rethrowUnchecked and its result thrown, so class
            // initialization fails instead of finishing with unset fields.
            throw rethrowUnchecked(t);
        }
    }
}
