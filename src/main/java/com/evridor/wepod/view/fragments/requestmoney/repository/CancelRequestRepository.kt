/*
 * Cancels a money request. cancelRequest builds a JSON body from its arguments and sends it
 * through WalletApi.cancelMoneyRequest in a new coroutine. statusLiveData reports LOADING and then
 * CALL_SUCCESS or CALL_FAILURE. Only a non-null response is posted to responseLiveData, after the
 * success status.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CancelRequestRepository(private val api: WalletApi) {
    val responseLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Int>()

    fun cancelRequest(transferRequestId: Long?, rowVersion: String?, description: String?, reason: String?) {
        CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())

            // org.json removes a key when put receives null, so null arguments are left out of the
            // body instead of being sent as JSON null.
            val jo = JSONObject().apply {
                put("transferRequestId", transferRequestId)
                put("rowVersion", rowVersion)
                put("description", description)
                put("reason", reason)
            }

            val response = api.cancelMoneyRequest(RequestHelper.createRequestBody(jo))

            response?.let {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } ?: statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
