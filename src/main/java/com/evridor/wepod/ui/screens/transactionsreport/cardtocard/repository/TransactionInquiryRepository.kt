/*
 * Wraps a Shaparak transaction inquiry in a Flow that emits the single API response for the given
 * transaction id.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard.repository

import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransactionInquiryRepository(private val shaparakApi: ShaparakApi) {

    fun inquireTransaction(transactionId: String): Flow<ShaparakTransactionReportResponse> {
        return DataSource(shaparakApi, transactionId).result.catch {
            // Errors are rethrown unchanged to the collector.
            throw it
        }
    }

    private class DataSource(private val shaparakApi: ShaparakApi, private val transactionId: String) {

        /**
         * Cold flow: the request runs only when collected, and again on every collection.
         */
        val result = flow {
            val response =
                shaparakApi.transactionInquiry(transactionId)
            emit(response)
        }
    }
}
