/*
 * Sends a request to extend a payment on a contract and returns the server's reply as a cold Flow.
 * Each extendPayment call builds a new DataSource. The API is called only when the flow is
 * collected, and any failure is rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendPaymentRepository(private val api: LoanApi) {
    fun extendPayment(contractId: Long, amount: Long): Flow<ExtendPaymentResponse?> =
        DataSource(api, contractId, amount).result
            .catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long, private val amount: Long) {
        val result: Flow<ExtendPaymentResponse?> = flow {
            // The body is a JSON object with both values as numbers, e.g.
            // {"contractId":7,"amount":500}, and RequestBodyFactory wraps it before the call.
            val jsonBody = JSONObject()
            jsonBody.put("contractId", contractId)
            jsonBody.put("amount", amount)
            emit(api.extendPayment(RequestBodyFactory.createJsonBody(jsonBody)))
        }
    }
}
