/*
 * Posts a partial installment payment as a cold flow: on each collection it builds a JSON body of
 * contract id and amount and emits LoanApi's response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PartialPayInstallmentRepository(private val api: LoanApi) {

    fun partialPayInstallment(contractId: Long?, amount: Long) =
        DataSource(api, contractId, amount).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long?, private val amount: Long) {

        val result = flow {

            val jsonObject = JSONObject()
            // With a null contractId, org.json's put removes the key, so the body then carries
            // only amount.
            jsonObject.put("contractId", contractId)
            jsonObject.put("amount", amount)
            val body = RequestBodyFactory.createJsonBody(jsonObject)

            emit(api.partialPayInstallment(body))
        }
    }
}
