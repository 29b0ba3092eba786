/*
 * Returns a flow of the inquiry for one transactionId, built with WalletApi, with any error
 * rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.catch

class PolTransactionInquiryRepository(private val api: WalletApi){
    fun getTransactionInquiry(transactionId : String) =
        DataSource(api, transactionId).result.catch {
            throw it
        }
}
