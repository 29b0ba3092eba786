/*
 * Requests that sessions be terminated through ProfileApi.terminateAllSessions. It sends
 * includeCurrent in a JSON body and emits the one response from a cold flow, and failures are
 * rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class TerminateAllSessionsRepository(
    private val api: ProfileApi
) {

    fun call(
        includeCurrent: Boolean
    ) = DataSource(
        api,
        includeCurrent
    ).result
        .catch {
            throw it
        }

    internal class DataSource(
        private val api: ProfileApi,
        includeCurrent: Boolean
    ) {
        /**
         * Unlike the fingerprint flows, this one sends the request at once with no delay.
         * includeCurrent is captured when DataSource is built.
         */
        val result = flow {
            val jsonBody = JSONObject().apply {
                put("includeCurrent", includeCurrent)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonBody)
            val response = api.terminateAllSessions(
                requestBody
            )
            emit(response)
        }
    }
}
