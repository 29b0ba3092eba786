/*
 * Sends a card renewal request that carries the chosen cause, and exposes the reply as a cold Flow
 * with one emission. The request goes out only when the returned flow is collected, so collecting
 * it twice sends it twice.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestCardRenewalRepository(
    private val api: DigitalCardApi
) {

    fun requestRenewal(
        requestCause: String
    ): Flow<RequestRePrintCardResponse> {
        return DataSource(api, requestCause)
            .result
            .catch {
                // Errors pass through to the collector as they are.
                throw it
            }
    }

    private class DataSource(
        private val api: DigitalCardApi,
        requestCause: String
    ) {

        val result: Flow<RequestRePrintCardResponse> = flow {

            // create request body
            val body = JSONObject()
            // The cause is placed under the requestCause key without any checks.
            body.put("requestCause", requestCause)
            val requestBody = RequestBodyFactory.toRequestBody(body)


            emit(
                api.requestCardRenewal(requestBody)
            )
        }

    }
}
