package app.fetch;

import com.evridor.core.common.util.WepodDomainHandler;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The "WepodRetrofit" that ApiModule's providers take, on the client of HttpClientModule. The
 * built-in base URL is a hidden string whose table is empty (RetrofitModule), so the base URL is
 * the setting WepodDomainHandler reads (system property wepod.api.url).
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    @Named(value = "WepodRetrofit")
    public final Retrofit provideWepodRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(WepodDomainHandler.INSTANCE.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
