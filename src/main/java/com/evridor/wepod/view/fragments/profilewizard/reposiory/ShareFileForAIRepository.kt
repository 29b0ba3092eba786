/*
 * Calls shareFileForAI with a hash code and an expiration date on a new coroutine. statusLiveData
 * reports LOADING and then CALL_SUCCESS or CALL_FAILURE, and on success responseLiveData receives
 * the API's string result.
 */
package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class ShareFileForAIRepository constructor(private val api: ProfileApi) {

    val responseLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<Int>()

    fun shareFileForAI(
        hashCode: String,
        expirationDate: String
    ) {

        // The scope is created per call and not kept, so nothing here can cancel the request; it
        // runs in whatever context RequestHelper.createContext builds around statusLiveData.
        CoroutineScope(
            RequestHelper.createContext(statusLiveData)
        ).launch {

            statusLiveData.postValue(
                RequestStatus.LOADING.get()
            )

            val body: RequestBody =
                RequestHelper.createRequestBody(JSONObject().apply {
                    put("hashCode", hashCode)
                    put("expirationDate", expirationDate)
                })

            val response = api.shareFileForAI(body)

            response?.let {
                statusLiveData.postValue(
                    RequestStatus.CALL_SUCCESS.get()
                )
                responseLiveData.postValue(response)
            } ?: statusLiveData.postValue(
                RequestStatus.CALL_FAILURE.get()
            )
        }
    }
}
