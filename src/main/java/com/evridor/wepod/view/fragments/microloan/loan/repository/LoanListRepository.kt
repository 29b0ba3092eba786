/*
 * Loads the loan list in pages, filtered by one type, and publishes the items through loans and
 * status LiveData. requestPage starts a query, loadNextPage continues it at offset plus pageSize,
 * and reload restarts it at offset 0. The loading and endReached flags, shared across these calls,
 * stop a second fetch while one is running or after a short page.
 */
package com.evridor.wepod.view.fragments.microloan.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanListRepository(
    private val loanApi: LoanApi
) {
    /**
     * Accumulates the pages. Offset 0 replaces the content, and any other offset appends to the
     * current value.
     */
    var loans = MutableLiveData<ArrayList<LoanModel>>()
    var status = MutableLiveData<Int>()

    private var loading = false
    private var endReached = false
    private var pageSize = 0
    private var offset = 0
    private var filterType = 0

    fun loadNextPage() {
        if (!endReached && !loading)
            // For example, pageSize 10 and offset 30 request offset 40 with the same filter.
            requestPage(pageSize, offset + pageSize, filterType)
    }

    fun requestPage(pageSize: Int, offset: Int, filterType: Int) {
        this.pageSize = pageSize
        this.offset = offset
        this.filterType = filterType
        // update state
        loading = true
        // Marks a request as in flight before the coroutine starts, so a second loadNextPage call
        // in the meantime is ignored.
        endReached = false

        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val response = loanApi.getLoanList(filterType, pageSize, offset)

            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())

                updateList(response)
            } else {
                loading = false
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { loading = false }
    }

    fun reload() {
        clearList()
        requestPage(pageSize, 0, filterType)
    }

    fun clearList() {
        loans.setValue(null)
        loans.postValue(loans.value)
    }

    private fun updateList(list: ArrayList<LoanModel>) {
        loading = false

        if (isFirstPage(offset))
            loans.postValue(list)
        else {
            // If the current value is null, nothing is appended and null is posted again.
            loans.value?.addAll(list)
            loans.postValue(loans.value)
        }

        endReached = isLastPage(list)
    }

    private fun isLastPage(list: List<*>?): Boolean {
        // Fewer items than pageSize means the server has no more, so endReached stays true until
        // the next requestPage.
        return list == null || list.isEmpty() || list.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }
}
