package app.fetch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import com.evridor.wepod.BuildConfig;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client for its own API: the host rewrite first, then the client headers, then
 * the 401/402 events on the reply (the interceptors' order of the chain).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HttpClientModule {
    public static final HttpClientModule INSTANCE = new HttpClientModule();

    HttpClientModule() {
    }

    @Provides
    public final OkHttpClient provideOkHttpClient(HostSubdomainInterceptor hostSubdomainInterceptor,
            HeaderInterceptor headerInterceptor, ResponseCodeInterceptor responseCodeInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(hostSubdomainInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(responseCodeInterceptor)
                .build();
    }

    /** HeaderInterceptor's client version: the build's version name. */
    @Provides
    @Named("clientVersion")
    public final String provideClientVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** HeaderInterceptor's flavor: the build's flavor. */
    @Provides
    @Named("flavor")
    public final String provideFlavor() {
        return BuildConfig.FLAVOR;
    }

    /**
     * HostSubdomainInterceptor's domain, the key its subdomain setting is looked up under (the
     * built-in value is a hidden string): the setting wepod.api.domain, "api" when unset.
     */
    @Provides
    @Named("domain")
    public final String provideDomain() {
        return System.getProperty("wepod.api.domain", "api");
    }

    /**
     * MainActivity's pinning SSL handler (app.fetch.ValueHolder, whose constructor takes the pin): no file
     * holds a certificate pin and the client pins none, so its value is empty (the developer tools show it).
     */
    @Provides
    public final ValueHolder providePinningSslHandler() {
        return new ValueHolder("");
    }
}
