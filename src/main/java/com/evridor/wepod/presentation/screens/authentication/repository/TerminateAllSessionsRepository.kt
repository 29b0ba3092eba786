/*
 * Wraps the terminate-all-sessions call in a cold Flow that, once collected, posts a JSON body
 * carrying includeCurrent and emits the single response.
 */
package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TerminateAllSessionsRepository(
    private val api: ProfileApi
) {
    fun terminateAllSessions(
        includeCurrent: Boolean
    ) = DataSource(api, includeCurrent).result.catch {
        // Rethrows upstream failures unchanged, so the collector sees the original exception.
        throw it
    }

    private class DataSource(
        private val api: ProfileApi,
        includeCurrent: Boolean
    ) {
        /**
         * Unlike the fingerprint flows there is no delay, and each collection sends its own
         * request.
         */
        val result = flow {
            // Build the JSON body with the includeCurrent flag
            val jsonObject = JSONObject().apply {
                put("includeCurrent", includeCurrent)
            }

            // Convert to RequestBody
            val requestBody = RequestBodyFactory.toRequestBody(jsonObject)

            // Emit the result from the API
            emit(api.terminateAllSessions(requestBody))
        }
    }
}
