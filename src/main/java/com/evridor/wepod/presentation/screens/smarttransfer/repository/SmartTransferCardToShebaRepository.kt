/*
 * Posts a card number to SmartTransferApi.cardToSheba and returns the reply as a cold Flow that
 * emits once. cardToSheba wraps a private DataSource whose flow repeats the request on each
 * collection.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SmartTransferCardToShebaRepository(
    private val api: SmartTransferApi,
) {
    fun cardToSheba(number: String): Flow<DepositToShebaResponseModel> {
        // The catch rethrows, so network or parsing errors from the api reach the collector
        // unchanged.
        return DataSource(api, number).result.catch {
            throw (it)
        }
    }

    private class DataSource(
        private val api: SmartTransferApi,
        number: String
    ) {
        val result: Flow<DepositToShebaResponseModel> = flow {
            // The number is sent as given, with no trimming or checking, so even an empty string
            // produces a request.
            val json = JSONObject()
                .put("cardNumber", number)

            val model = api.cardToSheba(
                RequestBodyFactory.toRequestBody(json)
            )
            emit(model)
        }
    }
}
