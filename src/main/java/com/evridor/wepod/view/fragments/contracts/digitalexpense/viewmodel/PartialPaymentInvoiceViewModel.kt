/*
 * Requests a partial-payment invoice for an id and Double amount through the repository and
 * exposes only the repository's result field, with no status or error getter here.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.PartialPaymentInvoiceRepository

class PartialPaymentInvoiceViewModel(
    application: Application, private val repository: PartialPaymentInvoiceRepository
) : AndroidViewModel(application) {
    fun loadInvoice(id: Long, amount: Double) {
        repository.requestPartialPaymentInvoice(id, amount)
    }

    fun getResult() = repository.result
}
