/*
 * Fetches transfer records from the wallet API in pages, appends each page to a LiveData list and
 * reports request status through a second LiveData. fetchTransfersFromContact stores the offset,
 * the page size and any given filter before it launches the call. loadNextPage repeats the call at
 * the next offset with the stored filter and no contact id. A counter makes sure only the newest
 * request may update the list, the status or the loading flag.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransferFromContactRepository(private val api: WalletApi) {

    private val listLiveData = MutableLiveData<ArrayList<Any>>()

    private val statusLiveData = MutableLiveData<Int>()

    private var filter = TransactionFilterModel()

    private var offset = 0

    private var pageSize = 0

    private var loading = false

    private var endReached = false

    private var requestId = 0

    private fun updateList(items: ArrayList<Any>) {
        loading = false
        // The first page replaces the list and later pages are added to it in place.
        if (isFirstPage(offset))
            this.listLiveData.value = items
        else {
            listLiveData.value?.addAll(items)
            // Re-post the same list so observers see the appended items
            this.listLiveData.value = this.listLiveData.value
        }
        endReached = isLastPage(items)
    }

    private fun isLastPage(items: List<Any>?): Boolean {
        // Example: with pageSize 25, a page of 25 items allows another page and a page of 10 does
        // not.
        return items == null || items.isEmpty() || items.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    fun loadNextPage() {
        if (endReached || loading) return
        // Because the contact id is null here, later pages are requested without the id given to
        // the first call.
        fetchTransfersFromContact(offset + pageSize, pageSize, null, filter)
    }

    fun getList(): MutableLiveData<ArrayList<Any>> = listLiveData

    fun getStatus(): MutableLiveData<Int> = statusLiveData

    fun fetchTransfersFromContact(
        offset: Int,
        pageSize: Int,
        contactId: String? = null,
        filter: TransactionFilterModel? = null
    ) {
        this.offset = offset
        this.pageSize = pageSize

        // loadNextPage is blocked while this flag is set, so there is one page request in flight
        // at a time.
        loading = true
        endReached = false
        val request = ++requestId

        filter?.let {
            this.filter = it
        }

        // The completion handler runs on success, failure or cancellation, and clears loading only
        // while this is still the newest request.
        CoroutineScope(RequestBodyFactory.createContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            // These values come from the filter argument, not the stored filter, so a call without
            // a filter passes null dates and amounts.
            val fromDate = filter?.dateFrom
            val toDate = filter?.dateTo
            val fromAmount = filter?.amountFrom
            val toAmount = filter?.amountTo

            // A contact id that does not parse as a Long becomes null, the same as a missing one.
            val id = contactId?.toLongOrNull()

            // The arguments are positional, and the null literals fill slots that this repository
            // does not set.
            val response = api.getTransferFromContactToMeList(
                id,
                null,
                fromAmount,
                toAmount,
                null,
                fromDate,
                toDate,
                null,
                offset,
                pageSize
            )
            // A response that a newer request has overtaken is ignored.
            if (request != requestId) return@launch

            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                // The copy keeps later appends to the stored list from changing the returned
                // object.
                updateList(ArrayList(response))
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }.invokeOnCompletion { if (request == requestId) loading = false }
    }
}
