/*
 * Starts payment of one installment through PayInstallmentRepository and exposes its resultData
 * and requestStatus, so the screen can observe the outcome.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.PayInstallmentRepository

class PayInstallmentViewModel(application: Application, private val repository: PayInstallmentRepository) : AndroidViewModel(application) {

    /**
     * Each call goes straight to the repository; the result arrives through the getters below, not
     * as a return value.
     */
    fun payInstallment(installmentId: Long) {
        repository.payInstallment(installmentId)
    }

    fun getPayment() = repository.resultData
    fun getPaymentResult() = repository.requestStatus

}
