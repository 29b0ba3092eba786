/*
 * Asks the server to leave a service, identified by a correlation string, on a new coroutine,
 * following the same flow as joining. Status is posted as LOADING, then as CALL_SUCCESS or
 * CALL_FAILURE, and response receives whatever untyped object the call returns.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LeaveServiceRepository(private val api: BotApi) {

    val response = MutableLiveData<Any>()

    val status = MutableLiveData<Int>()

    fun leave(correlationId: String) {
        CoroutineScope(RequestBodyFactory.exceptionContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            val bodyJson = JSONObject().apply {

                put("correlationId", correlationId)

            }

            val body = RequestBodyFactory.toBody(bodyJson)

            val callApi = api.leftService(body)

            // On a null reply only CALL_FAILURE is posted, and response keeps the value from any
            // earlier call.
            callApi?.let {

                status.postValue(RequestStatus.CALL_SUCCESS.get())

                response.postValue(it)

            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())

        }
    }

}
