/*
 * Sends a user's identity check to ProfileApi on a coroutine and reports it through two LiveData.
 * statusLiveData goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and responseLiveData gets
 * the body only on success.
 */
package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyUserImageRepository(
    private val api: ProfileApi
) {
    private var responseLiveData = MutableLiveData<Any>()
    private var statusLiveData = MutableLiveData<Int>()

    fun getResponseLiveData() = responseLiveData
    fun getStatusLiveData() = statusLiveData

    fun verifyUser(nationalCode: String, videoUrl: String, serialNumber: String) {
        CoroutineScope(RequestHelper.contextFor(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())

            // The body is JSON, converted by RequestHelper, that carries a fixed identityType with
            // the national code as identity, plus the video URL and serial number.
            val jsonObject = JSONObject()
            jsonObject
                .put("identityType", 4)
                .put("identity", nationalCode)
                .put("videoUrl", videoUrl)
                .put("serialNumber", serialNumber)
            val requestBody = RequestHelper.toRequestBody(jsonObject)
            val response = api.verifyUserWithImage(requestBody)

            // A null response counts as failure and leaves responseLiveData unchanged.
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)

            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
