/*
 * Wraps the fingerprint enable/disable call in a cold Flow: each collection waits, posts a JSON
 * body holding the flag, and emits the single API response, with errors rethrown unchanged.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Repository around the fingerprint enable/disable endpoint.
 */
class FingerprintEnableDisableRepository(
    private val api: OAuthApi
) {
    fun updateFingerprintEnabled(enabled: Boolean?): Flow<FingerPrintEnableDisableResponse> =
        DataSource(api, enabled).result.catch { throw it }

    /** Pulls raw data from the API. */
    private class DataSource(
        private val api: OAuthApi,
        private val enabled: Boolean?
    ) {
        /**
         * The flow is built once per DataSource, but this block runs again for every collector.
         */
        val result: Flow<FingerPrintEnableDisableResponse> = flow {
            // Waits one second before sending the request
            delay(1_000)
            val body = RequestBodyFactory.toRequestBody(JSONObject().apply {
                // If enabled is null, JSONObject drops the key, so the body is {}.
                put("enable", enabled)
            })
            emit(api.fingerprintEnableDisable(body))
        }
    }
}
