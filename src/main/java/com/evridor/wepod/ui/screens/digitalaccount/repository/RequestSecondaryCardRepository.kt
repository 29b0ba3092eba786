/*
 * Sends a secondary-card request to the card API with the caller's reason, and returns the API's
 * single response as a cold flow that does nothing until collected; an exception from the call
 * reaches the collector.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestSecondaryCardRepository(
    private val api: DigitalCardApi
) {

    fun requestSecondaryCard(requestReason: String) = DataSource(
        api,
        requestReason
    ).result.catch {
        throw it
    }

    private class DataSource(
        private val api: DigitalCardApi,
        private val requestReason: String
    ) {
        val result = flow {
            val jsonBody = JSONObject()
            // The reason is sent under the key requestCause, in a JSON body built anew on each
            // collection.
            jsonBody.put("requestCause", requestReason)
            emit(
                api
                    .requestSecondaryCard(
                        RequestBodyFactory.fromJson(jsonBody)
                    )
            )
        }
    }
}
