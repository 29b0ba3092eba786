/*
 * Posts a deposit number and bank code to SmartTransferApi.depositToSheba and returns its suspend
 * result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;
import com.evridor.wepod.data.api.network.SmartTransferApi;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class ShebaDepositRepositoryImpl implements DepositToShebaApi {

    private final SmartTransferApi smartTransferApi;

    @Inject
    public ShebaDepositRepositoryImpl(SmartTransferApi smartTransferApi) {
        this.smartTransferApi = smartTransferApi;
    }

    /**
     * A null deposit or bankCode drops its key from the body. The local copies of the field and of
     * NetworkUtils.INSTANCE do not change behaviour.
     */
    @Override
    public Object depositToSheba(String deposit, String bankCode, Continuation<? super DepositToShebaResponseModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("deposit", deposit);
        json.put("bankCode", bankCode);
        SmartTransferApi smartTransferApi = this.smartTransferApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return smartTransferApi.depositToSheba(networkUtils.toRequestBody(json), continuation);
    }
}
