/*
 * Serves account credit and credit info by forwarding to the injected WalletApi with the caller's
 * continuation, with no state, caching or mapping of its own.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;
import com.evridor.feature.smarttransfer.common.data.model.AccountCreditResponse;
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel;
import javax.inject.Inject;

public final class WalletCreditRepository implements CreditApi {
    private final WalletApi walletApi;

    @Inject
    public WalletCreditRepository(WalletApi walletService) {
        // A null WalletApi is rejected at construction.
        Intrinsics.checkNotNullParameter(walletService, "");
        this.walletApi = walletService;
    }

    @Override
    public final Object getAccountCredit(int accountNo, Continuation<? super AccountCreditResponse> $completion) {
        return walletApi.getAccountCredit(accountNo, $completion);
    }

    @Override
    public final Object getCreditInfo(Continuation<? super CreditResponseModel> $completion) {
        // getCreditInfo takes no arguments and uses the API's getCreditWithSign call.
        return walletApi.getCreditWithSign($completion);
    }
}
