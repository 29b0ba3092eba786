/*
 * Loads one invoice by id from the bot API on a coroutine. status is posted as LOADING, then as
 * CALL_SUCCESS followed by the invoice, or as CALL_FAILURE when the call returns null.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.InvoiceModel
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetInvoiceRepository(private val api: BotApi) {

    val invoice = MutableLiveData<InvoiceModel?>()
    val status = MutableLiveData<Int?>()

    fun loadInvoice(invoiceId: Long) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val inv = api.getInvoice(invoiceId)

            // A null response leaves invoice holding whatever value it had before.
            if (inv != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                invoice.postValue(inv)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
