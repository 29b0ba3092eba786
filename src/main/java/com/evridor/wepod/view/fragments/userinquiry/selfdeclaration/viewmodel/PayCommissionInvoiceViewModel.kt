/*
 * Passes payInvoice straight to the repository's call and hands out the repository's response and
 * status objects, so results are read from the repository, not stored here.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository.PayCommissionInvoiceRepository

class PayCommissionInvoiceViewModel(
    application: Application,
    private val repository: PayCommissionInvoiceRepository
) : AndroidViewModel(application) {


    fun payInvoice() {
        repository.call()
    }

    fun getInvoice() = repository.response

    fun getPaymentStatus() = repository.status

}
