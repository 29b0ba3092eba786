/*
 * Sends a join request for one service id to BotApi and reports the outcome through two LiveData
 * holders that callers read via the getters. Each joinService call posts LOADING, builds a JSON
 * body, awaits the API, then posts CALL_SUCCESS with the response or CALL_FAILURE when the
 * response is null.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.JoinServiceResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class JoinServiceRepository(private val api: BotApi) {
    private val joinServiceResult: MutableLiveData<JoinServiceResponse> = MutableLiveData()

    private val status = MutableLiveData<Int>()

    fun joinService(serviceId: Int) {
        // Each call creates a new scope from RequestHelper's context for this status holder, so
        // overlapping calls all run and post to the same holders in the order they finish.
        CoroutineScope((RequestHelper.createContext(status))).launch {
            with(status) {
                postValue(RequestStatus.LOADING.get())
                val jsonData = JSONObject()
                jsonData.put("serviceId", serviceId)
                val invoiceRequestBody: RequestBody = (RequestHelper.createRequestBody(jsonData))

                when (val response = api.joinService(invoiceRequestBody)) {
                    // A null response leaves joinServiceResult at its last value.
                    null -> {
                        postValue(RequestStatus.CALL_FAILURE.get())

                    }
                    else -> {
                        postValue(RequestStatus.CALL_SUCCESS.get())
                        joinServiceResult.postValue(response)
                    }
                }
            }
        }
    }

    fun getJoinServiceResult(): MutableLiveData<JoinServiceResponse> {
        return joinServiceResult
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
