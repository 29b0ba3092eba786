/*
 * Sends a leave request keyed by a correlation id to BotApi and reports progress and the untyped
 * response through two LiveData holders. leaveService posts LOADING, then CALL_SUCCESS plus the
 * response, or CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class LeaveServiceRepository(private val api: BotApi) {

    private val leaveServiceResult: MutableLiveData<Any> = MutableLiveData()

    private val status = MutableLiveData<Int>()

    fun leaveService(correlationId: String?) {
        CoroutineScope((RequestHelper.createContext(status))).launch {
            with(status) {
                // postValue delivers only the latest pending value, so a fast response can replace
                // LOADING before observers see it.
                postValue(RequestStatus.LOADING.get())
                val jsonData = JSONObject()
                // org.json removes a key whose value is null, so a null correlationId yields the
                // body {} rather than a null field.
                jsonData.put("correlationId", correlationId)
                val invoiceRequestBody: RequestBody = (RequestHelper.createRequestBody(jsonData))

                when (val response = api.leftService(invoiceRequestBody)) {
                    null -> {
                        postValue(RequestStatus.CALL_FAILURE.get())

                    }
                    else -> {
                        postValue(RequestStatus.CALL_SUCCESS.get())
                        leaveServiceResult.postValue(response)
                    }
                }
            }
        }
    }

    fun getLeaveServiceResult(): MutableLiveData<Any> {
        return leaveServiceResult
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

}
