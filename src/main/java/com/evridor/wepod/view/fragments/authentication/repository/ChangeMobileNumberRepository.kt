/*
 * Sends a change-mobile-number request and reports progress through two LiveData objects: a status
 * code and the parsed response. Each call launches a new coroutine that sets LOADING, builds a
 * JSON body holding the number, calls the API, then sets CALL_FAILURE on a null response, or
 * CALL_SUCCESS followed by the response.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangeMobileNumberRepository(private val api: OAuthApi) {

    private var responseLiveData = MutableLiveData<ChangeMobileNumberResponse>()
    private var statusLiveData = MutableLiveData<Int>()

    fun getResponseLiveData() = responseLiveData
    fun getStatusLiveData() = statusLiveData

    fun changeMobileNumber(mobileNumber: String) {
        CoroutineScope(RequestBodyFactory.scopeOf(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            val data = JSONObject()
            data.put("mobileNumber", mobileNumber)
            val requestBody = RequestBodyFactory.toRequestBody(data)
            val response = api.changeMobileNumber(requestBody)

            when (response) {
                null -> {
                    statusLiveData.value = RequestStatus.CALL_FAILURE.get()
                }
                else -> {
                    // Status is set before the response, so status observers hear CALL_SUCCESS
                    // before response observers get the new value.
                    statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                    responseLiveData.value = response
                }
            }
        }
    }
}
