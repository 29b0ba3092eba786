/*
 * Exposes the cheque status inquiry for one sayadId as a flow of a nullable ChequeResponse; the
 * request runs only when the returned flow is collected.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.model.response.ChequeResponse
import com.evridor.wepod.network.api.ChequeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChequeStatusInquiryRepository(private val api: ChequeApi) {

    fun call(
        sayadId: String,
    ): Flow<ChequeResponse?> {
        val flowResult = DataSource(api, sayadId)

        return flowResult.result
            .catch {
                throw it // Rethrow the exception
            }
    }

    private class DataSource(private val api: ChequeApi, sayadId: String) {
        /**
         * A failing request emits nothing, and its exception reaches the collector.
         */
        val result = flow {
            emit(api.chequeStatusInquiry(sayadId))
        }
    }
}
