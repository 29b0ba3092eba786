/*
 * Loads a loan's installments from LoanApi page by page into the items LiveData and reports each
 * request's progress through status. fetchPage stores the paging parameters and starts a request,
 * and the result goes to updateItems. updateItems replaces the list for offset 0, appends to it
 * for any other offset, and then decides whether the end has been reached. loadMore reuses the
 * stored page size, loan id and sequence id, so fetchPage must run first; reload clears the list
 * and fetches again from offset 0.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanInstallmentsListRepository(private val api: LoanApi) {

    /**
     * loading stops loadMore while a request is running, and endReached stops it once a short or
     * empty page has arrived.
     */
    private var loading = false
    private var endReached = false

    private var pageSize = 0
    private var offset = 0
    private var loanId = 0L
    private var sequenceId = 0L

    val items = MutableLiveData<ArrayList<InstallmentModel>?>()
    val status = MutableLiveData<Int>()

    private fun updateItems(itemsList: ArrayList<InstallmentModel>) {
        loading = false

        if (isFirstPage(offset)) {
            items.postValue(itemsList)
        } else {
            // The page is added to the list items already holds, and that same list is posted
            // again so observers are notified.
            items.value?.addAll(itemsList)
            items.postValue(items.value)
        }
        // With pageSize 20, a page of 20 items leaves endReached false, while a page of 7 items
        // marks the end.
        endReached = isLastPage(itemsList)
    }

    fun loadMore() {
        if (endReached || loading) {
            return
        }


        // The next offset is the last requested one plus the page size; for example, offset 40
        // with size 20 requests offset 60.
        fetchPage(
            pageSize,
            offset + pageSize,
            loanId,
            sequenceId
        )
    }

    private fun isLastPage(items: List<InstallmentModel?>?): Boolean =
        items == null || items.isEmpty() || items.size < pageSize

    private fun isFirstPage(currentOffset: Int): Boolean =
        currentOffset == 0

    fun fetchPage(
        receivedPageSize: Int,
        receivedOffset: Int,
        loanId: Long,
        sequenceId: Long
    ) {
        pageSize = receivedPageSize
        offset = receivedOffset
        this.sequenceId = sequenceId
        this.loanId = loanId
        loading = true
        endReached = false

        CoroutineScope(RequestHelper.contextFor(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getInstallments(
                loanId = loanId,
                sequenceId = sequenceId,
                pageSize = receivedPageSize,
                offset = receivedOffset
            )?.let { responseObject ->
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                updateItems(responseObject)
            } ?: run {
                // loading is reset on a null response so that loadMore can try again, and items is
                // left as it was.
                loading = false
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun reload() {
        clearItems()
        fetchPage(
            pageSize,
            0,
            loanId,
            sequenceId
        )
    }

    fun clearItems() {
        items.value = null
        items.postValue(items.value)
    }

}
