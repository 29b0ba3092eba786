/*
 * Extends payment on a contract: extendPayment wraps a DataSource whose cold flow sends the
 * contract ID and amount as a JSON body to the loan API, and emits the single response each time
 * the flow is collected.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendPaymentRepository(private val api: LoanApi) {

    fun extendPayment(contractId: Long, amount: Long): Flow<ExtendPaymentResponse> {
        // The catch rethrows any failure, so errors from encoding or from the network still reach
        // the collector.
        return DataSource(
            api,
            contractId,
            amount
        ).result.catch { it.apply { throw (it) } }
    }


    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long,
        private val amount: Long
    ) {

        val result: Flow<ExtendPaymentResponse> = flow {
            val body = JSONObject().apply {
                put("contractId", contractId)
                put("amount", amount)
            }.let { RequestBodyFactory.toRequestBody(it) }
            emit(api.extendPayment(body))
        }
    }
}
