/*
 * Exposes the wallet API's charge-type list as a cold flow that emits one list per collection.
 */
package com.evridor.wepod.ui.screens.deposit.repository

import com.evridor.wepod.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.network.api.WalletApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChargeWalletTypeRepository(private val api: WalletApi) {

    fun loadChargeWalletTypes(walletId: Long): Flow<ArrayList<ChargeWalletTypeResponse>> {
        return DataSource(api, walletId).result.catch { throw it }
    }
}

private class DataSource(private val api: WalletApi, private val walletId: Long) {
    /**
     * Nothing is requested until collection starts; each collect makes a new call, and a failing
     * call ends the flow with that exception.
     */
    val result = flow {
        emit(
            api.chargeWalletTypesList(walletId)
        )
    }
}
