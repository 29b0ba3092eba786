/*
 * Dagger Factory for a TransferContactsSource; its static method delegates to
 * ApiServiceModule.INSTANCE.provideWalletHistory with the Context and WalletApi it is given.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

public final class WalletTransferFactory implements Factory<TransferContactsSource> {
    private Provider<Context> contextProvider;

    public static TransferContactsSource provideWalletTransfer(Context context, WalletApi walletApi) {
        TransferContactsSource walletHistory = ApiServiceModule.INSTANCE.provideWalletHistory(context, walletApi);
        // A null from the module becomes a NullPointerException, so callers never receive a null
        // TransferContactsSource.
        if (walletHistory != null) {
            return walletHistory;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TransferContactsSource get() {
        throw null;
    }
}
