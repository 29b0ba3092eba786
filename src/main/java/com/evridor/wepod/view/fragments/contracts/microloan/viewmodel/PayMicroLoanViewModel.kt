/*
 * Submits a payment for a contract through the repository and exposes the payment result and the
 * status it reports.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.PayMicroLoanRepository

class PayMicroLoanViewModel(
    application: Application,
    private val repository: PayMicroLoanRepository
) : AndroidViewModel(application) {
    /**
     * The amount is a Double here, while the apply call in this package takes Long values. It is
     * forwarded as is.
     */
    fun submitPayment(contractId: Long, loanAmount: Double) {
        repository.submitPayment(contractId, loanAmount)
    }

    fun getPayResult() = repository.getPayResult()
    fun getStatus() = repository.getStatus()
}
