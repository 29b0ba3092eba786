/*
 * Pages through cheque transfer requests filtered by status strings, and publishes the accumulated
 * list and a request status code as LiveData. fetchRequests stores the offset, a fixed page size
 * and the filter so that loadMore can ask for the next page with the same filter. updateItems
 * replaces the list at offset zero and appends to it otherwise.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetChequeTransferRequestsRepository(private val api: ChequeApi) {
    val transferRequests = MutableLiveData<ArrayList<ChequeTransferRequestResponse>>()
    val status = MutableLiveData<Int>()

    private var isLoading = false
    private var isEndReached = false
    private var pageSize = 0
    private var offset = 0
    private var requestedStatus: List<String> = emptyList()

    /**
     * Does nothing while a request is running or after a short page has ended paging. For example,
     * after a fetch at offset 0 with page size 25, the next call asks for offset 25.
     */
    fun loadMore() {
        if (!isEndReached && !isLoading) {
            fetchRequests(offset + pageSize, requestedStatus)
        }
    }

    fun fetchRequests(offset: Int, requestedStatus: List<String>) {
        status.value = RequestStatus.LOADING.get()
        this.offset = offset
        this.pageSize = 25
        this.requestedStatus = requestedStatus
        isLoading = true
        // Cleared so that a fresh query can page again after an earlier query reached its end.
        isEndReached = false
        CoroutineScope(RequestBodyFactory.scopeContext(status))
            .launch {
                try {
                    status.value = RequestStatus.LOADING.get()
                    val list = api.getChequeTransferRequests(requestedStatus, offset, pageSize)
                    if (list != null) {
                        status.value = RequestStatus.CALL_SUCCESS.get()
                        updateItems(items = list)
                    } else {
                        status.value = RequestStatus.CALL_FAILURE.get()
                    }
                } finally {
                    isLoading = false
                }
            }
    }

    private fun updateItems(items: ArrayList<ChequeTransferRequestResponse>) {
        isLoading = false

        if (isFirstPage(offset)) {
            transferRequests.value = items
        } else {
            transferRequests.value?.addAll(items)
            // addAll changes the list in place, so the value is assigned again to notify
            // observers.
            transferRequests.value = transferRequests.value
        }

        isEndReached = isLastPage(items)
    }

    private fun isFirstPage(offset: Int) = offset == 0

    private fun isLastPage(items: List<ChequeTransferRequestResponse>?): Boolean {
        // With page size 25, a page of 10 items ends paging, while a full page of 25 allows one
        // more request.
        return items == null || items.isEmpty() || items.size < pageSize
    }

}
