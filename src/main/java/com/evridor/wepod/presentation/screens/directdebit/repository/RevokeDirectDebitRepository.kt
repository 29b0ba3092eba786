/*
 * Revokes a direct-debit request by sending its id as a JSON body and returns the API's
 * direct-debit model as a flow.
 */
package com.evridor.wepod.presentation.screens.directdebit.repository

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class RevokeDirectDebitRepository(
    private val api: DirectDebitApi
) {
    fun revokeDirectDebit(requestId: Int): Flow<DirectDebitModel> =
        DataSource(api, requestId)
            .result
            .catch { throw it }

    /**
     * This public nested class shadows the package-level DataSource within this class.
     */
    class DataSource(
        val api: DirectDebitApi,
        val requestId: Int
    ) {
        val result = flow {
            // The body is rebuilt on each collection, so requestId 7 yields {"requestId":7}.
            val jsonObject = JSONObject().apply {
                put("requestId", requestId)
            }
            val body: RequestBody =
                RequestBodyFactory.fromJson(jsonObject)
            emit(api.revokeDirectDebit(body))
        }
}
}
