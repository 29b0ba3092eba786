/*
 * Sends an auto-login request for one service and reports the outcome through two LiveData
 * holders. The holders are created once per repository and handed out as they are. Each call
 * therefore updates the same holders. Status moves to LOADING, then to CALL_SUCCESS or
 * CALL_FAILURE. Only a non-null response is published to the data holder.
 */
package com.evridor.wepod.view.fragments.autologin.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.AutoLoginResponseModel
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AutoLoginRepository(private val api: BotApi) {
    private var autoLoginLiveData = MutableLiveData<AutoLoginResponseModel?>()
    private var statusLiveData = MutableLiveData<Int>()

    fun call(serviceId: Long) {
        // A scope built with only an exception handler runs on Dispatchers.Default, so updates use
        // postValue, which is allowed from background threads. The handler receives the status
        // holder.
        CoroutineScope(RequestHelper.exceptionHandler(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())

            // The body holds a single field, so serviceId 42 is sent as {"serviceId":42}.
            val autoLoginJson = JSONObject()
            autoLoginJson.put("serviceId", serviceId)

            val autoLoginRequestBody =
                RequestHelper.toRequestBody(autoLoginJson)

            val response = api.autoLogin(autoLoginRequestBody)

            // On a null response only the failure status is posted. The data holder keeps whatever
            // an earlier call left in it.
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                autoLoginLiveData.postValue(response)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getAutoLoginLiveData(): MutableLiveData<AutoLoginResponseModel?> {
        return autoLoginLiveData
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return statusLiveData
    }
}
