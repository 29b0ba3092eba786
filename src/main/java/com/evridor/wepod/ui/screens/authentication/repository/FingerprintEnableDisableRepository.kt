/*
 * Turns a fingerprint enable or disable choice into a one-shot cold flow: on each collection it
 * waits one second, posts a JSON body with the flag through OAuthApi and emits the single
 * response. Errors from the call reach the collector unchanged, because the catch rethrows them.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FingerprintEnableDisableRepository(private val api: OAuthApi) {

    fun call(
        enabled: Boolean?
    ): Flow<FingerPrintEnableDisableResponse> =
        DataSource(
            api,
            enabled
        ).result.catch {
            throw it
        }

    private class DataSource(
        private val api: OAuthApi,
        private val enabled: Boolean?
    ) {

        val result = flow {
            delay(1000)
            val jsonBody = JSONObject().apply {
                // A null enabled makes JSONObject.put remove the key, so the body is then sent as
                // {}.
                put("enable", enabled)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonBody)
            val response = api.fingerprintEnableDisable(requestBody)
            emit(response)
        }
    }
}
