/*
 * Loads profit history with optional from and to bounds through MyProfitsHistoryRepository,
 * starting at page 0 with 20 items, and exposes the repository's list and status on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.MyProfitsHistoryRepository

class MyProfitsHistoryViewModel(
    application: Application,
    private val repository: MyProfitsHistoryRepository
) : AndroidViewModel(application) {

    val profitsHistory get() = repository.historyList
    val status get() = repository.status

    fun loadProfitsHistory(from: String?, to: String?) {
        repository.loadHistory(
            PAGE_SIZE,
            CURRENT_PAGE,
            from,
            to
        )
    }

    /**
     * Requests the repository's next page instead of restarting at page 0.
     */
    fun refreshProfitsHistory() {
        repository.loadNextPage()
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val CURRENT_PAGE = 0
    }
}
