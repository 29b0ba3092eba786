/*
 * Exposes the parameterless card-enrollment request as a cold Flow that emits the API response
 * when collected.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.data.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RequestEnrollmentRepository (
    private val api: ShaparakApi
) {

    fun call(): Flow<ShaparakRequestEnrollmentResponse> {
        // catch rethrows errors from the request, so the collector sees them as they are.
        return DataSource(api).result.catch { throw it }

    }

    private class DataSource(
        private val api: ShaparakApi
    ) {
        val result = flow {
            emit(
                api.requestCardEnrollment()
            )
        }
    }
}
