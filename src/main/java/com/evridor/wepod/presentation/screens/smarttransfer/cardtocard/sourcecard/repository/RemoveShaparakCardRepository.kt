/*
 * Builds a cold Flow that asks the API to remove a card by id and emits the single response once
 * collected. Each collection sends the request again.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RemoveShaparakCardRepository(
    private val api: ShaparakApi
) {

    fun call(id : String) = DataSource(api, id).result.catch { throw it }

    private class DataSource(
        private val api: ShaparakApi,
        id: String
    ) {
        val result = flow {
            val json = JSONObject()
            // The body is a JSON object with one key, cardId, holding the id as given.
            json.put("cardId", id)
            emit(
                api.removeCard(
                    RequestBodyFactory.createJsonBody(json),
                ))
        }
    }

}
