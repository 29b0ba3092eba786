/*
 * Wraps the bot API's invoice lookup in a cold flow that fetches one invoice and emits it each
 * time the flow is collected.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository

import com.evridor.core.data.model.InvoiceModel
import com.evridor.feature.chat.common.data.api.BotApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoiceRepository @Inject constructor(
    private val api: BotApi
) {
    // Errors are passed on to the collector unchanged.
    fun call(invoiceId: Long?): Flow<InvoiceModel> =
        DataSource(api, invoiceId).result.catch { throw it }

    private class DataSource(private val api: BotApi, invoiceId: Long?) {
        /**
         * The request runs only when the flow is collected, and runs again on every new
         * collection.
         */
        val result: Flow<InvoiceModel> = flow {
            // A null id is sent as 0L, so call(null) requests invoice 0.
            api.getInvoice(invoiceId ?: 0L).let {
                emit(it)
            }
        }
    }

}
