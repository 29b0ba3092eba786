/*
 * Revokes a direct debit request by sending its id in a JSON body and exposing the API's
 * DirectDebitModel reply as a flow.
 */
package com.evridor.wepod.ui.screens.directdebit.repository

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RevokeDirectDebitRepository(private val api: DirectDebitApi) {
    /**
     * The catch rethrows any failure from building the body or from the call, so the collector
     * sees it.
     */
    fun revokeDirectDebit(requestId: Int): Flow<DirectDebitModel> =
        DataSource(api, requestId).result.catch { throw it }

    class DataSource(val api: DirectDebitApi, val requestId: Int) {
        /**
         * Nothing is sent until collection, and each collection sends the revoke request again.
         */
        val result: Flow<DirectDebitModel> = flow {
            // The body holds the single field requestId, so an id of 42 gives {"requestId":42}.
            val jsonObject = JSONObject().apply {
                put("requestId", requestId)
            }

            val body = RequestBodyFactory.createRequestBody(jsonObject)
            val response = api.revokeDirectDebit(body)
            emit(response)
        }
    }
}
