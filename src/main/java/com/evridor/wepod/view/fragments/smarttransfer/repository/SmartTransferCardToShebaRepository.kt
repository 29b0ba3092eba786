/*
 * Asks the smart-transfer API to convert a card number into a Sheba. The card number is sent as a
 * JSON body with the single field cardNumber. The outcome is reported through statusLiveData
 * (LOADING, then CALL_SUCCESS or CALL_FAILURE) and through resultLiveData, which receives the
 * response only on success.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SmartTransferCardToShebaRepository(
    private val smartTransferApi: SmartTransferApi
) {
    val resultLiveData = MutableLiveData<DepositToShebaResponseModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun cardToSheba(cardNumber: String) {

        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            // setValue must run on the main thread, so this relies on the context from
            // RequestHelper.requestContext running there; unlike postValue, it delivers every
            // value immediately and in order.
            statusLiveData.setValue(RequestStatus.LOADING.get())

            val jsonRequest = RequestHelper.jsonBody(JSONObject().apply {
                put("cardNumber", cardNumber)
            })

            val responseBody = smartTransferApi.cardToSheba(jsonRequest)

            // On a null response only the status changes, so resultLiveData keeps its previous
            // value.
            if (responseBody != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                resultLiveData.setValue(responseBody)
            } else {
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
