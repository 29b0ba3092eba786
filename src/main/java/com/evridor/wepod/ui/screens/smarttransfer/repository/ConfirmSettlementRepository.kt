/*
 * Confirms a settlement against the wallet API and returns the reply as a cold flow. Each call
 * builds a new data source whose flow sends the request only when collected, and sends it again on
 * every collection.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmSettlementRepository(private val api: WalletApi) {

    fun confirmSettlement(id: Int, code: String): Flow<CashWithdrawalResponseModel> {
        return DataSource(api = api, id = id, code = code).result
            .catch { throw it }
    }

    // NESTED CLASS - DATA SOURCE - API CALL
    private class DataSource(private val api: WalletApi, id: Int, code: String) {

        // STARTING POINT
        val result: Flow<CashWithdrawalResponseModel> = flow {
            // The body carries exactly two fields, id and code, taken from the constructor
            // arguments that the flow lambda captures.
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("code", code)

            val body = RequestBodyFactory.createRequestBody(jsonObject)

            val response = api.confirmSettlement(body)
            emit(response)
        }
    }
}
