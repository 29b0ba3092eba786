/*
 * Declares six suspend calls: input detection in two forms, two transfer-type lists, frequent
 * transitions and a deposit-to-sheba lookup. Results are response models or ArrayLists of them.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse;

import java.util.ArrayList;

import org.json.JSONException;

public interface SmartTransferApi2 {
    Object getDepositToSheba(String depositId, Continuation<? super DepositToShebaResponseModel> continuation) throws JSONException;

    /**
     * The element type is the one that FrequentTransitionResponseTypeAdapter converts.
     */
    Object getFrequentTransitions(Continuation<? super ArrayList<SmartTransferFrequentTransitionResponse>> continuation);

    Object detectInputType(String input, int queryType, Continuation<? super SmartTransferDetectInputModel> continuation);

    /**
     * The paging arguments and sourceId are boxed and may be null, while getTransferTypesByCode
     * takes its account id as a primitive long.
     */
    Object getSmartTransferTypes(String transferType, Integer pageNumber, Long sourceId, String searchTerm, Integer pageSize, Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation);

    Object detectInput(String query, Continuation<? super SmartTransferDetectInputModel> continuation);

    Object getTransferTypesByCode(String code, long accountId, String expiryMonth, String expiryYear, Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation);
}
