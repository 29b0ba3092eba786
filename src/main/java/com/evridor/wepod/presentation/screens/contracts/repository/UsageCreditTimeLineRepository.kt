/*
 * Loads the credit usage timeline of a contract and exposes it as a Flow. fetchUsageCreditTimeline
 * creates a private DataSource whose flow wraps {"contractId": id} with RequestBodyFactory and
 * emits the LoanApi result.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UsageCreditTimeLineRepository(private val api: LoanApi) {

    fun fetchUsageCreditTimeline(contractId: Long): Flow<UsageCreditTimeLineModel> {
        return DataSource(api, contractId).result.catch { throw it }
    }

    @Suppress("ktlint:standard:enum-entry-name-case")
    private class DataSource(private val api: LoanApi, private val contractId: Long) {
        /**
         * Building the body and calling getUsageCreditTimeline happen on each collection, not when
         * fetchUsageCreditTimeline returns.
         */
        val result = flow<UsageCreditTimeLineModel> {
            val jsonObject = JSONObject()
            jsonObject.put("contractId", contractId)

            val restObject = RequestBodyFactory.createRequestBody(jsonObject)
            emit(api.getUsageCreditTimeline(restObject))
        }
    }
}
