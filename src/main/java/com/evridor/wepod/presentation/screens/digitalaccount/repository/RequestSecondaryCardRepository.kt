/*
 * Sends a secondary-card request and emits the API's single response once the returned flow is
 * collected; no request is made before collection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestSecondaryCardRepository(private val api: DigitalCardApi) {
    /**
     * Each call builds a new DataSource, so every returned flow is independent, and the catch only
     * rethrows, so failures reach the collector unchanged.
     */
    fun call(requestReason: String) = DataSource(api, requestReason)
        .result
        .catch { throw it }

    private class DataSource(private val api: DigitalCardApi, requestReason: String) {
        val result = flow {
            val jsonObject = JSONObject()
            // The caller's reason is sent under the JSON key requestCause.
            jsonObject.put("requestCause", requestReason)

            val requestBody = RequestBodyFactory.jsonBody(jsonObject)
            emit(api.requestSecondaryCard(requestBody))
        }
    }
}
