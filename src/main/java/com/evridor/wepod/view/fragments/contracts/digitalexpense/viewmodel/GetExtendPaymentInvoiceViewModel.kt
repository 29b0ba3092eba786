/*
 * Requests an extend-payment invoice for an id and amount through the repository; the invoice and
 * its status come from the repository's result and status fields.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.GetExtendPaymentInvoiceRepository

class GetExtendPaymentInvoiceViewModel(
    application: Application, private val repository: GetExtendPaymentInvoiceRepository
) : AndroidViewModel(application) {
    /**
     * Returns Unit; the invoice itself is read through getResult.
     */
    fun getInvoice(id: Long, amount: Double) {
        repository.requestExtendPaymentInvoice(id, amount)
    }

    fun getResult() = repository.result

    fun getError() = repository.status
}
