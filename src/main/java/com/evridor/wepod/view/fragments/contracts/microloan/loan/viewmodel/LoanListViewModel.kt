/*
 * Each loan-list action is forwarded to LoanListRepository. The repository's items and status
 * properties are handed back unchanged, so observers see repository state with no mapping in this
 * class.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.repository.LoanListRepository

class LoanListViewModel(application: Application,
                        private val repository: LoanListRepository
) : AndroidViewModel(application) {
    fun retry() {
        repository.clearItems()
    }

    fun reset() {
        repository.loadMore()
    }

    /**
     * Only page and creditSettingId vary here; the second fetchPage argument is always 0.
     */
    fun loadLoans(page: Int, creditSettingId: Long) {
        repository.fetchPage(page, 0, creditSettingId)
    }

    fun loadMore() {
        repository.reload()
    }

    fun getResult() = repository.items

    fun getStatus() = repository.status
}
