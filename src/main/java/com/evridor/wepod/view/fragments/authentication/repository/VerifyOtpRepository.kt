/*
 * Sends the OTP verification request and reports through statusLiveData and responseLiveData.
 * Status goes to loading, then to call success with the reply, or to call failure when the reply
 * is null. A call made while the status already reads loading is dropped, and reset clears both
 * fields.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.response.AuthorizationResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.FlavorHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class VerifyOtpRepository(private val api: OAuthApi) {

    val responseLiveData = MutableLiveData<AuthorizationResponse?>()
    val statusLiveData = MutableLiveData<Int?>()

    fun verifyOtp(mobileNumber: String, keyId: String, otpCode: String, flowType: Int, mockType: Int) {
        // Skip while a request is already in progress
        if (statusLiveData.value != RequestStatus.LOADING.get()) {

            CoroutineScope(RequestBodyFactory.createCoroutineContext(statusLiveData)).launch {
                statusLiveData.value = RequestStatus.LOADING.get()

                val jsonObject = JSONObject()
                jsonObject.put("mobileNumber", mobileNumber)
                jsonObject.put("deviceKeyId", keyId)
                jsonObject.put("otpCode", otpCode)
                jsonObject.put("flowType", flowType)
                jsonObject.put("clientIssuer", FlavorHandler().getClientIssuerValue())

                val requestBody = RequestBodyFactory.createRequestBody(jsonObject)

                val responseData = api.verifyOtp(requestBody)
                // Status is written before the response, so observers of the response see success
                // already set.
                if (responseData != null) {
                    statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                    responseLiveData.value = responseData
                } else
                    statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    /**
     * Unlike the authorize flow, this reset only sets values directly, so it must run on the main
     * thread.
     */
    fun reset() {
        responseLiveData.value = null
        statusLiveData.value = null
    }

    /**
     * Maps each mock mode to an int, TOKEN to 2 and ACTION_URL to 1, read back through get().
     */
    enum class MockType(private val value: Int) {
        TOKEN(2), ACTION_URL(1);

        fun get() = value
    }
}
