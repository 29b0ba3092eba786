/*
 * Fetches the issuance cost of a secondary card, with no request body, and publishes it through
 * status and response. Unlike the repositories above, it uses postValue, which may be called from
 * any thread and delivers on the main thread.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestSecondaryCardCostRepository(private val api: DigitalCardApi) {

    val status = MutableLiveData<Int>()
    val response = MutableLiveData<RequestSecondaryCardCostResponse>()

    fun call() {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            // If several postValue calls land before the main thread runs, only the last one is
            // delivered. A fast response can therefore hide LOADING from observers entirely.
            status.postValue(RequestStatus.LOADING.get())
            val result: RequestSecondaryCardCostResponse? =
                api.getSecondaryCardIssuanceCost()
            if (result != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(result)
            } else {
                // response is left unchanged on failure.
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
