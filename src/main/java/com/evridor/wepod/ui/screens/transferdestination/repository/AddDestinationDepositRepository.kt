/*
 * Registers a destination deposit on the server and returns the SmartTransferDepositResponse as a
 * Flow. Each call creates a DataSource whose cold flow puts the deposit number, bank code and
 * title into JSON, turns that into a request body through RequestBodyFactory and emits the single
 * result of addDepositNumber. The request runs only when the flow is collected, and it runs again
 * on every new collection.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AddDestinationDepositRepository(private val api: DepositApi) {

    /**
     * Arguments go into the JSON exactly as given; this method does not check them.
     */
    fun call(
            deposit: String,
            title: String,
            bankCode: String
    ): Flow<SmartTransferDepositResponse> {
        val flow = DataSource(api, deposit, title, bankCode).result
        // Errors from the request are rethrown as they are, so the collector handles failures.
        return flow.catch { it ->
            throw it
        }
    }

    private class DataSource(
            private val api: DepositApi,
            deposit: String,
            title: String,
            bankCode: String
    ) {
        val result = flow {
            // The title argument goes under the key "title", the deposit under "depositNo" and the
            // bankCode under "bankCode".
            val json = JSONObject()
            json.put("depositNo", deposit)
            json.put("bankCode", bankCode)
            json.put("title", title)
            val body = RequestBodyFactory.create(json)
            val response = api.addDepositNumber(body)
            emit(response)
        }
    }

}
