/*
 * Pages through account bills for a transaction report and exposes the collected rows and the
 * request state as LiveData. fetchPage records the offset and filter, posts a JSON body to
 * getAccountBillWithSign in a coroutine, and hands a non-null result to applyPage. applyPage
 * replaces the list or extends it. loadMore reuses the stored offset, page size and filter to
 * request the following page.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AllTransactionListRepository(
    private val api: BillApi
) {
    /**
     * Holds every row fetched since the last offset-0 request; later pages are appended to this
     * same list.
     */
    val transactionList = MutableLiveData<ArrayList<Any>>()
    val requestStatus = MutableLiveData<Int>()
    private var filter = TransactionFilterModel()
    private var offset = 0
    private var pageSize = 0
    private var isLoading = false
    /**
     * Set when a page returns fewer rows than pageSize, and cleared again by each fetchPage.
     */
    private var reachedEnd = false

    fun loadMore() {
        // Skips while a request is in flight or after the last page; for example, after
        // fetchPage(0, f) the page size is 25, so this requests offset 25.
        if (!reachedEnd && !isLoading) {
            fetchPage(offset + pageSize, filter)
        }
    }

    fun fetchPage(newOffset: Int, newFilter: TransactionFilterModel) {
        requestStatus.value = RequestStatus.LOADING.get()
        offset = newOffset
        // The page size is fixed here whatever the caller wants, so loadMore always steps by 25.
        pageSize = 25
        isLoading = true
        reachedEnd = false
        filter = newFilter
        CoroutineScope(RequestBodyFactory.contextOf(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val requestBody = JSONObject().run {
                put("size", pageSize)
                put("offset", newOffset)
                put("amountFrom", newFilter.amountFrom)
                put("amountTo", newFilter.amountTo)
                put("dateFrom", newFilter.dateFrom)
                put("dateTo", newFilter.dateTo)
                put("debtor", newFilter.debtor)
                RequestBodyFactory.createBody(this)
            }
            val response = api.getAccountBillWithSign(requestBody)
            if (response !=null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                // The response is copied into a new ArrayList, so later pages are appended to that
                // copy.
                applyPage(ArrayList(response))
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun applyPage(list: ArrayList<Any>) {
        isLoading = false
        // Reads the offset field, which is set by the most recent fetchPage call, to choose
        // between replacing and appending.
        if (isFirstPage(offset)) {
            transactionList.value = (list)
        } else {
            transactionList.value?.addAll(list)
            // Setting the same list again makes LiveData notify observers after the in-place
            // append.
            transactionList.value = (transactionList.value)
        }
        reachedEnd = isEndOfList(list)
    }

    /**
     * Example: with pageSize 25, a page of 10 rows ends paging, while exactly 25 rows allows
     * another loadMore, which may then return an empty page.
     */
    private fun isEndOfList(newItems: List<Any>?): Boolean =
        newItems == null || newItems.isEmpty() || newItems.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
