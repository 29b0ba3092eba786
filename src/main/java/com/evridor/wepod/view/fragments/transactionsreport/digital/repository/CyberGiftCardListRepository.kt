/*
 * Loads cyber gift card records from the bill API one page at a time and publishes them through
 * two LiveData objects: one holds the accumulated list and the other holds the request status.
 * fetchList records the filter, offset and page size, then launches the call. loadNextPage reuses
 * those stored values to ask for the following page. A request counter lets only the newest call
 * update the list and status. The loading and endReached flags decide whether loadNextPage does
 * anything.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CyberGiftCardListRepository(private val api: BillApi) {

    private val statusLiveData = MutableLiveData<Int>()

    private val listLiveData = MutableLiveData<ArrayList<Any>>()

    private var filter = TransactionFilterModel()

    private var offset = 0

    private var pageSize = 0

    private var loading = false

    private var endReached = false

    /**
     * Every fetch increments this counter, and its coroutine keeps the value it got, so later code
     * can tell whether a newer request has started since.
     */
    private var requestId = 0

    private fun updateList(list: ArrayList<Any>) {
        loading = false
        // Offset 0 replaces the whole list and any other offset appends to it. If no first page
        // has been stored, the value is null and the safe call drops the appended items.
        if (isFirstPage(offset))
            this.listLiveData.value = list
        else {
            listLiveData.value?.addAll(list)
            // Re-post the same list so observers see the appended items
            this.listLiveData.value = this.listLiveData.value
        }
        endReached = isLastPage(list)
    }

    private fun isLastPage(list: List<Any>?): Boolean {
        // With pageSize 20, a page of 13 items ends paging but a page of 20 does not. Before any
        // fetch, pageSize is 0, so only an empty page ends paging.
        return list == null || list.isEmpty() || list.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    fun loadNextPage() {
        // Example: with offset 40 and pageSize 20, this requests offset 60 using the stored
        // filter.
        if (endReached || loading) return
        fetchList(filter, offset + pageSize, pageSize)
    }

    fun getList(): MutableLiveData<ArrayList<Any>> = listLiveData

    fun getStatus(): MutableLiveData<Int> = statusLiveData

    fun fetchList(
        filter: TransactionFilterModel,
        offset: Int,
        pageSize: Int
    ) {

        this.filter = filter
        this.offset = offset
        this.pageSize = pageSize

        // loading is cleared when the latest request ends; a response of an older request is
        // ignored.
        loading = true
        endReached = false
        val request = ++requestId

        // The completion handler runs whether the coroutine finishes, throws or is cancelled. It
        // clears loading only while this is still the newest request.
        CoroutineScope(RequestBodyFactory.createContext(statusLiveData)).launch {

            statusLiveData.value = RequestStatus.LOADING.get()

            // A null bound stays null and is passed through to the API as null.
            val fromAmount = filter.amountFrom?.toLong()
            val toAmount = filter.amountTo?.toLong()

            val fromDate = filter.dateFrom
            val toDate = filter.dateTo

            val response = api.getCyberGiftCardList(
                fromAmount = fromAmount,
                toAmount = toAmount,
                fromDate = fromDate,
                toDate = toDate,
                offset = offset,
                size = pageSize,
            )
            // A response that arrives after a newer fetch has begun is dropped, so only the newer
            // request sets the list and the status.
            if (request != requestId) return@launch

            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                updateList(response)
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }.invokeOnCompletion { if (request == requestId) loading = false }
    }
}
