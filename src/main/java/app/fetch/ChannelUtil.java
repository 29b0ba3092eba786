/*
 * Sets up static state once, in a static initializer: fixed seeds, mutable counters, a char table
 * read from a byte buffer, and a long mask, with any failure during setup passed to rethrow$.
 */
package app.fetch;

import java.nio.ByteBuffer;

public final class ChannelUtil {

    private static final byte[]  encodedBytes = {};
    private static final int     SEED_A;
    private static       int     slotA;
    private static       int     slotB;
    private static final byte[]  EMPTY_BYTES;
    private static final int     SEED_B;
    private static       int     counter;
    private static       int     index;
    private static       char[]  charTable;
    private static       long    keyMask;

    static {
        // A single try around every assignment sends any Throwable raised during class setup to
        // the catch below.
        try {
            SEED_A = 205;
            slotA = 0;
            slotB = 1;
            EMPTY_BYTES = new byte[]{};
            SEED_B = 71;
            counter = 0;
            index = 1;
            // Character table packed into a byte string, read back as UTF-16 chars
            final char[] chars = new char[2221];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2221);
            // If the read fails, this assignment is never reached and charTable is never set.
            charTable = chars;
            keyMask = 1373510024618082946L;
        } catch (Throwable undeclared$) {
            // Throwing the value returned by rethrow$ ends the initializer abruptly, so
            // initialization of the class fails.
            throw rethrow$(undeclared$);
        }
    }
}
