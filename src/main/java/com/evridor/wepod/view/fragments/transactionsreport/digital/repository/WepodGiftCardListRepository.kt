/*
 * Loads a paged list of bills from BillApi and publishes the rows and the request status through
 * two LiveData fields. loadList records the filter, offset and page size, then runs the fetch in a
 * coroutine. loadNextPage reuses those values to ask for the following page. onListLoaded replaces
 * the list for offset 0 or appends to it otherwise, and sets the end flag when a page comes back
 * short. requestId is shared by every call, so only the most recent request may change the list,
 * the status or the loading flag.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WepodGiftCardListRepository(private val api: BillApi) {

    private var isLoading = false
    private var isEndOfList = false
    private var currentOffset = 0
    private var pageSize = 0
    private var currentFilter = TransactionFilterModel()
    /**
     * Incremented by each loadList call. A running fetch keeps its own copy, and a later call
     * makes that copy stale.
     */
    private var requestId = 0

    val listLiveData = MutableLiveData<ArrayList<Any>>()

    val statusLiveData = MutableLiveData<Int?>()

    fun loadList(filter: TransactionFilterModel, offset: Int, size: Int) {
        currentFilter = filter
        currentOffset = offset
        pageSize = size
        isLoading = true
        isEndOfList = false
        // Two quick calls get request 1 and 2. When the first response arrives, requestId is
        // already 2, so that response is ignored.
        val request = ++requestId

        CoroutineScope(RequestBodyFactory.createContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val requestBody = api.fetchBills(
                amountFrom = filter.amountFrom?.toLong(),
                amountTo = filter.amountTo?.toLong(),
                dateFrom = filter.dateFrom,
                dateTo = filter.dateTo,
                offset = offset,
                size = size
            )
            // Checked after the suspend call, so an older response cannot overwrite the list or
            // status from a newer request.
            if (request != requestId) return@launch

            if (requestBody != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                onListLoaded(requestBody)
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }.invokeOnCompletion { if (request == requestId) isLoading = false }
    }

    fun loadNextPage() {
        // loadList itself has no guard, so this check stops paging past the end or while a fetch
        // is in flight.
        if (!isEndOfList && !isLoading) {
            // With offset 0 and size 25, the next request uses offset 25, then 50.
            loadList(currentFilter, currentOffset + pageSize, pageSize)
        }
    }

    private fun onListLoaded(data: ArrayList<Any>) {
        isLoading = false
        if (isFirstPage(currentOffset)) {
            listLiveData.value = data
        } else {
            // Appends in place to the current list and does nothing if no list has been set yet.
            // Reassigning the value on the next line is what notifies observers.
            listLiveData.value?.addAll(data)
            listLiveData.value = listLiveData.value
        }
        isEndOfList = isLastPage(data)
    }

    private fun isFirstPage(offset: Int) = offset == 0

    private fun isLastPage(data: List<*>?): Boolean {
        // With pageSize 25, a page of 10 ends the list. A full page of 25 allows one more request,
        // and an empty reply to it also ends the list.
        return data.isNullOrEmpty() || data.size < pageSize
    }
}
