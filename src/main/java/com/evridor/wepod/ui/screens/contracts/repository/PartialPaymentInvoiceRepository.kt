/*
 * Loads the invoice for a partial payment of one installment, keyed by contract and installment
 * id, as a cold flow emitting a single LoanApi response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PartialPaymentInvoiceRepository(private val api: LoanApi) {

    fun getPartialPaymentInvoice(contractId: Long, installmentId: Long) = DataSource(api, contractId, installmentId).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long, private val installmentId: Long) {

        val result = flow {

            // Both ids are non-null Long, so callers must resolve them before calling.
            emit(
                api.getPartialPayInstallmentInvoice(
                    contractId = contractId,
                    installmentId = installmentId
                )
            )
        }
    }
}
