/*
 * Starts a change-password request in a coroutine with the given video hash, the confirm flag and
 * this build's client issuer. Progress is published through status, and the response through
 * result on success. reset clears both fields so the next observer sees no previous outcome.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestChangePasswordRepository(private val api: OAuthApi) {

    val result = MutableLiveData<AuthorizationResponse?>()
    val status = MutableLiveData<Int?>()

    fun call(videoHash: String?, confirmOldPassword: Boolean?) {
        // Skip when a request is already in flight
        if (status.value != RequestStatus.LOADING.get()) {
            // setValue, unlike postValue, makes LOADING visible at once, so the guard above blocks
            // a second call right away. It also means call must run on the main thread.
            status.setValue(RequestStatus.LOADING.get())
            CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {

                val json = JSONObject()
                // org.json drops a key whose value is null, so a null confirmOldPassword or
                // videoHash leaves that field out.
                json.put("confirmOldPassword", confirmOldPassword)
                json.put("videoHash", videoHash)
                json.put("clientIssuer", FlavorHandler().getClientIssuer())

                val body = RequestHelper.createRequestBody(json)

                val response = api.requestChangePassword(body)
                if (response != null) {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    result.postValue(response)
                } else {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }
            }
        }
    }

    /**
     * Sets null synchronously and then posts null again, so observers get null now and once more
     * on the main thread. Like call, it must run on the main thread.
     */
    fun reset() {
        result.setValue(null)
        result.postValue(result.value)

        status.setValue(null)
        status.postValue(status.value)
    }

}
