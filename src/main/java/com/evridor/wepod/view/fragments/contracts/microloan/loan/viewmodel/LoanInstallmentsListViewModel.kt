/*
 * Thin layer over LoanInstallmentsListRepository: each method forwards to one repository call and
 * returns nothing. Results and status come from the repository's own holders, so the view observes
 * repository state directly.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.repository.LoanInstallmentsListRepository

class LoanInstallmentsListViewModel(application: Application,
                                    private val repository: LoanInstallmentsListRepository
) : AndroidViewModel(application) {

    fun retry() {
        repository.clearItems()
    }

    fun reset() {
        repository.loadMore()
    }

    /**
     * Only page, microLoanId and contractId vary between calls; the second fetchPage argument is
     * fixed at 0 for every request.
     */
    fun loadInstallments(page: Int, microLoanId: Long, contractId: Long) {
        repository.fetchPage(page, 0, microLoanId, contractId)
    }

    fun loadMore() {
        repository.reload()
    }

    fun getResult() = repository.getItems()

    fun getStatus() = repository.getStatus()

}
