/*
 * Pages through a transaction report fetched from ShaparakApi and publishes the rows and the
 * request state through two LiveData fields. call stores the offset, the fixed page size and the
 * filter, so that loadMore can ask for the next page with the same filter. When a page arrives,
 * appendResult either replaces the list (offset 0) or appends to it, and it flags the end when the
 * page comes back short. Each call takes a new request id, and a response whose id is no longer
 * the latest is dropped. RequestStatus values are posted as loading, then success or failure.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.model.ShaparakReportFilter
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShaparakTransactionReportRepository(private val api: ShaparakApi) {

    private var offset = 0
    private var pageSize = 0
    private var filter: ShaparakReportFilter = ShaparakReportFilter()

    private var reachedEnd: Boolean = false
    private var loading: Boolean = false
    private var requestId = 0

    val transactions: MutableLiveData<ArrayList<ShaparakTransactionReportResponse>> = MutableLiveData()
    val status: MutableLiveData<Int> = MutableLiveData()

    fun call(
        offset: Int,
        filter: ShaparakReportFilter
    ) {
        this.offset = offset
        this.pageSize = 25
        this.loading = true
        this.reachedEnd = false
        this.filter = filter
        // The id is captured before launching; the checks inside the coroutine compare it to
        // requestId, so only the most recent call may touch status or the list.
        val id = ++requestId

        CoroutineScope(RequestHelper.getRequestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            api.transactionsReport(
                offset,
                pageSize,
                filter.sourceCardId,
                filter.sourceCardNumber,
                filter.destinationCardNumber,
                filter.destinationCardName,
                filter.amount,
                filter.refNumber,
                filter.seqNumber,
                filter.state,
                filter.fromDate,
                filter.toDate,
                filter.topCount
            )?.let {
                if (id != requestId) return@launch
                status.value = RequestStatus.CALL_SUCCESS.get()
                appendResult(it)
            } ?: run {
                if (id != requestId) return@launch
                status.value = RequestStatus.CALL_FAILURE.get()
            }
            loading = false
        }
    }

    fun loadMore() {
        // With pageSize 25, a first call at offset 0 is followed by offset 25, then 50. The guard
        // stops overlapping requests and requests after a short page.
        if (!reachedEnd && !loading) call(offset + pageSize, filter)
    }

    private fun appendResult(list: ArrayList<ShaparakTransactionReportResponse>) {
        // Offset 0 means a fresh query (applyFilter or a first load), so the old rows are
        // discarded rather than merged.
        if (isFirstPage(offset))
            transactions.value = list
        else {
            transactions.value?.addAll(list)
            // addAll mutates the list in place, which does not notify observers; reassigning the
            // same list forces a LiveData update.
            transactions.value = transactions.value
        }
        reachedEnd = isLastPage(list)
    }

    /**
     * With pageSize 25, a page of 12 rows or an empty or null page counts as the last one, while
     * exactly 25 rows allows another loadMore.
     */
    private fun isLastPage(list: List<*>?): Boolean =
        list.isNullOrEmpty() || list.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
