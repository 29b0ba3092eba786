/*
 * Fetches up to 100 frequent transactions from SmartTransferApi in a coroutine and publishes them
 * through two observable fields. requestStatus goes to LOADING, then to CALL_SUCCESS or
 * CALL_FAILURE, and frequentTransactions is updated only when the response is non-null.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmartTransferFrequentTransactionRepository(private val api: SmartTransferApi) {

    var frequentTransactions = MutableLiveData<ArrayList<*>>()
    var requestStatus = MutableLiveData<Int>()

    fun loadFrequentTransactions() {
        // Every call creates a new scope, with an exception handler built from requestStatus, so
        // repeated calls run as separate requests.
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())

            val response = api.frequentTransactions(size = 100)
            if (response != null) {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                frequentTransactions.postValue(response)
            } else {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
