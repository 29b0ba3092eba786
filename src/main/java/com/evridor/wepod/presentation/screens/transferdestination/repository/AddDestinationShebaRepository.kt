/*
 * Registers a sheba number and name as a transfer destination through ShebaApi, building the JSON
 * body lazily inside a private DataSource Flow that emits one response per collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationShebaRepository(private val api: ShebaApi) {
    private class DataSource(private val api: ShebaApi, sheba: String, name: String) {

        val result: Flow<ShebaBookResponse> = flow {
            val requestData = JSONObject().apply {
                // The prefix test ignores case, so "ir12" and "IR12" pass unchanged while "12"
                // becomes "IR12"; a lowercase prefix is not upper-cased.
                put("sheba", sheba.takeIf { it.startsWith("ir", true) }?.let { it } ?: "IR$sheba")
                put("name", name)
            }.let { RequestBodyFactory.toRequestBody(it) }
            emit(api.addDestinationSheba(requestData))
        }
    }

    fun addSheba(sheba: String, name: String): Flow<ShebaBookResponse> =
        DataSource(
            api = api,
            sheba = sheba,
            name = name
        ).result
            .catch { e -> throw e }
}
