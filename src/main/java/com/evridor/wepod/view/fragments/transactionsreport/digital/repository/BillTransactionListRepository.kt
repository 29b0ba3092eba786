/*
 * Pages through the bill list for a transaction report and exposes the collected rows and the
 * request state as LiveData. Unlike the JSON-body repositories, fetchPage passes the filter values
 * as named arguments to getBillList, and the caller chooses the page size. A successful response
 * goes to applyPage, which replaces the list at offset 0 and appends to it otherwise. loadMore
 * repeats the stored filter and page size at offset plus page size.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BillTransactionListRepository(
    private val api: BillApi
) {
    val transactionList = MutableLiveData<ArrayList<Any>>()
    val requestStatus = MutableLiveData<Int>()
    private var filter = TransactionFilterModel()
    private var offset = 0
    /**
     * Starts at 0, so a loadMore before any fetchPage requests offset 0 with size 0.
     */
    private var pageSize = 0
    private var isLoading = false
    private var reachedEnd = false

    fun loadMore() {
        if (!reachedEnd && !isLoading) {
            // Example: after fetchPage(f, 0, 20) this requests offset 20 with size 20, and the
            // next call requests offset 40.
            fetchPage(filter, offset + pageSize, pageSize)
        }
    }

    fun fetchPage(newFilter: TransactionFilterModel, newOffset: Int, newPageSize: Int) {
        filter = newFilter
        offset = newOffset
        pageSize = newPageSize
        isLoading = true
        reachedEnd = false
        CoroutineScope(RequestBodyFactory.contextOf(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val debtor = newFilter.paymentId
            val fromDate = newFilter.dateFrom
            val toDate = newFilter.dateTo
            val sortType = newFilter.billId
            val amount = newFilter.paymentId
            val response = api.getBillList(
                offset = newOffset,
                size = newPageSize,
                debtor = debtor,
                fromDate = fromDate,
                toDate = toDate,
                sortType = sortType,
                factorNumber = amount
            )
            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
            // The response is passed on without copying, so the first page's list object itself
            // becomes the LiveData value that later pages are appended to.
            applyPage(response)
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun applyPage(list: ArrayList<Any>) {
        isLoading = false
        if (isFirstPage(offset)) {
            transactionList.value = (list)
        } else {
            transactionList.value?.addAll(list)
            // Setting the same list again triggers observers after the in-place addAll.
            transactionList.value = (transactionList.value)
        }
        reachedEnd = isEndOfList(list)
    }

    /**
     * A page shorter than the requested size marks the end; for example, size 20 with 7 rows
     * returned sets reachedEnd.
     */
    private fun isEndOfList(newItems: List<Any>?): Boolean =
        newItems == null || newItems.isEmpty() || newItems.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
