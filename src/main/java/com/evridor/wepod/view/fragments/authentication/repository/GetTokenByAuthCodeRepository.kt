/*
 * Exchanges an auth code and device key id for an AuthorizationResponse through OAuthApi, and
 * publishes the result and an Int status code as LiveData. A call is skipped while status holds
 * LOADING. On success, status is set before response, so status observers are notified first.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetTokenByAuthCodeRepository(private val api: OAuthApi) {
    var response: MutableLiveData<AuthorizationResponse?> =
        MutableLiveData()
    /**
     * Holds RequestStatus codes and is null until the first request.
     */
    var status: MutableLiveData<Int?> = MutableLiveData()

    fun call(authCode: String, keyId: String) {
        if (status.value != RequestStatus.LOADING.get())
            // Assigning LiveData.value is allowed only on the main thread, so the updates below
            // depend on requestContext dispatching there.
            CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
                status.value = RequestStatus.LOADING.get()
                val data = JSONObject()
                data.put("deviceKeyId", keyId)
                data.put("authCode", authCode)
                data.put("clientIssuer", FlavorHandler().clientIssuer())
                val body = RequestBodyFactory.createBody(
                    data
                )
                val response: AuthorizationResponse? = api.getTokenByAuthCode(
                    map = body
                )
                // On a null response only the failure status is set, and response keeps its
                // previous value.
                if (response != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    // The qualified this is needed because the local val response shadows this
                    // property.
                    this@GetTokenByAuthCodeRepository.response.value = response
                } else status.value = RequestStatus.CALL_FAILURE.get()
            }
    }
}
