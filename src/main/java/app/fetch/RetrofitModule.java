/*
 * A Dagger factory for a Retrofit instance that holds a provider of a Gson converter factory, and
 * a static initializer that sets shared tables, counters and a long key once at class load,
 * sending any failure through rethrow.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.nio.ByteBuffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule implements Factory<Retrofit> {
    private static final byte[] byteTableB = {};
    private static final int STRING_LENGTH;
    private static int cursorA;
    private static int cursorB;
    private static final byte[] byteTableA;
    private static final int OFFSET;
    private static int counterA;
    private static int counterB;
    private static char[] charTable;
    private static long baseKey;
    /**
     * Per-instance source of the converter factory, unlike the static state above.
     */
    private Provider<GsonConverterFactory> gsonFactoryHolder;

    static {
        try {
            STRING_LENGTH = 149;
            cursorA = 0;
            cursorB = 1;
            byteTableA = new byte[]{};
            OFFSET = 55;
            counterA = 0;
            counterB = 1;
            // Unpacks the character table from its byte encoding
            char[] table = new char[2154];
            ByteBuffer.wrap(
                    "".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2154);
            charTable = table;
            baseKey = -6325819032960089729L;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves here, so the class fails to initialize.
            throw rethrow(thrown);
        }
    }
}
