/*
 * Sends a sign-up request for a mobile number and reports the outcome through two LiveData
 * holders, one for the parsed response and one for a RequestStatus code. call sets LOADING and
 * builds a JSON body from the number and device details. It then sets CALL_SUCCESS with the
 * response, or CALL_FAILURE when the API returns null. clear resets both holders to null.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.SignUpResponse
import com.evridor.wepod.network.api.AuthenticationApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class SignUpRepository(
    private val api: AuthenticationApi
) {
    private val signUpResponse = MutableLiveData<SignUpResponse>()
    private val requestStatus = MutableLiveData<Int>()

    fun getSignUpResponse(): MutableLiveData<SignUpResponse> = signUpResponse

    fun getRequestStatus(): MutableLiveData<Int> = requestStatus

    fun call(mobileNumber: String) {
        // Each call starts a coroutine in a new scope, so overlapping calls are not cancelled and
        // whichever finishes last sets the values.
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus))
            .launch {
                requestStatus.value = RequestStatus.LOADING.get()
                val params = JSONObject()
                params.put("mobileNumber", mobileNumber)
                params.put("appName", "wepod-android")
                params.put("appVersion", "3.40.0")
                params.put("deviceId", DeviceUtils.deviceId())
                params.put("deviceName", DeviceUtils.deviceName())
                params.put("deviceType", "2")
                params.put("latitude", "0")
                params.put("longitude", "0")
                params.put("osType", "1")
                params.put("osVersion", Build.VERSION.RELEASE)
                val requestBody: RequestBody = RequestHelper.createBody(params)
                val response: SignUpResponse? = api.signup(requestBody)
                if (response != null) {
                    // The status changes before the response is stored, so an observer reacting to
                    // CALL_SUCCESS can still read the previous response.
                    requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                    signUpResponse.value = response
                } else {
                    requestStatus.value = RequestStatus.CALL_FAILURE.get()
                }
            }
    }

    /**
     * The direct value assignments below must run on the main thread, so clear has to be called
     * from it.
     */
    fun clear() {
        signUpResponse.postValue(null)
        signUpResponse.value = null
        requestStatus.postValue(null)
        requestStatus.value = null
    }
}
