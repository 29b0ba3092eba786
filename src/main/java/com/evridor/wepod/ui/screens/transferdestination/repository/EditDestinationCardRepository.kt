/*
 * Sends an edit of a saved destination card and delivers the server's BankCardResponse as a cold
 * Flow. editCard stores the id, card number and name in a DataSource. Only when the flow is
 * collected is a JSON body built and posted.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class EditDestinationCardRepository(private val api: DebitCardApi) {
    // Errors are passed on unchanged to the collector.
    fun editCard(
        id: Long,
        card: String,
        name: String
    ): Flow<BankCardResponse> =
        DataSource(api, id, card, name).result.catch { throw it }

    class DataSource(
        private val api: DebitCardApi,
        id: Long,
        card: String,
        name: String
    ) {
        internal val result: Flow<BankCardResponse> = flow {
            // The body is rebuilt on every collection, so collecting the flow twice sends the edit
            // request twice.
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("cardNumber", card)
            jsonObject.put("name", name)
            // RequestBodyFactory converts the JSON object into the request body that
            // editDestinationCard posts.
            val response = api.editDestinationCard(RequestBodyFactory.toRequestBody(jsonObject))
            emit(response)
        }
    }
}
