/*
 * Encodes a nullable Boolean as one byte (null is -1, false 0, true 1); decoding maps any other
 * byte to null.
 */
package app.fetch;

public final class BooleanBytes {

    public static byte toByte(Boolean b) {
        return b == null ? (byte)-1 : (b ? (byte)1 : (byte)0);
    }

    public static Boolean toBoolean(byte b) {
        switch (b) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return null;
        }
    }
}
