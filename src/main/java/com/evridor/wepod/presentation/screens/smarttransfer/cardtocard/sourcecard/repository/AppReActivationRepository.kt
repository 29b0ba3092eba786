/*
 * Asks ShaparakApi for app reactivation and wraps the single ShaparakRequestEnrollmentResponse in
 * a cold flow for the caller to collect.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.data.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AppReActivationRepository(private val api: ShaparakApi) {

    fun requestAppReactivation(): Flow<ShaparakRequestEnrollmentResponse> {
        return DataSource(api).getResult().catch { exception ->
            throw exception
        }
    }

    private class DataSource(private val api: ShaparakApi) {

        /**
         * No request is made until collection. Each collection calls the API again and emits
         * exactly one response, or fails with the exception the API call throws.
         */
        private val result = flow {
            val response: ShaparakRequestEnrollmentResponse = api.requestAppReactivation()
            emit(response)
        }

        fun getResult() = result

    }

}
