/*
 * Keeps a char table, a key and a byte array as static state: loadTable fills the table and key
 * from a packed string, decodeString rebuilds text from the byte array by a running subtraction,
 * and rethrow lets failures escape unchecked.
 */
package app.fetch;

import java.nio.ByteBuffer;

public final class StringDecoder6 implements TypeWriter {
    private static long key;
    private static char[] chars;
    private static final byte[] data = {};
    private static String[] strings;

    // Fills the character table from the packed string and sets the key.
    static void loadTable() {
        try {
            // Exactly 9705 chars are copied next, so a shorter packed string makes get throw.
            char[] table = new char[9705];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 9705);
            chars = table;
            key = 756416154739859368L;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because rethrow itself throws,
            // including the checked exception from getBytes.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short start, int length, short delta) {
        int index = 3 - start * 4;
        final int end = length * 2;
        byte[] source = data;
        int value = 72 - delta;
        final byte[] returnBytes = new byte[1 - end];
        int last = 0 - end;
        int i;
        if (source == null) {
            value += -last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            returnBytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(returnBytes, 0);
            }
            index++;
            // Each step subtracts the next source byte from the running value.
            value += -source[index];
            i = next;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
