/*
 * Confirms a transfer to a contact by sending only a confirmation code to the wallet API, and
 * returns the reply as a cold flow. Nothing is sent until the flow is collected, and each
 * collection posts the code again and emits one response.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmTransferToUserRepository(private val api: WalletApi) {

    fun confirmTransfer(code: String): Flow<TransferToUserWithLimitResponse> {
        return DataSource(api = api, code = code).result
            .catch { throw it }
    }

    // NESTED CLASS - DATA SOURCE - API CALL
    private class DataSource(private val api: WalletApi, code: String) {

        // STARTING POINT
        val result: Flow<TransferToUserWithLimitResponse> = flow {
            val jsonObject = JSONObject()
            jsonObject.put("code", code)

            val body = RequestBodyFactory.createRequestBody(jsonObject)

            // An exception from this call ends the flow without an emit and reaches the collector.
            val response = api.confirmTransferToContact(
                body
            )
            emit(response)
        }
    }
}
