/*
 * Pages through the user's score history with offset and page size, accumulating results in the
 * history LiveData and reporting progress through status. fetchHistory records the requested page,
 * sets loading and clears lastPageReached, then launches a coroutine that posts LOADING followed
 * by CALL_SUCCESS or CALL_FAILURE. updateHistory either starts a new list or appends to the
 * current one, and records whether the response was short. loadNextPage only continues from the
 * last stored offset and page size when no request is running and the end was not seen.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScoreHistoryRepository(
    private val api: ClubApi,
) {

    val status = MutableLiveData<Int>()
    val history = MutableLiveData<ArrayList<ClubScoreHistoryModel>>()

    /**
     * The last requested page, reused by loadNextPage to compute the next offset.
     */
    private var offset: Int = 0
    private var pageSize: Int = 0
    /**
     * Cleared both in updateHistory and when the coroutine completes, so an exception or null
     * response still lets paging resume.
     */
    private var loading = false
    private var lastPageReached = false

    fun fetchHistory(
        offset: Int,
        pageSize: Int,
    ) {
        this.offset = offset
        this.pageSize = pageSize
        loading = true
        lastPageReached = false
        CoroutineScope(ApiRequestHelper.handleNetworkRequestException(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getScoreHistory(
                offset = offset,
                pageSize = pageSize
            )?.let { responseItems ->
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                updateHistory(responseItems)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { loading = false }
    }

    private fun updateHistory(responseItems: ArrayList<ClubScoreHistoryModel>) {
        loading = false

        if (isFirstPage(offset)) {
            history.postValue(responseItems)
        } else {
            // Appends in place; with no current value, nothing is added and null is re-posted.
            history.value?.addAll(responseItems)
            // Re-emit the same list so observers see the appended items
            history.postValue(history.value)
        }

        // True for an empty response or one with fewer items than pageSize, e.g. 7 items when
        // pageSize is 10.
        lastPageReached = isLastPage(responseItems)
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    private fun isLastPage(responseItems: List<*>?): Boolean {
        return responseItems.isNullOrEmpty() || responseItems.size < pageSize
    }

    fun loadNextPage() {
        if (!lastPageReached && !loading) {
            // With offset 30 and pageSize 10, the next request uses offset 40.
            val nextOffset = offset + pageSize
            fetchHistory(
                offset = nextOffset,
                pageSize = pageSize
            )
        }
    }
}
