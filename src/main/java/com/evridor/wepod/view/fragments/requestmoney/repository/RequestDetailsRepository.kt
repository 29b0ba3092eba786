/*
 * Loads one money request's details over the wallet api in a new coroutine. status goes LOADING,
 * then CALL_SUCCESS with the model posted to details, or CALL_FAILURE on a null response.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestDetailsRepository(private val api: WalletApi) {
    var details = MutableLiveData<RequestMoneyModel>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun call(requestId: Long?) {
        CoroutineScope(RequestHelper.exceptionHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // A null requestId throws here, inside the coroutine, so it reaches the status-based
            // exception handler rather than the caller.
            val response = api.getRequestDetails(requestId!!)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                details.postValue(response)
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
