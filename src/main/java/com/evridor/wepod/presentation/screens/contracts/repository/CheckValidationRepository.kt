/*
 * Checks credit-usage validation for one contract by sending its id as a JSON body to the loan
 * API.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CheckValidationRepository(private val api: LoanApi) {

    /**
     * The flow emits the single response once collected, and request errors reach the collector.
     */
    fun checkValidation(contractId: Long) = flow {
        val json = JSONObject().apply {
            put("contractId", contractId)
        }

        val body = RequestBodyFactory.createJsonBody(json)

        emit(api.checkUsageCreditValidation(body))
    }.catch { throw it }

}
