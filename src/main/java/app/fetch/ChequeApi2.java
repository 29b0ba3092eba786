/*
 * Declares cheque calls in the Kotlin coroutine style: each takes a Continuation last and returns
 * Object, which is either the result or a suspension marker. The calls look up one cheque by
 * sayadId, page through lists, preview a transfer and submit one.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.feature.cheque.common.data.model.ChequeTransferSuccessResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface ChequeApi2 {

    Object fetchCheque(String sayadId, Continuation<? super ChequeResponse> continuation);

    /**
     * page is a primitive and must be given, while size is a boxed Integer, so callers may pass
     * null.
     */
    Object fetchChequeList(int page, Integer size, Continuation<? super ArrayList<ChequeResponse>> continuation);

    /**
     * The continuation is typed Object, so this signature fixes no result type.
     */
    Object fetchAll(Continuation<Object> continuation);

    Object fetchDraftCheques(List<Integer> referenceIds, int page, Integer size, Continuation<? super ArrayList<DraftChequeResponse>> continuation);

    Object fetchTransferPreview(String sayadId, String source, Continuation<? super ChequeTransferPreviewResponse> continuation);

    Object submitTransfer(RequestBody body, Continuation<? super ChequeTransferSuccessResponse> continuation);
}
