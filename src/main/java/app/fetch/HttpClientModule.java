package app.fetch;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client for its own API: the host rewrite first, then the client headers, then
 * the 401/402 events on the reply (the interceptors' order of the chain).
 */
public final class HttpClientModule {
    public static final HttpClientModule INSTANCE = new HttpClientModule();

    private HttpClientModule() {
    }

    public final OkHttpClient provideOkHttpClient(HostSubdomainInterceptor hostSubdomainInterceptor,
            HeaderInterceptor headerInterceptor, ResponseCodeInterceptor responseCodeInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(hostSubdomainInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(responseCodeInterceptor)
                .build();
    }
}
