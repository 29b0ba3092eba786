/*
 * Sends a card renewal request carrying the given cause and emits the single response through a
 * Flow. Building the JSON body and making the call both happen at collection time, not when
 * requestRenewal is called.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestCardRenewalRepository(private val api: DigitalCardApi) {

    // Errors are passed on to the collector unchanged.
    fun requestRenewal(requestCause: String) =
        DataSource(api, requestCause).result.catch { throw it }

    private class DataSource(
        private val api: DigitalCardApi,
        requestCause:String,
    ) {
        val result: Flow<RequestRePrintCardResponse?> = flow {
            // The cause is sent exactly as passed, with no check here, as the only key in the
            // body.
            val requestBody = RequestBodyFactory.fromJson(
                JSONObject()
                    .apply {
                        put("requestCause", requestCause)
                    }
            )

            // Emitted once; if the call throws, the flow ends with that exception instead of a
            // value.
            emit(api.requestCardRenewal(requestBody))
        }
    }
}
