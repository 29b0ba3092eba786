/*
 * Pages a loan list from LoanApi into the items LiveData and posts each request's progress to
 * status. fetchPage stores the paging parameters, increments a generation counter and launches a
 * request. Only the request holding the latest generation may update items or clear the loading
 * flag. updateItems keeps its own loadedItems buffer: it replaces the buffer on offset 0, appends
 * to it otherwise, and posts a new list each time. loadMore needs an earlier fetchPage for its
 * page size and loan id, and reload restarts from offset 0.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanListRepository(private val api: LoanApi) {

    private var loading = false
    private var endReached = false

    private var pageSize = 0
    private var offset = 0
    private var loanId = 0L
    private var generation = 0
    /**
     * This holds all pages loaded so far, and later pages are posted to observers as copies of it
     * rather than as this list.
     */
    private var loadedItems = ArrayList<LoanModel>()

    val items = MutableLiveData<ArrayList<LoanModel>?>()
    val status = MutableLiveData<Int>()

    private fun updateItems(itemsList: ArrayList<LoanModel>) {
        loading = false

        if (isFirstPage(offset)) {
            loadedItems = ArrayList(itemsList)
            items.postValue(itemsList)
        } else {
            loadedItems.addAll(itemsList)
            // Because a copy is posted, a list an observer already holds is not changed by later
            // pages.
            items.postValue(ArrayList(loadedItems))
        }
        endReached = isLastPage(itemsList)
    }

    fun loadMore() {
        if (endReached || loading) {
            return
        }


        fetchPage(
            pageSize,
            offset + pageSize,
            loanId
        )
    }

    private fun isLastPage(items: List<LoanModel?>?): Boolean =
        items == null || items.isEmpty() || items.size < pageSize

    private fun isFirstPage(currentOffset: Int): Boolean =
        currentOffset == 0

    fun fetchPage(
        pageSize: Int,
        offset: Int,
        loanId: Long
    ) {
        this.pageSize = pageSize
        this.offset = offset
        this.loanId = loanId
        loading = true
        endReached = false
        // Suppose two quick fetches get generations 1 and 2. When the first response returns, 1 !=
        // 2, so its result is dropped and its finally step is skipped.
        val requestGeneration = ++generation

        CoroutineScope(RequestHelper.contextFor(status)).launch {
            try {
                status.postValue(RequestStatus.LOADING.get())
                val response = api.getLoanList(loanId, pageSize, offset)
                // A response to a request that a later fetch replaced is dropped.
                if (requestGeneration != generation) return@launch
                response?.let { responseObject ->
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    updateItems(responseObject)
                } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
            } finally {
                // The finally block resets loading even if the call throws, unless a newer fetch
                // now owns the flag.
                if (requestGeneration == generation) loading = false
            }
        }
    }

    fun reload() {
        clearItems()
        fetchPage(
            pageSize,
            0,
            loanId
        )
    }

    fun clearItems() {
        loadedItems = ArrayList()
        items.value = null
        items.postValue(items.value)
    }

}
