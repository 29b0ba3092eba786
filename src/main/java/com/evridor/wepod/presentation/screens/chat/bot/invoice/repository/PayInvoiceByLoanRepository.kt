/*
 * Pays an invoice by loan through the bot API as a cold Flow; payInvoiceByLoan hands its nullable
 * arguments to a DataSource, whose flow builds a JSON body on collection, sends it and emits the
 * single response.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.repository

import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInvoiceByLoanRepository(
    private val api: BotApi
) {

    fun payInvoiceByLoan(
        invoiceId: Long?, correlationId: String?,
        code: Long?
    ) = DataSource(
        api, invoiceId,
        correlationId, code
    )
        .result
        // errors are passed on to the collector unchanged
        .catch { throw it }

    class DataSource(
        private val api: BotApi,
        invoiceId: Long?,
        correlationId: String?,
        code: Long?
    ) {

        val result = flow {

            // JSONObject.put removes the key for a null value, so a null argument is omitted from
            // the body rather than sent as JSON null.
            val json = JSONObject()
            json.put("invoiceId", invoiceId)
            json.put("correlationId", correlationId)
            json.put("code", code)

            emit(
                api.payInvoiceByLoan(
                    payInvoiceRequestBody = RequestBodyFactory.map(json)
                )
            )
        }
    }
}
