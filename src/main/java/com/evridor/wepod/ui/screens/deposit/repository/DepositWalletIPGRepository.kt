/*
 * Asks the wallet API to charge a wallet through a JSON request body and hands back the response
 * as a flow that emits once per collection.
 */
package com.evridor.wepod.ui.screens.deposit.repository

import com.evridor.wepod.model.DepositWalletResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class DepositWalletIPGRepository(private val api: WalletApi) {

    fun loadDepositWalletIpg(walletId: Long): Flow<DepositWalletResponseModel> {
        return DataSource(api, walletId).result.catch { throw it }
    }

    private class DataSource(private val api: WalletApi, private val amount: Long) {
        val result = flow {
            emit(
                api.chargeWalletByHash(RequestBodyFactory.create(JSONObject().apply {
                    put("amount", amount)
                }))
            )
        }
    }
}
