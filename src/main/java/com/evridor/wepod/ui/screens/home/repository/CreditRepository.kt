/*
 * Wraps one wallet API credit request in a cold flow that emits its single result each time it is
 * collected.
 */
package com.evridor.wepod.ui.screens.home.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CreditRepository(private val api: WalletApi) {

    private class DataSource(private val api: WalletApi) {
        val result = flow {
            emit(api.getCreditWithSign())
        }
    }

    fun call() = DataSource(api)
        .result
        .catch {
            // Rethrows any failure unchanged, so the collector handles it.
            throw it
        }
}
