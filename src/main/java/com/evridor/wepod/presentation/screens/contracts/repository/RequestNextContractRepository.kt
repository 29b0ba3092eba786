/*
 * Asks LoanApi for the next contract after a given contract and exposes the single response as a
 * Flow. The public method builds a DataSource whose flow assembles a JSON body, wraps it with
 * RequestBodyFactory and emits the API result.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestNextContractRepository(private val api: LoanApi) {

    fun requestNextContract(
        contractId: Long,
        bankBranchCode: String? = null
    ): Flow<RequestNextContractResponse> {
        return DataSource(api, contractId, bankBranchCode).result.catch { throw it }
    }

    @Suppress("ktlint:standard:enum-entry-name-case")
    internal class DataSource(
        private val api: LoanApi,
        contractId: Long,
        bankBranchCode: String?
    ) {

        /**
         * The flow is cold, so the body is built and the call is made only when it is collected,
         * once for each collector.
         */
        val result = flow<RequestNextContractResponse> {

            val jsonObject = JSONObject()
            jsonObject.put("contractId", contractId)
            // A null branch code leaves the key out, so contractId 42 sends {"contractId":42}.
            bankBranchCode?.let {
                jsonObject.put("bankBranchCode", bankBranchCode)
            }

            val restObject =
                RequestBodyFactory.createRequestBody(jsonObject)
            emit(api.requestNextContract(restObject))
        }
    }
}
