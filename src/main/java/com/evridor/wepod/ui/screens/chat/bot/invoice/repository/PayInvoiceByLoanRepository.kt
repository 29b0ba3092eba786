/*
 * Pays an invoice by loan: each collection of the returned cold flow builds a JSON body from the
 * ids and code, calls the bot API once and emits its single response.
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

class PayInvoiceByLoanRepository(private val api: BotApi) {

    private class DataSource(
        private val api: BotApi,
        invoiceId: Long?,
        invoiceCorrelationId: String?,
        code: Long?
    ) {
        /**
         * Nothing runs until the flow is collected, and each collection sends a new request.
         */
        val result: Flow<PayInvoiceResponse> = flow {
            val json = JSONObject()
            // A null argument leaves its key out of the body, because JSONObject.put removes the
            // mapping when the value is null.
            json.put("invoiceId", invoiceId)
            json.put("correlationId", invoiceCorrelationId)
            json.put("code", code)

            val payLoadData: RequestBody = RequestBodyFactory.createJsonBody(json)

            val payInvoiceByLoan = api.payInvoiceByLoan(
                data = payLoadData
            )

            emit(payInvoiceByLoan)
        }
    }

    fun payInvoiceByLoan(
        invoiceId: Long?,
        invoiceCorrelationId: String?,
        code: Long?
    ) = DataSource(api, invoiceId, invoiceCorrelationId, code).result.catch { throw it }
}
