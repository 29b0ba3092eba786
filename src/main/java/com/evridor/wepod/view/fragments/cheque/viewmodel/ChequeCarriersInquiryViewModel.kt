/*
 * Exposes a paged carrier list and its load status to the UI by handing out the repository's own
 * LiveData objects, so observers watch repository-held state directly.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ChequeCarriersInquiryRepository

class ChequeCarriersInquiryViewModel(
    private val repository: ChequeCarriersInquiryRepository
) : ViewModel() {
    private var loadMore: Boolean = true

    fun stopLoading() {
        loadMore = false
        repository.loadNextPage()
    }

    val carriers: LiveData<*> get() = repository.listLiveData

    /**
     * Restarts paging from the first page, index 0, and sets loadMore back to true.
     */
    fun reload() {
        loadMore = true
        repository.loadPage(0)
    }

    val loadState: MutableLiveData<*> get() = repository.statusLiveData
}
