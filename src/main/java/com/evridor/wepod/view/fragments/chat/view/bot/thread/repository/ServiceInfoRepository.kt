/*
 * Fetches service info for a user after a wait the caller chooses, and exposes it through response
 * and status LiveData fields. Status is posted as LOADING before the wait and as CALL_SUCCESS or
 * CALL_FAILURE after the call. The clear method resets both fields to null between uses.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.ServiceInfoResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ServiceInfoRepository(private val api: BotApi) {

    val response = MutableLiveData<ServiceInfoResponse>()

    val status = MutableLiveData<Int>()

    /**
     * A delay of 0 requests the info at once, but LOADING is still posted first.
     */
    fun fetchServiceInfo(
        userId: Long,
        delay: Long
    ) {
        CoroutineScope(RequestBodyFactory.exceptionContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            // Wait the given time before requesting the info
            delay(delay)

            val callApi = api.getServiceInfoForUser(userId)

            callApi?.let {

                status.postValue(RequestStatus.CALL_SUCCESS.get())

                response.postValue(it)

            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())

        }
    }

    // Resets both the response and the status
    fun clear() {

        // LiveData.setValue requires the main thread, so clear must be called from it; the
        // postValue calls that follow queue the same null value again.
        response.setValue(null)

        response.postValue(response.value)

        status.setValue(null)

        status.postValue(status.value)

    }

}
