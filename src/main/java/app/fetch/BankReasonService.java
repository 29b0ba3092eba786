/*
 * Declares lookups of transfer reasons, bank information, secondary-card request reasons and one
 * configuration by int id. Each is a suspend function that takes a Continuation and returns the
 * result or the suspension marker.
 */
package app.fetch;

import com.evridor.core.data.model.BankInfoResponse;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse;
import com.evridor.core.data.model.SmartTransferReasonResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface BankReasonService {
    /**
     * The transfer type is passed as a free-form String.
     */
    Object getSmartTransferReasons(String transferType, Continuation<? super ArrayList<SmartTransferReasonResponse>> continuation);

    Object getBankInfo(Continuation<? super ArrayList<BankInfoResponse>> continuation);

    Object getConfiguration(int id, Continuation<? super Configuration> continuation);

    /**
     * Both secondary-card methods deliver the same element type, so callers choose between them
     * only by name.
     */
    Object getRequestSecondaryCardReasons(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);

    Object getRequestSecondaryCardReasonsList(Continuation<? super ArrayList<RequestSecondaryCardReasonResponse>> continuation);
}
