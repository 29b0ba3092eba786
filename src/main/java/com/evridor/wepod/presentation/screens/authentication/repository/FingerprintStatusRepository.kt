package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.model.FingerPrintStatusResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Repository that wraps the fingerprint status endpoint.
 */
class FingerprintStatusRepository(private val api: OAuthApi) {

    /**
     * Emits the server response or propagates any exception verbatim.
     */
    fun fetchStatus(
        browser: String?,
        browserVersion: String?,
        os: String?,
        osVersion: String?
    ): Flow<FingerPrintStatusResponse> =
        DataSource(api, browser, browserVersion, os, osVersion).result.catch { throw it }

    /** Fetches raw data from the network layer. */
    private class DataSource(
        private val api: OAuthApi,
        private val browser: String?,
        private val browserVersion: String?,
        private val os: String?,
        private val osVersion: String?
    ) {
        /**
         * Every collection waits one second and then sends a new request. Cancelling during the
         * delay sends nothing.
         */
        val result: Flow<FingerPrintStatusResponse> = flow {
            // Waits one second before sending the request
            delay(1_000)

            // JSON body
            val body = RequestBodyFactory.toRequestBody(JSONObject().apply {

                // A null argument leaves its key out of the body, so a call with all four null
                // sends "{}".
                put("browser", browser)
                put("browserVersion", browserVersion)
                put("os", os)
                put("osVersion", osVersion)
            })

            // Exactly one response is emitted per collection.
            emit(api.fingerprintStatus(body))
        }
    }
}
