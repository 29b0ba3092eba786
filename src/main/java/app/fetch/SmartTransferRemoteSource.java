package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse;
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse;
import com.evridor.wepod.data.api.network.SmartTransferApi;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts SmartTransferApi to SmartTransferApi2 (named by ApiServiceModule.provideSmartTransferLimits).
 * Each call maps to the endpoint with the same argument list; the one-string Sheba conversion is
 * the card-to-Sheba call (the deposit conversion, which also takes a bank code, is
 * ShebaDepositRepositoryImpl's), sent under the key the older card-to-Sheba repository uses.
 */
public final class SmartTransferRemoteSource implements SmartTransferApi2 {

    private final SmartTransferApi smartTransferApi;

    public SmartTransferRemoteSource(SmartTransferApi smartTransferApi) {
        this.smartTransferApi = smartTransferApi;
    }

    @Override
    public Object getDepositToSheba(String cardNumber, Continuation<? super DepositToShebaResponseModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cardNumber", cardNumber);
        return smartTransferApi.cardToSheba(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object getFrequentTransitions(Continuation<? super ArrayList<SmartTransferFrequentTransitionResponse>> continuation) {
        return SmartTransferApi.getFrequentTransactions(smartTransferApi, continuation);
    }

    @Override
    public Object detectInputType(String input, int inputType, Continuation<? super SmartTransferDetectInputModel> continuation) {
        return smartTransferApi.detectInputType(input, inputType, continuation);
    }

    @Override
    public Object getSmartTransferTypes(String input, Integer inputType, Long amount, String bankCode, Integer sourceAccountTypeCode, Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation) {
        return smartTransferApi.transferTypesList(input, inputType, amount, bankCode, sourceAccountTypeCode, continuation);
    }

    @Override
    public Object detectInput(String input, Continuation<? super SmartTransferDetectInputModel> continuation) {
        return smartTransferApi.customerDepositDetectInputType(input, continuation);
    }

    @Override
    public Object getTransferTypesByCode(String input, long amount, String bankCode, String depositNumber, Continuation<? super ArrayList<SmartTransferTypeResponse>> continuation) {
        return smartTransferApi.customerDepositTransferTypeList(input, amount, bankCode, depositNumber, continuation);
    }
}
