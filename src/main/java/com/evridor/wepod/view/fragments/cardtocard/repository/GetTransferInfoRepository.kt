/*
 * Asks CardToCardApi for details of a destination card before a transfer. requestTransferInfo puts
 * the source card, destination card and amount into a JSON request body and posts LOADING to
 * status. It then posts either CALL_SUCCESS with the response to transferInfo, or CALL_FAILURE
 * alone. resetTransferInfo clears the last response, so a returning observer is not handed old
 * details again.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CardToCardInfoRequestModel
import com.evridor.wepod.model.CardToCardInfoResponse
import com.evridor.wepod.network.api.CardToCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetTransferInfoRepository(private val api: CardToCardApi) {

    fun requestTransferInfo(request: CardToCardInfoRequestModel) {
        val scope = CoroutineScope(ApiRequestHelper.createCoroutineContext(status))

        scope.launch {
            status.postValue(RequestStatus.LOADING.get())
            val requestBody = JSONObject().apply {
                put("sourceCardNumber", request.sourceCardNumber)
                put("destinationCardNumber", request.destinationCardNumber)
                put("amount", request.amount)
            }
            // The request body is built from this JSON object, not from the model itself, so only
            // these three keys are sent.
            val rBody = ApiRequestHelper.createRequestBody(requestBody)
            val response = api.getDestinationCardInfo(rBody)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                transferInfo.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    private val transferInfo = MutableLiveData<CardToCardInfoResponse>()
    private val status = MutableLiveData<Int>()

    fun getTransferInfo() = transferInfo

    fun getStatus() = status

    /**
     * LiveData only allows a direct value assignment on the main thread, so call this from there.
     * The postValue that follows delivers the same null again asynchronously.
     */
    fun resetTransferInfo() {
        transferInfo.value = null
        transferInfo.postValue(transferInfo.value)
    }
}
