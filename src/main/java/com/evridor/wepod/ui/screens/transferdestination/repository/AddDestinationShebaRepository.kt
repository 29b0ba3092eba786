/*
 * Builds a cold flow that posts a new sheba destination and its name to ShebaApi and emits the one
 * response. Nothing is sent until the flow is collected, and each collection sends the request
 * again.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationShebaRepository(private val api: ShebaApi) {
    fun addDestination(sheba: String, name: String) =
        DataSource(api, sheba, name).result.catch { throw it }

    private class DataSource(
        private val api: ShebaApi,
        sheba: String,
        name: String
    ) {

        val result = flow<ShebaBookResponse> {
            val json = JSONObject().apply {
                // The prefix check ignores case, so "123" becomes "IR123" while "ir123" is sent
                // unchanged in lowercase.
                put("sheba", if(!sheba.startsWith("ir", true))"IR$sheba" else sheba)
                put("name", name)
            }

            emit(api.addDestinationSheba(RequestBodyFactory.createBody(json)))
        }
    }
}
