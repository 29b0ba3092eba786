/*
 * Pays a money request. payRequest builds a JSON body from the request id, row version and
 * description and sends it through WalletApi.payMoneyRequest in a new coroutine. statusLiveData
 * reports LOADING and then CALL_SUCCESS or CALL_FAILURE, and only a non-null result is posted to
 * responseLiveData.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayRequestModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayRequestRepository(private val api: WalletApi) {
    val responseLiveData = MutableLiveData<PayRequestModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun payRequest(transferRequestId: Long?, rowVersion: String?, description: String?) {
        CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())

            // org.json drops a key whose value is null, so null arguments are left out of the
            // body.
            val jo = JSONObject().apply {
                put("transferRequestId", transferRequestId)
                put("rowVersion", rowVersion)
                put("description", description)
            }

            // The result is cast to a nullable PayRequestModel, so a null response reaches the
            // failure branch below.
            val response = api.payMoneyRequest(RequestHelper.createRequestBody(jo)) as PayRequestModel?

            response?.let {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } ?: statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
