/*
 * Dagger Factory for a TransferApi, built by ApiServiceModule.INSTANCE.provideWallet from a
 * Context and a WalletApi that the caller supplies.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

public final class SmartWalletFactory implements Factory<TransferApi> {
    private Provider<Context> contextProvider;

    public static TransferApi provideSmartWallet(Context context, WalletApi walletApi) {
        TransferApi wallet = ApiServiceModule.INSTANCE.provideWallet(context, walletApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // TransferApi.
        if (wallet != null) {
            return wallet;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TransferApi get() {
        throw null;
    }
}
