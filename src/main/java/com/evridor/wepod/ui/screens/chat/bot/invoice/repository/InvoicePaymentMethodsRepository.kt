/*
 * Exposes a cold flow that fetches payment methods for one invoice through WalletApi. Each
 * collection runs getInvoicePaymentMethods again and emits its single result, and any exception
 * from that call reaches the collector.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.repository

import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoicePaymentMethodsRepository(private val api: WalletApi) {

    fun getPaymentMethods(invoiceId: Long) =
         DataSource(api, invoiceId).result.catch { throw it }

    private class DataSource(
        private val api: WalletApi,
        private val invoiceId: Long
    ) {
        val result = flow {
            emit(api.getInvoicePaymentMethods(invoiceId))
        }
    }
}
