/*
 * Loads cancelled plan history in pages and accumulates it in list. loadHistory stores the request
 * parameters and launches the call, applyPage either replaces list or appends to it, and
 * loadNextPage repeats the stored query. loadNextPage is guarded by the loading and
 * lastPageReached flags, which the other two methods update.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CancelledPlanHistoryModel

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyPlanCancelHistoryRepository(private val api: SavingPlanApi) {

    val list = MutableLiveData<ArrayList<CancelledPlanHistoryModel?>?>()
    val status = MutableLiveData<Int?>()

    /**
     * These hold the parameters of the most recent request, so loadNextPage can repeat the query
     * with the same hash code and filters.
     */
    private var pageOffset = 0
    private var pageCount = 0
    private var hashCode: String = ""
    private var typeFilter: String? = null
    private var dateFilter: String? = null
    /**
     * loading stays true from loadHistory until applyPage runs or the coroutine completes;
     * lastPageReached is reset on every loadHistory call.
     */
    private var loading = false
    private var lastPageReached = false

    fun loadHistory(
        offset: Int,
        count: Int,
        hashCode: String,
        typeFilter: String?,
        dateFilter: String?
    ) {
        this.pageOffset = offset
        this.pageCount = count
        this.hashCode = hashCode
        this.typeFilter = typeFilter
        this.dateFilter = dateFilter
        this.loading = true
        this.lastPageReached = false

        // The completion handler clears loading after success, failure or cancellation, so a
        // failed call does not block later page requests.
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getCancelledHistory(hashCode, offset, count, typeFilter, dateFilter)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                applyPage(ArrayList(it))
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { loading = false }
    }

    // Requests the next page unless a request is running or the last page was reached.
    fun loadNextPage() {
        if (!lastPageReached && !loading)
            // Passes the stored offset again and pageOffset + pageCount as the count: offset 0 and
            // count 20 give loadHistory(0, 20), while offset 10 and count 20 give loadHistory(10,
            // 30).
            loadHistory(pageOffset, pageOffset + pageCount, hashCode, typeFilter, dateFilter)
    }

    private fun applyPage(origin: ArrayList<CancelledPlanHistoryModel?>) {
        loading = false
        // isFirstPage receives pageCount, so a page replaces list only when the stored count is 0.
        // Otherwise it is appended to the current value and that same list is posted again; if
        // list has no value yet, nothing is appended and null is posted.
        if (isFirstPage(pageCount)) {
            list.postValue(origin)
        } else {
            list.value?.addAll(origin)
            list.postValue(list.value)
        }
        // isLastPage compares the page size with pageOffset: with pageOffset 10, a page of 7 items
        // marks the last page, and an empty page always does.
        lastPageReached = isLastPage(origin)
    }

    private fun isLastPage(list: List<*>?): Boolean {
        return list == null || list.isEmpty() || list.size < pageOffset
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

}
