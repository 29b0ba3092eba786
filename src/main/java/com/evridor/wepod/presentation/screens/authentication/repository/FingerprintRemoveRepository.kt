package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.FingerPrintRemoveResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Repository around the fingerprint remove endpoint.
 */
class FingerprintRemoveRepository(
    private val api: OAuthApi
) {
    fun removeFingerprint(): Flow<FingerPrintRemoveResponse> =
        DataSource(api).result.catch { throw it }

    /** Pulls raw data from the API. */
    private class DataSource(
        private val api: OAuthApi
    ) {
        /**
         * If the collector is cancelled during the one-second delay, no request is sent.
         */
        val result: Flow<FingerPrintRemoveResponse> = flow {
            delay(1_000)                // waits one second before sending the request
            // The endpoint receives an empty JSON object, "{}", as its body.
            val body = RequestBodyFactory.toRequestBody(JSONObject())
            emit(api.fingerprintRemove(body))
        }
    }
}
