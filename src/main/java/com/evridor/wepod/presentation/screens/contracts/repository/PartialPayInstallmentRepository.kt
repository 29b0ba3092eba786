/*
 * Sends a partial payment for a contract's installment. On collection, the flow puts the contract
 * id and amount into a JSON object, turns it into a request body and emits the API's reply.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PartialPayInstallmentRepository(private val api: LoanApi) {

    fun partialPayInstallment(contractId: Long?, amount: Long) =
        DataSource(api, contractId, amount).result.catch { throw it }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long?,
        private val amount: Long
    ) {
        val result = flow {
            val jsonObject = JSONObject()
            // When contractId is null, org.json's put removes the key instead of writing null. The
            // body then carries only the amount.
            jsonObject.put("contractId", contractId)
            jsonObject.put("amount", amount)
            emit(api.partialPayInstallment(RequestBodyFactory.fromJsonObject(jsonObject)))
        }
    }
}
