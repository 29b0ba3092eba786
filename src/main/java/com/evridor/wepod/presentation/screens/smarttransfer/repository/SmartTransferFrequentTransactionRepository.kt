/*
 * Wraps the frequent-transactions endpoint in a cold flow that, when collected, waits one second,
 * calls the API once and emits its single response.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.network.api.SmartTransferApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SmartTransferFrequentTransactionRepository(private val api: SmartTransferApi) {

    /**
     * Errors are rethrown unchanged, and each call builds a new flow, so the request repeats on
     * every collection.
     */
    fun frequentTransactions() = DataSource(api).getResult()
        .catch { throw it }


    private class DataSource(private val api: SmartTransferApi) {
        private val result = flow {
            delay(1_000)
            val frequentTransactions = api.callFrequentTransactionsWithDefaults()
            emit(frequentTransactions)
        }
        fun getResult() = result
    }
}
