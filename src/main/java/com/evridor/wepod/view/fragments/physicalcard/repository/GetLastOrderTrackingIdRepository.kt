/*
 * Fetches the tracking id of the last physical card order and publishes it in result, while status
 * goes from LOADING to CALL_SUCCESS or CALL_FAILURE. call() launches its own coroutine; mock()
 * suspends and always ends in success with a fixed response.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.network.api.ShippingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetLastOrderTrackingIdRepository(private val api: ShippingApi) {

    var status: MutableLiveData<Int> = MutableLiveData()
    var result: MutableLiveData<PhysicalCardTrackingIdResponse> = MutableLiveData()

    // Simulates a successful request with fixed sample data after a short delay
    suspend fun mock() {
        status.postValue(RequestStatus.LOADING.get())
        delay(2000)
        status.postValue(RequestStatus.CALL_SUCCESS.get())
        // Status is posted before the result, so an observer reacting to CALL_SUCCESS may still
        // read the old value of result.
        result.postValue(
            PhysicalCardTrackingIdResponse(
                "132141241414",
                "https://google.com"
            )
        )
    }

    fun call() {
        CoroutineScope(RequestHelper.coroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getLastOrderTrackingId()
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else
                status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
