/*
 * Sends a join request for one service on a new coroutine and reports the result through two
 * LiveData fields. Status moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and response carries
 * the returned body. Callers observe both fields, and for each call the status is posted before
 * its response.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.JoinServiceResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class JoinServiceRepository(private val api: BotApi) {

    val response = MutableLiveData<JoinServiceResponse>()

    val status = MutableLiveData<Int>()

    fun join(serviceId: Long) {
        CoroutineScope(RequestBodyFactory.exceptionContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            // For serviceId 42 the request body is {"serviceId":42}.
            val bodyJson = JSONObject().apply {

                put("serviceId", serviceId)

            }

            val body = RequestBodyFactory.toBody(bodyJson)

            val callApi = api.joinService(body)

            // A null reply posts only CALL_FAILURE, so response keeps the value from any earlier
            // call.
            callApi?.let {

                status.postValue(RequestStatus.CALL_SUCCESS.get())

                response.postValue(it)

            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())

        }
    }

}
