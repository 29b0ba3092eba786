/*
 * Adapts BillTransactionListRepository to TransactionListContract. The list and status LiveData
 * come straight from the repository. A new filter reloads from the start with a fixed page size,
 * and loadMore hands paging to the repository.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionListContract
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.BillTransactionListRepository

class BillTransactionListViewModel(private val repository: BillTransactionListRepository) : ViewModel(), TransactionListContract {

    private var isFirstLoad: Boolean = true

    override val listLiveData get() = repository.getTransactionList()
    override val statusLiveData get() = repository.getRequestStatus()

    override fun loadMore() {
        isFirstLoad = false
        repository.loadMore()
    }

    override fun applyFilter(filter: TransactionFilterModel) {
        isFirstLoad = true
        // Starts at offset 0 with 25 rows per page. Note that this repository takes the filter
        // first, unlike some of the others.
        repository.fetchPage(filter, 0, 25)
    }
}
