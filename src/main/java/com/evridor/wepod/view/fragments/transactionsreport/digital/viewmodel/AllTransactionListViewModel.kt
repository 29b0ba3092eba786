/*
 * Exposes AllTransactionListRepository's list and status LiveData through TransactionListContract
 * and forwards paging calls to it. applyFilter restarts the repository at offset 0 with the new
 * filter, and loadMore leaves it to the repository to request the next page.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionListContract
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.AllTransactionListRepository

class AllTransactionListViewModel(private val repository: AllTransactionListRepository) : ViewModel(), TransactionListContract {

    private var isFirstLoad: Boolean = true

    /**
     * A getter rather than a stored value, so the repository is asked for its LiveData on every
     * access.
     */
    override val listLiveData get() = repository.getTransactionList()
    override val statusLiveData get() = repository.getRequestStatus()

    override fun loadMore() {
        isFirstLoad = false
        repository.loadMore()
    }

    override fun applyFilter(filter: TransactionFilterModel) {
        isFirstLoad = true
        repository.fetchPage(0, filter)
    }
}
