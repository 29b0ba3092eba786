/*
 * Exposes a usage credit validation check as a cold flow. Collecting it sends the contract id as a
 * one-field JSON body and emits the API response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CheckValidationRepository(private val api: LoanApi) {

    fun checkValidation(
        contractId: Long
    ) = DataSource(api, contractId).result.catch {
        throw it
    }

    private class DataSource(
        private val api: LoanApi,
        contractId: Long
    ) {

        val result = flow {
            val json = JSONObject()
            json.put("contractId", contractId)

            // A failing call ends the flow with its exception before anything is emitted.
            emit(api.checkUsageCreditValidation(RequestBodyFactory.toRequestBody(json)))
        }
    }
}
