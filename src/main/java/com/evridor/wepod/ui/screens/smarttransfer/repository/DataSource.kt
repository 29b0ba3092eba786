/*
 * A cold flow that, on each collection, asks the wallet API about one transaction by id and emits
 * its single response; being private at top level, it can be used only within this file.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.network.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// DATA SOURCE - API CALL
private class DataSource(private val api: WalletApi, transactionId: String) {

    // STARTING POINT
    val result: Flow<SmartTransferTransactionInquiryResponse> = flow {
        val response = api.polTransactionInquiry(
            transactionId = transactionId
        )
        emit(response)
    }
}
