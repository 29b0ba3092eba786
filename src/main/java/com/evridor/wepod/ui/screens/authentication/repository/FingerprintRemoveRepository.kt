/*
 * Exposes fingerprint removal as a cold flow. Each time it is collected, it waits one second,
 * posts a JSON body to OAuthApi.fingerprintRemove and emits the one response that call returns.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.model.FingerPrintRemoveResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FingerprintRemoveRepository(private val api: OAuthApi) {

    fun call(): Flow<FingerPrintRemoveResponse> =
        DataSource(
            api
        ).result.catch {
            throw it
        }

    private class DataSource(
        private val api: OAuthApi
    ) {

        val result = flow {
            delay(1000)
            // No fields are added, so the request body always serializes to {}.
            val jsonBody = JSONObject().apply {
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonBody)
            val response = api.fingerprintRemove(requestBody)
            emit(response)
        }
    }
}
