/*
 * Wraps the charge wallet types API call for a fixed amount in a flow.
 */
package com.evridor.wepod.presentation.screens.deposit.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataSource(
    private val api: WalletApi,
    private val amount: Long
) {
    /**
     * Runs the call anew on each collection and emits its list once.
     */
    val result: Flow<ArrayList<*>> = flow { emit(api.chargeWalletTypesList(amount)) }
}
