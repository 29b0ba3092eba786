/*
 * Wraps BotApi.getInvoice in a cold single-value flow, so nothing is requested until collection.
 * Each collector triggers its own request, and failures propagate to the collector.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.repository

import com.evridor.core.data.model.InvoiceModel
import com.evridor.feature.chat.common.data.api.BotApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoiceRepository(private val api: BotApi) {

    fun getInvoice(id: Long?): Flow<InvoiceModel> =
         DataSource(api, id).result.catch { throw it }

    private class DataSource(
        private val api: BotApi,
        private val id: Long?
    ) {
        val result: Flow<InvoiceModel> = flow {
            // A null id is sent to the API as 0L.
            emit(api.getInvoice(id ?: 0L))
        }
    }
}
