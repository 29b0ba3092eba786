/*
 * Registers a card number and name as a transfer destination: addDestinationCard hands them to a
 * private DataSource, whose Flow builds a JSON body and emits the single response of
 * DebitCardApi.addDestinationCard.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationCardRepository(private val api: DebitCardApi) {
    private class DataSource(private val api: DebitCardApi, card: String, name: String) {

        /**
         * The flow is cold, so the body is built and the request sent only when a collector
         * starts, and each new collection sends it again.
         */
        val result: Flow<BankCardResponse> = flow {
            val requestData = JSONObject().apply {
                put("cardNumber", card)
                put("name", name)
            }.let { RequestBodyFactory.toRequestBody(it) }
            emit(api.addDestinationCard(requestData))
        }
    }

    fun addDestinationCard(card: String, name: String): Flow<BankCardResponse> =
        DataSource(
            api = api,
            card = card,
            name = name
        ).result
            .catch { e -> throw e }
}
