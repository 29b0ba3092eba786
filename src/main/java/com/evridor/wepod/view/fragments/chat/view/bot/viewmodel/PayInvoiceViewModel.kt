/*
 * Forwards an invoice payment to PayInvoiceRepository with the invoice id and token in that order.
 * It exposes the repository's status codes and PayInvoiceResponse stream as the same
 * MutableLiveData instances the repository holds.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.wepod.view.fragments.chat.view.bot.repository.PayInvoiceRepository

class PayInvoiceViewModel(
    application: Application,
    private val repository: PayInvoiceRepository,
) :
    AndroidViewModel(application) {

    fun payInvoice(invoiceId: String, token: String) = repository.payInvoice(invoiceId, token)

    fun getRequestStatus(): MutableLiveData<Int> = repository.getStatus()

    fun getPayInvoiceResult(): MutableLiveData<PayInvoiceResponse> = repository.getPayInvoiceResult()
}
