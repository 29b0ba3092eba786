/*
 * Queries the wallet API for a transaction's status by id, wrapped as a cold flow that emits the
 * single response and rethrows failures to the collector.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PolTransactionInquiryRepository(
    private val api: WalletApi
) {

    fun inquireTransaction(
        transactionId: String
    ) = DataSource(api, transactionId)
        .result
        .catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        private val transactionId: String
    ) {
        val result = flow {
            emit(api.polTransactionInquiry(transactionId))
        }
    }
}
