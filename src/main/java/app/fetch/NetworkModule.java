package app.fetch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import com.evridor.core.common.util.WepodDomainHandler;

import android.content.Context;
import com.google.gson.Gson;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Named;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The "WepodRetrofit" that ApiModule's providers take, on the client of HttpClientModule. The
 * built-in base URL is a hidden string whose table is empty (RetrofitModule), so the base URL is
 * the setting WepodDomainHandler reads (system property wepod.api.url).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
    }

    @Named(value = "WepodRetrofit")
    @Provides
    public final Retrofit provideWepodRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(WepodDomainHandler.INSTANCE.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The "PodSpaceRetrofit" of ApiModule (AppStatusApi, PodSpaceApi). Its own base URL is a hidden
     * string too; AppStatusApi's calls take whole URLs, and PodSpaceApi's paths go to the same
     * setting's host.
     */
    @Provides
    @Named(value = "PodSpaceRetrofit")
    public final Retrofit providePodSpaceRetrofit(OkHttpClient okHttpClient) {
        return provideWepodRetrofit(okHttpClient);
    }

    /** The Gson that injected classes (MessageStatusUpdater ...) take. */
    @Provides
    public final Gson provideGson() {
        return new Gson();
    }

    /** The modules' providers (ApiServiceModule, ChatModule) take the application context unqualified. */
    @Provides
    public static Context provideContext(@ApplicationContext Context context) {
        return context;
    }
}
