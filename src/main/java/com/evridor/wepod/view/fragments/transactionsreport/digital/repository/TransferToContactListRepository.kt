/*
 * Loads transfer records from the wallet API in pages and exposes the accumulated list and the
 * request status as LiveData. fetchTransfersToContact takes a text filter and an optional filter
 * model, stores the paging values, and launches the call. loadNextPage repeats the call at the
 * next offset with the stored filter model but no text filter. A request counter lets only the
 * newest call update the list, the status and the loading flag.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransferToContactListRepository(private val api: WalletApi) {

    private val listLiveData = MutableLiveData<ArrayList<Any>>()
    private val statusLiveData = MutableLiveData<Int>()
    private var filter = TransactionFilterModel()

    private var offset = 0
    private var pageSize = 0
    private var loading = false
    private var endReached = false
    /**
     * Each fetch takes the next value of this counter, and a response whose value no longer
     * matches is ignored.
     */
    private var requestId = 0

    private fun updateList(items: ArrayList<Any>) {
        loading = false
        // On the first page, the response object itself becomes the LiveData value, so later pages
        // are added into that same object.
        if (isFirstPage(offset)) {
            listLiveData.value = items
        } else {
            (listLiveData.value)?.addAll(items)
            // Re-post the same list so observers see the appended items
            listLiveData.value = listLiveData.value
        }
        endReached = isLastPage(items)
    }

    /**
     * With pageSize 30, a page of 30 items keeps paging open and a page of 12 or an empty page
     * closes it.
     */
    private fun isLastPage(items: List<Any>?): Boolean =
        items == null || items.isEmpty() || items.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0

    fun loadNextPage() {
        if (endReached || loading) return
        // Later pages send no text filter, even if the first call had one.
        fetchTransfersToContact(offset + pageSize, pageSize, null, filter)
    }

    fun getList(): MutableLiveData<ArrayList<Any>> = listLiveData
    fun getStatus(): MutableLiveData<Int> = statusLiveData

    fun fetchTransfersToContact(
        offset: Int,
        pageSize: Int,
        nameFilter: String? = null,
        filter: TransactionFilterModel? = null
    ) {
        // Status becomes LOADING synchronously, before the coroutine runs, and the coroutine sets
        // it again.
        statusLiveData.value = RequestStatus.LOADING.get()

        this.offset = offset
        this.pageSize = pageSize
        loading = true
        endReached = false
        val request = ++requestId

        // A null filter keeps the stored one for loadNextPage, but this request still reads its
        // limits from the null argument.
        filter?.let { this.filter = it }

        // The completion handler clears loading on success, failure or cancellation, and only
        // while no newer request has started.
        CoroutineScope(RequestBodyFactory.createContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            val fromDate = filter?.dateFrom
            val toDate = filter?.dateTo
            val fromAmount = filter?.amountFrom
            val toAmount = filter?.amountTo
            // The contact id comes from the filter model, while nameFilter is passed separately as
            // the text filter.
            val contactId = filter?.contactId

            val response = api.getTransferToContactsWithDefaults(
                size = pageSize,
                offset = offset,
                fromAmount = fromAmount,
                toAmount = toAmount,
                fromDate = fromDate,
                toDate = toDate,
                contactId = contactId,
                textFilter = nameFilter
            )
            // A response that a newer fetch has overtaken is dropped, leaving the list and the
            // status to that newer request.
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
