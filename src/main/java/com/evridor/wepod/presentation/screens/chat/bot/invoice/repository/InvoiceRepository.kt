/*
 * Loads one invoice from the bot API as a cold Flow; each fetchInvoice call builds a DataSource
 * whose flow requests on collection and emits one response.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.repository

import com.evridor.feature.chat.common.data.api.BotApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoiceRepository(
    private val api: BotApi
) {

    fun fetchInvoice(invoiceId: Long?) =
        DataSource(api, invoiceId)
            .result
            // errors are passed on to the collector unchanged
            .catch { throw it }

    private class DataSource(
        private val api: BotApi,
        invoiceId: Long?
    ) {

        val result = flow {
            // A null invoiceId is sent as 0L, so the request still goes out.
            emit(
                api.getInvoice(
                    invoiceId = invoiceId ?: 0L
                )
            )
        }

    }
}
