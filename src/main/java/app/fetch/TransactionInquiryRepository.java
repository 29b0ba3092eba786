/*
 * Serves transfer result lookups by forwarding each TransferResultApi call unchanged to the
 * injected WalletApi, with no caching, mapping or error handling. Each method is a Kotlin suspend
 * function seen from Java: the Continuation carries the caller's coroutine, and the Object return
 * is either the result or the suspension marker, passed straight through from WalletApi.
 */
package app.fetch;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.TransactionIdModel;
import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionInquiryRepository implements TransferResultApi {
    private final WalletApi walletApi;

    @Inject
    public TransactionInquiryRepository(WalletApi walletApi) {
        // Rejects a null WalletApi with NullPointerException before it is stored, so the
        // forwarding methods never see null.
        Intrinsics.checkNotNullParameter(walletApi, "");
        this.walletApi = walletApi;
    }

    @Override
    public final Object getTransactionId(Integer num, Continuation<? super TransactionIdModel> continuation) {
        // The Integer may be null and is handed on as is.
        return this.walletApi.getTransactionId(num, continuation);
    }

    @Override
    public final Object getPolTransfer(String str, Continuation<? super PolTransferResponse> continuation) {
        // WalletApi names this call differently; only the method name changes, and the reference
        // string goes through untouched.
        return this.walletApi.polTransactionInquiry(str, continuation);
    }

    @Override
    public final Object getShebaTransfer(String str, int i, Continuation<? super ShebaTransferResponse> continuation) {
        return this.walletApi.shebaTransactionInquiry(str, i, continuation);
    }

    @Override
    public final Object getWepodTransfer(String str, int i, Continuation<? super WepodTransferResponse> continuation) {
        return this.walletApi.wepodTransactionInquiry(str, i, continuation);
    }
}
