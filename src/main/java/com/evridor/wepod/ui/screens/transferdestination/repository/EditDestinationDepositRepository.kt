/*
 * Sends an edit of a saved destination deposit to the server and returns the reply as a cold Flow.
 * updateDeposit builds a private DataSource, whose flow packs the id, deposit number, bank code
 * and title into JSON, turns it into a request body and calls the API once each time the flow is
 * collected.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class EditDestinationDepositRepository(private val api: DepositApi) {

    /**
     * Nothing is sent until the returned flow is collected. A failure from the request is rethrown
     * by catch, so it reaches the collector.
     */
    fun updateDeposit(id: Long, deposit: String, title: String, bankCode: String) =
        DataSource(
            api,
            id,
            deposit,
            title,
            bankCode,
        ).result
            .catch { throw it }

    private class DataSource(
        private val api: DepositApi,
        id: Long,
        deposit: String,
        title: String,
        bankCode: String,
    ) {
        val result: Flow<SmartTransferDepositResponse> =
            flow {
                val json =
                    JSONObject().apply {
                        put("id", id)
                        put("depositNo", deposit)
                        put("bankCode", bankCode)
                        put("title", title)
                    }
                val body = RequestBodyFactory.toRequestBody(json)
                val response = api.updateDepositNumber(body)
                emit(response)
            }
    }
}
