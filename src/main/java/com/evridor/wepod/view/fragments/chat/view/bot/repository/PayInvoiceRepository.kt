/*
 * Pays an invoice through BotApi, sending its invoice id and correlation id as a JSON body, and
 * reports the call through a status holder and a PayInvoiceResponse holder. The status moves from
 * LOADING to CALL_SUCCESS or CALL_FAILURE, and the result is posted only for a non-null response.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class PayInvoiceRepository(private val api: BotApi) {
    private val payInvoiceResult: MutableLiveData<PayInvoiceResponse> = MutableLiveData()

    private val status = MutableLiveData<Int>()

    fun payInvoice(invoiceId: String?,correlationId: String?) {
        CoroutineScope((RequestHelper.createContext(status))).launch {
            with(status) {
                postValue(RequestStatus.LOADING.get())
                val jsonData = JSONObject()
                jsonData.put("invoiceId", invoiceId)
                // Null arguments are left out of the body: invoiceId "12" with a null
                // correlationId gives {"invoiceId":"12"}.
                jsonData.put("correlationId", correlationId)
                val invoiceRequestBody: RequestBody = (RequestHelper.createRequestBody(jsonData))

                when (val response = api.payInvoice(invoiceRequestBody)) {
                    null -> {
                        postValue(RequestStatus.CALL_FAILURE.get())

                    }
                    else -> {
                        // Status is posted before the result, so a status observer may run before
                        // the new response reaches the result observer.
                        postValue(RequestStatus.CALL_SUCCESS.get())
                        payInvoiceResult.postValue(response)
                    }
                }
            }
        }
    }

    fun getPayInvoiceResult(): MutableLiveData<PayInvoiceResponse> {
        return payInvoiceResult
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }

}
