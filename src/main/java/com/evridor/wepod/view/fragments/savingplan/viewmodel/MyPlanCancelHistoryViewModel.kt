/*
 * Loads a plan's cancellation history through MyPlanCancelHistoryRepository, always starting at
 * page 0 with 20 items, and exposes the repository's list and status on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.MyPlanCancelHistoryRepository

class MyPlanCancelHistoryViewModel(
    application: Application,
    private val repository: MyPlanCancelHistoryRepository
) : AndroidViewModel(application) {

    val list get() = repository.list
    val status get() = repository.status

    /**
     * from and to may be null and are passed through unchanged.
     */
    fun loadCancelHistory(hashCode: String, from: String?, to: String?) {
        repository.loadHistory(
            PAGE_SIZE,
            CURRENT_PAGE,
            hashCode,
            from,
            to
        )
    }

    /**
     * Asks the repository for its next page rather than reloading page 0.
     */
    fun refreshCancelHistory() {
        repository.loadNextPage()
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val CURRENT_PAGE = 0
    }
}
