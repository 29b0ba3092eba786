/*
 * Adapts CyberGiftCardListRepository to TransactionListContract. The list and status LiveData come
 * from the repository's getters. A filter change reloads 25 rows from offset 0, and loadMore lets
 * the repository fetch the next page.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionListContract
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.CyberGiftCardListRepository

class CyberGiftCardListViewModel(private val repository: CyberGiftCardListRepository) : ViewModel(), TransactionListContract {

    private var isFirstLoad: Boolean = true

    override val listLiveData get() = repository.getListLiveData()
    override val statusLiveData get() = repository.getStatusLiveData()

    override fun loadMore() {
        isFirstLoad = false
        repository.loadNextPage()
    }

    override fun applyFilter(filter: TransactionFilterModel) {
        isFirstLoad = true
        // Filter first, then offset 0, then page size 25.
        repository.fetchList(filter, 0, 25)
    }
}
