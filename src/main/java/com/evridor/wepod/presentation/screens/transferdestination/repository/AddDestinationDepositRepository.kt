/*
 * Registers a deposit number with its bank code and title as a transfer destination: addDeposit
 * hands the three strings to a private DataSource, whose Flow turns them into a JSON body and
 * emits the one response of DepositApi.addDepositNumber.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationDepositRepository(private val api: DepositApi) {
    private class DataSource(private val api: DepositApi, deposit: String, title: String, bankCode: String) {

        val result: Flow<SmartTransferDepositResponse> = flow {
            // The values are put in without any checks, so an empty or malformed string reaches
            // the request unchanged.
            val requestData = JSONObject().apply {
                put("depositNo", deposit)
                put("bankCode", bankCode)
                put("title", title)
            }.let { RequestBodyFactory.toRequestBody(it) }
            emit(api.addDepositNumber(requestData))
        }
    }

    fun addDeposit(deposit: String, title: String, bankCode: String): Flow<SmartTransferDepositResponse> =
        DataSource(
            api = api,
            deposit = deposit,
            title = title,
            bankCode = bankCode
        ).result
            .catch { e -> throw e }
}
