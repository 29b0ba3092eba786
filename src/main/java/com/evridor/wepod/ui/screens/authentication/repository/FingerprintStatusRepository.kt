/*
 * Asks OAuthApi for the fingerprint status of a client described by its browser and operating
 * system names and versions. call wraps a new DataSource whose cold flow, on each collection,
 * waits one second, packs the four strings into a JSON body, sends it and emits the single
 * response. Any exception is rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.model.FingerPrintStatusResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FingerprintStatusRepository(private val api: OAuthApi) {

    fun call(
        browser: String?,
        browserVersion: String?,
        os: String?,
        osVersion: String?
    ): Flow<FingerPrintStatusResponse> =
        DataSource(
            api,
            browser,
            browserVersion,
            os,
            osVersion
        ).result.catch {
            throw it
        }

    private class DataSource(
        private val api: OAuthApi,
        private val browser: String?,
        private val browserVersion: String?,
        private val os: String?,
        private val osVersion: String?

    ) {

        val result = flow {
            delay(1000)
            // JSONObject.put removes a key whose value is null, so only the non-null fields reach
            // the body.
            val jsonBody = JSONObject().apply {
                put("browser", browser)
                put("browserVersion", browserVersion)
                put("os", os)
                put("osVersion", osVersion)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonBody)
            val response = api.fingerprintStatus(requestBody)
            emit(response)
        }
    }
}
