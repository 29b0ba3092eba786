/*
 * Sends a user-entered OTP code to the server for checking and publishes the result through two
 * LiveData fields. verifyOtpCode launches a coroutine that posts LOADING and wraps the code in a
 * JSON body under "otpCode". It then posts CALL_SUCCESS followed by the response, or CALL_FAILURE
 * if the API returns null.
 */
package com.evridor.wepod.view.fragments.digitalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DigitalCardVerifyOtpCodeRepository(private val api: DigitalCardApi) {

    val responseLiveData = MutableLiveData<DigitalCardVerifyOtpCodeResponse>()
    val statusLiveData = MutableLiveData<Int>()

    fun verifyOtpCode(otpCode: String) {
        // A new scope is built on every call, and statusLiveData is passed to RequestHelper to
        // build its context.
        val coroutine = CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData))
        coroutine.launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val jsonData = JSONObject()
            jsonData.put("otpCode", otpCode)
            val response = api.verifyDigitalCardOtpCode(RequestHelper.createRequestBody(jsonData))
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.postValue(response)
            } else
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }


}
