/*
 * Forwards an invoice loan-payment request to its repository and exposes the repository's result
 * and status LiveData, cast to typed LiveData with no runtime check.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository.PayInvoiceByLoanRepository

class PayInvoiceByLoanViewModel(
    application: Application, private val repository: PayInvoiceByLoanRepository
) : AndroidViewModel(application) {

    fun payByLoan(target: String?, correlationId: String?, amount: Long?) {
        repository.payInvoiceByLoan(target, correlationId, amount)
    }

    /**
     * The result type is not fixed here; observers get whatever object the repository posts.
     */
    fun getLoanPayResult(): MutableLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        return repository.payResult as MutableLiveData<Any?>
    }

    fun getLoanPayStatus(): MutableLiveData<Int> {
        @Suppress("UNCHECKED_CAST")
        return repository.status as MutableLiveData<Int>
    }
}
