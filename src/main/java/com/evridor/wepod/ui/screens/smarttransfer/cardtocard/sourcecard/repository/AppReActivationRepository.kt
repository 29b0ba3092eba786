/*
 * Requests app reactivation with no body. call returns a cold flow that emits the one
 * ShaparakRequestEnrollmentResponse from requestAppReactivation.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AppReActivationRepository(
    private val api: ShaparakApi
) {
    /**
     * app reactivation
     * */
    fun call(): Flow<ShaparakRequestEnrollmentResponse> {
        return DataSource(api)
            .result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: ShaparakApi
    ) {
        val result: Flow<ShaparakRequestEnrollmentResponse> = flow {
            emit(api.requestAppReactivation())
        }
    }
}
