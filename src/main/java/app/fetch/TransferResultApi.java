/*
 * Declares four suspend reads of transfer results. Three are keyed by a tracking or transaction
 * string, and one returns a transaction id model.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.TransactionIdModel;
import com.evridor.core.data.model.WepodTransferResponse;

public interface TransferResultApi {
    Object getPolTransfer(String transactionId, Continuation<? super PolTransferResponse> continuation);

    Object getShebaTransfer(String trackingCode, int smsStatus, Continuation<? super ShebaTransferResponse> continuation);

    Object getWepodTransfer(String trackingCode, int smsStatus, Continuation<? super WepodTransferResponse> continuation);

    /**
     * Takes a boxed Integer, unlike the String ids in the other calls, so null can be passed.
     */
    Object getTransactionId(Integer transactionId, Continuation<? super TransactionIdModel> continuation);
}
