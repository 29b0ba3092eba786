/*
 * Fetches the usage credit timeline for a contract by posting a JSON body with its id to the loan
 * API and emitting the returned model as a single item.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UsageCreditTimeLineRepository(private val api: LoanApi) {
    fun getUsageCreditTimeLine(contractId: Long): Flow<UsageCreditTimeLineModel> =
        // Errors are passed on unchanged to the collector
        DataSource(api, contractId).result.catch { e -> throw e }

    private class DataSource(private val api: LoanApi, private val contractId: Long) {
        /**
         * The body is built inside the flow block, so a fresh JSONObject and request body are
         * created and the call is repeated on every collection.
         */
        val result = flow {
            val json = JSONObject()
            json.put("contractId", contractId)
            val body = RequestBodyFactory.toRequestBody(json)
            emit(api.getUsageCreditTimeline(body))
        }
    }
}
