/*
 * Forwards an invoice payment request to its repository and exposes the repository's result and
 * status LiveData, cast to typed LiveData with no runtime check.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository.PayInvoiceRepository

class PayInvoiceViewModel(
    application: Application,
    private val repository: PayInvoiceRepository
) : AndroidViewModel(application) {

    /**
     * Any response arrives through getPayResult and getPayStatus, not through a return value.
     */
    fun payInvoice(data: String?, correlationId: String?) {
        repository.payInvoice(data, correlationId)

    }

    fun getPayResult(): MutableLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        return repository.payResult as MutableLiveData<Any?>
    }

    fun getPayStatus(): MutableLiveData<Int> {
        @Suppress("UNCHECKED_CAST")
        return repository.status as MutableLiveData<Int>
    }
}
