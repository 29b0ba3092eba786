/*
 * Sends a prepare request for one flow type in a coroutine and publishes it through status
 * (loading, then success or failure) and result (only on success).
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.model.PrepareUserGroupResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PrepareRepository(private val api: OAuthApi) {

    val result = MutableLiveData<PrepareUserGroupResponse?>()
    val status = MutableLiveData<Int?>()


    /**
     * There is no in-flight guard, so each call starts its own request. Overlapping calls all
     * write to the same two LiveData fields.
     */
    fun call(flowType: Int) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val json = JSONObject()
            // The body holds only the flowType field.
            json.put("flowType", flowType)

            val body = RequestHelper.createRequestBody(json)

            val response = api.prepare(body)
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
