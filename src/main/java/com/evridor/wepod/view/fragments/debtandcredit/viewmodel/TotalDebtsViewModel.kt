package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.TotalDebtsRepository

/**
 * Triggers TotalDebtsRepository's fetch on every call to loadTotalDebts, with no cache check, and
 * hands out the repository's result and request-status LiveData.
 */
class TotalDebtsViewModel(application: Application, private val repository: TotalDebtsRepository) : AndroidViewModel(application) {

    fun loadTotalDebts() {
        repository.fetchTotalDebts()
    }

    fun getTotalDebts() = repository.getResultData()
    /**
     * Returns the repository's request status, not a summary built here.
     */
    fun getDebtsSummary() = repository.getRequestStatus()

}
