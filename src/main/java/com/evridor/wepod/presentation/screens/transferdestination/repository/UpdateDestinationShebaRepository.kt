/*
 * Updates a saved destination sheba entry. call packs the id, the IR-prefixed sheba and the name
 * into a JSON object, turns it into a request body and emits the API's single response, all lazily
 * on collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdateDestinationShebaRepository(
    private val api: ShebaApi,
) {
    fun call(id: Long, sheba: String, name: String) =
        DataSource(api, id, sheba, name)
            .result
            .catch {
                throw it
            }

    class DataSource(
        private val api: ShebaApi,
        id: Long,
        sheba: String,
        name: String,
    ) {
        /**
         * For example, id 5 with sheba "123" gives the JSON {"id":5,"sheba":"IR123","name":…}. A
         * value already starting with "ir" or "IR" keeps its own case.
         */
        val result: Flow<ShebaBookResponse> = flow {
            // The sheba is always sent with the "IR" prefix
            val correctSheba = if (!sheba.startsWith("ir", true)) "IR$sheba" else sheba
            val jsonBody = JSONObject().apply {
                put("id", id)
                put("sheba", correctSheba)
                put("name", name)
            }
            val stringRequestBody = RequestBodyFactory.createRequestBody(jsonBody)
            emit(api.updateDestinationSheba(stringRequestBody))
        }
    }
}
