/*
 * Runs one Google login request at a time, publishing progress through status and the outcome
 * through authorizationResult, which the view model re-exposes. call() does nothing while status
 * is LOADING. Otherwise it sets LOADING, sends the request, and on a non-null reply builds a
 * token-bearing AuthorizationResponse.
 */
package com.evridor.wepod.system.googlelogin

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TokenModel
import com.evridor.wepod.model.response.AuthorizationResponse
import com.evridor.wepod.model.response.GoogleLoginResponse
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleLoginRepository(
    private val api: GoogleLoginApi
) {
    var authorizationResult = MutableLiveData<AuthorizationResponse>()
        private set
    var status: MutableLiveData<Int> = MutableLiveData()
        private set

    fun call() {

        // Guards against overlapping calls, so a repeat call during LOADING is ignored.
        if (status.value != RequestStatus.LOADING.get()) {

            CoroutineScope(RequestBodyFactory.createContext(status)).launch {
                status.value = RequestStatus.LOADING.get()

                val body = GoogleLoginRequest.create()

                // A null response is the only failure case handled here: status becomes
                // CALL_FAILURE and authorizationResult keeps its previous value.
                val response = api.get(body)
                if (response != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()

                    onLoginSuccess(response)

                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            }
        }
    }

    private fun onLoginSuccess(response: GoogleLoginResponse) {
        status.value = RequestStatus.CALL_SUCCESS.get()

        // Only the access value comes from the response; refresh, expiry and type are fixed here.
        val unifiedToken = TokenModel(
            access = response.tmp,
            refresh = "BBB",
            accessExpire = 9000000,
            tokenType = "GOOGLE"
        )


        val authorizationResponse = AuthorizationResponse(false, null, unifiedToken, null)

        authorizationResult.value = authorizationResponse
    }
}
