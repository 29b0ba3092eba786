/*
 * Removes a saved card by id. call returns a cold flow that, when collected, sends the id to
 * removeCard and emits its one response.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RemoveShaparakCardRepository(
    private val api: ShaparakApi
) {
    /**
     * remove shaparak card
     * @param id card id
     * */
    fun call(id: String) =
        DataSource(api, id)
            .result
            .catch {
                throw it
            }

    internal class DataSource(
        private val api: ShaparakApi,
        id: String
    ) {
        val result = flow {
            val jsonObject = JSONObject().apply {
                // The JSON key is cardId, not the parameter name id.
                put("cardId", id)
            }

            val body = RequestBodyFactory.toRequestBody(jsonObject)

            emit(api.removeCard(body))
        }
    }
}
