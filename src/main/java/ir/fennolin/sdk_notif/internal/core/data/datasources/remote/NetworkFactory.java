/*
 * Builds Retrofit instances for a base URL. Each one gets a new OkHttpClient that carries an auth
 * interceptor over the registration and provider repositories, then a logging interceptor, plus
 * 20-second timeouts. Before each interceptor is added, createOkHttpClient runs a reflective check
 * whose class and method names decodeString rebuilds from ENCODED. A nonzero check result ends the
 * build with an exception. Every throwable is rethrown unchecked, after unwrapping one level of
 * cause.
 */
package ir.fennolin.sdk_notif.internal.core.data.datasources.remote;

import android.widget.Toast;

import ir.fennolin.sdk_notif.api.PushSdk;
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.interceptors.AuthInterceptor;
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector;
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository;
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A factory class for creating Retrofit and OkHttpClient instances.
 */
public final class NetworkFactory {
    /**
     * Assigned in the static block at the end, and the constructor is private.
     */
    public static final NetworkFactory INSTANCE;
    /**
     * Source bytes for decodeString, and the checks also read key bytes from fixed indices of it.
     */
    private static final byte[] ENCODED = {};
    private static final int SEED = 189;

    private NetworkFactory() {

    }

    /**
     * Creates a Retrofit instance with the given base URL.
     *
     * @param baseUrl The base URL for the API.
     * @return A Retrofit instance.
     */
    public final Retrofit createRetrofit(String baseUrl) {
        // Each call builds its own OkHttpClient, so Retrofit instances share no client.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkHttpClient())
                .addConverterFactory((Converter.Factory) GsonConverterFactory.create())
                .build();
        return build;
    }

    /**
     * Creates an OkHttpClient with the necessary interceptors.
     *
     * @return An OkHttpClient instance.
     */
    private OkHttpClient createOkHttpClient() {
        try {
            RegistrationRepository repository = PushSdkInjector.INSTANCE.injectRegistrationRepository();
            // Reached through reflection, and the hash is used only by the forced division below.
            int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue();
            // This list is the sole argument to the reflected check, which takes a List and
            // returns an Integer.
            ArrayList checkList = new ArrayList<>();
            Throwable failure;
            // The success path returns from inside this block, and the block is left only from a
            // catch, so failure is always assigned by the time the code below runs.
            checks:
            {
                byte[] data;
                byte methodKey;
                int checkResult;
                try {
                    Object[] checkArgs = {checkList};
                    data = ENCODED;
                    // Three key bytes for the class name: a length key, an offset that is negated,
                    // and a seed.
                    byte classLengthKey = data[14];
                    short classOffset = (short) -data[15];
                    byte classSeed = data[174];
                    Object[] className = new Object[1];
                    decodeString(classLengthKey, classOffset, classSeed, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    // Declared outside the try so that the second check can reuse the same key for
                    // its method name.
                    methodKey = (byte) 113;
                    byte methodSeed = data[14];
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, (short) (methodKey - 5), methodSeed, methodName);
                    // The method is called statically, with a null receiver. A null result fails
                    // on unboxing inside this try, which sends it to the catch.
                    checkResult = (Integer) checkClass.getMethod((String) methodName[0], List.class).invoke(null, checkArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break checks;
                }
                // A failed check deliberately divides by zero
                if (checkResult != 0) {
                    // (h-1)*h is a product of consecutive integers, so it is always even, and its
                    // low bit survives overflow. For example, h = 7 gives 6*7 = 42, 42 % 2 = 0,
                    // and 7/0 throws ArithmeticException before any Toast is made.
                    Toast.makeText(null, identityHash / ((identityHash - 1) * identityHash % 2), 0).show();
                }
                ProviderRepository injectProviderRepository = PushSdkInjector.INSTANCE.injectProviderRepository();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Added before the logging interceptor, so OkHttp runs it first and the logs show
                // the request after it has changed it.
                builder.addInterceptor(new AuthInterceptor(repository, injectProviderRepository));
                int identityHash2 = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue();
                ArrayList checkList2 = new ArrayList<>();
                int checkResult2;
                try {
                    Object[] checkArgs = {checkList2};
                    byte classKey = data[174];
                    Object[] className = new Object[1];
                    // The key doubles as the seed, and the offset is the key ORed with 0x6c.
                    decodeString(classKey, (short) (classKey | 0x6c), classKey, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodSeed = data[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, (short) 221, methodSeed, methodName);
                    checkResult2 = (Integer) checkClass.getMethod((String) methodName[0], List.class).invoke(null, checkArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break checks;
                }
                if (checkResult2 != 0) {
                    Toast.makeText(null, identityHash2 / ((identityHash2 - 1) * identityHash2 % 2), 0).show();
                }
                // The log flag is read at build time, so changing it later does not affect clients
                // that already exist.
                builder.addInterceptor(INSTANCE.createLoggingInterceptor());
                // TIMEOUT is 20, so connecting, reading and writing each give up after 20 seconds.
                builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
                builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
                builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
                return builder.build();
            }
            // Method.invoke wraps the target's exception, so one level of unwrapping rethrows the
            // check's own exception. Deeper causes stay wrapped.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws by itself, and the throw keyword here only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates a logging interceptor for OkHttpClient.
     *
     * @return A logging interceptor instance.
     */
    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and bodies when PushSdk logs are enabled. Otherwise NONE logs nothing.
        httpLoggingInterceptor.level(PushSdk.Companion.isEnableLogs() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    private static final long TIMEOUT = 20;

    // Decodes a string from ENCODED into out[0]
    private static void decodeString(int lengthKey, short offset, short seed, Object[] out) {
        // The first byte is seed*3+99, and each later byte is the previous one plus ENCODED[index]
        // minus 5. The index starts at offset+4 and is pre-incremented, so the first delta comes
        // from offset+5. For example, lengthKey 110 yields 114-110 = 4 bytes.
        int current = (seed * 3) + 99;
        byte[] data = ENCODED;
        int index = offset + 4;
        int length = 114 - lengthKey;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            current = index + length - 5;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The byte cast keeps only the low 8 bits of the running value.
            chars[position] = (byte) current;
            if (next == length) {
                // This constructor uses 0 as the high byte of each char, so bytes map directly to
                // chars 0 to 255 without a charset.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = next;
            current = current + delta - 5;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets checked throwables escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once, when the class is loaded.
        INSTANCE = new NetworkFactory();
    }
}
