/*
 * Adds a card by its number. call builds a new DataSource, whose cold flow puts the number under
 * the JSON key cardNumber, builds a body with RequestBodyFactory, and emits the one response from
 * addCard.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddShaparakCardRepository(
    private val api: ShaparakApi
) {
    /**
     * add shaparak card
     * @param cardNumber card number
     * */
    fun call(cardNumber: String) =
        DataSource(api, cardNumber)
            .result
            .catch {
                throw it
            }

    internal class DataSource(
        private val api: ShaparakApi,
        cardNumber: String
    ) {
        /**
         * Nothing runs until a collector subscribes, so every collection makes a new request.
         */
        val result = flow {
            val jsonObject = JSONObject().apply {
                put("cardNumber", cardNumber)
            }

            val body = RequestBodyFactory.toRequestBody(jsonObject)

            emit(api.addCard(body))
        }
    }
}
