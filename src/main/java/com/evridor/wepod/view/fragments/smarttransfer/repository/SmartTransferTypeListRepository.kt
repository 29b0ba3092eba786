/*
 * Loads a list of transfer types from SmartTransferApi and exposes the outcome on transferTypes
 * and requestStatus, passing the caller's input, count, id and orderBy straight through. Callers
 * observe requestStatus for LOADING, then CALL_SUCCESS or CALL_FAILURE. transferTypes changes only
 * when the response is non-null, so a failure leaves the previous list in place.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmartTransferTypeListRepository(private val api: SmartTransferApi) {

    var transferTypes = MutableLiveData<ArrayList<*>>()
    var requestStatus = MutableLiveData<Int>()

    fun loadTransferTypes(
        input: String,
        count: Int,
        id: Long,
        orderBy: String?
    ) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.setValue(RequestStatus.LOADING.get())

            val response = api.transferTypesList(input, count, id, orderBy)
            if (response != null) {
                requestStatus.setValue(RequestStatus.CALL_SUCCESS.get())
                transferTypes.setValue(response)
            } else {
                requestStatus.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
