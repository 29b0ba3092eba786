/*
 * Forwards an installment id to InstallmentDetailRepository and hands out the repository's
 * resultData and requestStatus for the detail screen to observe.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.InstallmentDetailRepository

class InstallmentDetailViewModel(application: Application, private val repository: InstallmentDetailRepository) : AndroidViewModel(application) {
    fun loadInstallment(installmentId: Long) {
        repository.fetchInstallmentDetail(installmentId)
    }

    fun getInstallment() = repository.resultData

    /**
     * Returns the repository's requestStatus, not a separate payments list.
     */
    fun getPayments() = repository.requestStatus

}
