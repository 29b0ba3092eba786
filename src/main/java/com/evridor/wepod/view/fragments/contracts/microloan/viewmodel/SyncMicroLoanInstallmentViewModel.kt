/*
 * Starts an installment sync for a contract through the repository and exposes only the sync
 * result. Unlike the other view models here, it has no status getter.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.SyncMicroLoanInstallmentRepository

class SyncMicroLoanInstallmentViewModel(
    application: Application,
    private val repository: SyncMicroLoanInstallmentRepository
) : AndroidViewModel(application) {

    /**
     * Every call is forwarded, because this class has no guard or cache.
     */
    fun syncInstallments(contractId: Long) {
        repository.syncInstallments(contractId)
    }

    fun getSyncResult() = repository.getSyncResult()
}
