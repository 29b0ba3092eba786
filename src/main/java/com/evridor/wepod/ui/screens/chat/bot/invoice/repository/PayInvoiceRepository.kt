/*
 * Pays an invoice: payInvoice hands the ids to a DataSource whose flow, when collected, sends them
 * as JSON to the bot API and emits the one response.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.repository

import com.evridor.wepod.model.response.PayInvoiceResponse
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class PayInvoiceRepository(private val api: BotApi) {

    private class DataSource(
        private val api: BotApi,
        invoiceId: Long?,
        invoiceCorrelationId: String?
    ) {
        /**
         * This is a cold flow, so every collection repeats the request.
         */
        val result: Flow<PayInvoiceResponse> = flow {
            val json = JSONObject()
            json.put("invoiceId", invoiceId)
            // Only these two fields are sent, and a null value leaves its key out of the JSON.
            json.put("correlationId", invoiceCorrelationId)

            val payLoadData: RequestBody = RequestBodyFactory.createJsonBody(json)

            val payInvoice = api.payInvoice(
                data = payLoadData
            )

            emit(payInvoice)
        }
    }

    fun payInvoice(
        invoiceId: Long?,
        invoiceCorrelationId: String?
    ) = DataSource(api, invoiceId, invoiceCorrelationId).result.catch { throw it }
}
