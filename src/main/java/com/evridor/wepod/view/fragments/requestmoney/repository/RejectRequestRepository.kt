/*
 * Rejects a money request over the wallet api in a new coroutine and publishes progress through
 * two LiveData holders. status gets LOADING, then CALL_SUCCESS or CALL_FAILURE; result gets the
 * response only on success. Anything thrown inside the coroutine goes to the handler built by
 * RequestHelper.exceptionHandler from status.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RejectRequestRepository(private val api: WalletApi) {
    /**
     * Outside code can observe but not replace these holders.
     */
    var result = MutableLiveData<Any>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun call(
        transferRequestId: Long?,
        rowVersion: String?,
        description: String?,
        reason: String?
    ) {
        // The scope carries only the handler, so the work runs on Dispatchers.Default, and no
        // lifecycle cancels it.
        CoroutineScope(RequestHelper.exceptionHandler(status)).launch {
            // postValue is used off the main thread; if CALL_SUCCESS is posted before LOADING is
            // dispatched, observers see only CALL_SUCCESS.
            status.postValue(RequestStatus.LOADING.get())
            val jsonParams = JSONObject()
            jsonParams.put("transferRequestId", transferRequestId)
            jsonParams.put("rowVersion", rowVersion)
            jsonParams.put("description", description)
            jsonParams.put("reason", reason)

            val response =
                api.rejectMoneyRequest(RequestHelper.createBody(jsonParams))
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
