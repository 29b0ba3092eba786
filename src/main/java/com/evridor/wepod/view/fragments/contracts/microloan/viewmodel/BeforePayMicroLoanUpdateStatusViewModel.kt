/*
 * Asks the repository for a status update for one contract id and exposes the result and status it
 * reports. Every call fetches, because this class keeps no cache or guard.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.BeforePayMicroLoanUpdateStatusRepository

class BeforePayMicroLoanUpdateStatusViewModel(
    application: Application,
    private val repository: BeforePayMicroLoanUpdateStatusRepository
) : AndroidViewModel(application) {
    fun fetchUpdateStatus(contractId: Long) {
        repository.fetchUpdateStatus(contractId)
    }

    fun getResult() = repository.getResult()
    fun getStatus() = repository.getStatus()
}
