/*
 * Requests a loan pre-settlement through a cold Flow that, on collection, sends the contract id in
 * a JSON body to LoanApi.payLoanPreSettlement and emits the one response.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayLoanPreSettlementRepository(private val api: LoanApi) {

    fun payLoanPreSettlement(contractId: Long?) =
        DataSource(api, contractId).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long?) {
        val result = flow {
            val jsonObject = JSONObject()
            // With org.json, putting null drops the key, so a null contractId sends an empty JSON
            // object.
            jsonObject.put("contractId", contractId)
            RequestBodyFactory.createBody(jsonObject).let {
                val response = api.payLoanPreSettlement(it)
                emit(response)
            }
        }
    }
}
