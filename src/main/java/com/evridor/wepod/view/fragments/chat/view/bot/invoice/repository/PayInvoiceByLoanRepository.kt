/*
 * Asks the bot API to pay an invoice by loan. It builds a JSON body from the invoice id, the
 * correlation id and an optional code, then reports LOADING and then CALL_SUCCESS or CALL_FAILURE
 * through status. payResult is set only when the call returns non-null.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayInvoiceByLoanRepository(private val api: BotApi) {

    val payResult = MutableLiveData<PayInvoiceResponse?>()
    val status = MutableLiveData<Int?>()

    fun payInvoiceByLoan(invoiceId: String, correlationId: String, code: Long?) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject().apply {
                put("invoiceId", invoiceId)
                put("correlationId", correlationId)
                // org.json removes a key that is put with a null value. So when code is null the
                // body carries only invoiceId and correlationId.
                put("code", code)
            }

            val result = api.payInvoiceByLoan(RequestHelper.toRequestBody(jsonObject))

            if (result != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                payResult.postValue(result)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
