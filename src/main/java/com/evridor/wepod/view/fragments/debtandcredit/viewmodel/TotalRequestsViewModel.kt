package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.TotalRequestsRepository

/**
 * Triggers TotalRequestsRepository's fetch on every call to loadTotalRequests, with no cache
 * check, and hands out the repository's resultData and requestStatus.
 */
class TotalRequestsViewModel(application: Application, private val repository: TotalRequestsRepository) : AndroidViewModel(application) {

    fun loadTotalRequests() {
        repository.fetchTotalRequests()
    }

    fun getTotalRequests() = repository.resultData
    /**
     * Returns the repository's requestStatus, not a summary built here.
     */
    fun getRequestsSummary() = repository.requestStatus

}
