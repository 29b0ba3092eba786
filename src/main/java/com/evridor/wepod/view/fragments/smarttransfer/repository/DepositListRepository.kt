/*
 * Loads deposits in pages of 50 and keeps the accumulated list in deposits. loadPage records the
 * offset and starts a request. applyPage replaces the list when offset is 0 and appends to it
 * otherwise, then uses the page size to decide whether more pages exist. loadMore requests the
 * next offset only when no request is running and the last page has not been reached.
 * removeDeposit edits the held list locally.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DepositListRepository(private val api: DepositApi) {

    val status = MutableLiveData<Int>()
    val deposits = MutableLiveData<ArrayList<SmartTransferDepositResponse>>()

    /**
     * loadPage sets loading and lastPage before the request and applyPage updates them on success;
     * loadMore checks both.
     */
    private var loading: Boolean = false
    private var lastPage: Boolean = false
    private var pageSize: Int = 0
    private var offset: Int = 0

    private fun isFirstPage(offset: Int): Boolean = offset == 0

    private fun applyPage(newItems: ArrayList<SmartTransferDepositResponse>) {

        loading = false

        if (isFirstPage(offset)) {
            deposits.value = newItems
        } else {
            deposits.value?.addAll(newItems)
            // re-set the same list so observers are notified
            deposits.value = deposits.value
        }
        lastPage = isLastPage(newItems)
    }

    fun loadMore() {
        if (!lastPage && !loading)
            // Example: after loadPage(0) the offset is 0 and pageSize is 50, so the next request
            // asks for offset 50.
            loadPage(offset + pageSize)
    }

    fun loadPage(offset: Int) {

        status.value = RequestStatus.LOADING.get()
        this.offset = offset
        pageSize = 50

        loading = true
        lastPage = false

        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val response = api.getDeposits(
                offset = offset,
                pageSize = pageSize
            )

            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                applyPage(response)
            } else
                status.value = RequestStatus.CALL_FAILURE.get()

        }
    }

    fun removeDeposit(id: Long) {

        val model = deposits.value?.firstOrNull { it.id == id }

        if (model != null) {
            deposits.value?.remove(model)
            // re-set the same list so observers are notified
            deposits.value = deposits.value
        }
    }

    private fun isLastPage(list: List<SmartTransferDepositResponse>?): Boolean =
        list == null || list.isEmpty() || list.size < pageSize
}
