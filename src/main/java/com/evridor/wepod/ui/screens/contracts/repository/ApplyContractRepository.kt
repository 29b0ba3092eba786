/*
 * Wraps one contract application call to the loan API in a cold flow. Nothing is sent until the
 * flow is collected, and each collection builds a new JSON body and emits one response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ApplyContractRepository(private val api: LoanApi) {

    fun applyContract(
        contractId: Long,
        contractPlanId: Long,
        agreementId: Long
    ) = DataSource(api, contractId, contractPlanId, agreementId).result.catch {
        throw it
    }

    private class DataSource(
        private val api: LoanApi,
        contractId: Long,
        contractPlanId: Long,
        agreementId: Long
    ) {

        val result = flow {
            val json = JSONObject()
            json.put("contractId", contractId)
            json.put("agreementId", agreementId)
            json.put("doSyncInquiry", true)
            // A contractPlanId of 0 leaves the key out, so applyContract(5, 0, 9) sends only three
            // fields.
            if (contractPlanId != 0L) {
                json.put("contractPlanId", contractPlanId)
            }
            emit(api.applyContract(RequestBodyFactory.toRequestBody(json)))
        }
    }
}
