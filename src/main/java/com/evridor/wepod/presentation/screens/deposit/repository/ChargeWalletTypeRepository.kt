/*
 * Gives callers a cold flow of charge wallet types for one amount.
 */
package com.evridor.wepod.presentation.screens.deposit.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ChargeWalletTypeRepository(
    private val api: WalletApi
) {
    fun observeChargeWalletTypes(amount: Long): Flow<ArrayList<*>> {
        // A new DataSource is built per call; catch rethrows, so API errors still reach the
        // collector.
        return DataSource(api, amount).result.catch { exception ->
            throw exception
        }
    }

}
