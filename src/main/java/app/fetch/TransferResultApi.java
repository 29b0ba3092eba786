package app.fetch;

import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.TransactionIdModel;
import com.evridor.core.data.model.WepodTransferResponse;

public interface TransferResultApi {
    Object getPolTransfer(String transactionId, utq<? super PolTransferResponse> continuation);

    /**
     * smsStatus is a primitive int and cannot be null.
     */
    Object getShebaTransfer(String trackingCode, int smsStatus, utq<? super ShebaTransferResponse> continuation);

    Object getWepodTransfer(String trackingCode, int smsStatus, utq<? super WepodTransferResponse> continuation);

    /**
     * Takes an Integer, unlike the String identifiers above, so null can be passed.
     */
    Object getTransactionId(Integer transactionId, utq<? super TransactionIdModel> continuation);
}
