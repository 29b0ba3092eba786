/*
 * Fetches the payment invoice for a contract extension: fetchExtendPaymentInvoice wraps both ids
 * in a private DataSource whose cold flow emits the one result of getExtendPaymentInvoice when
 * collected. Any failure is rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendPaymentInvoiceRepository constructor(private val loanApi: LoanApi) {
    fun fetchExtendPaymentInvoice(contractId: Long, extendId: Long?): Flow<ExtendPaymentInvoiceResponse?> =
        DataSource(loanApi, contractId, extendId).result.catch { exception -> throw exception }

    private class DataSource constructor(
        private val loanApi: LoanApi,
        private val contractId: Long,
        extendId: Long?
    ) {
        val result: Flow<ExtendPaymentInvoiceResponse?> = flow {
            val jsonObject = JSONObject().apply {
                put("contractId", contractId)
            }
            // Both ids go straight to the API call as arguments; extendId may be null and is
            // forwarded as is.
            emit(
                loanApi.getExtendPaymentInvoice(
                    contractId,
                    extendId
                )
            )
        }
    }
}
