/*
 * Exposes the credit lookup as a cold Flow: each getCredit call builds a new DataSource whose flow
 * calls getCreditWithSign once per collection and emits that single response.
 */
package com.evridor.wepod.presentation.screens.home.repository

import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.network.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CreditRepository(private val api: WalletApi) {

    fun getCredit(): Flow<CreditResponseModel> {
        // Upstream errors are passed on to the collector unchanged
        return DataSource(api).result.catch { throw it }
    }

    private class DataSource(private val api: WalletApi) {
        /**
         * The request starts only when a collector subscribes, so collecting twice sends two
         * requests.
         */
        val result: Flow<CreditResponseModel> = flow {
            emit(api.getCreditWithSign())
        }
    }
}
