/*
 * Holds an Android context, an advertising-ID fetcher and an open device identifier client per
 * instance, plus a replaceable OaidInfo slot. A static initializer fills a class-wide character
 * table and seed once, at class load.
 */
package ir.dorravo.utils.common;

import android.content.Context;
import ir.dorravo.utils.AdvertisingIdFetcher;
import ir.dorravo.utils.oaid.OpenDeviceIdentifierClient;
import java.nio.ByteBuffer;

public final class DeviceIdHelper {

    private static final byte[] keyBytesShort = {};
    private static final int keyLength = 205;
    private static int sequenceCursor = 0;
    private static int sequenceBase = 1;
    private static final byte[] keyBytes = {};
    private static final int keyOffset = 193;
    private static int cachedMethod = 0;
    private static int stateIndexAlt = 1;
    private static char[] charBuffer;
    private static long seed;

    static {
        try {
            // Unpacks the character table from its ISO-8859-1 encoded bytes.
            char[] chars = new char[2154];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2154);
            // Assigned only after the full 2154-character copy returns, so a short buffer leaves
            // charBuffer unset and goes to the catch, which stops class initialization.
            charBuffer = chars;
            seed = -7907153414859461283L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final Context context;
    private final AdvertisingIdFetcher advertisingInfoProvider;
    private final OpenDeviceIdentifierClient openDeviceIdentifierClient;

    /**
     * Unlike the three final fields, this can be replaced after construction, and it starts out
     * null.
     */
    private OaidInfo oaidInfo;
}
