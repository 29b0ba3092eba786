/*
 * Deletes a saved destination deposit by its id through DepositApi, inside a cold flow that sends
 * the request and emits its response once per collection.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DeleteDestinationDepositRepository(private val api: DepositApi) {
    fun deleteDeposit(id: Long) =
        DataSource(api, id).result.catch { throw it }

    private class DataSource(
        private val api: DepositApi,
        id: Long
    ) {

        val result = flow {
            val json = JSONObject().apply {
                // The id is stored in the JSON body as a number, not as a string.
                put("id", id)
            }
            emit(api.deleteDepositNumber(RequestBodyFactory.createBody(json)))
        }
    }
}
