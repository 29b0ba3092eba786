/*
 * Starts an invoice payment by contract number through its repository and exposes the repository's
 * payInvoiceResult and requestStatus LiveData. contractNo and pan pass through unchanged as Int.
 * Nothing guards repeated calls, so each call is forwarded.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.view.fragments.digitalexpense.repository.PayInvoiceByContractNoRepository

class PayInvoiceByContractNoViewModel(
    application: Application,
    private val repository: PayInvoiceByContractNoRepository
) : AndroidViewModel(application) {

    fun payInvoice(contractNo: Int, pan: Int) {
        repository.payInvoiceByContractNo(contractNo, pan)
    }

    val payInvoiceResult: MutableLiveData<PayInvoiceByContractNoResponse>
        get() = repository.payInvoiceResult

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
