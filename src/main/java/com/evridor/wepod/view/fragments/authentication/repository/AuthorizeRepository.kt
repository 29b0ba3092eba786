/*
 * Sends the authorize request for a mobile number and reports progress through two LiveData
 * fields. statusLiveData moves to loading, then to call success or call failure, and
 * responseLiveData gets the reply only on success. Each call launches a new coroutine whose
 * context is built from the status LiveData, and reset clears both fields between attempts.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import android.app.Application
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.response.SignUpResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DeviceUtil
import com.evridor.wepod.system.util.FlavorHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class AuthorizeRepository(
    private val application: Application,
    private val api: OAuthApi
) {

    val responseLiveData = MutableLiveData<SignUpResponse?>()
    val statusLiveData = MutableLiveData<Int?>()

    fun authorize(flowType: Int, mobileNumber: String) {
        // A fresh scope is created for each call and not kept, so the request's coroutine is not
        // tied to any lifecycle held here.
        CoroutineScope(RequestBodyFactory.createCoroutineContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            // Every field is sent as a string except flowType, which stays an int in the JSON.
            val jsonObject = JSONObject()
            jsonObject.put("flowType", flowType)
            jsonObject.put("mobileNumber", mobileNumber)
            jsonObject.put("appName", "exampleapp-android")
            jsonObject.put("appVersion", "4.1.0")
            jsonObject.put("deviceId", DeviceUtil.getDeviceId(application))
            jsonObject.put("deviceName", DeviceUtil.getDeviceName())
            jsonObject.put("deviceType", "2")
            jsonObject.put("latitude", "0")
            jsonObject.put("longitude", "0")
            jsonObject.put("osType", "1")
            jsonObject.put("clientIssuer", FlavorHandler().clientIssuerValue)
            jsonObject.put("osVersion", Build.VERSION.RELEASE)

            val requestBody = RequestBodyFactory.createRequestBody(jsonObject)

            val responseData = api.authorize(requestBody)
            // A null reply is the only failure signal; status is set before the response, so an
            // observer reacting to the response already sees success.
            if (responseData != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                responseLiveData.value = responseData
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    /**
     * Each field is cleared twice: setting value clears it at once on the calling thread, and the
     * posted null lands again later on the main thread.
     */
    fun reset() {
        responseLiveData.postValue(null)
        responseLiveData.value = null
        statusLiveData.postValue(null)
        statusLiveData.value = null
    }
}
