/*
 * Gives static access to ApiModule's AppStatusApi factory, for building the proxy without going
 * through Hilt.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.AppStatusApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class AppStatusApiProvider implements Factory<AppStatusApi> {
    private Provider<Retrofit> retrofitProvider;

    public static AppStatusApi provideAppStatusApi(Retrofit retrofit) {
        // The module binds this on PodSpaceRetrofit, but here the caller picks the Retrofit, so
        // its base URL decides where calls go; a null result raises NullPointerException.
        AppStatusApi provideAppStatusApi = ApiModule.INSTANCE.provideAppStatusApi(retrofit);
        if (provideAppStatusApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideAppStatusApi;
    }

    @Override
    public final AppStatusApi get() {
        throw new NullPointerException();
    }
}
