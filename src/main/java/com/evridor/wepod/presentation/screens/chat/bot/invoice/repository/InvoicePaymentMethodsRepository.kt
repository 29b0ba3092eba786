/*
 * Fetches one invoice's payment methods from the wallet API as a cold single-value Flow;
 * fetchPaymentMethods wraps a per-call DataSource, so nothing is requested until collection
 * starts.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.repository

import com.evridor.wepod.data.network.api.WalletApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoicePaymentMethodsRepository(
    private val api: WalletApi
) {

    fun fetchPaymentMethods(invoiceId: Long) =
        DataSource(api, invoiceId)
            .result
            // errors are passed on to the collector unchanged
            .catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        private val invoiceId: Long
    ) {

        /**
         * Each new collection of this flow repeats the request.
         */
        val result = flow {
            emit(api.getInvoicePaymentMethods(invoiceId = invoiceId))
        }

    }
}
