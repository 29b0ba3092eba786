/*
 * Dagger Factory for a ServiceStoreDataSource, built by
 * ApiServiceModule.INSTANCE.provideServiceStore from a Context and a ServiceStoreApi that the
 * caller passes in.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.core.data.api.ServiceStoreApi;

public final class ServiceStoreFactory implements Factory<ServiceStoreDataSource> {
    private Provider<Context> contextProvider;

    public static ServiceStoreDataSource provideServiceStore(Context context, ServiceStoreApi serviceStoreApi) {
        ServiceStoreDataSource serviceStore = ApiServiceModule.INSTANCE.provideServiceStore(context, serviceStoreApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // ServiceStoreDataSource.
        if (serviceStore != null) {
            return serviceStore;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ServiceStoreDataSource get() {
        throw null;
    }
}
