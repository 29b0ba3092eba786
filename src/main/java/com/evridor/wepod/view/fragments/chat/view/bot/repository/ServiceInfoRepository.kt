/*
 * Fetches service details for one service id from BotApi and exposes a request status and the
 * ServiceInfoResponse as LiveData. getServiceInfo runs the call in a new coroutine scope and posts
 * LOADING, then success with the response or failure on null; refresh resets the result holder to
 * null.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ServiceInfoResponse
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServiceInfoRepository(private val api: BotApi) {

    private val serviceInfoResult: MutableLiveData<ServiceInfoResponse> = MutableLiveData()

    private val status = MutableLiveData<Int>()

    fun getServiceInfo(serviceId: Int) {
        CoroutineScope((RequestHelper.createContext(status))).launch {
            with(status) {
                postValue(RequestStatus.LOADING.get())
                when (val response = api.getServiceInfoForUser(serviceId)) {
                    null -> {
                        postValue(RequestStatus.CALL_FAILURE.get())

                    }
                    else -> {
                        postValue(RequestStatus.CALL_SUCCESS.get())
                        serviceInfoResult.postValue(response)
                    }
                }
            }
        }
    }

    fun getServiceInfoResult(): MutableLiveData<ServiceInfoResponse> {
        return serviceInfoResult
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

    /**
     * clear results from live data
     */
    fun refresh(){
        // setValue must run on the main thread and notifies observers at once with null; the
        // postValue below queues that same null for a second delivery.
        serviceInfoResult.value = null
        serviceInfoResult.postValue(serviceInfoResult.value)


    }
}
