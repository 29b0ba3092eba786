/*
 * Gets the WalletApi for a Retrofit instance via ApiModule.provideWalletApi on the shared
 * INSTANCE, with a null guard.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

import retrofit2.Retrofit;

public final class WalletApiFactory implements Factory<WalletApi> {

    private Provider<Retrofit> retrofitProvider;

    public static WalletApi provideWalletApi(Retrofit retrofit) {
        WalletApi provideWalletApi = ApiModule.INSTANCE.provideWalletApi(retrofit);
        // A null result becomes a NullPointerException here, so callers receive either a usable
        // object or an exception.
        if (provideWalletApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideWalletApi;
    }

    @Override
    public final WalletApi get() {
        throw null;
    }
}
