/*
 * Declares one suspend call that takes a source and a destination string. Its Java form declares
 * the checked JSONException, so Java callers must catch or rethrow it.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel;

import org.json.JSONException;

public interface DepositToShebaApi {
    Object depositToSheba(String source, String destination, Continuation<? super DepositToShebaResponseModel> continuation) throws JSONException;
}
