/*
 * Requests the next contract for a given contract by sending a JSON body with the contract id,
 * plus a bank branch code when one is supplied, to the loan API. The public method only wraps a
 * private DataSource's cold flow, so no request is sent until the flow is collected, and each
 * collection sends it again.
 */
package com.evridor.wepod.ui.screens.contracts.repository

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
    ): Flow<RequestNextContractResponse> =
        // Errors are passed on unchanged to the collector
        DataSource(api, contractId, bankBranchCode).result.catch { e -> throw e }

    private class DataSource(
        private val api: LoanApi,
        contractId: Long,
        bankBranchCode: String?
    ) {
        val result = flow {
            val json = JSONObject()
            json.put("contractId", contractId)
            // A null branch code leaves the key out of the body entirely instead of sending it as
            // null.
            bankBranchCode?.let { branchCode -> json.put("bankBranchCode", branchCode) }
            val body = RequestBodyFactory.toRequestBody(json)
            emit(api.requestNextContract(body))
        }
    }
}
