/*
 * Loads the user's transfer requests page by page and publishes the list built up so far on
 * listLiveData. fetchList stores the page size, offset and filter, marks a load as running and
 * calls WalletApi.getTransferRequests in a new coroutine. updateList then replaces the list or
 * appends to it, and decides whether the end has been reached. loadMore repeats the stored query
 * at the next offset, and does nothing while a load runs or after the last page.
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

class MyRequestsListRepository(
    private val api: WalletApi
) {
    var listLiveData = MutableLiveData<ArrayList<RequestMoneyModel>>()
        private set
    val statusLiveData = MutableLiveData<Int>()

    /**
     * This is nullable because fetchList accepts a null size, but isLastPage and loadMore
     * dereference it with !!, so a non-null size must be passed before either of them runs.
     */
    private var pageSize: Int? = 0
    private var offset = 0
    private var loading = false
    private var endReached = false
    private var requestModel: RequestListModel? = null

    private fun updateList(data: ArrayList<RequestMoneyModel>) {
        loading = false
        // Offset 0 marks a fresh query, so the list is replaced; a later page extends the held
        // list in place, and that same list is posted again so observers hear of the change.
        if (isFirstPage(offset)) {
            listLiveData.postValue(data)
        } else {
            listLiveData.value?.addAll(data)
            listLiveData.postValue(listLiveData.value)
        }

        // A short or empty page ends paging: with pageSize 10, a page of 7 items sets endReached,
        // while a page of 10 items leaves it false.
        endReached = isLastPage(data)
    }

    private fun isFirstPage(pageOffset: Int) = pageOffset == 0

    private fun isLastPage(dataList: List<*>?) =
        dataList.isNullOrEmpty() || (dataList.size < this.pageSize!!)

    fun loadMore() {
        if (!endReached && !loading) {
            // Each call advances by one page size, so after fetchList(10, 0, f) this asks for
            // offset 10 and then 20.
            this.fetchList(this.pageSize!!, this.offset + this.pageSize!!, requestModel)
        }
    }

    fun fetchList(pageSize: Int?, offset: Int, requestListModel: RequestListModel?) {
        statusLiveData.postValue(RequestStatus.LOADING.get())

        this.pageSize = pageSize
        this.offset = offset
        this.requestModel = requestListModel
        this.loading = true
        // Each fetch clears the end flag, so a new query can page again from its first page.
        this.endReached = false

        // The completion handler clears loading after success, a null response or an exception
        // alike, so a failed page does not block later loadMore calls.
        CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            // The stored offset is sent as the page argument; a null filter sends every filter
            // argument as null, and a null result leads to CALL_FAILURE.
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
            } ?: statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }.invokeOnCompletion { loading = false }
    }
}
