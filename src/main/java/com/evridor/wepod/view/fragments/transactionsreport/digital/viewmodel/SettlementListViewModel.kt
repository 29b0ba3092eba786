/*
 * Adapts SettlementListRepository to TransactionListContract. The list and status LiveData come
 * from the repository. A filter reload fetches 25 settlements from offset 0, and an entity lookup
 * fetches one settlement by id. loadMore hands paging to the repository.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionListContract
import com.evridor.wepod.view.fragments.transactionsreport.digital.repository.SettlementListRepository

class SettlementListViewModel(private val repository: SettlementListRepository) : ViewModel(), TransactionListContract {

    private var isFirstLoad: Boolean = true

    override val listLiveData get() = repository.getListLiveData()
    override val statusLiveData get() = repository.getStatusLiveData()

    override fun loadMore() {
        isFirstLoad = false
        repository.loadNextPage()
    }

    override fun applyFilter(filter: TransactionFilterModel) {
        isFirstLoad = true
        // The filter is passed by name, so the positional third parameter, used for the entity id
        // below, keeps its default.
        repository.fetchSettlements(0, 25, filter = filter)
    }

    fun applyEntityFilter(entityId: String) {
        isFirstLoad = true
        // The entity id goes in positionally as the third argument, with a page size of 1.
        repository.fetchSettlements(0, 1, entityId)
    }
}
