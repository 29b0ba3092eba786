/*
 * Wraps one card enrollment request in a cold Flow: requestEnrollment builds a private DataSource
 * whose result flow calls api.requestCardEnrollment only once collected and emits that single
 * response.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RequestEnrollmentRepository(
    private val api: ShaparakApi
) {

    fun requestEnrollment(): Flow<ShaparakRequestEnrollmentResponse> {
        return DataSource(
            api = api
        )
            .result
            // upstream errors are passed on unchanged
            .catch { throw it }
    }

    private class DataSource(
        private val api: ShaparakApi
    ) {

        /**
         * The flow builder is cold, so each collection sends a fresh request; collecting twice
         * makes two calls.
         */
        val result: Flow<ShaparakRequestEnrollmentResponse> = flow {
            emit(api.requestCardEnrollment())
        }
    }

}
