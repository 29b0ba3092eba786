/*
 * Deletes a saved destination deposit by id and returns the API reply as a cold Flow of one value.
 * deleteDeposit builds a DataSource, whose flow sends the request only when it is collected.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class DeleteDestinationDepositRepository(private val api: DepositApi) {

    fun deleteDeposit(deposit: Long): Flow<Any?> {
        return DataSource(
            api = api,
            id = deposit
        ).result.catch { throw it }
    }

    private class DataSource(
        private val api: DepositApi,
        id: Long
    ) {
        val result: Flow<Any?> = flow {
            val jsonObject = JSONObject()
            // The id is put into the JSON body as a number, not as a string.
            jsonObject.put("id", id)
            emit(api.deleteDepositNumber(RequestBodyFactory.toRequestBody(jsonObject)))
        }
    }
}
