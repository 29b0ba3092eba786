/*
 * Loads a filtered, ordered list of borrow requests page by page and exposes the accumulated list
 * and the request status as LiveData. list stores the filter and offset, bumps a generation
 * counter and launches the request. applyPage replaces the list at offset 0 or appends otherwise,
 * then decides whether the end was reached. loadMore asks for the next offset only when the end is
 * not reached and no request is in flight. Responses from superseded list calls are discarded by
 * comparing generations.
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

class MyBorrowRequestRepository(
    private val api: BorrowApi
) {
    private val _items: MutableLiveData<ArrayList<BorrowModel>> = MutableLiveData()
    val items = _items

    private val _status: MutableLiveData<Int> = MutableLiveData()
    val status: MutableLiveData<Int> = _status

    private var request: BorrowListRequest? = null
    private var pageIndex: Int = 0
    private var pageCount: Int = 0
    private var offset: Int = 0
    var pageSize: Int? = 50
        private set
    private var reachedEnd: Boolean = false
    private var loading: Boolean = false
    /**
     * Each list call increments this counter. A response is applied only if its captured value
     * still equals this one, so the newest call wins.
     */
    private var generation: Int = 0


    private fun applyPage(list1: ArrayList<BorrowModel>) {

        loading = false

        if (isFirstPage(offset))
        {
            _items.value = list1
        }
        else
        {
            _items.value?.addAll(list1)
            // Reassigning the same list notifies observers, since addAll alone sets no new
            // LiveData value.
            _items.value = _items.value
        }

        reachedEnd = isLastPage(list1)
    }

    // A page shorter than the page size means there is nothing more to load
    private fun isLastPage(list: List<BorrowModel>?): Boolean
    {
        return if (list.isNullOrEmpty())
        {
            true
        }
        else
        {
            // With pageSize 50, a page of 50 items leaves more to load and a page of 20 marks the
            // end. An empty or null page always ends it.
            list!!.size < pageSize!!
        }
    }

    fun loadMore()
    {
        if (!reachedEnd && !loading)
        {
            // For example, after a first page at offset 0, this requests offset 50 with the stored
            // filter and paging values.
            list(request,offset + pageSize!!,pageIndex,pageCount)
        }
    }

    fun list(
        request: BorrowListRequest?,
        offset: Int,
        pageIndex: Int,
        pageCount: Int
    )
    {
        _status.value = RequestStatus.LOADING.get()
        this.offset = offset
        this.request = request
        this.pageIndex = pageIndex
        this.pageCount = pageCount
        loading = true
        // Captures this call's generation before launching, so the coroutine can later tell
        // whether it was replaced.
        val gen = ++generation
        reachedEnd = false

        CoroutineScope(ApiRequestHelper.errorHandler(_status)).launch() {

            _status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject().apply {
                put("userId", request?.userId)
                put("fromAmount", request?.fromAmount)
                put("toAmount", request?.toAmount)
                request?.fromCreationTime?.let { put("fromCreationTime", it) }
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

            val requestBody = ApiRequestHelper.createRequestBody(jsonObject)

            val requestResponse = try {
                api.getMyBorrowRequest(requestBody)
            } finally {
                // Clearing loading in finally means a thrown request does not leave it stuck true
                // and block loadMore. Only the current generation clears it.
                if (gen == generation) loading = false
            }

            // A newer list call has replaced this request; its response is not applied.
            if (gen != generation) return@launch

             _status.value = RequestStatus.CALL_SUCCESS.get()

            applyPage(requestResponse)

        }
    }



    fun removeItem(position: Int)
    {
        items.value?.let {

            if (it.size <= 0) return

            it!!.removeAt(position)
            // Reassigning the value after the removal makes observers see the change.
            _items.value = _items.value
        }
    }

    private fun isFirstPage(offset: Int): Boolean
    {
        return offset == 0
    }


}
