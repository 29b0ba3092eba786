/*
 * Loads a loan's installments one page at a time and publishes them through installments and
 * status LiveData. A caller starts a query with requestPage, then calls loadNextPage to fetch
 * more, or reload to start again from offset 0. The loading and endReached flags sit between these
 * calls and block overlapping or pointless requests. Each request runs in its own coroutine, built
 * from RequestHelper.getContext with status.
 */
package com.evridor.wepod.view.fragments.microloan.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanInstallmentsListRepository(
    private val loanApi: LoanApi
) {
    /**
     * Holds every page loaded so far. The first page replaces the list, and later pages are
     * appended to it.
     */
    var installments = MutableLiveData<ArrayList<LoanInstallmentModel>>()
    var status = MutableLiveData<Int>()

    /**
     * loading and endReached are the only guards loadNextPage checks before it starts a request.
     */
    private var loading = false
    private var endReached = false
    /**
     * Stores the last query's parameters so that loadNextPage and reload can repeat it. All start
     * at 0 until requestPage runs.
     */
    private var pageSize = 0
    private var offset = 0
    private var filterType = 0
    private var sortOrder = 0

    fun loadNextPage() {
        if (!endReached && !loading)
            // Moves the window forward by one page. With pageSize 20 and offset 40, the next
            // request asks for offset 60.
            requestPage(pageSize, offset + pageSize, filterType, sortOrder)
    }

    fun requestPage(
        pageSize: Int, offset: Int, filterType: Int, sortOrder: Int
    ) {
        this.pageSize = pageSize
        this.offset = offset
        this.sortOrder = sortOrder
        this.filterType = filterType

        // update state
        loading = true
        // A new request clears endReached, so a changed filter or sort can page again.
        endReached = false

        CoroutineScope(RequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // the leading and trailing parameters keep their defaults
            val response = loanApi.getLoanInstallments(
                filterType = filterType,
                sortOrder = sortOrder,
                pageSize = pageSize,
                offset = offset
            )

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
        // Keeps the current page size, filter and sort, and restarts at the first page.
        requestPage(pageSize, 0, filterType, sortOrder)
    }

    fun clearList() {
        installments.setValue(null)
        installments.postValue(installments.value)
    }

    private fun updateList(list: ArrayList<LoanInstallmentModel>) {
        loading = false

        // An offset of 0 marks a fresh query, so the received list replaces the old one.
        if (isFirstPage(offset))
            installments.postValue(list)
        else {
            installments.value?.addAll(list)
            installments.postValue(installments.value)
        }

        endReached = isLastPage(list)
    }

    private fun isLastPage(list: List<*>?): Boolean {
        // A short page ends paging. With pageSize 20, a reply of 13 items sets endReached, while
        // exactly 20 allows one more request.
        return list == null || list.isEmpty() || list.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }
}
