package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChequeCarriersInquiryRepository(private val chequeApi: ChequeApi) {

    val statusLiveData = MutableLiveData<Int>()
    val listLiveData = MutableLiveData<ArrayList<Any>>()

    private var offset: Int = 0
    private var pageSize: Int = 0
    private var isLoading: Boolean = false
    private var hasReachedEnd: Boolean = false

    // A missing, empty or short page means there is nothing more to load
    private fun isEndOfList(list: List<Any>?): Boolean =
        list == null || list.isEmpty() || list.size < pageSize

    private fun updateList(list: ArrayList<Any>) {
        // Loading is finished, so the next page may be requested again
        isLoading = false

        // For the first page, we have to set the list value to live data
        if (isFirstPage(offset)) listLiveData.value = list
        else {
            // Add the new data to the existing list
            listLiveData.value?.addAll(list)
            // Re-set the value to notify the observers
            listLiveData.value = listLiveData.value
        }

        // A page of fewer than 25 items, e.g. 10, ends paging.
        hasReachedEnd = isEndOfList(list)
    }

    private fun isFirstPage(page: Int): Boolean {
        return page == 0
    }

    fun loadNextPage() {
        // Skips while a request is in flight or the last page was seen; after offset 0 with page
        // size 25, the next request uses offset 25.
        if (!hasReachedEnd && !isLoading) loadPage(offset + pageSize)
    }

    fun loadPage(pageOffset: Int) {
        statusLiveData.value = RequestStatus.LOADING.get()

        // Stored before the call because updateList uses it to choose between replacing and
        // appending.
        offset = pageOffset
        pageSize = 25
        isLoading = true
        // Cleared so a reload can page again after an earlier end.
        hasReachedEnd = false

        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            try {
                statusLiveData.value = RequestStatus.LOADING.get()
                val chequeInquiryResult =
                    chequeApi.chequeCarriersInquiry(pageOffset, pageSize) as ArrayList<Any>?
                if (chequeInquiryResult != null) {
                    statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                    updateList(chequeInquiryResult)
                } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            } finally {
                isLoading = false
            }
        }
    }
}
