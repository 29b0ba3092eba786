/*
 * Fetches the details of one service and exposes the outcome through two LiveData holders that are
 * created once and returned as they are. Each call sets LOADING first. The request body is a JSON
 * object keyed by serviceId. Status then becomes CALL_SUCCESS together with the response, or
 * CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.autologin.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.network.api.ServiceStoreApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ServiceDetailRepository(private val api: ServiceStoreApi) {
    private var serviceDetailLiveData = MutableLiveData<ServiceDetailResponse?>()
    private var statusLiveData = MutableLiveData<Int>()

    fun call(serviceId: Long) {
        // Each call launches a new coroutine in a fresh scope whose exception handler receives the
        // status holder. Observers watching that holder can tell an in-flight request from a
        // finished one.
        CoroutineScope(RequestHelper.exceptionHandler(statusLiveData)).launch {
            statusLiveData.setValue(RequestStatus.LOADING.get())
            // For example, serviceId 7 produces the body {"serviceId":7}.
            val serviceDetailJson =
                JSONObject()
            serviceDetailJson.put(
                "serviceId",
                serviceId
            )

            val serviceDetailRequestBody =
                RequestHelper.toRequestBody(serviceDetailJson)

            val response = api.getServiceDetail(serviceDetailRequestBody)
            // Status is set before the data, so an observer of both holders sees CALL_SUCCESS
            // ahead of the response. A null response leaves the previous detail value untouched.
            if (response != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                serviceDetailLiveData.setValue(response)
            } else {
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getServiceDetailLiveData(): MutableLiveData<ServiceDetailResponse?> {
        return serviceDetailLiveData
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return statusLiveData
    }
}
