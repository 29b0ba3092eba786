/*
 * Requests a wallet charge for an amount and exposes the response as a flow: observeDeposit builds
 * the nested DataSource, whose flow posts a JSON body and emits one response.
 */
package com.evridor.wepod.presentation.screens.deposit.repository

import com.evridor.wepod.model.DepositWalletResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DepositWalletIPGRepository(
    private val api: WalletApi
) {
    fun observeDeposit(amount: Long): Flow<DepositWalletResponseModel> {
        // This resolves to the nested private DataSource, not the package one; catch rethrows, so
        // failures still reach the collector.
        return DataSource(api, amount).result.catch { exception ->
            throw exception
        }
    }
    private class DataSource(
        private val api: WalletApi,
        private val amount: Long
    ) {
        val result: Flow<DepositWalletResponseModel> = flow {
            val json = JSONObject()
            json.put("amount", amount)
            // The body carries only the amount, e.g. {"amount":5000} for 5000.
            val requestBody = RequestBodyFactory.createRequestBody(json)
            val depositWalletResponseModel =
                api.chargeWalletByHash(
                    requestBody
                )
            emit(depositWalletResponseModel)
        }
    }
}
