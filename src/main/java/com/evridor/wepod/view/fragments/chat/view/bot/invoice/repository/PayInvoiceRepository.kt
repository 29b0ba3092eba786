/*
 * Pays an invoice through the bot API. The invoice id and correlation id go into a JSON request
 * body, status is posted as LOADING and then CALL_SUCCESS or CALL_FAILURE, and payResult is set
 * only on success.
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

class PayInvoiceRepository(private val api: BotApi) {

    val payResult = MutableLiveData<PayInvoiceResponse?>()
    val status = MutableLiveData<Int?>()

    fun payInvoice(invoiceId: String, correlationId: String) {
        // Each call launches its own coroutine on a new scope. Overlapping calls post into the
        // same two LiveData fields, and observers keep whichever value is posted last.
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject().apply {
                put("invoiceId", invoiceId)
                put("correlationId", correlationId)
            }

            val result = api.payInvoice(RequestHelper.toRequestBody(jsonObject))

            if (result != null) {
                // status is posted before payResult, so a status observer can run before payResult
                // holds the new response.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                payResult.postValue(result)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
