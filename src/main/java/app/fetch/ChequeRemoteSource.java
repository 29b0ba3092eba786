/*
 * Connects the cheque service interface to ChequeApi by handing each call, with its arguments and
 * Continuation, to a single API method and returning that method's result unchanged. No JSON is
 * built here: submitTransfer expects a request body the caller has already built.
 */
package app.fetch;

import com.evridor.feature.cheque.common.data.api.ChequeApi;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.feature.cheque.common.data.model.ChequeTransferSuccessResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class ChequeRemoteSource implements ChequeApi2 {
    private final ChequeApi api;

    @Inject
    public ChequeRemoteSource(ChequeApi api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    /**
     * status may be null and is forwarded as is.
     */
    @Override
    public Object fetchChequeList(int type, Integer status, Continuation<? super ArrayList<ChequeResponse>> $completion) {
        return api.chequeCarriersInquiry(type, status, $completion);
    }

    @Override
    public Object fetchCheque(String chequeNumber, Continuation<? super ChequeResponse> $completion) {
        return api.chequeStatusInquiry(chequeNumber, $completion);
    }

    /**
     * Sends the two signer ids as separate arguments, first signer before second.
     */
    @Override
    public Object fetchTransferPreview(String firstSignerId,
                                       String secondSignerId,
                                       Continuation<? super ChequeTransferPreviewResponse> $completion) {
        return api.chequeTransferPreview(firstSignerId, secondSignerId, $completion);
    }

    @Override
    public Object submitTransfer(RequestBody requestBody,
                                 Continuation<? super ChequeTransferSuccessResponse> $completion) {
        return api.transferChequeRequest(requestBody, $completion);
    }

    /**
     * Goes through the static ChequeApi helper, passing the injected API as its first argument,
     * rather than calling an instance method.
     */
    @Override
    public Object fetchAll(Continuation<Object> $completion) {
        return ChequeApi.chequeServiceAccessibilityCheckDefault(api, $completion);
    }

    /**
     * The token list, page size and nullable expired flag are passed through in that order;
     * nothing is checked or defaulted here.
     */
    @Override
    public Object fetchDraftCheques(List<Integer> token,
                                    int size,
                                    Integer expired,
                                    Continuation<? super ArrayList<DraftChequeResponse>> $completion) {
        return api.getChequeTransferRequests(token, size, expired, $completion);
    }
}
