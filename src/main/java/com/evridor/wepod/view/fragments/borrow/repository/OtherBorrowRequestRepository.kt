/*
 * Pages through other users' borrow requests from BorrowApi and publishes the growing list in
 * borrowRequests, with status set to LOADING before each call and to CALL_SUCCESS when a page
 * arrives. fetchPage stores the filter, offset and counts, then a coroutine builds a JSON body
 * from the filter and calls getOthersBorrowRequests. loadNextPage reuses the stored filter and
 * counts with the offset moved on by pageSize. A generation counter drops responses from calls
 * that a newer fetchPage has replaced, and isLoading and reachedEnd decide whether loadNextPage
 * may start another request.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class OtherBorrowRequestRepository(private val api: BorrowApi) {

    val borrowRequests = MutableLiveData<ArrayList<BorrowModel>>()
    val status: MutableLiveData<Int> = MutableLiveData()

    /**
     * Used both as the size sent to the server and as the threshold in isLastPage, so a page
     * shorter than 50 stops further paging.
     */
    val pageSize: Int? = 50
    private var currentPage: Int? = 0
    private var isLoading = false
    private var reachedEnd = false
    /**
     * Each fetchPage bumps this, and its coroutine keeps its own copy to compare against once the
     * response returns.
     */
    private var generation = 0

    fun loadNextPage() {
        if (!reachedEnd && !isLoading) {
            // Passes on the stored filter and counts; for example, after fetchPage at offset 0
            // this requests offset 50, then 100 on the next call.
            fetchPage(request, currentPage?.plus(pageSize!!)!!, _totalCount!!, _loadCount!!)
        }
    }

    private var _totalCount: Int? = 0
    private var _loadCount: Int? = 0
    private var request: BorrowListRequest? = null

    fun fetchPage(
        request: BorrowListRequest?, offset: Int, totalCount: Int, loadCount: Int
    ) {
        status.value = RequestStatus.LOADING.get()
        this.currentPage = offset
        this.request = request
        this._totalCount = totalCount
        this._loadCount = loadCount
        isLoading = true
        val gen = ++generation
        // isLoading is cleared when a page arrives in appendPage or the request fails, and
        // reachedEnd is set in appendPage from the page size.
        reachedEnd = false

        val errorHandler =
            ApiRequestHelper.exceptionHandler(status)

        // A failed call clears isLoading here only when no newer call has started; a successful
        // call clears it in appendPage instead.
        CoroutineScope(errorHandler).launch {
            status.value = RequestStatus.LOADING.get()
            val params = JSONObject()
            with(params) {
                put("userId", request?.userId)
                put("fromAmount", request?.fromAmount)
                put("toAmount", request?.toAmount)
                // On Android, JSONObject.put with a null value drops the key, so null filter
                // fields are left out of the body.
                if (request?.fromCreationTime != null) {
                    put("fromCreationTime", request.fromCreationTime)
                }
                put("toCreationTime", request?.toCreationTime)
                put("fromReceiveTime", request?.fromReceiveTime)
                put("toReceiveTime", request?.toReceiveTime)
                put("fromRepayTime", request?.fromRepayTime)
                put("toRepayTime", request?.toRepayTime)
                put("fromBorrowTime", request?.fromBorrowTime)
                put("toBorrowTime", request?.toBorrowTime)
                put("fromRepaymentTime", request?.fromRepaymentTime)
                put("toRepaymentTime", request?.toRepaymentTime)
                put("status", request?.status)
                put("offset", offset)
                put("size", pageSize)
                put("orderByField", request?.orderByField)
                put("orderDirection", request?.orderDirection)
            }
            val requestBody = ApiRequestHelper.toRequestBody(params)
            val response = api.getOthersBorrowRequests(requestBody)
            // A newer fetchPage call has replaced this request; its response is not applied.
            if (gen != generation) return@launch
            status.value = RequestStatus.CALL_SUCCESS.get()
            appendPage(response)
        }.invokeOnCompletion { cause -> if (cause != null && gen == generation) isLoading = false }
    }

    /**
     * Removes the item at position i, which must be a valid index, then reassigns the same list so
     * observers are notified.
     */
    fun removeItem(i: Int) {
        if (borrowRequests.value != null) {
            if (borrowRequests.value!!.size > 0) {
                borrowRequests.value!!.removeAt(i)

                borrowRequests.value = borrowRequests.value
            }
        }
    }

    private fun appendPage(models: ArrayList<BorrowModel>) {
        isLoading = false

        // Offset 0 replaces the whole list, while later offsets append to the current list; if
        // there is no list yet, the append is skipped.
        if (isFirstPage(currentPage!!)) {
            borrowRequests.value = models
        } else {
            borrowRequests.value?.addAll(models)
            borrowRequests.value = borrowRequests.value
        }

        reachedEnd = isLastPage(models)
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    /**
     * A full page of 50 keeps paging open, while a page of 37, an empty page or null ends it.
     */
    private fun isLastPage(models: List<BorrowModel?>?): Boolean {
        return models == null || models.isEmpty() || models.size < pageSize!!
    }

}
