/*
 * Sends a contract application to the loan API as a JSON body and emits the single response
 * through a cold flow, so the request runs only on collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ApplyContractRepository(private val api: LoanApi) {

    fun applyContract(contractId: Long, contractPlanId: Long, agreementId: Long) = flow {
        val json = JSONObject().apply {
            put("contractId", contractId)
            put("agreementId", agreementId)
            put("doSyncInquiry", true)
            // A plan id of 0L counts as absent, so the contractPlanId key is left out of the body.
            if (contractPlanId != 0L) {
                put("contractPlanId", contractPlanId)
            }
        }

        val body = RequestBodyFactory.createJsonBody(json)

        emit(api.applyContract(body))
    }.catch { throw it }

}
