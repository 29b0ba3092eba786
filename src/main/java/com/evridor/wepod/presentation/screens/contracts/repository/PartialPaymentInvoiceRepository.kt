/*
 * Fetches the invoice of a partial payment by contract id and invoice id. The result is a
 * single-value cold flow that calls the API again on every collection.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PartialPaymentInvoiceRepository(private val api: LoanApi) {

    fun fetchPartialPaymentInvoice(contractId: Long, invoiceId: Long) =
        DataSource(api, contractId, invoiceId).result.catch { throw it }

    private class DataSource(
        private val api: LoanApi,
        private val contractId: Long,
        private val invoiceId: Long,
    ) {
        /**
         * The explicit type argument sets the flow's element type to PartialPaymentInvoiceResponse
         * instead of leaving it to inference from the API call.
         */
        val result = flow<PartialPaymentInvoiceResponse> {
            emit(api.getPartialPayInstallmentInvoice(contractId, invoiceId))
        }
    }
}
