/*
 * Builds the SmartTransferApi for a Retrofit instance through ApiModule.provideSmartTransferApi on
 * the shared INSTANCE, and rejects null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.wepod.data.api.network.SmartTransferApi;

import retrofit2.Retrofit;

public final class SmartTransferApiFactory implements Factory<SmartTransferApi> {

    private Provider<Retrofit> retrofitProvider;

    public static SmartTransferApi provideSmartTransferApi(Retrofit retrofit) {
        SmartTransferApi provideSmartTransferApi = ApiModule.INSTANCE.provideSmartTransferApi(retrofit);
        // A null result raises NullPointerException with the @Provides message, so a returned
        // SmartTransferApi is never null.
        if (provideSmartTransferApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideSmartTransferApi;
    }

    @Override
    public final SmartTransferApi get() {
        throw null;
    }
}
