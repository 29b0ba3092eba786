/*
 * Enrolls a card for a transaction id. call wraps a new DataSource, whose cold flow puts the id
 * under the JSON key transactionId, builds a body with RequestBodyFactory, and emits the one
 * ShaparakCardEnrollmentResponse from cardEnrollment.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.model.response.ShaparakCardEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CardEnrollmentRepository(
    private val api: ShaparakApi
) {
    /**
     * enroll card
     * @param transactionId transaction id
     * */
    fun call(transactionId: String): Flow<ShaparakCardEnrollmentResponse> {
        return DataSource(api, transactionId)
            .result
            .catch {
                throw it
            }
    }

    internal class DataSource(
        private val api: ShaparakApi,
        transactionId: String
    ) {
        /**
         * The id is captured when DataSource is built. The body and request are made only on
         * collection, and again on each later collection.
         */
        val result: Flow<ShaparakCardEnrollmentResponse> = flow {
            val jsonObject = JSONObject().apply {
                put("transactionId", transactionId)
            }

            val body = RequestBodyFactory.toRequestBody(jsonObject)

            emit(api.cardEnrollment(body))
        }
    }
}
