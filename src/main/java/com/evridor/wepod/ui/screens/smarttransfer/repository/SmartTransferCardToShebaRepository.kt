/*
 * Wraps the card-to-Sheba API call in a cold Flow that emits one DepositToShebaResponseModel per
 * collection. The request body is built from the card number only when a collector starts, and any
 * failure is rethrown to that collector.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SmartTransferCardToShebaRepository(private val api: SmartTransferApi) {

    fun cardToSheba(number: String): Flow<DepositToShebaResponseModel> {
        return DataSource(api, number).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: SmartTransferApi, number: String) {
        val result = flow {
            // The JSON body holds the single key cardNumber, set to the number passed in.
            val json = JSONObject().apply {
                put("cardNumber", number)
            }
            val requestBody = RequestBodyFactory.fromJson(json)
            emit(api.cardToSheba(requestBody))
        }
    }
}
