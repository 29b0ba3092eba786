/*
 * Sends a transfer confirmation code to the wallet API and reports the outcome through two
 * LiveData holders. statusLiveData carries RequestStatus codes, first loading and then success or
 * failure, while responseLiveData carries the reply.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmTransferToUserRepository(private val walletApi: WalletApi) {
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()
    val responseLiveData: MutableLiveData<TransferToUserWithLimitResponse> = MutableLiveData()

    fun confirm(code: String) {
        // Each call builds a new scope from ApiRequestHelper.requestContext, given statusLiveData.
        // The job is not kept, so overlapping calls post in whatever order they finish.
        CoroutineScope(ApiRequestHelper.requestContext(statusLiveData)).launch {

            statusLiveData.postValue(RequestStatus.LOADING.get())
            val requestBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("code", code)
            })

            val response = walletApi.confirmTransferToContact(requestBody)
            // A null reply posts only CALL_FAILURE, and responseLiveData keeps its previous value.
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
