/*
 * Submits a card-to-card transfer through CardToCardApi. transfer copies each field of the request
 * model into a JSON body, including pin2, cvv2 and the expiry month and year. It posts LOADING,
 * then either CALL_SUCCESS followed by the response to transferResult, or CALL_FAILURE alone.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CardToCardTransferModel
import com.evridor.wepod.data.model.CardToCardTransferResponseModel
import com.evridor.wepod.network.api.CardToCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferRepository(private val api: CardToCardApi) {

    /**
     * Each call launches an independent request on a new scope. Every outcome posts to the same
     * status and transferResult.
     */
    fun transfer(request: CardToCardTransferModel) {
        val scope = CoroutineScope(ApiRequestHelper.createCoroutineContext(status))

        scope.launch {
            status.postValue(RequestStatus.LOADING.get())

            val requestBody = JSONObject().apply {
                put("sourceCardNumber", request.sourceCardNumber)
                put("destinationCardNumber", request.destinationCardNumber)
                put("amount", request.amount)
                put("pin2", request.pin2)
                put("cvv2", request.cvv2)
                put("expireMonth", request.expireMonth)
                put("expireYear", request.expireYear)
                put("desCardName", request.desCardName)
                put("transferFromDesc", request.transferFromDesc)
                put("transferToDesc", request.transferToDesc)
            }


            val rBody = ApiRequestHelper.createRequestBody(requestBody)
            val response = api.transfer(rBody)
            if (response != null) {
                // Status is posted before the result. Both use postValue, so status observers may
                // see CALL_SUCCESS before transferResult updates.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                transferResult.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    private val transferResult = MutableLiveData<CardToCardTransferResponseModel>()
    private val status = MutableLiveData<Int>()

    fun getTransferResult() = transferResult

    fun getStatus() = status
}
