/*
 * Saves a destination card on the server and returns the BankCardResponse as a Flow. Each call
 * builds its own DataSource, whose cold flow puts the card number and name into JSON, makes a
 * request body from it and emits the one API response. Nothing is sent until the flow is
 * collected, and each collection sends the request again.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationCardRepository(private val api: DebitCardApi) {

    /**
     * Saves a destination card number with its name.
     *
     * */


    fun call(card: String, name: String): Flow<BankCardResponse> {
        val flow = DataSource(api, card, name).result
        // Any exception from building or sending the request reaches the collector unchanged.
        return flow.catch { it ->
            throw it
        }
    }

    private class DataSource(
            private val api: DebitCardApi,
            card: String,
            name: String
    ) {
        /**
         * The flow emits exactly one value, the API response, or it fails.
         */
        val result = flow {
            val json = JSONObject()
            json.put("cardNumber", card)
            json.put("name", name)
            val body = RequestBodyFactory.create(json)
            val response = api.addDestinationCard(body)
            emit(response)
        }
    }

}
