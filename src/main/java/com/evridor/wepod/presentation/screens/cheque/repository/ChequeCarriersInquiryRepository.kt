/*
 * Wraps the cheque carriers inquiry in a cold flow: call builds a DataSource whose flow queries
 * the API with the given values only when collected.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.network.api.ChequeApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChequeCarriersInquiryRepository(private val api: ChequeApi) {

    fun call(
        searchValue: Int,
        searchParam: Int,
    ) = DataSource(api, searchValue, searchParam).result
        .catch {
            throw it // Rethrow the exception
        }

    private class DataSource(
        private val api: ChequeApi,
        searchValue: Int,
        searchParam: Int,
    ) {
        /**
         * Every collection sends a new request and emits its one result.
         */
        val result = flow {
            emit(api.chequeCarriersInquiry(searchValue, searchParam))
        }
    }
}
