/*
 * Wraps one wallet transaction inquiry as a cold flow; each collection of result calls
 * transactionInquiry again and emits its single response.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol.repository

import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.network.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataSource(private val api: WalletApi, transactionId: String) {
    val result: Flow<SmartTransferTransactionInquiryResponse> = flow {
        emit(api.transactionInquiry(transactionId))
    }
}
