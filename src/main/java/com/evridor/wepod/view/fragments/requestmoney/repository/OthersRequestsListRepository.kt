/*
 * Pages through transfer requests and keeps the results built up so far in listLiveData: offset 0
 * replaces the list and later offsets append to it. fetchList stores the page size, offset and
 * optional filter, sets loading and calls WalletApi.getTransferRequests in a new coroutine.
 * loadMore repeats that query at the next offset with the stored values. It does nothing while a
 * load runs, and stops once a short page sets endReached.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.RequestListModel
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OthersRequestsListRepository(
    private val api: WalletApi
) {
    var listLiveData = MutableLiveData<ArrayList<RequestMoneyModel>>()
        private set
    val statusLiveData = MutableLiveData<Int>()

    /**
     * This starts at 0, so calling loadMore before any fetchList requests size 0 at offset 0.
     */
    private var pageSize = 0
    private var offset = 0
    private var loading = false
    private var endReached = false
    private var requestListModel: RequestListModel? = null

    private fun updateList(data: ArrayList<RequestMoneyModel>) {
        loading = false
        if (isFirstPage(offset)) {
            listLiveData.postValue(data)
        } else {
            // The held list is extended in place and the same instance is posted again, so
            // observers see the combined pages.
            listLiveData.value?.addAll(data)
            listLiveData.postValue(listLiveData.value)
        }

        endReached = isLastPage(data)
    }

    private fun isFirstPage(pageOffset: Int) = pageOffset == 0

    private fun isLastPage(dataList: List<*>?) =
        dataList.isNullOrEmpty() || (dataList.size < this.pageSize)

    fun loadMore() {
        if (!endReached && !loading) {
            // The offset grows by pageSize: after fetchList(20, 0) this asks for offset 20, then
            // 40.
            this.fetchList(this.pageSize, this.offset + this.pageSize, this.requestListModel)
        }
    }

    /**
     * requestListModel defaults to null, and in that case every filter argument sent to the API is
     * null.
     */
    fun fetchList(pageSize: Int, offset: Int, requestListModel: RequestListModel? = null) {
        statusLiveData.postValue(RequestStatus.LOADING.get())

        this.pageSize = pageSize
        this.offset = offset
        this.requestListModel = requestListModel
        this.loading = true
        // Clearing the end flag lets a new query page again after an earlier one reached its last
        // page.
        this.endReached = false

        CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            // The offset goes out as the page argument, and the result is cast to a nullable
            // ArrayList whose null value takes the failure branch.
            val response = api.getTransferRequests(
                direction = requestListModel?.direction,
                isSource = 1,
                size = pageSize,
                page = offset,
                fromAmount = requestListModel?.fromAmount,
                toAmount = requestListModel?.toAmount,
                fromCreationDateTime = requestListModel?.fromCreationDateTime,
                toCreationDateTime = requestListModel?.toCreationDateTime,
                statusList = requestListModel?.statusList,
                userId = requestListModel?.userId
            ) as ArrayList<RequestMoneyModel>?

            response?.let {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                updateList(it)
            } ?: run {
                // loading is cleared both here and in updateList, so the completion handler only
                // has to clear it when the coroutine ends through an exception or cancellation.
                loading = false
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { if (it != null) loading = false }
    }
}
