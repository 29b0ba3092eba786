/*
 * Wraps one transaction inquiry request in a cold Flow. Each call builds a new DataSource, whose
 * flow sends the request only when collected and emits its one response.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.repository

import com.evridor.wepod.network.api.ShaparakApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransactionInquiryRepository(private val api: ShaparakApi) {
    // Errors are passed on unchanged to the collector.
    fun call(transactionId: String) =
        DataSource(api, transactionId).result.catch { throw it }

    private class DataSource(
        private val api: ShaparakApi,
        private val transactionId: String
    ) {
        /**
         * A cold flow: each collection sends the request again.
         */
        val result = flow {
            val response = api.transactionInquiry(transactionId)
            emit(response)
        }
    }
}
