/*
 * Requests an invoice from LoanApi.getExtendPaymentInvoice with the contract and payment ids as
 * separate arguments. It emits the one response from a cold flow that repeats the call on each
 * collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendPaymentInvoiceRepository(private val api: LoanApi) {


    fun getExtendPaymentInvoice(contractId: Long, paymentId: Long?) = DataSource(
        api, contractId, paymentId
    ).result().catch { throw it }


    private class DataSource(
        private val api: LoanApi, private val contractId: Long, paymentId: Long?
    ) {
        private val resultFlow = flow {
            // Built but never sent; the request passes the ids directly.
            JSONObject().put("contractId", contractId)
            // paymentId may be null and is passed through unchanged.
            emit(api.getExtendPaymentInvoice(contractId, paymentId))
        }

        fun result() = resultFlow
    }
}
