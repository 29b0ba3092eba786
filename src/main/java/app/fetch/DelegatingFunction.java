/*
 * Implements Delegate; a static initializer runs once at class load and sets class-wide counters,
 * offsets and lookup tables, including a 2154-character table unpacked from a byte string.
 */
package app.fetch;

import java.nio.ByteBuffer;

public final class DelegatingFunction implements Delegate {
    private static final byte[] STRING_KEY = {};
    private static final int STRING_KEY_OFFSET;
    private static int flowCounter;
    private static int flowStep;
    private static final byte[] DECODE_TABLE;
    private static final int DECODE_TABLE_OFFSET;
    private static int callCount;
    private static int callParity;
    private static char[] encodedChars;
    private static long decodeSeed;
    private DelegateRegistry.Entry target;
    private Object value;

    static {
        try {
            STRING_KEY_OFFSET = 192;
            flowCounter = 0;
            flowStep = 1;
            DECODE_TABLE = new byte[]{};
            DECODE_TABLE_OFFSET = 54;
            callCount = 0;
            callParity = 1;
            // Unpacks the encoded character table from its byte form
            char[] cs = new char[2154];
            // Each pair of bytes becomes one char, read big-endian because a wrapped ByteBuffer
            // starts in that order, so 2154 chars need 4308 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2154);
            encodedChars = cs;
            decodeSeed = 5146064495670679686L;
        } catch (Throwable thrown) {
            // Any failure while loading is passed to rethrow and its result thrown, so class
            // initialization fails.
            throw rethrow(thrown);
        }
    }
}
