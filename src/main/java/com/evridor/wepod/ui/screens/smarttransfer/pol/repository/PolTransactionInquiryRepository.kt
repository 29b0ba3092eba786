/*
 * Builds a new DataSource per transaction id, giving each fetchTransaction call its own
 * single-response flow.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol.repository

import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.network.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PolTransactionInquiryRepository(
    private val api: WalletApi
) {
    /**
     * The catch rethrows whatever the inquiry throws, so failures still reach the collector.
     */
    fun fetchTransaction(
        transactionId: String
    ): Flow<SmartTransferTransactionInquiryResponse> = DataSource(
        api, transactionId
    ).result.catch { throw it }
}
