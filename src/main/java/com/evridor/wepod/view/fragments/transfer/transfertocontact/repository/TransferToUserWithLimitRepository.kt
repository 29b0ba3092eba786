/*
 * Requests a transfer of an amount to a user from the wallet API. It builds a JSON body from a
 * TransferToUserRequestModel and publishes the result through statusLiveData and responseLiveData.
 * The reply has the same response type as the confirm flow.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferToUserWithLimitRepository(private val walletApi: WalletApi) {
    val responseLiveData: MutableLiveData<TransferToUserWithLimitResponse> = MutableLiveData()
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()

    fun transfer(request: TransferToUserRequestModel) {
        CoroutineScope(ApiRequestHelper.requestContext(statusLiveData)).launch {

            statusLiveData.postValue(RequestStatus.LOADING.get())
            // Keys are userId, amount, currencyCode and description. amountInRial is sent
            // unchanged, so a model holding 50000 goes out as amount 50000.
            val requestBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("userId", request.coreUserId)
                put("amount", request.amountInRial)
                put("currencyCode", request.currencyCode)
                put("description", request.description)
            })

            val response = walletApi.transferToUserWithLimit(requestBody)
            // Success status is posted before the response. On a null reply only CALL_FAILURE is
            // posted, and the last response stays in responseLiveData.
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
