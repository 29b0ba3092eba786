/*
 * Checks a username through the authentication API. call sends {"username": …} as a JSON body and
 * reports LOADING, then CALL_SUCCESS with the response in result, or CALL_FAILURE when the reply
 * is null.
 */
package com.evridor.wepod.view.fragments.profile.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ValidateUserNameResponse
import com.evridor.wepod.network.api.AuthenticationApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ValidateUserNameRepository(
    private val api: AuthenticationApi
) {
    val result = MutableLiveData<ValidateUserNameResponse>()
    val status = MutableLiveData<Int>()

    fun call(username: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            // setValue notifies observers at once and must run on the main thread, unlike
            // postValue, so each status step is delivered in order.
            status.setValue(RequestStatus.LOADING.get())
            val params = JSONObject()
            params.put("username", username)
            val body = RequestHelper.jsonBody(params)
            val res = api.validateUsername(body)
            res?.let {
                // Status is set before result, so status observers run before result observers see
                // the new response.
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                result.setValue(res)
            } ?: status.setValue(RequestStatus.CALL_FAILURE.get())
        }
    }

}
