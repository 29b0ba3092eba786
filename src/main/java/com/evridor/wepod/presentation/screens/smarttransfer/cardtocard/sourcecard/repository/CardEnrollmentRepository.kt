/*
 * Wraps the card-enrollment request for one transaction in a cold Flow. Each call builds a fresh
 * DataSource whose flow sends a single JSON request and emits the API response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse
import com.evridor.wepod.data.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CardEnrollmentRepository (
    private val api: ShaparakApi
) {

    fun call(transactionId: String): Flow<ShaparakCardEnrollmentResponse> {
        // catch rethrows every upstream error, so failures reach the collector unchanged.
        return DataSource(api, transactionId).result.catch { throw it }
    }

    private class DataSource(
        private val api: ShaparakApi,
        transactionId: String
    ) {
        /**
         * Cold flow: the request is sent only when collected, and again on each collection.
         */
        val result = flow {
            val json = JSONObject()
            json.put("transactionId", transactionId)
            emit(
                api.cardEnrollment(
                    RequestBodyFactory.createJsonBody(json),
                )
            )
        }
    }

}
