/*
 * Produces a CreditApi from a Context and a WalletApi by calling
 * ApiServiceModule.provideWalletTransfer, then rejects a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

public final class WalletRepositoryFactory implements Factory<CreditApi> {

    private Provider<Context> contextProvider;

    /**
     * Returns the CreditApi unchanged when it is non-null; both arguments go to ApiServiceModule
     * as given, with no checks here.
     */
    public static CreditApi provideWalletRepository(Context context, WalletApi walletApi) {
        CreditApi provideWalletTransfer = ApiServiceModule.INSTANCE.provideWalletTransfer(context, walletApi);
        if (provideWalletTransfer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideWalletTransfer;
    }

    @Override
    public final CreditApi get() {
        throw null;
    }
}
