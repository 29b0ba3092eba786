/*
 * Dagger Factory for a TransferResultApi; its static method delegates to
 * ApiServiceModule.INSTANCE.provideWalletSettings with the Context and WalletApi it is given.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

public final class WalletFactory implements Factory<TransferResultApi> {
    private Provider<Context> contextProvider;

    public static TransferResultApi provideWallet(Context context, WalletApi walletApi) {
        TransferResultApi walletSettings = ApiServiceModule.INSTANCE.provideWalletSettings(context, walletApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // TransferResultApi.
        if (walletSettings != null) {
            return walletSettings;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TransferResultApi get() {
        throw null;
    }
}
