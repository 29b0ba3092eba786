/*
 * Sends a card number to ShaparakApi.addCard as a JSON request body and hands the reply back as a
 * cold flow that emits once per collection.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddShaparakCardRepository(private val api: ShaparakApi) {

    fun addCard(cardNumber: String) =
        DataSource(api, cardNumber).getResult().catch { exception ->
            throw exception
        }

    private class DataSource(private val api: ShaparakApi, cardNumber: String) {

        /**
         * The body is built inside flow, so nothing is sent until the flow is collected, and each
         * collector triggers its own request.
         */
        private val result = flow {
            val json = JSONObject()
            json.put("cardNumber", cardNumber)
            val body = RequestBodyFactory.createRequestBody(json)
            emit(api.addCard(body))
        }

        fun getResult() = result

    }

}
