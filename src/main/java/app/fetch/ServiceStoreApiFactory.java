/*
 * Gets the ServiceStoreApi for a Retrofit instance via ApiModule.INSTANCE, and turns a null result
 * into a NullPointerException.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.core.data.api.ServiceStoreApi;

import retrofit2.Retrofit;

public final class ServiceStoreApiFactory implements Factory<ServiceStoreApi> {

    private Provider<Retrofit> retrofitProvider;

    /**
     * Static entry point: callers supply the Retrofit instance directly, and each call delegates
     * to the module again.
     */
    public static ServiceStoreApi provideServiceStoreApi(Retrofit retrofit) {
        ServiceStoreApi provideServiceStoreApi = ApiModule.INSTANCE.provideServiceStoreApi(retrofit);
        if (provideServiceStoreApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideServiceStoreApi;
    }

    @Override
    public final ServiceStoreApi get() {
        throw null;
    }
}
