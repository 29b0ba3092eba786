/*
 * Pages through the score transfer list for a filter and accumulates the rows in `items`.
 * `fetchPage` must be called first, because `loadNextPage` reuses its stored offset, page size and
 * filter. A `requestId` counter makes sure only the newest request can change the list or clear
 * `loading`.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ScoreTransferListFilter
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WepodCreditTransferScoreListRepository(
    private val api: LoanApi,
) {
    val status = MutableLiveData<Int>()
    val items = MutableLiveData<ArrayList<ScoreTransferListItem>?>()
    private lateinit var filter: ScoreTransferListFilter
    private var offset: Int = 0
    private var pageSize: Int = 0
    /**
     * Set synchronously before launching, so repeated `loadNextPage` calls cannot start a second
     * fetch while one is running.
     */
    private var loading: Boolean = false
    private var endReached: Boolean = false
    private var requestId: Int = 0

    fun fetchPage(
        offset: Int,
        pageSize: Int,
        scoreTransferListFilter: ScoreTransferListFilter,
    ) {
        this.offset = offset
        this.pageSize = pageSize
        this.filter = scoreTransferListFilter
        loading = true
        endReached = false
        // Captured per call; a slower, older request sees a newer id and drops its rows.
        val request = ++requestId
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getWepodCreditTransferScoreList(
                pageSize,
                offset,
                scoreTransferListFilter.mobileNumber,
                scoreTransferListFilter.fromDate,
                scoreTransferListFilter.toDate,
                scoreTransferListFilter.operationType,
            )?.let {
                if (request != requestId) return@launch
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                appendItems(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }.invokeOnCompletion {
            if (request == requestId) loading = false
        }
    }

    /**
     * Offset 0 replaces the list, and any other offset appends to the current list in place and
     * reposts it.
     */
    private fun appendItems(items: ArrayList<ScoreTransferListItem>) {
        loading = false
        if (isFirstPage(offset)) {
            this.items.postValue(items)
        } else {
            this.items.value?.addAll(items)
            this.items.postValue(this.items.value)
        }
        // Example: pageSize 20 and 20 rows keep paging open, while 7 rows (7 < 20) set
        // `endReached`.
        endReached = isLastPage(items)
    }

    private fun isLastPage(items: List<ScoreTransferListItem>?) =
        items == null || items.isEmpty() || items.size < pageSize

    private fun isFirstPage(offset: Int) = offset == 0

    /**
     * Throws if `fetchPage` was never called, since `filter` is lateinit. Example: offset 20 with
     * pageSize 20 fetches offset 40.
     */
    fun loadNextPage() {
        if (endReached.not()) {
            if (loading.not()) {
                fetchPage(offset = offset + pageSize, pageSize, filter)
            }
        }
    }
}
