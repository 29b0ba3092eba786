/*
 * Holds a place record in final public fields (names, codes, address parts and coordinates) and
 * fills the class's static tables, offsets, counters and a long key once, at class load. Any
 * throwable raised during that setup is passed to rethrow and thrown.
 */
package ir.dorravo.utils;
import java.nio.ByteBuffer;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class DeviceInfoStrings {
    private static final byte[] decodeTable = {};
    // Blank final, so the static block must assign it exactly once.
    private static final int decodeOffset;
    private static int branchStateLow;
    private static int branchStateHigh;
    private static final byte[] altDecodeTable;
    private static final int altDecodeOffset;
    private static int callStateEven;
    private static int callStateOdd;
    private static char[] encodedChars;
    private static long charKey;
    public final String featureName;
    public final String format;
    public final String key;
    public final String countryName;
    public final String countryCode;
    public final String group;
    public final String thoroughfare;
    public final String premises;
    public final String postalCode;
    public final String adminArea;
    public final String locality;
    public final double longitude;
    public final double latitude;

    static {
        try {
            decodeOffset = 244;
            branchStateLow = 0;
            branchStateHigh = 1;
            altDecodeTable = new byte[]{};
            altDecodeOffset = 220;
            callStateEven = 0;
            callStateOdd = 1;
            // Unpack the encoded character table from its ISO-8859-1 byte form
            char[] cs = new char[2154];
            // ISO-8859-1 maps each byte to one char. asCharBuffer then reads each byte pair as one
            // big-endian char, so 2154 chars need 4308 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2154);
            encodedChars = cs;
            charKey = -2447441190740855960L;
        } catch (Throwable thrown) {
            // The explicit throw ends the catch abruptly, so every blank final counts as
            // definitely assigned after the try.
            throw rethrow(thrown);
        }
    }
}
