package app.fetch;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;

import org.json.JSONException;

public interface DepositToShebaApi {
    /**
     * Declares the checked JSONException, so every caller must catch or rethrow it.
     */
    Object depositToSheba(String source, String destination, utq<? super DepositToShebaResponseModel> continuation) throws JSONException;
}
