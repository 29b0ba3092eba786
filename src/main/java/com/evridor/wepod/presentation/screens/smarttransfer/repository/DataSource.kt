/*
 * Wraps a transaction inquiry by id in a cold flow that calls the wallet API on each collection.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.flow

internal class DataSource(
    private val api: WalletApi,
    transactionId: String,
) {
    val result = flow {
        emit(api.polTransactionInquiry(transactionId))
    }
}
