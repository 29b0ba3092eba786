/*
 * Pays an invoice through the bot API as a cold Flow; payInvoice hands invoiceId and correlationId
 * to a DataSource, whose flow builds a JSON body on collection, sends it and emits the single
 * response.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.repository

import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInvoiceRepository(
    private val api: BotApi
) {

    fun payInvoice(invoiceId: Long?, correlationId: String?) =
        DataSource(api, invoiceId, correlationId)
            .result
            // errors are passed on to the collector unchanged
            .catch { throw it }

    class DataSource(
        private val api: BotApi,
        invoiceId: Long?,
        correlationId: String?
    ) {

        val result = flow {

            // The body holds only these two keys, and JSONObject.put drops either one whose value
            // is null instead of writing JSON null.
            val json = JSONObject()
            json.put("invoiceId", invoiceId)
            json.put("correlationId", correlationId)

            emit(
                api.payInvoice(
                    payInvoiceRequestBody = RequestBodyFactory.map(json)
                )
            )
        }
    }
}
