/*
 * Exposes WepodGiftCardListRepository's public LiveData fields through TransactionListContract. A
 * filter change calls loadList at offset 0 with 25 rows. This sets the repository's page size, so
 * later loadMore calls continue at offsets 25, 50 and so on until a short page arrives.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionListContract
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.WepodGiftCardListRepository

class WepodGiftCardListViewModel(private val repository: WepodGiftCardListRepository) : ViewModel(), TransactionListContract {

    private var isFirstLoad: Boolean = true

    override val listLiveData get() = repository.listLiveData
    override val statusLiveData get() = repository.statusLiveData

    override fun loadMore() {
        isFirstLoad = false
        repository.loadNextPage()
    }

    override fun applyFilter(filter: TransactionFilterModel) {
        isFirstLoad = true
        // Also bumps the repository's requestId, so a page still loading for the previous filter
        // is discarded when it returns.
        repository.loadList(filter, 0, 25)
    }
}
