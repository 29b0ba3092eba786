/*
 * Asks ShaparakApi to issue an OTP for a card transfer, sending the source card id, destination
 * PAN and amount as a JSON request body. requestOtp returns a cold Flow, and each collection
 * builds the body, makes one call and emits the response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ShaparakRequestOtpRepository(private val api: ShaparakApi) {

    fun requestOtp(
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ): Flow<ShaparakRequestOtpResponse> {
        return DataSource(api, sourceCardId, destinationPan, amount).result
            .catch { throw it }
    }

    /**
     * Marked internal rather than private, so other code in the same module can build this flow
     * directly.
     */
    internal class DataSource(
        private val api: ShaparakApi,
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ) {
        val result = flow {
            val requestBody = JSONObject()
            requestBody.put("sourceCardId", sourceCardId)
            requestBody.put("destinationPan", destinationPan)
            // The amount goes in as a JSON number, not a string.
            requestBody.put("amount", amount)
            val response: ShaparakRequestOtpResponse = api.requestOtp(RequestBodyFactory.create(requestBody))
            emit(response)
        }
    }
}
