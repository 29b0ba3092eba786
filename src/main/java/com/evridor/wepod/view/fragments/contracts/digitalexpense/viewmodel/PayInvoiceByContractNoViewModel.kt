/*
 * Asks the repository to pay invoices by contract number for an id and an Int count, and exposes
 * the repository's result and status fields as the response.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.PayInvoiceByContractNoRepository

class PayInvoiceByContractNoViewModel(
    application: Application, private val repository: PayInvoiceByContractNoRepository
) : AndroidViewModel(application) {

    /**
     * The count is passed on unchanged, with no range check here.
     */
    fun payInvoice(id: Long, count: Int) {
        repository.requestPayInvoiceByContractNo(id, count)
    }

    fun getResult() = repository.result

    fun getError() = repository.status
}
